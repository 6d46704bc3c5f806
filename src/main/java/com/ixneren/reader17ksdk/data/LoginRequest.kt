package com.ixneren.reader17ksdk.data

/**
 * Every field is a non-null String, even latitude, longitude and ip.
 */
data class LoginRequest(
    val app: String,
    val appVersion: String,
    val channel: String,
    val clientPort: String,
    val deviceFlag: String,
    val deviceName: String,
    val district: String,
    val hardwareFeature: String,
    val imei: String,
    val imsi: String,
    val ip: String,
    val latitude: String,
    val longitude: String,
    val mac: String,
    val merchant: String,
    val osVersion: String,
    val platform: String,
    val subApp: String,
    val ua: String,
)
