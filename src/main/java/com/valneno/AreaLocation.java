/*
 * Immutable holder for one resolved area: an ID plus province, city and county names, with
 * fallbacks for the display name and the prefixed ID.
 */
package com.valneno;

public class AreaLocation {
    public final String areaId;
    public final String province;
    public final String city;
    public final String county;

    public AreaLocation(String areaId, String province, String city, String county) {
        this.areaId = areaId;
        this.province = province;
        this.city = city;
        this.county = county;
    }

    public String getDistrictName() {
        if (county != null && county.length() > 0) {
            return county;
        }
        return city;
    }

    public String getFullAreaId() {
        // For example, "123" becomes "CN123", while "CN123" and null are returned unchanged.
        if (areaId != null && !areaId.startsWith("CN")) {
            return "CN" + areaId;
        }
        return areaId;
    }
}
