/*
 * Setters fill in the request, and then into builds a Picasso RequestCreator from them; nothing
 * loads before into is called.
 */
package androidx.base;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/**
 * One image load: its config, the drawable shown while it loads and the one shown when it fails.
 */
public final class ImageRequest {
    public final RequestConfig.Builder config = new RequestConfig.Builder();
    /**
     * Public with no setter; 0 means no error drawable.
     */
    public int errorResId;
    private final ImageUrl url;
    private int placeholderResId;

    ImageRequest(ImageUrl url) {
        this.url = url;
    }

    public ImageRequest placeholder(int resId) {
        placeholderResId = resId;
        return this;
    }

    /**
     * Loads the image into view through Picasso; callback (may be null) hears how it went.
     */
    public void into(ImageView view, Callback callback) {
        RequestCreator creator = ImageLoader.getInstance().picasso(view.getContext()).load(url.url);
        // 0 counts as unset, so no placeholder is applied.
        if (placeholderResId != 0) {
            creator.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            creator.error(errorResId);
        }
        // Transforms apply only when the config has some; with null, the image stays as Picasso
        // decodes it.
        if (config.transforms != null) {
            creator.transform(config.transforms);
        }
        creator.into(view, callback);
    }
}
