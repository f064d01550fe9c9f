/*
 * Unchecked and carries only a fixed message; no members of the cycle are reported.
 */
package com._1c.dmf.common.graph;

/**
 * The graph to sort topologically has a cycle.
 */
public class GraphContainsCycleException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public GraphContainsCycleException() {
		super("Graph contains a cycle");
	}
}
