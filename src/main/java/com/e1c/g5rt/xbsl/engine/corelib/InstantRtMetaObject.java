/*
 * Executes the instant type's compiler-declared members at runtime by delegating to an
 * implementation object. Its method and constructor lists are built from
 * InstantCtMetaObject.INSTANCE. callMethodN and create switch on the numbers assigned there,
 * converting raw arguments to Java types before calling the implementation. The Unix timestamp
 * result is wrapped back with asNum.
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

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public final class InstantRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaMethod> staticMethods;
	private final List<IMetaConstructor> ctors;
	private final IInstantBslInterface impl;

	public InstantRtMetaObject(IInstantBslInterface impl) {

		// Assertion-only check; with assertions disabled, the implementation's name goes
		// unchecked.
		assert MetaUtilsRt.checkBslImplName(IInstantBslInterface.class, impl);

		this.impl = impl;
		// Instance and static lists come from the matching compile-time lists, so both runtime
		// lists stay in step with the declared numbering.
		methods = createMethodsList(InstantCtMetaObject.INSTANCE.getPermanentMetaMethods());
		staticMethods = createMethodsList(InstantCtMetaObject.INSTANCE.getStaticMetaMethods());
		ctors = createConstructorList(InstantCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return InstantCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}

	@Override
	public Object callMethodN(final int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		// Numbers 4 and 5 are the static methods, which do not use receiver. Numbers 0–3 forward
		// receiver to the implementation. Any other number throws, with the number as the message.
		switch (number) {
			case 4:
				return impl.now(bslProcess);
			default:
				throw new IllegalStateException(Integer.toString(number));
			case 5:
				// Converts the Unix timestamp argument with asLong. The second argument, 0,
				// matches this value's position in params, as in the asInt calls below.
				return impl.fromUnixTimeStamp(MetaUtilsRt.asLong(params[0], 0));
			case 0:
				return impl.toDateTime(receiver, (ZoneId) params[0]);
			case 1:
				return MetaUtilsRt.asNum(impl.getUnixTimeStamp(receiver));
			case 2:
				return impl.presentation(receiver, bslProcess);
			case 3:
				return impl.toString(receiver);
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
			default: throw new IllegalStateException(Integer.toString(number));
			// Each asInt receives the index of the value it converts, 0 to 6. TimeZone at index 7
			// is cast directly to ZoneId.
			case 0: return impl.ctor(
					MetaUtilsRt.asInt(params[0], 0),
					MetaUtilsRt.asInt(params[1], 1),
					MetaUtilsRt.asInt(params[2], 2),
					MetaUtilsRt.asInt(params[3], 3),
					MetaUtilsRt.asInt(params[4], 4),
					MetaUtilsRt.asInt(params[5], 5),
					MetaUtilsRt.asInt(params[6], 6),
					(ZoneId) params[7]);
			case 1: return impl.ctorDate(
					MetaUtilsRt.asInt(params[0], 0),
					MetaUtilsRt.asInt(params[1], 1),
					MetaUtilsRt.asInt(params[2], 2),
					(ZoneId) params[3]);
			case 2: return impl.ctorDateTime(
					(LocalDate) params[0],
					params[1],
					(ZoneId) params[2]);
			case 3: return impl.ctorParse((String) params[0]);
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

	@Override
	public List<Object> getTestObjects() {
		return impl.getTestObjects();
	}
}
