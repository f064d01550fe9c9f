/*
 * Runs Secret method calls at run time by passing them to an ISecretBslInterface implementation.
 * Its single method descriptor comes from SecretCtMetaObject.INSTANCE, and number 0, Reveal, is
 * the only one handled; any other number throws IllegalStateException carrying that number.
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

public final class SecretRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;

	private final ISecretBslInterface impl;

	public SecretRtMetaObject(ISecretBslInterface impl)
	{
		// Checked only when assertions are enabled; otherwise impl is stored unchecked.
		assert MetaUtilsRt.checkBslImplName(ISecretBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(SecretCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return SecretCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() { return methods; }

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			// The receiver and bslProcess are forwarded to impl.reveal; params is not used.
			case 0: return impl.reveal(receiver, bslProcess);

			default: throw new IllegalStateException(Integer.toString(number));
		}
	}
}
