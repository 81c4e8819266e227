/*
 * Renders a string as a QR code bitmap with ZXing's encoder, copying the module matrix pixel by
 * pixel into an ARGB bitmap.
 */
package com.bradeza.photos.tv.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws this text as a black-on-white QR code of size x size pixels. A failure (empty text, a
 * size below 1, text too long for a QR code) comes back as a failed Result instead of a throw.
 */
fun String.toQRImage(size: Int): Result<Bitmap> = runCatching {
    // MARGIN 1 keeps a one-module quiet zone around the code; UTF-8 lets non-ASCII text be
    // encoded.
    val hints = mapOf(
        EncodeHintType.CHARACTER_SET to "UTF-8",
        EncodeHintType.MARGIN to 1
    )
    val matrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, size, size, hints)
    val width = matrix.width
    val height = matrix.height
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        // Pixels are row-major: (x, y) lands at y * width + x, so in a 200-wide matrix (3, 2) is
        // index 403.
        val row = y * width
        for (x in 0 until width) {
            pixels[row + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
