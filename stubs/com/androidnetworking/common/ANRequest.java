/*
 * A cached pool fetches the body with ten-second timeouts, turning a non-200 status or bad JSON
 * into an ANError. The request stays in a shared set, open to cancel, until its main-thread post.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Fast Android Networking (not served): an HTTP GET whose body is parsed as a JSON
 * object; the listener hears of it on the main thread unless the request was cancelled first.
 */
public class ANRequest {

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Set<ANRequest> running = new HashSet<>();

    private final String url;
    private final Object tag;
    private volatile boolean cancelled;

    private ANRequest(GetRequestBuilder builder) {
        url = builder.url;
        tag = builder.tag;
    }

    public static void cancel(Object tag) {
        synchronized (running) {
            for (ANRequest request : running) {
                if (tag.equals(request.tag)) {
                    request.cancelled = true;
                }
            }
        }
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        synchronized (running) {
            running.add(this);
        }
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Runnable report;
            try {
                JSONObject response = new JSONObject(fetch());
                report = () -> listener.onResponse(response);
            } catch (Exception e) {
                ANError error = new ANError(url + ": " + e, e);
                report = () -> listener.onError(error);
            }
            Runnable deliver = report;
            main.post(() -> {
                synchronized (running) {
                    running.remove(this);
                }
                if (!cancelled) {
                    deliver.run();
                }
            });
        });
    }

    private String fetch() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    public static class GetRequestBuilder {
        private final String url;
        private Object tag;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            // Ignored in this stub, unlike the library, which orders queued requests by priority.
            return this;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
