/*
 * Pairs usuario and password into one value with generated equality.
 */
package com.ixbera.dorsocial.data.model

data class LoginRequest(val usuario: String, val password: String)
