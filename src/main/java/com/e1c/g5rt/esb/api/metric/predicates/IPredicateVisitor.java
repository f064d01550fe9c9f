/*
 * Declares a visitor with one method for each predicate type, which is chosen by double dispatch
 * through IPredicate.accept.
 */
package com.e1c.g5rt.esb.api.metric.predicates;

public interface IPredicateVisitor<T> {

	T visit(SimplePredicate predicate);

	T visit(GroupPredicate predicate);
}
