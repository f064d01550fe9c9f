/*
 * Executes OS process calls at runtime by routing numbered method, property and constructor
 * requests to an IOsProcessBslInterface implementation. On construction it takes the compile-time
 * meta object for the given mode and derives its runtime method, property and constructor lists
 * from it. The switch numbers and parameter casts depend on the indices and parameter order
 * declared in OsProcessCtMetaObject.
 */
package com.e1c.g5rt.appliedobjects.process.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

/**
 * Runtime-мета-объектная модель типа ПроцессОс.
 *
 */
public final class OsProcessRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	private final IOsProcessBslInterface impl;
	private final OsProcessCtMetaObject ctMOInstance;

	public OsProcessRtMetaObject(IOsProcessBslInterface impl, G5CompatibilityMode cmptMode)
	{
		// Checked only when assertions are enabled; otherwise any impl is accepted.
		assert MetaUtilsRt.checkBslImplName(IOsProcessBslInterface.class, impl);
		this.impl = impl;
		// Each runtime instance gets its own freshly built compile-time object, because get never
		// caches.
		this.ctMOInstance = OsProcessCtMetaObject.get(cmptMode);
		this.methods = createMethodsList(this.ctMOInstance.getPermanentMetaMethods());
		this.properties = createPropertiesList(this.ctMOInstance);
		this.ctors = createConstructorList(this.ctMOInstance);
	}

	@Override
	public G5TypeSpec owner()
	{
		return OsProcessCtMetaObject.OWNER;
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

		// For example, number 4 (WaitForCompletion) validates params[0] first, so the
		// implementation is reached only after the validator returns.
		switch (number)
		{
		case 0:
			return impl.passOutputTo(thisRef, (String) params[0], (IG5ReadableArray) params[1], bslProcess);
		case 1:
			return impl.isAlive(thisRef);
		case 2:
			return impl.getPid(thisRef);
		case 3:
			// Methods without a declared return type yield null.
			impl.start(thisRef, params[0]);
			return null;
		case 4:
			PositiveValuesValidator.INSTANCE.validate(params[0]);
			return impl.waitForCompletion(thisRef, params[0]);
		case 5:
			impl.stop(thisRef);
			return null;
		case 6:
			return impl.getInputStream(thisRef, bslProcess);
		case 7:
			return impl.getOutputStream(thisRef);
		case 8:
			return impl.getErrorStream(thisRef);
		case 9:
			return impl.getExitCode(thisRef);
		default:
			// A number outside 0–9 means the compile-time and runtime numbering disagree; the
			// number becomes the message.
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
		final Object thisRef = receiver;
		switch (number)
		{
		case 0:
			return impl.getErrorAndOutputStreamsMerged(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// The only property is read-only, so every number throws here.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
		case 0:
			// params[1] is always filled: when the script omits it, the compile-time default true
			// applies.
			return impl.constructor((String) params[0], (Boolean) params[1], bslProcess);
		case 1:
			return impl.constructor2((String) params[0], (IG5ReadableArray) params[1], (Boolean) params[2], bslProcess);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
