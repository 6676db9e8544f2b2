/*
 * Lets a caller hear a request's outcome and supply its headers and body; the two optional hooks
 * default to doing nothing.
 */
package io.draw.neun;

import java.io.InputStream;
import java.util.HashMap;

/**
 * What an HttpRequestTask reports, and the headers and body it sends.
 */
public abstract class HttpRequestCallback {

    public void onStreamResponse(InputStream inputStream) {
    }

    public void onUploadProgress() {
    }

    public abstract void onResponse(String response);

    public abstract void onError(String error, int responseCode);

    public abstract void onSuccess();

    public HashMap<String, String> getHeaders() {
        return null;
    }

    /**
     * A null body makes the request a GET.
     */
    public RequestPayload getRequestBody() {
        return null;
    }
}
