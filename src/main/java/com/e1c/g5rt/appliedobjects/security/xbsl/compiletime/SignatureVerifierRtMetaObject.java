/*
 * Forwards runtime calls on the signature verifier type to an ISignatureVerifierBslInterface
 * implementation, using member lists taken from SignatureVerifierCtMetaObject.INSTANCE. Method
 * numbers 0 and 1, property numbers 0 and 1 and constructor number 0 follow the numbering of that
 * compile-time description. Writing a property always fails.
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

import java.util.List;

public final class SignatureVerifierRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final ISignatureVerifierBslInterface impl;

	public SignatureVerifierRtMetaObject(ISignatureVerifierBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(ISignatureVerifierBslInterface.class, impl);
		this.impl = impl;
		// Only permanent methods are taken, because the compile-time description declares no
		// static methods for this type.
		methods = createMethodsList(SignatureVerifierCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(SignatureVerifierCtMetaObject.INSTANCE);
		ctors = createConstructorList(SignatureVerifierCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return SignatureVerifierCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		// Both methods act on the receiver: 0 verifies the data in params[0] and 1 returns the
		// certificates; other numbers throw.
		switch (number)
		{
			case 0:
			{
				return impl.verify(thisRef, params[0]);
			}
			case 1:
			{
				return impl.getCertificates(thisRef);
			}
			default:
			{
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch (number)
		{
			case 0:
			{
				return impl.getCryptoProvider(thisRef);
			}
			case 1:
			{
				// A signature without a known instant yields null from impl, which becomes
				// undefined to match the property's undefined-allowing type set.
				return MetaUtilsRt.nullToUndef(impl.getSignatureInstant(thisRef));
			}
			default:
			{
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Both properties are read-only, so every write throws.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			case 0:
			{
				// The crypto provider and the signature arrive in declaration order and are passed
				// to impl unconverted.
				return impl.constructorFromCertificate(params[0], params[1]);
			}
			default:
			{
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}

}
