/*
 * Turns a table view's fields into type mirror domains resolved through the given registry, one
 * per table field, in field order.
 */
package com.e1c.g5.internal.datalayer

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5rt.types.IG5Type

internal fun getViewTableFieldTypeDomains(
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    view: ITableView
): List<TypeMirrorDomain> {
    // Fields that are not ITableField are skipped, so the list can be shorter than view.fields;
    // each domain is translated first and then has its abstract types expanded into compound ones.
    return view.fields.asSequence()
        .filterIsInstance<ITableField>()
        .map { TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, it.typeDomain) }
        .map { it.expandAbstractTypesToCompound(typeMirrorRegistry) }
        .toList()
}
