/*
 * Holds a route's start, end and via point, each as latitude, longitude and name, and carries it
 * between Android components as a Parcelable. showMapPicker reads the start and end values from
 * it.
 */
package com.vellalor.legwork_new.utils.map;

import android.os.Parcel;
import android.os.Parcelable;

public class MyLatlng implements Parcelable {

    /**
     * Coordinates default to 0 and names to null. MapUtil's open methods treat a start latitude of
     * 0 as no start point.
     */
    private double startLatitude;//起点纬度
    private double startLongitude;//起点经度
    private String startName;//起点名称

    private double endLatitude;//终点纬度
    private double endLongitude;//终点经度
    private String endName;//终点名称

    private double throughLatitude;//途径点纬度
    private double throughLongitude;//途径点经度
    private String throughName;//途径点名称

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public double getThroughLatitude() {
        return throughLatitude;
    }

    public void setThroughLatitude(double throughLatitude) {
        this.throughLatitude = throughLatitude;
    }

    public double getThroughLongitude() {
        return throughLongitude;
    }

    public void setThroughLongitude(double throughLongitude) {
        this.throughLongitude = throughLongitude;
    }

    public String getThroughName() {
        return throughName;
    }

    public void setThroughName(String throughName) {
        this.throughName = throughName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout: start, end, then via, each as latitude, longitude
        // and name. The Parcel constructor must read in the same order, or values land in the
        // wrong fields.
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.startLongitude);
        dest.writeString(this.startName);
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeString(this.endName);
        dest.writeDouble(this.throughLatitude);
        dest.writeDouble(this.throughLongitude);
        dest.writeString(this.throughName);
    }

    /**
     * Lets callers build an instance field by field through the setters.
     */
    public MyLatlng() {
    }

    /**
     * Values are read back in writeToParcel's order, and null names written with writeString come
     * back as null from readString.
     */
    protected MyLatlng(Parcel in) {
        this.startLatitude = in.readDouble();
        this.startLongitude = in.readDouble();
        this.startName = in.readString();
        this.endLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.endName = in.readString();
        this.throughLatitude = in.readDouble();
        this.throughLongitude = in.readDouble();
        this.throughName = in.readString();
    }

    /**
     * Parcel and Bundle use this to rebuild instances; newArray only allocates an array of nulls
     * of the given size.
     */
    public static final Creator<MyLatlng> CREATOR = new Creator<MyLatlng>() {
        @Override
        public MyLatlng createFromParcel(Parcel source) {
            return new MyLatlng(source);
        }

        @Override
        public MyLatlng[] newArray(int size) {
            return new MyLatlng[size];
        }
    };
}
