package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/** Source expression that implements LPAD function. */
public final class LeftPadSourceExpression extends SourceExpression {

    private final SourceExpression source;
    /**
     * Any int is accepted here, including zero and negative values.
     */
    private final int length;
    /**
     * Stored as a raw char. Its printed form in toString may be invisible, for example a space.
     */
    private final char padChar;

    /**
     * Constructs instance from operand expression.
     *
     * @param source source expression
     * @param length required length
     * @param padChar char to pad
     */
    LeftPadSourceExpression(SourceExpression source, int length, char padChar) {
        Preconditions.checkNotNull(source, "source must not be null");
        this.source = source;
        this.length = length;
        this.padChar = padChar;
    }

    /**
     * Returns source expression.
     *
     * @return source expression
     */
    public SourceExpression getSource() {
        return this.source;
    }

    /**
     * Returns result length.
     *
     * @return result length
     */
    public int getLength() {
        return this.length;
    }

    /**
     * Returns char to pad.
     *
     * @return char to pad
     */
    public char getPadChar() {
        return this.padChar;
    }

    /** @see Object#equals(Object) */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        LeftPadSourceExpression that = (LeftPadSourceExpression) o;

        // All three parts must match. Pads of length 5 and 6 over the same source are unequal.
        return this.length == that.length && this.padChar == that.padChar && this.source.equals(that.source);
    }

    /** @see Object#hashCode() */
    @Override
    public int hashCode() {
        return Objects.hash(this.source, this.length, this.padChar);
    }

    /** @see Object#toString() */
    @Override
    public String toString() {
        // The char is printed as is. Padding x to 5 with a space prints "leftPad(x, 5,  )".
        return "leftPad(" + this.source + ", " + this.length + ", " + this.padChar + ")";
    }
}
