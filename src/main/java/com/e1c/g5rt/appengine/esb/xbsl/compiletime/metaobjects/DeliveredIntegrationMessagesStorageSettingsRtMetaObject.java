/*
 * Bridges script access for the delivered-messages storage-settings type to the supplied impl
 * object. Property reads, property writes and constructor calls arrive as numeric indices and go
 * to the matching impl method. The property and constructor lists come from the compile-time
 * meta-object's INSTANCE, so each index in these switches must match the numbering declared there.
 * No state is kept beyond the two lists and impl, all fixed in the constructor.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

import org.threeten.bp.Duration;

final public class DeliveredIntegrationMessagesStorageSettingsRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List< ITypeRtMetaProperty > properties;
	private final List< IMetaConstructor > ctors;
	private final IDeliveredIntegrationMessagesStorageSettingsBslInterface impl;


	public DeliveredIntegrationMessagesStorageSettingsRtMetaObject( IDeliveredIntegrationMessagesStorageSettingsBslInterface impl ) {
		// The check runs only when JVM assertions are enabled; without them any impl object is
		// accepted.
		assert MetaUtilsRt.checkBslImplName( IDeliveredIntegrationMessagesStorageSettingsBslInterface.class, impl );
		this.impl = impl;
		// Both lists are derived from the shared compile-time singleton rather than built here, so
		// both sides expose the same member set.
		properties = createPropertiesList( DeliveredIntegrationMessagesStorageSettingsCtMetaObject.INSTANCE );
		ctors = createConstructorList( DeliveredIntegrationMessagesStorageSettingsCtMetaObject.INSTANCE );
	}


	@Override
	public G5TypeSpec owner() {
		return DeliveredIntegrationMessagesStorageSettingsCtMetaObject.OWNER;
	}

	@Override
	public List< ? extends ITypeRtMetaProperty > getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN( int number, Object receiver, IBslProcess bslProcess ) {
		Object thisRef = receiver;
		switch ( number ) {
			// Index 0 is the only readable property, the expiration timeout; any other number ends
			// in an IllegalStateException whose message is that number.
			case 0: return impl.getExpirationTimeout( thisRef );
			default: throw new IllegalStateException( Integer.toString( number ) );
		}
	}

	@Override
	public void setPropertyN( int number, Object receiver, Object value, IBslProcess bslProcess ) {
		Object thisRef = receiver;
		switch ( number ) {
			// The incoming value is cast to Duration before impl sees it, so a value of another
			// type fails with ClassCastException and nothing is stored.
			case 0: impl.setExpirationTimeout( thisRef, (Duration)value ); return;
			default: throw new IllegalStateException( Integer.toString( number ) );
		}
	}

	@Override
	public Object create( IG5Type type, int number, Object[] params, IBslProcess bslProcess ) {
		switch ( number ) {
			// Constructor 0 reads params[0] as the expiration timeout, so params needs at least
			// one element. The type argument is not consulted.
			case 0: return impl.constructor( (Duration)params[ 0 ] );
			default: throw new IllegalStateException( Integer.toString( number ) );
		}
	}

	@Override
	public List< ? extends IMetaConstructor > getMetaConstructors() {
		return ctors;
	}

}
