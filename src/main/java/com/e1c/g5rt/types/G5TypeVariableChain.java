/*
 * A dotted path of generic parameter names, such as T.Item. The first name resolves as a
 * G5TypeVariable would, and each further name picks, from every type reached so far, the argument
 * that type gives to that parameter. follow does the stepping for both resolveBy and
 * reparameterizeBy. typeArg finds a parameter through a type's bases and is also used by G5Types'
 * signature parser.
 */
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

/**
 * A chain of generic parameter names: the first names a parameter of the generic in the context,
 * each next one a parameter of the types that the previous resolves to.
 */
public final class G5TypeVariableChain implements IG5ResolvableTypeRef {

	/**
	 * Holds at least one name; the first is a parameter of the generic in the context.
	 */
	private final List<String> names;

	private G5TypeVariableChain(List<String> names) {
		this.names = names;
	}

	public static G5TypeVariableChain typeVariableChain(String... names) {
		if (names.length == 0)
			throw new IllegalArgumentException("Empty type variable chain"); //$NON-NLS-1$
		// The array is cloned because Arrays.asList is a view over it; later changes by the caller
		// cannot reach the chain.
		return new G5TypeVariableChain(Arrays.asList(names.clone()));
	}

	public List<String> getNames() {
		return names;
	}

	@Override
	public Set<? extends IG5Type> resolveBy(IGeneric.G5TypeResolveContext context) {
		Set<? extends IG5Type> current = G5TypeVariable.typeVariable(names.get(0)).resolveBy(context);
		return follow(current, 1);
	}

	/**
	 * Takes the next names' arguments from the types; a type without such a parameter adds
	 * nothing.
	 */
	private G5TypeSet follow(Set<? extends IG5Type> types, int from) {
		// Each step unions the arguments over all current types. For example, names [T, Item] with
		// T giving {Holder<Item = X>, Plain}, where Plain has no Item anywhere, give {X}; an empty
		// set stays empty.
		G5TypeSet current = G5TypeSet.typeSet(types);
		for (int i = from; i < names.size(); i++) {
			G5TypeSet.G5TypeSetBuilder next = G5TypeSet.builder();
			for (IG5Type type : current) {
				Set<? extends IG5Type> arg = typeArg(type, names.get(i));
				if (arg != null)
					next.addAll(arg);
			}
			current = next.build();
		}
		return current;
	}

	/**
	 * The argument that the type gives its parameter of that name, or that it gives the nearest
	 * base declaring one (an ArrayDataSource's DataType is its DataSource's ItemDataType); null if
	 * none does.
	 */
	static Set<? extends IG5Type> typeArg(IG5Type type, String name) {
		// The type's own parameter wins; otherwise the bases are searched depth first and the
		// first one that has the parameter answers.
		if (type instanceof G5GenType && ((G5GenType) type).getSpec().genParamIndx(name) >= 0)
			return ((G5GenType) type).typeArg(name);
		for (IG5Type base : type.getBaseTypes()) {
			Set<? extends IG5Type> arg = typeArg(base, name);
			if (arg != null)
				return arg;
		}
		return null;
	}

	@Override
	public Set<? extends IG5TypeRef> reparameterizeBy(G5ParameterizedType params) {
		Set<? extends IG5TypeRef> first = G5TypeVariable.typeVariable(names.get(0)).reparameterizeBy(params);
		// If the first name maps to another variable, the chain is renamed: T.Item with T mapped
		// to U becomes U.Item. A first name that params lacks maps to itself, so it gives an equal
		// chain.
		if (first.size() == 1) {
			IG5TypeRef ref = first.iterator().next();
			if (ref instanceof G5TypeVariable) {
				String[] renamed = names.toArray(new String[0]);
				renamed[0] = ((G5TypeVariable) ref).getName();
				return Collections.singleton(typeVariableChain(renamed));
			}
		}
		boolean allTypes = true;
		// When the first name maps to concrete types, the rest of the chain is resolved now; an
		// empty mapping also counts as all types and gives the empty set.
		for (IG5TypeRef ref : first)
			allTypes &= ref instanceof IG5Type;
		if (allTypes) {
			@SuppressWarnings("unchecked")
			Set<? extends IG5Type> types = (Set<? extends IG5Type>) first;
			return follow(types, 1);
		}
		// A mix of types and other references leaves the chain unchanged.
		return Collections.singleton(this);
	}

	@Override
	public String formatBy(Function<G5TypeSpec, String> coder, LangAlias alias, boolean addSpaces,
			List<IGenericSpec> genericContext) {
		// Only the first name is put into the language; the others are written as stored, joined
		// by '.'.
		StringBuilder sb = new StringBuilder(
				G5TypeVariable.typeVariable(names.get(0)).formatBy(coder, alias, addSpaces, genericContext));
		for (int i = 1; i < names.size(); i++)
			sb.append('.').append(names.get(i));
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || obj instanceof G5TypeVariableChain && names.equals(((G5TypeVariableChain) obj).names);
	}

	@Override
	public int hashCode() {
		return names.hashCode();
	}

	@Override
	public String toString() {
		return String.join(".", names); //$NON-NLS-1$
	}
}
