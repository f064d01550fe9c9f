/*
 * Handles the runtime side of the periodic schedule type. Reading property 0 returns the
 * implementation's period for the given receiver. Any other index, and every write, throws
 * IllegalStateException carrying the index. The property list is built from the compile-time
 * singleton when the object is constructed.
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

public final class PeriodicScheduleRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{

	public PeriodicScheduleRtMetaObject(IPeriodicScheduleBslInterface impl)
	{
		super();
		// Checked only when assertions are enabled; in normal runs the implementation is stored
		// without this check.
		assert MetaUtilsRt.checkBslImplName(IPeriodicScheduleBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(PeriodicScheduleCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return PeriodicScheduleCtMetaObject.OWNER;
	}

	private final List<ITypeRtMetaProperty> properties;
	private final IPeriodicScheduleBslInterface impl;

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver0, IBslProcess bslProcess)
	{
		// The receiver is passed on as is; the bslProcess argument is not used for this read.
		Object self = receiver0;
		switch (number)
		{
			case 0: return this.impl.getPeriod(self);
			default: {
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver0, Object value, IBslProcess bslProcess)
	{
		// Period is declared read-only, so any write throws with the index as the message.
		throw new IllegalStateException(Integer.toString(number));
	}

}
