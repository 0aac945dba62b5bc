/*
 * Serializable group of scenes under one type code and label.
 */
package com.renvitec.baselib.repository

import java.io.Serializable

class SceneType : Serializable {
    var type = 0
    var typeName: String? = null
    var sceneList: MutableList<Scene>? = null
}
