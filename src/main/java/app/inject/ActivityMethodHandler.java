/*
 * Sends every call on a dynamic proxy to one stored method of an Activity.
 */
package app.inject;

import android.app.Activity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ActivityMethodHandler implements InvocationHandler {

    private Activity activity;
    private Method method;

    public ActivityMethodHandler(Activity activity, Method method) {
        this.activity = activity;
        this.method = method;
    }


    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The method the proxy was called through is ignored, so every proxy method runs the
        // stored one. Method.invoke wraps any exception the target throws in an
        // InvocationTargetException.
        return this.method.invoke(activity, args);
    }
}
