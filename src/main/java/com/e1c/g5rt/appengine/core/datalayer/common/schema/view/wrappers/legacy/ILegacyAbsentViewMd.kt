/*
 * Specializes view metadata for an absent view by re-declaring both members as metadata fields
 * marked Nullable, unlike the base interface.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy

import com.e1c.annotations.Nullable
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField

/**
 * Interface that wraps metadata of an absent view.
 */
@RtMetadata("IAbsentViewMd")
interface ILegacyAbsentViewMd : ILegacyViewMd {

    /**
     * Both annotations target the getter, as the base property does.
     */
    @get:RtMetadataField
    @get:Nullable
    override val viewHolder: LegacyViewMetadataPack

    @RtMetadataField
    @Nullable
    override fun categories(): MdSet<ILegacyViewMd.ViewCategory?>
}
