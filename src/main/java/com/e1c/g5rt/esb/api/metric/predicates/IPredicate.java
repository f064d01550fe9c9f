package com.e1c.g5rt.esb.api.metric.predicates;

/**
 * A condition on a message under which a metric is updated.
 */
public interface IPredicate {

	<T> T accept(IPredicateVisitor<T> visitor);
}
