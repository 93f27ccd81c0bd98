/*
 * Glide bitmap transformation that blurs an image at full size with a fixed radius of 12.
 * transform copies the source into a same-size ARGB_8888 bitmap from Glide's pool and asks
 * RuntimeUtils.blur to blur it. Only if that call throws RSRuntimeException does a Java stack blur
 * run: a horizontal pass into per-channel arrays, then a vertical pass back into the pixel array.
 * Every instance equals every other and writes the same cache key, so Glide treats them as one
 * transformation when caching.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import app.media.RuntimeUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;

import com.bumptech.glide.Glide;

import java.lang.reflect.Array;
import java.security.MessageDigest;

public final class BlurTransformation implements Transformation {
    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        // A fixed string is the whole cache key, matching equals and hashCode; changing the blur
        // without changing this string would let Glide serve old cached output.
        byte[] data = "jp.wasabeef.glide.transformations.BlurTransformation.1121".getBytes(Key.CHARSET);
        digest.update(data);
    }

    @Override
    public final Resource transform(Context glideContext, Resource resource, int outWidth, int outHeight) {
        // Glide's check accepts positive sizes and Target.SIZE_ORIGINAL, so a width of 0 or -5 is
        // rejected before any bitmap is touched.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(glideContext).getBitmapPool();
        Bitmap bitmap = (Bitmap) resource.get();
        if (outWidth == Integer.MIN_VALUE) {
            bitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            bitmap.getHeight();
        }
        Context applicationContext = glideContext.getApplicationContext();
        // The output always has the source's size, whatever outWidth and outHeight ask for, and
        // the source is drawn into it so the blur works on a copy.
        Bitmap imagen = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        imagen.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(imagen);
        canvas.scale(1.0f / 1, 1.0f / 1);
        Paint paint = new Paint();
        paint.setFlags(2);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        try {
            // Only RSRuntimeException falls through to the Java blur below; any other exception
            // leaves transform.
            RuntimeUtils.blur(applicationContext, imagen, 12);
        } catch (RSRuntimeException unused) {
            // Software stack blur (radius 12) when RenderScript is not available
            int width = imagen.getWidth();
            int height = imagen.getHeight();
            int[] pixels = new int[width * height];
            imagen.getPixels(pixels, 0, width, 0, 0, width, height);
            int lastX = width - 1;
            int lastY = height - 1;
            // With radius 12, radiusPlusOne is 13 and div is 25, the number of pixels in a window
            // running from -12 to +12.
            int radiusPlusOne = 12 + 1;
            int div = radiusPlusOne + 12;
            int[] reds = new int[width * height];
            int[] greens = new int[width * height];
            int[] blues = new int[width * height];
            int[] limits = new int[Math.max(width, height)];
            // Lookup table dividing a weighted channel sum by the total kernel weight
            int divTableSize = 256 * radiusPlusOne * radiusPlusOne;
            int[] divTable = new int[divTableSize];
            // The kernel weights 13 - |i| for i from -12 to 12 add up to 13 + 2*78 = 169, so each
            // entry is index/169; the largest possible sum, 255*169, still falls inside the
            // 256*169 table.
            for (int index = 0; index < divTableSize; index++) {
                divTable[index] = index / (radiusPlusOne * radiusPlusOne);
            }
            // Ring buffer of the 25 window pixels, each stored as red, green and blue; both passes
            // reuse it and refill it at the start of every row and column.
            int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, div, 3);
            // offset walks the current row as values are written out, while rowStart marks that
            // row's first pixel, used to read the incoming edge pixel.
            int offset = 0;
            int rowStart = 0;
            for (int y = 0; y < height; y++) {
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                int redOutSum = 0;
                int greenOutSum = 0;
                int blueOutSum = 0;
                int redInSum = 0;
                int greenInSum = 0;
                int blueInSum = 0;
                // Seeds the window for pixel 0: positions left of the edge repeat the first pixel
                // and those past lastX repeat the last one, so even a 3-pixel row fills all 25
                // slots.
                for (int i = -12; i <= 12; i++) {
                    int pixel = pixels[offset + Math.min(lastX, Math.max(i, 0))];
                    int[] entry = stack[i + 12];
                    entry[0] = (16711680 & pixel) >> 16;
                    entry[1] = (65280 & pixel) >> 8;
                    entry[2] = pixel & 255;
                    int weight = radiusPlusOne - Math.abs(i);
                    redSum += entry[0] * weight;
                    greenSum += entry[1] * weight;
                    blueSum += entry[2] * weight;
                    // The out-sums hold the center and left half (i <= 0) and the in-sums the
                    // right half; shifting these between halves at each step keeps the weighted
                    // sum equal to the triangle kernel.
                    if (i > 0) {
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                    } else {
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                    }
                }
                // The window's center sits in slot 12 when a row begins.
                int stackPointer = 12;
                int x = 0;
                while (x < width) {
                    // Writes the blurred value for x, then slides the window one pixel right: it
                    // drops the left half's weight, recycles the oldest slot for the incoming
                    // pixel, adds the grown right half, and moves the new center from the in-sums
                    // to the out-sums.
                    reds[offset] = divTable[redSum];
                    greens[offset] = divTable[greenSum];
                    blues[offset] = divTable[blueSum];
                    redSum -= redOutSum;
                    greenSum -= greenOutSum;
                    blueSum -= blueOutSum;
                    // (stackPointer - 12 + 25) % 25 is the slot 12 behind the center, the leftmost
                    // pixel, which leaves the window and takes the new one.
                    int[] entry = stack[((stackPointer - 12) + div) % div];
                    redOutSum -= entry[0];
                    greenOutSum -= entry[1];
                    blueOutSum -= entry[2];
                    // limits depends only on x, so it is filled on the first row and reused by
                    // every later row; x + 13 clamps to lastX near the right edge.
                    if (y == 0) {
                        limits[x] = Math.min(x + radiusPlusOne, lastX);
                    }
                    int pixel = pixels[rowStart + limits[x]];
                    entry[0] = (pixel & 16711680) >> 16;
                    entry[1] = (pixel & 65280) >> 8;
                    entry[2] = pixel & 255;
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                    redSum += redInSum;
                    greenSum += greenInSum;
                    blueSum += blueInSum;
                    stackPointer = (stackPointer + 1) % div;
                    int[] next = stack[stackPointer % div];
                    redOutSum += next[0];
                    greenOutSum += next[1];
                    blueOutSum += next[2];
                    redInSum -= next[0];
                    greenInSum -= next[1];
                    blueInSum -= next[2];
                    offset++;
                    x++;
                }
                rowStart += width;
            }
            // The vertical pass reads the horizontally blurred channels and writes the final
            // colors back into pixels, column by column, using the same sliding window.
            int x = 0;
            while (x < width) {
                int i = -12;
                // rowOffset starts 12 rows above the image, and Math.max(0, rowOffset) repeats row
                // 0 for those positions.
                int rowOffset = width * (-12);
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                int redOutSum = 0;
                int greenOutSum = 0;
                int blueOutSum = 0;
                int redInSum = 0;
                int greenInSum = 0;
                int blueInSum = 0;
                while (i <= 12) {
                    int index = x + Math.max(0, rowOffset);
                    int[] entry = stack[i + 12];
                    entry[0] = reds[index];
                    entry[1] = greens[index];
                    entry[2] = blues[index];
                    int weight = radiusPlusOne - Math.abs(i);
                    redSum += reds[index] * weight;
                    greenSum += greens[index] * weight;
                    blueSum += blues[index] * weight;
                    if (i > 0) {
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                    } else {
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                    }
                    // rowOffset stops advancing once i reaches lastY, so in a short image the
                    // lower part of the window repeats the bottom row.
                    if (i < lastY) {
                        rowOffset += width;
                    }
                    i++;
                }
                int target = x;
                int stackPointer = 12;
                int y = 0;
                while (y < height) {
                    // The top byte of the existing pixel is kept, so alpha is unchanged, and the
                    // three divided sums become the new red, green and blue.
                    pixels[target] = (pixels[target] & (-16777216)) | (divTable[redSum] << 16) | (divTable[greenSum] << 8) | divTable[blueSum];
                    redSum -= redOutSum;
                    greenSum -= greenOutSum;
                    blueSum -= blueOutSum;
                    int[] entry = stack[((stackPointer - 12) + div) % div];
                    redOutSum -= entry[0];
                    greenOutSum -= entry[1];
                    blueOutSum -= entry[2];
                    // Stored already multiplied by width so that limits[y] + x indexes the
                    // incoming row directly; as in the horizontal pass, it is built once, on
                    // column 0.
                    if (x == 0) {
                        limits[y] = Math.min(y + radiusPlusOne, lastY) * width;
                    }
                    int index = limits[y] + x;
                    entry[0] = reds[index];
                    entry[1] = greens[index];
                    entry[2] = blues[index];
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                    redSum += redInSum;
                    greenSum += greenInSum;
                    blueSum += blueInSum;
                    stackPointer = (stackPointer + 1) % div;
                    int[] next = stack[stackPointer];
                    redOutSum += next[0];
                    greenOutSum += next[1];
                    blueOutSum += next[2];
                    redInSum -= next[0];
                    greenInSum -= next[1];
                    blueInSum -= next[2];
                    target += width;
                    y++;
                }
                x++;
            }
            Bitmap result = imagen;
            result.setPixels(pixels, 0, width, 0, 0, width, height);
            imagen = result;
        }
        // If the pool returned the very bitmap that was passed in, the original resource is
        // returned; otherwise the blurred bitmap is wrapped so it can go back to bitmapPool when
        // recycled.
        return bitmap.equals(imagen) ? resource : BitmapResource.obtain(imagen, bitmapPool);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any BlurTransformation equals any other, consistent with the constant hashCode and the
        // shared cache key.
        if (!(obj instanceof BlurTransformation)) {
            return false;
        }
        ((BlurTransformation) obj).getClass();
        return 1 == 1;
    }

    @Override
    public final int hashCode() {
        return 737525620;
    }

    public final String toString() {
        return "BlurTransformation(radius=12, sampling=1)";
    }
}
