/*
 * Adapts a value for hash-based collections by delegating equals and hashCode to a database value
 * comparator instead of to the value's own methods.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.appengine.core.datalayer.runtime.IG5ValueDbComparator;

/**
 * Wraps a value so that equals and hashCode follow the database comparison of the given
 * comparator, e.g. to group records by key in a hash map.
 *
 * @param <T> type of the wrapped value
 */
public final class G5StructureComparatorWrapper<T>
{
    private final IG5ValueDbComparator comparator;
    private final T value;

    public G5StructureComparatorWrapper(IG5ValueDbComparator comparator, T value)
    {
        this.comparator = comparator;
        this.value = value;
    }

    public T getValue()
    {
        return value;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof G5StructureComparatorWrapper))
        {
            return false;
        }
        // Only this wrapper's comparator is consulted, so all wrappers kept in one map should
        // share the same comparator for equality to stay symmetric.
        return comparator.equals(value, ((G5StructureComparatorWrapper<?>) obj).value);
    }

    @Override
    public int hashCode()
    {
        // This must agree with comparator.equals: values the comparator treats as equal need equal
        // hashes, or a hash map will not find matching keys.
        return comparator.hashCode(value);
    }
}
