/*
 * Serves as the run-time side of КриптоПроХранилище, turning a numbered constructor call from the
 * runtime into a call on the implementation object. The constructor list comes from
 * CryptoProStoreCtMetaObject.INSTANCE, so both sides describe the same constructor numbers. create
 * handles only number 0 and passes its single string argument to impl.constructor.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Run-time часть мета-объекта КриптоПроХранилище.
 */
public final class CryptoProStoreRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
			IMetaConstructorInvocationDemux
{

	/**
	 * Список рантайм конструкторов.
	 */
	private final List<IMetaConstructor> ctors;

	/**
	 * Объект-имплементация ядра типа xbsl.
	 */
	private final ICryptoProStoreBslInterface impl;

	/**
	 * Конструктор. Создаёт run-time часть мета-объекта для КриптоПроХранилище и связывает его с
	 * объектом-имплементацией ядра.
	 *
	 * @param impl объект-имплементация ядра для связи с типом КриптоПроХранилище.
	 */
	public CryptoProStoreRtMetaObject(final ICryptoProStoreBslInterface impl) {
		super();
		// This check runs only when JVM assertions are enabled. With assertions off, impl is
		// stored without it.
		assert MetaUtilsRt.checkBslImplName(ICryptoProStoreBslInterface.class, impl);
		this.impl = impl;
		// The list is derived from the compile-time singleton. Any constructor added there also
		// needs a matching case in create.
		this.ctors = createConstructorList(CryptoProStoreCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return CryptoProStoreCtMetaObject.OWNER;
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		// number is the index given in CtMetaCtorBuilder.ctor. For example, number 0 with params
		// {"HDImageStore"} calls impl.constructor("HDImageStore"). A non-String params[0] fails
		// the cast with ClassCastException.
		switch (number) {
			case 0: // КриптоПроХранилище(ТипХранилища)
				return this.impl.constructor(
					(String) params[0]
				);
		// Any number without a case, for example 1, throws IllegalStateException with the message
		// "1".
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}

}
