/*
 * Routes the two numbered methods of the information register object to the impl: index 0 calls
 * recomputeAccessPermissions and index 1 calls recomputeAccessPermissionsForObjects. Each call
 * gets the receiver and the process and returns null. The method list comes from
 * InformationRegisterCtMetaObject.INSTANCE, and this class builds no property list of its own.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * <p>
 * Самый обыкновенный объект встроенного БСЛ класса "ИнформационныйРегистр".
 * </p>
 */
public final class InformationRegisterRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux
		, IMetaPropertyInvocationDemux
		, IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaMethod> methods;

	private final IInformationRegisterBslInterface impl;

	public InformationRegisterRtMetaObject( IInformationRegisterBslInterface impl ) {
		// This is enforced only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName( IInformationRegisterBslInterface.class, impl );

		this.impl = impl;
		this.methods = createMethodsList( InformationRegisterCtMetaObject.INSTANCE.getPermanentMetaMethods() ); 
	}

	@Override
	public G5TypeSpec owner() {
		return InformationRegisterCtMetaObject.OWNER;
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

		// params is never read; both methods take only the receiver and the process.
		switch( number ) {
		case 0:
			this.impl.recomputeAccessPermissions( thisRef , bslProcess );
			return null;
		case 1:
			this.impl.recomputeAccessPermissionsForObjects( thisRef , bslProcess );
			return null;

		default: break;
		}

		// An unknown index fails with the index as the exception message.
		throw new IllegalStateException( Integer.toString( number ) );
	}

}
