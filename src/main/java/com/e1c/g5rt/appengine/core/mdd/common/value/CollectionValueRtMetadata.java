/*
 * Immutable value metadata for a list or set of nested item metadata, with a type and a Semantic
 * that decides whether item order matters. Instances come only from the Builder, either directly
 * or through the of and empty helpers, which derive the semantic from the type via
 * resolveSemantic. isValueEquals and valueHashCode recurse into each item's own isValueEquals and
 * valueHashCode. A LIST is compared position by position, while a SET ignores order both when
 * comparing and when hashing, so reordering a SET's items leaves its hash unchanged.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import java8.util.Maps;

/**
 * Метаданные коллекции.
 */
public final class CollectionValueRtMetadata implements IValueRtMetadata {

    /**
     * Тип коллекции.
     */
    public enum Semantic implements ISerializableEnum {
        /**
         * Спиоск : {@link ReadableArrayG5Type#INSTANCE}.
         */
        LIST("LIST"),
        /**
         * Множество.
         */
        SET("SET")
        ;

        /**
         * Name used when the constant is serialized; each constant passes its own constant name.
         */
        private final String serializationName;

        private Semantic(String serializationName) {
            this.serializationName = serializationName;
        }

        @Override
        public String getSerializationName() {
            return serializationName;
        }
    }

    private final Semantic semantic;
    private final IG5Type type;
    /**
     * Item metadata in the order it was added to the Builder; that order is significant only for
     * LIST.
     */
    private final List<? extends IValueRtMetadata> items;

    /**
     * Reached only through Builder.build; Guava checkNotNull throws NullPointerException for any
     * null argument.
     */
    private CollectionValueRtMetadata(Semantic semantic, IG5Type type, List<? extends IValueRtMetadata> items) {
        Preconditions.checkNotNull(semantic);
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(items);
        this.semantic = semantic;
        this.type = type;
        this.items = items;
    }

    /**
     * {@see Semantic}
     * @return тип коллекции
     */
    public Semantic semantic() {
        return semantic;
    }

    /**
     * @return тип коллекции
     */
    public IG5Type type() {
        return type;
    }

    /**
     * @return итемы коллекции
     */
    public List<? extends IValueRtMetadata> items() {
        return items;
    }

    /**
     * Value equality, not identity. It returns false for any other class, a different semantic or
     * a different item count before it looks at any items. LIST compares items pairwise by index.
     * SET groups the other collection's items by valueHashCode, then requires each item here to
     * find a value-equal item in the bucket for its own hash, so a hash with no bucket fails
     * without any scanning.
     */
    @Override
    public boolean isValueEquals(IValueRtMetadata other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CollectionValueRtMetadata) {
            CollectionValueRtMetadata otherCollectionMd = (CollectionValueRtMetadata) other;

            if (semantic != otherCollectionMd.semantic) {
                return false;
            }

            if (items.size() != otherCollectionMd.items.size()) {
                return false;
            }

            switch (semantic) {
                case LIST:
                    for (int i = 0; i < items.size(); i++) {
                        if (!items.get(i).isValueEquals(otherCollectionMd.items.get(i))) {
                            return false;
                        }
                    }
                    return true;
                case SET:
                    // Keyed by valueHashCode; several items can share a hash, so each key maps to
                    // a list that is scanned with isValueEquals.
                    final Map<Integer, List<IValueRtMetadata>> otherCollectionValues;
                    otherCollectionValues = new HashMap<>(otherCollectionMd.items.size());
                    for (IValueRtMetadata value : otherCollectionMd.items) {
                        int valueHashCode = value.valueHashCode();
                        Maps.computeIfAbsent(otherCollectionValues, valueHashCode, k -> new ArrayList<>())
                                .add(value);
                    }

                    for (IValueRtMetadata value : items) {
                        int valueHashCode = value.valueHashCode();
                        List<IValueRtMetadata> bucket = otherCollectionValues.get(valueHashCode);
                        if (bucket == null) {
                            return false;
                        }
                        boolean found = false;
                        for (IValueRtMetadata otherValue : bucket) {
                            if (otherValue.isValueEquals(value)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            return false;
                        }
                    }
                    return true;
                // Reached only if Semantic gains a constant that this switch does not handle.
                default:
                    throw new IllegalArgumentException(Objects.toString(semantic));
            }
        } else {
            return false;
        }
    }

