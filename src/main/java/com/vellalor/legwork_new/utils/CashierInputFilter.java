/*
 * Input filter for an amount field that allows only digits and a point. It returns the typed text
 * to accept it, an empty string to reject it, or the replaced slice of the old text to leave that
 * text unchanged. Rules for the first character, a leading zero and the point run first. After
 * that, the old text with the new text appended must parse as a number and stay at or below 99999.
 */
package com.vellalor.legwork_new.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 重写InputFilter类，限制输入框的金额输入，最大值为MAX_VALUE
 */
public class CashierInputFilter implements InputFilter {
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        /*source ：输入框中输入的内容 （每次输入的字符）
         * start：输入内容起始位置 （一般为0）
         * end：输入内容的长度
         * dest：输入框中原先的内容 （删除时为空）
         * dstart：输入框中原内容的起始位置（删除时为被删去的位置）
         * dend：输入框中原始内容的结束位置
         *   */
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source is a deletion, and returning empty text lets the deletion go
            // through.
            return "";
        }

        /*
         * 验证非数字或者小数点的情况
         */
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            //已经有小数点的情况
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //已经存在小数点的情况下，不能输入小数点
                    return "";
                }

                //验证小数点精度，小数点后最多输入POINTER_LENGTH位
                int index = destText.indexOf(POINTER);
                // Counts the digits before the cursor that follow the point. With POINTER_LENGTH
                // 0, any positive count blocks typing. For example, old text "12." with the cursor
                // at the end gives 3 - 2 = 1, and the empty slice is returned.
                int length = dend - index;
                if (length > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if ((POINTER.equals(source.toString()) && TextUtils.isEmpty(destText))) { ////第一个字符如果是小数点，则不允许
                    return "";
                }

                //原内容为0时，只能输入小数点
                if (!POINTER.equals(source.toString()) && "0".equals(destText)) {
                    return "";
                }

                //第一个字符不能是0
                if (TextUtils.isEmpty(destText) && "0".equals(source.toString())) {
                    return "";
                }

            }
        }
        //验证输入金额的大小
        double sumText;
        try {
            // Puts the new text after all of the old text, wherever the cursor is. So "9999" then
            // "9" gives 99999 and is kept, while "99999" then "0" gives 999990 and is refused.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }


        return sourceText;
    }

    /**
     * 最大输入值
     */
    private static final int MAX_VALUE = 99999;
    /**
     * 小数点后的位数
     */
    private static final int POINTER_LENGTH = 0;
    /**
     * 小数点
     */
    private static final String POINTER = ".";
    /**
     * 零
     */
    private static final String ZERO = "0";

}
