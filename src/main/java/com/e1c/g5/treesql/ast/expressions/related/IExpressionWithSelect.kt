package com.e1c.g5.treesql.ast.expressions.related

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.statements.SelectStatement

/// <summary>
/// Интерфейс для выражения, которое содержит в себе запрос (<see cref="SelectStatement"/>).
/// </summary>
interface IExpressionWithSelect : IExpression {
    /// <summary>
    /// Запрос.
    /// </summary>
    var select: SelectStatement
}
