/*
 * Runtime counterpart of CheckSumCtMetaObject: it wraps an ICheckSumBslInterface implementation
 * and routes calls to it by method number. The method list comes from the compile-time
 * descriptors, and callMethodN maps number 0, ComputeCrc32, to impl.computeCrc32.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class CheckSumRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	
	private final List<ITypeRtMetaMethod> methods;
	
	private final ICheckSumBslInterface impl;
	
	/**
	 * @param impl Реализация BSL через Java интерфейс {@link ICheckSumBslInterface}.
	 */
	public CheckSumRtMetaObject(ICheckSumBslInterface impl) {
		// This check runs only when assertions are enabled, so in a normal run any implementation
		// is accepted without it.
		assert MetaUtilsRt.checkBslImplName(ICheckSumBslInterface.class, impl);
		this.impl = impl;
		// The list is built from the compile-time descriptors, so the numbers handled in
		// callMethodN must match the ones declared there.
		this.methods = createMethodsList(CheckSumCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}
	
	@Override
	public G5TypeSpec owner() {
		return CheckSumCtMetaObject.OWNER;
	}
	
	@Override
	public Object getInstance(IBslProcess bslProcess) {
		return impl.getInstance();
	}
	
	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess) {
		Object thisRef = receiver;
		
		switch (number) {
		case 0: // ВычислитьCrc32
			// The receiver is passed as the checksum object and params[0] as the bytes or stream.
			// The result goes through asNum to match the Number return type declared at compile
			// time.
			return MetaUtilsRt.asNum(impl.computeCrc32(thisRef, params[0]));
		default:
			// Any number missing from the compile-time list ends here, with the number itself as
			// the message.
			throw new IllegalStateException(Integer.toString(number));
		}
	}
}
