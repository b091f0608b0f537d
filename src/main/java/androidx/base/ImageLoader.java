package androidx.base;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Loads images into views; the work is handed on to Picasso.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private Picasso picasso;
    private Context owner;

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
     * The Picasso of the application that context belongs to, made on first use.
     */
    synchronized Picasso picasso(Context context) {
        Context app = context.getApplicationContext();
        if (picasso == null || owner != app) {
            if (picasso != null) {
                picasso.shutdown();
            }
            picasso = new Picasso.Builder(app).build();
            owner = app;
        }
        return picasso;
    }
}
