/*
 * Converts UUIDs to and from the byte form stored in the database. Converter handles the byte
 * layout, and a write wraps the resulting bytes in a ByteString.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.utils.common.Converter
import java.util.UUID

internal object G5UuidValueDbConverter : IValueDbConverter {
    override fun convertFromDb(dbValue: Any): UUID = Converter.bytesToUUID(dbValue as ByteString)

    override fun convertToDb(baseValue: Any?): ByteString = ByteString.wrap(Converter.uuidToBytes(baseValue as UUID))
}
