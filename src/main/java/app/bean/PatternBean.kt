/*
 * Wraps one Long between a MultipTime and a TimeBean. Each nested object writes its fields
 * straight into the same Parcel, so the creator must call the nested CREATORs in the order they
 * were written.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable

data class PatternBean(var clickHandClickIntervalMs: MultipTime, var clickCountLimit:Long, var timeBean: TimeBean):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No type marker or length goes before the nested fields, so any change to MultipTime's
        // layout shifts every value read after it.
        clickHandClickIntervalMs.writeToParcel(parcel,flags)
        parcel.writeLong(clickCountLimit)
        timeBean.writeToParcel(parcel,flags)
    }
    class PatternBeanCreator:Parcelable.Creator<PatternBean>{
        override fun createFromParcel(parcel: Parcel): PatternBean {
            return PatternBean(
                MultipTime.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                TimeBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PatternBean?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField
        val CREATOR = PatternBeanCreator()
    }
}
