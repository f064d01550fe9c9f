/*
 * Wraps a method of the current module, tied to an owner object, as a callable function value.
 * create builds a memoized function type from the method image. call merges generic arguments from
 * refInfo and invokes the method directly on the owner. asInstanceMethRef rebuilds the reference
 * as a BslInstanceMethRef over the same owner and refInfo.
 */
package com.e1c.g5rt.xbsl.engine.runtime.func;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.runtime.ModuleMetaMethod;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class BslLocalMethRef implements IBslFuncVal {

	private final Object owner;
	private final ModuleMetaMethod method;
	private final RefInfo refInfo;
	private final Supplier<G5GenType> funcType;
	private final IBslProcess process;

	public static BslLocalMethRef create(Object owner, ModuleMetaMethod method, RefInfo refInfo, IBslProcess process) {
		MethodImage img = method.getImage();
		Supplier<G5GenType> funcType = Suppliers.memoize(() -> {
			// Drops the last refInfo.skipped parameter types. With 3 parameters and skipped 2, the
			// function type has one argument.
			var paramsTypes = img.getParamTypes().subList(0, img.getParamTypes().size() - refInfo.skipped);
			return FuncG5Type.func(
				FuncOperations.fixParamsTypes(paramsTypes),
				FuncOperations.fixRetType(img, img2 -> img.getReturnTypes())
			);
		});
		return new BslLocalMethRef(owner, method, refInfo, funcType, process);
	}

	private BslLocalMethRef(Object owner, ModuleMetaMethod method, RefInfo refInfo, Supplier<G5GenType> funcType,
			IBslProcess process) {
		super();
		this.owner = owner;
		this.method = method;
		this.refInfo = refInfo;
		this.funcType = funcType;
		this.process = process;
	}

	@Override
	public Object call(Object... args) {
		args = FuncOperations.addGenArgs(args, refInfo, false);
		// Here args go straight to invoke, with no BslOperations.prepareParams step as in the
		// global and instance references.
		return method.invoke(owner, args, process);
	}

	public boolean isAnonymous() {
		return method.getImage().isAnonymous();
	}

	@Nullable
	public BslInstanceMethRef asInstanceMethRef() {
		// Without an owner there is no instance to bind, so null is returned and callers must
		// handle it.
		if (owner == null) {
			return null;
		}
		// The new reference resolves the method again through this meta reference against the
		// owner, so its type comes from the owner's object type.
		var metaRef = MetaRefBuilder.build(method, false);
		return BslInstanceMethRef.create(metaRef, refInfo, owner, process);
	}

	@Override
	public G5GenType getG5Type() {
		return funcType.get();
	}

}
