/*
 * Adds lookup by bare name to lookup by qualified name, and offers two ways to build a provider:
 * one over a fixed list of specs, and one that chains other providers. The fixed-list provider
 * scans its list in order on every query. The chained provider asks its providers in the order
 * they were given.
 */
package com.e1c.g5rt.types.serv;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public interface ITypeSpecByNameProvider extends ITypeSpecByQNameProvider {
	/** A provider that knows no type. */
	ITypeSpecByNameProvider EMPTY = forTypes(ImmutableList.<G5TypeSpec>of());

	/**
	 * The types with the name in any namespace, in either language.
	 */
	Collection<G5TypeSpec> findByName(Name name);

	/**
	 * A provider of the given types only.
	 */
	static ITypeSpecByNameProvider forTypes(final Collection<? extends G5TypeSpec> types) {
		// Copied once, so later changes to the caller's collection do not reach the provider;
		// ImmutableList.copyOf also rejects null elements.
		final List<G5TypeSpec> all = ImmutableList.copyOf(types);
		return new ITypeSpecByNameProvider() {
			@Override
			public @Nullable G5TypeSpec findByQName(QName name) {
				// The first match wins, so if two specs share a qualified name, the one earlier in
				// the list is returned.
				for (G5TypeSpec spec : all) {
					if (spec.getQNames().hasQName(name))
						return spec;
				}
				return null;
			}

			@Override
			public Collection<G5TypeSpec> findByName(Name name) {
				// A new list on every call; it is empty when nothing matches, never null.
				List<G5TypeSpec> result = new java.util.ArrayList<>();
				for (G5TypeSpec spec : all) {
					if (spec.getQNames().hasName(name.getName()))
						result.add(spec);
				}
				return result;
			}
		};
	}

	static ITypeSpecByNameProvider forTypes(G5TypeSpec... types) {
		return forTypes(Arrays.asList(types));
	}

	/**
	 * A provider that asks the providers in turn: a qualified name is the first one's answer, a
	 * bare name all of their answers.
	 */
	static ITypeSpecByNameProvider compound(final ITypeSpecByNameProvider... providers) {
		return new ITypeSpecByNameProvider() {
			@Override
			public @Nullable G5TypeSpec findByQName(QName name) {
				// Providers are asked in argument order, and the search stops at the first
				// non-null answer; with no providers, the result is null.
				for (ITypeSpecByNameProvider provider : providers) {
					G5TypeSpec spec = provider.findByQName(name);
					if (spec != null)
						return spec;
				}
				return null;
			}

			@Override
			public Collection<G5TypeSpec> findByName(Name name) {
				// The LinkedHashSet drops a spec that several providers return, while keeping the
				// order in which specs were first seen.
				Set<G5TypeSpec> result = new LinkedHashSet<>();
				for (ITypeSpecByNameProvider provider : providers)
					result.addAll(provider.findByName(name));
				return ImmutableList.copyOf(result);
			}
		};
	}
}
