/*
 * Builds an update dialog from a picture address, a cancelable flag and a listener for the update
 * button. builder must run before show, because builder creates the Dialog that show displays.
 */
package com.vallalor.cinco.cincodialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vallalor.cinco.R;

/**
 * Update prompt: the picture at backFace and an update button. The button only reports the click,
 * so a forced (not cancelable) prompt stays open.
 */
public class LoadBeanDlg {

    private Context context;
    private String backFace;
    private boolean cancelable;
    private OnClickListener listener;
    private Dialog dialog;

    public LoadBeanDlg(Context context, String backFace, boolean cancelable, OnClickListener listener) {
        this.context = context;
        this.backFace = backFace;
        this.cancelable = cancelable;
        this.listener = listener;
    }

    public LoadBeanDlg builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        ImageView updateIV = view.findViewById(R.id.update_iv);
        // Glide loads backFace into update_iv asynchronously, so the dialog can show before the
        // picture arrives.
        Glide.with(context).load(backFace).into(updateIV);
        view.findViewById(R.id.update_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog isn't dismissed here; a cancelable one closes by back or an outside
                // touch, or by the caller.
                listener.onClick();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Both back and outside touches follow cancelable, so with false the user can't close the
        // prompt at all.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnClickListener {
        void onClick();
    }
}
