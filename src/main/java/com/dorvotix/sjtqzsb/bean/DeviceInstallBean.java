/*
 * The backend's device reply (install report and device config): the ad and audit switches,
 * attribution, device and inc ids, the ad counts and the ad placements. The placements stay plain
 * JSON objects, since nothing in the reply's readers fixes their fields.
 */
package com.dorvotix.sjtqzsb.bean;

import com.google.gson.JsonObject;

import java.util.List;

public class DeviceInstallBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String adStatus;
        private String appId;
        private String attribution;
        private String auditMode;
        private String deviceId;
        private String incId;
        private Integer openAdNum;
        private Integer interstitialAdNum;
        private List<JsonObject> placementList;

        public String getAdStatus() {
            return adStatus;
        }

        public String getAppId() {
            return appId;
        }

        public String getAttribution() {
            return attribution;
        }

        public String getAuditMode() {
            return auditMode;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getIncId() {
            return incId;
        }

        public Integer getOpenAdNum() {
            return openAdNum;
        }

        public Integer getInterstitialAdNum() {
            return interstitialAdNum;
        }

        public List<JsonObject> getPlacementList() {
            return placementList;
        }
    }
}
