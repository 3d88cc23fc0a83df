// Stand-in for the Matisse album picker (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {

    private Activity activity;
    private Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private List<Filter> filters = new ArrayList<>();

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    // The system picker has no numbered checks; kept for the caller's chain.
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /**
     * The count is not enforced: above 1 it only lets the system picker take several images, while
     * Matisse stops selection at this count.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    // The system picker keeps its own orientation; kept for the caller's chain.
    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    // The system picker draws its own thumbnails; kept for the caller's chain.
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    // The system picker loads its own images; kept for the caller's chain.
    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /**
     * Opens AlbumActivity, which asks the system for images of the chosen types and judges them.
     * An accepted pick comes back to the activity's onActivityResult under requestCode, to be read
     * with Matisse.obtainResult.
     */
    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType mimeType : mimeTypes) {
            types[i++] = mimeType.toString();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Matisse.filters = filters;
        activity.startActivityForResult(new Intent(activity, AlbumActivity.class)
                .putExtra(AlbumActivity.EXTRA_PICK, intent), requestCode);
    }
}
