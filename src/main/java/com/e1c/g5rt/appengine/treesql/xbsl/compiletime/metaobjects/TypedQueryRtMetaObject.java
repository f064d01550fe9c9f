/*
 * Routes the one method of the type named by TypedQueryCtMetaObject.OWNER to an
 * ITypedQueryBslInterface implementation. The constructor builds the method list from the
 * descriptors of TypedQueryCtMetaObject.INSTANCE, and callMethodN sends number 0 to impl.execute
 * with the receiver and the process and returns its result.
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

public final class TypedQueryRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    public TypedQueryRtMetaObject(ITypedQueryBslInterface impl) {
        // This check runs only when assertions are enabled, and it validates impl through
        // MetaUtilsRt.checkBslImplName.
        assert MetaUtilsRt.checkBslImplName(ITypedQueryBslInterface.class, impl);
        
        this.impl = impl;

        methods = createMethodsList(TypedQueryCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    private final List<ITypeRtMetaMethod> methods;

    private final ITypedQueryBslInterface impl;

    @Override
    public G5TypeSpec owner() {
        return TypedQueryCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
                
        var thisRef = receiver;
                
        // Only Execute, number 0, exists, and params is never read because Execute declares no
        // parameters. Any other number throws IllegalStateException.
        switch (number) {

            case 0: {
                return impl.execute(thisRef, bslProcess);
            }

            default: throw new IllegalStateException(Integer.toString(number));
        }

        
        
        
    }


}
