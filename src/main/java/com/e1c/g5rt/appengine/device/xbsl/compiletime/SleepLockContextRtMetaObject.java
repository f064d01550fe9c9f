/*
 * Runtime dispatch for the sleep-lock context. The constructor derives its method list from
 * SleepLockContextCtMetaObject's singleton, so index 0 refers to Close. A call to index 0 is
 * forwarded to the ISleepLockContextBslInterface implementation together with the current process,
 * and any other index throws IllegalStateException.
 */
package com.e1c.g5rt.appengine.device.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SleepLockContextRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final ISleepLockContextBslInterface impl;

	public SleepLockContextRtMetaObject(ISleepLockContextBslInterface impl)
	{
		// Checked only when assertions are enabled; it checks the implementation's name through
		// MetaUtilsRt.
		assert MetaUtilsRt.checkBslImplName(ISleepLockContextBslInterface.class, impl);

		this.impl = impl;
		this.methods = createMethodsList(SleepLockContextCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return SleepLockContextCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return this.methods;
	}

	@Override
	@SuppressWarnings("boxing")
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;

		switch (number) {
		case 0: {
			// Unlike the client device calls, this one also receives the current process.
			this.impl.close(thisRef, bslProcess);
			// Close declares no return value, so null is returned to the caller.
			return null;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}
}
