/*
 * Dispatches over a Nitrite predicate tree by runtime type and folds it bottom-up into a result of
 * type E. For And, Or and Not, visit first visits the children recursively, so a subclass callback
 * receives finished child results rather than raw nodes. In and the five comparisons are leaves:
 * their column name and raw SourceExpression values are passed on unvisited. Comparisons go
 * through a shared CompareNitriteExpression branch before being split by kind. Any node type not
 * matched raises SourceException naming both the visitor class and the node class.
 */
package com._1c.dmf.internal.sourceframework.nitrite.visitor;

import com._1c.dmf.internal.sourceframework.nitrite.expression.AndNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.CompareNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.EqNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.GtNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.GteNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.InNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.LtNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.LteNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.NotNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.OrNitriteExpression;
import com._1c.dmf.source.NitriteExpression;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * A visitor for arbitrary predicate abstract syntax tree represented by {@link NitriteExpression}.
 *
 * @param <E> Type of visitor result
 */
public abstract class AbstractNitriteExpressionVisitor<E> {
	/**
	 * Visit an {@link NitriteExpression}.
	 *
	 * @param expression Abstract syntax tree to be visited. Must not be {@code null}.
	 * @return Processing result.
	 */
	public E visit(NitriteExpression expression) {
		// CompareNitriteExpression is tested first and routed to visitCompare, which chooses
		// between Eq, Gte, Gt, Lte and Lt.
		if (expression instanceof CompareNitriteExpression) {
			return visitCompare((CompareNitriteExpression) expression);
		} else if (expression instanceof AndNitriteExpression) {
			AndNitriteExpression andNitriteExpression = (AndNitriteExpression) expression;
			// Children are visited in list order and collected into a new list before the callback
			// runs; an And with children [a, b] reaches the callback as [visit(a), visit(b)], and
			// an empty child list gives an empty list.
			return visitAndNitriteExpression(StreamSupport.stream(andNitriteExpression.getExpressions())
					.map(this::visit)
					.collect(Collectors.toList()));
		} else if (expression instanceof OrNitriteExpression) {
			OrNitriteExpression orNitriteExpression = (OrNitriteExpression) expression;
			return visitOrNitriteExpression(StreamSupport.stream(orNitriteExpression.getExpressions())
					.map(this::visit)
					.collect(Collectors.toList()));
		} else if (expression instanceof NotNitriteExpression) {
			NotNitriteExpression notNitriteExpression = (NotNitriteExpression) expression;
			// The operand is visited before the callback, so for Not(Not(x)) the outer callback
			// receives the result already built for Not(x).
			return visitNotNitriteExpression(visit(notNitriteExpression.getOperand()));
		} else if (expression instanceof InNitriteExpression) {
			InNitriteExpression inNitriteExpression = (InNitriteExpression) expression;
			// The In values are not visited; they reach the subclass as plain SourceExpressions
			// for it to interpret.
			return visitInNitriteExpression(inNitriteExpression.getColumnName(), inNitriteExpression.getValues());
		}
		// Reached for any NitriteExpression subtype not matched above; a null expression matches
		// nothing and fails here on getClass with a NullPointerException.
		throw new SourceException(String.format("%s does not support %s", getClass(), expression.getClass()));
	}

	private E visitCompare(CompareNitriteExpression expression) {
		if (expression instanceof EqNitriteExpression) {
			return visitEqNitriteExpression(expression.getColumnName(), expression.getValue());
		} else if (expression instanceof GteNitriteExpression) {
			return visitGteNitriteExpression(expression.getColumnName(), expression.getValue());
		} else if (expression instanceof GtNitriteExpression) {
			return visitGtNitriteExpression(expression.getColumnName(), expression.getValue());
		} else if (expression instanceof LteNitriteExpression) {
			return visitLteNitriteExpression(expression.getColumnName(), expression.getValue());
		} else if (expression instanceof LtNitriteExpression) {
			return visitLtNitriteExpression(expression.getColumnName(), expression.getValue());
		}
		// Reached for a CompareNitriteExpression subtype other than the five kinds handled above.
		throw new SourceException(String.format("%s does not support %s", getClass(), expression.getClass()));
	}

	/**
	 * Each callback receives child results already produced by visit, in the order of the node's
	 * own list.
	 */
	protected abstract E visitAndNitriteExpression(List<E> visitedExpressions);

	protected abstract E visitOrNitriteExpression(List<E> visitedExpressions);

	protected abstract E visitNotNitriteExpression(E visitedOperand);

	protected abstract E visitInNitriteExpression(String columnName, List<SourceExpression> expressions);

	protected abstract E visitEqNitriteExpression(String columnName, SourceExpression expression);

	protected abstract E visitGteNitriteExpression(String columnName, SourceExpression expression);

	protected abstract E visitGtNitriteExpression(String columnName, SourceExpression expression);

	protected abstract E visitLteNitriteExpression(String columnName, SourceExpression expression);

	protected abstract E visitLtNitriteExpression(String columnName, SourceExpression expression);
}
