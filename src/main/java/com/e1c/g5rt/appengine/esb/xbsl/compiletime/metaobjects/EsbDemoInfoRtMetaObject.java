/*
 * Exposes the three read-only demo-info properties to scripts by index, reading each one from
 * impl. The property list comes from the compile-time singleton. Index 0 returns impl's expiration
 * as is. Indices 1 and 2 turn impl's long results into script numbers.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

final public class EsbDemoInfoRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List< ITypeRtMetaProperty > properties;
	private final IEsbDemoInfoBslInterface impl;


	public EsbDemoInfoRtMetaObject( IEsbDemoInfoBslInterface impl ) {
		assert MetaUtilsRt.checkBslImplName( IEsbDemoInfoBslInterface.class, impl );
		this.impl = impl;
		properties = createPropertiesList( EsbDemoInfoCtMetaObject.INSTANCE );
	}


	@Override
	public G5TypeSpec owner() {
		return EsbDemoInfoCtMetaObject.OWNER;
	}

	@Override
	public List< ? extends ITypeRtMetaProperty > getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN( int number, Object receiver, IBslProcess bslProcess ) {
		Object thisRef = receiver;
		switch ( number ) {
			case 0: return impl.getExpiration( thisRef );
			// impl returns a primitive long for both counters, and MetaUtilsRt.asNum wraps it in
			// the number representation the compile-time NumberG5Type set declares.
			case 1: return MetaUtilsRt.asNum( impl.getMessageLimit( thisRef ) );
			case 2: return MetaUtilsRt.asNum( impl.getProcessMessageCounter( thisRef ) );
			default: throw new IllegalStateException( Integer.toString( number ) );
		}
	}

	@Override
	public void setPropertyN( int number, Object receiver, Object value, IBslProcess bslProcess ) {
		// Every property of this type is declared readonly, so any write request ends here with
		// the index as the exception message.
		throw new IllegalStateException( Integer.toString( number ) );
	}

}
