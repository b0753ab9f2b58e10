// Stand-in for Matisse's internal.entity.CaptureStrategy (com.zhihu.android:matisse, not served):
// where a camera capture is saved (public pictures folder or the app's own) and the FileProvider
// authority that shares the file with the camera.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
