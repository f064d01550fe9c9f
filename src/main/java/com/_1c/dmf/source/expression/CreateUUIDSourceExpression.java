/*
 * Node with no operands for generating a UUID; every instance equals every other and all share one
 * hash.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * New random UUID.
 */
public final class CreateUUIDSourceExpression extends SourceExpression {
    CreateUUIDSourceExpression() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash depends only on the class, matching the always-true equality between instances.
        return Objects.hash(getClass());
    }

    @Override
    public String toString() {
        // Prints as createUUIDSourceExpression() with empty parentheses.
        return "createUUIDSourceExpression(" + "" + ")";
    }
}
