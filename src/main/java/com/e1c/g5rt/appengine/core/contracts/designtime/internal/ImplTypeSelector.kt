/*
 * Extracts the implementation type from a contract implementation registry item, for use as a
 * mapping function over registry entries.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IContractImplsRegistryItemRtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject
import com.e1c.g5rt.types.IG5Type

/**
 * Выбор типа для реализации контракта.
 *
 */
private object ImplTypeSelector : (RtMetadataObject<IContractImplsRegistryItemRtMetadata>) -> IG5Type {

    /**
     * Reads the type from the wrapped metadata, not from the RtMetadataObject itself.
     */
    override operator fun invoke(it: RtMetadataObject<IContractImplsRegistryItemRtMetadata>): IG5Type =
        it.metadata.type()
}
