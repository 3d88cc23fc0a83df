/*
 * Gives fragments a shared rootView field and a helper that starts an Activity with an optional
 * Bundle of extras.
 */
package com.vallalor.cinco.cincobase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Function:Fragment基类
 */
public class BaseFragment extends Fragment {

    /** The fragment's view, inflated by the subclass in onCreateView. */
    protected View rootView;

    /**
     * Extras travel under the package name, the key BaseActivity.getBundle reads.
     */
    public void startActivity(Class<? extends Activity> targetActivityClass, Bundle extras) {
        Intent targetIntent = new Intent();
        targetIntent.setClass(getActivity(), targetActivityClass);
        if (extras != null) {
            // A null Bundle adds no extra; getActivity() must be non-null, so call this only while
            // the fragment is attached.
            targetIntent.putExtra(getActivity().getPackageName(), extras);
        }
        startActivity(targetIntent);
    }
}
