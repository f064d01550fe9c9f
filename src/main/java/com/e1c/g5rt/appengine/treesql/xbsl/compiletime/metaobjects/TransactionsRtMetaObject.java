/*
 * Routes calls for the type named by TransactionsCtMetaObject.OWNER to an
 * ITransactionsBslInterface implementation. The instance and static method lists are built from
 * the descriptors of TransactionsCtMetaObject.INSTANCE. getInstance hands the process to
 * impl.getInstance. callMethodN dispatches on the descriptor number: 1 to 3 go to static impl
 * calls that take only the process, and 0 calls begin on the receiver.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class TransactionsRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    public TransactionsRtMetaObject(ITransactionsBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(ITransactionsBslInterface.class, impl);
        
        this.impl = impl;

        methods = createMethodsList(TransactionsCtMetaObject.INSTANCE.getPermanentMetaMethods());
        staticMethods = createMethodsList(TransactionsCtMetaObject.INSTANCE.getStaticMetaMethods());

    }

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;

    private final ITransactionsBslInterface impl;

    @Override
    public G5TypeSpec owner() {
        return TransactionsCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess) {
        // Returns whatever impl.getInstance produces for this process. Nothing is cached here, so
        // each call reaches impl again.
        return impl.getInstance(bslProcess);
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
                
        // Static numbers 1 to 3 never read receiver. CheckHasActive and CheckNoActive return null
        // because they declare no result.
        switch (number) {

            case 1: {
                return impl.hasActive(bslProcess);
            }

            case 2: {
                impl.checkHasActive(bslProcess);
                return null;
            }

            case 3: {
                impl.checkNoActive(bslProcess);
                return null;
            }

            default: {
            
                var thisRef = receiver;
                
                switch (number) {

                    case 0: {
                        // The result of Begin is returned exactly as impl.begin produces it, and
                        // the descriptor types it as the transaction type.
                        return impl.begin(thisRef, bslProcess);
                    }

                    // Number 4 or a negative number ends here and throws IllegalStateException
                    // with the number as the message.
                    default: throw new IllegalStateException(Integer.toString(number));
                }

            }

        }
        
    }


}
