/*
 * Exposes views declared by external connections through IViewProvider by handing name lookups to
 * the connections manager. Lookup by qualified name yields one view or null. Reference-type
 * lookup, inner views and the full view list are not backed by the manager here and yield null or
 * empty lists.
 */
package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

/**
 * Провайдер вьюх, объявленных в коннекторах.
 * @param externalConnectionsManager менеджер внешних соединений
 */
class ExternalViewProvider(
    private val externalConnectionsManager: IExternalConnectionsManagerBase
) : IViewProvider {

    /**
     * ownerName is not passed on, so the result depends only on the simple name.
     */
    override fun findView(ownerName: QNames?, name: Name): List<INamedView> =
        externalConnectionsManager.findExternalView(name)

    override fun findView(name: QName): INamedView? =
        externalConnectionsManager.findExternalView(name)

    override fun findView(type: IReferenceType): IReferenceView? = null

    override fun getInnerViews(ownerViewName: QName): List<IInnerView> = emptyList()

    /**
     * External views never appear in this listing, even though findView can resolve them by name.
     */
    override fun getAllViews(): List<INamedView> = emptyList()
}
