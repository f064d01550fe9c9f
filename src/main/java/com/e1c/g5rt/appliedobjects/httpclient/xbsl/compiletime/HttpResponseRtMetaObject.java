/*
 * Binds the HTTP response members described by HttpResponseCtMetaObject to an
 * IHttpResponseBslInterface implementation at run time. The constructor takes the compile-time
 * description for a compatibility mode and derives the runtime method and property lists from it.
 * Calls and property reads arrive as an index plus a receiver, and a switch forwards each to the
 * matching impl method, passing the receiver through unchanged. Writes are refused for every
 * property.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class HttpResponseRtMetaObject
		extends MetaObjectBase
		implements IMetaMethodInvocationDemux
				 , IMetaPropertyInvocationDemux
				 , IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final IHttpResponseBslInterface impl;
    private final HttpResponseCtMetaObject ctMOInstance;

    public HttpResponseRtMetaObject(final IHttpResponseBslInterface impl
    							 , final G5CompatibilityMode cmptMode) {
    	// Runs only when Java assertions are enabled; it applies MetaUtilsRt's check to impl
    	// against the interface class.
    	assert MetaUtilsRt.checkBslImplName(IHttpResponseBslInterface.class, impl);
        this.impl = impl;
        // The compile-time object must be assigned first, because both runtime lists below are
        // derived from it and from the same compatibility mode.
        this.ctMOInstance = HttpResponseCtMetaObject.get(cmptMode);
        this.methods = createMethodsList(this.ctMOInstance.getPermanentMetaMethods());
        this.properties = createPropertiesList(this.ctMOInstance);
    }

    @Override
    public G5TypeSpec owner() {
        return HttpResponseCtMetaObject.OWNER;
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
        // params is not read because Close is declared with no parameters; null is returned
        // because no return type is declared for it.
        switch (number) {
            case 0:
                this.impl.close( thisRef, bslProcess
				);
                return null;
            default:
                // Any index other than 0 is outside the declared method list and fails with the
                // index as the message, for example 3 gives "3".
                throw new IllegalStateException(Integer.toString(number));
            }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(final int number
    						 , final Object receiver
    						 , final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Case numbers mirror the property indices in HttpResponseCtMetaObject: 0 status code, 1
        // reason, 2 body, 3 headers. Changing one side without the other returns the wrong value.
        switch (number) {
            case 0:
                return this.impl.getStatusCode( thisRef
                );
            case 1:
                return this.impl.getReason( thisRef
                );
            case 2:
                return this.impl.getBody( thisRef
                );
            case 3:
                return this.impl.getHeaders( thisRef
                );
            default:
                throw new IllegalStateException(Integer.toString(number));
            }
	}

    @Override
    public void setPropertyN(final int number
    					   , final Object receiver
                     	   , final Object value
                     	   , final IBslProcess bslProcess) {
        // All four properties are declared readonly, so every index, valid or not, throws here and
        // value is never used.
        throw new IllegalStateException(Integer.toString(number));
    }
}
