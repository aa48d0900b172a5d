/*
 * Holds a download's progress (bytes so far, total bytes and target file path) so it can be passed
 * between Android components through a Parcel or Java serialization. The only constructor rebuilds
 * it from a Parcel.
 */
package com.vellavex.cloudreader.core.net.download;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DownLoadStateBean implements Serializable, Parcelable {
    public long downloadedBytes;
    public long totalBytes;
    public String filePath;

    /**
     * Reads two longs and then a string, the exact order writeToParcel writes them, so a change to
     * one order must be made in the other.
     */
    public DownLoadStateBean(Parcel in) {
        downloadedBytes = in.readLong();
        totalBytes = in.readLong();
        filePath = in.readString();
    }

    public static final Creator<DownLoadStateBean> CREATOR = new Creator<DownLoadStateBean>() {
        @Override
        public DownLoadStateBean createFromParcel(Parcel in) {
            return new DownLoadStateBean(in);
        }

        @Override
        public DownLoadStateBean[] newArray(int size) {
            return new DownLoadStateBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(downloadedBytes);
        dest.writeLong(totalBytes);
        dest.writeString(filePath);
    }
}
