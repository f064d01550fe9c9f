/*
 * Writes a field's metadata in the order that FieldLoader reads it: the name, the identity flag,
 * the type domain, then the table block and the expression block, each prefixed by a flag.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataSaver
import com.e1c.g5.datalayer.misc.metadata.MetadataWriter
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.ExpressionFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.IdentityFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata

internal object FieldSaver : MetadataSaver<FieldMetadata, FieldMdVersion>(FieldMdVersion::class.java) {
    override fun MetadataWriter.save(data: FieldMetadata) {
        put(data.nameTerm)
        put(data is IdentityFieldMetadata)
        // Identity fields leave out the type domain, and the loader substitutes an int-like domain
        // when it sees the flag.
        if (data !is IdentityFieldMetadata) {
            putAnyAsIs(TypeDomainSaver.saveToIterable(data.typeDomain))
        }
        // Each optional block is preceded by a boolean so the loader can tell whether to read it;
        // an absent block writes only false.
        if (data is TableFieldMetadata) {
            put(true)
            putAnyAsIs(data.defaultValue)
            put(data.hasDefaultValue)
        } else {
            put(false)
        }
        if (data is ExpressionFieldMetadata) {
            put(true)
            put(data.expressionText)
        } else {
            put(false)
        }
    }
}
