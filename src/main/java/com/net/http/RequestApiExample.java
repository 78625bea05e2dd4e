/*
 * Builds a RequestApi client on the server's base URL, using Gson for bodies and RxJava adapters
 * for return types, then makes three calls and prints each reply envelope. Each Observable is made
 * blocking and only its first item is taken, so the calls run one after another and main waits for
 * each reply.
 */
package com.net.http;

import com.net.entity.HttpResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import standin.BackEndServer;

/**
 * Creates RequestApi against the back end's stand-in (stubs/standin/BackEndServer) and prints
 * what a form login, a query call and a multipart upload get back.
 */
public class RequestApiExample {

    public static void main(String[] args) throws Exception {
        // try-with-resources closes the server after the last call, and also when a call throws.
        try (BackEndServer server = new BackEndServer()) {
            RequestApi api = new Retrofit.Builder()
                    .baseUrl(server.url())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(RequestApi.class);

            Map<String, String> login = new HashMap<>();
            login.put("userName", "demo");
            login.put("password", "secret");
            print(api.Login(login).toBlocking().first());

            // RequestApiTest shows the first argument going out as pageNo; a null second one would
            // be left out of the query.
            print(api.MObdatorMemberMyDrawRecords("1", "20").toBlocking().first());

            Map<String, RequestBody> parts = new HashMap<>();
            parts.put("auditType", RequestBody.create(MediaType.get("text/plain"), "1"));
            print(api.imageUpload(parts).toBlocking().first());
        }
    }

    private static void print(HttpResult<?> result) {
        // String concatenation prints null for a missing msg or data, and data appears through its
        // own toString.
        System.out.println("reply: code=" + result.getCode() + " msg=" + result.getMsg() + " data=" + result.getData());
    }
}
