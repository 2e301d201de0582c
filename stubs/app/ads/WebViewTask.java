package app.ads;

/** Stand-in for the ads SDK's task run on an ad web view. */
public interface WebViewTask {
    void runOn(AdWebView webView);
}
