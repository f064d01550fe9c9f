/*
 * Implements the read operations shared by all collections and provides the doCheck helpers that
 * the other collection implementations wrap their calls in. doCheck runs an action and rethrows a
 * ConcurrentModificationException as an IllegalStateG5Exception with the concurrent-modification
 * message. collectionToString builds the script-facing text of a collection and translates the
 * same exception.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IReadableCollectionBslInterface;
import com.e1c.g5rt.xbsl.engine.corelib.impl.IMessageList;

import java.util.ConcurrentModificationException;

import java8.util.function.Supplier;

public final class ReadableCollectionBslImpl
        implements IReadableCollectionBslInterface<IG5ReadableCollection, Object> {

    public static final ReadableCollectionBslImpl INSTANCE = new ReadableCollectionBslImpl();

    @Override
    public int size(IG5ReadableCollection thisValue) {
        return doCheck(thisValue::size);
    }

    @Override
    public Object single(IG5ReadableCollection thisValue) {
        // The size is checked first, so a count of 0 or 3 gives a message naming that count; size
        // is read outside doCheck and read again for the message.
        if (thisValue.size() != 1) {
            throw new IllegalStateG5Exception(
                    IMessageList.Messages.collection_contains__0__items(thisValue.size()));
        }
        return doCheck(thisValue::single);
    }

    @Override
    public boolean contains(IG5ReadableCollection thisValue,
            Object value) {
        return doCheck(() -> thisValue.contains(value));
    }

    @Override
    public boolean containsAll(IG5ReadableCollection thisValue,
            IG5Iterable other) {
        return doCheck(() -> thisValue.containsAll(other));
    }

    /**
     * Supplier overload for actions that return a value; exceptions other than
     * ConcurrentModificationException propagate unchanged.
     */
    static <T> T doCheck(Supplier<T> action) {
        try {
            return action.get();
        } catch (ConcurrentModificationException e) {
            throw new IllegalStateG5Exception(IMessageList.Messages.concurrent_modification_exception(), e);
        }
    }

    /**
     * Void overload for IAction, so methods such as clear can be passed as method references.
     */
    static void doCheck(IAction action) {
        try {
            action.doAction();
        } catch (ConcurrentModificationException e) {
            throw new IllegalStateG5Exception(IMessageList.Messages.concurrent_modification_exception(), e);
        }
    }

    /**
     * Writes prefix, each item's text joined by ", ", then postfix; for two items a and b this is
     * prefix, a, ", ", b, postfix, and an empty collection yields just prefix and postfix.
     */
    static String collectionToString(IG5ReadableCollection thisValue,
            final IBslProcess process, String prefix, String postfix) {
        try {
            final StringBuilder sb = new StringBuilder();

            sb.append(prefix);

            // first holds back the separator before the first item only.
            boolean first = true;
            for (Object item : thisValue) {
                if (!first) {
                    sb.append(", ");
                } else {
                    first = false;
                }
                // An item that is the collection itself is written as a placeholder message and
                // not passed to process.toString.
                if (item == thisValue) {
                    sb.append(IMessageList.Messages.array_this_collection());
                } else {
                    sb.append(process.toString(item));
                }
            }

            sb.append(postfix);

            return sb.toString();

        } catch (ConcurrentModificationException e) {
            throw new IllegalStateG5Exception(IMessageList.Messages.concurrent_modification_exception(), e);
        }
    }

    /**
     * Void counterpart of Supplier, used by the doCheck overload for actions with no result.
     */
    protected interface IAction {

        void doAction();
    }

}
