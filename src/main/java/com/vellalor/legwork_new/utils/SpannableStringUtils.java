/*
 * Wraps a piece of text in a SpannableStringBuilder with an optional colour span and an optional
 * relative-size span, both covering the whole text. Callers start with getBuilder, set what they
 * need and call create, which reads the builder's state once.
 */
package com.vellalor.legwork_new.utils;

import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Builds a span over one piece of text: colour and relative size, with the given span flag.
 */
public final class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final CharSequence text;
        private int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        /**
         * Null means no colour span is added; a boxed Integer lets every colour value, including 0
         * for transparent, count as set.
         */
        private Integer foregroundColor;
        /**
         * -1 marks no size span; any other value, e.g. 1.5 for text one and a half times the
         * normal size, is applied by create.
         */
        private float proportion = -1;

        private Builder(CharSequence text) {
            this.text = text;
        }

        public Builder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public Builder setForegroundColor(@ColorInt int color) {
            this.foregroundColor = color;
            return this;
        }

        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        public SpannableStringBuilder create() {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Both spans run from 0 to the full length and share the one flag.
            int end = builder.length();
            if (foregroundColor != null) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), 0, end, flag);
            }
            if (proportion != -1) {
                builder.setSpan(new RelativeSizeSpan(proportion), 0, end, flag);
            }
            return builder;
        }
    }
}
