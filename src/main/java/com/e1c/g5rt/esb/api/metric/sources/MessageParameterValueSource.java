/*
 * Refers to a message parameter by its header name. The constructor stores the name already mapped
 * to header form: reserved slot names are kept as they are, and every other name gets a fixed
 * prefix.
 */
package com.e1c.g5rt.esb.api.metric.sources;

import com.e1c.g5rt.esb.api.header.WellknownSlots;
import com.google.common.base.Objects;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class MessageParameterValueSource implements IValueSource {
	
	/**
	 * Names kept unprefixed: every well-known slot plus four routing and translator names. The set
	 * is unmodifiable, so it cannot be changed at run time.
	 */
	private static final Set<String> NOT_ESCAPED = Stream.concat(WellknownSlots.SET.stream(),
	    Stream.of(
	        "ESB_TRANSLATOR_IS_BODY_CHANGED",
	        "ESB_NODE_NAME",
	        "ESB_ROUTE_NAME",
	        "ESB_LAST_PASSED_ELEMENT"
	    )).collect(Collectors.toUnmodifiableSet());

	private final String parameter;
	
	public MessageParameterValueSource(String parameter) {
		// For example, "orderId" is stored as "G5_orderId", while "ESB_NODE_NAME" stays as it is.
		// Passing an already stored name back in prefixes it again, giving "G5_G5_orderId".
		if (!NOT_ESCAPED.contains(parameter)) {
			parameter = "G5_" + parameter;
		}
		this.parameter = parameter;
	}
	
	public String getParameter() {
		return parameter;
	}
	
	@Override
	public String toString() {
		return "MessageParameterValueSource{" +
		       "parameter='" + parameter + '\'' +
		       '}';
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MessageParameterValueSource that = (MessageParameterValueSource) o;
		// Compares the stored, possibly prefixed name, so sources built from "x" and from "G5_x"
		// are equal.
		return Objects.equal(parameter, that.parameter);
	}
	
	@Override
	public int hashCode() {
		return Objects.hashCode(parameter);
	}
	
	@Override
	public <T> T accept(IValueSourceVisitor<T> visitor) {
		return visitor.visit(this);
	}
}
