/*
 * Routes runtime access to FCM authentication data to a Java implementation. Property and
 * constructor lists come from the compile-time descriptor, so the numbers arriving at getPropertyN
 * and create are the ones declared there: property 0 reads the data, and constructor 0 builds a
 * new value. Because the property is read-only, setPropertyN has no cases and rejects every
 * number.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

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

public final class FcmAuthenticationDataRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final IFcmAuthenticationDataBslInterface impl;

	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	public FcmAuthenticationDataRtMetaObject(IFcmAuthenticationDataBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(IFcmAuthenticationDataBslInterface.class, impl);
		this.impl = impl;
        properties = createPropertiesList(FcmAuthenticationDataCtMetaObject.INSTANCE);
        ctors = createConstructorList(FcmAuthenticationDataCtMetaObject.INSTANCE);

	}

	@Override
	public G5TypeSpec owner() {
		return FcmAuthenticationDataCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object self, IBslProcess bslProcess) {
		final Object t = self;
		return switch (number) {
			
				case 0 -> impl.getData(t);
		
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public void setPropertyN(int number, Object self, Object value, IBslProcess bslProcess) {
		// Only a default branch exists, so any call, for example with number 0, throws
		// IllegalStateException.
		switch (number) {
		
			default -> throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type owner, int number, Object[] params, IBslProcess bslProcess) {
		return switch (number) {
			
				// params[0] is cast to String, so a non-string id fails here with
				// ClassCastException, while params[1] goes through uncast; bslProcess is forwarded
				// as the last argument.
				case 0 -> impl.constructor((String)params[0],
					params[1],
					bslProcess);
		
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}
	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
