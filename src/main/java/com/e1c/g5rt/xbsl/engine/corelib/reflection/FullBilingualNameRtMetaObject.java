/*
 * Carries out the members that FullBilingualNameCtMetaObject declares for the full bilingual name
 * type. Calls and property reads arrive as member numbers with a receiver and arguments, and each
 * switch case casts the arguments and forwards them to the injected
 * IFullBilingualNameBslInterface. Method and property lists come from the descriptor singleton in
 * the constructor, and test objects are supplied by the implementation.
 */
package com.e1c.g5rt.xbsl.engine.corelib.reflection;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.reflection.BuiltinLanguageVariantG5Enum;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class FullBilingualNameRtMetaObject extends MetaObjectBase implements
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final IFullBilingualNameBslInterface impl;

    public FullBilingualNameRtMetaObject(IFullBilingualNameBslInterface impl)
    {
        // Evaluated only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IFullBilingualNameBslInterface.class, impl);

        this.impl = impl;

        // Taken from the descriptor singleton, so the switch numbers below must follow its order.
        this.methods = createMethodsList(FullBilingualNameCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(FullBilingualNameCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return FullBilingualNameCtMetaObject.OWNER;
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
        switch (number)
        {
            case 0:
            {
                // Here number 0 is the variant overload, unlike BilingualStringRtMetaObject; a
                // non-enum argument fails with ClassCastException.
                BuiltinLanguageVariantG5Enum Variant = (BuiltinLanguageVariantG5Enum) params[0];
                return this.impl.toString(thisRef, Variant);
            }

            case 1:
            {
                // Number 1 is the parameterless override and the only case that passes the
                // process.
                return this.impl.toString(thisRef, bslProcess);
            }
        }
        // Reached for any number other than 0 or 1; the number itself becomes the message.
        throw new IllegalStateException(Integer.toString(number));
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
             // 0 reads Namespace and 1 reads Name, both as the implementation returns them.
             case 0:
             {
                 return this.impl.getNamespace(thisRef);
             }

             case 1:
             {
                 return this.impl.getName(thisRef);
             }
         }
         throw new IllegalStateException(Integer.toString(number));
     }

     @Override
     public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
     {
         // Namespace and Name are declared read-only, so every number is rejected.
         throw new IllegalStateException(Integer.toString(number));
     }

    @Override
    public List<Object> getTestObjects()
    {
        // Delegates to the implementation; BilingualStringRtMetaObject has no such override.
        return impl.getTestObjects();
    }

}
