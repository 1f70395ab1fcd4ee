package com.lee.autoclicker.dialog;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    /**
     * The text is resolved through textContext, but the toast is shown through context.
     */
    public static void showToast(Context textContext, int textId, Context context, int duration) {

        Toast.makeText(context, textContext.getString(textId), duration).show();

    }

}
