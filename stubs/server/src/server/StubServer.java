/* Test server stand-in: the app's HTTP APIs and socket.io servers on one loopback port. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for every server the app calls (README, "The server stand-in"). The app is pointed at it by the
 * system property sq580.server = {@link #address()} (ServerSetting), so a request comes as
 * /&lt;original host&gt;&lt;original path&gt;: the host picks the API family (Routes), the classes
 * *Api answer from the records held (Store), refusing with the codes in Sessions. socket.io
 * (polling) is served under /socket.io/, its namespaces named after the socket services' hosts
 * (Sockets). Runs in the plain JVM; its public methods take and give only JDK types.
 * <p>
 * The data file is a JSON object; each array in it is a named list of records, each object a
 * setting (other members, such as "about", are left). Records keep the keys the app's entities
 * read; "owner" is the _id of their doctor. Times are UTC text as "2024-05-01T08:00:00.000Z".
 * <ul>
 * <li>"version": {"latest", "min", "url", "note", "force"}: the release the version check offers;
 * an app (version name) below "min" is refused with 1013.</li>
 * <li>"doctors": accounts: "_id", "phone", "password" (plain), "realname", "disabled",
 * "resources" (["ACO580_RS"] for an insurance doctor, with "roleName", "headimg"), the
 * DoctorInfoData keys (title, hospital, department, team ...) and MyPage's "vantages",
 * "balance", "tags".</li>
 * <li>"contacts": the doctor's residents in Addressbook's keys (userid, username, pinyinname,
 * isinstalled, isremind, hasMobile, headdir, newHeadDir; not id or uid) and "signedtime".</li>
 * <li>"messages": the doctor's inquiry list, one MessageBean per conversation (msgid, title,
 * content, tags, newsum, updatetime, data ...).</li>
 * <li>"signApplies": the doctor's pending sign applications in SignAudit's keys.</li>
 * <li>"careMessages" (unread unless "read"), "careDevices": the doctor's care records (care login).</li>
 * <li>"careLocations", "careHeartRates", "careSteps", "carePeople", "careReadings": the care
 * devices' records (CareApi); "checkups": the checkup kit's measurements (KitApi).</li>
 * <li>"topics": the doctor's pushes in PushMes keys (topicid, title, content, crtime, pictrues)
 * and "voters" (the _ids that liked it: votes, selfvoted); "commonTypes", "archiveArea", the
 * wallet's doctor keys: MeApi, WalletApi.</li>
 * <li>"files": {"url", "text"}: a GET of url answers text (e.g. the release's APK).</li>
 * </ul>
 */
public final class StubServer {
    final Store store;
    final Sessions sessions;
    final Routes routes = new Routes();
    final Sockets sockets;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(String seedJson) throws IOException {
        store = new Store(seedJson);
        sessions = new Sessions(store);
        SessionApi.add(this);
        DoctorApi.add(this);
        InquiryApi.add(this);
        InquiryChatApi.add(this);
        ContactsApi.add(this);
        ResidentsApi.add(this);
        RecordsApi.add(this);
        AssistSignApi.add(this);
        InsuranceApi.add(this);
        MeApi.add(this);
        WalletApi.add(this);
        DoctorPushApi.add(this);
        HealthFormApi.add(this);
        ServicePackageApi.add(this);
        ReservationApi.add(this);
        CareApi.add(this);
        KitApi.add(this);
        sockets = new Sockets(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /**
     * Starts a server holding the records of seedJson, on a free loopback port.
     */
    public static StubServer start(String seedJson) {
        try {
            return new StubServer(seedJson);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Starts it from a data file (default stubs/server/seed.json) and prints its address.
     */
    public static void main(String[] args) throws IOException {
        String file = args.length > 0 ? args[0] : "stubs/server/seed.json";
        System.out.println(start(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).address());
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        sockets.stop();
    }

    /**
     * The SMS code last sent to phone and not used yet, or null.
     */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return sessions.sms(phone);
        }
    }

    /**
     * Lets every access token expire, so the app's next call is refused as expired and refreshes.
     */
    public void expireTokens() {
        synchronized (store) {
            sessions.expireAll();
        }
    }

    /**
     * The records of list name, as a JSON array.
     */
    public String records(String name) {
        synchronized (store) {
            return Store.array(store.list(name)).toString();
        }
    }

    /**
     * Sets the keys of patchJson on every record of list name whose key holds value (e.g. a
     * doctor's "disabled"); answers how many records changed.
     */
    public int update(String name, String key, String value, String patchJson) {
        JsonObject patch = JsonParser.parseString(patchJson).getAsJsonObject();
        synchronized (store) {
            int count = 0;
            for (JsonObject record : store.list(name)) {
                if (value.equals(Store.str(record, key))) {
                    patch.entrySet().forEach(e -> record.add(e.getKey(), e.getValue().deepCopy()));
                    count++;
                }
            }
            return count;
        }
    }

    /**
     * Sets the keys of patchJson on the setting name (e.g. a new "version" release).
     */
    public void configure(String name, String patchJson) {
        synchronized (store) {
            JsonParser.parseString(patchJson).getAsJsonObject().entrySet().forEach(e -> store.setting(name).add(e.getKey(), e.getValue()));
        }
    }

    /**
     * Posts a message (MessageBean keys and "owner") to its doctor: the inquiry list changes and
     * the doctor's socket gets it (InquiryApi.post).
     */
    public void postMessage(String messageJson) {
        synchronized (store) {
            InquiryApi.post(this, JsonParser.parseString(messageJson).getAsJsonObject());
        }
    }

    /**
     * Sends the socket message {"type": type, "data": dataJson} to user on the socket of
     * socketHost (websocket.clinicnet.example: user is the doctor _id; carewebsocket.clinicnet.example:
     * the care user id).
     */
    public void push(String socketHost, String user, int type, String dataJson) {
        sockets.push("/" + socketHost, user, type, JsonParser.parseString(dataJson));
    }

    /**
     * The watch of location's "deviceId" reports the place (TimeLocation keys): it is kept and
     * pushed to the watch's care user (CareApi.report).
     */
    public void reportLocation(String locationJson) {
        synchronized (store) {
            CareApi.report(this, JsonParser.parseString(locationJson).getAsJsonObject());
        }
    }

    /**
     * Whether a socket of socketHost has registered for user.
     */
    public boolean online(String socketHost, String user) {
        return sockets.online("/" + socketHost, user);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            if (ex.getRequestURI().getPath().startsWith("/socket.io/")) {
                sockets.proxy(ex);
                return;
            }
            Req req = new Req(ex);
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] out;
            synchronized (store) {
                Routes.Handler handler = routes.find(req.host, req.path);
                JsonObject file = handler == null ? file(req) : null;
                JsonElement answer;
                if (file != null) {
                    type = "application/octet-stream";
                    answer = file.get("text");
                } else if (handler == null) {
                    System.err.println("stub server: no route for " + req.method + " " + req.host + req.path);
                    status = 404;
                    answer = Req.fail(404, "no route").json();
                } else {
                    try {
                        answer = handler.handle(req);
                    } catch (Req.Fail f) {
                        answer = f.json();
                    }
                }
                out = (file != null ? answer.getAsString() : answer.toString()).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private JsonObject file(Req req) {
        for (JsonObject file : store.list("files")) {
            URI url = URI.create(String.valueOf(Store.str(file, "url")));
            if (req.host.equals(url.getHost()) && req.path.equals(url.getPath())) {
                return file;
            }
        }
        return null;
    }
}
