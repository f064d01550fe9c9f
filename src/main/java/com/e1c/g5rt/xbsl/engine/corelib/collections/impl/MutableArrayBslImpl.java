/*
 * Implements the mutating array operations for script code on IG5Array values, as a stateless
 * singleton that receives the array as its first argument. Range operations turn an optional end
 * argument into an index with ReadableArrayBslImpl.toIndex, then run inside that class's
 * index-checking wrappers, which convert Java bounds, argument and concurrent-modification
 * exceptions into G5 exceptions. addNew and insertNew build an item of the array's single,
 * non-abstract element type by calling that type's constructor with no parameters, then append or
 * insert it.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.MutableArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IMutableArrayBslInterface;
import com.e1c.g5rt.xbsl.engine.corelib.impl.IMessageList;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;
import com.google.common.collect.Iterables;

import java.util.Set;

public final class MutableArrayBslImpl
        implements IMutableArrayBslInterface<IG5Array, Object, Comparable> {

    /**
     * Shared instance; the class holds no fields, so every call works only on its arguments.
     */
    public static final MutableArrayBslImpl INSTANCE = new MutableArrayBslImpl();

    @Override
    public void reverse(IG5Array receiver,
            final int from,
            final Object to) {
        // A skipped end resolves to the array size, so on a five-item array reverse(2) gets
        // toIndex 5; an explicit end is converted by BslParametersHelper.asInteger with parameter
        // number 1.
        int toIndex = ReadableArrayBslImpl.toIndex(receiver, to, 1);
        // An IllegalArgumentException from reverse becomes a wrong-bounds error naming from and
        // toIndex, and an IndexOutOfBoundsException becomes an IndexOutOfBoundsG5Exception with
        // from and the current bound.
        ReadableArrayBslImpl.doCheckIndexes(() -> {
            receiver.reverse(from, toIndex);
        }, receiver, from, toIndex);
    }

    @Override
    public void removeRange(IG5Array receiver,
            final int from,
            final Object to) {
        int toIndex = ReadableArrayBslImpl.toIndex(receiver, to, 1);
        ReadableArrayBslImpl.doCheckIndexes(() -> {
            receiver.removeRange(from, toIndex);
        }, receiver, from, toIndex);
    }

    @Override
    public Object removeByIndex(IG5Array receiver,
            final int index) {
        // An out-of-range index is rethrown with that index and the array's bound, and the removed
        // item is returned.
        return ReadableArrayBslImpl.doCheckIndex(() -> receiver.removeAt(index), receiver, index);
    }

    @Override
    public boolean remove(IG5Array receiver,
            final Object item, final boolean onlyFirst) {
        // Only concurrent modification is translated here; onlyFirst is passed straight to the
        // array's own remove.
        return ReadableCollectionBslImpl.doCheck(
                () -> receiver.remove(item, onlyFirst));
    }

    @Override
    public Object addNew(IG5Array receiver,
            IBslProcess process) {
        // The item is built before add, so if construction throws, the array is left unchanged.
        Object res = createNewItem(receiver, process);
        receiver.add(res);
        return res;
    }

    @Override
    public Object insertNew(IG5Array receiver,
            final int index,
            final IBslProcess process) {
        // The item is constructed before insert runs, so a bad index still creates an item, and
        // the failure is reported with the index and bound.
        return ReadableArrayBslImpl.doCheckIndex(() -> {
            Object itemToAdd = createNewItem(receiver, process);
            receiver.insert(itemToAdd, index);
            return itemToAdd;
        }, receiver, index);
    }

    /**
     * Reads the element types from the first type argument of the array's MutableArrayG5Type
     * generic base.
     */
    private Object createNewItem(IG5Array receiver, IBslProcess process) {

        Set<? extends IG5Type> arrayTypes = receiver
                .getG5Type().getGenericBase(MutableArrayG5Type.INSTANCE)
                .typeArg(0);

        // A compound element type, one with two or more member types, gives no single constructor
        // to call, so it is rejected with the type set's signature.
        if (arrayTypes.size() > 1) {
            throw new IllegalStateG5Exception(IMessageList.Messages.can_not_create_new_compound_type_item__0(
                    G5TypeSet.typeSet(arrayTypes).getSignature(process.getEnvironment().getDefaultAlias())));
        }

        // After the size check the set holds at most one type, and getOnlyElement still throws if
        // it is empty.
        IG5Type itemType = Iterables.getOnlyElement(arrayTypes);

        if (itemType.getSpec().isAbstract()) {
            throw new IllegalStateG5Exception(IMessageList.Messages.can_not_create_new_abstract_type_item__0(
                    itemType.getSignature(process.getEnvironment().getDefaultAlias())));
        }

        // Resolves the meta object for the type's spec and invokes its constructor with
        // BslOperations.EMPTY_PARAMS.
        IMetaObject meta = BslOperations.getMetaObjectForType(process, itemType.getSpec());
        return BslOperations.invokeConstructor(meta, itemType, process, BslOperations.EMPTY_PARAMS, true);
    }

}
