/*
 * Shows the local media items as images, loading each one from its file path with Glide into the
 * row's single ImageView. The constructor stores the caller's list reference without copying it.
 * Later changes to that list appear here only after the adapter is notified.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welberex.xishuashua.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter{

    public final LayoutInflater inflater;

    /**
     * Passed to Glide.with so image loads follow this context's lifecycle.
     */
    public final Context context;

    public final List<com.luck.picture.lib.entity.LocalMedia> images;

    public ImageAdapter(Context context, List<com.luck.picture.lib.entity.LocalMedia> list){

        inflater = LayoutInflater.from(context);

        this.context = context;

        images = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        return new ImageHolder(inflater.inflate(R.layout.adapter_image_item, parent, false));
    }

    /**
     * CheckResult is suppressed because the Target returned by into() is not needed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final ImageHolder holder1 = (ImageHolder) holder;

        // Each bind loads by path into the same view, and Glide drops the view's earlier request,
        // so a recycled row shows this item's image.
        Glide.with(context).load(images.get(position).getPath()).into(holder1.imageView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Caches the single ImageView of an inflated row.
     */
    public class ImageHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_image);
        }
    }
}
