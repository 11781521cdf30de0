/*
 * Replacement for the okhttpfinal library (not served by any registry): the callbacks of one
 * request, all called on the main thread.
 */
package cn.finalteam.okhttpfinal;

public class BaseHttpRequestCallback<T> {
    public void onStart() {
    }

    protected void onSuccess(T t) {
    }

    public void onFailure(int errorCode, String msg) {
    }

    public void onFinish() {
    }
}
