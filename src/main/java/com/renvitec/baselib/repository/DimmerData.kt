/*
 * Plain holder for colour and position lists plus x/y floats.
 */
package com.renvitec.baselib.repository

class DimmerData {
    var colorList: List<Int> = ArrayList()
    var positionList: List<Int> = ArrayList()
    var xPosition = 0f
    var yPosition = 0f
}
