/*
 * Serves lookups for at most one temporary table view. addView registers that view once, and the
 * find methods match a request only against it. Reference-type lookup is unsupported, and there
 * are never inner views.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

class SystemTempTableViewProvider : IViewProvider {
    /**
     * As a public var it can also be set directly, which skips the single-assignment check in
     * addView.
     */
    var instance: ITempTableView? = null

    /**
     * A second call throws UnsupportedOperationException, even when the same view is passed again.
     */
    fun addView(view: ITempTableView) {
        if (instance == null)
            instance = view
        else
            throw UnsupportedOperationException()
    }

    /**
     * Returns a one-element list when the held view's nameFits accepts the owner and name,
     * otherwise an empty list, which includes the case where no view was added.
     */
    override fun findView(ownerName: QNames?, name: Name): List<INamedView> =
        instance?.takeIf { it.nameFits(ownerName, name) }?.let { listOf(it) } ?: emptyList()

    override fun findView(name: QName): INamedView? =
        instance?.takeIf { it.qNames.hasQName(name) }

    /**
     * Always throws, whatever type is passed.
     */
    override fun findView(type: IReferenceType): IReferenceView? =
        throw UnsupportedOperationException()

    override fun getInnerViews(ownerViewName: QName): List<IInnerView> =
        emptyList()

    override fun getAllViews(): List<ITempTableView> =
        instance?.let { listOf(it) } ?: emptyList()
}
