/*
 * Runtime counterpart of StringAssemblyIdDataCtMetaObject. It forwards calls to the impl by
 * number: method 0 goes to toString, property 0 to getId, and constructor 0 to
 * constructor(String). The method, property and constructor lists are all derived from the
 * compile-time INSTANCE, which keeps the numbers aligned. Any other number throws
 * IllegalStateException with that number as its message, and property writes always throw.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime-мета-объект для ТипСтрокаИдДанныеСборки
 */
public final class StringAssemblyIdDataRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

    public StringAssemblyIdDataRtMetaObject(IStringAssemblyIdDataBslInterface impl)
    {
        // The check happens only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IStringAssemblyIdDataBslInterface.class, impl);
        this.impl = impl;
        // All three lists come from the same compile-time singleton. Adding a member there needs a
        // matching case in the switch here.
        this.methods = createMethodsList(StringAssemblyIdDataCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(StringAssemblyIdDataCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(StringAssemblyIdDataCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() { return StringAssemblyIdDataCtMetaObject.OWNER; }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(final int number, final Object self, Object[] params, IBslProcess bslProcess)
    {
        // читаем в локальную переменную для предотвращения многократных перечитываний
        Object thisRef = self;
        final Object result;

        switch(number)
        {
            case 0:
                // This is the interface's one-argument toString(self), not Object.toString() of
                // the impl, so the representation returned is that of the script object.
                result = this.impl.toString(thisRef);
                break;
            default:
                // Any number other than 0, for example 3, throws IllegalStateException("3").
                throw new IllegalStateException(Integer.toString(number));
        }

        return result;
    }

    //Методы
    private final List<ITypeRtMetaMethod> methods;

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object self, IBslProcess bslProcess)
    {
        // читаем в локальную переменную для предотвращения многократных перечитываний
        Object thisRef = self;
        final Object result;

        switch(number)
        {
            case 0:
                // Property 0 is the read-only Id declared at compile time.
                result = this.impl.getId(thisRef); // idx.0, Id
                break;
            default:
                throw new IllegalStateException(Integer.toString(number));
        }

        return result;
    }

    @Override
    public void setPropertyN(int number, Object self, Object value, IBslProcess bslProcess)
    {
        // Id is declared readonly, so every write is rejected whatever the number.
        throw new IllegalStateException(Integer.toString(number));
    }

    // Свойства
    private final List<ITypeRtMetaProperty> properties;

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
    {
        final Object result;

        if (number == 0)
        {
            // params must hold at least one element. A non-string value throws ClassCastException,
            // while null passes the cast and reaches the impl.
            result = impl.constructor((String) params[0], bslProcess); // idx.0
        }

        else throw new IllegalStateException(Integer.toString(number));

        return result;
    }

    /**
     * Returns the list built in the constructor from the compile-time description.
     */
    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() { return ctors; }

    // impl
    private final IStringAssemblyIdDataBslInterface impl;

    // Конструкторы
    private final List<IMetaConstructor> ctors;

}
