/*
 * Helpers for flat row-major FloatArray tensors: transpose, axis permutation, matrix product with
 * bias, bias add, ReLU, unpadded 1D convolution, stride-1 max pooling and concatenation. Sizes are
 * passed separately and are not checked against the array lengths. Also holds a Drawable to Bitmap
 * converter, a Throwable.addSuppressed extension, and a helper that starts a suspend block in a
 * given coroutine context without dispatching.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun transpose(m: FloatArray, rows: Int, cols: Int): FloatArray {
    val out = FloatArray(rows * cols)
    for (r in 0 until rows)
        for (c in 0 until cols)
            // Element (r, c) moves to (c, r). For example, with rows=2 and cols=3, m[1] (row 0,
            // col 1) lands at out[2].
            out[c * rows + r] = m[r * cols + c]
    return out
}

// Reverses the axis order of a [B][C][L] tensor into [L][C][B]
fun permute3d(x: FloatArray, B: Int, C: Int, L: Int): FloatArray {
    val out = FloatArray(B * C * L)
    for (b in 0 until B)
        for (c in 0 until C)
            for (l in 0 until L)
                // Reads index b*C*L + c*L + l and writes l*B*C + c*B + b. For example, with B=2,
                // C=1, L=3, x[3] (b=1, l=0) goes to out[1].
                out[c * B + l * B * C + b] = x[c * L + b * C * L + l]
    return out
}

// (M x K) * (K x N) product with a bias added to every row
fun matmulBias(a: FloatArray, b: FloatArray, bias: FloatArray, M: Int, K: Int, N: Int): FloatArray {
    val out = FloatArray(M * N)
    for (i in 0 until M) {
        for (j in 0 until N) {
            out[i * N + j] = 0f
            for (k in 0 until K) {
                out[i * N + j] += a[i * K + k] * b[k * N + j]
            }
        }
    }
    for (i in 0 until M)
        for (j in 0 until N)
            // bias has N entries, one per column. For example, a=[1,2], b=[3,4], bias=[5] with
            // M=1, K=2, N=1 gives 1*3+2*4+5=16.
            out[i * N + j] += bias[j]
    return out
}

/**
 * Adds bias[n] along the last axis of a [B][L][N] array, changes x itself and returns that same
 * array.
 */
fun addBiasInPlace(x: FloatArray, bias: FloatArray, B: Int, L: Int, N: Int): FloatArray {
    for (b in 0 until B)
        for (l in 0 until L)
            for (n in 0 until N)
                x[b * (L * N) + l * N + n] += bias[n]
    return x
}

/**
 * Only the first len entries are clamped; the rest are left as they are.
 */
fun reluInPlace(x: FloatArray, len: Int) { for (i in 0 until len) if (x[i] < 0f) x[i] = 0f }

// 1D convolution without padding; the kernel is laid out as [K][C][F]
fun convolve(x: FloatArray, k: FloatArray, B: Int, L: Int, C: Int, K: Int, F: Int): FloatArray {
    // Input is [B][L][C] and output is [B][Lout][F]. For example, L=10 and K=3 give 8 outputs; K >
    // L gives a negative size and FloatArray throws.
    val Lout = L - K + 1
    val out = FloatArray(B * Lout * F)
    for (b in 0 until B) for (f in 0 until F) for (l in 0 until Lout) {
        var s = 0f
        for (i in 0 until K) for (c in 0 until C)
            s += x[b * L * C + (l + i) * C + c] * k[(i * C + c) * F + f]
        out[b * Lout * F + l * F + f] = s
    }
    return out
}

// Stride-1 max pooling along the first axis
fun maxPool1d(x: FloatArray, L: Int, C: Int, K: Int): FloatArray {
    // Input and output are [L][C] and [Lout][C]. For example, L=4 and K=2 give 3 windows, starting
    // at 0, 1 and 2.
    val Lout = L - K + 1
    val out = FloatArray(Lout * C)
    // Every window starts below any value, so a window of negative values keeps its largest.
    out.fill(Float.NEGATIVE_INFINITY)
    for (c in 0 until C) for (l in 0 until Lout) {
        for (i in l until l + K) {
            val o = l * C + c
            out[o] = maxOf(out[o], x[i * C + c])
        }
    }
    return out
}

fun concatArrays(p1: FloatArray, p3: FloatArray): FloatArray {
    val out = FloatArray(p1.size + p3.size)
    System.arraycopy(p1, 0, out, 0, p1.size)
    // p3 is placed directly after all of p1.
    System.arraycopy(p3, 0, out, p1.size, p3.size)
    return out
}

fun Throwable.addSuppressed(exception: Throwable) {
    // Java's addSuppressed throws IllegalArgumentException when an exception is added to itself,
    // so that case is skipped.
    if (this !== exception) {
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        (this as java.lang.Throwable).addSuppressed(exception)
    }
}

fun drawableToBitmap(
    drawable: Drawable,
    widthPixels: Int = drawable.intrinsicWidth,
    heightPixels: Int = drawable.intrinsicHeight,
    config: Bitmap.Config
): Bitmap = if (drawable is BitmapDrawable) {
    if (widthPixels == drawable.intrinsicWidth && heightPixels == drawable.intrinsicHeight) {
        // The drawable's own bitmap is returned when the size matches; config is not applied in
        // either BitmapDrawable branch.
        drawable.bitmap
    } else {
        // Scales with filtering enabled.
        Bitmap.createScaledBitmap(drawable.bitmap, widthPixels, heightPixels, true)
    }
} else {
    val oldLeft = drawable.bounds.left
    val oldTop = drawable.bounds.top
    val oldRight = drawable.bounds.right
    val oldBottom = drawable.bounds.bottom
    // Drawables with no intrinsic size report -1, so the default sizes make createBitmap throw for
    // them.
    Bitmap.createBitmap(widthPixels, heightPixels, config).also { bitmap ->
        drawable.setBounds(0, 0, widthPixels, heightPixels)
        drawable.draw(Canvas(bitmap))
        // Puts the caller's bounds back after drawing at the target size.
        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
    }
}

// Starts block in the given context without dispatching, restoring the thread context afterwards
suspend fun <T, V> withCoroutineContext(
    context: CoroutineContext,
    value: V,
    count: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldContext = updateThreadContext(context, count)
    try {
        // If block suspends, this returns COROUTINE_SUSPENDED, which makes the caller suspend; the
        // finally block still restores the thread context straight away.
        block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, context))
    } finally {
        restoreThreadContext(context, oldContext)
    }
}
