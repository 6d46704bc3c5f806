package app.image.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.welberex.xishuashua.R;

import d.j.a.a.a1.a;
import app.util.AppUtils;

public class ImageLoader implements a {
    public static ImageLoader instance;

    /**
     * Lazily creates one shared loader on first use, and later calls return the same instance.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Returns without loading when AppUtils.isValidContext rejects the context, leaving the
        // view as it was.
        if (!AppUtils.isValidContext(context)) {
            return;
        }
        // Decodes as an animated GIF, so a source that isn't a GIF fails to load.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!AppUtils.isValidContext(context)) {
            return;
        }
        // Requests a 200x200 pixel center-cropped image and shows the logo until it arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.logo)
                .into(imageView);
    }

    public void d(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!AppUtils.isValidContext(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }
}
