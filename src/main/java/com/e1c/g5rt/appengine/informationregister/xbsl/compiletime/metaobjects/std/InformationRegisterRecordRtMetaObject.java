/*
 * Maps numbered property reads on an information register record onto the impl object. The
 * property list is built once from InformationRegisterRecordCtMetaObject.INSTANCE. getPropertyN
 * turns index 0 into getRecordKey and index 1 into getMainFilterKey, passing the receiver straight
 * through. The meta object keeps no per-receiver state, so one instance can serve every record it
 * is handed.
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

public final class InformationRegisterRecordRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux
		, IMetaPropertyInvocationDemux
		, IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaProperty> properties;

	private final IInformationRegisterRecordBslInterface impl;

	public InformationRegisterRecordRtMetaObject
		( IInformationRegisterRecordBslInterface impl ) 
	{

		// This check runs only when assertions are enabled; with them off, any impl is accepted
		// without it.
		assert MetaUtilsRt.checkBslImplName( IInformationRegisterRecordBslInterface.class, impl );

		this.impl = impl;
		this.properties = createPropertiesList( InformationRegisterRecordCtMetaObject.INSTANCE ); 
	}

	@Override
	public G5TypeSpec owner() {
		return InformationRegisterRecordCtMetaObject.OWNER;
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
			return this.impl.getRecordKey( thisRef );
		case 1:
			return this.impl.getMainFilterKey( thisRef );

		default: break;
		}

		// Any index other than 0 or 1 ends here, with the index as the exception message.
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
