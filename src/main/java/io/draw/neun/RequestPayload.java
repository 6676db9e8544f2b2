package io.draw.neun;

/**
 * A request body and its content type.
 */
public class RequestPayload {
    public final String contentType;
    public final String body;

    public RequestPayload(String contentType, String body) {
        this.contentType = contentType;
        this.body = body;
    }
}
