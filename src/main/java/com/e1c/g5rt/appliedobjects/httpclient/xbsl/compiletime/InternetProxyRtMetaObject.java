/*
 * Binds the internet proxy methods and constructors described by InternetProxyCtMetaObject to an
 * IInternetProxyBslInterface implementation at run time. Both runtime lists come from the shared
 * compile-time INSTANCE. callMethodN and create receive an index and a positional argument array,
 * cast or convert the arguments in declared order and forward them to impl. An index outside the
 * declared ranges raises IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class InternetProxyRtMetaObject
		extends MetaObjectBase
		implements IMetaMethodInvocationDemux
				 , IMetaPropertyInvocationDemux
				 , IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;
    private final IInternetProxyBslInterface impl;

    public InternetProxyRtMetaObject(final IInternetProxyBslInterface impl) {
    	// Evaluated only with assertions enabled; applies MetaUtilsRt's check to impl against the
    	// interface class.
    	assert MetaUtilsRt.checkBslImplName(IInternetProxyBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(InternetProxyCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.ctors = createConstructorList(InternetProxyCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return InternetProxyCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
	public Object callMethodN(final int number
            				, final Object receiver
            				, final Object[] params
            				, final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Each of the three methods takes one protocol argument, so params[0] is cast to String;
        // an argument of another type fails the cast with ClassCastException before impl is
        // called.
        switch (number) {
            case 0:
                return this.impl.getServer( thisRef
                		, (java.lang.String) params[0]
                );
            case 1:
                return this.impl.getPort( thisRef
                		, (java.lang.String) params[0]
                );
            case 2:
                return this.impl.getAuthentication( thisRef
                		, (java.lang.String) params[0]
                );
            default:
                throw new IllegalStateException(Integer.toString(number));
            }
    }

    @Override
    public Object create(final IG5Type type
            		   , final int number
            		   , final Object[] params
            		   , final IBslProcess bslProcess) {
        switch (number) {
        	case 0:
        		// params[0] is the server and params[1] the port, following constructor 0's
        		// declared order; the port goes through MetaUtilsRt.asInt rather than a cast.
        		return this.impl.constructorByPortAndServer(
        				(String) params[0]
        				, MetaUtilsRt.asInt(params[1], 1)
        				);
        	case 1:
        		// Same server and port handling as constructor 0, while params[2], the
        		// authentication, is passed on as a plain Object without a cast.
        		return this.impl.constructorByPortServerAndAuth(
        				(String) params[0]
        				, MetaUtilsRt.asInt(params[1], 1)
        				, params[2]);
            default:
            	// Only constructor numbers 0 and 1 are declared; any other number throws with the
            	// number as the message.
            	throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
