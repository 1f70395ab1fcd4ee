/*
 * Holds two Long values and an Int flag, and writes them to a Parcel as long, long, int. The
 * creator reads them back in that order, and PatternBean and SettingBean call these methods to
 * embed it in their own records.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * When only the two Long values are passed, isSelect defaults to 0.
 */
data class MultipTime(var clickTime:Long,var swipeTime:Long,var isSelect:Int = 0):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(clickTime)
        parcel.writeLong(swipeTime)
        parcel.writeInt(isSelect)
    }

    class MultipTimeCreator: Parcelable.Creator<MultipTime>{
        override fun createFromParcel(parcel: Parcel): MultipTime {
            return MultipTime(parcel.readLong(), parcel.readLong(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<MultipTime?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR = MultipTimeCreator()
    }
}
