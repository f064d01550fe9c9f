@file:JvmName("AttributeExpressionUtils")

package com.e1c.g5.treesql

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.expressions.AttributeResolveData
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Tries to get [AttributeResolveData] for the given [attribute] name and [baseType] with limitations,
 * provided by parameters [synthetic] and [allowed]
 */
fun getResolveDataByType(
    viewProvider: IViewProvider,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    accessControl: IAccessControl,
    namespaceContext: INamespaceContext,
    baseType: TypeMirrorDomain,
    attribute: String,
    synthetic: Boolean,
    allowed: Boolean,
    langAlias: LangAlias,
    position: TextPosition?,
    fromRlsImplicitJoin: Boolean
): AttributeResolveData = AttributeResolveDataGetter(
    viewProvider,
    typeMirrorRegistry,
    accessControl,
    namespaceContext,
    baseType,
    attribute,
    synthetic,
    allowed,
    langAlias,
    position,
    fromRlsImplicitJoin
).get()
