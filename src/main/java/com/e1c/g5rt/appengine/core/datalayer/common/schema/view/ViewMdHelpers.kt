/*
 * Wraps a ViewMetadata into an IViewMd through a fresh ViewMdBuilder, optionally tagged with view
 * categories; each call creates its own builder and returns a new build result.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.ViewMdBuilder

object ViewMdHelpers {

    @JvmStatic
    fun viewMd(md: ViewMetadata): IViewMd {
        val builder = ViewMdBuilder.create()
        builder.setViewMetadata(md)
        return builder.build()
    }

    @JvmStatic
    fun viewMd(
        md: ViewMetadata,
        vararg categories: IViewMd.ViewCategory,
    ): IViewMd {
        val builder = ViewMdBuilder.create()
        builder.setViewMetadata(md)
        // Categories are added in the order given; an empty vararg adds none.
        builder.addAllCategories(listOf(*categories))
        return builder.build()
    }

}
