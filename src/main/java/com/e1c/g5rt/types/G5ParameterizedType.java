/*
 * A reference to a generic spec whose arguments are sets of type references, such as type
 * variables; it is used where a spec names its bases. Resolving turns every reference into
 * concrete types through a resolve context, then specializes the spec. Reparameterizing
 * substitutes another parameterized type's arguments without resolving anything. getBaseWithSpec
 * uses reparameterizing to carry the arguments up the base chain, and equality and hashing follow
 * the G5GenType rule.
 */
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

/**
 * A generic spec whose arguments are references still to be resolved, such as the type
 * variables of the spec that names it as a base.
 */
public final class G5ParameterizedType implements IG5TypeSpecRef, IG5ResolvableTypeRef {

	private final G5GenTypeSpec spec;
	/**
	 * One set of references per parameter position; all three factories build this outer list as
	 * an ImmutableList.
	 */
	private final List<? extends Set<? extends IG5TypeRef>> args;

	private G5ParameterizedType(G5GenTypeSpec spec, List<? extends Set<? extends IG5TypeRef>> args) {
		this.spec = spec;
		this.args = args;
	}

	/**
	 * @param args a collection of type references for each parameter
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static G5ParameterizedType parameterized(G5GenTypeSpec spec, List<? extends Collection> args) {
		ImmutableList.Builder<Set<? extends IG5TypeRef>> sets = ImmutableList.builder();
		for (Collection arg : args)
			sets.add(arg instanceof Set ? (Set<? extends IG5TypeRef>) arg : ImmutableSet.copyOf(arg));
		return new G5ParameterizedType(spec, sets.build());
	}

	/**
	 * The spec with the variables of the given names as its arguments.
	 */
	public static G5ParameterizedType parameterized(G5GenTypeSpec spec, String... typeArgNames) {
		ImmutableList.Builder<Set<? extends IG5TypeRef>> args = ImmutableList.builder();
		for (String name : typeArgNames)
			args.add(Collections.singleton(G5TypeVariable.typeVariable(name)));
		return new G5ParameterizedType(spec, args.build());
	}

	/**
	 * The spec with each parameter as its argument: the variable of the same name.
	 */
	public static G5ParameterizedType asParameterized(G5GenTypeSpec spec) {
		ImmutableList.Builder<Set<? extends IG5TypeRef>> args = ImmutableList.builder();
		for (int i = 0; i < spec.genParamsCount(); i++)
			args.add(Collections.singleton(G5TypeVariable.typeVariable(spec.genParamName(i).en())));
		return new G5ParameterizedType(spec, args.build());
	}

	@Override
	public G5GenTypeSpec getSpec() {
		return spec;
	}

	public List<? extends Set<? extends IG5TypeRef>> getTypeArgs() {
		return args;
	}

	/**
	 * The spec specialized with the arguments resolved; missing arguments take the spec's
	 * defaults.
	 */
	@Override
	public Set<? extends IG5Type> resolveBy(IGeneric.G5TypeResolveContext context) {
		ImmutableList.Builder<Set<? extends IG5Type>> resolved = ImmutableList.builder();
		for (Set<? extends IG5TypeRef> arg : args) {
			G5TypeSet.G5TypeSetBuilder types = G5TypeSet.builder();
			for (IG5TypeRef ref : arg)
				types.addAll(IGeneric.resolve(ref, context));
			resolved.add(types.build());
		}
		// Goes through specialize, so missing arguments take defaults, too many throw, and bounds
		// are checked; the result is the one-type set of the new type.
		return spec.specialize(resolved.build()).asTypeSet();
	}

	@Override
	public Set<? extends IG5TypeRef> reparameterizeBy(G5ParameterizedType params) {
		ImmutableList.Builder<Set<? extends IG5TypeRef>> newArgs = ImmutableList.builder();
		// Substitution only: each argument set is rewritten by params, and the result is still a
		// reference, not a resolved type.
		for (Set<? extends IG5TypeRef> arg : args)
			newArgs.add(params.reparameterize(arg));
		return Collections.singleton(new G5ParameterizedType(spec, newArgs.build()));
	}

	/**
	 * The references with this type's arguments put in for the variables of its spec.
	 */
	public Set<? extends IG5TypeRef> reparameterize(java.util.Collection<? extends IG5TypeRef> refs) {
		ImmutableSet.Builder<IG5TypeRef> result = ImmutableSet.builder();
		for (IG5TypeRef ref : refs) {
			// Resolvable references, nested parameterized types among them, substitute
			// recursively; every other reference is kept as it is.
			if (ref instanceof IG5ResolvableTypeRef)
				result.addAll(((IG5ResolvableTypeRef) ref).reparameterizeBy(this));
			else
				result.add(ref);
		}
		return result.build();
	}

	@Override
	public String formatBy(Function<G5TypeSpec, String> coder, LangAlias alias, boolean addSpaces,
			List<IGenericSpec> genericContext) {
		return G5TypesFormatter.format(spec, true, args, coder, alias, addSpaces, false, genericContext).getFirst();
	}

	/**
	 * This reference, or the first reference to the spec among the spec's bases, with this
	 * reference's arguments put in.
	 */
	@Override
	public IG5TypeSpecSource getBaseWithSpec(G5TypeSpec baseSpec) {
		// Compared by identity: when this reference already names the wanted spec, it is returned
		// with its own arguments.
		if (spec == baseSpec)
			return this;
		for (IG5TypeSpecRef base : spec.getBaseSpecRefs()) {
			// If this is S<X> and S names B<T> as a base, with T one of S's parameters, the base
			// becomes B<X> before the search continues in B's bases.
			Set<? extends IG5TypeRef> refs = reparameterize(Collections.singleton(base));
			for (IG5TypeRef ref : refs) {
				if (ref instanceof IG5TypeSpecSource) {
					IG5TypeSpecSource found = ((IG5TypeSpecSource) ref).getBaseWithSpec(baseSpec);
					if (found != null)
						return found;
				}
			}
		}
		// The search is depth first in the order of getBaseSpecRefs, and null means the spec is
		// never reached.
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof G5ParameterizedType))
			return false;
		G5ParameterizedType other = (G5ParameterizedType) obj;
		return spec == other.spec && args.equals(other.args);
	}

	@Override
	public int hashCode() {
		// Uses the same formula as G5GenType.hashCode, but the two classes never compare equal,
		// because each equals checks its own class.
		return System.identityHashCode(spec) * 31 + args.hashCode();
	}

	@Override
	public String toString() {
		return getSignature(LangAlias.English);
	}
}
