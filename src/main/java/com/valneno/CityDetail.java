/*
 * Resolves a place query against a three-level lookup table of province name, city name and
 * district name, each level being a HashMap, with District leaves holding an area id and a Chinese
 * name. findByAreaId walks every province, city and district and returns the first district whose
 * area id matches, along with the three map keys that lead to it. findDistrictMatches runs up to
 * three passes over the same table, exact, then suffix-normalized, then substring, and stops after
 * the first pass that finds anything. Both lookups skip null provinces and cities and keep no
 * state between calls.
 */
package com.valneno;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityDetail extends HashMap<String, CityDetail.Province> {

    /**
     * Carries the three map keys that lead to a match together with the leaf, so callers get
     * readable names without walking the table again; districtData can be null when the match came
     * from the map key alone.
     */
    public static class DistrictMatchResult {
        public String province;
        public String city;
        public String district;
        public District districtData;

        public DistrictMatchResult(String province, String city, String district, District districtData) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.districtData = districtData;
        }
    }

    public static class Province extends HashMap<String, City> {
    }

    public static class City extends HashMap<String, District> {
    }

    /**
     * Leaf value of the table; findByAreaId compares AREAID and findDistrictMatches compares
     * NAMECN, and both lookups accept either field being null.
     */
    public static class District {
        private String AREAID;
        private String NAMECN;

        public String getAREAID() {
            return AREAID;
        }

        public String getNAMECN() {
            return NAMECN;
        }

        public void setAREAID(String AREAID) {
            this.AREAID = AREAID;
        }

        public void setNAMECN(String NAMECN) {
            this.NAMECN = NAMECN;
        }
    }

    /**
     * Linear scan over every district, returning the first hit in HashMap iteration order, or null
     * for a null table, an empty id or no match.
     */
    public static DistrictMatchResult findByAreaId(CityDetail cityDetail, String areaId) {
        if (cityDetail == null || TextUtils.isEmpty(areaId)) return null;

        // Normalized once here and again per district, so "CN123" and "123" are treated as the
        // same id.
        String normalizedId = normalizeAreaId(areaId);
        for (Map.Entry<String, Province> pe : cityDetail.entrySet()) {
            Province p = pe.getValue();
            if (p == null) continue;
            for (Map.Entry<String, City> ce : p.entrySet()) {
                City c = ce.getValue();
                if (c == null) continue;
                for (Map.Entry<String, District> de : c.entrySet()) {
                    District d = de.getValue();
                    if (d != null && normalizedId.equals(normalizeAreaId(d.getAREAID()))) {
                        return new DistrictMatchResult(pe.getKey(), ce.getKey(), de.getKey(), d);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Never returns null: an empty list comes back for a null table, an empty code or no match in
     * any pass.
     */
    public static List<DistrictMatchResult> findDistrictMatches(CityDetail cityDetail, String districtCode) {
        ArrayList<DistrictMatchResult> matches = new ArrayList<>();
        if (cityDetail == null || TextUtils.isEmpty(districtCode)) return matches;

        for (Map.Entry<String, Province> pe : cityDetail.entrySet()) {
            String provinceName = pe.getKey();
            Province p = pe.getValue();
            if (p == null) continue;
            for (Map.Entry<String, City> ce : p.entrySet()) {
                String cityName = ce.getKey();
                City c = ce.getValue();
                if (c == null) continue;
                for (Map.Entry<String, District> de : c.entrySet()) {
                    String districtName = de.getKey();
                    District d = de.getValue();
                    // Pass one: exact match on either the district key or its NAMECN, with no
                    // normalization.
                    if (districtName.equals(districtCode)
                            || (d != null && districtCode.equals(d.getNAMECN()))) {
                        matches.add(new DistrictMatchResult(provinceName, cityName, districtName, d));
                    }
                }
            }
        }

        // Each early return keeps the looser passes from adding noisier results once a stricter
        // pass has found something.
        if (!matches.isEmpty()) {
            return matches;
        }

        String districtQuery = normalizePlaceName(districtCode);
        for (Map.Entry<String, Province> pe : cityDetail.entrySet()) {
            String provinceName = pe.getKey();
            Province p = pe.getValue();
            if (p == null) continue;
            for (Map.Entry<String, City> ce : p.entrySet()) {
                String cityName = normalizePlaceName(ce.getKey());
                City c = ce.getValue();
                if (c == null) continue;
                // A query that names a city rather than a district adds every district of that
                // city, so the city's own name works as a query.
                if (cityName.equals(districtQuery)) {
                    for (Map.Entry<String, District> de : c.entrySet()) {
                        matches.add(new DistrictMatchResult(provinceName, ce.getKey(), de.getKey(), de.getValue()));
                    }
                } else {
                    for (Map.Entry<String, District> de : c.entrySet()) {
                        String normalizedDistrictName = normalizePlaceName(de.getKey());
                        District d = de.getValue();
                        String normalizedDistrictNameCn = d != null ? normalizePlaceName(d.getNAMECN()) : "";
                        if (normalizedDistrictName.equals(districtQuery)
                                || normalizedDistrictNameCn.equals(districtQuery)) {
                            matches.add(new DistrictMatchResult(provinceName, ce.getKey(), de.getKey(), d));
                        }
                    }
                }
            }
        }

        if (!matches.isEmpty()) {
            return matches;
        }

        // Pass three: substring match on the normalized key or NAMECN, reusing the normalized
        // query from pass two.
        for (Map.Entry<String, Province> pe : cityDetail.entrySet()) {
            String provinceName = pe.getKey();
            Province p = pe.getValue();
            if (p == null) continue;
            for (Map.Entry<String, City> ce : p.entrySet()) {
                String cityName = ce.getKey();
                City c = ce.getValue();
                if (c == null) continue;
                for (Map.Entry<String, District> de : c.entrySet()) {
                    String districtName = de.getKey();
                    District d = de.getValue();
                    String districtNameCn = d != null ? d.getNAMECN() : "";
                    if ((!TextUtils.isEmpty(districtName) && normalizePlaceName(districtName).contains(districtQuery))
                            || (!TextUtils.isEmpty(districtNameCn) && normalizePlaceName(districtNameCn).contains(districtQuery))) {
                        matches.add(new DistrictMatchResult(provinceName, cityName, districtName, d));
                    }
                }
            }
        }

        return matches;
    }

    /**
     * The regex anchor strips "CN" only at the very start, and trimming comes after it, so " CN12"
     * becomes "CN12" rather than "12".
     */
    private static String normalizeAreaId(String areaId) {
        if (areaId == null) return "";
        return areaId.replaceFirst("^CN", "").trim();
    }

    /**
     * Removes every occurrence of the four administrative suffix characters, not just a trailing
     * one, then trims the result.
     */
    private static String normalizePlaceName(String name) {
        if (name == null) return "";
        return name
                .replace("省", "")
                .replace("市", "")
                .replace("区", "")
                .replace("县", "")
                .trim();
    }
}
