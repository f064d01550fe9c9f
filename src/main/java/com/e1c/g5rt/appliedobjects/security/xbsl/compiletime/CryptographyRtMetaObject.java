/*
 * Serves as the run-time side of Криптография, connecting the singleton type to its implementation
 * object. getInstance hands out the singleton from impl, and callMethodN routes numbered calls to
 * the matching impl method. The method list is derived from CryptographyCtMetaObject.INSTANCE, so
 * numbers 0 to 3 mean the same methods on both sides.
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
 * Run-time часть синглтон-мета-объекта Криптография.
 */
public final class CryptographyRtMetaObject extends MetaObjectBase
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
	private final ICryptographyBslInterface impl;

	/**
	 * Конструктор. Создаёт run-time часть мета-объекта Криптография и связывает его с объектом-имплементацией ядра.
	 *
	 * @param impl ядро типа xbsl.
	 */
	public CryptographyRtMetaObject(final ICryptographyBslInterface impl) {
		super();
		// The check is evaluated only with JVM assertions enabled. Without them, impl is stored
		// unchecked.
		assert MetaUtilsRt.checkBslImplName(ICryptographyBslInterface.class, impl);
		this.impl = impl;
		// The method list follows the compile-time declarations, so adding a method there also
		// needs a new case in callMethodN.
		this.methods = createMethodsList(CryptographyCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return CryptographyCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess) {
		// The singleton instance is supplied by the implementation, and bslProcess is not passed
		// on.
		return this.impl.getInstance();
	}

	@Override
	public Object callMethodN(int number, Object receiver, final Object[] params, IBslProcess bslProcess) {
		// For example, number 0 with params {"name"} calls impl.getCryptoProvider(receiver,
		// "name"). A non-String argument throws ClassCastException at the cast. Numbers 1 to 3
		// pass only the receiver.
		switch (number) {
			case 0: // ПолучитьКриптопровайдер(Имя)
				return this.impl.getCryptoProvider(receiver, (String) params[0]
				);
			case 1: // ПолучитьКриптоПро()
				return this.impl.getCryptoPro(receiver);
			case 2: // ПолучитьКриптоПроJcsp()
				return this.impl.getCryptoProJcsp(receiver);
			case 3: // ПолучитьBouncyCastle()
				return this.impl.getBouncyCastle(receiver);
			// Numbers outside 0 to 3, for example 4, throw IllegalStateException with the message
			// "4".
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

}
