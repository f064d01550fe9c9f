/*
 * Writes a qualifier as its TypeQualifierMarker ordinal followed by its kind's fields, so the
 * loader can branch on the marker. The field order in each branch must match TypeQualifierLoader,
 * and any other qualifier type throws UnsupportedOperationException.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataSaver
import com.e1c.g5.datalayer.misc.metadata.MetadataWriter
import com.e1c.g5.datalayer.types.BytesTypeQualifier
import com.e1c.g5.datalayer.types.ITypeQualifier
import com.e1c.g5.datalayer.types.NumberTypeQualifier
import com.e1c.g5.datalayer.types.StringTypeQualifier

object TypeQualifierSaver : MetadataSaver<ITypeQualifier, TypeQualifierMdVersion>(TypeQualifierMdVersion::class.java) {
    override fun MetadataWriter.save(data: ITypeQualifier) {
        when (data) {
            is BytesTypeQualifier -> {
                // Stored as an int ordinal (BYTES is 0, NUMBER 1, STRING 2).
                this.put(TypeQualifierMarker.BYTES.ordinal)
                this.put(data.length)
                this.put(data.fixed)
            }
            is NumberTypeQualifier -> {
                this.put(TypeQualifierMarker.NUMBER.ordinal)
                this.put(data.integerPartLength)
                this.put(data.fractionalPartLength)
            }
            is StringTypeQualifier -> {
                this.put(TypeQualifierMarker.STRING.ordinal)
                this.put(data.length)
                // The loader reads this flag only for VER1 and later data.
                this.put(data.caseSensitive)
            }
            else -> throw UnsupportedOperationException()
        }
    }
}
