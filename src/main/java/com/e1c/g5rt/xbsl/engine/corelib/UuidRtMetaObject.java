/*
 * Forwards static calls, instance calls and constructor calls on the UUID type to the injected
 * implementation, chosen by number. The constructor derives the method and constructor lists from
 * the compile-time instance, so the numbering follows that descriptor. Some calls also pass the
 * running process along; others pass only their arguments.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("unused")
public final class UuidRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
               IMetaPropertyInvocationDemux,
               IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaMethod>         methods;
    private final List<ITypeRtMetaMethod>         staticMethods;
    private final List<IMetaConstructor>          ctors;
    private final IUuidBslInterface               impl;

    public UuidRtMetaObject(
        IUuidBslInterface impl)
    {
        // This check runs only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IUuidBslInterface.class, impl);

        this.impl = impl;
        // The instance and static method lists are converted separately, each from its own
        // compile-time list.
        methods = createMethodsList(UuidCtMetaObject.INSTANCE.getPermanentMetaMethods());
        staticMethods = createMethodsList(UuidCtMetaObject.INSTANCE.getStaticMetaMethods());
        ctors = createConstructorList(UuidCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return UuidCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods()
    {
        return staticMethods;
    }

    @Override
    public Object callMethodN(
        int number,
        Object receiver,
        Object[] params,
        IBslProcess bslProcess)
    {
        // Static methods 2 to 8 are tried first and return without using the receiver. version4,
        // version7, random and fromOrderedTime also receive the process, while version1, version5
        // and fromName do not. Any other number falls through to the instance switch.
        switch (number)
        {
            case 2:
                return impl.version1();
            case 3:
                return impl.version4(
                    bslProcess);
            case 4:
                return impl.version5(
                    (String)params[0]);
            case 5:
                return impl.version7(
                    bslProcess);
            case 6:
                return impl.random(
                    bslProcess);
            case 7:
                return impl.fromName(
                    (String)params[0]);
            case 8:
                return impl.fromOrderedTime(
                    bslProcess);
            default:
                break;
        }
        // Only instance methods 0 and 1 get here, and they receive the target value as thisRef. A
        // number outside 0–8 throws IllegalStateException naming it.
        Object thisRef = receiver;
        switch (number)
        {
            case 0:
                return impl.presentation(
                    thisRef);
            case 1:
                return impl.toString(
                    thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type owner, int number, Object[] params, IBslProcess bslProcess)
    {
        // Constructor 0 takes no arguments and is given the process. Constructor 1 casts its
        // single argument to String, so a non-string value raises ClassCastException. Unknown
        // numbers throw IllegalStateException.
        switch (number)
        {
            case 0:
                return impl.constructorFromTimeAndRandom(
                    bslProcess);
            case 1:
                return impl.constructorFromString(
                    (String)params[0]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
    {
        return ctors;
    }

}
