/*
 * Carries a warning's type name and severity color as plain strings, with no checking or
 * conversion when they are set or read.
 */
package app.weather;

// 灾害预警信息
public class WarningInfo {
    private String typeName;
    private String severityColor;

    public void setTypeName(String typeName) { this.typeName = typeName; }
    public String getTypeName() { return typeName; }
    public void setSeverityColor(String severityColor) { this.severityColor = severityColor; }
    public String getSeverityColor() { return severityColor; }
}
