/*
 * Runtime meta object that connects the script-level scheduled-jobs type to an
 * IScheduledJobsBslInterface implementation. The constructor takes the implementation and builds
 * its runtime method list from the compile-time methods of ScheduledJobsCtMetaObject, and
 * getInstance hands out the implementation's instance for a given process. Calls arrive at
 * callMethodN as a method number, a receiver and an untyped argument array; each case casts the
 * arguments and forwards them to the matching impl method, with the receiver first.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Объект схемы для типа {@link ScheduledJobsCtMetaObject#OWNER}.
 */
public final class ScheduledJobsRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	/**
	 * Runtime counterparts of the permanent methods of ScheduledJobsCtMetaObject, built once in
	 * the constructor; getPermanentMetaMethods returns this same list every time.
	 */
	private final List<ITypeRtMetaMethod> methods;
	private final IScheduledJobsBslInterface impl;

	/**
	 * Конструктор для типа {@link ScheduledJobsCtMetaObject#OWNER}.
	 */
	public ScheduledJobsRtMetaObject(IScheduledJobsBslInterface impl)
	{
		// The implementation check runs only when JVM assertions are enabled; without them any
		// implementation is accepted here.
		assert MetaUtilsRt.checkBslImplName(IScheduledJobsBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(ScheduledJobsCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return ScheduledJobsCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess)
	{
		// The instance comes from impl for the given process; this object holds no instance of its
		// own.
		return this.impl.getInstance(bslProcess);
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
			// Cases 0 to 5 are create overloads: case n takes n type sets, then the function, then
			// n further values, so params holds 2n+1 entries. For example, case 2 reads params[0]
			// to params[4], with the function at params[2]. Only case 0 does not pass bslProcess.
			case 0:
				return this.impl.create(thisRef, (IG5FuncVal)params[0]);
			case 1:
				return this.impl.create(thisRef, (G5TypeSet)params[0], (IG5FuncVal)params[1], params[2], bslProcess);
			case 2:
				return this.impl.create(thisRef, (G5TypeSet)params[0], (G5TypeSet)params[1], (IG5FuncVal)params[2], params[3], params[4], bslProcess);
			case 3:
				return this.impl.create(thisRef, (G5TypeSet)params[0], (G5TypeSet)params[1], (G5TypeSet)params[2], (IG5FuncVal)params[3], params[4], params[5], params[6], bslProcess);
			case 4:
				return this.impl.create(thisRef, (G5TypeSet)params[0], (G5TypeSet)params[1], (G5TypeSet)params[2], (G5TypeSet)params[3], (IG5FuncVal)params[4], params[5], params[6], params[7], params[8], bslProcess);
			case 5:
				return this.impl.create(thisRef, (G5TypeSet)params[0], (G5TypeSet)params[1], (G5TypeSet)params[2], (G5TypeSet)params[3], (G5TypeSet)params[4], (IG5FuncVal)params[5], params[6], params[7], params[8], params[9], params[10], bslProcess);
			case 6:
				return this.impl.getByKey(thisRef, (String)params[0]);
			case 7:
				this.impl.cancel(thisRef, (String)params[0]);
				// Cancel here and delete in case 15 produce no value for the script, so the call
				// yields null.
				return null;
			case 8:
				return this.impl.getResultsByKey(thisRef, (String)params[0]);
			case 9:
				return this.impl.getLastResultByKey(thisRef, (String)params[0]);
			case 10:
				return this.impl.getResultsByInterval(thisRef, params[0], params[1]);
			case 11:
				return this.impl.update(thisRef, (String)params[0]);
			case 12:
				return this.impl.suspend(thisRef, (String)params[0]);
			case 13:
				return this.impl.resume(thisRef, (String)params[0]);
			case 14:
				return this.impl.getJobs(thisRef);
			case 15:
				this.impl.delete(thisRef, (String)params[0]);
				return null;
			default:
				// Any number outside 0 to 15 fails, with the number as the exception message.
				throw new IllegalStateException(Integer.toString(number));
		}
	}
}
