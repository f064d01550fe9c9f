/*
 * Maps between the constants of two enum types in both directions, with an optional extra pairing
 * for null on each side. Callers collect pairs through Builder.add and then call build, which
 * checks that every constant of both enums was named and stores the pairs in arrays indexed by
 * ordinal. The resulting EnumMapping never changes, and its lookups are array reads. fromSameEnums
 * is a shortcut that pairs constants whose names are equal.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * Each array has one slot per constant of the enum its index comes from, so an ordinal can be used
 * as the index directly; a null field means no pair involving null was added.
 */
public final class EnumMapping<TFirst extends Enum<TFirst>, TSecond extends Enum<TSecond>> {
    private final TSecond[] firstToSecond;
    private final TSecond nullToSecond;
    private final TFirst[] secondToFirst;
    private final TFirst nullToFirst;

    private EnumMapping(TSecond[] firstToSecond,
            TSecond nullToSecond,
            TFirst[] secondToFirst,
            TFirst nullToFirst) {
        this.firstToSecond = firstToSecond;
        this.nullToSecond = nullToSecond;
        this.secondToFirst = secondToFirst;
        this.nullToFirst = nullToFirst;
    }

    @Nonnull
    public TSecond toValue(TFirst value) {
        // A null input is allowed only if a pair with null on this side was added; otherwise the
        // exception names the target enum's class.
        if (value == null) {
            if (nullToSecond == null) {
                throw new IllegalArgumentException(firstToSecond[0].getClass() + " value not specified");
            }
            return nullToSecond;
        }

        return firstToSecond[value.ordinal()];
    }

    @Nonnull
    public TFirst fromValue(TSecond value) {
        if (value == null) {
            if (nullToFirst == null) {
                throw new IllegalArgumentException(secondToFirst[0].getClass() + " value not specified");
            }
            return nullToFirst;
        }

        return secondToFirst[value.ordinal()];
    }

    /**
     * Unlike toValue, a null input with no null pairing yields null instead of throwing.
     */
    @Nullable
    public TSecond toNullable(TFirst value) {
        if (value == null) {
            return nullToSecond;
        }

        return firstToSecond[value.ordinal()];
    }

    @Nullable
    public TFirst fromNullable(TSecond value) {
        if (value == null) {
            return nullToFirst;
        }

        return secondToFirst[value.ordinal()];
    }

    @Nullable
    public List<TSecond> toValuesOrNull(List<TFirst> values) {
        // Null and empty input both give null, so callers cannot tell the two apart; a null
        // element goes through toValue and throws unless null is mapped.
        if (values == null || values.isEmpty()) {
            return null;
        }

        List<TSecond> result = new ArrayList<>(values.size());
        for (TFirst value : values) {
            result.add(toValue(value));
        }
        return result;
    }

    @Nonnull
    public List<TFirst> fromValues(List<TSecond> values) {
        // Unlike toValuesOrNull, empty input gives the shared Collections.emptyList(), which
        // cannot be modified.
        if (values == null || values.isEmpty()) {
            return Collections.emptyList();
        }

        List<TFirst> result = new ArrayList<>(values.size());
        for (TSecond value : values) {
            result.add(fromValue(value));
        }
        return result;
    }

    public static <TFirst extends Enum<TFirst>, TSecond extends Enum<TSecond>>
    Builder<TFirst, TSecond> builder(Class<TFirst> firstClass, Class<TSecond> secondClass) {
        return new Builder<>(firstClass, secondClass);
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for any first constant whose name is missing
     * from the second enum, and build rejects a second enum that has extra constants.
     */
    public static <TFirst extends Enum<TFirst>, TSecond extends Enum<TSecond>>
    EnumMapping<TFirst, TSecond> fromSameEnums(Class<TFirst> firstClass, Class<TSecond> secondClass) {
        EnumMapping.Builder<TFirst, TSecond> builder = builder(firstClass, secondClass);
        for (TFirst first : firstClass.getEnumConstants()) {
            builder.add(first, Enum.valueOf(secondClass, first.name()));
        }
        return builder.build();
    }

    /**
     * Pairs are kept in two parallel lists so that each pair keeps its index. If a constant is
     * added twice, the later pair wins in that direction: after add(A, X) and add(B, X),
     * fromValue(X) returns B while A and B both map to X.
     */
    public static final class Builder<TFirst extends Enum<TFirst>, TSecond extends Enum<TSecond>> {
        private final Class<TFirst> firstClass;
        private final Class<TSecond> secondClass;

        private final List<TFirst> first = new ArrayList<>();
        private final List<TSecond> second = new ArrayList<>();

        private Builder(Class<TFirst> firstClass, Class<TSecond> secondClass) {
            this.firstClass = firstClass;
            this.secondClass = secondClass;
        }

        public Builder<TFirst, TSecond> add(TFirst first, TSecond second) {
            this.first.add(first);
            this.second.add(second);
            return this;
        }

        public EnumMapping<TFirst, TSecond> build() {
            // A builder with no pairs is rejected outright, even though an enum with no constants
            // would otherwise pass the coverage checks below.
            if (first.isEmpty()) {
                throw new IllegalStateException();
            }

            // These sets start with all constants and shrink as pairs name them; anything left
            // afterwards was never mapped.
            Set<TFirst> firstEnumValues = new HashSet<>(Lists.of(firstClass.getEnumConstants()));
            Set<TSecond> secondEnumValues = new HashSet<>(Lists.of(secondClass.getEnumConstants()));

            // Generic arrays cannot be created directly, so Array.newInstance is given the element
            // class and the result is cast.
            TSecond[] firstToSecond = (TSecond[])Array.newInstance(secondClass, firstEnumValues.size());
            TSecond nullToSecond = null;
            TFirst[] secondToFirst = (TFirst[])Array.newInstance(firstClass, secondEnumValues.size());
            TFirst nullToFirst = null;

            for (int i = 0; i < first.size(); ++i) {
                TFirst firstValue = first.get(i);
                TSecond secondValue = second.get(i);

                // A null key goes to the null slot instead of the array, because it has no
                // ordinal.
                if (firstValue == null) {
                    nullToSecond = secondValue;
                }
                else {
                    firstToSecond[firstValue.ordinal()] = secondValue;
                    firstEnumValues.remove(firstValue);
                }

                if (secondValue == null) {
                    nullToFirst = firstValue;
                }
                else {
                    secondToFirst[secondValue.ordinal()] = firstValue;
                    secondEnumValues.remove(secondValue);
                }
            }

            if (!firstEnumValues.isEmpty()) {
                throw new IllegalStateException("Not all values of " + firstClass + " mapped");
            }
            if (!secondEnumValues.isEmpty()) {
                throw new IllegalStateException("Not all values of " + secondClass + " mapped");
            }

            return new EnumMapping<>(firstToSecond, nullToSecond, secondToFirst, nullToFirst);
        }
    }
}
