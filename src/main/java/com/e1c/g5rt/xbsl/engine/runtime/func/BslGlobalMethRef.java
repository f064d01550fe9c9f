/*
 * Wraps a global method as a callable function value. create resolves the meta reference without
 * an instance and takes the receiver from the environment's global context values by the resolved
 * part index. It puts off building the function type to a memoized supplier. call merges generic
 * arguments from refInfo, prepares the parameters and invokes the method on that fixed receiver.
 * Receiver, method and type are all fixed at creation, so each call depends only on its arguments.
 */
package com.e1c.g5rt.xbsl.engine.runtime.func;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.ArrayList;

/**
 * Ссылка на глобальный метод.
 */
public final class BslGlobalMethRef implements IBslFuncVal {

	private final Object receiver;
	private final IMetaMethod method;
	private final MetaRefBuilder.MetaRef metaRef;
	private final RefInfo refInfo;
	private final Supplier<G5GenType> funcType;
	private final IBslProcess process;

	public static BslGlobalMethRef create(MetaRefBuilder.MetaRef metaRef, RefInfo refInfo, IBslProcess process) {
		var metaRefResolved = FuncOperations.resolveMetaRefMethod(metaRef, null, process);
		var meth = (IMetaMethod) metaRefResolved.meta;
		// The type is built on the first getG5Type call and then cached. Parameter and return
		// types are bound through the generic that refInfo derives for this method.
		Supplier<G5GenType> funcType = Suppliers.memoize(() -> {
			var argTypes = new ArrayList<G5TypeSet>(meth.getParametersCount());
			IGeneric gen = refInfo.asGeneric(meth);
			// The last refInfo.skipped parameters are left out of the function type. For example,
			// a method with 3 parameters and skipped 1 yields a function of 2 arguments. The list
			// capacity uses the full count, so it is only an upper bound.
			for (int i = 0; i < (meth.getParametersCount() - refInfo.skipped); i++) {
				argTypes.add(FuncOperations.fixParamType(
					G5TypeSet.typeSet(
						GenericUtils.typesGC(gen, meth.getParameterTypes(i))
					)
				));
			}
			return FuncG5Type.func(
				argTypes,
				FuncOperations.fixRetType(meth, types -> G5TypeSet.typeSet(GenericUtils.typesGC(gen, meth.getReturnTypes())))
			);
		});
		// The receiver is looked up once here, and the reference keeps the object returned at
		// creation.
		var receiver = process.getEnvironment()
			.getGlobalContextValues().getAttached(metaRefResolved.globalPartIndx);
		return new BslGlobalMethRef(receiver, meth, metaRef, refInfo, funcType, process);
	}

	private BslGlobalMethRef(
			Object receiver,
			IMetaMethod method,
			MetaRefBuilder.MetaRef metaRef,
			RefInfo refInfo,
			Supplier<G5GenType> funcType,
			IBslProcess process) {
		super();
		this.receiver = receiver;
		this.method = method;
		this.metaRef = metaRef;
		this.refInfo = refInfo;
		this.funcType = funcType;
		this.process = process;
	}

	@Override
	public Object call(Object... args) {
		// false is passed because the receiver is bound separately, so args holds only the
		// method's own arguments.
		args = FuncOperations.addGenArgs(args, refInfo, false);
		// The instance argument is null because the receiver is given straight to invoke. Whether
		// refInfo has unknown entries is passed along.
		args = BslOperations.prepareParams(null, method, args, process, refInfo.hasUnknown());
		return method.invoke(receiver, args, process);
	}

	public MetaRefBuilder.MetaRef getMetaRef() {
		return metaRef;
	}

	public RefInfo getRefInfo() {
		return refInfo;
	}

	@Override
	public G5GenType getG5Type() {
		return funcType.get();
	}

}
