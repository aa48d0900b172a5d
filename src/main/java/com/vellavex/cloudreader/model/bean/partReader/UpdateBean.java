package com.vellavex.cloudreader.model.bean.partReader;

/**
 * The latest app version: versionCode is compared with the installed one, address is the APK path
 * relative to the resource root, text is the release note.
 */
public class UpdateBean {
    public int versionCode;
    public String address;
    public String text;

    public int getVersionCode() {
        return versionCode;
    }

    public String getAddress() {
        return address;
    }

    public String getText() {
        return text;
    }
}
