/*
 * Builds the view list for an entity: the view named by the entity's type pack, followed by every
 * inner view the provider returns for that view. Subclasses change the list by overriding
 * getMutableViewList; getViews is final and returns that list unchanged.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.types.utils.QName

import javax.inject.Inject

/**
 * Default [IEntityViewCollectorPart] that enumerates the main view of an entity and all of its inner views.
 */
open class DefaultEntityViewCollectorPart @Inject constructor() : IEntityViewCollectorPart {

    protected open fun getMutableViewList(
        entityType: IEntityType,
        viewProvider: IViewProvider
    ): MutableList<INamedView> = mutableListOf<INamedView>().apply {
        val mainViewName: QName = entityType.typePack.entityViewName
        val mainView: INamedView = viewProvider.getView(mainViewName)
        add(mainView)

        // Inner views are looked up by the name read from the resolved main view, not by
        // mainViewName.
        val name = mainView.qNames.en()
        addAll(viewProvider.getInnerViews(name))
    }

    final override fun getViews(entityType: IEntityType, viewProvider: IViewProvider): List<INamedView> = getMutableViewList(entityType, viewProvider)
}
