/*
 * Lists, lazily, every view touched by the statements under a query node, paired with how each is
 * accessed. createSequence walks the nodes and picks out the statements, processStatement sends
 * each one to a handler by its kind, and the handlers feed processFromList or processView, which
 * resolves the view and yields a ViewAccessContext. Nothing is resolved until a consumer pulls the
 * next element, so lookup errors from getNamedView appear during iteration, not when the sequence
 * is created.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.ast.statements.leafFromListSequence
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getNamedView
import com.e1c.g5.treesql.lang.execution.ViewOperation
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope
import kotlin.sequences.sequence

/**
 * The alias, namespace context and owner name go unchanged into every view lookup, so one instance
 * serves one language and naming scope.
 */
internal class NamedViewSequenceContext(
    private val langAlias: LangAlias,
    private val namespaceContext: INamespaceContext,
    private val ownerName: QNames?,
    private val viewProvider: IViewProvider
) {
    /**
     * The sequence builder keeps no list; each statement is processed only as elements are pulled,
     * and it can be walked again to repeat the lookups.
     */
    fun createSequence(startNode: IQueryNode): Sequence<ViewAccessContext> {
        return sequence {
            for (statement in startNode.nodeSequence().filterIsInstance<IStatement>()) {
                processStatement(statement)
            }
        }
    }

    /**
     * An insert's target is yielded as CREATE with no from list scanned. Update and delete scan
     * their from and using lists and pass their own alias, which must be non-null or the !!
     * throws. Other statement kinds yield nothing.
     */
    private suspend fun SequenceScope<ViewAccessContext>.processStatement(statement: IStatement) {
        when (statement) {
            is IInsertStatement -> processView(
                statement.name as QName,
                false,
                ViewOperation.CREATE,
                statement.position,
                false
            )
            is SelectStatement -> processSelect(statement)
            is UpdateStatement -> processFromList(
                statement.fromList,
                statement.alias.value!!,
                ViewOperation.UPDATE
            )
            is DeleteStatement -> processFromList(
                statement.usingList,
                statement.alias.value!!,
                ViewOperation.DELETE
            )
        }
    }

    /**
     * Each part of a union has its own from list, and every view in it is only read.
     */
    private suspend fun SequenceScope<ViewAccessContext>.processSelect(statement: SelectStatement) {
        statement.unionParts.forEach {
            processFromList(it.fromList, null, ViewOperation.READ)
        }
    }

    private suspend fun SequenceScope<ViewAccessContext>.processFromList(
        fromList: List<IFromListItem>,
        targetAlias: String?,
        targetOperation: ViewOperation
    ) {
        fromList.leafFromListSequence()
            .filterIsInstance<NamedFromListItem>()
            .forEach {
                // Only the item whose alias equals the statement's alias takes the write
                // operation; in UPDATE t ... FROM a t, b, view a is UPDATE and b is READ. A null
                // targetAlias (selects) makes every item READ.
                val operation = if (targetAlias != null &&
                    it.alias == targetAlias
                ) {
                    targetOperation
                } else {
                    ViewOperation.READ
                }
                processView(
                    name = it.name as QName,
                    isSynthetic = it.synthetic,
                    operation = operation,
                    errorPosition = it.position,
                    fromRlsImplicitJoin = it.fromRlsImplicitJoin
                )
            }
    }

    private suspend fun SequenceScope<ViewAccessContext>.processView(
        name: QName,
        isSynthetic: Boolean,
        operation: ViewOperation,
        errorPosition: TextPosition?,
        fromRlsImplicitJoin: Boolean
    ) {
        // Synthetic items are resolved in the system namespace, and user-written names in the
        // query's own namespace context.
        val view = viewProvider.getNamedView(
            langAlias,
            if (isSynthetic) {
                SystemNamespaceContext
            } else {
                namespaceContext
            },
            ownerName,
            name,
            errorPosition
        )

        // yield suspends here until the consumer asks for the next view, so the lookups stay lazy.
        yield(
            ViewAccessContext(
                view,
                operation,
                fromRlsImplicitJoin,
                errorPosition
            )
        )
    }
}
