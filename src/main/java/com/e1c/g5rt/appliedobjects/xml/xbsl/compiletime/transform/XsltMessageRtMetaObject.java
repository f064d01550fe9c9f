/*
 * Runtime side of the XSLT message type: its member lists come from
 * XsltMessageCtMetaObject.INSTANCE. Each numbered method call or property read is forwarded to the
 * injected IXsltMessageBslInterface, and values are converted to script forms where needed.
 * Unknown numbers throw IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.transform;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class XsltMessageRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;

    private final IXsltMessageBslInterface impl;

    public XsltMessageRtMetaObject(IXsltMessageBslInterface impl) {
        // Checked only when assertions are enabled. The lists that follow are derived from the
        // compile-time descriptions.
        assert MetaUtilsRt.checkBslImplName(IXsltMessageBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(XsltMessageCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(XsltMessageCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() { return XsltMessageCtMetaObject.OWNER; }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess proc) {
        final Object thisRef = receiver;
        switch (number) {
        case 0: // ВСтроку()
            // Index 0 is ToString. The implementation's string is returned directly.
            return impl.toString(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * Cases follow the property indices 0 to 4 assigned in the compile-time builder.
     */
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess proc) {
        final Object thisRef = receiver;
        switch (number) {
        case 0: // Содержимое
            return impl.getContent(thisRef);
        case 1: // КодОшибки
            // A null error code becomes undefined, matching the typeSetUndef declaration.
            return MetaUtilsRt.nullToUndef(impl.getErrorCode(thisRef));
        case 2: // НомерКолонки Доступ=ТолькоЧтение
            // intValue unboxes the Integer, so the implementation must return a non-null column;
            // otherwise this read throws NullPointerException before asNum wraps the int as a
            // script number.
            return MetaUtilsRt.asNum(impl.getColumnNumber(thisRef).intValue());
        case 3: // НомерСтроки Доступ=ТолькоЧтение
            // Same unboxing rule as the column: the line number must be non-null.
            return MetaUtilsRt.asNum(impl.getLineNumber(thisRef).intValue());
        case 4: // СПрерыванием Доступ=ТолькоЧтение
            return impl.getWithTermination(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess proc) {
        // All five properties are read-only, so any number throws.
        switch (number) {
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }
}
