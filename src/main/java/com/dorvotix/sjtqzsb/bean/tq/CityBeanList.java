/*
 * The saved cities in their order, stored as one Gson object under "cityBean".
 */
package com.dorvotix.sjtqzsb.bean.tq;

import java.util.List;

public class CityBeanList {
    private List<XNCityBean> cityBeans;

    public List<XNCityBean> getCityBeans() {
        return cityBeans;
    }

    public void setCityBeans(List<XNCityBean> cityBeans) {
        this.cityBeans = cityBeans;
    }
}
