/*
 * Declares an expression's source text and what it depends on, and evaluates it against a map of
 * participant property values keyed by property id. getParticipantsProperties tells the caller
 * which keys that map must contain.
 */
package com.e1c.g5rt.esb.api.nodes;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A node property given as an expression: its source text, and its value computed from the
 * properties of the participant the node runs for.
 */
public interface IExpression<T> {

	String getSourceExpression();

	/**
	 * True if the value does not depend on the participant or the process parameters.
	 */
	boolean isConstantValue();

	/**
	 * Reports whether the expression reads a process parameter.
	 */
	boolean hasProcessParameter();

	/**
	 * @param properties values of the participant's properties by property id
	 */
	T evaluate(Map<UUID, Object> properties);

	/**
	 * Ids of the participant properties the expression reads.
	 */
	Set<UUID> getParticipantsProperties();
}
