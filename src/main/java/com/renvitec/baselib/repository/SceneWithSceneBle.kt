/*
 * Room result pairing one embedded Scene with all SceneBle rows whose sceneId equals that scene's
 * id.
 */
package com.renvitec.baselib.repository

import androidx.room.Embedded
import androidx.room.Relation
import java.io.Serializable

data class SceneWithSceneBle(
    @Embedded
    val scene: Scene,
    @Relation(
        parentColumn = "id",
        entityColumn = "sceneId",
        entity = SceneBle::class
    )
    var bleList: MutableList<SceneBle>?) : Serializable
