package app.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A module's interval setting as typed on the settings screens: index is the unit spinner's
 * position (0 ms, 1 s, 2 min), intervalMs the number as typed in that unit, time the duration
 * (the multi-point module's 500; modes 1 and 3 store 0) and checked the screens' "cheat" box.
 */
data class ClickSelect(var index: Int, var intervalMs: Long, var time: Long, var checked: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written as int, long, long, int (checked as 1 or 0). ConfigBean's items embed it inline, so
     * the creator reads the same four values in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeLong(intervalMs)
        parcel.writeLong(time)
        parcel.writeInt(if (checked) 1 else 0)
    }

    class ClickSelectCreator : Parcelable.Creator<ClickSelect> {
        override fun createFromParcel(parcel: Parcel): ClickSelect {
            return ClickSelect(parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ClickSelect?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ClickSelectCreator()
    }
}
