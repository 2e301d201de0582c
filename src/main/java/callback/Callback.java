/*
 * Declares a generic callback with a single no-argument completion notification.
 */
package callback;

public interface Callback<T> {
    void onComplete();
}
