// Stand-in for AndroidPicker WheelPicker's TimeEntity (com.github.gzuliyujiang.wheelpicker.entity, not served here): an hour/minute/second value.
package com.github.gzuliyujiang.wheelpicker.entity;

/** A time of day as hour, minute and second; all start at 0. */
public class TimeEntity {

    private int hour;
    private int minute;
    private int second;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
