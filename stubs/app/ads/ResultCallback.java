package app.ads;

/** Stand-in for the ads SDK's future callback: told of a result or a failure. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
