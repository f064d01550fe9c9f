/*
 * Resolves compiled method and property references to runtime metadata, caching each resolution
 * per process and then adjusting it to the receiver's actual runtime type; it also derives
 * function types and argument arrays for such references. resolveMetaRefMethod and
 * resolveMetaRefProp fill the process meta cache through the Int resolvers, which search either
 * the global context's attached objects or the owner type's metaobject, and then pass the cached
 * result through processOverload. getRefType builds a FuncG5Type from a resolved meta, using
 * fixParamType and fixRetType to turn empty types into OBJ_UNDEF. addGenArgs puts generic
 * arguments in front of call arguments.
 */
package com.e1c.g5rt.xbsl.engine.runtime.func;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcRtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcRtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcRtMetaProperty;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder;
import com.e1c.g5rt.xbsl.engine.runtime.BslExceptions;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.engine.runtime.IMessageList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import java8.util.Maps;
import java8.util.function.Function;

public class FuncOperations {

	/**
	 * Разрешает ссылку на метод (с кешированием) и уточняет её по типу получателя.
	 */
	public static MetaRefResolved resolveMetaRefMethod(MetaRefBuilder.MetaRef ref, Object receiver, IBslProcess process) {

		// The cache is keyed by the reference alone, so the receiver-independent lookup runs once
		// per process, while overload adjustment runs on every call because the receiver can
		// differ.
		MetaRefResolved resolved = Maps.computeIfAbsent(process.getCaches().getMetaCache(), ref, k -> resolveMetaRefMethodInt(k, process));

		return processOverload(resolved, receiver, process);
	}

	static MetaRefResolved resolveMetaRefMethodInt(MetaRefBuilder.MetaRef ref, IBslProcess process) {

		// Property references must go through resolveMetaRefPropInt; this is only checked when
		// assertions are enabled.
		assert !ref.isProp();

		MetaRefResolved metaRef = null;

		if (ref.isGlobal()) {

			QName name = NamespaceUtils.parseQName(ref.name);

			// indx is the position of the attached object in iteration order; it is stored in the
			// global reference so the matched attached part can be located again.
			int indx = 0;

			for (IGcRtMetaObject attached : process.getEnvironment().getGlobalContext().getAllAttached()) {

				for (IGcRtMetaMethod method : attached.findGlobalMetaMethod(name)) {

					// A candidate matches only if both its named-parameter mode and its built
					// parameter signature equal those recorded in the reference.
					if (ref.isNamed() == method.onlyNamedParams()) {
						if (MetaRefBuilder.buildParametersSignature(method).equals(ref.signature)) {
							metaRef = MetaRefResolved.globalRef(indx, method);
							break;
						}
					}
				}

				++indx;
			}

		} else {
			IMetaObject mo = BslOperations.getMetaObjectForType(process, ref.owner);

			IMeta meta = null;

			if (ref.isCtor()) {

				for (IMetaConstructor ctor : mo.getMetaConstructors()) {
					if (ref.isNamed() == ctor.onlyNamedParams()) {
						if (MetaRefBuilder.buildParametersSignature(ctor).equals(ref.signature)) {
							meta = ctor;
							break;
						}
					}
				}

			} else if (ref.isStatic && !ref.owner.hasBaseWithSpec(TypeG5Type.INSTANCE)) {

				// Static lookup is used only for owners without a Type base; static references on
				// Type-based owners fall through to the permanent method search below.
				for (IMetaMethod method : mo.findStaticMetaMethod(ref.name)) {
					if (ref.isNamed() == method.onlyNamedParams()) {
						if (MetaRefBuilder.buildParametersSignature(method).equals(ref.signature)) {
							meta = method;
							break;
						}
					}
				}

			} else {

				for (IMetaMethod method : mo.findPermanentMetaMethod(ref.name)) {
					if (ref.isNamed() == method.onlyNamedParams()) {
						if (MetaRefBuilder.buildParametersSignature(method).equals(ref.signature)) {
							meta = method;
							break;
						}
					}
				}
			}

			if (meta != null) {
				return MetaRefResolved.typeRef(meta);
			}
		}

		// Reached with null only when nothing matched. The exception leaves a standard
		// computeIfAbsent without a cache entry, so the next call retries the lookup.
		if (metaRef == null)
			throw new IllegalStateException("Unresolved ref: " + ref);

		return metaRef;
	}

