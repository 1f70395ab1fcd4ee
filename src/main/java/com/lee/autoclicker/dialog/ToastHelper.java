package com.lee.autoclicker.dialog;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    /**
     * The text is resolved through resources, but the toast is shown through context.
     */
    public static void showToast(Context resources, int text, Context context, int length) {

        Toast.makeText(context, resources.getString(text), length).show();

    }

}
