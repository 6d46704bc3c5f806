/*
 * Holds one preferences DataStore named settings in a lazily created singleton.
 */
package com.ixneren.reader17ksdk.data

import android.content.Context

import androidx.datastore.DataStore
import androidx.datastore.preferences.Preferences
import androidx.datastore.preferences.createDataStore

class SpUtil (val dataStore: DataStore<Preferences>) {

    companion object {
        @Volatile
        private var INSTANCE: SpUtil? = null

        /**
         * The recheck inside the lock stops concurrent first callers from creating a second
         * instance, and later calls skip the lock.
         */
        fun getInstance(context: Context): SpUtil =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: SpUtil(context.createDataStore("settings"))
                    .also { INSTANCE = it }
            }
    }
}
