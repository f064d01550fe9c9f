/*
 * Binds the secure-connection-parameters type to a runtime implementation. The interpreter passes
 * a property or constructor number, and this class forwards the call to the held
 * ISecureConnectionParametersBslInterface. The numbers come from the compile-time description in
 * SecureConnectionParametersCtMetaObject.INSTANCE, which also seeds the runtime property and
 * constructor lists. Conversions between script undefined and Java null happen here, at the
 * boundary.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SecureConnectionParametersRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final ISecureConnectionParametersBslInterface impl;

	public SecureConnectionParametersRtMetaObject(ISecureConnectionParametersBslInterface impl)
	{
		// This check runs only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(ISecureConnectionParametersBslInterface.class, impl);

		this.impl = impl;

		this.properties = createPropertiesList(SecureConnectionParametersCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(SecureConnectionParametersCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return SecureConnectionParametersCtMetaObject.OWNER;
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
		return switch (number)
		{
			case 0 -> impl.getCertificateStore(thisRef);
			// A null key store from the implementation is returned to scripts as undefined.
			case 1 -> MetaUtilsRt.nullToUndef(impl.getKeyStore(thisRef));
			case 2 -> impl.getKeyStorePassword(thisRef);
			case 3 -> impl.getWithoutCertificateCheck(thisRef);
			// Any number outside 0 to 3 is an internal error, reported with the number as its
			// message.
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch (number)
		{
			// Only property 3 is writable. The cast relies on the compile-time Boolean type
			// declared for this property.
			case 3 ->
				impl.setWithoutCertificateCheck(thisRef, (Boolean)value);
			default -> throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		return switch (number)
		{
			// For constructor 0, an undefined KeyStore argument, including its default, reaches
			// the implementation as null. The password is cast to String.
			case 0 -> impl.ctorWithStore(params[0],
				MetaUtilsRt.undefToNull(params[1]),
				(String)params[2]);
			case 1 -> impl.ctor();
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
