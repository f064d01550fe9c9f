/*
 * Holds three final sub-expressions for a substring: the base string, the start position and the
 * character count, all given as expressions rather than plain numbers. The constructor is
 * package-private, so SourceExpressions.substring is the way to build one. Equality, hashing and
 * the printed substring(base, start, length) text all use exactly these three parts.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Substring expression
 */
public final class SubstringSourceExpression extends SourceExpression {

    private final SourceExpression baseExpression;
    private final SourceExpression startPosition;
    private final SourceExpression length;

    /**
     * Should be constructed via {@link SourceExpressions#substring}.
     *
     * @param baseExpression base string expression
     * @param startPosition  start position where to cut base expression
     * @param length         number of characters to substring
     */
    SubstringSourceExpression(SourceExpression baseExpression, SourceExpression startPosition, SourceExpression length) {
        // All three parts are required, and a null fails here with NullPointerException. That is
        // what lets equals call each field's equals without null guards.
        Preconditions.checkNotNull(baseExpression, "baseExpression must not be null");
        Preconditions.checkNotNull(startPosition, "startPosition must not be null");
        Preconditions.checkNotNull(length, "length must not be null");
        this.baseExpression = baseExpression;
        this.startPosition = startPosition;
        this.length = length;
    }

    public SourceExpression getBaseExpression() {
        return baseExpression;
    }

    public SourceExpression getStartPosition() {
        return startPosition;
    }

    public SourceExpression getLength() {
        return length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SubstringSourceExpression that = (SubstringSourceExpression) o;
        // Two substrings are equal only when the classes match and all three parts are pairwise
        // equal. Swapping start and length therefore gives a different node.
        return startPosition.equals(that.startPosition) &&
                length.equals(that.length) &&
                baseExpression.equals(that.baseExpression);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal nodes always get equal hash
        // codes.
        return Objects.hash(baseExpression, startPosition, length);
    }

    @Override
    public String toString() {
        // Each part is printed with its own toString, so nested expressions appear inline as
        // substring(<base>, <start>, <length>).
        return "substring(" + baseExpression + ", " + startPosition + ", " + length + ")";
    }
}
