package app.instagram

import androidx.work.impl.WorkDatabase_Impl

/**
 * Room's insertion adapter for the Preference table of the work database (the only entity, kind 1). A
 * row with the same key is replaced.
 */
class EntityAdapter(private val database: WorkDatabase_Impl, @Suppress("UNUSED_PARAMETER") kind: Int) {
    fun insert(preference: Preference) {
        // The values are bound in order, key to `key` and value to `long_value`, and a null value
        // stores SQL NULL.
        database.mDatabase.execSQL(
            "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
            arrayOf(preference.key, preference.value)
        )
    }
}
