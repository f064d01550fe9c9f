/*
 * Rebuilds a LegacyViewMetadataPack from stored legacy view data when runtime metadata is
 * deserialized, under the serialization name "View". The stored form is an ILegacyViewMdData whose
 * raw data holds the view content. On restore a LegacyViewLoader is created with the
 * deserialization services and reads that content as an iterable, so the services reach every
 * nested value the loader restores.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.ILegacyViewMdData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.LegacyViewMetadataPack
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataDeserializationTransformer
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer

/**
 * Legacy serialization transformer for view data
 */
internal object LegacyViewMetadataPackDeserializationTransformer :
    IRtMetadataDeserializationTransformer<LegacyViewMetadataPack, ILegacyViewMdData> {

    /* --- Interface implementation --- */

    override fun getInClassSerializationName(): String {
        return "View"
    }

    override fun getInClass(): Class<LegacyViewMetadataPack> {
        return LegacyViewMetadataPack::class.java
    }

    override fun getOutClass(): Class<ILegacyViewMdData> {
        return ILegacyViewMdData::class.java
    }

    override fun restore(
        targetObject: ILegacyViewMdData, services: IRtMetadataSerializationTransformer.IRestoreServices
    ): LegacyViewMetadataPack {
        // A new loader is created for each call; if data is not an Iterable the cast throws
        // ClassCastException.
        return LegacyViewLoader(services).loadFromIterable(targetObject.data as Iterable<*>)
    }

}
