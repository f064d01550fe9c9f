/*
 * Exposes a generic spec together with one argument set per parameter, and resolves type
 * references into concrete type sets against a context. Contexts are never modified in place:
 * addBound and addGeneric copy their state into a new context.
 */
package com.e1c.g5rt.types;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface IGeneric {

	IGenericSpec getSpec();

	List<? extends Set<? extends IG5Type>> getTypeArgs();

	default Set<? extends IG5Type> typeArg(int i) {
		return getTypeArgs().get(i);
	}

	default int getTypeArgCount() {
		return getTypeArgs().size();
	}

	/**
	 * The parameter name is turned into an index through the spec's genParamIndx.
	 */
	default Set<? extends IG5Type> typeArg(String name) {
		return typeArg(getSpec().genParamIndx(name));
	}

	static Set<? extends IG5Type> resolve(IG5TypeRef ref, G5TypeResolveContext context) {
		// Concrete types resolve to themselves; every other ref must be an IG5ResolvableTypeRef.
		if (ref instanceof IG5Type)
			return ((IG5Type) ref).asTypeSet();
		return ((IG5ResolvableTypeRef) ref).resolveBy(context);
	}

	static IG5Type resolve(IG5TypeSpecRef ref, G5TypeResolveContext context) {
		// The ref must resolve to exactly one type, otherwise getOnlyElement throws.
		return Iterables.getOnlyElement(resolve((IG5TypeRef) ref, context));
	}

	static G5TypeSet resolve(Collection<? extends IG5TypeRef> refs, G5TypeResolveContext context) {
		if (refs.isEmpty())
			return G5TypeSet.emptyTypeSet();

		// A G5TypeSet is returned as it is, without resolving its members.
		if (refs instanceof G5TypeSet)
			return (G5TypeSet) refs;

		G5TypeSet.G5TypeSetBuilder result = G5TypeSet.builder();
		for (IG5TypeRef ref : refs) {
			Set<? extends IG5Type> resolved = resolve(ref, context);
			// A single member that resolves to nothing empties the whole result.
			if (resolved.isEmpty())
				return G5TypeSet.emptyTypeSet();
			result.addAll(resolved);
		}

		return result.build();
	}

	static IGeneric fromSpecAndArgs(
			final IGenericSpec spec,
			final List<? extends Set<? extends IG5Type>> args
	) {
		// Wraps the given spec and list directly, so later changes to the list show through.
		return new IGeneric() {

			@Override
			public IGenericSpec getSpec() {
				return spec;
			}

			@Override
			public List<? extends Set<? extends IG5Type>> getTypeArgs() {
				return args;
			}
		};
	}

	final class G5TypeResolveContext {
		/**
		 * This multimap is shared by every context from resolveContext; addBound copies before
		 * writing, so the shown code never adds to it.
		 */
		private static final Multimap<G5TypeVariable, G5TypeSet> EMPTY_BOUNDS = ArrayListMultimap.<G5TypeVariable, G5TypeSet>create();

		final IGeneric generics[];
		final Multimap<G5TypeVariable, G5TypeSet> additionalBounds;

		public static G5TypeResolveContext resolveContext(IGeneric... generics) {
			return new G5TypeResolveContext(generics, EMPTY_BOUNDS);
		}

		public G5TypeResolveContext(IGeneric[] generics, Multimap<G5TypeVariable, G5TypeSet> additionalBounds) {
			this.generics = generics;
			this.additionalBounds = additionalBounds;
		}

		public G5TypeResolveContext addBound(G5TypeVariable var, G5TypeSet bound) {
			// Copying keeps the bounds of earlier contexts unchanged.
			Multimap<G5TypeVariable, G5TypeSet> bounds = ArrayListMultimap.<G5TypeVariable, G5TypeSet>create(additionalBounds);
			bounds.put(var, bound);
			return new G5TypeResolveContext(generics, bounds);
		}

		public G5TypeResolveContext addGeneric(IGeneric generic) {
			// The new generic is appended after the existing ones.
			IGeneric[] generics = new IGeneric[this.generics.length + 1];
			System.arraycopy(this.generics, 0, generics, 0, this.generics.length);
			generics[generics.length - 1] = generic;
			return new G5TypeResolveContext(generics, additionalBounds);
		}
	}
}
