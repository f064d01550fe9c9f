/*
 * Runs SecretKey calls at run time, routing numbered method, property and constructor requests to
 * an ISecretKeyBslInterface implementation. Its descriptor lists are built from
 * SecretKeyCtMetaObject.INSTANCE, whose numbers select the cases here: method 0 is GetData, method
 * 1 is ToString, property 0 is Algorithm, and constructor 0 is the only constructor. Unknown
 * numbers and every property write throw IllegalStateException.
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

public final class SecretKeyRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	private final ISecretKeyBslInterface impl;

	public SecretKeyRtMetaObject(ISecretKeyBslInterface impl)
	{
		// Evaluated only when assertions are enabled; otherwise impl is accepted as given.
		assert MetaUtilsRt.checkBslImplName(ISecretKeyBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(SecretKeyCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(SecretKeyCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(SecretKeyCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return SecretKeyCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() { return methods; }

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			case 0: return impl.getData(receiver);
			// Unlike the generator's ToString, this call receives only the receiver and no
			// bslProcess.
			case 1: return impl.toString(receiver);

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

			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		switch (number)
		{
			// Algorithm, the only property, is declared read-only, so writes have no case.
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
				// params[2] is CryptoProvider, the third declared constructor parameter. It alone
				// is validated, and that runs before impl.constructor, which gets Data and
				// Algorithm unchanged.
				NotEmptyStringValidator.INSTANCE.validate(params[2]);
				return impl.constructor(params[0], params[1], params[2]);
			}
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() { return ctors; }
}
