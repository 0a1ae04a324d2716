/*
 * Resolves the device's last cached position into a postal address without starting any new
 * location updates. requestAddress asks getLastLocation for a fix. getLastLocation picks a
 * provider through getAvailableProvider, checks runtime permission and reads that provider's
 * cached location. requestAddress then reverse-geocodes the fix to a single Address and passes it
 * to the listener. The listener is called at most once, and only on success: a missing provider,
 * missing permission, no cached fix, no geocoder result or an IOException all end with only log
 * lines or toasts.
 */
package com.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;

public class AddressLocator {
    private static String logTag = "GetAddressUtils";

    /**
     * Geocoder.getFromLocation is a blocking call, so the caller waits for the lookup. The toasts
     * raised along the way need a thread with a Looper.
     */
    public static void requestAddress(Context context,AddressListener addressListener){
        Geocoder geocoder = new Geocoder(context);
        Location location = getLastLocation(context);
        if(location != null) {
            Log.e(logTag, "location1: " + location.toString());
            try {
                // At most one result is requested, so index 0 is the only candidate ever used.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    String country = address.getCountryName();
                    String province = address.getAdminArea();
                    String city = address.getLocality();
                    Log.e(logTag, "addresses1: "+"国家："+country+"省："+province+"城市："+city);
                    Log.e(logTag, "addresses1: "+address.getAddressLine(0));
                    Log.e(logTag, "addresses1: "+address.toString());
                    addressListener.onAddress(address);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            Log.e(logTag, "getLocationAddress: 无可用缓存定位，本次不再主动请求定位");
        }
    }
    public static String getAvailableProvider(LocationManager locationManager,Context context) {
        // Passing true lists only enabled providers. Network is checked before GPS, so a device
        // with both enabled always gets the network provider.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            Log.e(logTag, "prodiverlistNETWORK: " + providers.size());
            return LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            Log.e(logTag, "prodiverlistGPS: " + providers.size());
            return LocationManager.GPS_PROVIDER;
        } else {
            Toast.makeText(context, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            Log.e(logTag, "prodiverlist: " + providers.size());
            return null;
        }
    }

    public static Location getLastLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = getAvailableProvider(locationManager,context);
        if (provider != null) {
            // Access is refused only when both fine and coarse location are denied; either one
            // alone is enough to read the cache.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Log.e(logTag,"beginLocatioon: "+provider);
            // This can return null when the provider holds no cached fix, because nothing here
            // triggers a new fix.
            return locationManager.getLastKnownLocation(provider);
        } else {
            Toast.makeText(context, "不存在位置提供器的情况", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    public interface AddressListener {
        void onAddress(Address address);
    }
}
