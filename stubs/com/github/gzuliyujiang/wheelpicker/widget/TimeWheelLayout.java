// Stand-in for AndroidPicker WheelPicker's TimeWheelLayout (com.github.gzuliyujiang.wheelpicker.widget, not served here): a working hour/minute/second picker built from three NumberPickers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

/**
 * A horizontal row of three NumberPickers (children 0, 1, 2): hour 0-23, minute 0-59 and second
 * 0-59, shown with two digits. When the user changes any of them the OnTimeSelectedListener gets
 * the current hour, minute and second. setDefaultValue only moves the pickers; it does not call
 * the listener. Layout attributes are accepted and ignored.
 */
public class TimeWheelLayout extends LinearLayout implements NumberPicker.OnValueChangeListener {

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker secondPicker;
    private OnTimeSelectedListener onTimeSelectedListener;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = addPicker(context, 23);
        minutePicker = addPicker(context, 59);
        secondPicker = addPicker(context, 59);
    }

    private NumberPicker addPicker(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        String[] labels = new String[max + 1];
        for (int i = 0; i <= max; i++) {
            labels[i] = i < 10 ? "0" + i : String.valueOf(i);
        }
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Moves the pickers to the entity's time, clamped to the pickers' ranges; null is ignored. */
    public void setDefaultValue(TimeEntity time) {
        if (time == null) {
            return;
        }
        hourPicker.setValue(clamp(time.getHour(), 23));
        minutePicker.setValue(clamp(time.getMinute(), 59));
        secondPicker.setValue(clamp(time.getSecond(), 59));
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(max, value));
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.onTimeSelectedListener = listener;
    }

    /** NumberPicker callback for all three pickers: reports the current time to the listener. */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        OnTimeSelectedListener listener = onTimeSelectedListener;
        if (listener != null) {
            listener.onTimeSelected(hourPicker.getValue(), minutePicker.getValue(), secondPicker.getValue());
        }
    }
}
