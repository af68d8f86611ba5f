/*
 * Profile returned inside LoginResponse; only empresa_nombre is declared nullable.
 */
package com.ixbera.dorsocial.data.model

data class LoginData(
    val uid: Int,
    val eid: Int,
    val nombre: String,
    val nif: String,
    val empresa_nombre: String?,
    val empresa_cif: String,
    val admin: Int,
    val perfil: String
)
