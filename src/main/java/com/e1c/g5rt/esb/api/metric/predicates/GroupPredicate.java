/*
 * Combines child predicates under one logical kind: AND, OR, or their negated forms. Nested groups
 * form a tree, which callers walk through the visitor. A group's value semantics follow from its
 * kind and its child collection.
 */
package com.e1c.g5rt.esb.api.metric.predicates;

import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.google.common.base.Objects;

import java.util.Collection;

public final class GroupPredicate implements IPredicate {
	
	private final PredicateGroupKind predicateGroupKind;
	private final Collection<IPredicate> predicates;
	
	/**
	 * Keeps the caller's collection reference as given, so later changes to that collection show
	 * through getPredicates, equals and hashCode.
	 */
	public GroupPredicate(PredicateGroupKind predicateGroupKind, Collection<IPredicate> predicates) {
		this.predicateGroupKind = predicateGroupKind;
		this.predicates = predicates;
	}
	
	public PredicateGroupKind getPredicateGroupKind() {
		return predicateGroupKind;
	}
	
	public Collection<IPredicate> getPredicates() {
		return predicates;
	}
	
	@Override
	public <T> T accept(IPredicateVisitor<T> visitor) {
		// Double dispatch: the visitor's overload for GroupPredicate is chosen at compile time, so
		// each visitor needs a matching visit method.
		return visitor.visit(this);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		GroupPredicate groupPredicate = (GroupPredicate) o;
		// Children are compared through the collection's own equals, so whether order matters
		// depends on the collection type passed in; the kind is compared by identity, which holds
		// for enum constants.
		return Objects.equal(predicates, groupPredicate.predicates)
		    && predicateGroupKind == groupPredicate.predicateGroupKind;
	}
	
	@Override
	public int hashCode() {
		return Objects.hashCode(predicates, predicateGroupKind);
	}
	
	@Override
	public String toString() {
		return "GroupPredicate{" + "predicateGroupKind=" + predicateGroupKind + ", predicates=" + predicates + '}';
	}
	
	/**
	 * Names the logical combination of the children; NOT_AND and NOT_OR are the negated forms of
	 * AND and OR.
	 */
	public enum PredicateGroupKind implements ISerializableEnum {
		
		AND("AND"), OR("OR"), NOT_AND("NOT_AND"), NOT_OR("NOT_OR");
		
		PredicateGroupKind(String serializationName) {
			this.serializationName = serializationName;
		}
		
		private final String serializationName;
		
		@Override
		public String getSerializationName() {
			return serializationName;
		}
	}
	
}
