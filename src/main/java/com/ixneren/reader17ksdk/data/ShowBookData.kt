/*
 * Carries a count as an Int alongside two display strings.
 */
package com.ixneren.reader17ksdk.data

data class ShowBookData(val dataNum: Int, val showUnit: String, val simpleDataNum: String)
