/*
 * Converts between raw attribute byte arrays and device objects. The decode methods read fixed
 * byte positions through ByteUtils into a new DeviceTimer or DimmerState. The encode methods build
 * short command frames that begin with byte 3, followed by header bytes and the leading bytes of
 * ByteUtils.intToBytes results. The object holds no state, and each call returns a fresh result.
 */
package unnamed

object DataFormatter {
    /**
     * 解析定时设备时间参数
     */
    fun decodeTimer(attribute: ByteArray): DeviceTimer {
        val dev = DeviceTimer()
        var index = 0
        val length = attribute.size
        // Every read is inside the try block, so an array that is too short only logs the error;
        // dev is returned with just the fields set before the failing read.
        try {
            // A 16-byte array starts with a 6-byte MAC. For example, with 16 bytes the MAC is at
            // 0-5, single bytes at 6-9, and pairs at 10-11, 12-13 and 14-15. Any other length
            // starts at 0 and needs at least 10 bytes.
            if (length == 16) {
                val mac = java.util.Arrays.copyOfRange(attribute, 0, 6)
                dev.setMac(ByteUtils.bytesToString(mac))
                index += 6
            }
            val enable: Int = ByteUtils.byteToInt(attribute[index])
            dev.setPowerStatus(enable)
            index += 1
            val week: Int = ByteUtils.byteToInt(attribute[index])
            dev.setBrightness(week)
            index += 1
            val repeat: Int = ByteUtils.byteToInt(attribute[index])
            dev.setModel(repeat)
            index += 1
            val status: Int = ByteUtils.byteToInt(attribute[index])
            dev.setSaturation(status)
            index += 1
            // Each two-byte field goes to bytesToInt with the higher index first, so the pair's
            // order is reversed before conversion.
            val startHour: Int =
                ByteUtils.bytesToInt(byteArrayOf(attribute[index + 1], attribute[index]))
            dev.setColorX(startHour)
            index += 2
            val endHour: Int =
                ByteUtils.bytesToInt(byteArrayOf(attribute[index + 1], attribute[index]))
            dev.setColorY(endHour)
            index += 2
            val cron: Int = ByteUtils.bytesToInt(byteArrayOf(attribute[index + 1], attribute[index]))
            dev.setTemperature(cron)
        } catch (e: Exception) {
            Logger.error("DataFormatter", "decodeByte error:" + e.message)
        }
        return dev
    }

    fun decodeDimmer(attribute: ByteArray): DimmerState {
        val dev = DimmerState()
        // Requires at least 4 bytes. Bytes 4 to 6 are optional, and each is read only if the size
        // check above it passes.
        dev.setDecodePower(ByteUtils.byteToInt(attribute[0]))
        dev.setDecodeLightness(ByteUtils.byteToInt(attribute[1]))
        dev.setDecodeColorIndex(ByteUtils.byteToInt(attribute[2]))
        dev.setDecodeType(ByteUtils.byteToInt(attribute[3]))
        if (attribute.size > 4) dev.setDecodeRate(ByteUtils.byteToInt(attribute[4]))
        if (attribute.size > 5) dev.setDecodeSound(ByteUtils.byteToInt(attribute[5]))
        if (attribute.size > 6) dev.setDecodeConnect(ByteUtils.byteToInt(attribute[6]))
        // Any size above 7 reads indices 7 through 10, so such arrays must hold at least 11 bytes.
        // Bytes 8 and 9 are passed in array order, unlike in decodeTimer.
        if (attribute.size > 7) {
            Logger.debug("DataFormatter", "dimmer: " + attribute.size)
            dev.setDecodeZigbeeRandom(ByteUtils.byteToInt(attribute[7]))
            dev.setDecodeZigbeeChannel(ByteUtils.bytesToInt(byteArrayOf(attribute[8], attribute[9])))
            dev.setDimmerPosition(ByteUtils.byteToInt(attribute[10]))
        }
        return dev
    }

