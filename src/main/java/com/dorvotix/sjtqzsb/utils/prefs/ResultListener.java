/*
 * Receiver of what CallbackDispatcher hands on: a new city count, a weather condition code and a
 * changed city list.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

public interface ResultListener {
    void onCityCountChanged(int cityCount);

    void onWeatherChanged(String type);

    void onCityListChanged(String result);
}
