/*
 * Handles the runtime side of the one-time schedule type. The only property, index 0, is read
 * through the implementation's launch-time getter. Any other index, and any write, throws
 * IllegalStateException naming the index. The constructor builds the property list from the
 * compile-time singleton.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class OneTimeScheduleRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{

	public OneTimeScheduleRtMetaObject(IOneTimeScheduleBslInterface impl)
	{
		super();
		// Evaluated only when assertions are enabled; without them the implementation is accepted
		// without this check.
		assert MetaUtilsRt.checkBslImplName(IOneTimeScheduleBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(OneTimeScheduleCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return OneTimeScheduleCtMetaObject.OWNER;
	}

	private final List<ITypeRtMetaProperty> properties;
	private final IOneTimeScheduleBslInterface impl;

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
			// Index 0 is StartAt in the compile-time list, where it is typed as an instant.
			case 0: return this.impl.getLaunchTime(self);
			default: {
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver0, Object value, IBslProcess bslProcess)
	{
		// StartAt is read-only, so every write fails.
		throw new IllegalStateException(Integer.toString(number));
	}

}
