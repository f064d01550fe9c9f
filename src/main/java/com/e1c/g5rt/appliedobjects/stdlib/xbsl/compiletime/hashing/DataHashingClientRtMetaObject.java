/*
 * Runtime counterpart of DataHashingClientCtMetaObject: it wraps an IDataHashingClientBslInterface
 * implementation and turns numbered method, property and constructor calls into calls on it. All
 * four lists come from the compile-time singleton, so the numbers switched on here are the ones
 * assigned there. Instance calls pass the receiver through, while static Hash calls ignore it.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing;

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

public final class DataHashingClientRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	
	private final List<ITypeRtMetaMethod> methods;
	
	private final List<ITypeRtMetaMethod> staticMethods;
	
	private final List<ITypeRtMetaProperty> properties;
	
	private final List<IMetaConstructor> ctors;
	
	private final IDataHashingClientBslInterface impl;
	
	/**
	 * @param impl Реализация BSL через Java интерфейс {@link IDataHashingClientBslInterface}.
	 */
	public DataHashingClientRtMetaObject(IDataHashingClientBslInterface impl) {
		// This check runs only when assertions are enabled; in a normal run any implementation is
		// accepted.
		assert MetaUtilsRt.checkBslImplName(IDataHashingClientBslInterface.class, impl);
		this.impl = impl;
		// The runtime lists are created from the compile-time descriptors of the same type. A
		// member added there therefore also needs a matching case in the switches below.
		this.methods = createMethodsList(DataHashingClientCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.staticMethods = createMethodsList(DataHashingClientCtMetaObject.INSTANCE.getStaticMetaMethods());
		this.properties = createPropertiesList(DataHashingClientCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(DataHashingClientCtMetaObject.INSTANCE);
	}
	
	@Override
	public G5TypeSpec owner() {
		return DataHashingClientCtMetaObject.OWNER;
	}
	
	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}
	
	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}

	@Override
	public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess) {
		switch (number) {
		case 0: // ДобавитьДанные
			// Number 0 leaves params[0] uncast because its compile-time type is any object.
			// Numbers 1 and 3 cast their data to String, which throws ClassCastException if a
			// non-string arrives.
			return impl.addData(receiver, params[0]);
		case 1: // ДобавитьДанные
			return impl.addData(receiver, (String)(params[0]), params[1]);
		case 2: // Хеш
			// Static Hash overloads get no receiver. The algorithm is cast to HashAlgorithmG5Enum,
			// the only type declared for it.
			return impl.hash(params[0], (HashAlgorithmG5Enum)(params[1]));
		case 3: // Хеш
			return impl.hash((String)(params[0]), (HashAlgorithmG5Enum)(params[1]), params[2]);
		default:
			// Reached for any number not declared in DataHashingClientCtMetaObject; the message is
			// just the number.
			throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}
	
	@Override
	public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
		Object thisRef = receiver;
		
		switch (number) {
		case 0: // Результат
			// Property 0, Result, is read from the implementation for the given hashing object.
			return impl.getResult(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
		// Result is the only property and is read-only, so every set request, number 0 included,
		// throws.
		switch (number) {
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		// The type argument is unused. Constructor 0 is the only one, and it passes the algorithm
		// to impl.constructor.
		switch (number) {
		case 0: // Новый
			return impl.constructor((HashAlgorithmG5Enum)(params[0]));
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
}
