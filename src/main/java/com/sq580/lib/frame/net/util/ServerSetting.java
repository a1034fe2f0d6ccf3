package com.sq580.lib.frame.net.util;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The one setting that points the app at another server, such as a test server on this machine:
 * the JVM system property {@value #PROPERTY} (e.g. http://127.0.0.1:8080). When it is set, every
 * request and socket goes there, with the host the code names kept as the first path segment;
 * when it is unset nothing changes.
 */
public final class ServerSetting {
    public static final String PROPERTY = "sq580.server";
    public static final Interceptor INTERCEPTOR = chain -> {
        String url = chain.request().url().toString();
        String to = url(url);
        // A new request is built only when the url was rewritten; otherwise the original request
        // goes on unchanged.
        return chain.proceed(to.equals(url) ? chain.request() : chain.request().newBuilder().url(to).build());
    };

    private ServerSetting() {
    }

    public static String url(String url) {
        // The property is read on every call, so changing it affects the next request without a
        // restart.
        String server = System.getProperty(PROPERTY);
        HttpUrl from = HttpUrl.parse(url);
        // The url is returned unchanged when the property is unset or empty, the url does not
        // parse, or it already starts with the server. The last case keeps a second pass from
        // prefixing twice.
        if (server == null || server.isEmpty() || from == null || url.startsWith(server)) {
            return url;
        }
        String path = from.encodedPath().equals("/") ? "" : from.encodedPath();
        return server + "/" + from.host() + path + (from.encodedQuery() == null ? "" : "?" + from.encodedQuery());
    }
}
