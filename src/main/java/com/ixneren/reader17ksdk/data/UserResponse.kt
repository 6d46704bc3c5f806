package com.ixneren.reader17ksdk.data

/**
 * The anonymous login's answer: the user id every later request carries.
 */
data class UserResponse(
    val userId: Int?
)
