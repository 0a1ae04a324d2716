/*
 * Forwards index, condition and cid values to one static ResultListener. Each notify call is
 * silently dropped until setListener supplies a listener, and passing null to setListener stops
 * delivery again.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

public class CallbackDispatcher {
    private static ResultListener listener;

    public static void notifyIndex(int index) {
        if (listener != null)
            listener.onCityCountChanged(index);
    }


    public static void notifyCondition(String condCode) {
        if (listener != null)
            listener.onWeatherChanged(condCode);
    }

    public static void notifyCid(String cid) {
        if (listener != null)
            listener.onCityListChanged(cid);
    }

    public static void setListener(ResultListener inter) {
        listener = inter;
    }

}
