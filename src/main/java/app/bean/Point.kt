/*
 * Stores an integer x,y pair and writes it to a Parcel as two ints, x first; SettingBean embeds
 * one pair per list element.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable

data class Point(var x:Int,var y:Int):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
    }

    class PointCreator:Parcelable.Creator<Point>{
        /**
         * Arguments are evaluated left to right, so the first int read becomes x.
         */
        override fun createFromParcel(parcel: Parcel): Point {
            return Point(parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<Point?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR = PointCreator()
    }
}
