/*
 * Turns text readings into numbers without ever throwing, and maps a pollutant concentration to an
 * AQI index. The parse helpers catch any exception and return zero, so callers get 0 for null,
 * blank or malformed input. calculateAqi finds the breakpoint band for the named pollutant,
 * interpolates linearly within it, rounds up and caps the result at 500. All methods are static,
 * hold no state and can be called in any order.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

public class ValueConverter {

    /**
     * Returns whatever Double.parseDouble accepts, exponent forms included; a null or unparsable
     * string yields 0.0, which callers cannot tell apart from a real zero.
     */
    public static double safeParseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Reads the value as a decimal number, so "21.5" gives Math.round(21.5 * 1.8 + 32) = 71 and
     * "25" gives 77; unparsable text returns 0.
     */
    public static long celsiusToFahrenheit(String value) {
        try {
            double v = Double.parseDouble(value);
            // Math.round on a double returns a long, which is why the method returns long; "-40"
            // gives exactly -40.
            return Math.round(v * 1.8 + 32);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Follows the same zero-on-failure rule as safeParseDouble, but decimal text and values
     * outside the int range also come back as 0.
     */
    public static int safeParseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    // AQI计算：输入污染物浓度和类型，返回对应的AQI指数
    public static int calculateAqi(double concentration, String pollutant) {
        // Zero and negative concentrations return 0 before any band lookup.
        if (concentration <= 0) return 0;
        // low and high bound the concentration band, and aqiLow and aqiHigh bound the matching
        // index range; each case overwrites all four.
        double low = 0, high = 0, aqiLow = 0, aqiHigh = 500;
        // Pollutant names must match exactly, including case, so "CO" or "PM2.5" go to default; a
        // null name makes the String switch throw NullPointerException.
        switch (pollutant) {
            // Each if-chain tests upper bounds inclusively, so a value exactly on a breakpoint
            // lands in the lower band and gets that band's top index: co at 5.0 gives 50.
            case "co":
                if (concentration <= 5.0) {
                    low = 0;
                    high = 5.0;
                    aqiLow = 0;
                    aqiHigh = 50;
                } else if (concentration <= 10.0) {
                    low = 5.0;
                    high = 10.0;
                    aqiLow = 50;
                    aqiHigh = 100;
                } else if (concentration <= 35.0) {
                    low = 10.0;
                    high = 35.0;
                    aqiLow = 100;
                    aqiHigh = 150;
                } else if (concentration <= 60.0) {
                    low = 35.0;
                    high = 60.0;
                    aqiLow = 150;
                    aqiHigh = 200;
                } else if (concentration <= 90.0) {
                    low = 60.0;
                    high = 90.0;
                    aqiLow = 200;
                    aqiHigh = 300;
                } else if (concentration <= 120.0) {
                    low = 90.0;
                    high = 120.0;
                    aqiLow = 300;
                    aqiHigh = 400;
                } else {
                    low = 120.0;
                    high = 150.0;
                    aqiLow = 400;
                    aqiHigh = 500;
                }
                break;
            // o3 uses the same seven-band layout with its own breakpoints; the first band spans
            // 0–160, so 80 maps to ceil(50 * 80 / 160) = 25.
            case "o3":
                if (concentration <= 160.0) {
                    low = 0;
                    high = 160.0;
                    aqiLow = 0;
                    aqiHigh = 50;
                } else if (concentration <= 200.0) {
                    low = 160.0;
                    high = 200.0;
                    aqiLow = 50;
                    aqiHigh = 100;
                } else if (concentration <= 300.0) {
                    low = 200.0;
                    high = 300.0;
                    aqiLow = 100;
                    aqiHigh = 150;
                } else if (concentration <= 400.0) {
                    low = 300.0;
                    high = 400.0;
                    aqiLow = 150;
                    aqiHigh = 200;
                } else if (concentration <= 800.0) {
                    low = 400.0;
                    high = 800.0;
                    aqiLow = 200;
                    aqiHigh = 300;
                } else if (concentration <= 1000.0) {
                    low = 800.0;
                    high = 1000.0;
                    aqiLow = 300;
                    aqiHigh = 400;
                } else {
                    low = 1000.0;
                    high = 1200.0;
                    aqiLow = 400;
                    aqiHigh = 500;
                }
                break;
            // The no2 bands widen sharply past 200; 450 falls in the 200–700 band and gives
            // ceil(50 * 250 / 500 + 100) = 125.
            case "no2":
                if (concentration <= 100.0) {
                    low = 0;
                    high = 100.0;
                    aqiLow = 0;
                    aqiHigh = 50;
                } else if (concentration <= 200.0) {
                    low = 100.0;
                    high = 200.0;
                    aqiLow = 50;
                    aqiHigh = 100;
                } else if (concentration <= 700.0) {
                    low = 200.0;
                    high = 700.0;
                    aqiLow = 100;
                    aqiHigh = 150;
                } else if (concentration <= 1200.0) {
                    low = 700.0;
                    high = 1200.0;
                    aqiLow = 150;
                    aqiHigh = 200;
                } else if (concentration <= 2340.0) {
                    low = 1200.0;
                    high = 2340.0;
                    aqiLow = 200;
                    aqiHigh = 300;
                } else if (concentration <= 3090.0) {
                    low = 2340.0;
                    high = 3090.0;
                    aqiLow = 300;
                    aqiHigh = 400;
                } else {
                    low = 3090.0;
                    high = 3840.0;
                    aqiLow = 400;
                    aqiHigh = 500;
                }
                break;
            // so2 at 575 uses the 500–650 band: ceil(50 * 75 / 150 + 100) = 125.
            case "so2":
                if (concentration <= 150.0) {
                    low = 0;
                    high = 150.0;
                    aqiLow = 0;
                    aqiHigh = 50;
                } else if (concentration <= 500.0) {
                    low = 150.0;
                    high = 500.0;
                    aqiLow = 50;
                    aqiHigh = 100;
                } else if (concentration <= 650.0) {
                    low = 500.0;
                    high = 650.0;
                    aqiLow = 100;
                    aqiHigh = 150;
                } else if (concentration <= 800.0) {
                    low = 650.0;
                    high = 800.0;
                    aqiLow = 150;
                    aqiHigh = 200;
                } else if (concentration <= 1600.0) {
                    low = 800.0;
                    high = 1600.0;
                    aqiLow = 200;
                    aqiHigh = 300;
                } else if (concentration <= 2100.0) {
                    low = 1600.0;
                    high = 2100.0;
                    aqiLow = 300;
                    aqiHigh = 400;
                } else {
                    low = 2100.0;
                    high = 2620.0;
                    aqiLow = 400;
                    aqiHigh = 500;
                }
                break;
            // The pm10 thresholds are int literals, promoted to double for the comparisons; the
            // 350–420 band covers 100 index points over only 70 units.
            case "pm10":
                if (concentration <= 50) {
                    low = 0;
                    high = 50;
                    aqiLow = 0;
                    aqiHigh = 50;
                } else if (concentration <= 150) {
                    low = 50;
                    high = 150;
                    aqiLow = 50;
                    aqiHigh = 100;
                } else if (concentration <= 250) {
                    low = 150;
                    high = 250;
                    aqiLow = 100;
                    aqiHigh = 150;
                } else if (concentration <= 350) {
                    low = 250;
                    high = 350;
                    aqiLow = 150;
                    aqiHigh = 200;
                } else if (concentration <= 420) {
                    low = 350;
                    high = 420;
                    aqiLow = 200;
                    aqiHigh = 300;
                } else if (concentration <= 500) {
                    low = 420;
                    high = 500;
                    aqiLow = 300;
                    aqiHigh = 400;
                } else {
                    low = 500;
                    high = 600;
                    aqiLow = 400;
                    aqiHigh = 500;
                }
                break;
            // pm25 at 50 uses the 35–75 band: 50 * 15 / 40 + 50 = 68.75, which rounds up to 69.
            case "pm25":
                if (concentration <= 35) {
                    low = 0;
                    high = 35;
                    aqiLow = 0;
                    aqiHigh = 50;
                } else if (concentration <= 75) {
                    low = 35;
                    high = 75;
                    aqiLow = 50;
                    aqiHigh = 100;
                } else if (concentration <= 115) {
                    low = 75;
                    high = 115;
                    aqiLow = 100;
                    aqiHigh = 150;
                } else if (concentration <= 150) {
                    low = 115;
                    high = 150;
                    aqiLow = 150;
                    aqiHigh = 200;
                } else if (concentration <= 250) {
                    low = 150;
                    high = 250;
                    aqiLow = 200;
                    aqiHigh = 300;
                } else if (concentration <= 350) {
                    low = 250;
                    high = 350;
                    aqiLow = 300;
                    aqiHigh = 400;
                } else {
                    // The open-ended top band is 350–500, so pm25 at 500 scores exactly 500, and
                    // the cap applies to anything higher.
                    low = 350;
                    high = 500;
                    aqiLow = 400;
                    aqiHigh = 500;
                }
                break;
            default:
                // An unrecognised pollutant returns 0, the same as an absent reading, so callers
                // cannot tell the two apart.
                return 0;
        }
        // Interpolates linearly inside the chosen band and rounds up with ceil, so any fraction
        // counts as the next index point: pm25 at 0.1 gives 50 * 0.1 / 35 ≈ 0.14, returned as 1.
        // Every band has high greater than low, so the division never divides by zero.
        int aqi = (int) Math.ceil((aqiHigh - aqiLow) * (concentration - low) / (high - low) + aqiLow);
        // Caps values extrapolated from the last band: co at 200 computes ceil(100 * 80 / 30 +
        // 400) = 667 and is returned as 500.
        if (aqi > 500) aqi = 500;
        return aqi;
    }
}
