/*
 * Decides whether an expression can be treated as a constant. isConst walks the nodes from
 * nodeSequence and rejects the expression if any node is changeable. Changeable nodes are field,
 * attribute and column references, subquery checks, aggregates, DB-specific field and
 * arbitrary-function nodes, and UUID generation. Any expression flagged hasSideEffectSelf is also
 * changeable.
 */
package com.e1c.g5.treesql.internal.lang.computation

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbArbitraryFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbArbitraryDmfFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbFieldExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.domain.QueryTerms

/**
 * A single changeable node anywhere in the sequence, such as a field deep inside an arithmetic
 * operand, makes the result false.
 */
internal fun IExpression.isConst(): Boolean = nodeSequence().none { node -> node.isChangeableExpression() }

/**
 * FunctionExpression is matched before the general IExpression branch, so functions add the
 * UUID-generation check to their side-effect flag. Nodes that match no branch are never
 * changeable.
 */
private fun IQueryNode.isChangeableExpression(): Boolean = when (this) {
  /* Прямые 'env-dependent' */
  is FieldExpression,
  is AttributeExpression,
  is ColumnAliasExpression,
  is ColumnNumberExpression -> true

  /* Менее понятные (тут <contextual> или тело похожее на прямое), но также 'env-dependent' */
  is InSelectExpression,
  is ExistsExpression -> true

  /* Fresh-computations */
  is CountAllExpression,
  is UnaryAggregateExpression -> true


  /* 'env-dependent' подразумеваемые как написанные через обычные expressions */
  is DbFieldExpression,
  is DbArbitraryDmfFunctionExpression,
  is DbArbitraryFunctionExpression -> true

  /* Генерация UUID дает новое значение при каждом вычислении, прочие функции - по наличию побочных эффектов */
  is FunctionExpression -> QueryTerms.UUID_GENERATION_FUNCTION.hasValue(this.name) || this.hasSideEffectSelf

  is IExpression -> this.hasSideEffectSelf

  else -> false
}
