/*
 * Puts a list of Point, a Module, a MultipTime and three scalars into one Parcel record. The list
 * goes first as its size and then each Point's two ints, followed directly by the nested objects
 * and the scalars, so reading must consume exactly the same sequence.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable

data class SettingBean(var point:ArrayList<Point>,
                       var module: Module,
                       var intervalMs: MultipTime,
                       var index:Int,
                       var count:Int,
                       var time:Long): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written first so the creator knows how many Point records to read before
        // Module begins; an empty list writes only 0.
        parcel.writeInt(point.size)
        for (i in point){
            i.writeToParcel(parcel,flags)
        }
        module.writeToParcel(parcel,flags)
        intervalMs.writeToParcel(parcel,flags)
        parcel.writeInt(index)
        parcel.writeInt(count)
        parcel.writeLong(time)
    }

    class SettingBeanCreator: Parcelable.Creator<SettingBean>{
        override fun createFromParcel(parcel: Parcel): SettingBean {
            // For example, a stored size of 2 reads four ints as two Points, and Module's three
            // ints follow them.
            val readInt = parcel.readInt()
            val arrayList= ArrayList<Point>(readInt)
            for (i in 0 until readInt){
                arrayList.add(Point.CREATOR.createFromParcel(parcel))
            }
            // The remaining fields are read in write order: Module, MultipTime, index, count, time.
            return SettingBean(
               arrayList,
                Module.CREATOR.createFromParcel(parcel),
                MultipTime.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SettingBean?> {
            return arrayOfNulls(size)

        }
    }
    companion object{
        @JvmField
        val CREATOR = SettingBeanCreator()
    }
}
