/*
 * Focus key event with a target id and a mutable force flag, false by default.
 */
package com.bradeza.photos.tv.ext

/**
 * 按键事件
 */
class FOCUS(override val id: Int, override val type: String = "") : KeyEvent {
    var force = false
}
