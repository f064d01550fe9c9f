/*
 * Defines the metadata contract for a view: a holder that pairs the main view with its inner
 * views, and a set of categories from a serializable enum.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.utils.common.ISerializableEnum

/**
 * Interface that wraps metadata of a view.
 */
@RtMetadata("IViewMd")
interface ILegacyViewMd : IRtMetadata {
    /**
     * @return main view and all inner views
     */
    @get:RtMetadataField
    val viewHolder: LegacyViewMetadataPack

    @RtMetadataField
    fun categories(): MdSet<ViewCategory?>

    /** Categories of views */
    enum class ViewCategory(private val serializationName: String) : ISerializableEnum {
        // This is the only category, and its serialization name equals the constant name.
        NOT_EXPORTED("NOT_EXPORTED");

        // Returns the constructor string, so renaming the constant alone does not change the
        // serialized form.
        override fun getSerializationName(): String = serializationName
    }

}
