/*
 * Mutable holder for the values of one dimmer report: a nullable position and ten int fields, each
 * with a plain getter and setter that store and return the value unchanged, with no range checks
 * and no synchronization.
 */
package unnamed;

/** What a light's dimmer link last reported, decoded by DataFormatter. */
public class DimmerState {
    /**
     * Boxed Integer so that null can mean no position yet; getDimmerPosition passes that null on,
     * and unboxing it into an int throws NullPointerException.
     */
    private Integer dimmerPosition;
    /**
     * Every int field starts at 0 and has no unset marker, so a value never written reads the same
     * as a decoded 0.
     */
    private int decodeType;
    private int decodeChannel;
    private int decodePower;
    private int decodeSound;
    private int decodeConnect;
    /**
     * decodeZigbeeRandom and decodeZigbeeChannel are kept as separate ints; nothing here ties one
     * to the other.
     */
    private int decodeZigbeeRandom;
    private int decodeZigbeeChannel;
    private int decodeRate;
    private int decodeLightness;
    private int decodeColorIndex;

    public Integer getDimmerPosition() {
        return dimmerPosition;
    }

    /**
     * Accepts null, which puts the position back to unset.
     */
    public void setDimmerPosition(Integer dimmerPosition) {
        this.dimmerPosition = dimmerPosition;
    }

    public int getDecodeType() {
        return decodeType;
    }

    public void setDecodeType(int decodeType) {
        this.decodeType = decodeType;
    }

    public int getDecodeChannel() {
        return decodeChannel;
    }

    public void setDecodeChannel(int decodeChannel) {
        this.decodeChannel = decodeChannel;
    }

    public int getDecodePower() {
        return decodePower;
    }

    public void setDecodePower(int decodePower) {
        this.decodePower = decodePower;
    }

    public int getDecodeSound() {
        return decodeSound;
    }

    public void setDecodeSound(int decodeSound) {
        this.decodeSound = decodeSound;
    }

    public int getDecodeConnect() {
        return decodeConnect;
    }

    public void setDecodeConnect(int decodeConnect) {
        this.decodeConnect = decodeConnect;
    }

    public int getDecodeZigbeeRandom() {
        return decodeZigbeeRandom;
    }

    public void setDecodeZigbeeRandom(int decodeZigbeeRandom) {
        this.decodeZigbeeRandom = decodeZigbeeRandom;
    }

    public int getDecodeZigbeeChannel() {
        return decodeZigbeeChannel;
    }

    public void setDecodeZigbeeChannel(int decodeZigbeeChannel) {
        this.decodeZigbeeChannel = decodeZigbeeChannel;
    }

    public int getDecodeRate() {
        return decodeRate;
    }

    public void setDecodeRate(int decodeRate) {
        this.decodeRate = decodeRate;
    }

    public int getDecodeLightness() {
        return decodeLightness;
    }

    public void setDecodeLightness(int decodeLightness) {
        this.decodeLightness = decodeLightness;
    }

    public int getDecodeColorIndex() {
        return decodeColorIndex;
    }

    public void setDecodeColorIndex(int decodeColorIndex) {
        this.decodeColorIndex = decodeColorIndex;
    }
}
