/*
 * Connects script calls on String values to an IStringBslInterface implementation. The constructor
 * picks the StringCtMetaObject description for a compatibility mode and turns its methods and
 * constructors into runtime lists. At run time the engine passes a method or constructor number,
 * and callMethodN or create uses it to pick an impl call. These methods convert parameters to Java
 * ints, cast them, and wrap numeric results with asNum. Iteration and indexing go straight to the
 * implementation, and the index operator description is taken from the compile-time class.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.pattern.G5Pattern;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runtime dispatcher of the String type: the methods, the index operator, the iterator and the
 * constructor of {@link StringCtMetaObject} for the compatibility mode, handed to the implementation.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class StringRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    // Runtime methods built from the same compile-time description the cases of callMethodN are
    // numbered by; both are fixed at construction.
    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;
    // Implementation receiving every call; raw type, so arguments and results pass as Object and
    // the unchecked warnings are suppressed on the class.
    private final IStringBslInterface impl;

    // Methods and constructors are read from one StringCtMetaObject chosen by cmptMode, so their
    // numbers agree with each other. Dispatchers built for different modes can expose different
    // method lists over the same implementation.
    public StringRtMetaObject(IStringBslInterface impl, G5CompatibilityMode cmptMode) {
        // Evaluated only when JVM assertions are enabled; with them off, the check is skipped and
        // any implementation is accepted.
        assert MetaUtilsRt.checkBslImplName(IStringBslInterface.class, impl);
        this.impl = impl;
        StringCtMetaObject ctMOInstance = StringCtMetaObject.get(cmptMode);
        methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
        ctors = createConstructorList(ctMOInstance);
    }

    @Override
    public G5TypeSpec owner() {
        return StringCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // The receiver is passed to the implementation unconverted; only parameters and numeric
        // results go through MetaUtilsRt.
        Object s = receiver;
        // Case numbers follow the method ids of StringCtMetaObject.createMethodsList.
        switch (number) {
        // Int-returning implementation calls such as length, compareTo, find and occurrenceCount
        // are wrapped by asNum before they go back to the script.
        case 0: return MetaUtilsRt.asNum(impl.length(s));
        case 1: return impl.isEmpty(s);
        case 2: return impl.onlyLetters(s);
        case 3: return impl.onlyDigits(s);
        case 4: return impl.onlyLettersOrDigits(s);
        case 5: return MetaUtilsRt.asNum(impl.compareTo(s, params[0], (Boolean) params[1]));
        case 6: return impl.trimFromBegin(s);
        case 7: return impl.trimFromEnd(s);
        case 8: return impl.trim(s);
        case 9: return impl.toUpperCase(s);
        case 10: return impl.toLowerCase(s);
        case 11: return impl.reverse(s);
        case 12: return impl.remove(s, params[0], (Boolean) params[1]);
        // The second argument to asInt matches the parameter's position, so params[0] goes with 0
        // here and params[2] with 2 in the pattern replace cases.
        case 13: return impl.insert(s, MetaUtilsRt.asInt(params[0], 0), params[1]);
        case 14: return impl.padFromBegin(s, MetaUtilsRt.asInt(params[0], 0), params[1]);
        case 15: return impl.padFromEnd(s, MetaUtilsRt.asInt(params[0], 0), params[1]);
        case 16: return impl.removeRange(s, MetaUtilsRt.asInt(params[0], 0), params[1]);
        case 17: return impl.replace(s, params[0], params[1], (Boolean) params[2]);
        // Cases 18 and 19 reach two different replace overloads. Case 18 passes the replacement as
        // a plain Object, while case 19 casts it to IG5Func. If the compile-time numbers ever
        // swap, the cast throws ClassCastException.
        case 18: return impl.replace(s, (G5Pattern) params[0], params[1], MetaUtilsRt.asInt(params[2], 2), bslProcess);
        case 19: return impl.replace(s, (G5Pattern) params[0], (IG5Func) params[1], MetaUtilsRt.asInt(params[2], 2),
                bslProcess);
        // Here the int parameter is the second one, so its position is 1, while the first
        // parameter passes through unconverted.
        case 20: return impl.replaceRange(s, params[0], MetaUtilsRt.asInt(params[1], 1), params[2]);
        case 21: return impl.substringFromBegin(s, MetaUtilsRt.asInt(params[0], 0));
        case 22: return impl.substringFromEnd(s, MetaUtilsRt.asInt(params[0], 0));
        case 23: return impl.substring(s, MetaUtilsRt.asInt(params[0], 0), params[1]);
        case 24: return impl.split(s, params[0], (Boolean) params[1]);
        // The pattern form of split takes its third argument as an int at position 2; the string
        // form in case 24 has no int argument.
        case 25: return impl.split(s, (G5Pattern) params[0], (Boolean) params[1], MetaUtilsRt.asInt(params[2], 2));
        case 26: return impl.fullMatch(s, (G5Pattern) params[0]);
        case 27: return impl.contains(s, params[0], (Boolean) params[1]);
        case 28: return impl.contains(s, (G5Pattern) params[0]);
        case 29: return impl.startsWith(s, params[0], (Boolean) params[1]);
        case 30: return impl.endsWith(s, params[0], (Boolean) params[1]);
        case 31: return MetaUtilsRt.asNum(impl.find(s, params[0], MetaUtilsRt.asInt(params[1], 1), params[2]));
        case 32: return MetaUtilsRt.asNum(impl.findFromEnd(s, params[0], MetaUtilsRt.asInt(params[1], 1), params[2]));
        case 33: return MetaUtilsRt.asNum(impl.occurrenceCount(s, params[0]));
        case 34: return impl.getLines(s);
        case 35: return impl.charAt(s, MetaUtilsRt.asInt(params[0], 0));
        case 36: return impl.toBytes(s, params[0]);
        case 37: return impl.crop(s, MetaUtilsRt.asInt(params[0], 0), params[1]);
        case 38: return impl.presentation(s);
        case 39: return impl.toString(s);
        // A number outside 0..39 means this switch and the compile-time method list are out of
        // step; the exception carries the number.
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public boolean hasIterator() {
        // Always true, so the engine can iterate any String value; each iterator comes from the
        // implementation.
        return true;
    }

    @Override
    public Iterator<?> iterator(Object receiver) {
        return impl.iterator(receiver);
    }

    @Override
    public IndexOperatorInfo getIndexOperatorInfo() {
        // The same object the compile-time side reports, so the index checks done at compile time
        // and the dispatch done at run time describe one operator.
        return StringCtMetaObject.INDEX_INFO;
    }

    @Override
    public Object indexGet(Object receiver, Object index, IBslProcess bslProcess) {
        // The index is converted to a Java int at position 0 before the implementation sees it.
        return impl.indexGet(receiver, MetaUtilsRt.asInt(index, 0));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
        // The only constructor, number 0, casts its first parameter to ByteString and passes the
        // second unconverted; any other number throws.
        case 0: return impl.constructFromBytes((ByteString) params[0], params[1]);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

    @Override
    public List<Object> getTestObjects() {
        // Copies into a new ArrayList, so callers can change the returned list without touching
        // the implementation's own list.
        return new ArrayList<>(impl.bslTestObjects());
    }
}
