/*
 * Invokes a named JavaScript function on either an AdWebView or a ScriptHost, and reports a failed
 * asynchronous result to the runtime exception reporter under that same name, while successes are
 * ignored.
 */
package app.ads;

import internal.AdRuntime;

public final class ActiveViewListener implements WebViewTask, ResultCallback, ScriptTask {
    public final String jsCallName;

    public ActiveViewListener() {
        this.jsCallName = "ActiveViewListener.callActiveViewJs";
    }

    public ActiveViewListener(String jsCallName) {
        this.jsCallName = jsCallName;
    }

    @Override
    public final void runOn(AdWebView webView) {
        String name = this.jsCallName;
        webView.callJs(name);
    }

    @Override
    public final void onSuccess(Object successResult) {
    }

    @Override
    public final void applyTo(ScriptHost host) {
        String name = this.jsCallName;
        host.callJs(name);
    }

    @Override
    public final void onFailure(Throwable th) {
        String str = this.jsCallName;
        // The call name goes with the error so the report shows which call failed.
        AdRuntime.instance.exceptionReporter.report(str, th);
    }
}
