/*
 * Runtime dispatcher for the SMTP gateway type: it takes its method, property and constructor
 * lists from SmtpGatewayCtMetaObject.INSTANCE and turns each numbered call into a call on an
 * ISmtpGatewayBslInterface implementation. Values arrive as untyped Objects and are cast or
 * converted per slot. Port is the one numeric slot: on input it passes NonNegativeValuesValidator
 * and is then converted with MetaUtilsRt.asInt, and on output it is converted with
 * MetaUtilsRt.asNum. Sender is passed through uncast, and unknown numbers raise
 * IllegalStateException with the number as message.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

public final class SmtpGatewayRtMetaObject
		extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	private final ISmtpGatewayBslInterface impl;
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	public SmtpGatewayRtMetaObject(ISmtpGatewayBslInterface impl) {
		// Active only with assertions enabled; it checks the implementation against the interface
		// through MetaUtilsRt.
		assert MetaUtilsRt.checkBslImplName(ISmtpGatewayBslInterface.class, impl);
		this.impl = impl;
		// Methods are built from the compile-time method list, while properties and constructors
		// are built from the whole instance.
		methods = createMethodsList(SmtpGatewayCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(SmtpGatewayCtMetaObject.INSTANCE);
		ctors = createConstructorList(SmtpGatewayCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return SmtpGatewayCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch(number) {
		case 0: // Процедура УстановитьПароль(Password)
			impl.setPassword(thisRef, (String)params[0]);
			// The procedure yields no value, so null goes back to the caller.
			return null;
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch(number){
		case 0:
			return impl.getServer(thisRef);
		case 1:
			// The implementation's port is converted with MetaUtilsRt.asNum before it reaches the
			// script, unlike the other slots, which are returned as given.
			return MetaUtilsRt.asNum(impl.getPort(thisRef));
		case 2:
			return impl.getSender(thisRef);
		case 3:
			return impl.getUseSsl(thisRef);
		case 4:
			return impl.getAllowStartTls(thisRef);
		case 5:
			return impl.getUser(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch(number){
		case 0:
			impl.setServer(thisRef, (String)value);
			return;
		case 1:
			// Validation runs before conversion, so a value the validator rejects never reaches
			// setPort.
			NonNegativeValuesValidator.INSTANCE.validate(value);
			impl.setPort(thisRef, MetaUtilsRt.asInt(value, -1));
			return;
		case 2:
			// Sender is handed over uncast as Object, unlike the String and Boolean slots around
			// it.
			impl.setSender(thisRef, value);
			return;
		case 3:
			impl.setUseSsl(thisRef, (Boolean)value);
			return;
		case 4:
			impl.setAllowStartTls(thisRef, (Boolean)value);
			return;
		case 5:
			impl.setUser(thisRef, (String)value);
			return;
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch(number) {
		case 0: // Процедура Конструктор(Server, Port, Sender, User, Password)
			// Constructor 0 validates params[1], the port, before converting it, and then reads
			// Sender from params[2].
			NonNegativeValuesValidator.INSTANCE.validate(params[1]);
			return impl.constructor((String)params[0], MetaUtilsRt.asInt(params[1], 1), params[2], (String)params[3], (String)params[4]);
		case 1: // Процедура Конструктор(Server, Sender, User, Password)
			// Without a port every later argument shifts down by one, so Sender is params[1] and
			// no validation is needed.
			return impl.constructorWithOutPort((String)params[0], params[1], (String)params[2], (String)params[3]);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
