/*
 * Routes runtime access to HMS authentication data to a Java implementation, using property and
 * constructor lists taken from the compile-time descriptor. getPropertyN maps numbers 0, 1 and 2
 * to project id, client id and client secret, in the order the descriptor declares them, and
 * create builds a value from constructor 0. All three properties are read-only, so setPropertyN
 * rejects any number.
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

public final class HmsAuthenticationDataRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final IHmsAuthenticationDataBslInterface impl;

	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	public HmsAuthenticationDataRtMetaObject(IHmsAuthenticationDataBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(IHmsAuthenticationDataBslInterface.class, impl);
		this.impl = impl;
        properties = createPropertiesList(HmsAuthenticationDataCtMetaObject.INSTANCE);
        ctors = createConstructorList(HmsAuthenticationDataCtMetaObject.INSTANCE);

	}

	@Override
	public G5TypeSpec owner() {
		return HmsAuthenticationDataCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object self, IBslProcess bslProcess) {
		final Object t = self;
		return switch (number) {
			
				case 0 -> impl.getProjectId(t);
			
				case 1 -> impl.getClientId(t);
			
				case 2 -> impl.getClientSecret(t);
		
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public void setPropertyN(int number, Object self, Object value, IBslProcess bslProcess) {
		switch (number) {
		
			default -> throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type owner, int number, Object[] params, IBslProcess bslProcess) {
		return switch (number) {
			
				// The four arguments arrive in declaration order: application id, project id,
				// client id, client secret. Each is cast to String, so a non-string argument
				// throws ClassCastException before the implementation is called.
				case 0 -> impl.constructor((String)params[0],
					(String)params[1],
					(String)params[2],
					(String)params[3],
					bslProcess);
		
			// Constructor numbers other than 0, such as 1, throw IllegalStateException with the
			// number as the message.
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}
	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
