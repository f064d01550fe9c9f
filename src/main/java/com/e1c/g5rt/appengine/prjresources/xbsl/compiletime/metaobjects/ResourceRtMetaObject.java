/*
 * Executes calls on resource values at runtime by forwarding them to an IResourceBslInterface
 * implementation. The constructor reads ResourceCtMetaObject.INSTANCE for its method and property
 * descriptors, which triggers initialization of that class first. callMethodN and getPropertyN
 * each turn a descriptor number into one impl call and pass the receiver as thisRef. An unknown
 * number throws IllegalStateException carrying that number.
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

public final class ResourceRtMetaObject
		extends MetaObjectBase 
		implements IMetaMethodInvocationDemux
			, IMetaPropertyInvocationDemux
			, IMetaConstructorInvocationDemux {

	public ResourceRtMetaObject( IResourceBslInterface impl) {
		// Evaluated only with assertions enabled; without them any impl is accepted.
		assert MetaUtilsRt.checkBslImplName( IResourceBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList( ResourceCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList( ResourceCtMetaObject.INSTANCE);
	}
	
	@Override
	public G5TypeSpec owner() {
		return ResourceCtMetaObject.OWNER;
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
		final IResourceBslInterface impl = this.impl;
		
		@SuppressWarnings("unused")
		final Object thisRef;
		// Case 0 is OpenReadableStream, the only call here that also passes the process, and case
		// 1 is ToString. A number such as 2 falls past the switch and throws with the message "2".
		switch ( number) {
		
		/* ОткрытьПотокЧтения */
		case 0:
			thisRef = receiver;
			return impl.openReadableStream(
				( Object) thisRef
				, bslProcess);
				
		/* ВСтроку */
		case 1:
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
		final IResourceBslInterface impl = this.impl;
		
		@SuppressWarnings("unused")
		final Object thisRef;
		// Reference is number 0 and Path number 1, as declared in ResourceCtMetaObject.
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
		// Reference and Path are both read-only, so every write number ends in the exception.
		throw new IllegalStateException( Integer.toString( number));
	}
	
	/*endmetadata: properties*/
	
	private final IResourceBslInterface impl;
}
