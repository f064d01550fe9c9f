/*
 * Turns typed-query result-row metadata into exactly one type bundle. The collector answers for
 * the typed-query root path, and createTypes checks the metadata kind before it wraps a row type
 * built from that metadata.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.mdd.common.MddUtils
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ITypesCollectorPart
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeBundle
import com.e1c.g5rt.appengine.treesql.xbsl.common.ITypedQueryResultRowTypeRtMetadata
import com.e1c.g5rt.appengine.treesql.xbsl.common.TypedQueryResultRowTypeMetadataPaths
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TypedQueryResultRowG5Type
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.utils.QName

import java8.util.function.Function

import javax.inject.Inject

/** Генерация типов бандлов для мета-объектов [TypedQueryResultRowTypeMetadataPaths].  */
class TypedQueryTypesCollectorPart @Inject constructor() : ITypesCollectorPart {
    
    override fun getMetadataPath(): RtMetadataPath = TypedQueryResultRowTypeMetadataPaths.ROOT

    override fun createTypes(path: RtMetadataPath, typesMetadata: IRtMetadata, typesById: Function<String, G5TypeSpec>, typesByName: Function<QName, G5TypeSpec>): Collection<TypeBundle> {
        // require throws IllegalArgumentException with this lazily built message if the metadata
        // is of another kind. After this check, Kotlin smart-casts typesMetadata, which is what
        // lets the interface accessors below compile.
        require(typesMetadata is ITypedQueryResultRowTypeRtMetadata) {
            "Expected ${ITypedQueryResultRowTypeRtMetadata::class.java} but got ${typesMetadata::class.java}"
        }
        // The project element names come from the same owner name that is passed to the row type,
        // so the bundle and its type share one owner.
        val prjElemName  = MddUtils.getProjectElementQNames(typesMetadata.ownerName())
        // The result is always a single-element list, and that one bundle pairs the row type with
        // the IEnvironmentType class.
        return listOf(
            TypeBundle(
                TypedQueryResultRowG5Type(
                    typesMetadata.ownerName(),
                    typesMetadata.scope(),
                    typesMetadata.qNames(),
                    typesMetadata.ownName()
                ),
                IEnvironmentType::class.java,
                prjElemName
            )
        )
    }
}
