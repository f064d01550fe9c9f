/*
 * Represents a generic spec applied to arguments, one G5TypeSet per parameter, where an empty set
 * means the argument is unknown. The bases are derived lazily by resolving the spec's base
 * references against this type's arguments. Both the bases and the one-type set are cached in
 * transient volatile fields. Assignability first compares the arguments of the same spec by each
 * parameter's variance, then walks the bases recursively, and getGenericBase walks them the same
 * way. Equality relies on spec identity plus argument equality, and hashCode follows the same
 * rule.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A generic spec with its arguments: one set of types a parameter; an empty set is an unknown
 * argument.
 */
public class G5GenType implements IG5Type, IGeneric {

	private final G5GenTypeSpec spec;
	private final List<G5TypeSet> args;
	/**
	 * Computed on first use and not serialized; two threads may both compute it, the last write
	 * wins, and volatile makes the stored value visible to other threads.
	 */
	private transient volatile Set<? extends IG5Type> baseTypes;
	private transient volatile G5TypeSet typeSet;

	protected G5GenType(G5GenTypeSpec spec, List<G5TypeSet> args) {
		this.spec = spec;
		this.args = args;
	}

	/**
	 * The spec with every argument unknown.
	 */
	public static G5GenType makeRaw(G5GenTypeSpec spec) {
		// Adds one empty set per parameter, so a two-parameter spec gives [{}, {}]; it goes
		// through createType so the spec can return its own subclass.
		ImmutableList.Builder<G5TypeSet> args = ImmutableList.builder();
		for (int i = 0; i < spec.genParamsCount(); i++)
			args.add(G5TypeSet.emptyTypeSet());
		return spec.createType(args.build());
	}

	@Override
	public G5GenTypeSpec getSpec() {
		return spec;
	}

	@Override
	public List<G5TypeSet> getTypeArgs() {
		return args;
	}

	@Override
	public G5TypeSet typeArg(int i) {
		return args.get(i);
	}

	/**
	 * The bases of the spec, with this type's arguments put in for the spec's parameters.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		Set<? extends IG5Type> result = baseTypes;
		if (result == null) {
			// Base references may name the spec's type variables; the context built from this type
			// supplies its arguments for them.
			result = IGeneric.resolve(spec.getBaseSpecsInt(), IGeneric.G5TypeResolveContext.resolveContext(this));
			baseTypes = result;
		}
		return result;
	}

	/**
	 * A type of the same spec takes the value if each argument fits by its parameter's kind: an
	 * IN_OUT argument must be equal, an OUT one assignable to the target's, an IN one the other
	 * way round; an unknown argument on either side fits. Otherwise one of the bases must be
	 * assignable.
	 */
	@Override
	public boolean canBeAssignedTo(IG5Type type) {
		if (type == this)
			return true;
		// The specs are compared by identity, and argsFit then lines up the two argument lists by
		// position.
		if (type instanceof G5GenType && ((G5GenType) type).spec == spec) {
			if (argsFit((G5GenType) type))
				return true;
		}
		for (IG5Type base : getBaseTypes()) {
			if (base.canBeAssignedTo(type))
				return true;
		}
		return false;
	}

	private boolean argsFit(G5GenType target) {
		for (int i = 0; i < args.size(); i++) {
			G5TypeSet mine = args.get(i);
			G5TypeSet theirs = target.args.get(i);
			// An unknown argument on either side fits anything, so a type built by makeRaw fits
			// every specialization of its spec argument by argument.
			if (mine.isEmpty() || theirs.isEmpty())
				continue;
			switch (spec.genParamKind(i)) {
			case OUT:
				// OUT passes the target's set first, as the holder of ours; IN swaps the order.
				if (!IG5Type.canHoldValue(theirs, mine))
					return false;
				break;
			case IN:
				if (!IG5Type.canHoldValue(mine, theirs))
					return false;
				break;
			default:
				// IN_OUT, and any kind not listed above, needs the two sets to be equal.
				if (!mine.equals(theirs))
					return false;
			}
		}
		return true;
	}

	@Override
	public @Nullable G5GenType getGenericBase(G5GenTypeSpec genSpec) {
		// Identity again; the search is depth first through the bases, and the first match found
		// is returned.
		if (spec == genSpec)
			return this;
		for (IG5Type base : getBaseTypes()) {
			G5GenType found = base.getGenericBase(genSpec);
			if (found != null)
				return found;
		}
		return null;
	}

	@Override
	public String getSignature(LangAlias alias) {
		return G5TypesFormatter.format(spec, false, args, s -> s.getQNames().getFullName(alias), alias, false, false,
				Collections.<IGenericSpec>emptyList()).getFirst();
	}

	@Override
	public boolean isStd() {
		// An unknown (empty) argument adds no types to check, so a raw type of a standard spec
		// counts as standard.
		if (!spec.isStd())
			return false;
		for (G5TypeSet arg : args) {
			for (IG5Type type : arg) {
				if (!type.isStd())
					return false;
			}
		}
		return true;
	}

	@Override
	public G5TypeSet asTypeSet() {
		G5TypeSet result = typeSet;
		if (result == null) {
			result = G5TypeSet.typeSet(this);
			typeSet = result;
		}
		return result;
	}

	@Override
	public IG5Type getG5Type() {
		return TypeG5Type.of(this);
	}

	@Override
	public String serializeById() {
		// Builds the spec's unique id followed by the argument ids in angle brackets, separated by
		// commas: two arguments give id<a,b>.
		StringBuilder sb = new StringBuilder(spec.getUniqueId()).append('<');
		for (int i = 0; i < args.size(); i++) {
			if (i > 0)
				sb.append(',');
			sb.append(G5TypeSet.serializeById(args.get(i)));
		}
		return sb.append('>').toString();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof G5GenType))
			return false;
		G5GenType other = (G5GenType) obj;
		return spec == other.spec && args.equals(other.args);
	}

	@Override
	public final int hashCode() {
		// Uses identityHashCode to match the identity comparison of specs in equals.
		return System.identityHashCode(spec) * 31 + args.hashCode();
	}

	@Override
	public String toString() {
		return getSignature(LangAlias.English);
	}
}
