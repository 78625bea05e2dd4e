/*
 * Checks RequestApi's Retrofit mapping against a MockWebServer: the method, path, query, form or
 * multipart body and headers each call sends, and how the reply is parsed. Every test queues a
 * reply before calling, makes the Observable blocking, takes its first item, and then reads the
 * recorded request with takeRequest in the same order. Most replies are the ENVELOPE JSON read
 * into HttpResult; a few methods return bare objects.
 */
package com.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import base.lib.entity.PageBean;

import com.net.entity.HttpResult;
import com.store.model.MyStoreBean;
import com.userpage.login.model.LoginBean;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestApiTest {
    /**
     * Code 200, msg ok and an empty data object, so data parses into an instance of the requested
     * bean with nothing set.
     */
    private static final String ENVELOPE = "{\"code\":200,\"msg\":\"ok\",\"data\":{}}";

    /**
     * As a rule, the server starts before each test and shuts down after it.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    /**
     * validateEagerly true makes Retrofit check every RequestApi method's annotations inside
     * create, so one bad method fails that call.
     */
    private RequestApi api(HttpUrl baseUrl, boolean validateEagerly) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .validateEagerly(validateEagerly)
                .build()
                .create(RequestApi.class);
    }

    private RequestApi api() {
        return api(server.url("/"), false);
    }

    private void answered(String json) {
        // Replies are served in queue order, one per request, so each call needs its own answered
        // first.
        server.enqueue(new MockResponse().setBody(json));
    }

    /**
     * Arguments alternate key and value, and LinkedHashMap keeps their order, so
     * map("orderId","7","score","5") sends orderId=7&score=5; an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void retrofitAcceptsEveryMethod() throws Exception {
        RequestApi eager = api(server.url("/"), true);
        answered(ENVELOPE);
        HttpResult result = eager.MObdatorIndexListArticle1(map("pageNo", "1")).toBlocking().first();
        assertEquals("ok", result.getMsg());
        // The map's entry lands in the query string of the relative path.
        assertEquals("/mObdator/index/listArticle.mpi?pageNo=1", server.takeRequest().getPath());
    }

    @Test
    public void formPostsSendTheirFieldsAndParseTheEnvelope() throws Exception {
        answered(ENVELOPE);
        HttpResult<LoginBean> login = api().Login(map("userName", "张三", "password", "a b")).toBlocking().first();
        assertEquals(200, login.getCode());
        assertTrue(login.getData() instanceof LoginBean);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /mObdator/login/login.mpi", request.getMethod() + " " + request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        // Form encoding percent-encodes UTF-8 bytes and spaces: 张三 becomes %E5%BC%A0%E4%B8%89 and
        // a b becomes a%20b.
        assertEquals("userName=%E5%BC%A0%E4%B8%89&password=a%20b", request.getBody().readUtf8());

        answered(ENVELOPE);
        api().createInvoicedel("2", null).toBlocking().first();
        // The null second argument is left out, so the body holds only invoiceType=2.
        assertEquals("invoiceType=2", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void getsSendTheirQueries() throws Exception {
        answered(ENVELOPE);
        api().MObdatorAppraiseOrderUrl(map("orderId", "7", "score", "5")).toBlocking().first();
        RecordedRequest request = server.takeRequest();
        assertEquals("GET /mObdator/order/appraiseOrder.mpi?orderId=7&score=5", request.getMethod() + " " + request.getPath());

        answered(ENVELOPE);
        api().MObdatorMemberMyDrawRecords("1", null).toBlocking().first();
        // The null second argument is left out of the query, leaving only pageNo=1.
        assertEquals("/mObdator/member/myDrawRecords.mpi?pageNo=1", server.takeRequest().getPath());

        answered(ENVELOPE);
        api().MObdatorGetProductByKeyWords(map("keyWords", "刹车片")).toBlocking().first();
        // Only the prefix is checked, so the exact encoding of the Chinese keyword is not pinned.
        assertTrue(server.takeRequest().getPath().startsWith("/mObdator/goods/getProductByKeyWords.mpi?"));
    }

    @Test
    public void multipartSendsItsParts() throws Exception {
        answered(ENVELOPE);
        api().addAuditPhoto(Collections.singletonMap("auditType", RequestBody.create(MediaType.get("text/plain"), "3")))
                .toBlocking().first();
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = request.getBody().readUtf8();
        // The blank line after the part headers, then 3 and CRLF, shows the part's body is exactly
        // 3.
        assertTrue(body, body.contains("name=\"auditType\"") && body.contains("\r\n\r\n3\r\n"));

        answered(ENVELOPE);
        api().uploadImage("me.jpg", RequestBody.create(MediaType.get("image/jpeg"), new byte[]{1, 2})).toBlocking().first();
        body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("name=\"fileName\""));
        // The file part's filename is userImage.jpg even though me.jpg is passed in, and it keeps
        // the image/jpeg type.
        assertTrue(body, body.contains("name=\"userImage\"; filename=\"userImage.jpg\""));
        assertTrue(body, body.contains("Content-Type: image/jpeg"));
    }

    @Test
    public void pathsHeadersAndBareReplies() throws Exception {
        answered("{\"versionName\":\"2.0\"}");
        assertNotNull(api().mobileCheckupdate("1.0/2").toBlocking().first());
        // The path value is encoded, so 1.0/2 becomes 1.0%2F2 inside one segment instead of adding
        // a segment; the reply has no envelope.
        assertEquals("/rest/v/obdator-ppdls-1.0%2F2-official-android", server.takeRequest().getPath());

        answered("{}");
        assertNotNull(api().reverseGeoCoding("k", "30.1", "120.2", "json").toBlocking().first());
        RecordedRequest request = server.takeRequest();
        // This call sends a fixed Accept-Language header and its query keys in declared order.
        assertEquals("zh-CN;cn", request.getHeader("Accept-Language"));
        assertEquals("/v1/reverse.php?key=k&lat=30.1&lon=120.2&format=json", request.getPath());

        RequestApi underApp = api(server.url("/app/"), false);
        answered(ENVELOPE);
        underApp.MObdatorOrderOrderLogisticsTracks(map("orderId", "9")).toBlocking().first();
        // Under an /app/ base, a relative path resolves beneath /app/, while orderTracks lands at
        // the root, so its path must start with a slash.
        assertEquals("/app/mObdator/order/logisticsTracks.mpi?orderId=9", server.takeRequest().getPath());
        answered(ENVELOPE);
        underApp.MObdatorOrderOrderTracks(map("orderId", "9")).toBlocking().first();
        assertEquals("/mObdator/order/orderTracks.mpi?orderId=9", server.takeRequest().getPath());
    }

    @Test
    public void pagePayloadItemsAreTyped() {
        answered("{\"code\":200,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":1},{\"id\":2}]}}");
        PageBean<MyStoreBean> page = api().listFlagshipStoreByOwn(map("pageNo", "1")).toBlocking().first().getData();
        // Gson reads the declared PageBean<MyStoreBean> type, so list items become MyStoreBean
        // rather than maps.
        assertEquals(2, page.getList().size());
        assertTrue(page.getList().get(1) instanceof MyStoreBean);
    }
}
