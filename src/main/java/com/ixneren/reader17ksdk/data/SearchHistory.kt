/*
 * Defines a Room row in the search_history table: Room assigns id on insert when it is 0, value
 * may be null, and isHistory's column default is true.
 */
package com.ixneren.reader17ksdk.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history")
data class SearchHistory(
    @PrimaryKey(autoGenerate = true) val id : Long,
    @ColumnInfo val value: String?,
    @ColumnInfo(defaultValue = "true") val isHistory: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (other is SearchHistory) {
            return other.id == id && other.value == value && other.isHistory == isHistory
        }
        return super.equals(other)
    }

    /**
     * Mixes the same three fields that equals compares, so equal rows hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + isHistory.hashCode()
        return result
    }
}
