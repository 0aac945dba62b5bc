package unnamed

/** Rules that follow from a light's model id. */
object DeviceModels {
    const val SYNCBOX = "SYNCBOX"

    /** Whether the model sends the full dimmer record. */
    fun isSupported(modelId: String): Boolean = modelId == SYNCBOX

    /** A new light's name before its number: its model id. */
    fun getDefaultName(modelId: String?): String = modelId ?: "Light"

    /** A sync box drives no scenes. */
    fun hasNoScene(modelId: String?): Boolean = modelId == SYNCBOX
}
