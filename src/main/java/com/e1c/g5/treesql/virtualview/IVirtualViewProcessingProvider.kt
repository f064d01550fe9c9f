/*
 * Looks up processing by the view's qualified name. findProcessing returns null when the name is
 * unknown, while getProcessing throws IllegalArgumentException naming the view.
 */
package com.e1c.g5.treesql.virtualview

import com.e1c.g5rt.types.utils.QName

interface IVirtualViewProcessingProvider {
    fun findProcessing(viewName: QName): IVirtualViewProcessing?

    fun getProcessing(viewName: QName): IVirtualViewProcessing =
        findProcessing(viewName) ?: throw IllegalArgumentException("Processing for $viewName not found")
}
