package com.ixneren.reader17ksdk.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * 模糊图片transform: the image shrunk by SAMPLING, box-blurred across and then down, and drawn back at its size.
 */
class GlideBlurTransformation(context: Context) : BitmapTransformation() {

    private val ID = "com.ixneren.reader17ksdk.utils.glide.GlideBlurTransformation"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = maxOf(1, toTransform.width / SAMPLING)
        val h = maxOf(1, toTransform.height / SAMPLING)
        val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        blur(pixels, h, w, w, 1)
        blur(pixels, w, h, 1, w)
        val blurred = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(blurred, null, Rect(0, 0, result.width, result.height), Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    /** Each of the lines (lineStep apart) gets every pixel (step apart) averaged with RADIUS neighbours on each side. */
    private fun blur(p: IntArray, lines: Int, len: Int, lineStep: Int, step: Int) {
        val out = IntArray(len)
        for (l in 0 until lines) {
            val base = l * lineStep
            for (i in 0 until len) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - RADIUS)..minOf(len - 1, i + RADIUS)) {
                    val c = p[base + k * step]
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                out[i] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
            for (i in 0 until len) p[base + i * step] = out[i]
        }
    }

    override fun equals(other: Any?): Boolean = other is GlideBlurTransformation

    override fun hashCode(): Int = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charset.forName("utf-8")))
    }

    private companion object {
        const val SAMPLING = 4
        const val RADIUS = 6
    }
}
