/*
 * Dispatches runtime calls on a client resource value to an IResourceClientBslInterface
 * implementation. The constructor derives its method and property descriptors from
 * ResourceClientCtMetaObject.INSTANCE. callMethodN and getPropertyN map each descriptor number to
 * one impl call and pass the receiver as thisRef. Any number outside the declared ones ends in an
 * IllegalStateException whose message is that number.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.metaobjects;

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

public final class ResourceClientRtMetaObject
		extends MetaObjectBase 
		implements IMetaMethodInvocationDemux
			, IMetaPropertyInvocationDemux
			, IMetaConstructorInvocationDemux {

	public ResourceClientRtMetaObject( IResourceClientBslInterface impl) {
		// The assertion runs only when Java assertions are enabled, so in normal runs it does not
		// reject an impl.
		assert MetaUtilsRt.checkBslImplName( IResourceClientBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList( ResourceClientCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList( ResourceClientCtMetaObject.INSTANCE);
	}
	
	@Override
	public G5TypeSpec owner() {
		return ResourceClientCtMetaObject.OWNER;
	}

	/*metadata: methods*/
	
	private final List<ITypeRtMetaMethod> methods;
			
	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}
	
	@Override
	public Object callMethodN( int number, Object receiver, Object[] params
			, IBslProcess bslProcess) {
		final IResourceClientBslInterface impl = this.impl;
		
		@SuppressWarnings("unused")
		final Object thisRef;
		// Number 0 is ToString, matching its number in the compile-time list; any other number,
		// such as 3, falls through and throws with the message "3".
		switch ( number) {
		
		/* ВСтроку */
		case 0:
			thisRef = receiver;
			return impl.toString(
				( Object) thisRef);
				
		default:
		}
		throw new IllegalStateException( Integer.toString( number));
	}

	/*endmetadata: methods*/
	
	/*metadata: properties*/
	
	private final List<ITypeRtMetaProperty> properties;
			
	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}
	
	@Override
	public Object getPropertyN( int number, Object receiver, IBslProcess bslProcess) {
		final IResourceClientBslInterface impl = this.impl;
		
		@SuppressWarnings("unused")
		final Object thisRef;
		// Cases 0 and 1 match the Reference and Path numbers in ResourceClientCtMetaObject.
		switch ( number) {
		
		/* Ссылка */
		case 0:
			thisRef = receiver;
			return impl.getReference(
				( Object) thisRef);
				
		/* Путь */
		case 1:
			thisRef = receiver;
			return impl.getPath(
				( Object) thisRef);
				
		default:
		}
		throw new IllegalStateException( Integer.toString( number));
	}
	
	@Override
	public void setPropertyN( int number, Object receiver, Object value
			, IBslProcess bslProcess) {
		// Both properties are declared read-only, so no write is expected to arrive here; every
		// number throws.
		throw new IllegalStateException( Integer.toString( number));
	}
	
	/*endmetadata: properties*/
	
	private final IResourceClientBslInterface impl;
}
