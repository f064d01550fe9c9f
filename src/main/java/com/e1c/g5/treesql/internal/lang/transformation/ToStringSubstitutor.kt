/*
 * Rewrites a ToString call that cannot be computed as a constant and whose argument may hold a
 * type value. The result is a CASE: when the argument is a type, the string comes from a type info
 * table joined into the enclosing scope; otherwise the original call is used. processExpression is
 * the entry point. The persistent path joins the view named by the execution context and reads its
 * to_string field. When transient types are present, it also joins a temp table that is registered
 * in the context's system temp table provider, then takes the first non-null of the two fields.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.TableFieldData
import com.e1c.g5.datalayer.views.impl.TempTableView
import com.e1c.g5.treesql.ComputationResult
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.misc.asSynthetic
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.ViewJoinsProcessor
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.functions.FirstNotNullFunctionExpression
import com.e1c.g5.treesql.lang.functions.GetTypeFunctionExpression
import com.e1c.g5.treesql.lang.functions.ToStringFunctionExpression
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * Shared by the temp view definition and by the field lookups against it, so the names must stay
 * identical.
 */
private const val toStringColumnName = "to_string"

private const val typeColumnName = "type"

private val TRANSIENT_TYPE_VIEW_NAME = QNames.create(QName.inSys("TransientTypeInfo"))

/**
 * One definition reused for every query: a type-domain key column, plus string id and to_string
 * columns.
 */
private val TRANSIENT_TYPE_INFO_VIEW: ITempTableView = TempTableView.create(
    TRANSIENT_TYPE_VIEW_NAME,
    null,
    null,
    VisibilityScope.GLOBAL,
    listOf(
        TableFieldData(Term.term(typeColumnName), TypeDomain.type()),
        TableFieldData(Term.term("id"), TypeDomain.string(0)),
        TableFieldData(Term.term(toStringColumnName), TypeDomain.string(0))
    ),
    emptyMap(),
    false
)

class ToStringSubstitutor(
    private val typeCalculator: ITypeCalculator,
    private val typeMap: PrimitiveTypeMap,
    private val typeInfoContext: TypeInfoContext,
    private val viewProvider: IViewProvider,
    private val viewJoinsProcessor: ViewJoinsProcessor,
    private val scopeManager: ScopeManager,
    private val constComputer: IConstComputer,
) {

    fun processExpression(node: IExpression): IExpression {
        // Only calls that cannot be computed as constants are rewritten. Everything else is
        // returned unchanged.
        if (node is ToStringFunctionExpression && constComputer.compute(node, false) == ComputationResult.CanNotBeComputed) {
            return processToStringExpression(node)
        }
        return node
    }

    private fun processToStringExpression(node: ToStringFunctionExpression): IExpression {
        // Fails with IllegalArgumentException unless the context is a complete execution context,
        // which the later casts to Execution depend on.
        require(typeInfoContext is TypeInfoContext.Execution.Complete)
        // If the argument can never be of typeMap.type, no lookup is needed and the call stays as
        // it is.
        if (!typeCalculator.getExpressionType(node.value).typeSet.contains(typeMap.type)) {
            return node
        }
        val resultField = if (typeInfoContext.transientTypesArePresent()) {
            substituteTransientTypeNode(node)
        } else {
            substitutePersistentTypeNode(node)
        }
        // The argument is deep-copied because the original value stays inside the ELSE branch.
        val getTypeFunc =
            GetTypeFunctionExpression((node.value as IDeepCopyable).deepCopyRaw(false) as IExpression, false)
        val queryCondition =
            CompareExpression(
                CompareOperator.EQ,
                getTypeFunc,
                ConstantExpression.Description.type(typeMap.type),
                true
            )
        // The result is CASE WHEN GetType(copy) = type THEN resultField ELSE the original call.
        val queryCase = CaseExpression.Description.createSimple(queryCondition, resultField, node.withoutParent())
        return queryCase
    }

    private fun substitutePersistentTypeNode(node: ToStringFunctionExpression): IExpression {
        // Joins the view on its system type field, matched against the ToString argument.
        val typeInfoViewName = (typeInfoContext as TypeInfoContext.Execution).typeInfoViewName
        val persistentTypeInfoView = viewProvider.getView(typeInfoViewName)
        val persistentTable = viewJoinsProcessor.getJoinedTable(
            scopeManager.getEnclosingScope(node),
            persistentTypeInfoView, persistentTypeInfoView.getField(Term.sysTerm("type").toString()),
            node.value
        )
        return FieldExpression(persistentTable.alias, Term.sysTerm("to_string").toString()).asSynthetic()
    }

    private fun substituteTransientTypeNode(node: ToStringFunctionExpression): IExpression {
        // The persistent join is always added, and the transient join comes on top of it.
        val persistentField = substitutePersistentTypeNode(node)
        val transientTableView = defineTransientTypeInfoTableView()
        val transientTable = viewJoinsProcessor.getJoinedTable(
            scopeManager.getEnclosingScope(node),
            transientTableView,
            transientTableView.getField(typeColumnName),
            node.value
        )
        val transientField = FieldExpression(transientTable.alias, toStringColumnName).asSynthetic()
        // The persistent string wins, and the transient string is used when the persistent one is
        // null.
        return FirstNotNullFunctionExpression(mutableListOf(persistentField, transientField))
    }

    private fun defineTransientTypeInfoTableView(): ITempTableView {
        val transientTypeInfoViewProvider = (typeInfoContext as TypeInfoContext.Execution).systemTempTableViewProvider
        val name = TRANSIENT_TYPE_VIEW_NAME.en()

        // The view is registered only if the provider does not already have it, so repeated
        // rewrites add no duplicates.
        if (transientTypeInfoViewProvider.findView(name) == null) {
            transientTypeInfoViewProvider.addView(TRANSIENT_TYPE_INFO_VIEW)
        }

        return TRANSIENT_TYPE_INFO_VIEW
    }

}