	/**
	 * Разрешает ссылку на свойство (с кешированием) и уточняет её по типу получателя.
	 */
	public static MetaRefResolved resolveMetaRefProp(MetaRefBuilder.MetaRef ref, @Nullable Object receiver, IBslProcess process) {

		MetaRefResolved resolved = Maps.computeIfAbsent(process.getCaches().getMetaCache(), ref, k -> resolveMetaRefPropInt(k, process));

		return processOverload(resolved, receiver, process);
	}

	/**
	 * Returns the reference unchanged for a null receiver or a global reference. For final owner
	 * types no subtype can override the member, so only an Undefined receiver is re-resolved.
	 * Otherwise the member is looked up again on the receiver's runtime type.
	 */
	public static MetaRefResolved processOverload(MetaRefResolved ref, @Nullable Object receiver, IBslProcess process) {
		if (receiver == null || ref.isGlobal()) {
			return ref; // default
		} else if (ref.meta.owner().isFinal()) {
			// обрабатываем случай, когда получатель - значение Неопределено,
			// а заранее найденная мета принадлежит другому типу
			if (receiver == UndefinedG5Type.VALUE_INSTANCE && ref.meta.owner() != UndefinedG5Type.INSTANCE) {

				// Only compile-time methods are looked up again on Undefined's metaobject, by
				// English name and identical parameter signature. Properties, and methods with no
				// matching overload, end in the type-check error below.
				if (ref.meta instanceof ICompileTimeMetaMethod) {
					ICompileTimeMetaMethod meth = (ICompileTimeMetaMethod) ref.meta;
					Collection<? extends IMetaMethod> meths = MetaObjects
						.getMetaObject(UndefinedG5Type.INSTANCE, process.getCompatibilityMode())
							.findPermanentMetaMethod(meth.getNameTerm().en());
					for (IMetaMethod overload : meths) {
						if (overload.hasSameParamsSignature(meth)) {
							return MetaRefResolved.typeRef(overload);
						}
					}
				}

				throw BslExceptions.TypeCheckG5Exception(IMessageList.Messages.unexpected_undefined_value());
			}

			return ref;
		} else {
			// специфицируем рантайм тип у ресивера
			IG5Type type = BslOperations.getObjectType(process.getEnvironment(), receiver);

			// если владелец меты совпадает с типом получателя, мета подходит;
			// иначе перерезолвим
			if (ref.meta.owner().equals(type.getSpec())) {
				// The owner equals the runtime type's spec, so the cached meta already belongs to
				// the receiver's type.
				return ref;
			}

			// поиск по рантайм типу
			if (ref.meta instanceof IMetaProperty) {
				IMetaProperty prop = (IMetaProperty) ref.meta;

				IMetaObject mo = BslOperations.getMetaObjectForType(process, type.getSpec());
				// The property is found again by its English name on the runtime type's
				// metaobject.
				prop = mo.findPermanentMetaProperty(prop.getNameTerm().en());

				if (prop == null) {
					if (receiver == UndefinedG5Type.VALUE_INSTANCE) {
						throw BslExceptions.TypeCheckG5Exception(IMessageList.Messages.unexpected_undefined_value());
					}
					throw new IllegalStateException("type= " + type + ", ref= " + ref);
				}

				return MetaRefResolved.typeRef(prop);
			} else if (ref.meta instanceof IMetaMethod) {

				IMetaMethod meth = (IMetaMethod) ref.meta;

				IMetaObject mo = BslOperations.getMetaObjectForType(process, type.getSpec());

				Collection<? extends IMetaMethod> meths = mo.findPermanentMetaMethod(meth.getNameTerm().en());

				// If no method is found under the English name, the Russian name is tried instead.
				if (meths.isEmpty()) {
					meths = mo.findPermanentMetaMethod(meth.getNameTerm().ru());
				}

				// A single candidate is taken without comparing signatures. For example, a runtime
				// type with one method of that name returns that method even if its parameters
				// differ from the cached meta.
				if (meths.size() == 1) {
					return MetaRefResolved.typeRef(Iterables.getOnlyElement(meths));
				}

				for (IMetaMethod overload : meths) {
					if (overload.hasSameParamsSignature(meth)) {
						return MetaRefResolved.typeRef(overload);
					}
				}

				// An Undefined receiver produces a user-facing type error rather than an internal
				// state error.
				if (receiver == UndefinedG5Type.VALUE_INSTANCE) {
					throw BslExceptions.TypeCheckG5Exception(IMessageList.Messages.unexpected_undefined_value());
				}

				throw new IllegalStateException("type= " + type + ", ref= " + ref);
			}
			// Metas of other kinds are returned as resolved.
			return ref;
		}
	}

