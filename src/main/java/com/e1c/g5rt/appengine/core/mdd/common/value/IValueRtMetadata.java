/*
 * Describes runtime values as metadata that reports the set of types a value may have, plus a
 * value-level equality and hash (isValueEquals, valueHashCode) kept apart from Object equals. wrap
 * turns a runtime value into metadata recursively: arrays and sets become LIST collection
 * metadata, maps become dictionary metadata, ranges and structures get their parts wrapped, and
 * anything else becomes scalar metadata. EqualsHashCodeAdapter puts value equality into Java
 * hashing, so UniqueValidator can group appended metadata by value and report the positions that
 * repeat. canValueBeAssigned checks the value's types against a target type or type set.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.vals.Range;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public interface IValueRtMetadata {

    /**
     * Gives identity semantics: metadata is value-equal only to itself, and the hash follows
     * object identity to match.
     */
    public interface WithIdentity extends IValueRtMetadata {

        @Override
        default boolean isValueEquals(IValueRtMetadata other) {
            return this == other;
        }

        @Override
        default int valueHashCode() {
            return System.identityHashCode(this);
        }

    }

    /**
     * Makes HashMap keys use isValueEquals and valueHashCode instead of the wrapped metadata's own
     * equals and hashCode; it equals only another adapter, never raw metadata.
     */
    public static final class EqualsHashCodeAdapter {

        private final IValueRtMetadata valueMd;

        public EqualsHashCodeAdapter(IValueRtMetadata valueMd) {
            this.valueMd = valueMd;
        }

        @Override
        public int hashCode() {
            return valueMd.valueHashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof EqualsHashCodeAdapter) {
                EqualsHashCodeAdapter adapter = (EqualsHashCodeAdapter) obj;
                return valueMd.isValueEquals(adapter.valueMd);
            }
            return false;
        }

    }

    /**
     * Append metadata with their positions in any order, then call getViolations; entries that are
     * equal by value share one group.
     */
    public static final class UniqueValidator {

        /**
         * Each list holds the indexes of value-equal metadata in append order.
         */
        private final Map<EqualsHashCodeAdapter, List<Integer>> indexes = new HashMap<>();

        public void append(IValueRtMetadata md, int index) {
            EqualsHashCodeAdapter adapter = new EqualsHashCodeAdapter(md);
            // A new adapter each call still finds the existing group, because lookup goes through
            // valueHashCode and isValueEquals rather than adapter identity.
            List<Integer> indexesByMd = indexes.get(adapter);
            if (indexesByMd == null) {
                indexesByMd = new ArrayList<>();
                indexes.put(adapter, indexesByMd);
            }
            indexesByMd.add(index);
        }

        /**
         * Returns one Violation per group holding more than one index, e.g. values A, B, A
         * appended at 0, 1, 2 give one violation with indexes [0, 2]; the result is empty when
         * nothing repeats, and its order follows HashMap iteration.
         */
        public List<Violation> getViolations() {
            List<Violation> result = new ArrayList<>(indexes.size());
            // The loop variable shadows the field and stands for one group's index list.
            for (List<Integer> indexes : indexes.values()) {
                if (indexes.size() > 1) {
                    // The violation holds the validator's own list, so a later append of an equal
                    // value grows it too.
                    Violation violation = new Violation(indexes);
                    result.add(violation);
                }
            }
            return result;
        }

        public static final class Violation {

            private final List<Integer> indexes;

            public Violation(List<Integer> indexes) {
                this.indexes = indexes;
            }

            public List<Integer> getIndexes() {
                return indexes;
            }

            /**
             * Joins indexes with a comma and space, e.g. [0, 2] gives "0, 2".
             */
            public String getIndexesAsString() {
                return StreamSupport.stream(indexes)
                        .map(Object::toString)
                        .collect(Collectors.joining(", "));
            }

        }

    }

    public Set<IG5Type> getValueType();

    public boolean isValueEquals(IValueRtMetadata other);

    public int valueHashCode();

    /**
     * Folds the value hashes in argument order with factor 31: hashes h1, h2 give 31*(31+h1)+h2 =
     * 961+31*h1+h2, and no arguments give 1, so swapping arguments changes the result.
     */
    public static int valuesHashCode(IValueRtMetadata... valuesMd) {
        int result = 1;
        for (IValueRtMetadata valueMd : valuesMd) {
            result = 31 * result + valueMd.valueHashCode();
        }
        return result;
    }

    /**
     * An empty target set accepts any value; otherwise one target type that the value fits is
     * enough.
     */
    public default boolean canValueBeAssigned(Set<IG5Type> types) {
        if (types.isEmpty()) {
            return true;
        }
        for (IG5Type type : types) {
            if (canValueBeAssigned(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A value with no known types fits no target; otherwise any of its types that canBeAssignedTo
     * the target is enough.
     */
    public default boolean canValueBeAssigned(IG5Type type) {
        Set<IG5Type> types = getValueType();
        if (types.isEmpty()) {
            return false;
        }
        for (IG5Type availableType : types) {
            if (availableType.canBeAssignedTo(type)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static IValueRtMetadata wrapNullable(@Nullable Object value) {
        if (value == null) {
            return null;
        } else {
            return wrap(value);
        }
    }

    /**
     * The checks run in order, so existing metadata is returned unchanged and wrapping twice gives
     * the same object.
     */
    public static IValueRtMetadata wrap(Object value) {
        if (value instanceof IValueRtMetadata) {
            return (IValueRtMetadata) value;
        }

        if (value instanceof IG5ReadableArray) {
            IG5ReadableArray<?> array = (IG5ReadableArray<?>) value;
            return CollectionValueRtMetadata.builder()
                    .setType(array.getG5Type())
                    .setSemantic(CollectionValueRtMetadata.Semantic.LIST)
                    .addItems(StreamSupport.stream(array.asCollection())
                            .map(IValueRtMetadata::wrap)
                            .collect(Collectors.toList()))
                    .build();
        }

        // Sets get the same LIST semantic as arrays; items follow the iteration order of
        // asCollection.
        if (value instanceof IG5ReadableSet) {
            IG5ReadableSet<?> set = (IG5ReadableSet<?>) value;
            return CollectionValueRtMetadata.builder()
                    .setType(set.getG5Type())
                    .setSemantic(CollectionValueRtMetadata.Semantic.LIST)
                    .addItems(StreamSupport.stream(set.asCollection())
                            .map(IValueRtMetadata::wrap)
                            .collect(Collectors.toList()))
                    .build();
        }

        // Keys and values are both wrapped recursively, in the iteration order of asMap.
        if (value instanceof IG5ReadableMap) {
            IG5ReadableMap<?, ?> map = (IG5ReadableMap<?, ?>) value;
            DictionaryValueRtMetadata.Builder builder = DictionaryValueRtMetadata.builder()
                    .setType(map.getG5Type());
            for (Map.Entry<?, ?> entry : map.asMap().entrySet()) {
                builder.addEntry(wrap(entry.getKey()), wrap(entry.getValue()));
            }
            return builder.build();
        }

        if (value instanceof Range) {
            Range<?> range = (Range<?>) value;
            return RangeValueRtMetadataBuilder.create()
                    .setType(range.getG5Type())
                    .setFrom(wrap(range.getFrom()))
                    .setTo(wrap(range.getTo()))
                    .build();
        }

        // One entry per layout field, keyed by the field's names, with its value wrapped
        // recursively.
        if (value instanceof G5Structure) {
            G5Structure structure = (G5Structure) value;
            StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
                    .setType(structure.getG5Type());
            for (IStructureLayoutEx.Field field : structure.getLayout().fields()) {
                builder.setFieldValue(field.names(), wrap(
                        structure.getFieldValue(field)));
            }
            return builder.build();
        }

        // Fallback for every value not matched above.
        return ScalarValueRtMetadata.of(value);
    }

}
