package team.pnx.getadsvalues.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id makes Room generate the key on insert.
 */
@Entity(tableName = "active_ads_tbl")
data class ActiveAd(
    //set id to primary key with autoGenerate option
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,

    //set adType and name it as ad_type
    @ColumnInfo(name = "ad_type")
    val adType: Int
)
