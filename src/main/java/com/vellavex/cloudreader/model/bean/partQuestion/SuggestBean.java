/*
 * Carries one learner suggestion, as title, content and creation-time strings, across components
 * as a Parcel. writeToParcel writes the three fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the entry point the platform calls to rebuild
 * single instances or arrays.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One suggestion sent by the learner. Parcelable, because the detail page gets it through its
 * arguments.
 */
public class SuggestBean implements Parcelable {
    public String title;
    public String content;
    public String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public SuggestBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public SuggestBean(Parcel in) {
        // Changing or reordering these reads without the same change in writeToParcel would put
        // each string into the wrong field.
        this.title = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
    }

    public static final Creator<SuggestBean> CREATOR = new Creator<SuggestBean>() {
        @Override
        public SuggestBean createFromParcel(Parcel source) {
            return new SuggestBean(source);
        }

        @Override
        public SuggestBean[] newArray(int size) {
            return new SuggestBean[size];
        }
    };
}
