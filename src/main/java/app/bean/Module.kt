package app.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Kotlin evaluates arguments left to right, so the creator reads isModel, isWhich and select in
 * the order they are written.
 */
data class Module(var isModel: Int, var isWhich:Int,var select:Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isModel)
        parcel.writeInt(isWhich)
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
