package com.dortano.stub.server;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Plain stand-in for the app's backend (not part of the app; the real server is not in the project).
 * A local HTTP server on 127.0.0.1 that answers every request with the envelope the app reads
 * ({@code BaseResponse}: {"code":"200","msg":"success","data":...}). {@code data} is the content of
 * the JSON file named after the request path in the data folder ("/sino-account/a/b?x=1" ->
 * "sino-account_a_b.json"), else null. It keeps every request it got, in order.
 * The data folder is given to the constructor or by the system property {@value #DATA_DIR_PROPERTY}.
 */
public class AppServer {

    public static final String DATA_DIR_PROPERTY = "app.server.data";

    /** One request as the server got it. */
    public static class Received {
        public final String method;
        public final String path;
        public final String body;
        public final Headers headers;

        Received(String method, String path, String body, Headers headers) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.headers = headers;
        }

        @Override
        public String toString() {
            return method + " " + path + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final List<Received> requests = new CopyOnWriteArrayList<>();
    private final File dataDir;

    public AppServer() {
        this(System.getProperty(DATA_DIR_PROPERTY) == null ? null : new File(System.getProperty(DATA_DIR_PROPERTY)));
    }

    public AppServer(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                requests.add(new Received(request.getMethod(), request.getPath(), body, request.getHeaders()));
                return new MockResponse()
                        .setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody("{\"code\":\"200\",\"msg\":\"success\",\"data\":" + data(request.getPath()) + "}");
            }
        });
    }

    /** Listens on 127.0.0.1 at the port of the app's base URL (string resource api_base_url). */
    public AppServer start(String baseUrl) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(baseUrl).port());
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The requests received so far, in order. */
    public List<Received> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests received so far whose path (without query) is the given one. */
    public List<Received> requests(String path) {
        List<Received> out = new ArrayList<>();
        for (Received r : requests) {
            if (r.path.split("\\?")[0].equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The data file's name for a request path. */
    public static String fileName(String path) {
        String p = path.split("\\?")[0];
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.replace('/', '_') + ".json";
    }

    private String data(String path) {
        if (dataDir == null) {
            return "null";
        }
        File f = new File(dataDir, fileName(path));
        if (!f.isFile()) {
            return "null";
        }
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
