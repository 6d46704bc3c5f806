// Stand-in for DataStore's pre-1.0 API (androidx.datastore.DataStore, served only in alphas no registry here has):
// the served DataStore 1.0 type under its old name.
package androidx.datastore

typealias DataStore<T> = androidx.datastore.core.DataStore<T>
