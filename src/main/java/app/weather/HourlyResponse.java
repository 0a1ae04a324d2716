/*
 * Holds an hourly forecast reply: a code string plus a list of HourlyForecast entries, stored and
 * returned by reference, not copied.
 */
package app.weather;

import java.util.List;

public class HourlyResponse {
    private String code;
    private List<HourlyForecast> hourly;

    public void setCode(String code) { this.code = code; }
    public String getCode() { return code; }
    public void setHourly(List<HourlyForecast> hourly) { this.hourly = hourly; }
    public List<HourlyForecast> getHourly() { return hourly; }
}
