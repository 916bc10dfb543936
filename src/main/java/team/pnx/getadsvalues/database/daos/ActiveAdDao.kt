/*
 * Reads, bulk-inserts and empties active_ads_tbl through blocking calls, which Room refuses on the
 * main thread by default.
 */
package team.pnx.getadsvalues.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import team.pnx.getadsvalues.database.entities.ActiveAd

@Dao
interface ActiveAdDao{

    /**
     * Returns one ad_type per row, with duplicates kept.
     */
    @Query("SELECT ad_type FROM active_ads_tbl")
    fun getActiveAds() : List<Int>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActiveAds(activeAds : List<ActiveAd>)

    @Query("DELETE FROM active_ads_tbl")
    fun clearTable()
}
