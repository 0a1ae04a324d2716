/*
 * Holds one air-quality reply: a code string and the AirQuality record it carries, through plain
 * accessors.
 */
package app.weather;

public class AirQualityResponse {
    private String code;
    private AirQuality air;

    public void setCode(String code) { this.code = code; }
    public String getCode() { return code; }
    public void setAir(AirQuality air) { this.air = air; }
    public AirQuality getAir() { return air; }
}
