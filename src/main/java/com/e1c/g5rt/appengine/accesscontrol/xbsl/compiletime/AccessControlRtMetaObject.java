/*
 * Runtime side of the access-control type. It reuses the compile-time descriptor list and forwards
 * each numbered call to an injected IAccessControlBslInterface. callMethodN unpacks the params
 * array by position in the order the descriptors declare and passes the receiver through
 * unchanged. Both CheckPrivilege forms yield null, and unknown numbers throw.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class AccessControlRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaMethod> methods;
	private final IAccessControlBslInterface impl;

	public AccessControlRtMetaObject(IAccessControlBslInterface impl)
	{
		super();
		// The name check runs only when Java assertions are enabled.
		assert (MetaUtilsRt.checkBslImplName(IAccessControlBslInterface.class, impl));
		this.impl = impl;
		// Built from the compile-time descriptors, so both sides see the same method numbers.
		this.methods = createMethodsList(AccessControlCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return AccessControlCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess)
	{
		return impl.getInstance(bslProcess);
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{

		final Object thisRef = receiver;

		switch (number)
		{
			case 0:
				// Numbers 0 and 1 read three and two params respectively, matching each overload's
				// declared parameter count.
				return impl.hasPrivilege(thisRef, params[0], params[1], params[2],  bslProcess);
			case 1:
				return impl.hasPrivilege(thisRef, params[0], params[1],  bslProcess);
			case 2:
				// The implementation's result is discarded, and null is returned because
				// CheckPrivilege declares no result.
				impl.checkPrivilege(thisRef, params[0], params[1], params[2],  bslProcess);
				return null;
			case 3:
				impl.checkPrivilege(thisRef, params[0], params[1],  bslProcess);
				return null;
			case 4:
				return impl.getPrivileges(thisRef, params[0], params[1],  bslProcess);
			case 5:
				return impl.getSystemPrivileges(thisRef, params[0],  bslProcess);
			case 6:
				return impl.getAccessPermissions(thisRef, params[0],  bslProcess);
			case 7:
				return impl.getSystemAccessPermissions(thisRef,  bslProcess);
		}
		// Reached only for numbers outside 0 to 7; the message is the number itself, for example
		// "8".
		throw new IllegalStateException(Integer.toString(number));
	}

}
