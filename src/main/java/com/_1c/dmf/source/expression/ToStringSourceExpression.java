/*
 * Pairs a value expression with a ToStringOperandKind that tells what kind of value it holds, such
 * as DECIMAL or UUID. Both references are required and final. Equality and hashing also include
 * the SourceExpression base state.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * To string function
 */
public final class ToStringSourceExpression extends SourceExpression {

    private final SourceExpression value;
    private final ToStringOperandKind kind;

    /**
     * Should be constructed via {@link SourceExpressions#toStringFunction(SourceExpression, ToStringOperandKind)}.
     *
     * @param value value to convert
     * @param kind  value kind
     */
    ToStringSourceExpression(SourceExpression value, ToStringOperandKind kind) {
        // checkArgument rejects null with IllegalArgumentException, not the NullPointerException
        // that sibling nodes throw.
        Preconditions.checkArgument(value != null, "value should be not null");
        Preconditions.checkArgument(kind != null, "kind should be not null");
        this.value = value;
        this.kind = kind;
    }

    public SourceExpression getValue() {
        return value;
    }

    public ToStringOperandKind getKind() {
        return kind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Base-class equality must hold too, and hashCode mixes in super.hashCode so that the two
        // stay consistent.
        if (!super.equals(o)) {
            return false;
        }
        ToStringSourceExpression that = (ToStringSourceExpression) o;
        // kind is an enum, so an identity comparison is enough.
        return value.equals(that.value) && kind == that.kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), value, kind);
    }

    @Override
    public String toString() {
        // Prints the kind by its enum name, for example toString(<value>, LOCAL_DATE).
        return "toString(" + value + ", " + kind + ")";
    }
}
