// Stand-in for the Matisse album picker (com.zhihu.matisse), which no registry here serves.
// The album is the system's content picker (ACTION_GET_CONTENT), judged by AlbumActivity.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    // Filters of the last forResult, applied by AlbumActivity before its caller gets the pick.
    static List<Filter> filters = new ArrayList<>();

    private Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /**
     * The picked Uris: the ClipData of a multiple pick, else getData(). AlbumActivity has judged
     * them already, so a pick under RESULT_OK is never empty.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                picked.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        return picked;
    }
}
