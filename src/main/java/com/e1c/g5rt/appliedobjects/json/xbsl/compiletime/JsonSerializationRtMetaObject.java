/*
 * Runtime side of the JSON serialization type: it forwards each call to an
 * IJsonSerializationBslInterface implementation. The constructor derives its runtime method list
 * from the compile-time INSTANCE's methods. callMethodN turns a method number from the
 * compile-time table into the matching implementation call and argument layout.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class JsonSerializationRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final IJsonSerializationBslInterface impl;

	public JsonSerializationRtMetaObject(IJsonSerializationBslInterface impl)
	{
		// This check runs only when JVM assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IJsonSerializationBslInterface.class, impl);
		this.impl = impl;
		methods = createMethodsList(JsonSerializationCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return JsonSerializationCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess)
	{
		// Ignores bslProcess and returns whatever the implementation supplies.
		return impl.getInstance();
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
		switch (number)
		{
			case 0:
				// The generic ReadObject receives a G5TypeSet in params[0], ahead of its four
				// declared arguments, so this case reads five elements where case 1 reads four.
				return impl.readObject(thisRef, (G5TypeSet)params[0], params[1], params[2], params[3], params[4], bslProcess);
			case 1:
				return impl.readObject(thisRef, params[0], params[1], params[2], params[3], bslProcess);
			case 2:
				return impl.readMap(thisRef, params[0], params[1], bslProcess);
			case 3:
				return impl.readArray(thisRef, params[0], params[1], bslProcess);
			// Number 4 declares no result, so null stands for no value.
			case 4:
				impl.writeObject(thisRef, params[0], params[1], params[2], bslProcess);
				return null;
			case 5:
				return impl.writeObject(thisRef, params[0], params[1], bslProcess);
			default:
				// Numbers outside 0 to 5 have no compile-time method. For example, 6 throws with
				// the message "6".
				throw new IllegalStateException(Integer.toString(number));
		}
	}
}
