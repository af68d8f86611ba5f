/*
 * Login outcome: success flag, nullable token, LoginData and error.
 */
package com.ixbera.dorsocial.data.model

data class LoginResponse(
    val success: Boolean,
    val token: String?,
    val data: LoginData?,
    val error: String?
)
