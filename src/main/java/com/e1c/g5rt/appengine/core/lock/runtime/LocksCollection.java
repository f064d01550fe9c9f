/*
 * Immutable, ordered list of single-dimension lock entries, each holding a space, a dimension and
 * a value. Both the entry and the collection constructors are private, so entries can only be
 * assembled through the nested Builder. The Builder collects entries in a Guava
 * ImmutableList.Builder, and build() wraps the result. Entries keep their insertion order, and
 * duplicates are not merged.
 */
package com.e1c.g5rt.appengine.core.lock.runtime;

import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Коллекция блокировок ресурсов
 *
 */
public final class LocksCollection {

    public static class SingleDimensionLock {

        private final String space;

        private final String dimension;

        private final Object value;

        private SingleDimensionLock(final String space, final String dimension, final Object value) {
            this.space = space;
            this.dimension = dimension;
            this.value = value;
        }

        public String getSpace() {
            return space;
        }

        public String getDimension() {
            return dimension;
        }

        public Object getValue() {
            return value;
        }

    }

    public static class Builder {

        private final ImmutableList.Builder<SingleDimensionLock> singleDimensionLocks = ImmutableList.builder();

        /**
         * Space and dimension must be non-null and non-empty. The value is not checked and may be
         * null.
         */
        public Builder addSingleDimensionLock(final String space, final String dimension, final Object value) {
            G5Preconditions.checkIsNotNullOrEmpty(space);
            G5Preconditions.checkIsNotNullOrEmpty(dimension);

            singleDimensionLocks.add(new SingleDimensionLock(space, dimension, value));

            return this;
        }

        /**
         * Can be called more than once: each call returns a collection of the entries added so
         * far, while the builder keeps accepting more; with no entries it yields an empty
         * collection.
         */
        public LocksCollection build() {
            return new LocksCollection(singleDimensionLocks.build());
        }

    }

    private final ImmutableList<SingleDimensionLock> singleDimensionLocks;

    private LocksCollection(final ImmutableList<SingleDimensionLock> singleDimensionLock) {
        this.singleDimensionLocks = singleDimensionLock;
    }

    public ImmutableList<SingleDimensionLock> getSingleDimensionLocks() {
        return singleDimensionLocks;
    }

}
