/*
 * Wraps a daily forecast reply: a code string and a list of DailyForecast days, held by reference
 * as passed in.
 */
package app.weather;

import java.util.List;

public class DailyResponse {
    private String code;
    private List<DailyForecast> daily;

    public void setCode(String code) { this.code = code; }
    public String getCode() { return code; }
    public void setDaily(List<DailyForecast> daily) { this.daily = daily; }
    public List<DailyForecast> getDaily() { return daily; }
}
