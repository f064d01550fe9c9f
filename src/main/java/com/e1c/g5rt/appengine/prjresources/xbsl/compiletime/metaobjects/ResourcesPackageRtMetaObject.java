/*
 * Forwards runtime calls on the resources package type to an IResourcesPackageBslInterface
 * implementation. The constructor derives the instance and static method descriptors from
 * ResourcesPackageCtMetaObject.INSTANCE. callMethodN serves both lists through a single number
 * space.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ResourcesPackageRtMetaObject
		extends MetaObjectBase 
		implements IMetaMethodInvocationDemux
			, IMetaPropertyInvocationDemux
			, IMetaConstructorInvocationDemux {

	public ResourcesPackageRtMetaObject( IResourcesPackageBslInterface impl) {
		// Checked only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName( IResourcesPackageBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList( ResourcesPackageCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.staticMethods = createMethodsList( ResourcesPackageCtMetaObject.INSTANCE.getStaticMetaMethods());
	}
	
	@Override
	public G5TypeSpec owner() {
		return ResourcesPackageCtMetaObject.OWNER;
	}

	/*metadata: methods*/
	
	private final List<ITypeRtMetaMethod> methods;
			
	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}
	
	/*endmetadata: methods*/
	
	/*metadata: static methods*/
	
	private final List<ITypeRtMetaMethod> staticMethods;
			
	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}
	
	@SuppressWarnings("unused")
	@Override
	public Object callMethodN( int number, Object receiver, Object[] params
			, IBslProcess bslProcess) {
		final IResourcesPackageBslInterface impl = this.impl;
		
		final Object thisRef;
		// The static method is tried first: number 2 calls current with only the process and
		// ignores the receiver, and other numbers fall through to the instance switch.
		switch ( number) {
		
		/* Текущий */
		case 2:
			return impl.current(
				bslProcess);
				
		default:
		}
		
		// instance methods
		switch ( number) {
		
		/* Получить */
		case 0:
			thisRef = receiver;
			return impl.get(
				( Object) thisRef
				, ( String) params[ 0]
				, bslProcess);
				
		/* ПолучитьВсе */
		case 1:
			// Arguments arrive in declared order, Path at index 0 and IncludeNested at index 1;
			// the Boolean is unboxed when it is passed to getAll's boolean parameter.
			thisRef = receiver;
			return impl.getAll(
				( Object) thisRef
				, ( String) params[ 0]
				, ( Boolean) params[ 1]
				, bslProcess);
				
		default:
		}
		// Reached by any number other than 0, 1 or 2; for example, 7 throws with the message "7".
		throw new IllegalStateException( Integer.toString( number));
	}

	/*endmetadata: static methods*/
	
	private final IResourcesPackageBslInterface impl;
}
