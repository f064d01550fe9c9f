/*
 * Writes a virtual view parameter to a MetadataWriter in the field order the loader reads, always
 * in the layout the loader decodes for VER2 and later.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataSaver
import com.e1c.g5.datalayer.misc.metadata.MetadataWriter
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewParamMetadata

internal object VirtualViewParameterSaver :
    MetadataSaver<VirtualViewParamMetadata, VirtualViewParameterMdVersion>(
        VirtualViewParameterMdVersion::class.java
    ) {

    override fun MetadataWriter.save(data: VirtualViewParamMetadata) {
        // name and synonym
        put(data.name.en())
        // Skipping an equal Russian name makes the loader read null and build a one-name term.
        putConditional(data.name.ru() != data.name.en()) { put(data.name.ru()) }
        put(ParameterType.Value.ordinal)
        putAnyAsIs(TypeDomainSaver.saveToIterable(data.typeDomain))
        put(data.isConstant)
        putAnyAsIs(data.defaultValue)
        // Restrictions go into a nested writer whose container is stored as one iterable, which
        // the loader walks with its own reader; an empty list still writes an empty container.
        putIterableAsIs(MetadataWriter().apply {
            data.typeRestrictions.forEach { putAnyAsIs(it) }
        }.container)
    }
}
