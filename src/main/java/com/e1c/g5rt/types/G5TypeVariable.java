/*
 * A placeholder for a generic parameter, identified only by its English name. resolveBy swaps it
 * for the argument that a generic in the context gives, reparameterizeBy swaps it for the argument
 * of a parameterized base, and formatBy prints it in the requested language. Two variables with
 * the same name are equal.
 */
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

/**
 * A reference to a generic parameter by its English name; it resolves to the argument that the
 * generic in the context has for that parameter.
 */
public final class G5TypeVariable implements IG5ResolvableTypeRef, IG5TypeSpecRef {

	private final String name;

	private G5TypeVariable(String name) {
		this.name = name;
	}

	/**
	 * Makes a new instance on each call; equality is by name, so any two such instances compare
	 * equal.
	 */
	public static G5TypeVariable typeVariable(String name) {
		return new G5TypeVariable(name);
	}

	/**
	 * A variable has no spec until it is resolved: null.
	 */
	@Override
	public G5TypeSpec getSpec() {
		return null;
	}

	@Override
	public IG5TypeSpecSource getBaseWithSpec(G5TypeSpec spec) {
		return null;
	}

	@Override
	public String getSignature(LangAlias alias) {
		return IG5ResolvableTypeRef.super.getSignature(alias);
	}

	public String getName() {
		return name;
	}

	/**
	 * A bound added to the context wins; else the argument of the innermost generic that has the
	 * parameter; else the variable is unknown (an empty set).
	 */
	@Override
	public Set<? extends IG5Type> resolveBy(IGeneric.G5TypeResolveContext context) {
		Collection<G5TypeSet> bounds = context.additionalBounds.get(this);
		// Bounds added for this variable win over the generics; when there are several, the last
		// one listed is used.
		if (!bounds.isEmpty()) {
			G5TypeSet last = null;
			for (G5TypeSet bound : bounds)
				last = bound;
			return last;
		}
		// The generics are scanned from the end, innermost first; the index must also lie within
		// the generic's actual arguments.
		for (int i = context.generics.length - 1; i >= 0; i--) {
			IGeneric generic = context.generics[i];
			int idx = generic.getSpec().genParamIndx(name);
			if (idx >= 0 && idx < generic.getTypeArgCount())
				return generic.typeArg(idx);
		}
		// The empty set means the argument is unknown.
		return G5TypeSet.emptyTypeSet();
	}

	@Override
	public Set<? extends IG5TypeRef> reparameterizeBy(G5ParameterizedType params) {
		// For example, variable T against a parameterized Base whose first parameter is T, with
		// argument {String}, gives {String}; a name that Base lacks leaves the variable itself.
		int idx = params.getSpec().genParamIndx(name);
		if (idx >= 0 && idx < params.getTypeArgs().size())
			return params.getTypeArgs().get(idx);
		return Collections.singleton(this);
	}

	/**
	 * The parameter's name in the language, taken from the generic in the context that has it.
	 */
	@Override
	public String formatBy(Function<G5TypeSpec, String> coder, LangAlias alias, boolean addSpaces,
			List<IGenericSpec> genericContext) {
		// The first spec in the context that declares the name supplies its name in the language;
		// otherwise the stored English name is printed.
		for (IGenericSpec spec : genericContext) {
			int idx = spec.genParamIndx(name);
			if (idx >= 0)
				return spec.genParamName(idx).inLang(alias);
		}
		return name;
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || obj instanceof G5TypeVariable && name.equals(((G5TypeVariable) obj).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
