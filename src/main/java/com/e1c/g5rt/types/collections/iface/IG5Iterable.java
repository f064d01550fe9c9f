/*
 * Defines a typed iterable that can report whether it is empty and what its type is. It also
 * provides shared helpers that fold a boolean test over any iterable, handing real collections to
 * a bulk operation instead of walking them item by item.
 */
package com.e1c.g5rt.types.collections.iface;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Collection;
import java.util.Iterator;

import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.function.Function;

public interface IG5Iterable<T> extends Iterable<T>, IG5TypeHolder {

    @Override
    public Iterator<T> iterator();

    public boolean isEmpty();

    default public Spliterator<T> getSpliterator() {
        // Each call starts a new iterator, and the resulting spliterator has unknown size and no
        // characteristics because the flags are 0.
        return Spliterators.spliteratorUnknownSize(iterator(), 0);
    }

    @Override
    IG5Type getG5Type();

    static <K> boolean doOr(Iterable<K> iterable,
            Function<Collection<K>, Boolean> ifCollection,
            Function<K, Boolean> ifIterable, boolean lazy) {
        // A Collection or an IG5ReadableCollection is passed whole to ifCollection. Other
        // iterables are processed item by item: the lazy mode stops at the first true, while the
        // non-lazy mode runs ifIterable on every item, which a callback that removes or adds
        // elements needs. An empty iterable yields false.
        if(iterable instanceof Collection)
            return ifCollection.apply((Collection<K>) iterable);
        if(iterable instanceof IG5ReadableCollection)
            return ifCollection.apply(((IG5ReadableCollection<K>) iterable).asCollection());
        if(lazy) {
            for (K item : iterable) {
                if(ifIterable.apply(item))
                    return true;
            }
            return false;
        } else {
            boolean result = false;
            for (K item : iterable)
                result |= ifIterable.apply(item);
            return result;
        }
    }

    static <K> boolean doAnd(Iterable<K> iterable,
            Function<Collection<K>, Boolean> ifCollection,
            Function<K, Boolean> ifIterable, boolean lazy) {
        // This mirrors doOr: the lazy mode stops at the first false, and an empty iterable yields
        // true.
        if(iterable instanceof Collection)
            return ifCollection.apply((Collection<K>) iterable);
        if(iterable instanceof IG5ReadableCollection)
            return ifCollection.apply(((IG5ReadableCollection<K>) iterable).asCollection());
        if(lazy) {
            for (K item : iterable) {
                if(!ifIterable.apply(item))
                    return false;
            }
            return true;
        } else {
            boolean result = true;
            for (K item : iterable)
                result &= ifIterable.apply(item);
            return result;
        }
    }
}
