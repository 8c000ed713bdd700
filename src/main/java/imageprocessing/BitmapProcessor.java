/*
 * Declares a Coil bitmap transform: a cache key plus a suspending process call that yields the
 * resulting bitmap.
 */
package imageprocessing;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import coil.bitmap.BitmapPool;

import coil.size.Size;

public interface BitmapProcessor {

    String getCacheKey();

    Object process(BitmapPool pool, Bitmap input, Size size, Continuation<? super Bitmap> continuation);
}
