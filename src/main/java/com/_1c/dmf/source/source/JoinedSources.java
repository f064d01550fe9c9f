/*
 * Source node joining a left and a right source by a boolean condition under one of four join
 * kinds, with a lateral flag marking a right side that may refer to the left. Type, both sides and
 * condition are required; the flag is a primitive and needs no check. Sources offers an overload
 * that sets lateral to false. Equality, hashing and the printed form cover all five fields in
 * constructor order.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * Join of two sources by a condition; a lateral right source may refer to the left one.
 */
public final class JoinedSources extends Source {
    private final JoinType type;
    private final Source left;
    private final Source right;
    private final BooleanSourceExpression condition;
    private final boolean lateral;

    JoinedSources(JoinType type, Source left, Source right, BooleanSourceExpression condition, boolean lateral) {
        Preconditions.checkNotNull(type, "type must not be null");
        this.type = type;
        Preconditions.checkNotNull(left, "left must not be null");
        this.left = left;
        Preconditions.checkNotNull(right, "right must not be null");
        this.right = right;
        Preconditions.checkNotNull(condition, "condition must not be null");
        this.condition = condition;
        this.lateral = lateral;
    }

    public JoinType getType() {
        return type;
    }

    /**
     * Left and right keep the order given, so swapping them yields a different node, even for
     * INNER.
     */
    public Source getLeft() {
        return left;
    }

    public Source getRight() {
        return right;
    }

    public BooleanSourceExpression getCondition() {
        return condition;
    }

    public boolean isLateral() {
        return lateral;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JoinedSources that = (JoinedSources) o;
        // lateral is boxed for Objects.equals; two joins that differ only in the lateral flag are
        // not equal.
        return Objects.equals(type, that.type) && Objects.equals(left, that.left) && Objects.equals(right, that.right) && Objects.equals(condition, that.condition) && Objects.equals(lateral, that.lateral);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), type, left, right, condition, lateral);
    }

    @Override
    public String toString() {
        return "joinedSources(" + type + ", " + left + ", " + right + ", " + condition + ", " + lateral + ")";
    }

    /**
     * Kind of join.
     */
    public enum JoinType {
        /**
         * Constants print by their names in the join's toString output.
         */
        INNER,
        LEFT,
        RIGHT,
        FULL
    }
}
