/*
 * Picks a light's icon from a table with one row per model family and four columns: the large
 * model icon, then three small variants. The row comes from DeviceModels.family, so a null or
 * unknown id gets the last row.
 */
package unnamed

import com.renvitec.baselib.R

/** A light's icons by its model family (DeviceModels.family; a light's name names one the same way). */
object DeviceIcons {
    /**
     * Row order must match DeviceModels.families (bd, luodi, lz, pao, zhuo, dai). A new family
     * needs a row here too, or the index lookup throws.
     */
    private val icons = arrayOf(
        intArrayOf(R.mipmap.ic_light_bd, R.mipmap.ic_light_bd_small_b, R.mipmap.ic_light_bd_small_w, R.mipmap.ic_light_bd_small_w2),
        intArrayOf(R.mipmap.ic_light_luodi, R.mipmap.ic_light_luodi_small_b, R.mipmap.ic_light_luodi_small_w, R.mipmap.ic_light_luodi_small_w2),
        intArrayOf(R.mipmap.ic_light_lz, R.mipmap.ic_light_lz_small_b, R.mipmap.ic_light_lz_small_w, R.mipmap.ic_light_lz_small_w2),
        intArrayOf(R.mipmap.ic_light_pao, R.mipmap.ic_light_pao_small_b, R.mipmap.ic_light_pao_small_w, R.mipmap.ic_light_pao_small_w2),
        intArrayOf(R.mipmap.ic_light_zhuo, R.mipmap.ic_light_zhuo_small_b, R.mipmap.ic_light_zhuo_small_w, R.mipmap.ic_light_zhuo_small_w2),
        intArrayOf(R.mipmap.ic_light_dai, R.mipmap.ic_light_dai_small_b, R.mipmap.ic_light_dai_small_w, R.mipmap.ic_light_dai_small_w2)
    )

    private fun family(modelId: String?): IntArray = icons[DeviceModels.family(modelId)]

    @JvmStatic
    fun getModelIcon(modelId: String?): Int = family(modelId)[0]

    /** The dark icon, for a light that shines a bright colour. */
    @JvmStatic
    fun getLightIcon(modelId: String?): Int = family(modelId)[1]

    @JvmStatic
    fun getNonLightIcon(modelId: String?): Int = family(modelId)[2]

    @JvmStatic
    fun getInactiveIcon(modelId: String?): Int = family(modelId)[3]

    /**
     * A name is matched the same way as a model id: "Pao 2" lowercases to a string containing
     * "pao" and gets row 3.
     */
    @JvmStatic
    fun getIconForName(name: String?): Int = family(name)[0]
}
