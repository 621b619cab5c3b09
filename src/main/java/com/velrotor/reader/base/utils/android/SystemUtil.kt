package com.velrotor.reader.base.utils.android

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

object SystemUtil {

    /** Size in bytes of the object in serialized form (as it would travel in an intent). */
    @JvmStatic
    fun getSerializedSize(value: Any): Int {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        return bytes.size()
    }
}
