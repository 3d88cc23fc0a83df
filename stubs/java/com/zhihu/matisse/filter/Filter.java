// Stand-in for the Matisse album picker (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

/**
 * Judges each picked image; AlbumActivity hands a pick on only when every filter accepts it.
 */
public abstract class Filter {

    public static final int K = 1024;

    /**
     * Returns a plain yes or no here, where Matisse's filter returns a reason shown to the user.
     */
    public abstract boolean accept(Context context, Uri uri);
}
