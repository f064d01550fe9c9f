/*
 * Supplies data-layer named views for an entity type, or a single view by qualified name.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.types.utils.QName

interface IEntityViewCollector {

    fun getViews(entityType: IEntityType): List<INamedView>

    fun getView(viewName: QName): INamedView
}
