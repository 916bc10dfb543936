/*
 * Reads, bulk-inserts and empties ad_values_tbl through blocking calls.
 */
package team.pnx.getadsvalues.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import team.pnx.getadsvalues.database.entities.AdValue

@Dao
interface AdValueDao{
    @Query("SELECT * FROM ad_values_tbl")
    fun getAdValues() : List<AdValue>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAdVales(adValues: List<AdValue>)

    /**
     * Deleting every row does not reset the AUTOINCREMENT counter, so later ids keep counting
     * upward.
     */
    @Query("DELETE FROM ad_values_tbl")
    fun clearTable()
}
