/*
 * Runtime counterpart of TypeCtMetaObject. It holds an ITypeBslInterface implementation and
 * forwards numbered method calls and property reads on a Type value to it. Its method and property
 * lists are derived from the compile-time singleton's lists, and the switch numbers follow the
 * numbers given there. Properties cannot be set, and debug strings and test objects are delegated
 * to the implementation.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class TypeRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{
	// --- fields ---------------------------------------------------------
	
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final ITypeBslInterface impl;
	
	// --- constructor ----------------------------------------------------
	
	public TypeRtMetaObject(ITypeBslInterface impl)
	{
		super();
		// Runs only when assertions are enabled; otherwise any implementation is accepted without
		// the name check.
		assert MetaUtilsRt.checkBslImplName(ITypeBslInterface.class, impl);
		this.impl = impl;
		// Derived from the compile-time declarations, so each runtime entry carries the same
		// number as the case that handles it below.
		methods = createMethodsList(TypeCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(TypeCtMetaObject.INSTANCE);
	}
	
	@Override
	public G5TypeSpec owner()
	{
		return TypeCtMetaObject.OWNER;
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
			// params[0] stays an Object because the declared parameter is either a Type or a
			// collection of Types.
			return impl.canBeAssignedTo(thisRef, params[0]);
		case 1:
			// Cases 1 and 2 are the two CreateInstance overloads. The cast is chosen by number
			// alone, so an argument of the wrong kind fails with a ClassCastException.
			return impl.createInstance(thisRef, (IG5ReadableArray)params[0], bslProcess);
		case 2:
			return impl.createInstance(thisRef, (IG5ReadableMap)params[0], bslProcess);
		case 3:
			return impl.getProperties(thisRef, bslProcess);
		case 4:
			return impl.getProperty(thisRef, (String)params[0], bslProcess);
		case 5:
			return impl.getInstance(thisRef, bslProcess);
		case 6:
			return impl.items(thisRef, bslProcess);
		case 7:
			return impl.byName(thisRef, (String)params[0], bslProcess);
		case 8:
			return impl.presentation(thisRef, bslProcess);
		case 9:
			return impl.toString(thisRef, bslProcess);
		default:
			// Any number outside 0 to 9 means the declared list and this switch no longer agree;
			// the exception message carries only the number.
			throw new IllegalStateException(Integer.toString(number));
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
			return impl.getBaseTypes(thisRef);
		case 1:
			return impl.getTypeParameters(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Both properties are declared readonly, so every call ends here and throws with the
		// number as its message.
		throw new IllegalStateException(Integer.toString(number));
	}
	
	// --- custom debug string --------------------------------------------
	
	@Override
	public void writeDebugString(Object receiver, IDebugStringBuilder builder, IBslProcess process)
	{
		Object thisRef = receiver;
		impl.debugString(thisRef, builder);
	}

	@Override
	public boolean hasCustomDebugString()
	{
		// Reports that writeDebugString above supplies the debug text by delegating to the
		// implementation.
		return true;
	}
	
	// --- test -----------------------------------------------------------
	
	@Override
	public List<Object> getTestObjects()
	{
		return impl.getTestObjects();
	}
}
