/*
 * Dispatches calls on an information register record set to the impl object: callMethodN runs
 * Load, getPropertyN returns Filter, and setPropertyN refuses every write. Both member lists are
 * derived in the constructor from InformationRegisterRecordSetCtMetaObject.INSTANCE, so the case
 * numbers here must track the numbers given there. The receiver is passed through unchanged as
 * thisRef, so one meta object serves every record set.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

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

public final class InformationRegisterRecordSetRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux
		, IMetaPropertyInvocationDemux
		, IMetaConstructorInvocationDemux
{

	/**
	 * These are the counterparts of the Ct method and property lists, created once and shared by
	 * all receivers.
	 */
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;

	private final IInformationRegisterRecordSetBslInterface impl;

	public InformationRegisterRecordSetRtMetaObject
		( IInformationRegisterRecordSetBslInterface impl ) 
	{

		assert MetaUtilsRt.checkBslImplName( IInformationRegisterRecordSetBslInterface.class, impl );

		this.impl = impl;
		this.methods = createMethodsList( InformationRegisterRecordSetCtMetaObject.INSTANCE.getPermanentMetaMethods() ); 
		this.properties = createPropertiesList( InformationRegisterRecordSetCtMetaObject.INSTANCE ); 
	}

	@Override
	public G5TypeSpec owner() {
		return InformationRegisterRecordSetCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN( 
			int number
			, Object receiver
			, Object[] params
			, IBslProcess bslProcess 
	) {

		final Object thisRef = receiver;
		
		switch( number ) {
		case 0:
			// Load gets the process as well as the receiver. params is not read, and this case
			// always returns null.
			this.impl.load( thisRef , bslProcess );
			return null;

		default: break;
		}

		throw new IllegalStateException( Integer.toString( number ) );
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN( 
			int number
			, Object receiver
			, IBslProcess bslProcess 
	) {

		final Object thisRef = receiver;
		
		switch( number ) {
		case 0:
			return this.impl.getFilter( thisRef );

		default: break;
		}

		// Only index 0, FILTER_PROP, has a getter; any other index fails with the index as the
		// exception message.
		throw new IllegalStateException( Integer.toString( number ) );
	}

	@Override
	public void setPropertyN( 
			int number
			, Object receiver
			, Object value
			, IBslProcess bslProcess 
	) {

		// all properties are read-only
		throw new IllegalStateException( Integer.toString( number ) );
	}

}
