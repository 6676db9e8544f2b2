package com.ixsalin.iptv.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Base of the content models. A model travels in a Parcel as its class name and its fields in
 * JSON, so every subclass is parcelled by this one CREATOR.
 */
public class BaseModel implements Parcelable {
    public static final Gson GSON = new Gson();

    public static final Creator<BaseModel> CREATOR = new Creator<BaseModel>() {
        @Override
        public BaseModel createFromParcel(Parcel in) {
            try {
                return (BaseModel) GSON.fromJson(in.readString(), Class.forName(in.readString()));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public BaseModel[] newArray(int size) {
            return new BaseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GSON.toJson(this));
        dest.writeString(getClass().getName());
    }
}
