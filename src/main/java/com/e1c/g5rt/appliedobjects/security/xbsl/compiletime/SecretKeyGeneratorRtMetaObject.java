/*
 * Runs SecretKeyGenerator calls at run time by dispatching numbered method, property and
 * constructor requests to an ISecretKeyGeneratorBslInterface implementation. The descriptor lists
 * are derived from SecretKeyGeneratorCtMetaObject.INSTANCE, so names, types and numbers come from
 * the compile-time declarations, and each switch case below answers one of those numbers. All
 * properties are read-only, and any number without a case throws IllegalStateException with that
 * number as its message.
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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;

import java.util.List;

public final class SecretKeyGeneratorRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaMethod> staticMethods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	private final ISecretKeyGeneratorBslInterface impl;

	public SecretKeyGeneratorRtMetaObject(ISecretKeyGeneratorBslInterface impl)
	{
		// Runs only when the JVM has assertions enabled; with them off, impl is stored without
		// this check.
		assert MetaUtilsRt.checkBslImplName(ISecretKeyGeneratorBslInterface.class, impl);
		this.impl = impl;
		// Instance and static methods go through the same createMethodsList, and each call is fed
		// from the matching compile-time getter.
		this.methods = createMethodsList(SecretKeyGeneratorCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.staticMethods = createMethodsList(SecretKeyGeneratorCtMetaObject.INSTANCE.getStaticMetaMethods());
		this.properties = createPropertiesList(SecretKeyGeneratorCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(SecretKeyGeneratorCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return SecretKeyGeneratorCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() { return methods; }

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() { return staticMethods; }

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			// Case 0 is CreateSecretKey and case 1 is ToString; of the instance methods, only
			// ToString is handed bslProcess.
			case 0: return impl.generateSecretKey(receiver);
			case 1: return impl.toString(receiver, bslProcess);
			// Static method
			case 2: return impl.generateSecretKey();
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() { return properties; }

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		switch (number)
		{
			case 0: return impl.getAlgorithm(receiver);
			case 1: return impl.getCryptoProvider(receiver);
			// Case 2 backs the KeySize property, which is read through impl.getSize.
			case 2: return impl.getSize(receiver);
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		switch (number)
		{
			// All three properties are declared read-only, so there is no case and every write
			// throws.
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			case 0:
			{
				// params[1] is CryptoProvider and params[2] is KeySize, following the compile-time
				// constructor's order. Both are validated before impl.constructor is reached,
				// while Algorithm in params[0] passes through unchecked.
				NotEmptyStringValidator.INSTANCE.validate(params[1]);
				NonNegativeValuesValidator.INSTANCE.validate(params[2]);
				return impl.constructor(params[0], params[1], params[2]);
			}
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() { return ctors; }
}
