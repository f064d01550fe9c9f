/*
 * Carries out the members that BilingualStringCtMetaObject declares for the bilingual string type.
 * Each call or property read arrives with a member number, the receiver and any arguments; the
 * matching switch case casts the arguments and forwards them to the injected
 * IBilingualStringBslInterface. The constructor derives the method and property lists from the
 * descriptor singleton, so both classes must number members identically.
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

public final class BilingualStringRtMetaObject extends MetaObjectBase implements
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final IBilingualStringBslInterface impl;

    public BilingualStringRtMetaObject(IBilingualStringBslInterface impl)
    {
        // Evaluated only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IBilingualStringBslInterface.class, impl);

        this.impl = impl;

        // Taken from the descriptor singleton; a member added there without a case below reaches
        // the IllegalStateException in the dispatch methods.
        this.methods = createMethodsList(BilingualStringCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(BilingualStringCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return BilingualStringCtMetaObject.OWNER;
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
                // Number 0 is the parameterless ToString, the only case that passes the process
                // on.
                return this.impl.toString(thisRef, bslProcess);
            }

            case 1:
            {
                // Number 1 carries the language variant; a non-enum argument fails with
                // ClassCastException before the implementation is reached.
                BuiltinLanguageVariantG5Enum Variant = (BuiltinLanguageVariantG5Enum) params[0];
                return this.impl.toString(thisRef, Variant);
            }

            case 2:
            {
                // Number 2 is Contains; its argument is cast to String although the local is named
                // Variant.
                String Variant = (String) params[0];
                return this.impl.contains(thisRef, Variant);
            }
        }
        // Reached for any number other than 0, 1 or 2; the message is the number itself, so 5
        // yields "5".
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
             case 0:
             {
                 return this.impl.getEnglish(thisRef);
             }

             case 1:
             {
                 return this.impl.getRussian(thisRef);
             }
         }
         throw new IllegalStateException(Integer.toString(number));
     }

     @Override
     public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
     {
         // Both properties are declared read-only, so every number, 0 and 1 included, is rejected.
         throw new IllegalStateException(Integer.toString(number));
     }

}
