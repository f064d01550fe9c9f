/*
 * Singleton view provider whose only view is SplitBytesTvfView. Every lookup, listing and
 * diagnostic method forwards its arguments unchanged to a SimpleViewProvider built around that
 * one-element list. Hits, misses, empty lists and failures from the get methods are therefore
 * whatever SimpleViewProvider produces for this list.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

/**
 * TVF View Definitions
 */
object TvfViewProvider : IViewProvider {

    /**
     * Built once when the object is first used; adding another table-valued function view means
     * extending this list.
     */
    private val delegate: SimpleViewProvider = SimpleViewProvider(listOf(SplitBytesTvfView))

    override fun findInnerView(ownerViewName: QName, viewOwnName: String): IInnerView? {
        return delegate.findInnerView(ownerViewName, viewOwnName)
    }

    override fun findView(type: IReferenceType): IReferenceView? {
        return delegate.findView(type)
    }

    override fun findView(name: QName): INamedView? {
        return delegate.findView(name)
    }

    override fun findView(ownerName: QNames?, name: IName): List<INamedView> {
        return delegate.findView(ownerName, name)
    }

    override fun findView(ownerName: QNames?, name: Name): List<INamedView> {
        return delegate.findView(ownerName, name)
    }

    /**
     * Unlike findView, these variants return a FindViewResult built by the delegate instead of a
     * nullable view or a list.
     */
    override fun findViewWithDiagnostic(name: QName): IViewProvider.FindViewResult {
        return delegate.findViewWithDiagnostic(name)
    }

    override fun findViewWithDiagnostic(ownerName: QNames?, name: IName): IViewProvider.FindViewResult {
        return delegate.findViewWithDiagnostic(ownerName, name)
    }

    override fun findViewWithDiagnostic(ownerName: QNames?, name: Name): IViewProvider.FindViewResult {
        return delegate.findViewWithDiagnostic(ownerName, name)
    }

    override fun getAllViews(): List<INamedView> = delegate.getAllViews()

    override fun getInnerViews(ownerViewName: QName): List<IInnerView> {
        return delegate.getInnerViews(ownerViewName)
    }

    /**
     * The get variants declare non-null results, so a missing view has to be handled inside the
     * delegate rather than returned as null.
     */
    override fun getView(type: IReferenceType): IReferenceView {
        return delegate.getView(type)
    }

    override fun getView(name: IName): INamedView {
        return delegate.getView(name)
    }

    override fun getView(name: QName): INamedView {
        return delegate.getView(name)
    }

}
