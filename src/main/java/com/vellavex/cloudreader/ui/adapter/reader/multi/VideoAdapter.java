/*
 * Shows videos in a RecyclerView, one VideoView player per row, each as wide as the constructor's
 * width and 9/16 of that high. setVideoList replaces the content and redraws the list. Each bind
 * gives the holder's player a new ControlPanel, points it at the base URL plus "yyRes/" plus the
 * item's path, and loads the cover from the same prefix into an image inside that panel. When a
 * row is recycled, its player is released.
 */
package com.vellavex.cloudreader.ui.adapter.reader.multi;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.player.VideoView;
import com.vellavex.cloudreader.core.player.controller.ControlPanel;
import com.vellavex.cloudreader.model.bean.partReader.MultiVideoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.QuestionApiClient;

/**
 * The videos of a bought package, one player each, as wide as given and 16:9 high; the video is
 * yyRes/&lt;path&gt; and its cover yyRes/&lt;resourceCover&gt; on the server. Only one plays at a
 * time (PlayerManager).
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {

    /**
     * Row width in pixels, fixed at construction; every row's height is derived from it.
     */
    private final int width;
    private final List<MultiVideoBean> videos = new ArrayList<>();

    public VideoAdapter(int width) {
        this.width = width;
    }

    /**
     * Items are copied into the adapter's own list, so later changes to the passed list are not
     * seen until this is called again; a null list throws in addAll.
     */
    public void setVideoList(List<MultiVideoBean> list) {
        videos.clear();
        videos.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoView view = new VideoView(parent.getContext());
        // Integer division rounds down, so a width of 1080 gives 1080 * 9 / 16 = 607.5, stored as
        // 607.
        view.setLayoutParams(new RecyclerView.LayoutParams(width, width * 9 / 16));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MultiVideoBean video = videos.get(position);
        // A fresh panel is built on every bind, so a reused player never shows the previous item's
        // controls or cover.
        ControlPanel panel = new ControlPanel(holder.videoView.getContext());
        holder.videoView.setControlPanel(panel);
        holder.videoView.setUp(QuestionApiClient.getBaseUrl() + "yyRes/" + video.getPath());
        // The cover view is looked up by id inside this new panel, not in the row layout.
        ImageView cover = (ImageView) panel.findViewById(R.id.video_cover);
        Glide.with(cover).load(QuestionApiClient.getBaseUrl() + "yyRes/" + video.getResourceCover())
                .into(cover);
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        // Releasing here frees the player of a row that has scrolled away before its view is bound
        // to another item.
        holder.videoView.release();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final VideoView videoView;

        Holder(VideoView view) {
            super(view);
            videoView = view;
        }
    }
}
