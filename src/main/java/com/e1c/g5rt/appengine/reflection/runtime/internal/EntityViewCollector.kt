/*
 * Routes view lookups two ways: per-entity view lists go through a part chosen by the entity's
 * runtime class, while single named views come straight from the view provider.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.reflection.runtime.IEntityViewCollector
import com.e1c.g5rt.appengine.reflection.runtime.IEntityViewCollectorPart
import com.e1c.g5rt.types.utils.QName
import javax.inject.Inject

internal class EntityViewCollector @Inject constructor(
    private val viewProvider: IViewProvider,
    private val collectors: Map<Class<*>, @JvmSuppressWildcards IEntityViewCollectorPart>
) : IEntityViewCollector {
    override fun getViews(entityType: IEntityType): List<INamedView> {
        // The key is the exact runtime class, so a subclass of a mapped class finds no part. An
        // unmapped type gives an empty list rather than an error.
        val collector = collectors[entityType.javaClass] ?: return emptyList()
        return collector.getViews(entityType, viewProvider)
    }

    override fun getView(viewName: QName): INamedView {
        return viewProvider.getView(viewName)
    }
}
