/*
 * Holds one hourly forecast point: forecast time, temperature and icon, all kept as strings
 * exactly as set, so nothing is parsed here.
 */
package app.weather;

// 逐小时预报信息
public class HourlyForecast {
    private String fxTime;
    private String temp;
    private String icon;

    public void setFxTime(String fxTime) { this.fxTime = fxTime; }
    public String getFxTime() { return fxTime; }
    public void setTemp(String temp) { this.temp = temp; }
    public String getTemp() { return temp; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getIcon() { return icon; }
}
