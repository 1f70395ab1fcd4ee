package app.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Kotlin evaluates arguments left to right, so the creator reads type, repeatType and select in
 * the order they are written.
 */
data class Module(var type: Int, var repeatType:Int,var select:Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(repeatType)
        parcel.writeInt(select)
    }

    class ModuleCreator: Parcelable.Creator<Module>{
        override fun createFromParcel(parcel: Parcel): Module {
            return Module(parcel.readInt(), parcel.readInt(), parcel.readInt())

        }

        override fun newArray(size: Int): Array<Module?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        /**
         * Android finds the creator through a static CREATOR field.
         */
        @JvmField
        val CREATOR = ModuleCreator()
    }
}
