/*
 * Marks referenceable runtime metadata that wraps a ViewMetadata and a set of view categories.
 * Both are exposed as runtime metadata fields, the view through its getter.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata
import com.e1c.g5rt.utils.common.ISerializableEnum

@RtMetadata("INewViewMd")
interface IViewMd : IReferenceableRtMetadata {

    @get:RtMetadataField
    val viewMetadata: ViewMetadata

    @RtMetadataField
    fun categories(): MdSet<ViewCategory>

    /**
     * Each constant serializes as the string passed to it; NOT_EXPORTED uses its own constant
     * name.
     */
    enum class ViewCategory (private val serializationName: String) :
        ISerializableEnum {

        NOT_EXPORTED("NOT_EXPORTED");

        override fun getSerializationName(): String = serializationName

    }
}
