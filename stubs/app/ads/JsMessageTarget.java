package app.ads;

import java.util.Map;

/** Stand-in for the ads SDK's web view side that takes messages for a JS method. */
public interface JsMessageTarget {
    void send(String method, Map message);
}
