/*
 * Describes the runtime metadata entry for one exchange plan content element, which maps qualified
 * plan names to Boolean flags, and builds the path under a shared root where such an entry is
 * found.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata
import com.e1c.g5rt.types.utils.QName

import kotlin.jvm.JvmStatic

@RtMetadata(value = "ExchangePlanContentElementRtMetadata")
interface IExchangePlanContentElementRtMetadata : IReferenceableRtMetadata {

    @RtMetadataField
    fun plans(): MdMap<QName, Boolean>

    companion object {
        val ROOT_PATH = RtMetadataPath("ExchangePlanContentElement")

        @JvmStatic
        fun createElementPath(elementName: QName): RtMetadataPath {
            // Each element's path is a child of ROOT_PATH named by the element's full qualified
            // name, so equal full names give the same child name.
            return ROOT_PATH.createChildPath(elementName.fullName)
        }
    }
}
