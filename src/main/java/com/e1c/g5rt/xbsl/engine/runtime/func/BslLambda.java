/*
 * Represents a lambda as a callable function value backed by a module method whose trailing
 * parameters carry captured local variables. create looks up the method by the image's method
 * pointer and copies the captured values into the tail of a full argument array. It puts off
 * building the function type, which uses only the explicit parameters, to a memoized supplier.
 * call writes the caller's arguments into the head of that same array and invokes the method on
 * the owner.
 */
package com.e1c.g5rt.xbsl.engine.runtime.func;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.image.LambdaImage;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;
import com.e1c.g5rt.xbsl.engine.runtime.IModule;
import com.e1c.g5rt.xbsl.engine.runtime.ModuleMetaMethod;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Лямбда-выражение.
 */
public final class BslLambda implements IBslFuncVal {

	private final Object owner;
	private final ModuleMetaMethod lambdaMeth;
	private final Object[] fullArgs;
	private final Supplier<G5GenType> funcType;
	private final IBslProcess process;

	public static BslLambda create(Object owner, IModule module, LambdaImage image, Object[] variables, IBslProcess process) {
		// Only lambdas that capture at least one local are expected here.
		assert image.getLocalPtrsCount() != 0;
		var lambdaMeth = (ModuleMetaMethod) module.getMetaMethod(image.getMethodPtr());
		// Example: a method with 4 parameters and 2 captured locals has 2 explicit arguments in
		// slots 0 and 1, and the captures go to slots 2 and 3.
		var explicitArgsCount = lambdaMeth.getParametersCount() - image.getLocalPtrsCount();
		Supplier<G5GenType> funcType = Suppliers.memoize(() -> FuncG5Type.func(
			FuncOperations.fixParamsTypes(lambdaMeth.getImage().getParamTypes().subList(0, explicitArgsCount)),
			FuncOperations.fixRetType(lambdaMeth, meth -> lambdaMeth.getReturnTypes())
		));
		var fullArgs = new Object[lambdaMeth.getParametersCount()];
		for (int i = 0; i < image.getLocalPtrsCount(); i++) {
			// image.getLocalPtr(i) gives an index into variables. The values are copied now, so
			// the lambda holds what those slots contained at creation.
			fullArgs[explicitArgsCount + i] = variables[image.getLocalPtr(i)];
		}
		return new BslLambda(owner, lambdaMeth, fullArgs, funcType, process);
	}

	private BslLambda(Object owner, ModuleMetaMethod lambdaMeth, Object[] fullArgs, Supplier<G5GenType> funcType,
			IBslProcess process) {
		super();
		this.owner = owner;
		this.lambdaMeth = lambdaMeth;
		this.fullArgs = fullArgs;
		this.funcType = funcType;
		this.process = process;
	}

	@Override
	public Object call(Object... args) {
		// The caller's arguments overwrite the first args.length slots of the array kept by this
		// lambda, and the captured tail stays in place.
		System.arraycopy(args, 0, fullArgs, 0, args.length);
		return lambdaMeth.invoke(
			owner,
			BslOperations.prepareParamsNoChecks(lambdaMeth, fullArgs, process),
			process
		);
	}

	@Override
	public G5GenType getG5Type() {
		return funcType.get();
	}

}
