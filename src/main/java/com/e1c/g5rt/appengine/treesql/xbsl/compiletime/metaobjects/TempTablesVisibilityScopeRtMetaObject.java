/*
 * Routes calls for the type named by TempTablesVisibilityScopeCtMetaObject.OWNER to an
 * ITempTablesVisibilityScopeBslInterface implementation. The constructor turns the descriptor
 * lists held by that class's INSTANCE into this object's lists. callMethodN then maps each
 * descriptor number to one impl call: 1 goes to the static open and 0 to close on the receiver.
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

public final class TempTablesVisibilityScopeRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    public TempTablesVisibilityScopeRtMetaObject(ITempTablesVisibilityScopeBslInterface impl) {
        // This check runs only when assertions are enabled, and it validates impl against the
        // interface through MetaUtilsRt.checkBslImplName.
        assert MetaUtilsRt.checkBslImplName(ITempTablesVisibilityScopeBslInterface.class, impl);
        
        this.impl = impl;

        methods = createMethodsList(TempTablesVisibilityScopeCtMetaObject.INSTANCE.getPermanentMetaMethods());
        staticMethods = createMethodsList(TempTablesVisibilityScopeCtMetaObject.INSTANCE.getStaticMetaMethods());
    }

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;

    private final ITempTablesVisibilityScopeBslInterface impl;

    @Override
    public G5TypeSpec owner() {
        return TempTablesVisibilityScopeCtMetaObject.OWNER;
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
                
        // Static numbers are matched first, without touching the receiver. Any other number falls
        // to the inner switch, which treats receiver as the instance.
        switch (number) {

            case 1: {
                // The single argument of Open is cast to Boolean. A non-Boolean value throws
                // ClassCastException, while null passes the cast unchanged.
                return impl.open((Boolean) params[0], bslProcess);
            }

            default: {
            
                var thisRef = receiver;
                
                switch (number) {

                    case 0: {
                        impl.close(thisRef, bslProcess);
                        return null;
                    }

                    // An unknown number such as 2 throws IllegalStateException with the message
                    // "2".
                    default: throw new IllegalStateException(Integer.toString(number));
                }

            }

        }
        
    }


}
