/*
 * Holds a data string with its node and action and implements Parcelable so instances can cross
 * Binder calls. Parcel writes and reads the three fields in a fixed order, and CREATOR is how the
 * framework rebuilds an object from a Parcel.
 */
package com.belvirel.qilinsync.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DataSnapshot implements Parcelable {
    private String data;
    private String node;
    private String action;
    /**
     * Parcel looks up this static field by name to unmarshal DataSnapshot, so it must stay public
     * static and named CREATOR.
     */
    public static final Creator<DataSnapshot> CREATOR = new Creator<DataSnapshot>() {
        public DataSnapshot createFromParcel(Parcel source) {
            return new DataSnapshot(source);
        }

        public DataSnapshot[] newArray(int size) {
            return new DataSnapshot[size];
        }
    };

    public String getAction() {
        return action;
    }

    public DataSnapshot setAction(String action) {
        this.action = action;
        return this;
    }

    public String getData() {
        return data;
    }

    public DataSnapshot setData(String data) {
        this.data = data;
        return this;
    }

    public String getNode() {
        return node;
    }

    public DataSnapshot setNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public String toString() {
        return "DataSnapshot{" +
                "data='" + data + '\'' +
                ", node='" + node + '\'' +
                ", action='" + action + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the object carries no file descriptors in its parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order data, node, action must match the reads in the Parcel constructor exactly,
        // or fields land in the wrong slots.
        dest.writeString(this.data);
        dest.writeString(this.node);
        dest.writeString(this.action);
    }

    public DataSnapshot() {
    }

    /**
     * Arguments come in the order node, action, data, which differs from the parcel order; callers
     * must follow this signature.
     */
    public DataSnapshot(String node,String action,String data) {
        this.data = data;
        this.node = node;
        this.action = action;
    }

    protected DataSnapshot(Parcel in) {
        this.data = in.readString();
        this.node = in.readString();
        this.action = in.readString();
    }
}
