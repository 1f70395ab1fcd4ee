/*
 * Carries three independent boolean flags, single, multip and sync, with getters, setters, value
 * equality and Parcel support. Each flag is written to the parcel as an int, 1 or 0, in the order
 * single, multip, sync, and the Parcel constructor reads them back in that same order.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable

class NeedTeach(private var single: Boolean, private var multip: Boolean, private var sync: Boolean) : Parcelable {
    fun isSingle():Boolean = single
    fun isMultip():Boolean = multip
    fun isSync():Boolean = sync
    /**
     * Any nonzero int reads as true, so only 0 decodes to false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Named arguments let one flag change while the others are kept, as in copy(sync = true).
     */
    fun copy(single: Boolean = this.single, multip: Boolean = this.multip, sync: Boolean = this.sync): NeedTeach {
        return NeedTeach(single, multip, sync)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (single) 1 else 0)
        parcel.writeInt(if (multip) 1 else 0)
        parcel.writeInt(if (sync) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NeedTeach) return false
        if (single != other.single) return false
        if (multip != other.multip) return false
        return sync == other.sync
    }

    /**
     * Returns the same value as isMultip; in the same way, isSingleFlag and isSyncFlag match
     * isSingle and isSync.
     */
    fun isMultipFlag() :Boolean {
        return multip
    }

    fun isSingleFlag() :Boolean {
        return single
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with all three flags false
        // the result is 1237*961 + 1237*31 + 1237 = 1228341.
        var result = single.hashCode()
        result = result * 31 + multip.hashCode()
        result = result * 31 + sync.hashCode()
        return result
    }

    fun isSyncFlag() :Boolean {
        return sync
    }

    /**
     * The setters change fields that equals and hashCode read, so an instance's hash changes after
     * any set call.
     */
    fun setMultip(multip: Boolean) {
        this.multip = multip
    }

    fun setSingle(single: Boolean) {
        this.single = single
    }

    fun setSync(sync: Boolean) {
        this.sync = sync
    }

    override fun toString(): String {
        return "IsNeedTeach(single=$single, multip=$multip, sync=$sync)"
    }

    companion object CREATOR : Parcelable.Creator<NeedTeach> {
        override fun createFromParcel(parcel: Parcel): NeedTeach {
            return NeedTeach(parcel)
        }

        override fun newArray(size: Int): Array<NeedTeach?> {
            return arrayOfNulls(size)
        }
    }

}
