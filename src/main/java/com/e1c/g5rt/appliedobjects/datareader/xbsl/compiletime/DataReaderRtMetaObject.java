/*
 * Runtime dispatcher for the data reader type. The method and constructor lists come from
 * DataReaderCtMetaObject.INSTANCE, and callMethodN and create switch on the numbers assigned
 * there. Before forwarding to the IDataReaderBslInterface implementation, callMethodN validates
 * count and marker or splitter arguments. It also turns an Undefined encoding into null and wraps
 * numeric results into the runtime number form.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyArrayValidator;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

public final class DataReaderRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
                                                                        IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;
    private final IDataReaderBslInterface impl;

    /**
     * The implementation name check runs only with assertions enabled, and the method list is
     * derived from the compile-time method list.
     */
    public DataReaderRtMetaObject(IDataReaderBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IDataReaderBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(DataReaderCtMetaObject.INSTANCE.getPermanentMetaMethods());
        ctors = createConstructorList(DataReaderCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DataReaderCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        var thisRef = receiver;
        switch (number) {
            case 0:
                PositiveValuesValidator.INSTANCE.validate(params[0]);
                return impl.read(thisRef, params[0], bslProcess);
            case 1:
                NotEmptyArrayValidator.INSTANCE.validate(params[0]);
                // Only encoding arguments pass through undefToNull; the marker has no default, so
                // it is forwarded as is.
                return impl.readTo(thisRef, params[0], MetaUtilsRt.undefToNull(params[1]), bslProcess);
            case 2:
                // The result goes through asNumUndef because the declared return type set includes
                // Undefined, for example when no byte is left to read.
                return MetaUtilsRt.asNumUndef(impl.readByte(thisRef));
            case 3:
                PositiveValuesValidator.INSTANCE.validate(params[0]);
                return impl.readCharacters(thisRef, params[0], MetaUtilsRt.undefToNull(params[1]));
            case 4:
                // The splitter sits at params[1] because ReadLine declares Encoding first, so the
                // encoding at params[0] is the one converted to null.
                NotEmptyArrayValidator.INSTANCE.validate(params[1]);
                return impl.readLine(thisRef, MetaUtilsRt.undefToNull(params[0]), params[1]);
            case 5:
                // Byte order is forwarded raw, possibly as Undefined, with no undefToNull, unlike
                // the encoding parameters.
                return MetaUtilsRt.asNumUndef(impl.readInt16(thisRef, params[0]));
            case 6:
                return MetaUtilsRt.asNumUndef(impl.readInt32(thisRef, params[0]));
            case 7:
                return MetaUtilsRt.asNumUndef(impl.readInt64(thisRef, params[0]));
            case 8:
                PositiveValuesValidator.INSTANCE.validate(params[0]);
                // asNum is used here, not asNumUndef, matching Skip's number-only return type.
                return MetaUtilsRt.asNum(impl.skip(thisRef, params[0]));
            case 9:
                NotEmptyArrayValidator.INSTANCE.validate(params[0]);
                return MetaUtilsRt.asNum(impl.skipTo(thisRef, params[0], MetaUtilsRt.undefToNull(params[1])));
            case 10:
                return impl.isReadCompleted(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                return impl.constructorDefault(params[0]);
            case 1:
                return impl.constructor(params[0], params[1]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
