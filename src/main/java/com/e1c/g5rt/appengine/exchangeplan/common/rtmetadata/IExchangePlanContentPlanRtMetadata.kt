/*
 * Describes the runtime metadata entry for one exchange plan, mapping qualified element names to
 * Boolean flags; it is the plan-side counterpart of the element entry and has its own root.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata
import com.e1c.g5rt.types.utils.QName

import kotlin.jvm.JvmStatic

@RtMetadata(value = "ExchangePlanContentPlanRtMetadata")
interface IExchangePlanContentPlanRtMetadata : IReferenceableRtMetadata {

    @RtMetadataField
    fun elements(): MdMap<QName, Boolean>

    companion object {
        val ROOT_PATH = RtMetadataPath("ExchangePlanContentPlan")

        @JvmStatic
        fun createPlanPath(exchangePlanName: QName): RtMetadataPath {
            // The child is named by the plan's full qualified name under the
            // ExchangePlanContentPlan root, which differs from the element root, so a plan and an
            // element with equal names sit under different roots.
            return ROOT_PATH.createChildPath(exchangePlanName.fullName)
        }
    }
}
