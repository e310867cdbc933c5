package com.dortano.stub.licence;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Plain stand-in for the device SDK's licence / data server (the vendor's, not in the project):
 * a local HTTP server on loopback that refuses every request (HTTP 401, no token) and keeps the
 * requests it got so a run can read them. The SDK reaches it through the setting sdk_server_url
 * (src/main/res/values/sdk_strings.xml), which points at this machine; a run starts it on that port. It can issue no licence:
 * that would take the vendor's private key.
 */
public class LicenceServer {

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    public LicenceServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                return new MockResponse().setResponseCode(401)
                        .setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody("{\"code\":\"401\",\"msg\":\"licence refused\",\"data\":null}");
            }
        });
    }

    public void start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
    }

    /**
     * The requests received so far (path and body are on each).
     */
    public List<RecordedRequest> getRequests() {
        return requests;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }
}
