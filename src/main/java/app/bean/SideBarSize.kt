/*
 * Carries three Int sizes and one Float slider value, written as three ints and then a float in
 * declaration order; the creator reads them back by passing constructor arguments in the same
 * order.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable

data class SideBarSize(var clickHandSize: Int, var clickHandNumSize: Int, var clickSideBarSize: Int,var clickSliderSize:Float):
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(clickHandSize)
        parcel.writeInt(clickHandNumSize)
        parcel.writeInt(clickSideBarSize)
        parcel.writeFloat(clickSliderSize)
    }

    class SideBarSizeCreator:Parcelable.Creator<SideBarSize>{
        override fun createFromParcel(parcel: Parcel): SideBarSize {
            // Swapping two of the readInt calls would not fail at runtime, but it would put values
            // into the wrong fields.
            return SideBarSize(parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readFloat())
        }

        override fun newArray(size: Int): Array<SideBarSize?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR = SideBarSizeCreator()
    }
}
