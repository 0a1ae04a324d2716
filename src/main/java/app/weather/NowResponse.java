/*
 * Wraps a current-conditions reply: a code string and the CurrentWeather snapshot, exposed through
 * plain setters and getters.
 */
package app.weather;

public class NowResponse {
    private String code;
    private CurrentWeather now;

    public void setCode(String code) { this.code = code; }
    public String getCode() { return code; }
    public void setNow(CurrentWeather now) { this.now = now; }
    public CurrentWeather getNow() { return now; }
}
