/*
 * Turns a bitmap into a same-size copy with rounded corners, for use as a Glide transformation.
 * The radius is fixed in pixels when the object is built. equals, hashCode and updateDiskCacheKey
 * all derive from that radius, so Glide's memory and disk caches keep apart transforms with
 * different radii.
 */
package com.ixneren.reader17ksdk.utils.glide

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation


import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * 圆角图片transform
 */
class GlideRoundTransform @JvmOverloads constructor(radiusDp: Int = 4) : BitmapTransformation() {

    private val ID = "com.bumptech.glide.transformations.GlideRoundTransform"

    private val ID_BYTES = ID.toByteArray(Charset.forName("utf-8"))

    /**
     * Corner radius in pixels, converted from dp by the system density.
     */
    private var radius = 0f

    init {
        // Uses the system display density, not a context's density. For example, 4 dp at density
        // 2.75 gives 11.0 px.
        radius = radiusDp * Resources.getSystem().displayMetrics.density
    }

    private fun roundCrop(pool: BitmapPool, source: Bitmap): Bitmap {
        // The output is taken from Glide's pool at the source's size, so the outWidth and
        // outHeight passed to transform have no effect on the result.
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.isAntiAlias = true
        // The shader paints the source's pixels only inside the rounded rectangle. pool.get,
        // unlike getDirty, returns a cleared bitmap, so the cut-off corners stay transparent.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(
            RectF(
                0f,
                0f,
                source.width.toFloat(),
                source.height.toFloat()
            ), radius, radius, paint
        )
        return result
    }

    override fun equals(o: Any?): Boolean {
        if (o is GlideRoundTransform) {
            return java.lang.Float.floatToIntBits(radius) == java.lang.Float.floatToIntBits(o.radius)
        }
        return false
    }

    override fun hashCode(): Int {
        return ID.hashCode() + java.lang.Float.floatToIntBits(radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Only the integer part of the pixel radius goes into the key. For example, 11.0 px is
        // written as the four big-endian bytes of 11.
        val radiusData = ByteBuffer.allocate(4).putInt(radius.toInt()).array()
        messageDigest.update(radiusData)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return roundCrop(pool, toTransform)
    }
}
