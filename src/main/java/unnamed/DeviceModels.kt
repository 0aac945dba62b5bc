/*
 * Works out a light's behaviour from its model id: icon family, default name, scene support,
 * grouping, colour support and fixed height. Family checks ignore case and match anywhere in the
 * id. The SYNCBOX and prefix checks are exact and case-sensitive.
 */
package unnamed

import com.renvitec.baselib.R

/** Rules that follow from a light's model id. */
object DeviceModels {
    const val SYNCBOX = "SYNCBOX"

    /** The model families; a model id names its family by holding its short name, ignoring case. */
    val families = listOf("bd", "luodi", "lz", "pao", "zhuo", "dai")

    /** A model id's family: the first one it names, else the belt ("dai"). */
    fun family(modelId: String?): Int {
        val id = modelId?.lowercase() ?: ""
        // "XY-LUODI-01" lowercases to a string containing "luodi" and gives 1. Null becomes an
        // empty string, matches nothing and gives 5, the last family.
        return families.indexOfFirst { id.contains(it) }.let { if (it < 0) families.size - 1 else it }
    }

    /** Whether the model sends the full dimmer record. */
    fun isSupported(modelId: String): Boolean = modelId == SYNCBOX

    /** A new light's name before its number: its model id. */
    fun getDefaultName(modelId: String?): String = modelId ?: "Light"

    /** A sync box drives no scenes. */
    fun hasNoScene(modelId: String?): Boolean = modelId == SYNCBOX

    /** Models counted as one group ("LCX..."), as LightAddViewModel counts them. */
    fun isGroupModel(modelId: String?): Boolean = modelId?.startsWith("LCX") == true

    /** White-only models ("R32..."): no colour, only colour temperature. */
    fun isColorUnsupported(modelId: String?): Boolean = modelId?.startsWith("R32") == true

    /** A floor lamp stands almost as high as the wall. */
    fun isTypeA(modelId: String?): Boolean = families[family(modelId)] == "luodi"

    /** A table lamp stands two thirds as high. */
    fun isTypeB(modelId: String?): Boolean = families[family(modelId)] == "zhuo"

    /** Standing lamps keep their height: only the others move up and down. */
    fun isFixedHeight(modelId: String?): Boolean = isTypeA(modelId) || isTypeB(modelId)

    /**
     * Uses the same lookup as DeviceIcons.getModelIcon, so both follow one family table.
     */
    fun getModelImageRes(modelId: String?): Int = DeviceIcons.getModelIcon(modelId)
}
