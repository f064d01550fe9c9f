/*
 * Serves as the run-time side of КриптоПровайдер, forwarding numbered method calls to the
 * implementation object. The method list is derived from the compile-time singleton's permanent
 * methods, so the numbers match. callMethodN handles number 0, ВСтроку, by passing the receiver to
 * impl.toString. Every other number throws.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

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
 * Run-time часть мета-объекта КриптоПровайдер.
 */
public final class CryptoProviderRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
			IMetaConstructorInvocationDemux
{

	/**
	 * Список рантайм методов.
	 */
	private final List<ITypeRtMetaMethod> methods;

	/**
	 * Объект-имплементация ядра типа xbsl.
	 */
	private final ICryptoProviderBslInterface impl;

	/**
	 * Конструктор. Создаёт run-time часть мета-объекта для КриптоПровайдер и связывает его с
	 * объектом-имплементацией ядра.
	 *
	 * @param impl объект-имплементация ядра для связи с типом КриптоПровайдер.
	 */
	public CryptoProviderRtMetaObject(final ICryptoProviderBslInterface impl) {
		super();
		// The check is evaluated only when JVM assertions are enabled. Otherwise impl is accepted
		// as given.
		assert MetaUtilsRt.checkBslImplName(ICryptoProviderBslInterface.class, impl);
		this.impl = impl;
		// Building from CryptoProviderCtMetaObject.INSTANCE keeps run-time method numbers aligned
		// with the compile-time declarations. Every method added there needs a case in
		// callMethodN.
		this.methods = createMethodsList(CryptoProviderCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return CryptoProviderCtMetaObject.OWNER;
	}

	@Override
	public Object callMethodN(int number, Object receiver, final Object[] params, IBslProcess bslProcess) {
		// For example, number 0 calls impl.toString(receiver) and returns its result. The params
		// array is not read for this method.
		switch (number) {
			case 0: // ВСтроку()
				return this.impl.toString(receiver);

		// Unknown numbers, for example 1, throw IllegalStateException with the message "1".
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

}
