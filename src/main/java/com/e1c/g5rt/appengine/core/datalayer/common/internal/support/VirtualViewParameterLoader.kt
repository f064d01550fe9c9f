/*
 * Reads one stored virtual view parameter back from a MetadataReader, consuming fields strictly in
 * the order VirtualViewParameterSaver writes them: name, optional Russian name, parameter kind,
 * type domain, constant flag, default value and type restrictions. The stored format version picks
 * how the type domain, the default and the restrictions are decoded, so older data still loads.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.types.misc.metadata.getType
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewParamMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.Term

internal object VirtualViewParameterLoader :
    MetadataLoader<VirtualViewParamMetadata, VirtualViewParameterMdVersion>(
        VirtualViewParameterMdVersion::class.java
    ) {

    override fun MetadataReader.load(version: VirtualViewParameterMdVersion): VirtualViewParamMetadata {
        val name = string
        // The Russian name is present only when the saver found it different from the English one;
        // when it is absent, the one-name Term is built instead.
        val nameRu = getConditional { string }
        val nm = if (nameRu != null) Term.term(name, nameRu) else Term.term(name)
        val typeOrdinal = int
        // The kind is matched by enum ordinal, so reordering ParameterType constants would change
        // how stored data decodes; any kind other than Value throws IllegalStateException through
        // error().
        when (typeOrdinal) {
            ParameterType.Value.ordinal -> {
                val rt = if (version >= VirtualViewParameterMdVersion.VER2) {
                    TypeDomainLoader.loadFromIterable(iterableAsIs)
                } else {
                    // Before VER2 the domain was stored as a nested sequence of single types,
                    // walked with a separate reader and collected into a set, so repeated types
                    // collapse.
                    val set = mutableSetOf<IG5Type>()
                    val sci = MetadataReader(iterableAsIs.iterator())
                    while (sci.hasNext()) {
                        set.add(sci.getType())
                    }
                    TypeDomain(set)
                }
                val isConst = boolean
                val default = anyAsIs
                // From VER1 the stored default is already a value metadata object or null, and
                // check throws otherwise; INIT data held a raw scalar that is wrapped here.
                val mdDefault = if (version >= VirtualViewParameterMdVersion.VER1) {
                    check(default == null || default is IValueRtMetadata)
                    default as IValueRtMetadata?
                } else {
                    ScalarValueRtMetadata.of(default) as IValueRtMetadata
                }
                // Restrictions exist only from VER2, so older data gets an empty list; an element
                // that is not a facet throws ClassCastException.
                val typeRestrictions = if (version >= VirtualViewParameterMdVersion.VER2) {
                    val list = arrayListOf<IValueFacetRtMetadata>()
                    val sci = MetadataReader(iterableAsIs.iterator())
                    while (sci.hasNext()) {
                        list.add(sci.anyAsIs as IValueFacetRtMetadata)
                    }
                    list
                } else {
                    emptyList()
                }
                return VirtualViewParamMetadata(nm, rt, isConst, mdDefault, typeRestrictions)
            }
            else -> error("Unsupported parameter type $typeOrdinal")
        }
    }
}
