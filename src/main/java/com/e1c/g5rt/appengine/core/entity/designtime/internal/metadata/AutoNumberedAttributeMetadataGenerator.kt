/*
 * Shared base for auto-numbered attribute generators. Subclasses build their own attribute
 * metadata and call createAutoNumberingMD to turn the model's numbering space info into
 * AutoNumberingMetadata. Prefix and postfix each get a usage state, and both are combined with the
 * entity type's unique id, which serves as the numbering space id.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AutoNumberingMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AutoNumberingMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.AutoNumberedAttributeProduceTimeModel

abstract class AutoNumberedAttributeMetadataGenerator<M : AutoNumberedAttributeProduceTimeModel> :
    IEntityAttributeMetadataGeneratorPart<M> {
    abstract override fun createAttributeMetadata(model: M): IAttributeMetadata

    protected fun createAutoNumberingMD(model: M): AutoNumberingMetadata? {
        // Without numbering space info the attribute has no auto-numbering, so null is returned
        // and no builder is created.
        val cfgSpaceInfo = model.numberingSpaceInfo ?: return null

        val postfixState = getNumberingPartState(
            cfgSpaceInfo.postfixLength(),
            cfgSpaceInfo.postfixMatters()
        )

        val prefixState = getNumberingPartState(
            cfgSpaceInfo.prefixLength(),
            cfgSpaceInfo.prefixMatters()
        )

        return AutoNumberingMetadataBuilder.create()
            .setSpaceId(model.entityType.uniqueId)
            .setPrefixUsage(prefixState)
            .setPostfixUsage(postfixState)
            .build()
    }

    /**
     * A zero length gives NONE whatever matters says; otherwise matters chooses the state. For
     * example, length 3 with matters false gives NO_MATTERS.
     */
    private fun getNumberingPartState(length: Int, matters: Boolean): AutoNumberingMetadata.NumberingPartUsage {
        if (length == 0) {
            return AutoNumberingMetadata.NumberingPartUsage.NONE
        }
        return if (matters) AutoNumberingMetadata.NumberingPartUsage.MATTERS else AutoNumberingMetadata.NumberingPartUsage.NO_MATTERS
    }
}
