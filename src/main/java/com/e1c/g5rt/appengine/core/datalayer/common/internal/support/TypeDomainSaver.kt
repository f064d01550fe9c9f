/*
 * Writes a TypeDomain as two nested collections, in the order TypeDomainLoader reads them: every
 * type from typesSet, then every value of the qualifiers map. The map keys are not stored.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataSaver
import com.e1c.g5.datalayer.misc.metadata.MetadataWriter
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.types.misc.metadata.put

object TypeDomainSaver : MetadataSaver<TypeDomain, TypeDomainMdVersion>(TypeDomainMdVersion::class.java) {
    override fun MetadataWriter.save(data: TypeDomain) {
        val types = data.typesSet.let { typesSet ->
            MetadataWriter().also { collectionWriter ->
                typesSet.forEach { item ->
                    collectionWriter.put(item)
                }
            }.container
        }
        this.putIterableAsIs(types)

        val qualifiers = data.qualifiers.values.let { qualifiers ->
            MetadataWriter().also { collectionWriter ->
                qualifiers.forEach { item ->
                    val bytes = TypeQualifierSaver.saveToIterable(item)
                    // Each qualifier is serialized independently, so the loader can read every
                    // element whole and pass it to TypeQualifierLoader.
                    collectionWriter.putAnyAsIs(bytes)
                }
            }.container
        }
        this.putIterableAsIs(qualifiers)
    }
}
