/*
 * Pairs a comparison operator with a left and a right value source to form a leaf predicate. The
 * operands are IValueSource objects, such as message or process parameters, and are resolved by
 * whoever visits the predicate. Equality is by value over all three fields, so equal leaves built
 * separately can stand in for one another in sets and maps.
 */
package com.e1c.g5rt.esb.api.metric.predicates;

import com.e1c.g5rt.esb.api.metric.sources.IValueSource;
import com.google.common.base.Objects;

public final class SimplePredicate implements IPredicate {
	
	private final ComparisonKind comparisonKind;
	
	private final IValueSource leftValueSource;
	
	private final IValueSource rightValueSource;
	
	public SimplePredicate(ComparisonKind comparisonKind, IValueSource leftValueSource,
	                       IValueSource rightValueSource) {
		this.comparisonKind = comparisonKind;
		this.leftValueSource = leftValueSource;
		this.rightValueSource = rightValueSource;
	}
	
	public ComparisonKind getComparisonKind() {
		return comparisonKind;
	}
	
	public IValueSource getLeftValueSource() {
		return leftValueSource;
	}
	
	public IValueSource getRightValueSource() {
		return rightValueSource;
	}
	
	@Override
	public <T> T accept(IPredicateVisitor<T> visitor) {
		// Routes to the visitor's SimplePredicate overload. This is how evaluators and serializers
		// tell leaves apart from groups without instanceof checks.
		return visitor.visit(this);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		SimplePredicate simplePredicate = (SimplePredicate) o;
		// Operand order matters: LESS with operands a,b is not equal to GREATER with operands b,a,
		// even where both would mean the same thing.
		return comparisonKind == simplePredicate.comparisonKind
		    && Objects.equal(leftValueSource, simplePredicate.leftValueSource)
		    && Objects.equal(rightValueSource, simplePredicate.rightValueSource);
	}
	
	@Override
	public int hashCode() {
		// Hashes the same three fields equals compares, so the equals and hashCode contract holds.
		return Objects.hashCode(comparisonKind, leftValueSource, rightValueSource);
	}
	
	@Override
	public String toString() {
		return "SimplePredicate{" +
		       "comparisonKind=" + comparisonKind +
		       ", leftValueSource=" + leftValueSource +
		       ", rightValueSource=" + rightValueSource +
		       '}';
	}
}
