/*
 * Contract for a concrete type: assignability, base-type search, a default value, and
 * serialization by name or by id, plus static helpers over collections of types in which an empty
 * argument set means an unknown type. Signatures and name ordering come from G5TypesFormatter. The
 * helpers treat every type that is not a G5SimpleType as a G5GenType and cast it accordingly.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import java8.util.function.Predicate;

public interface IG5Type
		extends IG5TypeSpecRef, IG5TypeHolder, IG5TypeSetSource, IG5TypeSpecSource {

	/**
	 * This is the same ordering as G5TypesFormatter's comparator, reused through a double cast
	 * because Java generic comparators are not covariant.
	 */
	Comparator<IG5Type> BY_NAME_COMPARATOR = (Comparator<IG5Type>) (Comparator<?>) G5TypesFormatter.BY_NAME_COMPARATOR;

	boolean canBeAssignedTo(IG5Type type);
	Set<? extends IG5Type> getBaseTypes();
	@Override
	String getSignature(LangAlias alias);
	boolean isStd();

	/**
	 * The unique id of the type's spec.
	 */
	default String getUniqueId() {
		return getSpec().getUniqueId();
	}

	default @Nullable Object getDefaultValue() {
		return null;
	}

	@Override
	G5TypeSet asTypeSet();

	/**
	 * A value whose type cannot be determined is never assignable.
	 */
	default boolean canValueBeAssigned(Object value) {
		IG5Type valueType = G5Types.tryGetTypeFromObject(value);
		if (valueType != null)
			return valueType.canBeAssignedTo(this);
		return false;
	}

	/**
	 * An empty target collection accepts anything; otherwise, a match with any one target is
	 * enough.
	 */
	default boolean canBeAssignedTo(Collection<? extends IG5Type> types) {
		if (types.isEmpty())
			return true;
		for (IG5Type type : types) {
			if (canBeAssignedTo(type))
				return true;
		}
		return false;
	}

	/**
	 * Searches depth-first through getBaseTypes and returns the first base whose spec equals the
	 * given spec, or this type itself when its own spec matches.
	 */
	@Override
	default @Nullable IG5Type getBaseWithSpec(G5TypeSpec spec) {
		if (spec.equals(this.getSpec()))
			return this;
		for (IG5Type superType : this.getBaseTypes()) {
			IG5Type base = superType.getBaseWithSpec(spec);
			if (base != null)
				return base;
		}
		return null;
	}
	@Nullable G5GenType getGenericBase(G5GenTypeSpec genSpec);

	/**
	 * The English signature serves as the serialized name.
	 */
	default String serializeByName() {
		return this.getSignature(LangAlias.English);
	}

	String serializeById();

	static IG5Type resolveBySignature(String signature, ITypeSpecByNameProvider provider, INamespaceRegistry nsRegistry, INamespaceContext nsContext) {
		return G5Types.resolveBySignature(signature, provider, nsRegistry, nsContext);
	}

	static IG5Type deserializeByName(String serialized, ITypeSpecByQNameProvider provider) {
		return G5Types.deserializeByName(serialized, provider);
	}

	static IG5Type deserializeById(String serialized, ITypeSpecByIdProvider provider) {
		return G5Types.deserializeById(serialized, provider);
	}

	/**
	 * Every assigned type must fit varType, and an empty assignmentType trivially passes.
	 */
	static boolean canHoldValue(
			Collection<? extends IG5Type> varType,
			Collection<? extends IG5Type> assignmentType
	) {
		for (IG5Type type : assignmentType) {
			if (!type.canBeAssignedTo(varType))
				return false;
		}

		return true;
	}

	static boolean canHoldValueWithUndef(
			Collection<? extends IG5Type> varType,
			Collection<? extends IG5Type> assignmentType
	) {
		for (IG5Type type : assignmentType) {
			// Undefined is ignored only when it sits beside other types, so {A, Undefined} needs
			// only A to fit.
			if (type == UndefinedG5Type.INSTANCE && assignmentType.size() > 1)
				continue;
			if (!type.canBeAssignedTo(varType))
				return false;
		}

		return true;
	}

	static IG5Type makeRaw(G5TypeSpec spec) {
		// A simple type is its own spec; any other spec becomes a raw generic type.
		return spec instanceof G5SimpleType
				? (IG5Type) spec
				: G5GenType.makeRaw((G5GenTypeSpec) spec);
	}

	static Set<G5TypeSpec> getInnerSpecs(Collection<? extends IG5Type> types) {
		Set<G5TypeSpec> specs = new HashSet<>();
		for (IG5Type type : types)
			G5Types.addInnerSpecs(type, specs);
		return specs;
	}

	/**
	 * Recursive: an empty argument set at any nesting depth makes the type unknown.
	 */
	static boolean hasUnknownParams(IG5Type t) {
		if (t instanceof G5SimpleType)
			return false;
		G5GenType type = (G5GenType) t;
		for (int i = 0; i < type.getTypeArgCount(); i++) {
			Set<? extends IG5Type> args = type.typeArg(i);
			if (args.isEmpty())
				return true;
			for (IG5Type arg : args) {
				if (hasUnknownParams(arg))
					return true;
			}
		}
		return false;
	}

	static boolean hasNoUnknownParams(IG5Type type) {
		return !hasUnknownParams(type);
	}

	/**
	 * Returns the index of the first parameter that needs a default value, whose argument has no
	 * computable default, and whose argument is either a union or a single type that
	 * hasInitChecker rejects. Returns -1 when there is none.
	 */
	static int getNeedsDefaultParamIdx(IG5Type type, Predicate<IG5Type> hasInitChecker) {
		if (type instanceof G5SimpleType)
			return -1;
		G5GenType genType = (G5GenType) type;
		G5GenTypeSpec spec = genType.getSpec();
		for (int i = 0; i < spec.genParamsCount(); i++) {
			if (!spec.genParamBounds(i).needsDefaultValue)
				continue;

			Set<? extends IG5Type> arg = genType.typeArg(i);

			if (G5TypeSet.computeDefaultValue(arg) != null)
				continue;

			if (arg.size() > 1 || !hasInitChecker.test(Iterables.getOnlyElement(arg)))
				return i;
		}
		return -1;
	}

	static boolean hasUnknown(Collection<? extends IG5Type> types) {
		// Here an empty collection counts as unknown, unlike canBeAssignedTo, where an empty
		// collection accepts anything.
		if (types.isEmpty())
			return true;
		for (IG5Type type : types) {
			if (hasUnknownParams(type))
				return true;
		}
		return false;
	}

	static boolean hasNoUnknown(Collection<? extends IG5Type> types) {
		return !hasUnknown(types);
	}
}
