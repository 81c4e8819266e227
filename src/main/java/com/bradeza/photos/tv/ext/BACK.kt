/*
 * Back key event; the string constructor sets only type, leaving id at -1.
 */
package com.bradeza.photos.tv.ext

/**
 * 按键事件
 */
class BACK(override val id: Int = -1, override val type: String = "") : KeyEvent {
    constructor(parent: String) : this(type = parent)
}
