// Stand-in for the Matisse album picker (com.zhihu.matisse), which no registry here serves.
// The picker's own screen: asks the system for images (ACTION_GET_CONTENT), judges the pick with the
// added filters, and answers its caller with the pick only when every image passes.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;

public class AlbumActivity extends Activity {

    static final String EXTRA_PICK = "com.zhihu.matisse.PICK";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult((Intent) getIntent().getParcelableExtra(EXTRA_PICK), 1);
        }
    }

    // A refused image gets a short message and the caller gets RESULT_CANCELED.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && !accepted(data)) {
            Toast.makeText(getApplicationContext(), "所选图片不符合要求", Toast.LENGTH_SHORT).show();
            resultCode = RESULT_CANCELED;
            data = null;
        }
        setResult(resultCode, data);
        finish();
    }

    // Whether every filter accepts every picked image.
    private boolean accepted(Intent data) {
        // Filters judge the pick only after the system picker returns, so one refused image
        // cancels the whole pick, where Matisse refuses an item as it is tapped.
        for (Uri uri : Matisse.obtainResult(data)) {
            for (Filter filter : Matisse.filters) {
                if (!filter.accept(this, uri)) {
                    return false;
                }
            }
        }
        return true;
    }
}
