/*
 * Stores onboarding progress flags, a layout type, an email string and indexed dimmer colors in
 * one private SharedPreferences file named by XML_PARAM. Callers share one instance obtained from
 * getInstance. init must receive a Context before any getter or setter runs, because each of them
 * dereferences preferences with !! and throws NullPointerException while it is still null. Writes
 * use apply, so the in-memory values change at once and the disk write happens asynchronously.
 */
package com.renvitec.baselib.repository

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceRepository {
    private var preferences: SharedPreferences? = null

    /**
     * Calling init again replaces the handle, but the file name and mode are fixed, so every call
     * opens the same file.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(XML_PARAM, Context.MODE_PRIVATE)
    }

    fun updateStepListStatus(b: Boolean) {
        preferences!!.edit().putBoolean(PARAM_STEP_LIST, b).apply()
    }

    /**
     * Returns false until updateStepListStatus has stored true.
     */
    fun isLightListFinished(): Boolean {
        return preferences!!.getBoolean(PARAM_STEP_LIST, false)
    }

    fun updateStepEmailStatus(b: Boolean) {
        preferences!!.edit().putBoolean(PARAM_STEP_EMAIL, b).apply()
    }

    fun isEmailFinished(): Boolean {
        return preferences!!.getBoolean(PARAM_STEP_EMAIL, false)
    }

    fun updateStepScanStatus(b: Boolean) {
        preferences!!.edit().putBoolean(PARAM_STEP_SCAN, b).apply()
    }

    fun isLightScanFinished(): Boolean {
        return preferences!!.getBoolean(PARAM_STEP_SCAN, false)
    }


    fun updateAgreementStatus(b: Boolean) {
        preferences!!.edit().putBoolean(PARAM_LAYOUT_AGREEMENT, b).apply()
    }

    fun isAgreementFinished(): Boolean {
        return preferences!!.getBoolean(PARAM_LAYOUT_AGREEMENT, false)
    }

    fun updateLayoutType(int: Int) {
        preferences!!.edit().putInt(PARAM_LAYOUT_TYPE, int).apply()
    }

    /**
     * Returns LAYOUT_TYPE_1 when no layout type has ever been stored.
     */
    fun getLayoutType(): Int {
        return preferences!!.getInt(PARAM_LAYOUT_TYPE, LAYOUT_TYPE_1)
    }


    /**
     * Passing null removes the key, because SharedPreferences.Editor treats putString with null as
     * remove.
     */
    fun saveEmailData(str: String?) {
        preferences!!.edit().putString(PARAM_DATA_EMAIL, str).apply()
    }


    fun updateDimmerColors(color: String, index: Int) {
        // Each index gets its own key made by appending the index to the prefix, so index 3 is
        // stored under dimmerColors3.
        preferences!!.edit().putString(PARAM_DIMMER_COLORS + index, color).apply()
    }

    /**
     * Returns null for any index that was never written.
     */
    fun getDimmerColors(index: Int): String? {
        return preferences!!.getString(PARAM_DIMMER_COLORS + index, null)
    }

    companion object {
        private var repository: SharedPreferenceRepository? = null
        /**
         * Creates the instance lazily on the first call and returns that same one afterwards. The
         * instance is not initialised here, so callers still need to call init.
         */
        fun getInstance(): SharedPreferenceRepository? {
            if (repository == null) {
                repository = SharedPreferenceRepository()
            }
            return repository
        }

        private const val XML_PARAM = "light"
        private const val PARAM_STEP_LIST = "StepList"
        private const val PARAM_STEP_EMAIL = "StepEmail"
        private const val PARAM_DATA_EMAIL = "param_email"
        private const val PARAM_STEP_SCAN = "StepScan"
        private const val PARAM_LAYOUT_AGREEMENT = "agreement"
        private const val PARAM_LAYOUT_TYPE = "layout_type"
        private const val PARAM_DIMMER_COLORS = "dimmerColors"

        const val LAYOUT_TYPE_1 = 1
        const val LAYOUT_TYPE_2 = 2

    }
}
