package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Source expression for {@code like} operator.
 */
public final class LikeSourceExpression extends BooleanSourceExpression {

    private final SourceExpression operand;
    private final SourceExpression pattern;
    /**
     * May be null; null means the default escape character applies.
     */
    private final SourceExpression escapeCharacter;

    /**
     * Constructs the source expression
     *
     * @param operand the compared operand
     * @param pattern the match pattern
     * @param escapeCharacter the escape character or null if there is a default one
     */
    LikeSourceExpression(SourceExpression operand,
                         SourceExpression pattern,
                         @Nullable SourceExpression escapeCharacter) {
        Preconditions.checkNotNull(operand, "operand must not be null");
        Preconditions.checkNotNull(pattern, "pattern must not be null");
        this.operand = operand;
        this.pattern = pattern;
        // Stored without a null check. It is the only nullable field, so equals, hashCode and
        // toString must tolerate null.
        this.escapeCharacter = escapeCharacter;
    }

    /**
     * Returns the compared operand.
     *
     * @return the compared operand
     */
    public SourceExpression getOperand() {
        return this.operand;
    }

    /**
     * Returns the match pattern.
     *
     * @return the match pattern
     */
    public SourceExpression getPattern() {
        return this.pattern;
    }

    /**
     * Returns the escape character or null if there is a default one.
     *
     * @return the escape character or null if there is a default one
     */
    @Nullable
    public SourceExpression getEscapeCharacter() {
        return this.escapeCharacter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        LikeSourceExpression that = (LikeSourceExpression) o;

        // Objects.equals is used for escapeCharacter because it may be null. Two expressions that
        // both use the default escape are equal.
        return this.operand.equals(that.operand)
                && this.pattern.equals(that.pattern)
                && Objects.equals(this.escapeCharacter, that.escapeCharacter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.operand, this.pattern, this.escapeCharacter);
    }

    @Override
    public String toString() {
        // A missing escape character prints as null, for example like(x, p, null).
        return "like(" + this.operand + ", " + this.pattern + ", " + this.escapeCharacter + ")";
    }
}
