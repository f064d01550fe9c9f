package com.e1c.g5.treesql.internal.lang.computation

import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpressionDescription
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.RemoveTypesExpression
import com.e1c.g5.treesql.ast.expressions.RestrictedTypesExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.StructureFieldExpression
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.dbms.BitwiseAndExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.ComposeExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbArbitraryDmfFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPresentationExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbToStringExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression

/**
 * Виды выражений, значения которых могут быть вычислены как константы.
 */
internal val COMPUTABLE_EXPRESSIONS: Set<IExpressionDescription> = setOf(
  DbArbitraryDmfFunctionExpression.Description,

  /* Вычисляется в лоб */
  ArithmeticExpression.Description,
  BitwiseAndExpression.Description,
  CaseExpression.Description,
  CompareExpression.Description,
  ComposeExpression.Description,
  ConcatenationExpression.Description,
  ConstantExpression.Description,
  FunctionExpression.Description,
  InListExpression.Description,
  IsDistinctFromExpression.Description,
  IsNullExpression.Description,
  LogicalMultiExpression.Description,
  LogicalNotExpression.Description,
  ParameterExpression.Description,
  RefsExpression.Description,
  RemoveTypesExpression.Description,
  StructureExpression.Description,
  StructureFieldExpression.Description,
  TupleExpression.Description,
  UnarySignExpression.Description,

  /* DBMS-specific */
  RestrictedTypesExpression.Description,
  DbToStringExpression.Description,
  DbPresentationExpression.Description,
)
