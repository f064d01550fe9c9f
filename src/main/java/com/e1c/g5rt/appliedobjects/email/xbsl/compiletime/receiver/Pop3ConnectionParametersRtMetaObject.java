/*
 * Runs, at run time, the members that Pop3ConnectionParametersCtMetaObject declares, forwarding
 * each one to an IPop3ConnectionParametersBslInterface implementation. The property and
 * constructor lists come from the compile-time INSTANCE. getPropertyN, setPropertyN and create
 * pick the target by the number declared there. Any other number raises IllegalStateException with
 * that number as its message.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

/**
 * Системный класс Параметры подключения POP3.
 * 
 */
public final class Pop3ConnectionParametersRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	public Pop3ConnectionParametersRtMetaObject(IPop3ConnectionParametersBslInterface impl) {
		// An assert, so the name check runs only when assertions are enabled; without them, any
		// implementation is accepted.
		assert MetaUtilsRt.checkBslImplName(IPop3ConnectionParametersBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList(Pop3ConnectionParametersCtMetaObject.INSTANCE);
		ctors = createConstructorList(Pop3ConnectionParametersCtMetaObject.INSTANCE);
	}

	private final IPop3ConnectionParametersBslInterface impl;

	@Override
	public G5TypeSpec owner() {
		return Pop3ConnectionParametersCtMetaObject.OWNER;
	}

	private final List<ITypeRtMetaProperty> properties;

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object rt_this_ref, IBslProcess bslProcess) {
		switch (number) {
		case 0:
			return impl.getSecurityParameters(rt_this_ref);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object rt_this_ref, Object value, IBslProcess bslProcess) {
		switch (number) {
		case 0:
			impl.setSecurityParameters(rt_this_ref, value);
			return;
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type owner, int number, Object[] args, IBslProcess bslProcess) {
		switch (number) {
		case 0:
			// Port is checked for a negative value before it is converted to int, so the
			// implementation receives it only after validation.
			NonNegativeValuesValidator.INSTANCE.validate(args[1]);
			// Server is cast to String. Authentication and SecurityParameters, both declared with
			// SKIP, are forwarded as plain objects without a cast.
			return impl.constructor((String) args[0], MetaUtilsRt.asInt(args[1], 1), args[2], args[3]);

		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	private final List<IMetaConstructor> ctors;

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
