/*
 * Executes at run time the members that DigitalCertificateCtMetaObject declares, forwarding each
 * call to an IDigitalCertificateBslInterface implementation. Its method, property and constructor
 * lists are derived from the compile-time singleton, and the three demux entry points switch on
 * the same ordinals to choose the implementation call. An unknown ordinal, and every property
 * write, ends in an IllegalStateException carrying the number.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Enum;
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

import java.util.List;

/**
 * Мета-объект времени выполнения для типа цифрового сертификата.
 */
public final class DigitalCertificateRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;

	private final List<ITypeRtMetaProperty> properties;

	private final List<IMetaConstructor> ctors;

	/**
	 * Receives every dispatched call; for instance members the receiver is passed as its first
	 * argument.
	 */
	private final IDigitalCertificateBslInterface impl;

	public DigitalCertificateRtMetaObject(IDigitalCertificateBslInterface impl) {
		// Evaluated only when Java assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IDigitalCertificateBslInterface.class, impl);
		this.impl = impl;

		// Derived from the compile-time declarations so that runtime entries share the ordinals
		// the switches below depend on.
		methods = createMethodsList(DigitalCertificateCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(DigitalCertificateCtMetaObject.INSTANCE);
		ctors = createConstructorList(DigitalCertificateCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return DigitalCertificateCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		final Object $this$ = receiver;
		final Object result;

		// Each case number is the ordinal given to CtMetaMethodBuilder.meth, and params holds the
		// arguments in declared order.
		switch (number) {
			case 0:
				result = impl.checkValidity($this$, params[0]);
				break;
			case 1:
				result = impl.checkSignature($this$, params[0], params[1]);
				break;
			case 2:
				result = impl.makeChain($this$, params[0], params[1]);
				break;
			case 3:
				result = impl.breakChain($this$);
				break;
			case 4:
				result = impl.toBytes($this$);
				break;
			case 5:
				// Ordinals 5 and 6 declare no return type, so the result is null.
				impl.writeToStream($this$, params[0]);
				result = null;
				break;
			case 6:
				// Among the methods, bslProcess is forwarded only here and to toString.
				impl.writeToFile($this$, params[0], bslProcess);
				result = null;
				break;
			case 7:
				result = impl.getIssuerAttributes($this$);
				break;
			case 8:
				result = impl.getSubjectAttributes($this$);
				break;
			case 9:
				result = impl.toString($this$, bslProcess);
				break;
			case 10:
				result = impl.getFingerprint($this$);
				break;
			// Only this case turns an undefined provider into null before forwarding; the
			// algorithm is cast, so a value of another class throws ClassCastException.
			case 11:
				result = impl.getFingerprint($this$, (HashAlgorithmG5Enum) params[0],
						MetaUtilsRt.undefToNull(params[1]));
				break;
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
		return result;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final Object $this$ = receiver;
		final Object result;
		switch (number) {
			case 0:
				// MetaUtilsRt.asNum converts the implementation's version into the runtime value
				// for the NumberG5Type declared on ordinal 0.
				result = MetaUtilsRt.asNum(impl.getVersion($this$));
				break;
			case 1:
				result = impl.getSerialNumber($this$);
				break;
			case 2:
				result = impl.getIssuer($this$);
				break;
			case 3:
				result = impl.getSubject($this$);
				break;
			case 4:
				result = impl.getValidFrom($this$);
				break;
			case 5:
				result = impl.getValidTo($this$);
				break;
			case 6:
				result = impl.getPublicKey($this$);
				break;
			case 7:
				result = impl.getIssuerCertificate($this$);
				break;
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
		return result;
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// All eight properties are declared read-only, so every number throws here.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		final Object result;
		// Ordinal 0 receives bytes or a stream; ordinal 1 receives a file or a string and is also
		// given bslProcess.
		switch (number) {
			case 0:
				result = impl.constructorFromData(params[0]);
				break;
			case 1:
				result = impl.constructorFromFile(params[0], bslProcess);
				break;
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
		return result;
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
