// Stand-in for DataStore's pre-1.0 preferences API (Preferences, Context.createDataStore; served only in alphas no
// registry here has): the served datastore-preferences 1.0 under the old names, the file in the same place.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory

typealias Preferences = androidx.datastore.preferences.core.Preferences

fun Context.createDataStore(name: String): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(produceFile = { preferencesDataStoreFile(name) })
