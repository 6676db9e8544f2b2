/*
 * Runs one request on a shared thread pool. Execute shows the progress view and queues run, which
 * sends the callback's headers and optional body, reads the whole reply, and posts the outcome
 * back to the main looper. The posted step hides the progress view before any callback runs.
 */
package io.draw.neun;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP request off the main thread: a GET, or a POST when the callback gives a body. The
 * callback hears onResponse then onSuccess, or onError, on the main thread.
 */
public class HttpRequestTask {
    /**
     * One cached pool serves every task; idle threads are reused, and new ones are made when all
     * are busy.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String url;
    public final View progressView;
    public final HttpRequestCallback callback;

    public HttpRequestTask(Context context, int requestCode, String url, View progressView, HttpRequestCallback callback) {
        this.url = url;
        this.progressView = progressView;
        this.callback = callback;
    }

    public void execute() {
        // Touches a view, so execute belongs on the main thread.
        if (progressView != null) progressView.setVisibility(View.VISIBLE);
        EXECUTOR.execute(this::run);
    }

    private void run() {
        int code = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            Map<String, String> headers = callback.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            RequestPayload payload = callback.getRequestBody();
            if (payload != null) {
                // Enabling output switches HttpURLConnection from GET to POST.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", payload.contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Declared outside the try block so the error path can report it; it stays 0 when the
            // failure comes before any status, such as on a timeout.
            code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                // A 404 reaches onError as the message "HTTP 404" with code 404, and the body is
                // not read.
                throw new java.io.IOException("HTTP " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
            }
            // The whole body is buffered in memory and decoded as UTF-8 before the main thread
            // sees it.
            String response = body.toString("UTF-8");
            MAIN.post(() -> {
                done();
                callback.onResponse(response);
                // Both calls run in one posted task, so onSuccess directly follows onResponse.
                callback.onSuccess();
            });
        } catch (Exception e) {
            int responseCode = code;
            MAIN.post(() -> {
                done();
                callback.onError(e.getMessage(), responseCode);
            });
        }
    }

    private void done() {
        if (progressView != null) progressView.setVisibility(View.GONE);
    }
}
