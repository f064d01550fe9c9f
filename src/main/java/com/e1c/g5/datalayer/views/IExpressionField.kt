/*
 * Exposes the source text of a computed field's expression.
 */
package com.e1c.g5.datalayer.views

/**
 * A field computed from the other fields of its view by a query expression.
 */
interface IExpressionField : IField {
    val expressionText: String
}
