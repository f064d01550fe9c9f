/*
 * Binds a method to one object as a callable function value. create resolves the meta reference
 * against that instance and keeps the resolved method. It also sets up a memoized supplier that
 * computes the function type from the instance's object type. Each call merges generic arguments
 * from refInfo, prepares the parameters against the instance and invokes the method on it.
 */
package com.e1c.g5rt.xbsl.engine.runtime.func;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Реализация экземплярной ссылки на метод.
 */
public final class BslInstanceMethRef implements IBslFuncVal {
	
	/**
	 * The bound target. It is passed both to prepareParams and as invoke's receiver, and it never
	 * comes from call's arguments.
	 */
	private final Object instance;
	private final MetaRefBuilder.MetaRef metaRef;
	private final IMetaMethod method;
	private final RefInfo refInfo;
	private final Supplier<G5GenType> funcType;
	private final IBslProcess process;
	
	public static BslInstanceMethRef create(MetaRefBuilder.MetaRef metaRef, RefInfo refInfo, Object instance, IBslProcess process) {
		var metaRefResolved = FuncOperations.resolveMetaRefMethod(metaRef, instance, process);
		// getObjectType runs inside the supplier, so the instance's type is read on the first
		// getG5Type request, not at creation.
		Supplier<G5GenType> funcType = Suppliers.memoize(() -> FuncOperations.getRefType(
			metaRefResolved, true, refInfo, BslOperations.getObjectType(process, instance)
		));
		return new BslInstanceMethRef(instance, metaRef, refInfo, (IMetaMethod) metaRefResolved.meta, funcType, process);
	}
	
	private BslInstanceMethRef(Object instance, MetaRefBuilder.MetaRef metaRef, RefInfo refInfo, IMetaMethod method,
			Supplier<G5GenType> funcType, IBslProcess process) {
		super();
		this.instance = instance;
		this.metaRef = metaRef;
		this.refInfo = refInfo;
		this.method = method;
		this.funcType = funcType;
		this.process = process;
	}

	@Override
	public Object call(Object... args) {
		// false is passed because the instance is already bound, so args carries only the method's
		// explicit arguments.
		args = FuncOperations.addGenArgs(args, refInfo, false);
		args = BslOperations.prepareParams(instance, method, args, process, refInfo.hasUnknown());
		return method.invoke(instance, args, process);
	}
	
	public Object getInstance() {
		return instance;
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
