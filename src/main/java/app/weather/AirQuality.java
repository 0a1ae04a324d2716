/*
 * Holds an air-quality reading: the aqi index, its category text, and six pollutant values (pm2p5,
 * pm10, no2, so2, o3, co). Every value is a string that is set and returned unchanged, so the
 * class does no unit handling or numeric checks.
 */
package app.weather;

public class AirQuality {
    /**
     * aqi and category are independent fields, and nothing here derives one from the other.
     */
    private String aqi;
    private String category;
    private String pm2p5;
    private String pm10;
    private String no2;
    private String so2;
    private String o3;
    private String co;

    public void setAqi(String aqi) { this.aqi = aqi; }
    public String getAqi() { return aqi; }
    public void setCategory(String category) { this.category = category; }
    public String getCategory() { return category; }
    public void setPm2p5(String pm2p5) { this.pm2p5 = pm2p5; }
    public String getPm2p5() { return pm2p5; }
    public void setPm10(String pm10) { this.pm10 = pm10; }
    public String getPm10() { return pm10; }
    public void setNo2(String no2) { this.no2 = no2; }
    public String getNo2() { return no2; }
    public void setSo2(String so2) { this.so2 = so2; }
    public String getSo2() { return so2; }
    public void setO3(String o3) { this.o3 = o3; }
    public String getO3() { return o3; }
    public void setCo(String co) { this.co = co; }
    public String getCo() { return co; }
}
