/*
 * Connects the transaction type to an ITransactionBslInterface implementation. The constructor
 * builds the method and property lists from TransactionCtMetaObject.INSTANCE. callMethodN turns a
 * descriptor number into one impl call on the receiver, and getPropertyN does the same for the two
 * read-only properties, while setPropertyN rejects every write. No method here is static, so each
 * call passes the receiver on as thisRef.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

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

public final class TransactionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    public TransactionRtMetaObject(ITransactionBslInterface impl) {
        // This check runs only when the JVM has assertions enabled, so without them a mismatched
        // impl is not caught here.
        assert MetaUtilsRt.checkBslImplName(ITransactionBslInterface.class, impl);
        
        this.impl = impl;

        methods = createMethodsList(TransactionCtMetaObject.INSTANCE.getPermanentMetaMethods());
        // Unlike the method list, the properties are built from the whole descriptor object rather
        // than from a list it returns.
        properties = createPropertiesList(TransactionCtMetaObject.INSTANCE);
    }

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;

    private final ITransactionBslInterface impl;

    @Override
    public G5TypeSpec owner() {
        return TransactionCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
                
        var thisRef = receiver;
        
        // The void methods 0 to 2 return null to the caller. Only ToString, number 3, yields a
        // value, and impl.asString receives no process argument.
        switch (number) {

            case 0: {
                impl.commit(thisRef, bslProcess);
                return null;
            }

            case 1: {
                impl.rollback(thisRef, bslProcess);
                return null;
            }

            case 2: {
                impl.close(thisRef, bslProcess);
                return null;
            }

            case 3: {
                return impl.asString(thisRef);
            }

            default: throw new IllegalStateException(Integer.toString(number));
        }
            
        
    }


    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }
    
        @Override
        public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
                
            var thisRef = receiver;
                
            // Number 0 reads Id and 1 reads Main, matching the numbers given in
            // TransactionCtMetaObject. Any other number, such as 2, throws IllegalStateException
            // with the message "2".
            switch (number) {

                case 0: {
                    return impl.getId(thisRef);
                }

                case 1: {
                    return impl.getMain(thisRef);
                }

                default: throw new IllegalStateException(Integer.toString(number));
            }

        
        
        
    }
        
    @Override
        public void setPropertyN(int property, Object receiver, Object value, IBslProcess bslProcess) {
        // Both properties are declared readonly, so any property number that reaches here throws,
        // with the number as the message.
        throw new IllegalStateException(Integer.toString(property));
        }

}
