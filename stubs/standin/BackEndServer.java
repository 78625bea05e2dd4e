/*
 * Stand-in for the app's back-end server, which can't be had here: an HTTP server on loopback
 * (okhttp's MockWebServer) that prints each request it receives (method, path with its query,
 * form or multipart fields) and answers every one with the reply envelope
 * {"code":200,"msg":"<METHOD path>","data":null}.
 */
package standin;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackEndServer implements Closeable {
    private static final Pattern PART_NAME = Pattern.compile("Content-Disposition: form-data; (name=\".*)");
    private final MockWebServer server = new MockWebServer();

    public BackEndServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String named = request.getMethod() + " " + request.getPath();
                System.out.println("back end < " + named);
                String type = String.valueOf(request.getHeader("Content-Type"));
                String body = request.getBody().readUtf8();
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    System.out.println("  form: " + body);
                } else if (type.startsWith("multipart/")) {
                    Matcher part = PART_NAME.matcher(body);
                    while (part.find()) {
                        System.out.println("  part: " + part.group(1));
                    }
                }
                String msg = named.replace("\\", "\\\\").replace("\"", "\\\"");
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("{\"code\":200,\"msg\":\"" + msg + "\",\"data\":null}");
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** The server's base URL, ending in "/". */
    public String url() {
        return server.url("/").toString();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
