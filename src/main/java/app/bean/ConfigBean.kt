/*
 * Holds an ordered list of items and moves the whole tree through an Android Parcel. Each item
 * bundles a title, a list of SettingBean entries, an int check value and one PatternBean,
 * SideBarSize and ClickSelect. Writing and reading are paired by hand: each writeToParcel emits
 * fields in a fixed order, and the matching Parcel constructor reads them back in exactly that
 * order, with each list framed by an int count. Equality and hashing compare values across all
 * fields, so two separately built configs with equal contents compare equal.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The list is held by reference and handed out as is, so changes made through getItemList or
 * setItemList are seen by everything holding this instance.
 */
class ConfigBean(var items: ArrayList<ItemBean>) :Parcelable{
    fun getItemList(): ArrayList<ItemBean>{
        return items
    }

    fun setItemList(items: ArrayList<ItemBean>) {
        this.items = items
    }

    /**
     * Lets callers destructure the config, as in val (items) = config.
     */
    operator fun component1(): ArrayList<ItemBean> = items

    /**
     * The new ConfigBean stores the ArrayList it is given, which by default is this one's, so the
     * two instances share one list rather than each owning a copy.
     */
    fun copy(items: ArrayList<ItemBean> = this.items): ConfigBean {
        return ConfigBean(items)
    }

    // Items are written without a class name, so they are read back through the creator directly
    constructor(parcel: Parcel) : this(
        arrayListOf<ItemBean>().apply { repeat(parcel.readInt()){add(ItemBean.CREATOR.createFromParcel(parcel))} }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many ItemBean blocks follow; for two items
        // the parcel holds 2 and then both item blocks back to back.
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigBean) return false
        // Delegates to ArrayList equality, which checks the size and then compares each element in
        // order with ItemBean.equals.
        return items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "ConfigBean(config=$items)"
    }

    companion object CREATOR : Parcelable.Creator<ConfigBean> {
        override fun createFromParcel(parcel: Parcel): ConfigBean {
            return ConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<ConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * All six fields are vars that take part in equals, hashCode, copy, the componentN functions
     * and the parcel layout. A new field must therefore be added to each of these, at the same
     * position in the write and read order.
     */
    class ItemBean(var title: String,var settingBean :ArrayList<SettingBean>, var check: Int,
                   var patternBean: PatternBean, var sidebarSize: SideBarSize, var timeSelect: ClickSelect
    ) :Parcelable{
        fun getTitleText():String = title
        fun getSettingList() = settingBean
        fun getCheckValue() = check
        fun getPattern() = patternBean
        fun getSidebar() = sidebarSize
        fun getTimeSelectValue() = timeSelect

        fun setTitleText(title: String) { this.title = title }
        fun setSettingList(settingBean: ArrayList<SettingBean>) { this.settingBean = settingBean }
        fun setCheckValue(check: Int) { this.check = check }
        fun setPattern(patternBean: PatternBean) { this.patternBean = patternBean }
        fun setSidebar(sidebarSize: SideBarSize) { this.sidebarSize = sidebarSize }
        fun setTimeSelectValue(timeSelect: ClickSelect) { this.timeSelect = timeSelect }

        operator fun component1(): String = title
        operator fun component2(): ArrayList<SettingBean> = settingBean
        operator fun component3(): Int = check
        operator fun component4(): PatternBean = patternBean
        operator fun component5(): SideBarSize = sidebarSize
        operator fun component6(): ClickSelect = timeSelect

        /**
         * Like ConfigBean.copy, this copy is shallow: the settings list and the nested objects
         * keep the same references unless they are replaced by arguments.
         */
        fun copy(title: String = this.title, settingBean: ArrayList<SettingBean> = this.settingBean, check: Int = this.check,
                 patternBean: PatternBean = this.patternBean, sidebarSize: SideBarSize = this.sidebarSize,
                 timeSelect: ClickSelect = this.timeSelect): ItemBean {
            return ItemBean(title, settingBean, check, patternBean, sidebarSize, timeSelect)
        }

        /**
         * Reads in the exact order writeToParcel writes: title, the settings count followed by
         * that many SettingBean blocks, check, then pattern, sidebar and time select. Swapping any
         * two steps would misread every value after that point.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,// title
            arrayListOf<SettingBean>().apply { repeat(parcel.readInt()){add(SettingBean.CREATOR.createFromParcel(parcel))} },
            parcel.readInt(),// check
            PatternBean.CREATOR.createFromParcel(parcel),// Pattern
            SideBarSize.CREATOR.createFromParcel(parcel),// Sidebar
            ClickSelect.CREATOR.createFromParcel(parcel),// timeSelect
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(title)
                writeInt(settingBean.size)
                settingBean.forEach {it.writeToParcel(dest,flags)}
                writeInt(check)
                patternBean.writeToParcel(dest, flags)
                sidebarSize.writeToParcel(dest, flags)
                timeSelect.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemBean) return false
            if (title != other.title) return false
            if (settingBean != other.settingBean) return false
            if (check != other.check) return false
            if (patternBean != other.patternBean) return false
            if (sidebarSize != other.sidebarSize) return false
            if (timeSelect != other.timeSelect) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the fields with the multiply-by-31 scheme, in the same order that equals
            // checks them, so equal items always get equal hashes.
            var result = title.hashCode()
            result = result * 31 + settingBean.hashCode()
            result = result * 31 + check.hashCode()
            result = result * 31 + patternBean.hashCode()
            result = result * 31 + sidebarSize.hashCode()
            result = result * 31 + timeSelect.hashCode()
            return result
        }

        override fun toString(): String {
            return "Bean(title=$title, settingBean=$settingBean, check=$check, patternBean=$patternBean, sidebarSize=$sidebarSize, timeSelect=$timeSelect)"
        }

        /**
         * Lets ItemBean be read through Parcel APIs that look up a CREATOR, while ConfigBean calls
         * createFromParcel on it directly.
         */
        companion object CREATOR : Parcelable.Creator<ItemBean> {
            override fun createFromParcel(parcel: Parcel): ItemBean {
                return ItemBean(parcel)
            }

            override fun newArray(size: Int): Array<ItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
