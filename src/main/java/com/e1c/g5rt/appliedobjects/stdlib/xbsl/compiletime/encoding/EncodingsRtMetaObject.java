/*
 * Runtime side of the encodings type. It builds its property list from the compile-time object and
 * supplies the instance through the implementation. It routes reads of property 0, Base64, to the
 * implementation. Writes always throw.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.encoding;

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
 * Средства работы с преобразованиями данных в строку
 */
public final class EncodingsRtMetaObject
                extends MetaObjectBase
                implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaProperty> properties;
    private final IEncodingsBslInterface impl;

    public EncodingsRtMetaObject(IEncodingsBslInterface impl)
    {
        assert MetaUtilsRt.checkBslImplName(IEncodingsBslInterface.class, impl);
        this.impl = impl;
        // The whole compile-time object is passed, not just its list, so the runtime properties
        // mirror its declarations.
        properties = createPropertiesList(EncodingsCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return EncodingsCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess)
    {
        // The instance comes from the implementation; the process argument is not used.
        return impl.getInstance();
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
        switch (number)
        {
            case 0:
                // Property 0 is Base64, the only declared property.
                return impl.getBase64(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // Every call throws because the only property is declared read-only.
        throw new IllegalStateException(Integer.toString(number));
    }
}
