/*
 * Declares an empty utility class with no fields or methods.
 */
package com.vellalor.legwork_new.utils;

public class CameraUtils {
}
