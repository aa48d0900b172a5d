/*
 * Builds each cell of an image selection grid from the list of Image models given to
 * CustomGenericAdapter. Cells are recycled through a ViewHolder kept as the view's tag and resized
 * to the inherited size on every bind. Selected images get a half-transparent overlay plus a
 * foreground drawable, and Glide fills each cell from the image path, showing a placeholder while
 * it loads.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.darsh.multipleimageselect.adapters.CustomGenericAdapter;
import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;

public class ImageSelectAdapter extends CustomGenericAdapter<Image> {

    public ImageSelectAdapter(Context context, ArrayList<Image> list) {
        super(context, list);
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // Inflates only when no recycled view is passed in; the holder stored with setTag spares
        // repeated findViewById lookups when the view is reused.
        if (view == null) {
            view = inflater.inflate(com.vellavex.cloudreader.R.layout.grid_view_item_image_select, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) view.findViewById(com.vellavex.cloudreader.R.id.image_view_image_select);
            viewHolder.alphaOverlay = view.findViewById(com.vellavex.cloudreader.R.id.view_alpha);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Set height and width
        viewHolder.imageView.getLayoutParams().width = size;
        // Sizes are applied on every bind, recycled views included, so both the image and its
        // overlay stay a size by size square.
        viewHolder.imageView.getLayoutParams().height = size;
        viewHolder.alphaOverlay.getLayoutParams().width = size;
        viewHolder.alphaOverlay.getLayoutParams().height = size;

        // The casts to FrameLayout below require the root of the grid item layout to be a
        // FrameLayout.
        if (list.get(i).isSelected) {
            // If image is selected
            viewHolder.alphaOverlay.setAlpha(0.5f);
            ((FrameLayout) view).setForeground(context.getResources().getDrawable(com.vellavex.cloudreader.R.drawable.ic_done_white));
        } else {
            // Both overlay and foreground are reset here because a recycled view may still show
            // the selected state of the image it held before.
            viewHolder.alphaOverlay.setAlpha(0f);
            ((FrameLayout) view).setForeground(null);
        }

        // Image loader
        Glide.with(context)
                .load(list.get(i).path)
                .apply(RequestOptions.placeholderOf(com.vellavex.cloudreader.R.drawable.image_placeholder))
                .into(viewHolder.imageView);

        return view;
    }

    public static class ViewHolder {
        public ImageView imageView;
        public View alphaOverlay;
    }

}
