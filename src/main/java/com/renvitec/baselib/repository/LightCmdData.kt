/*
 * Groups devices under command byte arrays. putCmd adds to the list already stored for that key,
 * or else creates a new list.
 */
package com.renvitec.baselib.repository

class LightCmdData {
    var deviceCmdMap: HashMap<ByteArray, ArrayList<BaseDevice>> = HashMap()

    fun putCmd(cmd: ByteArray, device: BaseDevice) {
        // ByteArray keys compare by identity, so only the same array instance merges; an array
        // with equal bytes gets its own entry.
        if (deviceCmdMap.containsKey(cmd)) {
            deviceCmdMap[cmd]?.add(device)
        } else {
            val deviceArrayList = ArrayList<BaseDevice>()
            deviceArrayList.add(device)
            deviceCmdMap[cmd] = deviceArrayList
        }
    }

    fun putCmd(cmd: ByteArray, device: List<BaseDevice>) {
        if (deviceCmdMap.containsKey(cmd)) {
            deviceCmdMap[cmd]?.addAll(device)
        } else {
            val deviceArrayList = ArrayList<BaseDevice>()
            deviceArrayList.addAll(device)
            deviceCmdMap[cmd] = deviceArrayList
        }
    }
}
