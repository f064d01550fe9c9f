/*
 * Serves reads of the record set filter's MainFilterKey by forwarding the receiver to the impl
 * object. The property list is derived from
 * InformationRegisterRecordSetFilterCtMetaObject.INSTANCE, so names and types are defined in one
 * place. Writes are refused outright, in line with the read-only flag on MAINFILTERKEY_PROP.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class InformationRegisterRecordSetFilterRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux
		, IMetaPropertyInvocationDemux
		, IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaProperty> properties;

	private final IInformationRegisterRecordSetFilterBslInterface impl;

	public InformationRegisterRecordSetFilterRtMetaObject
		( IInformationRegisterRecordSetFilterBslInterface impl ) 
	{

		// This is checked only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName( IInformationRegisterRecordSetFilterBslInterface.class, impl );

		this.impl = impl;
		this.properties = createPropertiesList( InformationRegisterRecordSetFilterCtMetaObject.INSTANCE ); 
	}

	@Override
	public G5TypeSpec owner() {
		return InformationRegisterRecordSetFilterCtMetaObject.OWNER;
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
			// Index 0 is MAINFILTERKEY_PROP, the one property declared for this type. The process
			// argument is not used for the lookup.
			return this.impl.getMainFilterKey( thisRef );

		default: break;
		}

		// Any other index has no property behind it and fails with the index as the exception
		// message.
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
