/*
 * Serves reads of the status type's properties at run time by forwarding each one to a supplied
 * implementation of IConfirmingSelfServiceOperationStatusBslInterface. The constructor stores that
 * implementation and builds its property list from the compile-time singleton. getPropertyN
 * switches on the property number and adapts the Java result to a script value. All properties are
 * read-only, so writes are refused.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.status;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ConfirmingSelfServiceOperationStatusRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaProperty> properties;
    private final IConfirmingSelfServiceOperationStatusBslInterface impl;

    public ConfirmingSelfServiceOperationStatusRtMetaObject(IConfirmingSelfServiceOperationStatusBslInterface impl)
    {
        // Runs only when JVM assertions are enabled; otherwise the implementation is stored
        // unchecked.
        assert MetaUtilsRt.checkBslImplName(IConfirmingSelfServiceOperationStatusBslInterface.class, impl);
        this.impl = impl;
        
        this.properties = createPropertiesList(ConfirmingSelfServiceOperationStatusCtMetaObject.INSTANCE);
    }
    
    @Override
    public G5TypeSpec owner()
    {
        return ConfirmingSelfServiceOperationStatusCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }
    
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        // Case numbers 0 to 3 must match the numbers given to the properties in
        // ConfirmingSelfServiceOperationStatusCtMetaObject. Any other number throws, with the
        // number as the message.
        switch (number)
        {
        case 0:
            return MetaUtilsRt.nullToUndef(impl.getCodeResendInstant(thisRef));
        case 1:
            return MetaUtilsRt.asNum(impl.getRemainingRetries(thisRef));
        case 2:
            return impl.getCanResend(thisRef);
        case 3:
            return impl.getConfirmationMethod(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }
    
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // Every property is declared read-only, so any write that reaches here throws.
        throw new IllegalStateException(Integer.toString(number));
    }

}
