package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

import java.util.Objects;

/**
 * Source expression that represents
 * {@code presentation} function with parameter from predefined format constant.
 */
public final class PresentationFormatSourceExpression extends SourceExpression {

    /**
     * None of the three fields is checked in the constructor.
     */
    private final SourceExpression value;

    private final ToStringOperandKind kind;

    private final SourceExpression format;


    /**
     * Constructs presentation format function
     *
     * @param value  function value
     * @param kind   value kind
     * @param format function format
     */
    PresentationFormatSourceExpression(SourceExpression value, ToStringOperandKind kind, SourceExpression format) {
        // No argument is checked here. Callers must pass non-null value and format, because equals
        // calls their equals directly.
        this.value = value;
        this.kind = kind;
        this.format = format;
    }

    /**
     * Returns value for functions.
     *
     * @return result function value
     */
    public SourceExpression getValue() {
        return this.value;
    }

    /**
     * Returns function kind.
     *
     * @return result kind
     */
    public ToStringOperandKind getKind() {
        return this.kind;
    }

    /**
     * Returns function format.
     *
     * @return result function format
     */
    public SourceExpression getFormat() {
        return this.format;
    }

    /** @see Object#equals(Object) */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        PresentationFormatSourceExpression that = (PresentationFormatSourceExpression) o;

        // kind is an enum, so == suffices. value and format must be non-null at this point.
        return this.value.equals(that.value) &&
                this.kind == that.kind &&
                this.format.equals(that.format);
    }

    /** @see Object#hashCode() */
    @Override
    public int hashCode() {
        // Objects.hash tolerates nulls, unlike equals above.
        return Objects.hash(this.value, this.kind, this.format);
    }

    /** @see Object#toString() */
    @Override
    public String toString() {
        return "presentationFormat(" + this.value + ", " + this.kind + ", " + this.format + ")";
    }
}
