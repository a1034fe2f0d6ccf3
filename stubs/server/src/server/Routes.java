/* Test server stand-in: the routes, by API family and path. */
package server;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/**
 * The app names one API under several host spellings (NetManager's bases, the controllers' full
 * URLs), so a route is keyed by the family of its host; a host not listed is a family of its own.
 */
final class Routes {
    interface Handler {
        /**
         * The answer (an object, or a bare array where the app reads one); a refusal is thrown
         * as Req.Fail.
         */
        JsonElement handle(Req req);
    }

    private static final Map<String, String> FAMILIES = new HashMap<>();

    static {
        family("praise", "praise.clinicnet.example");
        family("www", "www.clinicnet.example", "www.health-portal.example", "www.doctor-app.example", "www.doctorapp.example");
        family("openapi", "openapi.clinicnet.example", "openapi.health-portal.example");
        family("care", "care.clinicnet.example", "care.health-app.example");
        family("doc", "doc.clinicnet.example", "doc.health-portal.example", "doc.health-app.example");
        family("gp", "gp.clinicnet.example");
        family("shop", "shop.doctorapp.example");
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    private static void family(String family, String... hosts) {
        for (String host : hosts) {
            FAMILIES.put(host, family);
        }
    }

    void on(String family, String path, Handler handler) {
        handlers.put(family + path, handler);
    }

    Handler find(String host, String path) {
        return handlers.get(FAMILIES.getOrDefault(host, host) + path);
    }
}
