/*
 * Refers to a process parameter by name, for use as a predicate operand. Equality and hashing are
 * by that name alone.
 */
package com.e1c.g5rt.esb.api.metric.sources;

import com.google.common.base.Objects;

public final class ProcessParameterValueSource implements IValueSource {
	
	private final String parameterName;
	
	public ProcessParameterValueSource(String parameterName) {
		// Unlike the message parameter source, the name is stored exactly as given, with no prefix
		// applied.
		this.parameterName = parameterName;
	}
	
	public String getParameterName() {
		return parameterName;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		ProcessParameterValueSource that = (ProcessParameterValueSource) o;
		// Two instances are equal exactly when their names are equal; two null names also count as
		// equal.
		return Objects.equal(parameterName, that.parameterName);
	}
	
	@Override
	public int hashCode() {
		return Objects.hashCode(parameterName);
	}
	
	@Override
	public String toString() {
		return "ProcessParameterValueSource{" +
		       "parameterName='" + parameterName + '\'' +
		       '}';
	}
	
	@Override
	public <T> T accept(IValueSourceVisitor<T> visitor) {
		return visitor.visit(this);
	}
}
