/*
 * Describes one forecast day: day and night icons, maximum and minimum temperature, and the sun
 * and moon rise and set times. All eight fields are plain strings written and read through
 * accessors. Nothing links them, so for example tempMax is never checked against tempMin.
 */
package app.weather;

public class DailyForecast {
    private String iconDay;
    private String iconNight;
    private String tempMax;
    private String tempMin;
    /**
     * Rise and set times are kept as text in whatever form is set, because no time parsing happens
     * here.
     */
    private String sunrise;
    private String sunset;
    private String moonrise;
    private String moonset;

    public void setIconDay(String iconDay) { this.iconDay = iconDay; }
    public String getIconDay() { return iconDay; }
    public void setIconNight(String iconNight) { this.iconNight = iconNight; }
    public String getIconNight() { return iconNight; }
    public void setTempMax(String tempMax) { this.tempMax = tempMax; }
    public String getTempMax() { return tempMax; }
    public void setTempMin(String tempMin) { this.tempMin = tempMin; }
    public String getTempMin() { return tempMin; }
    public void setSunrise(String sunrise) { this.sunrise = sunrise; }
    public String getSunrise() { return sunrise; }
    public void setSunset(String sunset) { this.sunset = sunset; }
    public String getSunset() { return sunset; }
    public void setMoonrise(String moonrise) { this.moonrise = moonrise; }
    public String getMoonrise() { return moonrise; }
    public void setMoonset(String moonset) { this.moonset = moonset; }
    public String getMoonset() { return moonset; }
}
