// Stand-in for AndroidPicker WheelPicker's OnTimeSelectedListener (com.github.gzuliyujiang.wheelpicker.contract, not served here): told the time a TimeWheelLayout shows.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Called with the picker's hour, minute and second after any of them changes. */
public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
