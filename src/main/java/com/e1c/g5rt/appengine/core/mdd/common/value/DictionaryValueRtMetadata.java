/*
 * Immutable value metadata for a dictionary: a type plus an ordered list of key/value entries,
 * where each key and each value is itself value metadata. The Builder collects non-null entries,
 * and build stores an unmodifiable copy of them. isValueEquals matches entries by content
 * regardless of their order, using buckets keyed by the key's valueHashCode. valueHashCode sorts
 * the per-entry hashes by key hash before folding them, so reordering entries whose key hashes
 * differ does not change the result.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;

/**
 * Метаданные словаря.
 */
public final class DictionaryValueRtMetadata implements IValueRtMetadata {

    /**
     * Запись словаря.
     */
    public static final class Entry {

        private final IValueRtMetadata key;

        private final IValueRtMetadata value;

        /**
         * Called only from Builder.addEntry, which rejects a null key or value.
         */
        private Entry(IValueRtMetadata key, IValueRtMetadata value) {
            this.key = key;
            this.value = value;
        }

        /**
         * @return ключ
         */
        public IValueRtMetadata key() {
            return key;
        }

        /**
         * @return значение
         */
        public IValueRtMetadata value() {
            return value;
        }

    }

    private final IG5Type type;
    private final List<Entry> entries;

    private DictionaryValueRtMetadata(IG5Type type, List<Entry> entries) {
        this.type = type;
        this.entries = entries;
    }

    /**
     * @return тип словаря
     */
    public IG5Type type() {
        return type;
    }

    /**
     * @return записи словаря
     */
    public List<Entry> entries() {
        return entries;
    }

    /**
     * Returns false for another class or a different entry count. The other dictionary's entries
     * are bucketed by key valueHashCode. Each entry here must then find, in its key's bucket, an
     * entry whose key and value are both value-equal. A key hash with no bucket fails at once.
     */
    @Override
    public boolean isValueEquals(IValueRtMetadata other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DictionaryValueRtMetadata) {
            DictionaryValueRtMetadata otherDictionary = (DictionaryValueRtMetadata) other;
            if (entries.size() != otherDictionary.entries.size()) {
                return false;
            }

            final Map<Integer, List<Entry>> otherStructureProps;
            otherStructureProps = new HashMap<>(otherDictionary.entries.size());

            for (Entry entry : otherDictionary.entries) {
                int nameHashCode = entry.key().valueHashCode();
                final List<Entry> bucket = Maps.computeIfAbsent(otherStructureProps, nameHashCode,
                        k -> new ArrayList<>());
                bucket.add(entry);
            }

            for (Entry entry : entries) {
                int nameHashCode = entry.key().valueHashCode();
                List<Entry> bucket = otherStructureProps.get(nameHashCode);
                if (bucket == null) {
                    return false;
                }
                boolean found = false;
                for (Entry otherEntry : bucket) {
                    if (otherEntry.key().isValueEquals(entry.key())
                            && otherEntry.value().isValueEquals(entry.value())) {
                        found = true;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each entry contributes a pair of key hash and value hash. The pairs are sorted by key hash,
     * flattened to key, value, key, value, and folded from 1 as result = 31 * result + h. One
     * entry with key hash 2 and value hash 5 gives 31 + 2 = 33, then 33 * 31 + 5 = 1028. An empty
     * dictionary hashes to 1.
     */
    @Override
    public int valueHashCode() {
        final List<Pair<Integer, Integer>> propsHashCodes;
        propsHashCodes = new ArrayList<>(entries.size());
        for (Entry entry : entries) {
            int nameHashCode = entry.key().valueHashCode();
            int valueHashCode = entry.value().valueHashCode();
            propsHashCodes.add(new Pair<>(nameHashCode, valueHashCode));
        }
        propsHashCodes.sort(Comparator.comparing(Pair::getFirst));
        int[] propsHashCodesArray = new int[propsHashCodes.size() * 2];
        int i = 0;
        for (Pair<Integer, Integer> pair : propsHashCodes) {
            propsHashCodesArray[i++] = pair.getFirst();
            propsHashCodesArray[i++] = pair.getSecond();
        }
        int result = 1;
        for (int propHashCode : propsHashCodesArray) {
            result = 31 * result + propHashCode;
        }
        return result;
    }

    @Override
    public Set<IG5Type> getValueType() {
        return type.asTypeSet();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * @see DictionaryValueRtMetadata
     */
    public static final class Builder {

        private IG5Type type;
        private final List<Entry> entries = new ArrayList<>();

        /**
         * @see DictionaryValueRtMetadata#type()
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
         * @see DictionaryValueRtMetadata#entries()
         *
         * @param key   ключ
         * @param value значение
         *
         * @return builder
         */
        public Builder addEntry(IValueRtMetadata key, IValueRtMetadata value) {
            // Rejects a null key or value with NullPointerException, so isValueEquals and
            // valueHashCode can call an entry's key and value without null checks.
            Preconditions.checkNotNull(key);
            Preconditions.checkNotNull(value);
            final Entry entry = new Entry(key, value);
            entries.add(entry);
            return this;
        }

        /**
         * @return новый экземпляр {@link DictionaryValueRtMetadata}
         */
        public DictionaryValueRtMetadata build() {
            // A missing type throws NullPointerException before the dictionary is created.
            Preconditions.checkNotNull(type);
            // An empty builder yields the shared empty list. Otherwise the dictionary holds an
            // unmodifiable copy of this builder's list, so entries added to the builder
            // afterwards do not show up in it.
            return new DictionaryValueRtMetadata(type, entries.isEmpty()
                    ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(entries)));
        }

    }

    /**
     * Создаёт словарь без записей.
     *
     * @param type тип словаря
     *
     * @return новый экземпляр {@link DictionaryValueRtMetadata}
     */
    public static DictionaryValueRtMetadata empty(IG5Type type) {
        // Uses the shared empty list directly, the same list that build gives for a builder with
        // no entries.
        return new DictionaryValueRtMetadata(type, Collections.emptyList());
    }
}
