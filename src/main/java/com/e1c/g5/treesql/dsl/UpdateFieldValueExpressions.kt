package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue

/**
 * The SET list of an UPDATE being built.
 */
class UpdateFieldValueExpressions(val updateFieldValues: List<SetExpressionsFieldValue>)
