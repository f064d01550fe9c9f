/*
 * Decodes one type qualifier. A leading int marker selects the kind and is compared with
 * TypeQualifierMarker ordinals, and the fields that follow are read in the same order
 * TypeQualifierSaver wrote them.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.types.BytesTypeQualifier
import com.e1c.g5.datalayer.types.ITypeQualifier
import com.e1c.g5.datalayer.types.NumberTypeQualifier
import com.e1c.g5.datalayer.types.StringTypeQualifier

object TypeQualifierLoader : MetadataLoader<ITypeQualifier, TypeQualifierMdVersion>(TypeQualifierMdVersion::class.java) {
    override fun MetadataReader.load(version: TypeQualifierMdVersion): ITypeQualifier {
        val marker = this.int
        return when (marker) {
            TypeQualifierMarker.BYTES.ordinal -> BytesTypeQualifier(
                this.int,
                this.boolean,
            )
            TypeQualifierMarker.NUMBER.ordinal -> NumberTypeQualifier(
                this.int,
                this.int,
            )
            // For example, marker 2 lands here. INIT data stores only the length, so caseSensitive
            // defaults to false; VER1 and later also store the flag.
            TypeQualifierMarker.STRING.ordinal -> {
                val length = this.int
                val caseSensitive = when {
                    version >= TypeQualifierMdVersion.VER1 -> this.boolean
                    else -> false
                }
                StringTypeQualifier.Companion.create(length, caseSensitive)
            }
            else -> throw UnsupportedOperationException()
        }
    }
}
