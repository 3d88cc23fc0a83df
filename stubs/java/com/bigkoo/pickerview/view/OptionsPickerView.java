// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry here serves.
// The options wheel is shown as a single-choice list in the framework's AlertDialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Built directly here and shown as a plain list, while the library builds it through
 * OptionsPickerBuilder and shows scroll wheels with up to three linked levels.
 */
public class OptionsPickerView<T> {

    private Context context;
    private OnOptionsSelectListener listener;
    private int option;
    private List<T> items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int option) {
        this.context = context;
        this.listener = listener;
        this.option = option;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(texts, option, new DialogInterface.OnClickListener() {
                    // A tap reports the choice at once, with no confirm button as the library's
                    // wheel has.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only one level of options, so the second and third are always 0.
                        listener.onOptionsSelect(which, 0, 0, null);
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
