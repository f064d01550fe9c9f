/*
 * Runtime counterpart of DataEncryptionCtMetaObject: it builds its method, property and
 * constructor lists from the compile-time singleton and forwards each numbered call to an
 * IDataEncryptionBslInterface implementation. callMethodN, getPropertyN and create switch on the
 * numbers assigned in the compile-time declarations. Instance members get the receiver as their
 * object reference, while static methods and constructors take only the argument array. Before any
 * static method or constructor reaches impl, argument 3, the CryptoProvider in every such
 * signature, goes through NotEmptyStringValidator.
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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;

import java.util.List;

public final class DataEncryptionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;

	private final List<ITypeRtMetaMethod> staticMethods;

	private final List<ITypeRtMetaProperty> properties;

	private final List<IMetaConstructor> ctors;

	/**
	 * The encryption work is done by impl; this class only maps numbers and argument positions
	 * onto its methods.
	 */
	private final IDataEncryptionBslInterface impl;

	public DataEncryptionRtMetaObject(IDataEncryptionBslInterface impl) {
		// Runs only when the JVM has assertions enabled; otherwise impl is stored without this
		// name check.
		assert MetaUtilsRt.checkBslImplName(IDataEncryptionBslInterface.class, impl);
		this.impl = impl;
		// Built from the compile-time singleton, so entries carry the numbers the switches below
		// expect; renumbering there without changing the matching case breaks dispatch.
		this.methods = createMethodsList(DataEncryptionCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.staticMethods = createMethodsList(DataEncryptionCtMetaObject.INSTANCE.getStaticMetaMethods());
		this.properties = createPropertiesList(DataEncryptionCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(DataEncryptionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return DataEncryptionCtMetaObject.OWNER;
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
		// Numbers 0 and 1 are instance methods and use receiver, while 2 to 5 are static and
		// ignore it. params follows the declared order; for number 4 that is Data, Key,
		// Transformation, CryptoProvider, InitializationVector.
		switch (number) {
			case 0: {
				Object thisRef = receiver;
				return impl.addData(thisRef, params[0]);
			}
			case 1: {
				Object thisRef = receiver;
				return impl.getResult(thisRef, params[0]);
			}
			case 2: {
				// params[3] is CryptoProvider, declared as a provider object, a string or
				// undefined; the validator runs before impl is called.
				NotEmptyStringValidator.INSTANCE.validate(params[3]);

				return impl.encryptAsymmetric(params[0], params[1], params[2], params[3]);
			}
			case 3: {
				NotEmptyStringValidator.INSTANCE.validate(params[3]);

				return impl.decryptAsymmetric(params[0], params[1], params[2], params[3]);
			}
			case 4: {
				NotEmptyStringValidator.INSTANCE.validate(params[3]);

				return impl.encryptSymmetric(params[0], params[1], params[2], params[3], params[4]);
			}
			case 5: {
				NotEmptyStringValidator.INSTANCE.validate(params[3]);

				return impl.decryptSymmetric(params[0], params[1], params[2], params[3], params[4]);
			}
			default:
				// Reached for any number outside 0 to 5; the exception message is just that
				// number.
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
		// Numbers follow the compile-time order: 0 CryptoProvider, 1 Algorithm, 2 CryptoOperation.
		switch (number) {
			case 0: {
				Object thisRef = receiver;
				return impl.getCryptoProvider(thisRef);
			}
			case 1: {
				Object thisRef = receiver;
				return impl.getAlgorithm(thisRef);
			}
			case 2: {
				Object thisRef = receiver;
				return impl.getOperation(thisRef);
			}
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
    public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
        // All three declared properties are read-only, so every set request ends here whatever its
        // number.
        throw new IllegalStateException(Integer.toString(number));
    }

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

	@Override
	public Object create(IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
		switch (number) {
		case 0: {
			NotEmptyStringValidator.INSTANCE.validate(params[3]);

			return impl.constructorAsymmetric(params[0], params[1], params[2], params[3]);
		}
		case 1: {
			NotEmptyStringValidator.INSTANCE.validate(params[3]);

			return impl.constructorSymmetric(params[0], params[1], params[2], params[3], params[4]);
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}
}
