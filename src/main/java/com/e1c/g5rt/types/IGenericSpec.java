/*
 * Describes generic parameters by index, from 0 to genParamsCount() - 1: each has a name, a
 * variance kind, bounds and an optional default, and parameters can be looked up by name.
 * GenBounds checks an argument against its bounds and reports the outcome as a BoundsCheckResult.
 * G5SpecializationException carries that result together with the index of the failing argument.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.Term;

/**
 * Something with generic parameters: a generic type spec, or a generic method.
 */
public interface IGenericSpec {

	int genParamsCount();

	Term genParamName(int num);

	GenParamKind genParamKind(int num);

	GenBounds genParamBounds(int num);

	/**
	 * The argument that the parameter takes when none is given, or null if it must be given.
	 */
	@Nullable G5TypeSet genParamDefault(int num);

	/**
	 * Whether the arguments can only be written by name.
	 */
	default boolean onlyNamedArgs() {
		return false;
	}

	/**
	 * The index of the parameter with the name in either language, or -1.
	 */
	default int genParamIndx(String name) {
		// Scans in index order, so if two parameters share a name the lower index is returned.
		for (int i = 0; i < genParamsCount(); i++) {
			if (genParamName(i).hasValue(name))
				return i;
		}
		return -1;
	}

	/**
	 * How a parameter's argument varies when a value is assigned: IN accepts a wider argument,
	 * OUT a narrower one, IN_OUT only an equal one.
	 */
	enum GenParamKind {
		IN, OUT, IN_OUT
	}

	/**
	 * The types that a parameter's argument must be assignable to (none: any), and whether a
	 * value of a type with that parameter needs a default value for it. The bounds may refer to
	 * other parameters; such bounds are checked where the references are resolved.
	 */
	final class GenBounds {
		/**
		 * Shared value with no bounds: check always returns OK for it, and no default value is
		 * required.
		 */
		public static final GenBounds EMPTY_BOUNDS = new GenBounds(G5TypeSet.emptyTypeSet(), false);

		/**
		 * Stored by reference as passed; equals and hashCode read it, so later changes to the set
		 * alter both.
		 */
		public final java.util.Set<? extends IG5TypeRef> bounds;
		public final boolean needsDefaultValue;

		public GenBounds(java.util.Set<? extends IG5TypeRef> bounds, boolean needsDefaultValue) {
			this.bounds = bounds;
			this.needsDefaultValue = needsDefaultValue;
		}

		public static GenBounds typeBounds(G5TypeSet bounds) {
			return new GenBounds(bounds, false);
		}

		public static GenBounds typeBounds(IG5Type... bounds) {
			return new GenBounds(G5TypeSet.typeSet(bounds), false);
		}

		/**
		 * Whether the argument meets the bounds: each of its types is assignable to one of them.
		 */
		public BoundsCheckResult check(java.util.Set<? extends IG5Type> arg) {
			G5TypeSet.G5TypeSetBuilder types = G5TypeSet.builder();
			for (IG5TypeRef bound : bounds) {
				// A single unresolved bound, such as a reference to another parameter, makes the
				// check return OK at once, even if other bounds are concrete.
				if (!(bound instanceof IG5Type))
					return BoundsCheckResult.OK;
				types.add((IG5Type) bound);
			}
			G5TypeSet concrete = types.build();
			// An empty bound set accepts any argument; otherwise the argument must fit the
			// concrete bounds as IG5Type.canHoldValue judges them.
			if (concrete.isEmpty() || IG5Type.canHoldValue(concrete, arg))
				return BoundsCheckResult.OK;
			return BoundsCheckResult.UNSATISFIED_TYPES_BOUND;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (!(obj instanceof GenBounds))
				return false;
			GenBounds other = (GenBounds) obj;
			return needsDefaultValue == other.needsDefaultValue && bounds.equals(other.bounds);
		}

		@Override
		public int hashCode() {
			// Doubling the set's hash and adding the flag gives values that differ only in
			// needsDefaultValue different hashes, consistent with equals.
			return bounds.hashCode() * 2 + (needsDefaultValue ? 1 : 0);
		}
	}

	enum BoundsCheckResult {
		OK, UNSATISFIED_TYPES_BOUND
	}

	/**
	 * Thrown when a generic is specialized with arguments that do not fit its parameters.
	 */
	class G5SpecializationException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public final IGenericSpec spec;
		/**
		 * Index into typeArgs of the argument that failed its parameter's check.
		 */
		public final int argIndex;
		public final java.util.List<? extends java.util.Set<? extends IG5Type>> typeArgs;
		public final BoundsCheckResult result;

		public G5SpecializationException(IGenericSpec spec, java.util.List<? extends java.util.Set<? extends IG5Type>> typeArgs,
				int argIndex, BoundsCheckResult result) {
			// The result's enum name becomes the message, for example UNSATISFIED_TYPES_BOUND.
			super(result.name());
			this.spec = spec;
			this.typeArgs = typeArgs;
			this.argIndex = argIndex;
			this.result = result;
		}
	}
}
