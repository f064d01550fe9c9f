/*
 * Immutable value stored as an AttributeExpression's resolveData, holding a resolved field per
 * type mirror and views keyed by QName.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5rt.types.utils.QName

data class AttributeResolveData(
        val fieldsByType: Map<TypeMirror, ResolvedField>,
        val usedReadRights: Map<QName, INamedView>)
