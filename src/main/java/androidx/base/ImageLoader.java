/*
 * load only wraps the url in an ImageRequest; the Picasso instance is made when that request's
 * into first runs.
 */
package androidx.base;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Loads images into views; the work is handed on to Picasso.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private Picasso picasso;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * A request for the image at url, to be set up and then loaded with into().
     */
    public ImageRequest load(ImageUrl url) {
        return new ImageRequest(url);
    }

    /**
     * The app's Picasso, made on first use.
     */
    synchronized Picasso picasso(Context context) {
        if (picasso == null) {
            // synchronized keeps two threads from building two instances, and the application
            // context keeps the Picasso from holding an activity.
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return picasso;
    }
}
