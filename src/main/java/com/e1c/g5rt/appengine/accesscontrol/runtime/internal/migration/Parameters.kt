/*
 * Declares named parameter pointers that migration converters read from view parameter holders.
 * Some are markers checked only by presence with has(). Others are typed values fetched per
 * context and view.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration

import com.e1c.g5rt.appengine.accesscontrol.common.metadata.IContractImplRlsSource
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.NamedG5ParameterPointer
import com.e1c.g5rt.types.utils.QName

object Parameters {
    /**
     * Typed as Nothing, so it carries no usable value, and converters only test whether it is
     * present.
     */
    val CONTRACT_RLS_KEYS_TABLE = NamedG5ParameterPointer.param<Nothing>("contractRlsKeys")
    /**
     * value(context, view) resolves it to the name of the contract main view, which is then looked
     * up in the holder's model.
     */
    val CONTRACT_MAIN_VIEW = NamedG5ParameterPointer.param<QName>("contractMainView")
    val CONTRACT_IMPLEMENTATION_RLS_KEYS_SOURCES =
        NamedG5ParameterPointer.param<MdMap<IEntityType?, IContractImplRlsSource?>>(
            "contractImplementationRlsKeysSources"
        )
    val ADDED_CONTRACT_IMPLEMENTATION_RLS_SOURCES
            = NamedG5ParameterPointer.param<IEntityType?>("addedContractImplementationRlsSources")

    /**
     * Признак связанной с сущностью таблицы, которую требуется очистить
     * при изменении полей вычисленных данных прав.
     */
    val RELATED_TO_ENTITY_TABLE_SHOULD_BE_CLEARED_IF_PERMISSIONS_FIELDS_CHANGED =
        NamedG5ParameterPointer.param<Void?>("relatedToEntityTableShouldBeClearedIfPermissionsFieldsChanged")
    val ENTITY_MAIN_VIEW = NamedG5ParameterPointer.param<QName?>("entityMainView")
}
