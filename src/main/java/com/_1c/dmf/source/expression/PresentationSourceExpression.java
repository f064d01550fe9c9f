package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Source expression that represents the object presentation string.
 */
public final class PresentationSourceExpression extends SourceExpression {

    private final SourceExpression value;
    private final ToStringOperandKind kind;

    /**
     * Constructs instance with the specified value and kind.
     *
     * @param value the specified value that should not be null
     * @param kind the specified kind that should not be null
     */
    PresentationSourceExpression(SourceExpression value, ToStringOperandKind kind) {
        // Uses checkArgument, so a null value or kind raises IllegalArgumentException rather than
        // NullPointerException.
        Preconditions.checkArgument(value != null, "value should be not null");
        Preconditions.checkArgument(kind != null, "kind should be not null");
        this.value = value;
        this.kind = kind;
    }

    /**
     * Returns expression value.
     *
     * @return expression value
     */
    public SourceExpression getValue() {
        return this.value;
    }

    /**
     * Returns value kind.
     *
     * @return value kind
     */
    public ToStringOperandKind getKind() {
        return kind;
    }

    /** @see Object#equals(Object) */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        // Also requires SourceExpression's equality to hold. It runs after the class check, so the
        // cast below sees only this class.
        if (!super.equals(o))
            return false;

        PresentationSourceExpression that = (PresentationSourceExpression) o;

        return this.value.equals(that.value) && this.kind == that.kind;
    }

    /** @see Object#hashCode() */
    @Override
    public int hashCode() {
        // Includes the superclass hash so that it stays consistent with the super.equals check in
        // equals.
        return Objects.hash(super.hashCode(), this.value, this.kind);
    }

    /** @see Object#toString() */
    @Override
    public String toString() {
        return "presentation(" + this.value + ", " + this.kind + ")";
    }
}
