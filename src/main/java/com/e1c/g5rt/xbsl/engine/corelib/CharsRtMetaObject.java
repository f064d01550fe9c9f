/*
 * Executes the Chars type at run time by pairing CharsCtMetaObject's method descriptions with an
 * ICharsBslInterface implementation and forwarding calls by number. No constructors are declared;
 * scripts obtain the value through getInstance, which delegates to impl. Constants are not rebuilt
 * here but served from the compile-time singleton.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.math.BigDecimal;
import java.util.List;

public final class CharsRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final ICharsBslInterface impl;

    public CharsRtMetaObject(ICharsBslInterface impl) {
        // Runs only with assertions enabled, checking the implementation's name against the
        // interface via MetaUtilsRt.
        assert MetaUtilsRt.checkBslImplName(ICharsBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(CharsCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return CharsCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess) {
        // The process argument is not passed on; impl alone decides which object is returned.
        return impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Cases follow the numbering in CharsCtMetaObject: params[0] is cast to BigDecimal for
        // case 0 and to String for the rest, so a mismatched argument throws ClassCastException,
        // and any other number throws IllegalStateException.
        switch (number) {
            case 0:
                return impl.byCode(thisRef, (BigDecimal) params[0]);
            case 1:
                // GetCode is declared with a Number result, so the implementation's value is
                // wrapped by MetaUtilsRt.asNum.
                return MetaUtilsRt.asNum(impl.getCode(thisRef, (String) params[0]));
            case 2:
                return impl.isDigit(thisRef, (String) params[0]);
            case 3:
                return impl.isLetter(thisRef, (String) params[0]);
            case 4:
                return impl.isLetterOrDigit(thisRef, (String) params[0]);
            case 5:
                return impl.isWhitespace(thisRef, (String) params[0]);
            case 6:
                return impl.IsUpperCase(thisRef, (String) params[0]);
            case 7:
                return impl.IsLowerCase(thisRef, (String) params[0]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstant> getMetaConstants() {
        // Returns the compile-time singleton's constant list itself, so both sides expose the same
        // four values.
        return CharsCtMetaObject.INSTANCE.getMetaConstants();
    }
}
