/*
 * Stand-in for the VIN OCR cloud service, which can't be had here: an HTTP server on loopback
 * (okhttp's MockWebServer) for POST /api/predict/ocr_vin. It reads no text: an image in the body
 * is answered {"success":true,"vin":<the VIN it was started with>}, an empty body
 * {"success":false}. Point the gateway client at it with the system property cloudapi.endpoint
 * set to endpoint().
 */
package standin;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class OcrVinServer implements Closeable {
    private final MockWebServer server = new MockWebServer();

    public OcrVinServer(String vin) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"POST".equals(request.getMethod()) || !"/api/predict/ocr_vin".equals(request.getPath())) {
                    return new MockResponse().setResponseCode(404);
                }
                String answer = request.getBodySize() > 0
                        ? "{\"success\":true,\"vin\":\"" + vin + "\"}" : "{\"success\":false}";
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** The server's base address, e.g. http://127.0.0.1:PORT */
    public String endpoint() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
