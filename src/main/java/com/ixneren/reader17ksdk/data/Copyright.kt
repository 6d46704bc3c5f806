package com.ixneren.reader17ksdk.data

data class Copyright(
    val authorPenName: String,
    val copy_right: String,
    val description: String,
    val law: String,
    val publisher: String
) {
    /**
     * The copy_right label keeps its underscore; renaming the property means changing this string
     * too.
     */
    override fun toString(): String {
        return "Copyright(authorPenName=$authorPenName, copy_right=$copy_right, description=$description, law=$law, publisher=$publisher)"
    }
}
