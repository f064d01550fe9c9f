/*
 * Handles the runtime side of the mobile start-conditions type: property reads and constructor
 * calls arrive as numbers and are passed to the supplied implementation object. The constructor
 * builds the property and constructor lists from the compile-time singleton, and the numeric cases
 * below follow the indexes assigned there.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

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

public final class JobStartConditionsOnMobileDevicesRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{

	public JobStartConditionsOnMobileDevicesRtMetaObject(IJobStartConditionsOnMobileDevicesBslInterface impl)
	{
		super();
		// The check runs only when the JVM has assertions enabled; otherwise construction goes on
		// without it.
		assert MetaUtilsRt.checkBslImplName(IJobStartConditionsOnMobileDevicesBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(JobStartConditionsOnMobileDevicesCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(JobStartConditionsOnMobileDevicesCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return JobStartConditionsOnMobileDevicesCtMetaObject.OWNER;
	}

	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IJobStartConditionsOnMobileDevicesBslInterface impl;

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver0, IBslProcess bslProcess)
	{
		Object self = receiver0;
		switch (number)
		{
			case 0: return this.impl.getLongExecutionTime(self);
			case 1: return this.impl.getNetworkConnection(self);
			case 2: return this.impl.getExternalPower(self);
			default: {
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver0, Object value, IBslProcess bslProcess)
	{
		// All three properties are declared read-only, so every set request fails, with the index
		// as the message.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number) {
			// Arguments are cast in declaration order. A non-Boolean argument raises
			// ClassCastException, fewer than three elements raise ArrayIndexOutOfBoundsException,
			// and a null element passes the cast unchanged.
			case 0: return impl.constructor((Boolean) params[0], (Boolean) params[1], (Boolean) params[2]);
			default: {
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return this.ctors;
	}

}
