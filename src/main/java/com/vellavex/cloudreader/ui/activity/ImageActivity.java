/*
 * Shows one image named by the "param" extra, loaded by Glide from QuestionApiClient's base URL
 * plus "yyRes/". loadImage first loads it into a plain ImageView, then, in a Runnable posted to
 * the PhotoView, reads that view's image info into a PhotoAttacher and animates the PhotoView from
 * it. A tap on the PhotoView animates to that same info and, when that finishes, loads the image
 * into the PhotoView itself.
 */
package com.vellavex.cloudreader.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.widget.photo.PhotoView;

import me.yokeyword.fragmentation.SupportActivity;

import unnamed.QuestionApiClient;
import com.bumptech.glide.Glide;
import unnamed.LogUtil;
import unnamed.PhotoAttacher;

public class ImageActivity extends SupportActivity {
    static {
        LogUtil.register(ImageActivity.class);
    }

    public String imageName;
    public ImageView imageView;
    public PhotoView photoView;
    public PhotoAttacher photoAttacher;

    public void loadImage() {
        Intent intent = getIntent();
        // With no intent or an empty image name there is nothing to show, so the activity finishes
        // and returns before any view is looked up.
        if (intent == null) {
            finish();
            return;
        }
        imageName = intent.getStringExtra("param");
        if (TextUtils.isEmpty(imageName)) {
            finish();
            return;
        }
        imageView = (ImageView) findViewById(R.id.img);
        photoView = (PhotoView) findViewById(R.id.photoview);

        Glide.with(this).load(QuestionApiClient.getBaseUrl() + "yyRes/" + imageName).into(imageView);

        // The PhotoView stays disabled until the posted Runnable has set photoAttacher, so taps
        // cannot reach the click listener while it is still null.
        photoView.setEnabled(false);

        // post defers reading the ImageView's info until the UI thread's queue reaches this
        // Runnable, after the layout set in onCreate has been handed to the window.
        photoView.post( new Runnable() {
            @Override
            public void run() {
                photoAttacher = PhotoView.getImageInfo(imageView);
                photoView.animateFrom(photoAttacher);
                photoView.setEnabled(true);
                photoView.enable();
            }
        });

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoView.animateTo(photoAttacher, new Runnable() {
                    @Override
                    public void run() {
                        // Builds the same URL as the first load, now targeting the PhotoView.
                        Glide.with(ImageActivity.this).load(QuestionApiClient.getBaseUrl() + "yyRes/" + imageName).into(photoView);
                    }
                });
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image);

        loadImage();
    }
}
