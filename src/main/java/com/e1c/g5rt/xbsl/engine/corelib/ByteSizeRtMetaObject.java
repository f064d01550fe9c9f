/*
 * Runs byte-size methods and constructors at runtime by mapping their numbers onto an
 * IByteSizeBslInterface implementation. The constructor builds the instance, static and
 * constructor lists from ByteSizeCtMetaObject.INSTANCE, so the numbers in callMethodN and create
 * must match the ones assigned there. Static factories and the constructor validate each numeric
 * argument with NonNegativeValuesValidator before converting it with MetaUtilsRt.asLong and
 * passing it to impl.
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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

public final class ByteSizeRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;
    private final List<IMetaConstructor> ctors;
    private final IByteSizeBslInterface impl;

    public ByteSizeRtMetaObject(IByteSizeBslInterface impl) {
        // The check runs only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IByteSizeBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(ByteSizeCtMetaObject.INSTANCE.getPermanentMetaMethods());
        // Built from the compile-time static list, so static numbers 6 to 10 keep their meaning
        // here.
        staticMethods = createMethodsList(ByteSizeCtMetaObject.INSTANCE.getStaticMetaMethods());
        ctors = createConstructorList(ByteSizeCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ByteSizeCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public Object callMethodN(final int number, final Object receiver, final Object[] params,
            final IBslProcess bslProcess) {
        // The outer switch handles the static numbers 6 to 10, which never read the receiver.
        // Every other number falls to the default branch, where the inner switch treats the
        // receiver as the instance.
        switch (number) {
            case 6: {
                {
                    // Validation runs before conversion, so if the check throws, impl.fromBytes is
                    // never called.
                    NonNegativeValuesValidator.INSTANCE.validate(params[0]);
                    // The second asLong argument is the parameter's position. Here it is 0, and
                    // create passes positions 0 to 4 for its five parameters.
                    return impl.fromBytes(MetaUtilsRt.asLong(params[0], 0));
                }
            }
            case 7: {
                {
                    NonNegativeValuesValidator.INSTANCE.validate(params[0]);
                    return impl.fromKBytes(MetaUtilsRt.asLong(params[0], 0));
                }
            }
            case 8: {
                {
                    NonNegativeValuesValidator.INSTANCE.validate(params[0]);
                    return impl.fromMBytes(MetaUtilsRt.asLong(params[0], 0));
                }
            }
            case 9: {
                {
                    NonNegativeValuesValidator.INSTANCE.validate(params[0]);
                    return impl.fromGBytes(MetaUtilsRt.asLong(params[0], 0));
                }
            }
            case 10: {
                {
                    NonNegativeValuesValidator.INSTANCE.validate(params[0]);
                    return impl.fromTBytes(MetaUtilsRt.asLong(params[0], 0));
                }
            }
            default:
                // The receiver is read only on this path, since static calls above need no
                // instance.
                final var thisRef = receiver;
                switch (number) {
                    case 0: {
                        {
                            // asNum converts impl's result into the script number type, matching
                            // the number return type declared at compile time.
                            return MetaUtilsRt.asNum(impl.inBytes(thisRef));
                        }
                    }
                    case 1: {
                        {
                            return MetaUtilsRt.asNum(impl.inKBytes(thisRef));
                        }
                    }
                    case 2: {
                        {
                            return MetaUtilsRt.asNum(impl.inMBytes(thisRef));
                        }
                    }
                    case 3: {
                        {
                            return MetaUtilsRt.asNum(impl.inGBytes(thisRef));
                        }
                    }
                    case 4: {
                        {
                            return MetaUtilsRt.asNum(impl.inTBytes(thisRef));
                        }
                    }
                    case 5: {
                        {
                            return impl.toString(thisRef);
                        }
                    }
                    default:
                        // A number outside 0 to 10, for example 11, throws an
                        // IllegalStateException whose message is "11".
                        throw new IllegalStateException(Integer.toString(number));
                }
        }
    }

    @Override
    public Object create(IG5Type type, final int number, final Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                {
                    // All five arguments are validated before any is converted, so
                    // impl.constructor is not reached if any check throws.
                    NonNegativeValuesValidator.INSTANCE.validate(params[0]);
                    NonNegativeValuesValidator.INSTANCE.validate(params[1]);
                    NonNegativeValuesValidator.INSTANCE.validate(params[2]);
                    NonNegativeValuesValidator.INSTANCE.validate(params[3]);
                    NonNegativeValuesValidator.INSTANCE.validate(params[4]);
                    // The arguments arrive in declaration order Tb, Gb, Mb, Kb, B. Defaults of 0
                    // from the compile-time description fill any the caller did not name.
                    return impl.constructor(
                            MetaUtilsRt.asLong(params[0], 0),
                            MetaUtilsRt.asLong(params[1], 1),
                            MetaUtilsRt.asLong(params[2], 2),
                            MetaUtilsRt.asLong(params[3], 3),
                            MetaUtilsRt.asLong(params[4], 4));
                }
            }
            default:
                throw new IllegalStateException(Integer.toString(number));
        }

    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

    @Override
    public List<Object> getTestObjects() {
        // Test objects come entirely from impl; this class adds none.
        return impl.getTestObjects();
    }
}
