// Stand-in for Matisse's internal.utils.MediaStoreCompat (com.zhihu.android:matisse, not served):
// makes an empty JPEG file for a capture and hands on to the system camera
// (MediaStore.ACTION_IMAGE_CAPTURE with the file shared through the strategy's FileProvider).
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaStoreCompat {
    private final Activity activity;
    private CaptureStrategy captureStrategy;
    private Uri currentPhotoUri;
    private String currentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        this.captureStrategy = strategy;
    }

    /** Starts the camera for requestCode when one is installed; the photo goes to getCurrentPhotoPath(). */
    public void dispatchCaptureIntent(Context context, int requestCode) {
        // Matisse checks for a camera app before it makes the file; here the file is made first,
        // so with no camera or no shareable Uri an empty JPEG stays behind and getCurrentPhotoPath
        // still names it.
        File photoFile;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            return;
        }
        currentPhotoPath = photoFile.getAbsolutePath();
        currentPhotoUri = null;
        if (captureStrategy != null) {
            try {
                currentPhotoUri = FileProvider.getUriForFile(activity, captureStrategy.authority, photoFile);
            } catch (IllegalArgumentException e) {
                // no FileProvider declared for this authority: nothing can be shared with a camera
            }
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (currentPhotoUri == null || capture.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        capture.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(capture, requestCode);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String fileName = String.format("JPEG_%s.jpg", timeStamp);
        File dir;
        if (captureStrategy != null && captureStrategy.isPublic) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else {
            dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }
}
