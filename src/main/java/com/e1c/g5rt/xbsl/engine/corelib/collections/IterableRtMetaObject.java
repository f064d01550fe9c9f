/*
 * Maps each Iterable method number to one call on the implementation. callMethodN casts the
 * parameters to the types that method takes, and it passes the process to the methods that run
 * script functions. The method list and the switch must stay in step: the list is built from the
 * compile-time description for the chosen compatibility mode, and the number it gives each method
 * selects the case here. SequenceRtMetaObject also looks up methods in this object's list to end a
 * sequence, and it passes the sequence as the receiver.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.types.vals.func.IG5Func2;
import com.e1c.g5rt.types.vals.func.IG5Proc;
import com.e1c.g5rt.types.vals.func.IG5Supplier;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

/**
 * Runtime dispatcher of the Iterable type: the methods of {@link IterableCtMetaObject} for the
 * compatibility mode and the iterator, handed to the implementation. A generic method gets the
 * type sets of its type parameters first, then its arguments.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class IterableRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux {

    // The runtime methods are built once per instance from the compile-time list of the
    // compatibility mode given to the constructor.
    private final List<ITypeRtMetaMethod> methods;
    private final IIterableBslInterface impl;

    public IterableRtMetaObject(IIterableBslInterface impl, G5CompatibilityMode cmptMode) {
        // This line runs only when JVM assertions are enabled; MetaUtilsRt performs the check of
        // the implementation against the interface.
        assert MetaUtilsRt.checkBslImplName(IIterableBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(IterableCtMetaObject.get(cmptMode).getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return IterableCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess process) {
        Object r = receiver;
        // Case numbers follow the method numbers of IterableCtMetaObject.
        switch (number) {
        case 0: return impl.single(r);
        case 1: return impl.isEmpty(r);
        case 2: return impl.singleOrUndefined(r);
        // Cases 3 to 5 are three overloads of singleOrDefault: a default value alone, a type set
        // and then a value, or a type set and then a supplier that needs the process. Cases 8 to
        // 10 follow the same pattern for firstOrDefault.
        case 3: return impl.singleOrDefault(r, params[0]);
        case 4: return impl.singleOrDefault(r, (G5TypeSet) params[0], params[1]);
        case 5: return impl.singleOrDefault(r, (G5TypeSet) params[0], (IG5Supplier) params[1], process);
        case 6: return impl.first(r);
        case 7: return impl.firstOrUndefined(r);
        case 8: return impl.firstOrDefault(r, params[0]);
        case 9: return impl.firstOrDefault(r, (G5TypeSet) params[0], params[1]);
        case 10: return impl.firstOrDefault(r, (G5TypeSet) params[0], (IG5Supplier) params[1], process);
        // The Boolean flag is handed on as the boxed value taken from the parameters array.
        case 11: return impl.transform(r, (G5TypeSet) params[0], (IG5Func) params[1], (Boolean) params[2], process);
        case 12: return impl.transformLinear(r, (G5TypeSet) params[0], (IG5Func) params[1], process);
        case 13: return impl.filter(r, (IG5Func) params[0], process);
        case 14: return impl.filterByType(r, (G5TypeSet) params[0], process);
        case 15: return impl.sort(r, (SortingDirectionG5Enum) params[0], process);
        case 16: return impl.sort(r, (IG5Func2) params[0], process);
        case 17: return impl.sortBy(r, (IG5Func) params[0], (SortingDirectionG5Enum) params[1], process);
        case 18: return impl.thenSortBy(r, (IG5Func) params[0], (SortingDirectionG5Enum) params[1], process);
        case 19: return impl.groupBy(r, (G5TypeSet) params[0], (IG5Func) params[1], process);
        case 20: return impl.forEach(r, (IG5Proc) params[0], process);
        case 21: return impl.unique(r, process);
        case 22: return impl.uniqueBy(r, (G5TypeSet) params[0], (IG5Func) params[1], process);
        // The argument of unite is passed on without a cast.
        case 23: return impl.unite(r, params[0], process);
        case 24: return impl.reduce(r, (IG5Func2) params[0], process);
        // There are two reduce overloads, without and with an initial value; when present, the
        // initial value comes before the function.
        case 25: return impl.reduce(r, params[0], (IG5Func2) params[1], process);
        case 26: return impl.toArray(r);
        case 27: return impl.toSet(r);
        case 28: return impl.toMap(r, (G5TypeSet) params[0], (G5TypeSet) params[1], (IG5Func) params[2],
                (IG5Func) params[3], process);
        case 29: return impl.toMapWithKeys(r, (G5TypeSet) params[0], (IG5Func) params[1], process);
        case 30: return impl.toMapWithValues(r, (G5TypeSet) params[0], (IG5Func) params[1], process);
        case 31: return impl.allMatch(r, (IG5Func) params[0], process);
        case 32: return impl.noMatch(r, (IG5Func) params[0], process);
        case 33: return impl.hasMatch(r, (IG5Func) params[0], process);
        case 34: return impl.minimum(r);
        case 35: return impl.maximum(r);
        case 36: return impl.minimumBy(r, (IG5Func) params[0], process);
        case 37: return impl.maximumBy(r, (IG5Func) params[0], process);
        case 38: return impl.join(r, (String) params[0]);
        case 39: return impl.asSequence(r);
        case 40: return impl.sum(r);
        case 41: return impl.average(r);
        // The default for an empty collection arrives as a BigDecimal, which is the runtime's
        // number type.
        case 42: return impl.averageOrDefault(r, (BigDecimal) params[0]);
        // A number with no case means this switch and the compile-time list disagree; the
        // exception message is the number.
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public boolean hasIterator() {
        // Declaring an iterator lets the runtime walk any receiver of this type through iterator
        // below.
        return true;
    }

    @Override
    public Iterator<?> iterator(Object receiver) {
        return impl.iterator(receiver);
    }
}
