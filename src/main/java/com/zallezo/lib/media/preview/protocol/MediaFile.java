package com.zallezo.lib.media.preview.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the preview: an image by address or by resource id, or a video with its cover.
 * Type is {@link MediaFileType#IMAGE} or {@link MediaFileType#VIDEO}.
 */
public class MediaFile implements Parcelable {
    private final String uri;
    private final int resId;
    private final int type;
    private final String cover;

    public MediaFile(String uri, int resId, @MediaFileType int type, String cover) {
        this.uri = uri;
        this.resId = resId;
        this.type = type;
        this.cover = cover;
    }

    public static List<MediaFile> fromImages(List<String> uris) {
        List<MediaFile> files = new ArrayList<>();
        if (uris != null) {
            for (String uri : uris) {
                files.add(new MediaFile(uri, 0, MediaFileType.IMAGE, null));
            }
        }
        return files;
    }

    public static List<MediaFile> fromImageIds(List<Integer> resIds) {
        List<MediaFile> files = new ArrayList<>();
        if (resIds != null) {
            for (Integer resId : resIds) {
                files.add(new MediaFile(null, resId, MediaFileType.IMAGE, null));
            }
        }
        return files;
    }

    public static MediaFile fromVideo(String uri, String cover) {
        return new MediaFile(uri, 0, MediaFileType.VIDEO, cover);
    }

    public String getUri() {
        return uri;
    }

    public int getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }

    public String getCover() {
        return cover;
    }

    protected MediaFile(Parcel in) {
        uri = in.readString();
        resId = in.readInt();
        type = in.readInt();
        cover = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeInt(resId);
        dest.writeInt(type);
        dest.writeString(cover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
