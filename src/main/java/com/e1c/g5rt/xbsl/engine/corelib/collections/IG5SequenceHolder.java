/*
 * An IG5Iterable that can also hand out an IG5Sequence of the same item type through getSequence.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5Sequence;

/**
 * An iterable that stands for a sequence between chained stream-api calls; the next call takes
 * the sequence from it instead of iterating it.
 */
public interface IG5SequenceHolder<T> extends IG5Iterable<T> {

    IG5Sequence<T> getSequence();
}
