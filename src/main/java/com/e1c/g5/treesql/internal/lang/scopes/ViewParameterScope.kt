package com.e1c.g5.treesql.internal.lang.scopes

import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence

/**
 * Scope of a single view parameter value. It has no child scopes, and its outer scope depends on
 * the parameter declaration.
 */
class ViewParameterScope(
        override val node: ViewParameterValue,
        scopeManager: ScopeManager,
        private val declaration: ViewParameterDeclaration
) : BaseScope(node, scopeManager) {

    override val children: Sequence<IScope>
        get() = emptySequence()


    /**
     * Without a parent scope there is nothing to bind to, so the result is null.
     */
    override fun getOuterScopeValue(): IScope? {
        // Select outer scope based on parent's scope.
        val fromListItemScope = parent ?: return null
        // Determine target table scope for the parameter.
        return when (declaration) {
            is ViewParameterDeclaration.Value -> {
                // In a join, the outer scope is the join's other child. single throws unless
                // exactly one other child exists.
                when {
                    // Technically, constant values are not bound to the related table.
                    declaration.isConstant -> null
                    // For:
                    //      FROM this.SubTable j
                    //      LEFT JOIN TempTable t ON ...
                    // Outer scope is TableScope for "this.SubTable"
                    fromListItemScope.parent is JoinScope -> (fromListItemScope.parent as JoinScope).children.single { it.node != fromListItemScope.node }

                    // For:
                    //      FROM Catalogs.Contractors j
                    // There's no related outer table.
                    else -> null
                }
            }
        }
    }
}
