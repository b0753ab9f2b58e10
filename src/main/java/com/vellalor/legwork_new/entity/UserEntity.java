/*
 * Holds a user record of a name, a time string, an int isSuccess and a boolean isOk, and lets
 * Android pass it between components as a Parcelable. writeToParcel and the protected Parcel
 * constructor, which CREATOR reaches, must keep the same field order.
 */
package com.vellalor.legwork_new.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserEntity implements Parcelable {

    private String name;
    private String time;
    private int isSuccess;
    private boolean isOk;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.time);
        dest.writeInt(this.isSuccess);
        // The boolean is written as a byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isOk ? (byte) 1 : (byte) 0);
    }

    public UserEntity() {
    }

    protected UserEntity(Parcel in) {
        this.name = in.readString();
        this.time = in.readString();
        this.isSuccess = in.readInt();
        this.isOk = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UserEntity> CREATOR = new Parcelable.Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
}
