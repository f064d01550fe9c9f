/*
 * A stateless value source: all instances are interchangeable.
 */
package com.e1c.g5rt.esb.api.metric.sources;

/**
 * The name of the process element the message passes.
 */
public final class ElementNameValueSource implements IValueSource {

	@Override
	public boolean equals(Object o) {
		// Any two instances are equal, and the hash comes from the class, so the two stay
		// consistent.
		return o instanceof ElementNameValueSource;
	}

	@Override
	public int hashCode() {
		return ElementNameValueSource.class.hashCode();
	}

	@Override
	public String toString() {
		return "ElementNameValueSource";
	}

	@Override
	public <T> T accept(IValueSourceVisitor<T> visitor) {
		return visitor.visit(this);
	}
}
