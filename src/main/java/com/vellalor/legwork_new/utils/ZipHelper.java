/*
 * Turns a compressed byte array into a string. Gzip data goes through GZIPInputStream and zlib
 * data through InflaterInputStream; read drains either into memory and decodes it with the named
 * charset. An IOException, such as from corrupt or wrongly framed data, is rethrown unchecked.
 */
package com.vellalor.legwork_new.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Decompresses gzip and zlib response bodies (HttpResponseIntercept).
 */
public final class ZipHelper {

    private ZipHelper() {
    }

    public static String decompressForGzip(byte[] compressed, String charsetName) {
        try {
            return read(new GZIPInputStream(new ByteArrayInputStream(compressed)), charsetName);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decompressToStringForZlib(byte[] compressed, String charsetName) {
        try {
            return read(new InflaterInputStream(new ByteArrayInputStream(compressed)), charsetName);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in, String charsetName) throws IOException {
        // Both streams are closed when reading ends or fails; the whole output is held in memory
        // and read 4096 bytes at a time.
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // An unknown charset name throws UnsupportedEncodingException, an IOException, which
            // the callers rethrow as IllegalStateException.
            return out.toString(charsetName);
        }
    }
}
