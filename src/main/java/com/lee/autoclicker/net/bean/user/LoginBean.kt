/*
 * Holds the fields of a login session and lets them pass between Android components as a Parcel.
 * writeToParcel writes the six fields in declaration order, and Creator reads them back in that
 * same order, so the two must change together.
 */
package com.lee.autoclicker.net.bean.user

import android.os.Parcel
import android.os.Parcelable

data class LoginBean(
    val create_time: String,
    val expire_time: String,
    val status: Int,
    val token: String,
    val uid: Int,
    val user_type: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(create_time)
            writeString(expire_time)
            writeInt(status)
            writeString(token)
            writeInt(uid)
            writeInt(user_type)
        }
    }

    class Creator : Parcelable.Creator<LoginBean> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. The !! throws if a
         * string slot reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = LoginBean(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<LoginBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginBean> = Creator()
    }
}
