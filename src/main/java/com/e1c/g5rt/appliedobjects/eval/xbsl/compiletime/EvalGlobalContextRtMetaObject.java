/*
 * Runtime counterpart of EvalGlobalContextCtMetaObject. It forwards calls to the global Eval and
 * Execute methods to the IEvalGlobalContextBslInterface implementation supplied at construction.
 * Its method list is derived from the compile-time list, so both sides share the numbering that
 * callMethodN dispatches on.
 */
package com.e1c.g5rt.appliedobjects.eval.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.GcRtMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcRtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class EvalGlobalContextRtMetaObject extends GcRtMetaObjectBase
	implements
	IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux
{
	@Override
	public List<? extends IGcRtMetaMethod> getGlobalMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params,
		IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		// Number 0 returns the result of impl.eval, and number 1 calls impl.execute and returns
		// null. params[0] is cast to String, so a non-String argument raises ClassCastException.
		switch (number)
		{
			case 0:
				// Вычислить(Выражение)
				return impl.eval(thisRef, (String)params[0], bslProcess);

			case 1:
				// Выполнить(Код)
				impl.execute(thisRef, (String)params[0], bslProcess);
				return null;
		}
		// Any number other than 0 or 1 ends here, with the number as the exception message.
		throw new IllegalStateException(Integer.toString(number));
	}

	private final List<IGcRtMetaMethod> methods;

	private final IEvalGlobalContextBslInterface impl;

	public EvalGlobalContextRtMetaObject(IEvalGlobalContextBslInterface impl)
	{
		this.impl = impl;
		// Built from the compile-time meta object's list, so runtime and compile-time declarations
		// stay the same.
		this.methods = this.createGcMethodsList(
			EvalGlobalContextCtMetaObject.INSTANCE.getGlobalMetaMethods());
	}
}
