/*
 * Pairs one main view with the inner views of its collection attributes, checking on construction
 * that each inner view belongs to that main view.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.view

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata

class ViewMetadataBundle<TMain : ViewMetadata> constructor (
    val mainView: TMain,
    val innerViews: List<InnerViewMetadata>,
) {
    /**
     * Throws IllegalArgumentException if any inner view's ownerName differs from the main view's
     * qNames; an empty list passes.
     */
    init {
        innerViews.forEach { view ->
            require(view.ownerName == mainView.qNames) {
                "Expected only inner views of ${mainView.qNames}, but got of ${view.ownerName} (${view.qNames})"
            }
        }
    }
}
