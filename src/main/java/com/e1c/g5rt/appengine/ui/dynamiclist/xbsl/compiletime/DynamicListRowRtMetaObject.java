/*
 * Runtime dispatcher for a dynamic-list row, forwarding script property reads to the supplied
 * implementation. The property list comes from the compile-time object, so getPropertyN receives
 * the numbers assigned there. Writes to any property are rejected.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime;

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
 * Rt-object of type DynamicListRow.
 */
@SuppressWarnings({"PMD.UseUtilityClass", "PMD.UnusedPrivateField", "PMD.InefficientStringBuffering",
        "PMD.CompareObjectsWithEquals"})
public final class DynamicListRowRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
               IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaProperty> properties;
    private final IDynamicListRowBslInterface impl;

    public DynamicListRowRtMetaObject(IDynamicListRowBslInterface impl)
    {
        // Runs only when assertions are enabled; otherwise the implementation is taken as given.
        assert MetaUtilsRt.checkBslImplName(IDynamicListRowBslInterface.class, impl);
        this.impl = impl;
        // Property entries and their numbers are taken from the compile-time object, which defines
        // Key as 0 and Data as 1.
        properties = createPropertiesList(DynamicListRowCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return DynamicListRowCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver,
            IBslProcess bslProcess)
    {
        var thisRef = receiver;

        // 0 reads the key and 1 reads the data, each through the implementation. Any other number
        // throws IllegalStateException carrying that number as its message.
        return switch (number) {

            // Ключ
            case 0:
                // CHECKSTYLE.OFF: MagicNumber

                yield impl.getKey(thisRef
                );

                // CHECKSTYLE.ON: MagicNumber

            // Данные
            case 1:
                // CHECKSTYLE.OFF: MagicNumber

                yield impl.getData(thisRef
                );

                // CHECKSTYLE.ON: MagicNumber
            default:
                throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public void setPropertyN(int i, Object receiver, Object value, IBslProcess p)
    {
        // Both properties are declared readonly at compile time, so any write that gets this far
        // is rejected, with the index as the message.
        throw new IllegalStateException(Integer.toString(i));
    }
}
