/*
 * Holds one light's last known state as plain fields with getters and setters. The boxed fields
 * stay null until they are set, so null means nothing is known yet. Brightness and model are
 * primitives and start at 0 and 1.
 */
package unnamed;

/**
 * What a light last reported of its state (its state record, decoded by DataFormatter), kept on
 * the device object and changed as commands are sent to it.
 */
public class DeviceTimer {
    private String mac;
    private String modelId;
    /**
     * This field is boxed: reading it into an int while it is null throws NullPointerException, so
     * callers must check for null first.
     */
    private Integer powerStatus;
    private int brightness;
    /**
     * Starts at 1, not 0, so an object that was never set reports 1.
     */
    private int model = 1;
    private Integer saturation;
    private Integer colorX;
    private Integer colorY;
    private Integer temperature;
    /**
     * Kept alongside colorX and colorY, but nothing here keeps the two in step.
     */
    private Integer rgbColor;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public Integer getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(Integer powerStatus) {
        this.powerStatus = powerStatus;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public Integer getSaturation() {
        return saturation;
    }

    public void setSaturation(Integer saturation) {
        this.saturation = saturation;
    }

    public Integer getColorX() {
        return colorX;
    }

    public void setColorX(Integer colorX) {
        this.colorX = colorX;
    }

    public Integer getColorY() {
        return colorY;
    }

    public void setColorY(Integer colorY) {
        this.colorY = colorY;
    }

    public Integer getTemperature() {
        return temperature;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public Integer getRgbColor() {
        return rgbColor;
    }

    public void setRgbColor(Integer rgbColor) {
        this.rgbColor = rgbColor;
    }
}
