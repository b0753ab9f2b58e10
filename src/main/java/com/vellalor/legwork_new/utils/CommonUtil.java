/*
 * Static helpers used across the app. They gather device details for an analytics event map and
 * look up strings, dimensions and colours through App.get(). They also build text with a coloured
 * or resized span before or after plain text, and find the MediaStore file path of a picked image.
 * Others add a divider view to a linear layout. SpannableClickable gives clickable spans the
 * caller's colour with no underline.
 */
package com.vellalor.legwork_new.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.ColorRes;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vellalor.legwork_new.global.App;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CommonUtil {
    /**
     * 获取手机型号
     *
     * @return
     */
    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // Removes every whitespace character, so "A B 1" becomes "AB1"; a null model becomes
            // an empty string.
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    /**
     * 获取SDK版本号
     *
     * @return
     */
    public static int getSDKVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static Map getUmEvent(int id) {
        String sdkVersion = String.valueOf(getSDKVersion());
        String userId = String.valueOf(id);
        Map map = new HashMap();
        // Packs the user id, manufacturer, SDK level and model into a single entry under a fixed
        // Chinese label key.
        map.put("登录信息", "用户id: " + userId + "  设备厂商: " + getManufacturer() + "  sdk版本为: " + sdkVersion + " 设备型号: " + getModel());
        return map;
    }

    public static boolean isInMainThread() {
        // A thread without a Looper gets null here and so counts as off the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /*****
     * @param totalString 完整字符串
     * @param matterSpan 被修改的字符串
     * @param height 倍数
     * @param color 显示颜色
     * @return
     */
    public static SpannableStringBuilder setBehindTextViewSpannable(String totalString, String matterSpan, float height, @ColorRes int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // color is a resource id resolved by getColor, and the styled piece goes after
        // totalString; setPreTextViewSpannable puts it before.
        SpannableStringBuilder create = SpannableStringUtils.getBuilder(matterSpan).setForegroundColor(getColor(color)).setProportion(height).setFlag(34).create();
        spannableStringBuilder.append(totalString);
        spannableStringBuilder.append(create);
        return spannableStringBuilder;
    }

    /*****
     * @param totalString 完整字符串
     * @param matterSpan 被修改的字符串
     * @param height 倍数
     * @param color 显示颜色
     */
    public static SpannableStringBuilder setPreTextViewSpannable(String totalString, String matterSpan, float height, int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Here color is also resolved as a resource id, even though the parameter carries no
        // @ColorRes annotation.
        SpannableStringBuilder create = SpannableStringUtils.getBuilder(matterSpan).setForegroundColor(getColor(color)).setProportion(height).setFlag(33).create();
        spannableStringBuilder.append(create);
        spannableStringBuilder.append(totalString);
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder setTextViewGreenSpannable(String totalString, String matterSpan, int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableStringBuilder spanM = new SpannableStringBuilder(matterSpan);
        //修改字符串样式
        spanM.setSpan(new ForegroundColorSpan(color), 0, matterSpan.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.append(totalString);
        spannableStringBuilder.append(spanM);
        return spannableStringBuilder;
    }


    public static SpannableStringBuilder setTextViewGreenSpannable( String matterSpan, int color) {
        SpannableStringBuilder spanM = new SpannableStringBuilder(matterSpan);
        //点击事件开始
        Paint tPaint = new Paint();
        tPaint.setColor(color);
        // The span's visible effect comes from SpannableClickable: matterSpan is drawn in color
        // with no underline.
        spanM.setSpan(new SpannableClickable(color) {
            @Override
            public void onClick(View view) {

            }
        }, 0, matterSpan.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanM;
    }




      public static String getString(int id) {
        return App.get().getResources().getString(id);
    }

    public static String[] getStringArray(int id) {
        return App.get().getResources().getStringArray(id);
    }

    public static int getDimens(int id) {
        // Rounds the dimension to whole pixels.
        return App.get().getResources().getDimensionPixelSize(id);
    }

    public static int getColor(int id) {
        return App.get().getResources().getColor(id);
    }

    //onActivityResult中获取图片的方式在4.4之前是 Uri.getPath(),而在4.4之后api变了
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        String filePath = "";
        try {
            String wholeID = DocumentsContract.getDocumentId(uri);
            // Takes the text after the first colon, so "image:42" yields "42" for the _ID query;
            // an id with no colon throws and lands in the catch.
            String id = wholeID.split(":")[1];
            String[] column = {MediaStore.Images.Media.DATA};
            String sel = MediaStore.Images.Media._ID + "=?";
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{id}, null);
            int columnIndex = cursor.getColumnIndex(column[0]);
            // When no row matches, filePath stays empty.
            if (cursor.moveToFirst()) {
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
        } catch (Exception e) {
            // If any step fails, such as for a URI that is not a document, the raw path is used
            // only for file URIs. Otherwise the result is empty.
            if (uri.getScheme().equals("file")) {
                filePath = uri.getPath();
            }
        }
        return filePath;
    }


    public static void addLine(Context context, LinearLayout llLayout, float dp){
        View line = new View(context);
        // Converts the height from dp to pixels through SizeUtils; this method sets only the size,
        // not a colour.
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(dp)));
        llLayout.addView(line);
    }

    /**
     * One onClick(View) implementation satisfies both ClickableSpan and View.OnClickListener, so
     * subclasses supply only that method.
     */
    public static abstract class SpannableClickable extends ClickableSpan implements View.OnClickListener {
        private int mColor;

        public SpannableClickable(int color) {
            super();
            mColor = color;
        }

        /**
         * ClickableSpan applies its link styling first. This code then replaces the colour and
         * removes the underline and shadow.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mColor);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }

    }
}
