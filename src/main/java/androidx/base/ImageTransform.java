/*
 * Picasso calls transform on each decoded bitmap and uses key to tell the results apart; key is
 * fixed at construction, while the size and radius can change later.
 */
package androidx.base;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * When enabled, scales an image to width x height and rounds its corners with the radius margin.
 * doubleMargin and gravity are held as callers set them.
 */
public final class ImageTransform implements Transformation {
    public final String key;
    public boolean enabled;
    public int width;
    public int height;
    public int margin;
    public int doubleMargin;
    public int gravity;

    public ImageTransform(String key) {
        this.key = key;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // A disabled transform, or a zero or negative size, hands back the source untouched.
        if (!enabled || width <= 0 || height <= 0) {
            return source;
        }
        Matrix scale = new Matrix();
        // Width and height scale independently, so the aspect ratio can change; example: 200x100
        // scaled to 100x100 gives a scale of 0.5 by 1.0.
        scale.setScale(width / (float) source.getWidth(), height / (float) source.getHeight());
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(scale);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), margin, margin, paint);
        // The source is recycled only here, where a new bitmap replaces it.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return key;
    }
}