	static MetaRefResolved resolveMetaRefPropInt(MetaRefBuilder.MetaRef ref, IBslProcess process) {

		// Only non-static property references reach this resolver.
		assert ref.isProp();
		assert !ref.isStatic;

		MetaRefResolved metaRef = null;

		if (ref.isGlobal()) {

			QName name = NamespaceUtils.parseQName(ref.name);

			int indx = 0;

			for (IGcRtMetaObject attached : process.getEnvironment().getGlobalContext().getAllAttached()) {

				// Each attached object offers at most one property for the name, and it is
				// accepted only if its property signature equals the reference's.
				IGcRtMetaProperty prop = attached.findGlobalMetaProperty(name);
				if (prop != null) {
					if (MetaRefBuilder.buildPropSignature(prop).equals(ref.signature)) {
						metaRef = MetaRefResolved.globalRef(indx, prop);
						break;
					}
				}

				++indx;
			}

		} else {

			// это экземплярная ссылка, надо искать по экземпляру
			IMetaObject mo = BslOperations.getMetaObjectForType(process, ref.owner);
			QName name = NamespaceUtils.parseQName(ref.name);
			// Only the simple-name part of the parsed name is used. The signature is compared only
			// when assertions are enabled.
			IMetaProperty prop = mo.findPermanentMetaProperty(name.getName());

			assert MetaRefBuilder.buildPropSignature(prop).equals(ref.signature);

			metaRef = MetaRefResolved.typeRef(prop);
		}

		if (metaRef == null)
			throw new IllegalStateException("Unresolved ref: " + ref);

		return metaRef;
	}

