package com.e1c.g5.treesql.internal.lang.schema

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.lang.functions.GetTypeFunctionExpression
import com.e1c.g5rt.utils.common.LangAlias

const val FIELD_EXPRESSION_TABLE_ALIAS = "FieldExpressionTableAlias"

/**
 * Wraps the expression so that, for each type whose present descriptor does not include the
 * required one, the value is cast to the required descriptor. The expression comes back unchanged
 * when no type needs a cast.
 */
fun cropExpressionDescriptorsToTypeDomain(
    typeMirrorRegistry: ITypeMirrorLookup,
    expression: IExpression,
    presentTypeDomain: TypeMirrorDomain,
    requiredTypeDomain: TypeMirrorDomain,
    langAlias: LangAlias
): IExpression {
    // Abstract types are expanded first so that descriptors are compared per concrete nature on
    // both sides.
    val expandedPresentTypeDomain = presentTypeDomain.expandAbstractTypesToCompound(typeMirrorRegistry)
    val expandedRequiredTypeDomain = requiredTypeDomain.expandAbstractTypesToCompound(typeMirrorRegistry)
    if (DO_SLOW_CHECK) {
        // Every present type must also be allowed by the required domain.
        check(expandedRequiredTypeDomain.typeSet.containsAll(expandedPresentTypeDomain.typeSet)) { "" }
    }

    // Required descriptors that the present ones do not cover need an explicit cast
    val typesWithDescriptors: List<Pair<PrimitiveTypeMirror, TypeDescriptor>> =
        expandedRequiredTypeDomain
            .descriptors
            .asSequence()
            .filter { requiredTypeDescriptor: TypeDescriptor ->
                val presentTypeDescriptor = expandedPresentTypeDomain.typeDescriptor(requiredTypeDescriptor.nature)
                if (presentTypeDescriptor != null) {
                    return@filter presentTypeDescriptor.includes(requiredTypeDescriptor).not()
                }
                // A required nature absent from the present domain is skipped, because the
                // expression never yields it.
                false
            }
            .map { typeDescriptor: TypeDescriptor ->
                val typeMirror = typeMirrorRegistry.typeMap[typeDescriptor.nature]
                Pair(typeMirror, typeDescriptor)
            }
            .toList()

    if (typesWithDescriptors.none()) {
        return expression
    }

    val alternatives = typesWithDescriptors.map {
        val typeArgument = ConstantExpression.Description.type(it.first)
        CaseExpression.Alternative(
            typeArgument,
            CastExpression(
                expressionArgument = expression.deepCopyRaw(true) as IExpression,
                typeArgument = it.first,
                typeDescriptorArgument = it.second
            )
        )
    }

    val elseExpression = when {
        // If some present types need no cast, the original expression serves as ELSE. For example,
        // with present {Number, String} and only Number needing a cast, the result is one
        // alternative plus ELSE.
        typesWithDescriptors.size < expandedPresentTypeDomain.typeSet.size -> expression.withoutParent()

        else -> {
            // A single cast alternative covering all present types needs no CASE at all
            alternatives.singleOrNull()?.let { return it.value.withoutParent() }
            null
        }
    }

    val result = CaseExpression(
        argumentExpression = GetTypeFunctionExpression(
            argumentExpression = expression.deepCopyRaw(true) as IExpression,
            hasDescriptor = true,
            langAlias = langAlias
        ),
        alternatives = alternatives,
        elseExpression = elseExpression
    )
    // Every present type has its own alternative, so the ELSE branch is marked unreachable.
    if (elseExpression == null) {
        result.unreachableElse = true
    }
    return result
}
