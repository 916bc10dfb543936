package team.pnx.getadsvalues.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no unique index on ad_type, REPLACE never merges rows inserted with a null id.
 */
@Entity(tableName = "ad_values_tbl")
data class AdValue(
    //set id to primary key with autoGenerate option
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,

    //set adType and name it as ad_type
    @ColumnInfo(name = "ad_type")
    val adType: Int,

    @ColumnInfo(name = "ad_value")
    val adValue: Int
)
