package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.appengine.core.entity.common.AccessControlCommonFunctions
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope

import javax.inject.Inject

/**
 * Поставщик вспомогательной информации о настройках прав доступа
 */
@RequestScope
class AccessControlInfoProvider @Inject constructor(
    private val viewProvider: IViewProvider
) {
    /**
     * Попытаться найти таблицу, в которой хранится информация
     * об описаниях прав доступа для сущностей типа [targetType].
     *
     * @param targetType Тип сущностей, для которых нужно найти описание прав доступа
     * @return Таблица с описанием прав доступа
     */
    @Suppress("RedundantNullableReturnType")
    fun findAccessDescriptorsView(targetType: IG5ProjectType): ITableView? {
        // The view is looked up by the English form of the name derived from targetType.
        val viewName = AccessControlCommonFunctions
            .getAccessDescriptorsViewNames(targetType)
            .en()
        val view: INamedView? = viewProvider.findView(viewName)
        // A view that exists but is not a table view yields null, just like a missing one.
        return view as? ITableView
    }

    /**
     * Strict variant that throws IllegalArgumentException where findAccessDescriptorsView would
     * return null.
     */
    fun getAccessDescriptorsView(targetType: IG5ProjectType): ITableView =
        findAccessDescriptorsView(targetType)
            ?: throw IllegalArgumentException("Access descriptors view not found for $targetType")
}
