/*
 * Executes at runtime the members declared for the password-based secret key generator: it takes
 * its method, property and constructor lists from the compile-time singleton and routes each call,
 * by member number, to the supplied impl. Method calls, property reads and constructor calls each
 * go through a switch on the numbers fixed in the compile-time metadata; any other number raises
 * IllegalStateException with that number as its message.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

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

/**
 * Метаданные рантайм-типа-владельца.
 */
public final class PasswordBasedSecretKeyGeneratorRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private static final int M_CREATESECRETKEY = 0;
	private static final int M_TOSTRING = 1;
	private static final int M_CREATESECRETKEYAES = 2;

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaMethod> staticMethods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	private final IPasswordBasedSecretKeyGeneratorBslInterface impl;

	public PasswordBasedSecretKeyGeneratorRtMetaObject(IPasswordBasedSecretKeyGeneratorBslInterface impl) {
		// Evaluated only when Java assertions are enabled, so with them off impl is stored without
		// this check.
		assert MetaUtilsRt.checkBslImplName(IPasswordBasedSecretKeyGeneratorBslInterface.class, impl);
		this.impl = impl;
		// Built from the compile-time singleton rather than declared again, so both sides describe
		// the members from one source.
		methods = createMethodsList(PasswordBasedSecretKeyGeneratorCtMetaObject.INSTANCE.getPermanentMetaMethods());
		staticMethods = createMethodsList(PasswordBasedSecretKeyGeneratorCtMetaObject.INSTANCE.getStaticMetaMethods());
		properties = createPropertiesList(PasswordBasedSecretKeyGeneratorCtMetaObject.INSTANCE);
		ctors = createConstructorList(PasswordBasedSecretKeyGeneratorCtMetaObject.INSTANCE);

	}

	@Override
	public G5TypeSpec owner() {
		return PasswordBasedSecretKeyGeneratorCtMetaObject.OWNER;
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
	public Object callMethodN(final int number, final Object recvObj, final Object[] params, final IBslProcess bslProcess) {
		switch (number) {
			case M_CREATESECRETKEY:
				// Password is cast to String, while Salt is passed on as an Object without a cast,
				// so both a bytes value and the undefined default reach impl unchanged.
				return impl.generateSecretKey(recvObj, (String) params[0], params[1]);
			case M_TOSTRING:
				return impl.toString(recvObj, bslProcess);
			case M_CREATESECRETKEYAES:
				// A static method, so recvObj is not forwarded and the two-argument
				// generateSecretKey is called instead.
				return impl.generateSecretKey((String) params[0], params[1]);
		}
		// Reached only for a number outside the cases above.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	private static final int P_ALGORITHM = 0;
	private static final int P_SIZE = 1;

	@Override
	public Object getPropertyN(final int number, final Object recvObj, final IBslProcess bslProcess) {
		switch (number) {
			case P_ALGORITHM:
				return impl.getAlgorithm(recvObj);
			case P_SIZE:
				return impl.getSize(recvObj);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(final int number, final Object recvObj, final Object value, final IBslProcess bslProcess) {
		// Both properties are declared read-only, so every number is rejected here.
		throw new IllegalStateException(Integer.toString(number));
	}

	private static final int C_CONSTRUCTOR = 0;

	@Override
	public Object create(final IG5Type recvType, final int number, final Object[] params, final IBslProcess bslProcess) {
		switch (number) {
			case C_CONSTRUCTOR:
				// KeySize is checked with NonNegativeValuesValidator before impl.constructor runs;
				// Algorithm is passed on unchecked, as either an algorithm value or a string.
				NonNegativeValuesValidator.INSTANCE.validate(params[1]);
				return impl.constructor(params[0], params[1]);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
}
