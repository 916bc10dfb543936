/*
 * Defines a Room database holding the active-ad and ad-value tables and hands out one lazily
 * built, process-wide instance whose generated DAOs give access to each table.
 */
package team.pnx.getadsvalues.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import team.pnx.getadsvalues.database.daos.ActiveAdDao
import team.pnx.getadsvalues.database.daos.AdValueDao
import team.pnx.getadsvalues.database.entities.ActiveAd
import team.pnx.getadsvalues.database.entities.AdValue

/**
 * Raising the version without registering a migration makes Room fail when it opens an existing
 * version-1 file.
 */
@Database(
    version = 1,
    entities = [
        ActiveAd::class,
        AdValue::class
    ]
)
abstract class AdDatabase : RoomDatabase(){
    abstract fun adValueDao() : AdValueDao
    abstract fun activeAdDao() : ActiveAdDao

    companion object{
        private var INSTANCE : AdDatabase? = null

        fun getInstance(context: Context) : AdDatabase{
            if (INSTANCE == null) {
                synchronized(AdDatabase::class) {
                    INSTANCE = Room.databaseBuilder(
                        context,
                        AdDatabase::class.java, "adTable.db"
                    ).build()
                }
            }
            // INSTANCE is non-null here because the block above assigns it whenever it was null.
            return INSTANCE!!
        }
    }
}
