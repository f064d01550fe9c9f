/*
 * Routes runtime calls on the signature calculator type to an ISignatureCalculatorBslInterface
 * implementation. The constructor builds its method, static method, property and constructor lists
 * from SignatureCalculatorCtMetaObject.INSTANCE. Each numbered dispatch method then maps a member
 * number to exactly one impl call. Undefined arguments from the script side are turned into null
 * before they reach impl, and nullable results are turned back into undefined. Unknown numbers
 * fail with IllegalStateException.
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

import org.threeten.bp.Instant;

public final class SignatureCalculatorRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaMethod> staticMethods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	/**
	 * Receives every dispatched call, so this object holds no per-instance state of its own; the
	 * receiver is passed through on each call.
	 */
	private final ISignatureCalculatorBslInterface impl;

	public SignatureCalculatorRtMetaObject(ISignatureCalculatorBslInterface impl)
	{
		// Runs only when assertions are enabled, so production calls do no name check on impl.
		assert MetaUtilsRt.checkBslImplName(ISignatureCalculatorBslInterface.class, impl);
		this.impl = impl;
		// Instance and static methods are kept in separate lists, both taken from the compile-time
		// singleton, so the numbers used in callMethodN follow that singleton's descriptions.
		methods = createMethodsList(SignatureCalculatorCtMetaObject.INSTANCE.getPermanentMetaMethods());
		staticMethods = createMethodsList(SignatureCalculatorCtMetaObject.INSTANCE.getStaticMetaMethods());
		properties = createPropertiesList(SignatureCalculatorCtMetaObject.INSTANCE);
		ctors = createConstructorList(SignatureCalculatorCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return SignatureCalculatorCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods()
	{
		return staticMethods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		// Numbers 2 and 3 are answered without the receiver, while 0 and 1 pass it to impl as the
		// target instance; any other number, in either switch, throws IllegalStateException
		// carrying the number.
		switch (number)
		{
			case 2:
			{
				return impl.replaceCertificate(params[0], params[1]);
			}
			case 3:
			{
				// Only the third argument may be undefined, in which case impl sees null; the
				// second is cast to String unconverted, so an undefined value there would fail the
				// cast.
				return impl.addTimeStamp(params[0], (String) params[1], MetaUtilsRt.undefToNull(params[2]), bslProcess);
			}
			default:
			{
				Object thisRef = receiver;
				switch (number)
				{
					case 0:
					{
						// Both arguments may be undefined and reach impl as null; the setter has
						// no result, so the call returns null.
						impl.setTimeStampService(thisRef, (String) MetaUtilsRt.undefToNull(params[0]), MetaUtilsRt.undefToNull(params[1]), bslProcess);
						return null;
					}
					case 1:
					{
						return impl.sign(thisRef, params[0]);
					}
					default:
					{
						throw new IllegalStateException(Integer.toString(number));
					}
				}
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
		// Properties 4 and 5 convert a null result to undefined, so a missing service address or
		// signature instant reads as undefined rather than null; numbers 0 to 3 return impl's
		// value unchanged.
		switch (number)
		{
			case 0:
			{
				return impl.getCryptoProvider(thisRef);
			}
			case 1:
			{
				return impl.getCertificate(thisRef);
			}
			case 2:
			{
				return impl.getPrivateKey(thisRef);
			}
			case 3:
			{
				return impl.getHashAlgorithm(thisRef);
			}
			case 4:
			{
				return MetaUtilsRt.nullToUndef(impl.getTimeStampServiceAddress(thisRef));
			}
			case 5:
			{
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
		Object thisRef = receiver;
		// Only property 5, the signature instant, is writable; every other number, including the
		// readable 0 to 4, throws.
		switch (number)
		{
			case 5:
			{
				// An undefined value clears the instant by passing null; anything that is not an
				// Instant fails the cast with ClassCastException.
				impl.setSignatureInstant(thisRef, (Instant) MetaUtilsRt.undefToNull(value));
				return;
			}
			default:
			{
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		// Only constructor number 0 exists, and its four arguments go to impl unconverted and in
		// order.
		switch (number)
		{
			case 0:
			{
				return impl.constructor(params[0], params[1], params[2], params[3]);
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
