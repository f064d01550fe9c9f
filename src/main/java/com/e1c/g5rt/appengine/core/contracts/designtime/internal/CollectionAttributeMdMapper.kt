/*
 * Maps an inner view's collect-time data to collection attribute metadata that carries only its id
 * and own name; nothing else is copied.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractCollectTimeModelCollectionAttributeMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractCollectTimeModelCollectionAttributeMdBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.EntityIndexMetadataHelper

/**
 * Declared as an object because it holds no state, so one instance serves every caller.
 */
private object CollectionAttributeMdMapper :
    (EntityIndexMetadataHelper.InnerViewCollectTimeData) -> EntityContractCollectTimeModelCollectionAttributeMd {

    override fun invoke(
        it: EntityIndexMetadataHelper.InnerViewCollectTimeData,
    ): EntityContractCollectTimeModelCollectionAttributeMd =
        EntityContractCollectTimeModelCollectionAttributeMdBuilder
            .create()
            .setId(it.id)
            .setName(it.ownName)
            .build()

}
