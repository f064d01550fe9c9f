/*
 * Reads a structure field blueprint, decoding every stored format version. It reads the name term,
 * the type domain, a nested collection of restrictions and a default value, in that order,
 * matching what StructuralTypeMirrorBlueprintFieldSaver writes for the latest version. Older
 * versions differ in how the name, the restrictions and the default value are encoded.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.utils.common.Term

public object StructuralTypeMirrorBlueprintFieldLoader :
    MetadataLoader<StructureFieldBlueprintMetadata, StructuralTypeMirrorBlueprintFieldMdVersion>(
        StructuralTypeMirrorBlueprintFieldMdVersion::class.java
    ) {
    override fun MetadataReader.load(
        version: StructuralTypeMirrorBlueprintFieldMdVersion
    ): StructureFieldBlueprintMetadata {
        // Before VER4 the name was stored as two separate strings
        val nameTerm = when {
            version >= StructuralTypeMirrorBlueprintFieldMdVersion.VER4 -> term
            else -> {
                val name = string
                val nameRu = string
                Term.term(name, nameRu)
            }
        }
        val typeDomain = iterableAsIs.let { TypeDomainLoader.loadFromIterable(it) }
        val restrictions: MutableList<IValueFacetRtMetadata> = ArrayList()
        if (version < StructuralTypeMirrorBlueprintFieldMdVersion.VER3) {
            // Older versions store raw scalar values instead of facets
            val collectionLoader = MetadataReader(iterableAsIs.iterator())
            while (collectionLoader.hasNext()) {
                // Each raw value is wrapped as a scalar restriction facet.
                restrictions.add(IRestrictValueFacetRtMetadata.ofScalar(collectionLoader.anyAsIs))
            }
        } else {
            // From VER3 on, each element is cast directly to a value facet, and an element that is
            // not a facet throws ClassCastException.
            val collectionLoader = MetadataReader(iterableAsIs.iterator())
            while (collectionLoader.hasNext()) {
                restrictions.add(collectionLoader.anyAsIs as IValueFacetRtMetadata)
            }
        }
        // Versions before VER1 store no default value, so nothing is read. VER1 stores a raw
        // value, which is wrapped here as a scalar, and null stays null. From VER2 on, the value
        // metadata itself is stored, and anything else becomes null.
        val defaultValue = when {
            version < StructuralTypeMirrorBlueprintFieldMdVersion.VER1 -> null
            version < StructuralTypeMirrorBlueprintFieldMdVersion.VER2 -> anyAsIs?.let {
                ScalarValueRtMetadata.of(it)
            }
            else -> anyAsIs as? IValueRtMetadata
        }
        return StructureFieldBlueprintMetadata(
            nameTerm,
            typeDomain,
            restrictions,
            defaultValue
        )
    }
}
