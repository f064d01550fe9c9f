/*
 * Routes runtime calls on data-writer objects to an IDataWriterBslInterface implementation. Method
 * and constructor descriptors come from DataWriterCtMetaObject.INSTANCE. callMethodN and create
 * map the descriptor numbers to impl calls, unpacking the positional params array with casts. The
 * instance writers return null to the caller, while the static byte-order-mark writer returns
 * impl's result.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderG5Enum;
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

import java.math.BigDecimal;
import java.util.List;

public final class DataWriterRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaMethod> staticMethods;

    private final List<IMetaConstructor> ctors;

    private final IDataWriterBslInterface impl;

    public DataWriterRtMetaObject(IDataWriterBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IDataWriterBslInterface.class, impl);
        this.impl = impl;
        // Builds the instance and static lists separately from the two compile-time lists, which
        // keeps numbers 0 to 6 apart from 7.
        methods = createMethodsList(DataWriterCtMetaObject.INSTANCE.getPermanentMetaMethods());
        staticMethods = createMethodsList(DataWriterCtMetaObject.INSTANCE.getStaticMetaMethods());
        ctors = createConstructorList(DataWriterCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DataWriterCtMetaObject.OWNER;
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
    public Object callMethodN(int num, Object thisRef, Object[] params, IBslProcess bslProcess) {
        // The static method is handled first and ignores thisRef. Any other number leaves this
        // switch and reaches the instance switch below, which throws for anything outside 0 to 6.
        switch (num) {
            case 7: return impl.writeBytesOrderMark((Object)params[0],(Object)params[1],(BytesOrderG5Enum)params[2]);
            default: {}
        }
        switch (num) {
            case 0: impl.write(thisRef,(Object)params[0]); return null;
            case 1: {
                // Validation runs on the raw argument before the BigDecimal cast and before the
                // write, so impl.writeByte is reached only after validate returns.
                IDataWriterBslInterface.MinMaxValidator.INSTANCE.validate(params[0]);
                impl.writeByte(thisRef,(BigDecimal)params[0]);
                return null;
            }
            // An undefined encoding is converted to null by undefToNull before it reaches impl.
            case 2: impl.writeChars(thisRef,(String)params[0],(Object)MetaUtilsRt.undefToNull(params[1])); return null;
            case 3: impl.writeString(thisRef,(String)params[0],(Object)MetaUtilsRt.undefToNull(params[1]),(Object)params[2]); return null;
            // The number is cast to BigDecimal, while the byte-order argument is handed over as
            // received.
            case 4: impl.writeInt16(thisRef,(BigDecimal)params[0],(Object)params[1]); return null;
            case 5: impl.writeInt32(thisRef,(BigDecimal)params[0],(Object)params[1]); return null;
            case 6: impl.writeInt64(thisRef,(BigDecimal)params[0],(Object)params[1]); return null;
            default: throw new IllegalStateException(Integer.toString(num));
        }
    }

    @Override
    public Object create(IG5Type type, int num, Object[] params, IBslProcess bslProcess) {
        // Case 0 takes only the stream and goes to constructorDefault. Case 1 adds the options
        // object, matching the two compile-time constructors in order.
        switch (num) {
            case 0: return impl.constructorDefault((Object)params[0]);
            case 1: return impl.constructor((Object)params[0],params[1]);
            default: throw new IllegalStateException(Integer.toString(num));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
