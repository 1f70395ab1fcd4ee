/*
 * Holds hour, minute and second as read-only Ints and writes them as three ints in that order;
 * PatternBean writes it right after its Long.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * No range checks are made, so any Int is accepted.
 */
data class TimeBean(val hour:Int,val minute:Int,val second:Int):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        parcel.writeInt(second)
    }

    class TimeBeanCreator:Parcelable.Creator<TimeBean>{
        override fun createFromParcel(parcel: Parcel): TimeBean {
            return TimeBean(parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<TimeBean?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField
        val CREATOR = TimeBeanCreator()
    }
}
