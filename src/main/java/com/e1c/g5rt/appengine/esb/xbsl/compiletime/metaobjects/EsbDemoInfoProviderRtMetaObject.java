/*
 * Dispatches script calls to the provider's single static method onto impl. Its method list is
 * taken from the compile-time singleton's static methods, and the numbers that callMethodN
 * receives are indices into that list. Only index 0 exists; any other number throws.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

final public class EsbDemoInfoProviderRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List< ITypeRtMetaMethod > staticMethods;
	private final IEsbDemoInfoProviderBslInterface impl;


	public EsbDemoInfoProviderRtMetaObject( IEsbDemoInfoProviderBslInterface impl ) {
		assert MetaUtilsRt.checkBslImplName( IEsbDemoInfoProviderBslInterface.class, impl );
		this.impl = impl;
		// Reuses the compile-time singleton's method descriptors, so the runtime list cannot drift
		// from what the compiler accepted.
		staticMethods = createMethodsList( EsbDemoInfoProviderCtMetaObject.INSTANCE.getStaticMetaMethods() );
	}


	@Override
	public G5TypeSpec owner() {
		return EsbDemoInfoProviderCtMetaObject.OWNER;
	}

	@Override
	public List< ? extends ITypeRtMetaMethod > getStaticMetaMethods() {
		return staticMethods;
	}

	@Override
	public Object callMethodN( int number, Object receiver, Object[] params, IBslProcess bslProcess ) {
		// Neither the receiver nor params is passed on; only bslProcess reaches impl, which
		// matches a static method with no parameters.
		Object thisRef = receiver;
		switch ( number ) {
			case 0: return impl.getDemoInfo( bslProcess );
			default: throw new IllegalStateException( Integer.toString( number ) );
		}
	}

}
