/*
 * Stores a current-conditions snapshot as nine string fields, each with a matching setter and
 * getter. Every value stays a string, including numeric ones such as temp, pressure, humidity and
 * vis. Because of that, no units, ranges or parsing are applied here, and any text can be stored.
 */
package app.weather;

public class CurrentWeather {
    /**
     * Fields that were never set stay null, and their getters return null rather than a default.
     */
    private String temp;
    private String text;
    private String icon;
    private String pressure;
    private String windDir;
    private String windScale;
    private String precip;
    private String humidity;
    private String vis;

    public void setTemp(String temp) { this.temp = temp; }
    public String getTemp() { return temp; }
    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getIcon() { return icon; }
    public void setPressure(String pressure) { this.pressure = pressure; }
    public String getPressure() { return pressure; }
    public void setWindDir(String windDir) { this.windDir = windDir; }
    public String getWindDir() { return windDir; }
    public void setWindScale(String windScale) { this.windScale = windScale; }
    public String getWindScale() { return windScale; }
    public void setPrecip(String precip) { this.precip = precip; }
    public String getPrecip() { return precip; }
    public void setHumidity(String humidity) { this.humidity = humidity; }
    public String getHumidity() { return humidity; }
    public void setVis(String vis) { this.vis = vis; }
    public String getVis() { return vis; }
}
