/*
 * Describes a novel tag that Android can pass in a Parcel: writeToParcel writes the four fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back.
 */
package com.jalvilia.net.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 小说标签
 */
data class ArticleTag(
    var labelId: Int,
    var labelName: String?,
    var labalColor: String?,
    var displayStyle: Int
) : Parcelable {
    /**
     * Reads must follow the writeToParcel order of Int, String, String, Int, or the values land in
     * the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(labelId)
        parcel.writeString(labelName)
        parcel.writeString(labalColor)
        parcel.writeInt(displayStyle)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the factory through a static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ArticleTag> {
        override fun createFromParcel(parcel: Parcel): ArticleTag {
            return ArticleTag(parcel)
        }

        override fun newArray(size: Int): Array<ArticleTag?> {
            return arrayOfNulls(size)
        }
    }

}
