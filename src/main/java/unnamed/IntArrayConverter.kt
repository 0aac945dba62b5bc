/*
 * Room converter that stores an IntArray as comma-joined text and back, for example [1,2,3] ↔
 * "1,2,3", with null kept as null and an empty array as "".
 */
package unnamed

import androidx.room.TypeConverter

class IntArrayConverter {
    // Joins the values with "," and drops the trailing separator
    @TypeConverter
    fun encode(array: IntArray?): String? = array?.fold(StringBuilder()) { sb, c -> sb.append(c).append(",") }?.let { sb -> if (sb.isEmpty()) "" else sb.substring(0, sb.length - 1) }
    @TypeConverter
    fun decode(string: String?): IntArray? = string?.let { if (it.isEmpty()) IntArray(0) else it.split(",").map { part -> part.toInt() }.toIntArray() }
}
