/*
 * Represents a method or constructor reached through a type as a callable function value. create
 * resolves the meta reference without an instance. It memoizes a function type that depends on
 * whether the reference is static. call picks one of three dispatch paths from the meta reference:
 * a constructor is invoked on the owner type, and a static method on the type, or on T when the
 * owner is Тип<T>. An instance method is invoked on the first call argument.
 */
package com.e1c.g5rt.xbsl.engine.runtime.func;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.Iterables;

/**
 * Ссылка на метод типа.
 */
public final class BslTypeMethRef implements IBslFuncVal {

	private final IG5Type ownerType;
	private final MetaRefBuilder.MetaRef metaRef;
	private final RefInfo refInfo;
	private final IParameterCollection method;
	private final Supplier<G5GenType> funcType;
	private final IBslProcess process;

	public static BslTypeMethRef create(MetaRefBuilder.MetaRef metaRef, RefInfo refInfo, IG5Type type, IBslProcess process) {
		var metaRefResolved = FuncOperations.resolveMetaRefMethod(metaRef, null, process);
		// getRefType receives metaRef.isStatic here, whereas instance references always pass true.
		Supplier<G5GenType> funcType = Suppliers.memoize(() -> {
			return FuncOperations.getRefType(metaRefResolved, metaRef.isStatic, refInfo, type);
		});
		return new BslTypeMethRef(type, metaRef, refInfo, (IParameterCollection) metaRefResolved.meta, funcType, process);
	}

	private BslTypeMethRef(IG5Type ownerType, MetaRefBuilder.MetaRef metaRef, RefInfo refInfo, IParameterCollection method,
			Supplier<G5GenType> funcType, IBslProcess process) {
		super();
		this.ownerType = ownerType;
		this.metaRef = metaRef;
		this.refInfo = refInfo;
		this.method = method;
		this.funcType = funcType;
		this.process = process;
	}

	@Override
	public Object call(Object... args) {
		// Only non-static, non-constructor references take their receiver from args[0]. This flag
		// goes to addGenArgs and decides whether args[0] is handed to prepareParams.
		boolean withInstance = !metaRef.isCtor() && !metaRef.isStatic;
		Object[] mArgs = FuncOperations.addGenArgs(args, refInfo, withInstance);
		// The instance is read from the caller's args rather than from mArgs, so merging generic
		// arguments does not shift it.
		mArgs = BslOperations.prepareParams(withInstance ? args[0] : null, method, mArgs, process, refInfo.hasUnknown());

		if (metaRef.isCtor()) {
			// The resolved meta must match metaRef.isCtor(), or one of these casts fails with
			// ClassCastException.
			return ((IMetaConstructor) method).invoke(ownerType, mArgs, process);
		} else if (metaRef.isStatic) {
			IG5Type type = ownerType;
			// Для типа Тип<T> статический метод вызывается на самом T.
			G5GenType enumTypeType = type.getGenericBase(TypeG5Type.INSTANCE);
			if (enumTypeType != null) {
				// getOnlyElement throws if the first type argument holds no type or several, so
				// Тип<T> must name exactly one T.
				type = Iterables.getOnlyElement(enumTypeType.typeArg(0));
			}
			return ((IMetaMethod) method).invoke(type, mArgs, process);
		}
		return ((IMetaMethod) method).invoke(args[0], mArgs, process);
	}

	public IG5Type getOwnerType() {
		return ownerType;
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
