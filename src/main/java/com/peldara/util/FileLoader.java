/*
 * Loads Android asset files through a context stored statically by setContext, reading either from
 * under a fixed folder prefix or, for graphics, from the path as given. Each open records the
 * stream's available() count as the last file size, which getLastFileSize reports and setContext
 * or clear reset to zero. A context must be set before any load, since the loaders use it without
 * a null check.
 */
package com.peldara.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class FileLoader {
    private static final String kFolder = "c/";
    private static Context mContext = null;
    private static int mLastFileSize = 0;

    public static void setContext(final Context iContext) {
        mContext = iContext;
        mLastFileSize = 0;
    }

    public void NativeFileLoaderInit() {
        // Native setup is skipped silently when no context has been set.
        if (mContext != null) nativeFileLoaderInit(mContext.getAssets());
    }

    public static void clear() {
        mContext = null;
        mLastFileSize = 0;
    }

    public static int getLastFileSize() {
        return mLastFileSize;
    }

    public static InputStream getInputStream(final String iFile) throws IOException {
        final String file = kFolder + iFile;
        InputStream is = mContext.getAssets().open(file);
        mLastFileSize = is.available();
        return is;
    }

    // A read may return fewer bytes than asked, so it repeats until len bytes are in or the
    // stream ends.
    static void readFully(InputStream is, byte[] buf, int off, int len) throws IOException {
        int n;
        // The loop also stops when read returns 0 or -1, leaving the rest of the buffer zeroed.
        while (len > 0 && (n = is.read(buf, off, len)) > 0) {
            off += n;
            len -= n;
        }
    }

    public static byte[] loadFileFromAssetByte(final String iFile) throws IOException {
        final String s = kFolder + iFile;
        InputStream is = mContext.getAssets().open(s);
        mLastFileSize = is.available();
        // The buffer is sized from the available() count, so the result holds that many bytes.
        byte[] readBytes = new byte[mLastFileSize];
        readFully(is, readBytes, 0, readBytes.length);
        is.close();
        return readBytes;
    }

    public static byte[] loadGraphicFromAsset(final String iFile) throws IOException {
        InputStream is = mContext.getAssets().open(iFile);
        mLastFileSize = is.available();
        // The first 4 bytes of the returned buffer are left free; the file data starts after them.
        byte[] readBytes = new byte[mLastFileSize + 4];
        // For a 100-byte file the buffer is 104 bytes, with data at indexes 4 through 103.
        readFully(is, readBytes, 4, readBytes.length - 4);
        is.close();
        return readBytes;
    }

    public native void nativeFileLoaderInit(final AssetManager iAssetManager);
}
