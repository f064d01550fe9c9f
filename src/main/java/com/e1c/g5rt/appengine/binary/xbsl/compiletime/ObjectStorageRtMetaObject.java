/*
 * Bridges script-level calls on the object storage type to a Java implementation at run time. The
 * constructor takes the compile-time meta-object for the given compatibility mode and builds the
 * runtime method list from its permanent methods, so both sides describe the same methods.
 * callMethodN then turns a method number plus an argument array into a call on impl. Arguments
 * that may be undefined are turned into null before the call. A null from the max upload size
 * getter is turned back into undefined.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class ObjectStorageRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    /**
     * Runtime method descriptors, built once in the constructor from the compile-time meta-object
     * and returned unchanged by getPermanentMetaMethods.
     */
    private final List<ITypeRtMetaMethod> methods;
    /**
     * Implementation that receives every dispatched call and supplies the instance for a process.
     */
    private final IObjectStorageBslInterface impl;
    /**
     * Compile-time description for the compatibility mode passed to the constructor; it supplies
     * the method list.
     */
    private final ObjectStorageCtMetaObject ctMOInstance;

    public ObjectStorageRtMetaObject(IObjectStorageBslInterface impl, G5CompatibilityMode cmptMode)
    {
        // Runs only when assertions are enabled; a failed check throws AssertionError before any
        // field is set.
        assert MetaUtilsRt.checkBslImplName(IObjectStorageBslInterface.class, impl);
        this.impl = impl;
        this.ctMOInstance = ObjectStorageCtMetaObject.get(cmptMode);
        methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        // Uses the compile-time owner so the runtime and compile-time meta-objects report the same
        // type.
        return ObjectStorageCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess)
    {
        return impl.getInstance(bslProcess);
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        // Numbers 0 to 14 are handled, and paired numbers are overloads of one call. For example,
        // 0 passes six arguments to upload with params[2] converted and cast to String, while 1
        // passes five with params[2] forwarded as is.
        switch (number)
        {
            case 0:
                return impl.upload(
                    thisRef,
                    params[0],
                    MetaUtilsRt.undefToNull(params[1]),
                    (String)MetaUtilsRt.undefToNull(params[2]),
                    MetaUtilsRt.undefToNull(params[3]),
                    (Duration)MetaUtilsRt.undefToNull(params[4]));
            case 1:
                return impl.upload(
                    thisRef,
                    params[0],
                    MetaUtilsRt.undefToNull(params[1]),
                    params[2],
                    (Duration)MetaUtilsRt.undefToNull(params[3]));
            case 2:
                return impl.uploadFromString(
                    thisRef,
                    (String)params[0],
                    (String)MetaUtilsRt.undefToNull(params[1]),
                    MetaUtilsRt.undefToNull(params[2]),
                    (Duration)MetaUtilsRt.undefToNull(params[3]));
            case 3:
                // The shorter overloads (3, 5 and 7) forward params[1] unconverted, while their
                // longer partners pass it through undefToNull.
                return impl.uploadFromString(thisRef, (String)params[0], params[1], (Duration)MetaUtilsRt.undefToNull(params[2]));
            case 4:
                return impl.uploadFromBase64String(
                    thisRef,
                    (String)params[0],
                    (String)MetaUtilsRt.undefToNull(params[1]),
                    MetaUtilsRt.undefToNull(params[2]),
                    (Duration)MetaUtilsRt.undefToNull(params[3]));
            case 5:
                return impl.uploadFromBase64String(
                    thisRef,
                    (String)params[0],
                    params[1],
                    (Duration)MetaUtilsRt.undefToNull(params[2]));
            case 6:
                return impl.uploadFromBytes(
                    thisRef,
                    (ByteString)params[0],
                    (String)MetaUtilsRt.undefToNull(params[1]),
                    MetaUtilsRt.undefToNull(params[2]),
                    (Duration)MetaUtilsRt.undefToNull(params[3]));
            case 7:
                return impl.uploadFromBytes(
                    thisRef,
                    (ByteString)params[0],
                    params[1],
                    (Duration)MetaUtilsRt.undefToNull(params[2]));
            case 8:
                // Procedure-like calls return null, so numbers 8, 10, 12 and 14 give the caller no
                // result value.
                impl.setProperties(thisRef, params[0], MetaUtilsRt.undefToNull(params[1]));
                return null;
            case 9:
                return impl.setExpirationInstant(thisRef, params[0], (Instant)params[1]);
            case 10:
                impl.setUnused(thisRef, params[0]);
                return null;
            case 11:
                // A null size from impl becomes the script's undefined value.
                return MetaUtilsRt.nullToUndef(impl.getMaxDataUploadSize(thisRef));
            case 12:
                // Validation runs on the raw argument before undefToNull, so a rejected value
                // never reaches impl.
                PositiveValuesValidator.INSTANCE.validate(params[0]);
                impl.setMaxDataUploadSize(thisRef, MetaUtilsRt.undefToNull(params[0]));
                return null;
            case 13:
                return impl.getAnonymousUserUploadPermission(thisRef);
            case 14:
                impl.setAnonymousUserUploadPermission(thisRef, (Boolean)params[0]);
                return null;
        }
        // Reached only for numbers outside 0 to 14; the message is the number itself, so 15 gives
        // "15".
        throw new IllegalStateException(Integer.toString(number));
    }
}
