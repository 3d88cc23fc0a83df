/*
 * Matisse selection filter that checks GIFs only. It reads the whole file, decodes just its
 * bounds, and compares width, height and byte count with the limits given to the constructor.
 */
package com.vallalor.cinco.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Refuses a GIF narrower than minWidth, lower than minHeight or larger than maxSize bytes. Any
 * other image passes without being read.
 */
public class GifSizeFilter extends Filter {

    private int minWidth;
    private int minHeight;
    private int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(Context context, Uri uri) {
        // A GIF is told by its content type, or by the ".gif" ending when the resolver knows no
        // type.
        String type = context.getContentResolver().getType(uri);
        String path = uri.getPath();
        boolean gif = MimeType.GIF.toString().equals(type)
                || (type == null && path != null && path.toLowerCase().endsWith(".gif"));
        if (!gif) {
            return true;
        }
        byte[] data;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A GIF whose bytes cannot be read is refused.
            data = in.readAllBytes();
        } catch (IOException e) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels. If decoding
        // fails both are -1, which fails any non-negative minimum.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Example: with limits 320, 320 and 1000000, a 400 by 300 GIF is refused on height even
        // when its byte count is small.
        return options.outWidth >= minWidth && options.outHeight >= minHeight && data.length <= maxSize;
    }
}
