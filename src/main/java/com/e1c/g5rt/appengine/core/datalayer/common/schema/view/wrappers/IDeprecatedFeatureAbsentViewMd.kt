/*
 * A variant of IViewMd registered under its own runtime metadata name. It redeclares both members
 * as metadata fields annotated Nullable, for views where these features may be absent.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers

import com.e1c.annotations.Nullable
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField

@RtMetadata("INewAbsentViewMd")
interface IDeprecatedFeatureAbsentViewMd : IViewMd {

    /**
     * Only the annotations change here; the return type still matches IViewMd.categories.
     */
    @RtMetadataField
    @Nullable
    override fun categories(): MdSet<IViewMd.ViewCategory>

    @get:RtMetadataField
    @get:Nullable
    override val viewMetadata: ViewMetadata
}
