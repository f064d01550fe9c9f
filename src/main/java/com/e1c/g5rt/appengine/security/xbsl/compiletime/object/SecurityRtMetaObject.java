/*
 * Runtime counterpart of SecurityCtMetaObject: it passes BSL calls on to an ISecurityBslInterface
 * implementation. Its owner and property list come from the compile-time INSTANCE, so property
 * numbers match the compile-time order. Reads are sent to the implementation by number. Writes and
 * unknown numbers throw IllegalStateException.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime.object;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime мета-объект BSL "Безопасность".
 */
public final class SecurityRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaProperty> properties;

    private final ISecurityBslInterface impl;

    public SecurityRtMetaObject(ISecurityBslInterface impl) {
        // Only runs when assertions are enabled. Without them, any implementation is accepted
        // here.
        assert MetaUtilsRt.checkBslImplName(ISecurityBslInterface.class, impl);
        this.impl = impl;

        // Built from the compile-time meta object so the runtime property indexes line up with the
        // compile-time ones.
        this.properties = createPropertiesList(SecurityCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return SecurityCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess) {
        // The process argument is ignored; the instance comes only from the implementation.
        return impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @SuppressWarnings("unchecked")

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0:
                // Number 0 is BuiltinIdentities, the only property. The receiver goes to the
                // raw-typed implementation without a cast check.
                return impl.getBuiltinIdentities(thisRef);
            default:
                // Any other number, e.g. 1, throws with "1" as the message.
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @SuppressWarnings("unchecked")

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // The only property is read-only, so every write attempt throws, whatever its number.
        throw new IllegalStateException(Integer.toString(number));
    }

}
