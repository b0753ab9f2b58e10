/*
 * Decides whether a value holds anything by testing its kind in turn. Text, arrays, Collections,
 * Maps and the four Android sparse containers are judged by their length or size, null is empty,
 * and any other object counts as not empty.
 */
package com.vellalor.legwork_new.utils;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness check: null, an empty CharSequence, array, Collection, Map or Sparse* array count as
 * empty.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isNotEmpty(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() != 0;
        }
        // Array.getLength also covers primitive arrays: new int[0] is empty, while new int[]{7} is
        // not.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) != 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        // The sparse containers share no common type with a size method, so each one needs its own
        // test.
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() != 0;
        }
        if (obj instanceof SparseBooleanArray) {
            return ((SparseBooleanArray) obj).size() != 0;
        }
        if (obj instanceof SparseIntArray) {
            return ((SparseIntArray) obj).size() != 0;
        }
        if (obj instanceof SparseLongArray) {
            return ((SparseLongArray) obj).size() != 0;
        }
        // Any other object, such as the number 0, counts as not empty.
        return true;
    }
}
