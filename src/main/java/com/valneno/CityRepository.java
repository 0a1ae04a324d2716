/*
 * Resolves region names or area IDs to AreaLocation values against a CityDetail table that is
 * downloaded once and kept in a static cache. Every async entry point goes through withCityData,
 * which either serves the cache or queues callbacks behind a single in-flight CityDataLoader.load.
 * The cache, the loading flag and the pending list are shared static state guarded by the
 * CityRepository class lock. Matching tries a keyword search filtered by province and city, then
 * an area-ID lookup, then a fixed default area.
 */
package com.valneno;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CityRepository {
    public interface CityDataCallback {
        void onSuccess(CityDetail city);

        void onError(Exception e);
    }

    public interface DistrictMatchCallback {
        void onSuccess(List<CityDetail.DistrictMatchResult> results);

        void onError(Exception e);
    }

    public interface AreaCallback {
        void onSuccess(AreaLocation area);

        void onError(Exception e);
    }

    /**
     * Set only by a completed load. A failed load, or a null city from the loader, leaves it null,
     * so the next request downloads again.
     */
    private static CityDetail cachedCity;
    /**
     * True from the first queued request until the loader reports back, which prevents a second
     * concurrent download.
     */
    private static boolean loading;
    /**
     * In the shown code it is read and changed only while holding the CityRepository class lock.
     */
    private static final List<CityDataCallback> pendingCallbacks = new ArrayList<>();

    public static AreaLocation getDefaultArea() {
        return defaultArea();
    }

    /**
     * Returns a fresh instance on each call.
     */
    private static AreaLocation defaultArea() {
        return new AreaLocation("101010100", "北京", "北京", "北京");
    }

    public static AreaLocation resolveArea(CityDetail cityData, String province, String city, String district) {
        return resolveFromMatches(cityData, province, city, district);
    }

    private static boolean sameRegionName(String first, String second) {
        return normalizeName(first).equals(normalizeName(second));
    }

    private static AreaLocation resolveFromMatches(CityDetail cityData, String province, String city, String district) {
        // District wins over city and province, and when all three are empty the fixed fallback
        // name is searched.
        String keyword = firstNonEmpty(district, city, province, "北京");
        List<CityDetail.DistrictMatchResult> matches = CityDetail.findDistrictMatches(cityData, keyword);
        CityDetail.DistrictMatchResult best = pickBestMatch(matches, province, city);
        if (best != null) {
            return toAreaLocation(best);
        }
        // With no match, the same keyword goes to resolveLocation, so a value starting with "CN"
        // or made only of digits is also tried as an area ID.
        return resolveLocation(cityData, keyword);
    }

    public static List getPendingCallbacks() {
        return pendingCallbacks;
    }

    public static void findDistricts(final String keyword, final DistrictMatchCallback callback) {
        withCityData(new CityDataCallback() {
            @Override
            public void onSuccess(CityDetail cityData) {
                List<CityDetail.DistrictMatchResult> result = CityDetail.findDistrictMatches(cityData, keyword);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(Exception e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    private static CityDetail.DistrictMatchResult pickBestMatch(
            List<CityDetail.DistrictMatchResult> matches,
            String province,
            String city
    ) {
        if (matches == null || matches.isEmpty()) {
            return null;
        }
        // Returns the first match whose province and city agree after normalizeName, and an empty
        // filter accepts anything. Province "广东" matches item province "广东省" because both
        // normalize to "广东". If none agree, the first match is still used instead of null.
        for (CityDetail.DistrictMatchResult item : matches) {
            boolean provinceOk = TextUtils.isEmpty(province) || sameRegionName(item.province, province);
            boolean cityOk = TextUtils.isEmpty(city) || sameRegionName(item.city, city);
            if (provinceOk && cityOk) {
                return item;
            }
        }
        return matches.get(0);
    }

    private static AreaLocation toAreaLocation(CityDetail.DistrictMatchResult match) {
        // A match without district data gets an empty ID, which getFullAreaId turns into "CN".
        String areaId = match.districtData != null ? match.districtData.getAREAID() : "";
        return new AreaLocation(areaId, match.province, match.city, match.district);
    }

    public static boolean setLoading(boolean isLoading) {
        loading = isLoading;
        return isLoading;
    }

    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    private static AreaLocation resolveLocation(CityDetail cityData, String locationValue) {
        if (TextUtils.isEmpty(locationValue)) {
            return defaultArea();
        }
        String value = locationValue.trim();
        CityDetail.DistrictMatchResult match = null;
        if (value.startsWith("CN") || value.matches("\\d+")) {
            match = CityDetail.findByAreaId(cityData, value);
        }
        if (match == null) {
            List<CityDetail.DistrictMatchResult> matches = CityDetail.findDistrictMatches(cityData, value);
            if (!matches.isEmpty()) {
                match = matches.get(0);
            }
        }
        return match != null ? toAreaLocation(match) : defaultArea();
    }

    // Serves cached city data or queues the callback until the single in-flight load finishes.
    private static synchronized void withCityData(final CityDataCallback callback) {
        // Cached data is delivered synchronously on the caller's thread while the class lock is
        // still held.
        if (cachedCity != null) {
            callback.onSuccess(cachedCity);
            return;
        }
        // Queued before the loading check, so first and later callers are all answered by the same
        // completion.
        pendingCallbacks.add(callback);
        if (loading) {
            return;
        }
        loading = true;
        // The loader posts to the main thread, so queued callbacks run there.
        CityDataLoader.load(new CityDataLoader.CityLoadCallback() {
            @Override
            public void onSuccess(CityDetail city) {
                List<CityDataCallback> callbacks;
                synchronized (CityRepository.class) {
                    CityRepository.setCityData(city);
                    CityRepository.setLoading(false);
                    // Copy and clear under the lock, then notify outside it. A callback that calls
                    // withCityData again after a failure then starts a fresh load instead of
                    // changing the list being iterated.
                    callbacks = new ArrayList<>(CityRepository.getPendingCallbacks());
                    CityRepository.getPendingCallbacks().clear();
                }
                for (CityDataCallback waiting : callbacks) {
                    waiting.onSuccess(city);
                }
            }

            @Override
            public void onError(Exception e) {
                List<CityDataCallback> callbacks;
                synchronized (CityRepository.class) {
                    CityRepository.setLoading(false);
                    callbacks = new ArrayList<>(CityRepository.getPendingCallbacks());
                    CityRepository.getPendingCallbacks().clear();
                }
                for (CityDataCallback waiting : callbacks) {
                    waiting.onError(e);
                }
            }
        });
    }

    public static CityDetail setCityData(CityDetail cityData) {
        cachedCity = cityData;
        return cityData;
    }

    public static AreaLocation lookupArea(CityDetail cityData, String locationValue) {
        return resolveLocation(cityData, locationValue);
    }

    public static void resolveAreaAsync(
            final String province,
            final String city,
            final String district,
            final AreaCallback callback
    ) {
        withCityData(new CityDataCallback() {
            @Override
            public void onSuccess(CityDetail cityData) {
                AreaLocation area = resolveArea(cityData, province, city, district);
                if (callback != null) {
                    callback.onSuccess(area);
                }
            }

            @Override
            public void onError(Exception e) {
                if (callback != null) {
                    // Load failures are hidden here and in lookupAreaAsync: the caller receives
                    // the default area through onSuccess, and onError is never called.
                    callback.onSuccess(getDefaultArea());
                }
            }
        });
    }

    public static void lookupAreaAsync(final String location, final AreaCallback callback) {
        withCityData(new CityDataCallback() {
            @Override
            public void onSuccess(CityDetail cityData) {
                AreaLocation area = lookupArea(cityData, location);
                if (callback != null) {
                    callback.onSuccess(area);
                }
            }

            @Override
            public void onError(Exception e) {
                if (callback != null) {
                    callback.onSuccess(getDefaultArea());
                }
            }
        });
    }

    /**
     * Removes each of the four listed characters wherever they occur, not only at the end, and
     * then trims. Null becomes "".
     */
    private static String normalizeName(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("省", "")
                .replace("市", "")
                .replace("区", "")
                .replace("县", "")
                .trim();
    }
}