    /**
     * LIST folds item hashes in order as result = 31 * result + hash, starting from 1; item hashes
     * 2 then 3 give 31 + 2 = 33, then 33 * 31 + 3 = 1026. SET sorts the item hashes first, so
     * items with hashes 3 then 2 also give 1026, which matches the order-free SET equality. An
     * empty collection of either semantic hashes to 1.
     */
    @Override
    public int valueHashCode() {
        switch (semantic) {
            case LIST: {
                int result = 1;
                for (IValueRtMetadata value : items) {
                    result = 31 * result + value.valueHashCode();
                }
                return result;
            }
            case SET: {
                int[] valuesHashCodes = new int[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    valuesHashCodes[i] = items.get(i).valueHashCode();
                }
                Arrays.sort(valuesHashCodes);
                int result = 1;
                for (int valuesHashCode : valuesHashCodes) {
                    result = 31 * result + valuesHashCode;
                }
                return result;
            }
            default:
                throw new IllegalArgumentException(Objects.toString(semantic));
        }
    }

    @Override
    public Set<IG5Type> getValueType() {
        return type.asTypeSet();
    }

    /**
     * @see CollectionValueRtMetadata
     */
    public static final class Builder {

        /**
         * Semantic and type stay null until they are set, and build requires both; items collect
         * in call order.
         */
        private Semantic semantic;
        private IG5Type type;
        private final List<IValueRtMetadata> items = new ArrayList<>();

        private Builder() {}

        /**
         * @see CollectionValueRtMetadata#semantic()
         *
         * @param semantic тип
         *
         * @return builder
         */
        public Builder setSemantic(CollectionValueRtMetadata.Semantic semantic) {
            this.semantic = semantic;
            return this;
        }

        /**
         * @see CollectionValueRtMetadata#type()
         *
         * @param type тип
         *
         * @return builder
         */
        public Builder setType(IG5Type type) {
            this.type = type;
            return this;
        }

        /**
         * @see CollectionValueRtMetadata#items()
         *
         * @param item итем
         *
         * @return builder
         */
        public Builder addItem(IValueRtMetadata item) {
            // A null item is rejected with NullPointerException when it is added, so the built
            // list never holds null.
            Preconditions.checkNotNull(item);
            items.add(item);
            return this;
        }

        /**
         * @see Builder#addItem(IValueRtMetadata)
         *
         * @param items итемы
         *
         * @return builder
         */
        public Builder addItems(Collection<? extends IValueRtMetadata> items) {
            // Delegates to addItem, so a null element throws after the elements before it have
            // already been added.
            for (IValueRtMetadata item : items) {
                addItem(item);
            }
            return this;
        }

        /**
         * @return новый экземпляр {@link CollectionValueRtMetadata}
         */
        public CollectionValueRtMetadata build() {
            // A missing semantic or type fails here with NullPointerException before any instance
            // is created.
            Preconditions.checkNotNull(semantic);
            Preconditions.checkNotNull(type);
            return new CollectionValueRtMetadata(semantic, type, G5Lists.compact(items));
        }
    }

    /**
     * @return новый экземпляр {@link Builder}
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Хелпер над {@link Builder}. Инициализирует оба параметра. Неэффективный - не использовать в
     * рантайме!!!!
     *
     * @param type  тип коллекции
     * @param items итемы
     *
     * @return новый экземпляр {@link CollectionValueRtMetadata}
     */
    public static CollectionValueRtMetadata of(IG5Type type, IValueRtMetadata... items) {
        // Arrays.asList wraps the varargs array and hands it to the collection overload.
        return of(type, Arrays.asList(items));
    }

    /**
     * Хелпер над {@link Builder}. Инициализирует оба параметра. Неэффективный - не использовать в
     * рантайме!!!!
     *
     * @param type  тип коллекции
     * @param items итемы
     *
     * @return новый экземпляр {@link CollectionValueRtMetadata}
     */
    public static CollectionValueRtMetadata of(IG5Type type, Collection<IValueRtMetadata> items) {
        // The semantic is derived from the type rather than supplied, so a type based on the
        // readable array spec becomes LIST and any other type becomes SET.
        final Builder builder = builder()
                .setType(type)
                .setSemantic(resolveSemantic(type));
        for (IValueRtMetadata item : items) {
            builder.addItem(item);
        }
        return builder.build();
    }

    /**
     * Хелпер над {@link Builder}. Отличие от {@link #of} - выставляет пустой список итемов.
     * Неэффективный - не использовать в рантайме!!!!
     *
     * @param type тип коллекции
     *
     * @return новый экземпляр {@link CollectionValueRtMetadata}
     */
    public static CollectionValueRtMetadata empty(IG5Type type) {
        // Derives the semantic the same way as of and adds no items.
        return builder()
                .setType(type)
                .setSemantic(resolveSemantic(type))
                .build();
    }

    /**
     * Returns LIST when the type's spec has a base carrying the ReadableArrayG5Type.INSTANCE spec,
     * otherwise SET. A null type throws NullPointerException at getSpec.
     */
    public static Semantic resolveSemantic(IG5Type type) {
        return type.getSpec().hasBaseWithSpec(ReadableArrayG5Type.INSTANCE)
                ? Semantic.LIST : CollectionValueRtMetadata.Semantic.SET;
    }

}
