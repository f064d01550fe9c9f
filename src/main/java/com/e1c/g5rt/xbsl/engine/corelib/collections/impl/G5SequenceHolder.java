/*
 * Wraps an IG5Sequence so it can be passed on as an IG5Iterable without being collected.
 * IterableBslImpl returns it when another stream-api call follows, and unwraps it again through
 * getSequence. Iteration, emptiness checks and spliterator requests on the holder itself throw
 * UnsupportedOperationException, so the elements can only be reached through getSequence.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Sequence;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IG5SequenceHolder;

import java.util.Iterator;

import java8.util.Spliterator;

public class G5SequenceHolder<T> implements IG5SequenceHolder<T> {

    private final IG5Sequence<T> sequence;

    public G5SequenceHolder(IG5Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty() {
        throw new UnsupportedOperationException();
    }

    @Override
    public IG5Type getG5Type() {
        // The reported type is an iterable whose element type is the first type argument of the
        // sequence's type. This requires the sequence's type to be a G5GenType.
        return IterableG5Type.of(G5TypeSet.typeSet(((G5GenType) sequence.getG5Type()).typeArg(0)));
    }

    @Override
    public Spliterator<T> getSpliterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public IG5Sequence<T> getSequence() {
        return sequence;
    }
}
