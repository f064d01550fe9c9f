/*
 * Runtime meta object for the updating scheduled job type that forwards each call to an
 * IUpdatingScheduledJobBslInterface implementation. Its method list comes from
 * UpdatingScheduledJobCtMetaObject, and callMethodN maps numbers 0 to 3 to setup and the three
 * schedule calls, passing the receiver first.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Объект схемы для типа {@link UpdatingScheduledJobG5Type}.
 */
public final class UpdatingScheduledJobRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	/**
	 * Built once in the constructor from the compile-time methods of
	 * UpdatingScheduledJobCtMetaObject.
	 */
	private final List<ITypeRtMetaMethod> methods;
	private final IUpdatingScheduledJobBslInterface impl;

	/**
	 * Конструктор для типа {@link UpdatingScheduledJobG5Type}.
	 */
	public UpdatingScheduledJobRtMetaObject(IUpdatingScheduledJobBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(IUpdatingScheduledJobBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(UpdatingScheduledJobCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return UpdatingScheduledJobCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return this.methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch (number)
		{
			// Setup's seven arguments go through uncast and in declaration order: schedule, delay,
			// repeats on success, repeats on error, results storage, mobile start conditions and
			// event registration.
			case 0:
				return this.impl.setup(thisRef, params[0], params[1], params[2], params[3], params[4], params[5],
						params[6]);
			case 1:
				return this.impl.scheduleInTransaction(thisRef);
			case 2:
				return this.impl.scheduleWithoutTransaction(thisRef);
			case 3:
				return this.impl.schedule(thisRef);
			default:
				// Numbers other than 0 to 3 fail, with the number as the exception message.
				throw new IllegalStateException(Integer.toString(number));
		}
	}
}
