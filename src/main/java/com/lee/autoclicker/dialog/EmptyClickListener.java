/*
 * A click listener that does nothing, for places that need one but want no action.
 */
package com.lee.autoclicker.dialog;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }

    public EmptyClickListener(int i) {
    }
}
