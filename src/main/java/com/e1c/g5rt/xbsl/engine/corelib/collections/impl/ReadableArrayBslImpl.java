/*
 * Implements the read-only array operations for script code and holds the static index helpers
 * that MutableArrayBslImpl also calls. Every read runs inside ReadableCollectionBslImpl.doCheck.
 * Single-index reads add doCheckIndex, while range reads resolve an optional end with toIndex and
 * run inside doCheckIndexes, which maps Java argument and bounds exceptions to G5 exceptions
 * carrying the indexes and the array's bound.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IndexOutOfBoundsG5Exception;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IReadableArrayBslInterface;
import com.e1c.g5rt.xbsl.engine.corelib.impl.IMessageList;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import java8.util.function.Supplier;

public final class ReadableArrayBslImpl
        implements IReadableArrayBslInterface<IG5ReadableArray, Object> {

    /**
     * Stateless shared instance used for every array value.
     */
    public static final ReadableArrayBslImpl INSTANCE = new ReadableArrayBslImpl();

    @Override
    public IG5ReadableArray constructorCopy(IG5Type type, IG5Iterable items) {
        // The type is cast to G5GenType, so passing any other IG5Type fails here with a
        // ClassCastException.
        return G5ReadableArray.copy((G5GenType) type, items);
    }

    @Override
    public int bound(IG5ReadableArray thisValue) {
        return ReadableCollectionBslImpl.doCheck(thisValue::bound);
    }

    @Override
    public Object last(IG5ReadableArray thisValue) {
        // doCheck translates only ConcurrentModificationException, so an IllegalStateException
        // from last reaches this handler and is reported with the array-empty message.
        try {
            return ReadableCollectionBslImpl.doCheck(thisValue::last);
        } catch (IllegalStateException e) {
            throw new IllegalStateG5Exception(IMessageList.Messages.array_empty(), e);
        }
    }

    @Override
    public Object get(IG5ReadableArray thisValue, final int index) {
        // An out-of-range index is reported with that index and the array's bound.
        return doCheckIndex(() -> thisValue.get(index), thisValue, index);
    }

    @Override
    public boolean containsAll(IG5ReadableArray thisValue,
            final IG5Iterable other, final boolean withRepeats) {
        return ReadableCollectionBslImpl.doCheck(
                () -> thisValue.containsAll(other, withRepeats));
    }

    @Override
    public IG5Array subArray(IG5ReadableArray thisValue,
            final int begin, final Object end) {
        // With the end skipped the sub-array runs from begin up to the array size, for example
        // from 1 to 4 on a four-item array.
        int endIndex = toIndex(thisValue, end, 1);
        return doCheckIndexes(() -> thisValue.subArray(begin, endIndex), thisValue, begin, endIndex);
    }

    @Override
    public Object findFromEnd(IG5ReadableArray thisValue,
            final Object item, final int begin, final Object end) {
        // Here the end value is converted with parameter number 2, not 1 as in subArray.
        int endIndex = toIndex(thisValue, end, 2);
        // The Integer result of findFromEnd is passed through RuntimeMetaObject.intNullToBsl
        // before it is returned.
        return RuntimeMetaObject.intNullToBsl(
                doCheckIndexes(() -> thisValue.findFromEnd(item, begin, endIndex), thisValue, begin, endIndex));
    }

    @Override
    public Object find(IG5ReadableArray thisValue, final Object item,
            final int begin, final Object end) {
        int endIndex = toIndex(thisValue, end, 2);
        return RuntimeMetaObject.intNullToBsl(
                doCheckIndexes(() -> thisValue.find(item, begin, endIndex), thisValue, begin, endIndex));
    }

    @Override
    public String toString(IG5ReadableArray thisValue, IBslProcess process) {
        // Arrays print in square brackets using the shared collection formatter.
        return ReadableCollectionBslImpl.collectionToString(thisValue, process, "[", "]");
    }

    @Override
    public void debugString(IG5ReadableArray thisValue, IDebugStringBuilder builder) {
        builder.appendItems(thisValue, "[", "]");
    }

    @Override
    public Object indexGet(IG5ReadableArray thisValue, int index) {
        // Index syntax goes through get and so has the same bounds reporting.
        return get(thisValue, index);
    }

    /**
     * Builds two sample arrays: a1 holds the numbers 1000, 500 and -500 typed as Number, and a2
     * holds a number, Undefined and a string typed as Object or Undefined.
     */
    @Override
    public List<IG5ReadableArray> getTestObjects() {
        List<Object> arr1 = new ArrayList<>();
        arr1.add(new BigDecimal(12345));
        arr1.add(UndefinedG5Type.UndefinedValue.INSTANCE);
        arr1.add("Cool string");

        IG5ReadableArray a2 = G5ReadableArray.wrapItems(
                G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                arr1);

        List<BigDecimal> arr2 = new ArrayList<>();
        arr2.add(new BigDecimal(1000));
        arr2.add(new BigDecimal(500));
        arr2.add(new BigDecimal(-500));

        IG5ReadableArray a1 = G5ReadableArray.wrapItems(
                G5TypeSet.typeSet(NumberG5Type.INSTANCE),
                arr2);

        List<IG5ReadableArray> result = new ArrayList<>();

        result.add(a1);
        result.add(a2);

        return result;
    }

    protected static int toIndex(IG5ReadableArray receiver,
            Object toOrSkipped,
            int paramN) {
        // Skipped.INSTANCE is matched by identity; for a three-item array a skipped end yields 3,
        // while any other value goes through asInteger with paramN.
        return toOrSkipped == Skipped.INSTANCE
                ? receiver.size()
                : BslParametersHelper.asInteger(toOrSkipped, paramN);
    }

    /**
     * Runs action under doCheck, which already converts concurrent modification. An
     * IllegalArgumentException becomes a wrong-bounds message with from and to. An
     * IndexOutOfBoundsException becomes an IndexOutOfBoundsG5Exception with from and the bound.
     */
    protected static <T> T doCheckIndexes(Supplier<T> action,
            IG5ReadableArray receiver, int from,
            int to) {
        try {
            return ReadableCollectionBslImpl.doCheck(action);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.array_wrong_bounds__0__1(from, to), e);
        } catch (IndexOutOfBoundsException e) {
            // bound() is read after the failed action, so the message shows the array's current
            // bound.
            throw new IndexOutOfBoundsG5Exception(from, receiver.bound(), e);
        }
    }

    /**
     * Adapts a void action to the Supplier overload by returning null, so both share one set of
     * exception mappings.
     */
    protected static void doCheckIndexes(ReadableCollectionBslImpl.IAction action,
            IG5ReadableArray receiver, int from, int to) {
        doCheckIndexes(() -> {
            action.doAction();
            return null;
        },
                receiver, from, to);
    }

    /**
     * Single-index form: only IndexOutOfBoundsException is mapped here, with the given index and
     * the current bound, and other exceptions propagate.
     */
    protected static <T> T doCheckIndex(Supplier<T> action,
            IG5ReadableArray receiver, int index) {
        try {
            return ReadableCollectionBslImpl.doCheck(action);
        } catch (IndexOutOfBoundsException e) {
            throw new IndexOutOfBoundsG5Exception(index, receiver.bound(), e);
        }
    }

    /**
     * Package-private void adapter that returns null through the Supplier overload, as the range
     * form does.
     */
    static void doCheckIndex(ReadableCollectionBslImpl.IAction action,
            IG5ReadableArray receiver, int index) {
        doCheckIndex(() -> {
            action.doAction();
            return null;
        },
                receiver, index);
    }

}
