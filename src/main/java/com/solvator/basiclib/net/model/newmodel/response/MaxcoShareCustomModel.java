/*
 * Bundles what a share action needs: a share type, a separate type value, an optional title and a
 * string map of share parameters, and makes it parcelable. The four-argument constructor fills the
 * shareUrl, content, title and image keys and keeps shareType at 2; the image-only constructor
 * stores just image and sets shareType to 1. The map is flattened into a count followed by
 * key/value string pairs, and the Parcel constructor rebuilds it in the same sequence.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MaxcoShareCustomModel implements Parcelable {

    private int type;
    /**
     * Stays 2 unless the image-only constructor or setShareType changes it.
     */
    private int shareType = 2;

    private String shareTitle;


    private Map<String, String> params;

    public MaxcoShareCustomModel(String shareUrl, String content, String title, String imgUrl) {
        params = new HashMap<>();
        params.put("shareUrl", shareUrl);
        params.put("content", content);
        params.put("title", title);
        params.put("image", imgUrl);
    }

    public MaxcoShareCustomModel(String imgUrl) {
        this.params = new HashMap<>();
        params.put("image", imgUrl);
        shareType = 1;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getShareType() {
        return shareType;
    }

    public int getType() {
        return type;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.shareType);
        // A null map is written as count 0, so the receiving side gets an empty map rather than
        // null.
        dest.writeInt(this.params == null ? 0 : this.params.size());
        if (params != null) {
            // HashMap iteration order is unspecified, but the reader puts each pair back into a
            // map, so the order of pairs does not matter.
            Set<Map.Entry<String, String>> set = params.entrySet();
            Iterator<Map.Entry<String, String>> it = set.iterator();

            while (it.hasNext()) {
                Map.Entry<String, String> next = it.next();
                dest.writeString(next.getKey());
                dest.writeString(next.getValue());
            }
        }

        // shareTitle comes after all pairs, so the reader must consume exactly count pairs before
        // reading it.
        dest.writeString(this.shareTitle);
    }

    protected MaxcoShareCustomModel(Parcel in) {
        this.type = in.readInt();
        this.shareType = in.readInt();
        // For a count of 0 the loop below runs no times and params ends up as an empty map.
        int size = in.readInt();
        if (params == null) {
            params = new HashMap<>(size);
        }
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            params.put(key, value);
        }
        this.shareTitle = in.readString();
    }

    public static final Parcelable.Creator<MaxcoShareCustomModel> CREATOR = new Parcelable.Creator<MaxcoShareCustomModel>() {
        @Override
        public MaxcoShareCustomModel createFromParcel(Parcel source) {
            return new MaxcoShareCustomModel(source);
        }

        @Override
        public MaxcoShareCustomModel[] newArray(int size) {
            return new MaxcoShareCustomModel[size];
        }
    };
}