    fun decodeCompactDimmer(attribute: ByteArray): DimmerState {
        val dev = DimmerState()
        // Reads the same fields as the tail of decodeDimmer, shifted to start at index 1 after a
        // leading channel byte; needs at least 5 bytes.
        dev.setDecodeChannel(ByteUtils.byteToInt(attribute[0]))
        dev.setDecodeZigbeeRandom(ByteUtils.byteToInt(attribute[1]))
        dev.setDecodeZigbeeChannel(ByteUtils.bytesToInt(byteArrayOf(attribute[2], attribute[3])))
        dev.setDimmerPosition(ByteUtils.byteToInt(attribute[4]))
        return dev
    }

    fun decodeText(attribute: ByteArray): String {
        return ByteUtils.bytesToString(attribute)
    }

    /**
     * TLV, 表示 Tag = 3, Value = Integer, Integer
     *
     * 占用 7 个字节
     */
    fun encodeTwoValues(value0: Int, value1: Int): ByteArray {
        // Layout is tag 3, byte 8, two zero bytes, then one byte of value0 and the first two bytes
        // of value1, which fills all 7 slots.
        val buffer = ByteArray(7)
        buffer[0] = 3
        buffer[1] = 8
        buffer[2] = 0
        buffer[3] = 0
        buffer[4] = ByteUtils.intToBytes(value0)[0]
        val bytes1 = ByteUtils.intToBytes(value1)
        buffer[5] = bytes1[0]
        buffer[6] = bytes1[1]
        return buffer
    }

    /**
     * TLV, 表示 Tag = 3, Value = Integer, Integer, Integer
     *
     * 占用 10 个字节
     */
    fun encodeThreeValues(value0: Int, value1: Int, value2: Int): ByteArray {
        // Header is 3, 0, 3, 7, followed by the first two bytes of each value at 4-5, 6-7 and 8-9.
        val buffer = ByteArray(10)
        buffer[0] = 3
        buffer[1] = 0
        buffer[2] = 3
        buffer[3] = 7
        val bytes0 = ByteUtils.intToBytes(value0)
        buffer[4] = bytes0[0]
        buffer[5] = bytes0[1]
        val bytes1 = ByteUtils.intToBytes(value1)
        buffer[6] = bytes1[0]
        buffer[7] = bytes1[1]
        val bytes2 = ByteUtils.intToBytes(value2)
        buffer[8] = bytes2[0]
        buffer[9] = bytes2[1]
        return buffer
    }

    fun encodeFixedQuery(): ByteArray {
        // Header is 3, 3, 0, 0, followed by the first two bytes of intToBytes(2).
        val buffer = ByteArray(6)
        buffer[0] = 3
        buffer[1] = 3
        buffer[2] = 0
        buffer[3] = 0
        val bytes = ByteUtils.intToBytes(2)
        buffer[4] = bytes[0]
        buffer[5] = bytes[1]
        return buffer
    }

    /**
     * 模块开关配置
     *
     * @param flag 开关
     */
    fun encodeFlag(flag: Boolean): ByteArray {
        return byteArrayOf(3, 6, 0, (if (flag) 1 else 0).toByte())
    }

    /**
     * 恢复出厂设置
     */
    fun encodeReset(): ByteArray {
        // Byte 3 is never assigned and stays 0 from array initialization.
        val buffer = ByteArray(4)
        buffer[0] = 3
        buffer[1] = 1
        buffer[2] = (-3).toByte()
        return buffer
    }

    /**
     * TLV, 表示 Tag = 3, Value = Integer, Integer
     *
     * 占用 8 个字节
     */
    fun encodeTaggedTwoValues(value0: Int, value1: Int): ByteArray {
        // Same layout as encodeThreeValues, but with 10 at index 3 and only two values.
        val buffer = ByteArray(8)
        buffer[0] = 3
        buffer[1] = 0
        buffer[2] = 3
        buffer[3] = 10
        val bytes0 = ByteUtils.intToBytes(value0)
        buffer[4] = bytes0[0]
        buffer[5] = bytes0[1]
        val bytes1 = ByteUtils.intToBytes(value1)
        buffer[6] = bytes1[0]
        buffer[7] = bytes1[1]
        return buffer
    }
}