	/**
	 * For compile-time methods the return type is resolved through generics, and a non-instance
	 * reference gets the receiver type as an extra first argument. For other metas the result type
	 * is the receiver type itself. The last refInfo.skipped parameters are omitted. For example,
	 * three parameters with skipped=1 and instance=false give the arguments [receiver, p0, p1].
	 */
	static G5GenType getRefType(MetaRefResolved metaRef, boolean instance, RefInfo refInfo, IG5Type receiverType) {
		IParameterCollection pc = (IParameterCollection) metaRef.meta;
		IGeneric generic = refInfo.asGeneric(pc);
		List<G5TypeSet> args;
		G5TypeSet ret;
		if (metaRef.meta instanceof ICompileTimeMetaMethod) {
			// The extra slot leaves room for the receiver argument.
			args = new ArrayList<>(pc.getParametersCount() + 1);
			if (!instance) {
				args.add(receiverType.asTypeSet());
			}
			ret = fixRetType(pc, refs -> G5TypeSet.typeSet(GenericUtils.resolve(receiverType, generic, pc, refs)));
		} else {
			args = new ArrayList<>(pc.getParametersCount());
			ret = receiverType.asTypeSet();
		}
		for (int i = 0; i < pc.getParametersCount() - refInfo.skipped; i++) {
			args.add(fixParamType(G5TypeSet.typeSet(GenericUtils.resolve(receiverType, generic, pc, pc.getParameterTypes(i)))));
		}
		return FuncG5Type.func(args, ret);
	}
	static List<? extends G5TypeSet> fixParamsTypes(List<? extends G5TypeSet> params) {
		// Returns the same list when no parameter is empty; otherwise it returns a new list with
		// empty entries replaced.
		if (!params.contains(G5TypeSet.emptyTypeSet())) return params;
		List<G5TypeSet> result = new ArrayList<>(params.size());
		for (G5TypeSet param : params) result.add(fixParamType(param));
		return result;
	}
	/**
	 * Заменяет пустой тип параметра на OBJ_UNDEF.
	 * @param param тип параметра
	 * @return фикс пустого типа
	 */
	public static G5TypeSet fixParamType(Collection<? extends IG5Type> param) {
		// An empty type set means no type was inferred, and it becomes OBJ_UNDEF.
		if (param.isEmpty()) return G5Types.OBJ_UNDEF;
		return G5TypeSet.typeSet(param);
	}
	/**
	 * Вычисляет тип возвращаемого значения метода, заменяя пустой тип или Неопределено на OBJ_UNDEF.
	 * @param pc сигнатура метода
	 * @param resolver лямбда с которой происходит генерация типа возвращаемого значения
	 * @return фикс пустого типа
	 */
	public static G5TypeSet fixRetType(IParameterCollection pc, Function<Collection<? extends IG5TypeRef>, Collection<? extends IG5Type>> resolver) {
		// pc must be a compile-time method, or the cast throws. Without a return value the result
		// is the Void type set and the resolver is never called.
		ICompileTimeMetaMethod method = (ICompileTimeMetaMethod) pc;
		if (!method.hasReturnValue()) return VoidG5Type.typeSet();
		Collection<? extends IG5Type> ret = resolver.apply(method.getReturnTypes());
		return fixRetType(ret);
	}
	/**
	 * Заменяет пустой тип или Неопределено на OBJ_UNDEF.
	 * @param ret тип возвращаемого значения
	 * @return фикс пустого типа
	 */
	public static G5TypeSet fixRetType(Collection<? extends IG5Type> ret) {
		// Undefined is replaced only when the whole set equals Undefined's type set; a set holding
		// Undefined alongside other types is kept as is.
		if (ret.isEmpty() || ret.equals(UndefinedG5Type.typeSet())) return G5Types.OBJ_UNDEF;
		return G5TypeSet.typeSet(ret);
	}

	/**
	 * The generic arguments come first, followed by the call arguments, optionally without the
	 * first one. For example, args [r, a, b], generic arguments [T] and skipFirst give [T, a, b].
	 * With no generic arguments and no skip, the same array is returned.
	 */
	static Object[] addGenArgs(Object[] args, RefInfo info, boolean skipFirst) {
		if (info.args.isEmpty()) {
			if (skipFirst) return Arrays.copyOfRange(args, 1, args.length);
			else return args;
		}
		int skip = skipFirst ? 1 : 0;
		Object[] fixed = new Object[args.length - skip + info.args.size()];
		System.arraycopy(args, skip, fixed, info.args.size(), args.length - skip);
		for (int i = 0; i < info.args.size(); ++i) {
			fixed[i] = info.args.get(i);
		}
		return fixed;
	}

	public static final class MetaRefResolved {

		/**
		 * Marks type references; global references carry the non-negative position of their
		 * attached object.
		 */
		private static final int NOT_GLOBAL_MARK = -1;

		public static MetaRefResolved globalRef(int globalPartIndx, IMeta meta) {
			return new MetaRefResolved(globalPartIndx, meta);
		}

		public static MetaRefResolved typeRef(IMeta meta) {
			return new MetaRefResolved(NOT_GLOBAL_MARK, meta);
		}

		private MetaRefResolved(int globalPartIndx, IMeta meta) {
			this.globalPartIndx = globalPartIndx;
			this.meta = meta;
		}

		public final int globalPartIndx;
		public final IMeta meta;

		public boolean isGlobal() {
			return globalPartIndx != NOT_GLOBAL_MARK;
		}

		@Override
		public String toString() {
			// Shows the owning type before the meta, separated by a slash.
			return meta.owner() + "/" + meta.toString();
		}
	}
}
