/*
 * Provides the helpers that SequenceRtMetaObject calls for steps that adapt script functions or
 * ordering rules to IG5Sequence. Each helper returns what the sequence call returns, so
 * intermediate steps stay lazy and can be chained. checkOptional turns an empty Optional from a
 * terminal step into a script exception.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Sequence;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.types.vals.func.IG5Func2;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.math.BigDecimal;
import java.util.Comparator;

import java8.util.Optional;
import java8.util.Spliterators;
import java8.util.function.Supplier;
import java8.util.stream.StreamSupport;

/**
 * The steps of a sequence (stream-api) that need more than one call of the sequence: orderings by
 * a direction or a script comparator, extractors written in the script, and the terminal steps
 * of numbers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SequenceBslImpl {

    // The class holds no state, and the private constructor makes this the only instance.
    public static final SequenceBslImpl INSTANCE = new SequenceBslImpl();

    private SequenceBslImpl() {
    }

    /**
     * The value of a terminal step; an empty result is an illegal state with the given message.
     */
    public static <T> T checkOptional(Supplier<Optional> supplier, String message) {
        // The supplier runs once. For an empty result the message becomes the exception's text;
        // otherwise the value is cast to whatever type the caller expects.
        Optional result = supplier.get();
        if (!result.isPresent()) {
            throw new IllegalStateG5Exception(message);
        }
        return (T) result.get();
    }

    public IG5Sequence transformLinear(IG5Sequence sequence, G5TypeSet resultItemType, IG5Func<Object, IG5Array> transformer,
            IBslProcess context) {
        // Each item's array is turned into a sequential stream over its iterator, with unknown
        // size and no characteristics, so the sequence receives one stream per item.
        return sequence.transformLinear(resultItemType,
                item -> StreamSupport.stream(Spliterators.spliteratorUnknownSize(transformer.eval(item).iterator(), 0), false));
    }

    public IG5Sequence sort(IG5Sequence sequence, SortingDirectionG5Enum direction) {
        // Natural order requires Comparable items; comparing other items fails with a
        // ClassCastException.
        return sequence.sort(direct(Comparator.naturalOrder(), direction));
    }

    /**
     * The comparator returns a number: negative when the first item goes first, zero when they
     * are equal.
     */
    public IG5Sequence sort(IG5Sequence sequence, IG5Func2<Object, Object, BigDecimal> predicate, IBslProcess context) {
        // signum reduces the script's number to -1, 0 or 1. A result of -3.5 therefore counts as
        // first before second, and no BigDecimal has to fit into an int.
        return sequence.sort((first, second) -> predicate.eval(first, second).signum());
    }

    /**
     * Adds a key to the ordering; the first key is the primary one.
     */
    public IG5Sequence sortBy(IG5Sequence sequence, IG5Func<Object, Comparable> propExtractor, SortingDirectionG5Enum direction,
            IBslProcess context) {
        // The direction applies to this key only, because direct reverses the comparator before it
        // is added.
        return sequence.sortBy(direct(Comparator.comparing(propExtractor::eval), direction));
    }

    public IG5Sequence unique(IG5Sequence sequence) {
        return sequence.unique();
    }

    public IG5Sequence uniqueBy(IG5Sequence sequence, G5TypeSet propType, IG5Func<Object, Object> propExtractor,
            IBslProcess context) {
        return sequence.uniqueBy(propExtractor::eval);
    }

    public IG5Array<Object> toArray(IG5Sequence sequence) {
        return sequence.toArray();
    }

    public IG5Set<Object> toSet(IG5Sequence sequence) {
        return sequence.toSet();
    }

    public Object toMap(IG5Sequence sequence, G5TypeSet keyType, G5TypeSet valueType, IG5Func<Object, Object> keyExtractor,
            IG5Func<Object, Object> valueExtractor, IBslProcess context) {
        return sequence.toMap(keyType, valueType, keyExtractor::eval, valueExtractor::eval);
    }

    /**
     * A map from the extracted keys to the items.
     */
    public Object toMapWithKeys(IG5Sequence sequence, G5TypeSet keyType, IG5Func<Object, Object> keyExtractor,
            IBslProcess context) {
        return sequence.toMap(keyType, keyExtractor::eval);
    }

    /**
     * A map from the items to the extracted values.
     */
    public Object toMapWithValues(IG5Sequence sequence, G5TypeSet valueType, IG5Func<Object, Object> valueExtractor,
            IBslProcess context) {
        G5TypeSet itemType = ((G5GenType) sequence.getG5Type()).typeArg(0);
        // The sequence's type must be generic. Its first type argument, the item type, becomes the
        // key type, and each item serves as its own key.
        return sequence.toMap(itemType, valueType, item -> item, valueExtractor::eval);
    }

    public String join(IG5Sequence sequence, String delimiter) {
        return sequence.join(delimiter);
    }

    public BigDecimal sum(IG5Sequence sequence) {
        // Starting from zero makes an empty sequence sum to 0; every item must be a BigDecimal, or
        // the cast fails.
        return (BigDecimal) sequence.reduce(BigDecimal.ZERO, (a, b) -> ((BigDecimal) a).add((BigDecimal) b));
    }

    public BigDecimal averageOrDefault(IG5Sequence sequence, BigDecimal defaultValue) {
        // The default is returned when average yields an empty Optional.
        return (BigDecimal) sequence.average().orElse(defaultValue);
    }

    private static Comparator direct(Comparator comparator, SortingDirectionG5Enum direction) {
        // Only DESCENDING reverses the order; any other direction keeps ascending order.
        return direction == SortingDirectionG5Enum.DESCENDING ? comparator.reversed() : comparator;
    }
}
