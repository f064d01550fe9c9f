/*
 * One contributor of named views for an entity type, drawn from the given view provider.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.appengine.core.entity.common.IEntityType

interface IEntityViewCollectorPart {

    fun getViews(entityType: IEntityType, viewProvider: IViewProvider): List<INamedView>
}
