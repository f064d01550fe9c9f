/*
 * Base for generic type specs: a subclass gives the parameter count and may override each
 * parameter's variance, bounds and default, and the base references. specialize turns argument
 * sets into a G5GenType. It fills the missing trailing arguments with defaults or unknowns, checks
 * every argument against its bounds, and then calls createType, which subclasses can override to
 * return their own type class.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The spec of a generic type: its arguments turn it into a {@link G5GenType}.
 */
public abstract class G5GenTypeSpec extends G5TypeSpec implements IGenericSpec {
	private static final long serialVersionUID = 1L;

	/**
	 * The references to the bases, which may use this spec's parameters as type variables. By
	 * default the root type Object.
	 */
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		return ObjectG5Type.typeSet();
	}

	/**
	 * A parameter is invariant unless the spec tells otherwise.
	 */
	@Override
	public GenParamKind genParamKind(int num) {
		return GenParamKind.IN_OUT;
	}

	/**
	 * A parameter takes any argument unless the spec bounds it.
	 */
	@Override
	public GenBounds genParamBounds(int num) {
		return GenBounds.EMPTY_BOUNDS;
	}

	/**
	 * A parameter has no default unless the spec gives one.
	 */
	@Override
	public @Nullable G5TypeSet genParamDefault(int num) {
		return null;
	}

	/**
	 * The references to the bases.
	 */
	public final Set<? extends IG5TypeSpecRef> getBaseSpecRefs() {
		// Declared final, so it always returns getBaseSpecsInt, even when a subclass overrides
		// getBaseSpecs.
		return getBaseSpecsInt();
	}

	@Override
	public Set<? extends IG5TypeSpecRef> getBaseSpecs() {
		return getBaseSpecsInt();
	}

	/**
	 * The type with these arguments, one set a parameter; a parameter without an argument takes
	 * its default, or stays unknown (an empty set).
	 *
	 * @throws IGenericSpec.G5SpecializationException if an argument is out of its parameter's bounds
	 */
	@SafeVarargs
	public final G5GenType specialize(Set<? extends IG5Type>... args) {
		// Wraps the varargs as a list and passes them to the list overload.
		return specialize(Arrays.asList(args));
	}

	public G5GenType specialize(List<? extends Set<? extends IG5Type>> args) {
		int count = genParamsCount();
		// Fewer arguments than parameters is allowed; more than that throws an
		// IllegalArgumentException.
		if (args.size() > count)
			throw new IllegalArgumentException("Too many type arguments for " + getQNames().getFullNameEn()); //$NON-NLS-1$
		ImmutableList.Builder<G5TypeSet> full = ImmutableList.builder();
		for (int i = 0; i < count; i++) {
			if (i < args.size()) {
				full.add(G5TypeSet.typeSet((Collection<? extends IG5Type>) args.get(i)));
			} else {
				// For a spec with 3 parameters given 1 argument, parameters 1 and 2 take their
				// defaults, or an empty set where genParamDefault returns null.
				G5TypeSet def = genParamDefault(i);
				full.add(def != null ? def : G5TypeSet.emptyTypeSet());
			}
		}
		List<G5TypeSet> typeArgs = full.build();
		// Runs after the list is filled, so defaults and unknown arguments are checked too; the
		// first failing parameter throws with its index and the check result.
		for (int i = 0; i < count; i++) {
			BoundsCheckResult result = genParamBounds(i).check(typeArgs.get(i));
			if (result != BoundsCheckResult.OK)
				throw new G5SpecializationException(this, typeArgs, i, result);
		}
		return createType(typeArgs);
	}

	@Override
	public IG5TypeSpecSource getGenericBase(G5GenTypeSpec genSpec) {
		// Asked for itself, the spec answers with its parameterized form, where each parameter
		// stands as its own type variable.
		return genSpec == this ? G5ParameterizedType.asParameterized(this) : super.getGenericBase(genSpec);
	}

	/**
	 * Makes the type of this spec with these arguments.
	 */
	protected G5GenType createType(List<G5TypeSet> args) {
		// Called only once the arguments are complete and within bounds; makeRaw in G5GenType
		// calls it directly.
		return new G5GenType(this, args);
	}

	/**
	 * Whether a type derives from this spec only by extending it, never as a value of its own.
	 */
	public boolean isExtendsOnly() {
		return false;
	}
}
