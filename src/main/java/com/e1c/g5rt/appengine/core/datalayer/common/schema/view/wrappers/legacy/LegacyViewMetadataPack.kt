package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata

/**
 * A pair of the main view metadata and a list of its inner views' metadata.
 *
 * @param mainView the main view metadata
 * @param innerViews list of inner views metadata
 */
class LegacyViewMetadataPack(val mainView: ViewMetadata, val innerViews: List<InnerViewMetadata>) {
    /**
     * Every inner view must belong to mainView, compared by qualified names. A foreign one fails
     * construction with IllegalArgumentException; an empty list passes.
     */
    init {
        for (innerViewMetadata in innerViews) {
            require(mainView.qNames == innerViewMetadata.ownerName) { "Expected only inner views of ${mainView.qNames} but got ${innerViewMetadata.ownerName}" }
        }
    }
}
