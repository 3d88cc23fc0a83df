/*
 * Builds a title-less dialog from dialog_splash with its agree and cancel buttons wired to the
 * listener; builder must run before show, because builder creates the Dialog that show displays.
 */
package com.vallalor.cinco.cincodialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.vallalor.cinco.R;

/**
 * Asks for consent to the user agreement and the privacy policy. Either button reports the choice
 * and closes the dialog; back and outside touches do not close it.
 */
public class SplashDlg {

    private Context context;
    private OnClickListener listener;
    private Dialog dialog;

    public SplashDlg(Context context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public SplashDlg builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_splash, null);
        view.findViewById(R.id.agree_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.agree();
                // The listener runs before dismiss, while the dialog is still showing.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The two buttons are then the user's only way out, so the listener hears either agree or
        // cancel before the dialog closes.
        dialog.setCancelable(false);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnClickListener {
        void agree();

        void cancel();
    }
}
