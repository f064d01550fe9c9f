/*
 * Runtime counterpart of AccessContextCtMetaObject: it derives its method list from the
 * compile-time signatures and forwards each numbered call to an IAccessContextBslInterface
 * implementation. callMethodN maps numbers 0 to 7 onto the eight interface calls, casting the raw
 * argument array to the declared parameter types.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.users.common.UserRef;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class AccessContextRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> staticMethods;

	private final IAccessContextBslInterface impl;

	public AccessContextRtMetaObject(IAccessContextBslInterface impl)
	{
		// Runs only when JVM assertions are enabled; otherwise any implementation is accepted
		// without this check.
		assert MetaUtilsRt.checkBslImplName(IAccessContextBslInterface.class, impl);

		this.impl = impl;

		// Built from the compile-time list so that both objects share one numbering; callMethodN
		// relies on that numbering.
		staticMethods = createMethodsList(AccessContextCtMetaObject.INSTANCE.getStaticMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return AccessContextCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods()
	{
		return staticMethods;
	}

	@SuppressWarnings("nls")
	@Override
	public Object callMethodN(int number, Object thisRef, Object[] params, IBslProcess bslProcess)
	{
		// numbers match those registered in AccessContextCtMetaObject
		switch (number)
		{
			case 0:
			{
				return impl.initial(bslProcess);
			}
			case 1:
			{
				return impl.privileged(bslProcess);
			}
			case 2:
			{
				return impl.user((UserRef)params[0], bslProcess);
			}
			case 3:
			{
				return impl.append((IG5Type)params[0], (IG5ReadableCollection<Object>)params[1], bslProcess);
			}
			case 4:
			{
				return impl.set((IG5Type)params[0], (IG5ReadableCollection<Object>)params[1], bslProcess);
			}
			case 5:
			{
				return impl.append((IG5ReadableCollection<Object>)params[0], bslProcess);
			}
			case 6:
			{
				return impl.set((IG5ReadableCollection<Object>)params[0], bslProcess);
			}
			case 7:
			{
				return impl.info(bslProcess);
			}
		}

		// Reached for any number outside 0 to 7; the message is just the unmatched number.
		throw new IllegalStateException(Integer.toString(number));
	}
}
