/*
 * Runs the match type's methods by forwarding each numbered overload declared in MatchCtMetaObject
 * to an IMatchBslInterface implementation. The method list is derived from the compile-time
 * singleton, so the case numbers in callMethodN line up with the descriptor numbers. Numeric
 * results pass through asNum, group texts through nullToUndef, and an unknown number throws an
 * IllegalStateException carrying that number.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

public final class MatchRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final IMatchBslInterface impl;

	public MatchRtMetaObject(IMatchBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(IMatchBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(MatchCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return MatchCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		var thisRef = receiver;
		switch (number) {
			case 0:
				return impl.value(thisRef);
			case 1:
				return MetaUtilsRt.asNum(impl.index(thisRef));
			case 2:
				// Group-number arguments are validated as non-negative before conversion to int,
				// so a negative number fails in the validator instead of reaching impl. The name
				// overloads take their argument as a plain String cast.
				NonNegativeValuesValidator.INSTANCE.validate(params[0]);
				return MetaUtilsRt.asNum(impl.index(thisRef, MetaUtilsRt.asInt(params[0], 0)));
			case 3:
				return MetaUtilsRt.asNum(impl.index(thisRef, (String) params[0]));
			case 4:
				return MetaUtilsRt.asNum(impl.length(thisRef));
			case 5:
				NonNegativeValuesValidator.INSTANCE.validate(params[0]);
				return MetaUtilsRt.asNum(impl.length(thisRef, MetaUtilsRt.asInt(params[0], 0)));
			case 6:
				return MetaUtilsRt.asNum(impl.length(thisRef, (String) params[0]));
			case 7:
				NonNegativeValuesValidator.INSTANCE.validate(params[0]);
				// A null from impl.group becomes Undefined, matching the String-or-Undefined
				// result declared for Group.
				return MetaUtilsRt.nullToUndef(impl.group(thisRef, MetaUtilsRt.asInt(params[0], 0)));
			case 8:
				return MetaUtilsRt.nullToUndef(impl.group(thisRef, (String) params[0]));
		}
		throw new IllegalStateException(Integer.toString(number));
	}
}
