package app.ads;

/** Stand-in for the ads SDK's ad web view, which the SDK hands to its web-view tasks. */
public interface AdWebView {
    void callJs(String name);
}
