/*
 * Forwards script calls on the application usage statistics type to an implementation object at
 * runtime. Its method list comes from the compile-time object. callMethodN chooses the
 * implementation method by the number assigned there and casts each parameter to its Java type.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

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
 * Метаданные компонента времени выполнения, передающие вызовы имплементации.
 */
public final class ApplicationUsageStatisticsRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	public ApplicationUsageStatisticsRtMetaObject(IApplicationUsageStatisticsBslInterface impl) {
		// This check runs only when Java assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IApplicationUsageStatisticsBslInterface.class, impl);
		this.impl = impl;
		methods = createMethodsList(ApplicationUsageStatisticsCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return ApplicationUsageStatisticsCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess) {
		// Delegates to the implementation. The BSL process is not passed on.
		return impl.getInstance();
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch (number) {
		// For number 0, the statistics service is passed uncast and the application id is cast to
		// String. A non-string id would throw ClassCastException. Every case returns null, because
		// these methods produce no value.
		case /* #0 */0: impl.beginStatisticsCollection(thisRef, (params[0]), ((String)params[1])); return null;
		case /* #1 */1: impl.registerGoal(thisRef, ((String)params[0])); return null;
		case /* #2 */2: impl.registerGoalOnce(thisRef, ((String)params[0]), (params[1])); return null;
		// A number outside 0 to 2, for example 3, throws an exception whose message is the number.
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	private final List<ITypeRtMetaMethod> methods;

	private final IApplicationUsageStatisticsBslInterface impl;
}
