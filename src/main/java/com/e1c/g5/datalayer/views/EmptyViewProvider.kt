/*
 * A view provider with no views: every lookup yields an empty list or null.
 */
package com.e1c.g5.datalayer.views

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

object EmptyViewProvider : IViewProvider {
    override fun findView(ownerName: QNames?, name: Name): List<INamedView> = listOf()

    override fun findView(name: QName): INamedView? = null

    override fun findView(type: IReferenceType): IReferenceView? = null

    override fun getInnerViews(ownerViewName: QName): List<IInnerView> = listOf()

    override fun getAllViews(): List<INamedView> = listOf()
}
