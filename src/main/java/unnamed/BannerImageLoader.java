package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellavex.cloudreader.R;
import com.youth.banner.loader.ImageLoader;

/**
 * The home banner's pages: each image URL through Glide, the no-cover image until it is there.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian)).into(imageView);
    }
}
