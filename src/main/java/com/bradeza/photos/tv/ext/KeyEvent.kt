/*
 * Shared by BACK and FOCUS: a numeric id and a type string.
 */
package com.bradeza.photos.tv.ext

/**
 * 用于接收按键，控制键盘
 */
interface KeyEvent {
    val id: Int
    val type: String
}
