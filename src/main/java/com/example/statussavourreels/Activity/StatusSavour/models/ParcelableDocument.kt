/*
 * Carries one status file's details (name, mute flag, type, timestamps, URI, saved path, download
 * state and display date) between Android components through a Parcel. The Parcel constructor must
 * read the fields in exactly the order writeToParcel writes them, and CREATOR uses that
 * constructor to rebuild an instance.
 */
package com.example.statussavourreels.Activity.StatusSavour.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ParcelableDocument(
    val fileName: String? = "",
    val isMute: Boolean? = false,
    val type: String?,
    val fileTimeStamp: Long = 0,
    val fileDeletedTimeStamp: Long = 0,
    val uri: Uri?,
    val savedPath: String? = "",
    var isFileDownloaded: Boolean = false,
    var fileDate: String = ""


) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. If one read is moved, every
     * field after it is read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readParcelable(Uri::class.java.classLoader),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeValue(isMute)
        parcel.writeString(type)
        parcel.writeLong(fileTimeStamp)
        parcel.writeLong(fileDeletedTimeStamp)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(savedPath)
        parcel.writeByte(if (isFileDownloaded) 1 else 0)
        parcel.writeString(fileDate)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework finds this object through the name CREATOR, so the name has to
     * stay.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableDocument> {
        override fun createFromParcel(parcel: Parcel): ParcelableDocument {
            return ParcelableDocument(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableDocument?> {
            return arrayOfNulls(size)
        }
    }

}
