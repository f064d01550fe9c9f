/*
 * Builds lookup tables once, at construction, from a fixed collection of named views, and answers
 * every query from those tables without changing them. Views are indexed by qualified name, by
 * simple name and by reference type. Inner views are grouped by owner and stored under both the en
 * and ru forms of the owner's name. getInnerViews first resolves the owner view, then reads the
 * inner-view table.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.createByNameMap
import com.e1c.g5.datalayer.misc.createByQNameMap
import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

class SimpleViewProvider(views: Collection<INamedView>) : IViewProvider {

    private val viewsByQName: Map<QName, INamedView> = createByQNameMap(views)
    private val viewsByName: Map<String, List<INamedView>> = createByNameMap(views)
    private val allViewsStore: List<INamedView> = views.toList()
    /**
     * associateBy keeps the last view seen for each reference type, so a later view with the same
     * type replaces an earlier one.
     */
    private val viewsByType: Map<IReferenceType, IReferenceView> = viewsByName.values.asSequence()
        .flatten()
        .filterIsInstance<IReferenceView>()
        .associateBy { it.referenceType }

    // group views by full-qnames, then convert to map
    private val innerViews: Map<QName, List<IInnerView>> = views.asSequence()
        .filterIsInstance<IInnerView>()
        .groupBy { it.ownerName }
        .asSequence()
        // flatMap full_qname -> to en_qname map or ru_qname map
        .flatMap { (ownerNames, ownerViews: List<IInnerView>) ->
            val sortedViews: List<IInnerView> = ownerViews
                .sortedBy { it.ownName }
            // When both language forms of the owner name are equal, only one entry is emitted. If
            // two pairs did share a key, toMap would keep the later one.
            ownerNames.let { qName: QNames ->
                if (qName.isNameSameInTwoLangs()) {
                    listOf(qName.en() to sortedViews)
                } else {
                    listOf(qName.en() to sortedViews, qName.ru() to sortedViews)
                }
            }
        }
        .toMap()

    /**
     * ownerName is not used here; the match is only on the name string, and every view registered
     * under that name is returned.
     */
    override fun findView(ownerName: QNames?, name: Name): List<INamedView> = viewsByName[name.name] ?: emptyList()

    override fun findView(name: QName): INamedView? = viewsByQName[name]

    override fun findView(type: IReferenceType): IReferenceView? = viewsByType[type]

    override fun getInnerViews(ownerViewName: QName): List<IInnerView> {
        // Looking the owner up by either language name gives the same inner views, because the key
        // is always taken from the owner's en qualified name. If the owner or its inner views are
        // not found, the result is an empty list.
        return (findView(ownerViewName) ?: return emptyList()).qNames
            .en()
            .let { innerViews[it] }
            ?: emptyList()
    }

    override fun getAllViews(): List<INamedView> = allViewsStore

}
