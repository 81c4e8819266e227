/*
 * Implements KeyEvent with a given id and an optional type string.
 */
package com.bradeza.photos.tv.ext

class OK(override val id: Int, override val type: String = "") : KeyEvent
