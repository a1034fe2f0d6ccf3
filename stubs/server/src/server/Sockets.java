/* Test server stand-in: the app's two socket.io servers (netty-socketio, polling only). */
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Set;

/**
 * netty-socketio on a loopback port of its own; the HTTP front hands it every /socket.io/ request,
 * so the app reaches it at the server's address. The socket services' hosts are the namespaces.
 * A client joins the room of its user on the register message the app sends: type 1 with the
 * doctor's uid on the doctor socket, type 90 with careUserId and a valid careToken on the care one.
 * Pushes are "message" events holding {"type": type, "data": data} as text, as the app's handlers
 * parse them.
 */
final class Sockets {
    static final String MAIN = "/websocket.clinicnet.example";
    static final String CARE = "/carewebsocket.clinicnet.example";
    /**
     * Logged in elsewhere (SocketMsgIml).
     */
    static final int KICKED = 0xc;
    private static final Set<String> HOP = Set.of("host", "connection", "content-length", "transfer-encoding", "keep-alive");
    private static final Gson GSON = new Gson();
    private final StubServer server;
    private final SocketIOServer io;
    private final int port;

    Sockets(StubServer server) throws IOException {
        this.server = server;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setTransports(Transport.POLLING);
        io = new SocketIOServer(config);
        for (String namespace : new String[]{MAIN, CARE}) {
            io.addNamespace(namespace).addEventListener("message", Object.class, (client, data, ack) -> register(namespace, client, data));
        }
        io.start();
    }

    private void register(String namespace, SocketIOClient client, Object data) {
        JsonElement e = GSON.toJsonTree(data);
        JsonObject message = (e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()) : e).getAsJsonObject();
        JsonObject d = message.getAsJsonObject("data");
        int type = message.get("type").getAsInt();
        synchronized (server.store) {
            if (namespace.equals(MAIN) && type == 1) {
                client.joinRoom(Store.str(d, "uid"));
            } else if (namespace.equals(CARE) && type == 90) {
                String user = Store.str(d, "careUserId");
                if (user != null && user.equals(server.sessions.doctorOf(Store.str(d, "careToken")))) {
                    client.joinRoom(user);
                }
            }
        }
    }

    void push(String namespace, String user, int type, JsonElement data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        io.getNamespace(namespace).getRoomOperations(user).sendEvent("message", message.toString());
    }

    boolean online(String namespace, String user) {
        return !io.getNamespace(namespace).getRoomOperations(user).getClients().isEmpty();
    }

    /**
     * Tells the doctor's sockets that the account logged in elsewhere, and forgets them.
     */
    void kick(String doctorId) {
        JsonObject data = new JsonObject();
        data.addProperty("uid", doctorId);
        push(MAIN, doctorId, KICKED, data);
        for (SocketIOClient client : io.getNamespace(MAIN).getRoomOperations(doctorId).getClients()) {
            client.leaveRoom(doctorId);
        }
    }

    /**
     * Forwards one engine.io request to netty-socketio and its answer back.
     */
    void proxy(HttpExchange ex) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + ex.getRequestURI()).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(ex.getRequestMethod());
        ex.getRequestHeaders().forEach((k, v) -> {
            if (!HOP.contains(k.toLowerCase())) {
                v.forEach(value -> c.addRequestProperty(k, value));
            }
        });
        byte[] in = ex.getRequestBody().readAllBytes();
        if (in.length > 0) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(in);
            }
        }
        int status = c.getResponseCode();
        byte[] out;
        try (InputStream body = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            out = body == null ? new byte[0] : body.readAllBytes();
        }
        c.getHeaderFields().forEach((k, v) -> {
            if (k != null && !HOP.contains(k.toLowerCase())) {
                ex.getResponseHeaders().put(k, new ArrayList<>(v));
            }
        });
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
    }

    void stop() {
        io.stop();
    }
}
