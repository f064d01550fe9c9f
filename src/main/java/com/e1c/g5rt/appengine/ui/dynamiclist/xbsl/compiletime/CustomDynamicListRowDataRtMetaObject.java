/*
 * Runtime dispatcher for the row-data type, which forwards each script call to the supplied
 * implementation object. Method calls arrive by number and go through callMethodN, while index
 * reads go through indexGet. Both the method list and the index metadata come from the
 * compile-time object, so the numbers and the key type here stay in line with it.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Rt-object of type CustomDynamicListRowData.
 */
@SuppressWarnings({"PMD.UseUtilityClass", "PMD.UnusedPrivateField", "PMD.InefficientStringBuffering",
        "PMD.CompareObjectsWithEquals"})
public final class CustomDynamicListRowDataRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
               IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
    private final ICustomDynamicListRowDataBslInterface impl;

    public CustomDynamicListRowDataRtMetaObject(ICustomDynamicListRowDataBslInterface impl)
    {
        // The check runs only when assertions are enabled; in normal runs any implementation is
        // accepted unchecked.
        assert MetaUtilsRt.checkBslImplName(ICustomDynamicListRowDataBslInterface.class, impl);
        this.impl = impl;
        // The runtime method list is derived from the compile-time meta-methods, so each method
        // keeps the number it was given there.
        methods = createMethodsList(CustomDynamicListRowDataCtMetaObject.INSTANCE
                                        .getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return CustomDynamicListRowDataCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        var thisRef = receiver;

        // Number 0 is the AsMap entry built on the compile-time side. Any other number has no
        // entry, so it throws IllegalStateException with the number as its message; for example, 1
        // gives the message "1".
        return switch (number) {

            // КакСоответствие
            case 0:
                // CHECKSTYLE.OFF: MagicNumber

                yield impl.asMap(thisRef
                );

                // CHECKSTYLE.ON: MagicNumber
            default:
                throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public IndexOperatorInfo getIndexOperatorInfo()
    {
        return CustomDynamicListRowDataCtMetaObject.INDEX_INFO;
    }

    @Override
    public Object indexGet(Object receiver, Object index,
            IBslProcess p)
    {
        var thisRef = receiver;
        // The cast depends on INDEX_INFO declaring a string key. A non-String index reaching this
        // point would raise ClassCastException before the implementation is called.
        return impl.indexGet(thisRef,
                (String) index);
    }
}
