/*
 * Carries the fields of a login request. The companion's invoke builds a request from the
 * anonymous login's parameter names, maps each one onto its field and replaces null inputs with
 * empty strings. It leaves clientPort, district, ip, latitude and longitude empty and fixes
 * platform to "android".
 */
package com.ixneren.reader17ksdk.data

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
) {
    /**
     * Because invoke is an operator, LoginRequest(product_id = ...) resolves here while the
     * primary constructor can still be called. Here app_package goes to channel and packageName to
     * merchant. bookstandInited, enableReadingPointCollection, is_app, kw_switch, kwc and sex are
     * accepted but dropped.
     */
    companion object {
        /**
         * The anonymous login's form of the request (WellChosenRepository): each value goes to
         * the field that carries it; the switches with no field here are not sent.
         */
        operator fun invoke(
            product_id: String,
            app_version: String,
            app_package: String,
            bookstandInited: String,
            cuuid: String?,
            device: String?,
            enableReadingPointCollection: String,
            hardware: String?,
            imei: String?,
            imsi: String?,
            is_app: String,
            kw_switch: String,
            kwc: String,
            mac: String?,
            packageName: String,
            release: String?,
            sex: String,
            subApp: String,
            userAgent: String?,
        ) = LoginRequest(
            app = product_id, appVersion = app_version, channel = app_package, clientPort = "",
            deviceFlag = cuuid ?: "", deviceName = device ?: "", district = "", hardwareFeature = hardware ?: "",
            imei = imei ?: "", imsi = imsi ?: "", ip = "", latitude = "", longitude = "", mac = mac ?: "",
            merchant = packageName, osVersion = release ?: "", platform = "android", subApp = subApp,
            ua = userAgent ?: ""
        )
    }
}
