/*
 * Rebuilds a TypeDomain from two nested collections written by TypeDomainSaver: types first, then
 * qualifiers. Each qualifier element is handed to TypeQualifierLoader. The format version is
 * ignored, because TypeDomainMdVersion has only INIT.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.types.ITypeQualifier
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.types.misc.metadata.getType
import com.e1c.g5rt.types.IG5Type
import com.google.common.collect.ImmutableSet

object TypeDomainLoader : MetadataLoader<TypeDomain, TypeDomainMdVersion>(TypeDomainMdVersion::class.java) {
    override fun MetadataReader.load(version: TypeDomainMdVersion): TypeDomain {
        // Guava's ImmutableSet drops repeated types and keeps first-insertion order.
        val types = this.iterableAsIs.let { collection ->
            val builder = ImmutableSet.builder<IG5Type>()
            MetadataReader(collection.iterator()).let { collectionLoader ->
                while (collectionLoader.hasNext()) {
                    builder.add(collectionLoader.getType())
                }
            }
            builder.build()
        }
        val qualifiers = this.iterableAsIs.let { collection ->
            val qualifiers = mutableListOf<ITypeQualifier>()
            MetadataReader(collection.iterator()).let { collectionLoader ->
                while (collectionLoader.hasNext()) {
                    // Each element is itself a separately serialized qualifier, so it is read
                    // whole and decoded by its own loader.
                    val q = TypeQualifierLoader.loadFromIterable(collectionLoader.iterableAsIs)
                    qualifiers += q
                }
            }
            qualifiers
        }
        return when {
            types.isEmpty() -> {
                // An empty type set means UNKNOWN; stored qualifiers without any type fail with
                // IllegalStateException instead of being dropped.
                check(qualifiers.isEmpty()) {
                    "Expected no qualifiers for unknown type, but got $qualifiers"
                }
                TypeDomain.UNKNOWN
            }
            else -> TypeDomain.create(types, qualifiers)
        }
    }
}
