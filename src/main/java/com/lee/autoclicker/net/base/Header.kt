/*
 * Holds a message and an integer status as a Serializable value.
 */
package com.lee.autoclicker.net.base

import java.io.Serializable

data class Header(
    val msg: String,
    val status: Int
) : Serializable
