/*
 * Runtime metadata for the Pattern type, which sends numbered calls to an IPatternBslInterface
 * implementation. Method and constructor lists come from PatternCtMetaObject.INSTANCE.
 * callMethodN's cases 0 to 2 follow that class's indices for FindMatches, GroupsCount and
 * ToString, and create's case 0 follows its single constructor.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

/** Метаданные типа <code>Паттерн</code>. */
public final class PatternRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	//region G5 Properties

	private final List<ITypeRtMetaMethod> methods;
	private final List<IMetaConstructor> ctors;

	//endregion // G5 Properties

	/** Реализация bsl */
	private final IPatternBslInterface impl;

	public PatternRtMetaObject(IPatternBslInterface impl)
	{
		// Evaluated only when JVM assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IPatternBslInterface.class, impl);

		this.impl = impl;
		methods = createMethodsList(PatternCtMetaObject.INSTANCE.getPermanentMetaMethods());
		ctors = createConstructorList(PatternCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return PatternCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	@SuppressWarnings({"java:S6541"})
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		Object thisRef = receiver;

		switch (number)
		{
			case 0:
			{
				// The count is passed through the non-negative validator before asInt converts it.
				// The validator call comes first so its check applies to the raw script value.
				NonNegativeValuesValidator.INSTANCE.validate(params[1]);
				return impl.findMatches(thisRef,
						(String) params[0],
						MetaUtilsRt.asInt(params[1], 1));
			}
			case 1:
			{
				// groupsCount's result is wrapped by MetaUtilsRt.asNum before it is returned to
				// the script side.
				return MetaUtilsRt.asNum(impl.groupsCount(thisRef));
			}
			case 2:
			{
				return impl.toString(thisRef);
			}
		}

		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			// Only constructor 0 is declared in PatternCtMetaObject, so any other number falls
			// through to the exception.
			case 0:
				return impl.constructor((String) params[0]);
		}

		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}

	@Override
	public List<Object> getTestObjects()
	{
		return impl.getTestObjects();
	}
}
