package com.renvitec.baselib.repository

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class ColorPoint : Serializable {
    /**
     * Room assigns the id on insert when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var color = 0
    var cIndex = 0
    var position = 0
    var xPosition = 0f
    var yPosition = 0f
}
