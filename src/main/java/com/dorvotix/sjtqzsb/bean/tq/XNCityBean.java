/*
 * A saved city: its weather id and display name, kept in the Gson-saved city list.
 */
package com.dorvotix.sjtqzsb.bean.tq;

public class XNCityBean {
    private String cityId;
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
