/*
 * Unchecked bus error whose message comes from plain text, a String.format pattern, a
 * node-prefixed text, or text with a cause.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.esb.api.nodes.INode;

public class IntegrationBusException extends RuntimeException {
    public IntegrationBusException(final String message) {
        super(message);
    }

    /**
     * E.g. ("%s failed", "P") gives "P failed".
     */
    public IntegrationBusException(final String format, final Object... args) {
        super(String.format(format, args));
    }

    /**
     * Schema S, node N and message m give "S.N: m " with a trailing space.
     */
    public IntegrationBusException(final String message, final INode node) {
        super(String.format("%s.%s: %s ", node.getSchema().toString(), node.getName(), message));
    }

    public IntegrationBusException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
