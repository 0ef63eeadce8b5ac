// Stand-in for the host framework's FileUtil: reads an image from the assets.
package com.dcproxy.framework.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {
    /** The asset's Drawable, or null when it can't be read. */
    public static Drawable getDrawableFromAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return Drawable.createFromStream(in, name);
        } catch (IOException e) {
            DcLogUtil.e("FileUtil", "can't read asset " + name + ": " + e);
            return null;
        }
    }
}
