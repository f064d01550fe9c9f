/*
 * Dispatches Sequence methods on a receiver that is first turned into a sequence. Steps that keep
 * the sequence lazy call the sequence or SequenceBslImpl directly. Every number without a case is
 * looked up in the terminal table, and the matching Iterable method then runs on the sequence. The
 * constructor builds that table by matching each Sequence method to an Iterable method with the
 * same name, parameter count, generic parameter count and parameter types.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5Sequence;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.types.vals.func.IG5Func2;
import com.e1c.g5rt.types.vals.func.IG5Proc;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.IterableBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.SequenceBslImpl;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaInDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import java8.util.function.Consumer;

/**
 * Runtime dispatcher of the Sequence type: the methods of {@link SequenceCtMetaObject}. Those that give a sequence
 * go on with the same lazy sequence, so that ThenSortBy adds its key to SortBy's; the others end it as Iterable's
 * method of the same name and parameters does.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class SequenceRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    /** Iterable's method that ends the sequence as each of the others does, by the number of the latter. */
    private final List<ITypeRtMetaMethod> terminal = new ArrayList<>();

    // Reads the Sequence methods for the compatibility mode and, for each one, stores the matching
    // Iterable method under the Sequence method's number.
    public SequenceRtMetaObject(IterableRtMetaObject iterable, G5CompatibilityMode cmptMode) {
        List<? extends ITypeCtMetaMethod> own = SequenceCtMetaObject.get(cmptMode).getPermanentMetaMethods();
        methods = createMethodsList(own);
        for (ITypeCtMetaMethod method : own) {
            // Every compile-time method must implement IMetaInDemux; otherwise this cast fails
            // while the dispatcher is being built.
            int number = ((IMetaInDemux) method).getNumberInDemux();
            // Pads the list with nulls so the number can be used as an index. The numbers need not
            // be contiguous, so a method numbered 41 makes the list 42 entries long, gaps
            // included.
            while (terminal.size() <= number) {
                terminal.add(null);
            }
            for (ITypeRtMetaMethod candidate : iterable.getPermanentMetaMethods()) {
                // When several Iterable methods match, the last one in the list wins, because the
                // loop keeps going after a match.
                if (candidate.getNameTerm().equals(method.getNameTerm()) && sameParameters(candidate, method)) {
                    terminal.set(number, candidate);
                }
            }
        }
    }

    // Parameter names are not compared; only the counts and the type set of each parameter are
    // compared, using equals.
    private static boolean sameParameters(ITypeCtMetaMethod a, ITypeCtMetaMethod b) {
        if (a.getParametersCount() != b.getParametersCount() || a.genParamsCount() != b.genParamsCount()) {
            return false;
        }
        for (int i = 0; i < a.getParametersCount(); i++) {
            if (!Objects.equals(a.getParameterTypes(i), b.getParameterTypes(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public G5TypeSpec owner() {
        return SequenceCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess process) {
        // A plain Iterable receiver is wrapped as a sequence, so every case below works on an
        // IG5Sequence.
        IG5Sequence s = receiver instanceof IG5Sequence ? (IG5Sequence) receiver
                : IterableBslImpl.INSTANCE.asSequence((IG5Iterable) receiver);
        SequenceBslImpl impl = SequenceBslImpl.INSTANCE;
        // Case numbers follow the method numbers of SequenceCtMetaObject.
        switch (number) {
        // Script functions are adapted to the sequence's functional parameters through method
        // references to eval.
        case 0: return s.transform((G5TypeSet) params[0], ((IG5Func) params[1])::eval, (Boolean) params[2]);
        case 1: return impl.transformLinear(s, (G5TypeSet) params[0], (IG5Func) params[1], process);
        case 2: return s.filter(((IG5Func<Object, Boolean>) params[0])::eval);
        case 3: return s.filterByType((G5TypeSet) params[0]);
        case 4: return impl.sort(s, (SortingDirectionG5Enum) params[0]);
        case 5: return impl.sort(s, (IG5Func2) params[0], process);
        case 6:
        // Both numbers use sortBy; on the same lazy sequence, each call adds one more key after
        // the earlier ones.
        case 7: return impl.sortBy(s, (IG5Func) params[0], (SortingDirectionG5Enum) params[1], process);
        case 9: return s.forEach((Consumer) ((IG5Proc) params[0])::execute);
        case 10: return impl.unique(s);
        case 11: return impl.uniqueBy(s, (G5TypeSet) params[0], (IG5Func) params[1], process);
        // The argument is also turned into a sequence before the two are united.
        case 12: return s.unite(IterableBslImpl.INSTANCE.asSequence((IG5Iterable) params[0]));
        case 32: return IterableBslImpl.INSTANCE.firstOrDefault(s, (G5TypeSet) params[0], params[1]);
        case 36: return IterableBslImpl.INSTANCE.singleOrDefault(s, (G5TypeSet) params[0], params[1]);
        // The count is a long and is returned as a script number.
        case 38: return BigDecimal.valueOf(s.countSize());
        case 39: return s.asIterable();
        // longValueExact rejects a fractional or out-of-range number with an ArithmeticException,
        // so 2.5 fails instead of becoming 2.
        case 40: return s.skip(((BigDecimal) params[0]).longValueExact());
        case 41: return s.limit(((BigDecimal) params[0]).longValueExact());
        default:
            // A number beyond the table, or one with no matching Iterable method, ends with an
            // IllegalStateException that names the number.
            ITypeRtMetaMethod end = number < terminal.size() ? terminal.get(number) : null;
            if (end == null) {
                throw new IllegalStateException(Integer.toString(number));
            }
            // The Iterable method receives the sequence, not the original receiver.
            return end.invoke(s, params, process);
        }
    }
}
