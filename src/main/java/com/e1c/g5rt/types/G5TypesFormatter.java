/*
 * Renders type references and sets of them as text signatures, such as a generic name with
 * angle-bracketed arguments, "(A, B)->R" for function types, and "A|B?" for unions that contain
 * Undefined. Each entry point fixes the spacing and named-argument flags, puts the collection into
 * a stable order, and passes it to appendRefsSet, which prints each member through the
 * single-reference format and, for generic specs, the recursive spec format. A coder function
 * decides how each spec's name is written, and getUnambiguousCoder builds one that shortens names
 * where the namespace context allows. Alongside the text, the helpers report whether every spec
 * passed NamespaceUtils.isNestedInStd.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.ImmutableSortedSet;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class G5TypesFormatter {

	/**
	 * Orders references for display: function types go last, type variables and simple types go
	 * first, and ties within a group are broken by English signature. Two distinct refs with equal
	 * signatures compare as 0, so an ImmutableSortedSet built in toStableOrder keeps only one of
	 * them.
	 */
	static final Comparator<IG5TypeRef> BY_NAME_COMPARATOR = (IG5TypeRef ref1, IG5TypeRef ref2) -> {
		// The identity check returns early, before any signatures are computed.
		if (ref1 == ref2)
			return 0;
		//Функциональные типы всегда ставим в конец
		boolean isFunc1 = ref1 instanceof IG5TypeSpecRef && ((IG5TypeSpecRef) ref1).getSpec() instanceof FuncG5Type;
		boolean isFunc2 = ref2 instanceof IG5TypeSpecRef && ((IG5TypeSpecRef) ref2).getSpec() instanceof FuncG5Type;
		if (isFunc1 && !isFunc2)
			return 1;
		else if (!isFunc1 && isFunc2)
			return -1;

		//Переменные типов и простые типы ставим в начало
		boolean isSimple1 = ref1 instanceof G5TypeVariable || ref1 instanceof G5SimpleType;
		boolean isSimple2 = ref2 instanceof G5TypeVariable || ref2 instanceof G5SimpleType;
		if (isSimple1 && !isSimple2)
			return -1;
		else if (!isSimple1 && isSimple2)
			return 1;

		return ref1.getSignature(LangAlias.English).compareTo(ref2.getSignature(LangAlias.English));
	};

	/**
	 * Produces spaced output (", " and " = ") and prints named-argument notation.
	 */
	public static String format(
			Collection<? extends IG5TypeRef> refs,
			Function<G5TypeSpec, String> coder,
			LangAlias alias,
			List<IGenericSpec> genericContext
	) {
		return format(refs, coder, alias, true, false, genericContext);
	}

	/**
	 * addSpaces false gives compact "A,B" output, and ignoreNamed true prints arguments
	 * positionally even for specs that accept only named arguments.
	 */
	static String format(
			Collection<? extends IG5TypeRef> refs,
			Function<G5TypeSpec, String> coder,
			LangAlias alias,
			boolean addSpaces,
			boolean ignoreNamed,
			List<IGenericSpec> genericContext
	) {
		StringBuilder sb = new StringBuilder();
		// Passing true sorts a plain collection of two or more refs by BY_NAME_COMPARATOR, except
		// a pair that contains Undefined, which keeps the caller's order.
		Collection<? extends IG5TypeRef> stable = toStableOrder(true, refs);
		appendRefsSet(sb, stable, coder, alias, addSpaces, ignoreNamed, genericContext);
		return sb.toString();
	}

	public static String formatUnambiguous(
			IG5TypeRef ref,
			LangAlias alias,
			INamespaceContext context,
			ITypeSpecByNameProvider provider,
			List<IGenericSpec> genericContext
	) {
		Function<G5TypeSpec, String> coder = getUnambiguousCoder(alias, context, provider, null);
		// Only the text half of the pair is returned, and the standard-library flag is dropped.
		return format(ref, coder, alias, true, false, genericContext).getFirst();
	}

	public static String formatUnambiguous(IG5Type type, LangAlias alias, INamespaceContext context, ITypeSpecByNameProvider provider) {
		return formatUnambiguous(type, alias, context, provider, Collections.<IGenericSpec>emptyList());
	}

	public static String formatUnambiguous(
			Collection<? extends IG5TypeRef> refs,
			LangAlias alias,
			INamespaceContext context,
			ITypeSpecByNameProvider provider,
			List<IGenericSpec> genericContext
	) {
		Function<G5TypeSpec, String> coder = getUnambiguousCoder(alias, context, provider, null);
		return format(refs, coder, alias, true, false, genericContext);
	}

	public static String formatUnambiguous(
			Collection<? extends IG5Type> types,
			LangAlias alias,
			INamespaceContext context,
			ITypeSpecByNameProvider provider
	) {
		// Delegates with an empty generic context and no context owner, so inner-type shortening
		// is off.
		return formatUnambiguous(types, alias, context, provider, Collections.<IGenericSpec>emptyList(), null);
	}

	public static String formatUnambiguous(
			Collection<? extends IG5TypeRef> refs,
			LangAlias alias,
			INamespaceContext context,
			ITypeSpecByNameProvider provider,
			List<IGenericSpec> genericContext,
			@Nullable IG5Type contextOwner
	) {
		Function<G5TypeSpec, String> coder = getUnambiguousCoder(alias, context, provider, contextOwner);
		return format(refs, coder, alias, true, false, genericContext);
	}

	public static String formatRef(
			IG5TypeRef ref,
			Function<G5TypeSpec, String> coder,
			LangAlias alias,
			List<IGenericSpec> genericContext
	) {
		return format(ref, coder, alias, true, false, genericContext).getFirst();
	}

	/**
	 * The returned coder writes the shortest name that the context ties to exactly this spec: the
	 * inner type's own name inside its owner, then the quoted bare name if it is the only
	 * unqualified candidate, and otherwise the full qualified name.
	 */
	private static Function<G5TypeSpec, String> getUnambiguousCoder(
			final LangAlias alias,
			final INamespaceContext context,
			final ITypeSpecByNameProvider provider,
			final @Nullable IG5Type contextOwner
	) {
		return new Function<G5TypeSpec, String>() {

			@Override
			public String apply(G5TypeSpec spec) {
				String nameStr = spec.getQNames().getName(alias);

				boolean wasContextCandidate = false;

				//Если мы находимся в контексте и типы совпадают в имене,
				//то возвращаем собственное имя внутреннего типа
				if (contextOwner != null) {
					// The inner-type shortcut applies only when the spec's recorded owner QNames
					// equal the context owner's QNames.
					QNames ownerQNames = contextOwner.getSpec().getQNames();
					if (spec instanceof IG5InnerTypeSpec) {
						IG5InnerTypeSpec innerType = (IG5InnerTypeSpec) spec;
						if (ownerQNames.equals(innerType.getOwnerName())) {
							return innerType.getOwnName().inLang(alias);
						}
					} else {
						// For a spec that is not an inner type, this probes whether the owner has
						// an inner type with the same simple name, by looking up
						// "OwnerName.nameStr" in the owner's namespace.
						QName namePossible = QName.create(ownerQNames.getNamespace().inLang(alias), ownerQNames.getName().inLang(alias) + '.' + nameStr);
						G5TypeSpec innerType = provider.findByQName(namePossible);
						if (innerType instanceof IG5InnerTypeSpec
								&& ((IG5InnerTypeSpec) innerType).getOwnName().inLang(alias).equals(nameStr)) {
							// If the owner's inner type shares the bare name but is a different
							// spec, the bare name would point to that inner type, so the flag
							// blocks the short form below.
							wasContextCandidate = true;
							if (spec.equals(innerType))
								return ((IG5InnerTypeSpec) innerType).getOwnName().inLang(alias);
						}
					}
				}

				Name name = new Name(nameStr);
				// Only specs whose name in this language is exactly nameStr are kept as
				// candidates.
				Set<G5TypeSpec> candidates = StreamSupport.stream(provider.findByName(name))
						.filter(t -> t.getQNames().getName(alias).equals(nameStr))
						.collect(Collectors.toSet());
				List<G5TypeSpec> unqualified = NameLookup.filter(candidates, INamespaceContext.NsAvailability.Unqualified, context);
				// The bare name is used only when this spec is the sole unqualified match; with
				// two visible specs of the same name, the full name is written.
				if (unqualified.contains(spec) && unqualified.size() == 1 && !wasContextCandidate)
					return NamespaceUtils.quoteName(spec.getQNames().getName(alias), true);

				return spec.getQNames().getFullName(alias);
			}
		};
	}

	/**
	 * Never and Void print their terms, and resolvable refs format themselves; these three cases
	 * always report false. Any other ref must be an IG5Type whose non-simple form is a G5GenType.
	 */
	private static Pair<String, Boolean> format(
			IG5TypeRef ref,
			Function<G5TypeSpec, String> coder,
			LangAlias alias,
			boolean addSpaces,
			boolean ignoreNamed,
			List<IGenericSpec> genericContext
	) {
		if (ref == NeverG5Type.INSTANCE) {
			return new Pair<>(NeverG5Type.NEVER_TERM.inLang(alias), false);
		} else if (ref == VoidG5Type.INSTANCE) {
			return new Pair<>(VoidG5Type.VOID_TERM.inLang(alias), false);
		} else if (ref instanceof IG5ResolvableTypeRef) {
			return new Pair<>(((IG5ResolvableTypeRef) ref).formatBy(coder, alias, addSpaces, genericContext), false);
		}

		G5TypeSpec spec = ((IG5Type) ref).getSpec();
		List<? extends Set<? extends IG5TypeRef>> args = ref instanceof G5SimpleType
				? Collections.<Set<? extends IG5TypeRef>>emptyList()
				: ((G5GenType) ref).getTypeArgs();
		// Passing false means argument sets that are not already a G5TypeSet are converted with
		// G5TypeSet.typeSet instead of being sorted by name.
		return format(spec, false, args, coder, alias, addSpaces, ignoreNamed, genericContext);
	}

	//Возвращает true, если все типы из стандартной либы
	@SuppressWarnings("null")
	static Pair<String, Boolean> format(
			G5TypeSpec spec,
			boolean isParametrized,
			List<? extends Set<? extends IG5TypeRef>> args,
			Function<G5TypeSpec, String> coder,
			LangAlias alias,
			boolean addSpaces,
			boolean ignoreNamed,
			List<IGenericSpec> genericContext
	) {
		// The flag starts from the spec itself and is AND-ed with the result of each printed
		// argument.
		boolean isStd = NamespaceUtils.isNestedInStd(spec);
		if (spec instanceof G5SimpleType) {
			return new Pair<>(coder.apply(spec), isStd);
		}

		FuncG5Type func = null;
		if (spec instanceof FuncG5Type) {
			func = (FuncG5Type) spec;
		}
		// A FuncG5Type is also a G5GenTypeSpec whose last parameter is the return type.
		G5GenTypeSpec genSpec = (G5GenTypeSpec) spec;

		// Counts trailing parameters whose argument equals the declared default, and these are
		// omitted. With three parameters where the last two match their defaults, only the first
		// is printed. Function types skip none.
		int lastSkipped = 0;
		if (func == null) {
			for (int i = genSpec.genParamsCount() - 1; i >= 0; i--) {
				if (equalsDefault(genSpec.genParamDefault(i), args.get(i)))
					lastSkipped++;
				else
					break;
			}
		}
		// A spec with zero parameters also counts as all skipped, so it prints as a bare name with
		// no brackets.
		boolean allSkipped = lastSkipped == genSpec.genParamsCount();

		StringBuilder sb = new StringBuilder();
		if (func != null) {
			sb.append('(');
		} else {
			sb.append(coder.apply(spec));

			if (!allSkipped)
				sb.append('<');
		}

		// In named form, default-valued arguments are skipped at any position, not only at the
		// tail; added counts the printed arguments so separators appear only between them.
		boolean named = genSpec.onlyNamedArgs() && !ignoreNamed;
		// For a function, the final argument is held back to be printed after ")->".
		int to = (func != null ? genSpec.genParamsCount() - 1 : genSpec.genParamsCount());
		for (int i = 0, added = 0; i < to - lastSkipped; i++) {
			//В именованной записи аргументы со значением по умолчанию не выводим
			if (named && equalsDefault(genSpec.genParamDefault(i), args.get(i)))
				continue;

			if (added != 0)
				sb.append(addSpaces ? ", " : ",");

			Collection<? extends IG5TypeRef> stable = toStableOrder(isParametrized, args.get(i));

			if (named)
				sb.append(genSpec.genParamName(i).inLang(alias)).append(addSpaces ? " = " : "=");
			isStd &= appendRefsSet(sb, stable, coder, alias, addSpaces, ignoreNamed, genericContext);
			added++;
		}

		if (func != null) {
			sb.append(")->");
			// Requires args to hold one set per parameter, including the return type.
			Collection<? extends IG5TypeRef> stable = toStableOrder(isParametrized, args.get(to));

			isStd &= appendRefsSet(sb, stable, coder, alias, addSpaces, ignoreNamed, genericContext);
		} else if (!allSkipped)
			sb.append('>');
		return new Pair<>(sb.toString(), isStd);
	}

	//Возвращает true, если все типы из стандартной либы
	private static boolean appendRefsSet(
			StringBuilder sb,
			Collection<? extends IG5TypeRef> refs,
			Function<G5TypeSpec, String> coder,
			LangAlias alias,
			boolean addSpaces,
			boolean ignoreNamed,
			List<IGenericSpec> genericContext
	) {
		// An empty set prints the UNKNOWN term and counts as standard.
		if (refs.isEmpty()) {
			sb.append(G5Types.UNKNOWN.inLang(alias));
			return true;
		}

		boolean isStd = true;
		boolean first = true;
		boolean hasUndefined = false;
		for (Iterator<? extends IG5TypeRef> iter = refs.iterator(); iter.hasNext(); ) {
			IG5TypeRef arg = iter.next();
			// Undefined is left out of a multi-member union and added as a suffix: {A, Undefined}
			// prints "A?" and {A, B, Undefined} prints "A|B|?". Undefined alone prints normally.
			if (arg == UndefinedG5Type.INSTANCE && refs.size() > 1) {
				hasUndefined = true;
				continue;
			}

			if (!first)
				sb.append('|');
			else
				first = false;
			Pair<String, Boolean> argSign = format(arg, coder, alias, addSpaces, ignoreNamed, genericContext);
			if (isStd)
				isStd = argSign.getSecond();

			// A function type is bracketed when anything follows it, including the "?" suffix, so
			// the union is not read as part of its return type.
			boolean needBrackets = arg instanceof IG5TypeSpecRef
					&& ((IG5TypeSpecRef) arg).getSpec() instanceof FuncG5Type
					&& (iter.hasNext() || hasUndefined);
			if (!needBrackets)
				needBrackets = arg instanceof G5ConditionalType && refs.size() != 1;
			if (needBrackets)
				sb.append('(').append(argSign.getFirst()).append(')');
			else
				sb.append(argSign.getFirst());
		}
		if (hasUndefined) {
			// A size of 2 means exactly one other member, so "?" attaches directly to it.
			if (refs.size() == 2) {
				sb.append('?');
			} else {
				sb.append("|?");
			}
		}

		return isStd;
	}

	/**
	 * A G5TypeSet is returned unchanged. A set with one member, or two where one is Undefined,
	 * keeps its order because appendRefsSet treats Undefined specially anyway.
	 */
	private static Collection<? extends IG5TypeRef> toStableOrder(boolean isParametrized, Collection<? extends IG5TypeRef> args) {
		if (args instanceof G5TypeSet) {
			return args;
		} else if (!isParametrized) {
			return G5TypeSet.typeSet((Collection) args);
		} else if (args.size() >= 2 && !(args.size() == 2 && args.contains(UndefinedG5Type.INSTANCE))) {
			return ImmutableSortedSet.orderedBy(BY_NAME_COMPARATOR).addAll(args).build();
		} else {
			return args;
		}
	}

	private static boolean equalsDefault(@Nullable G5TypeSet def, Set<? extends IG5TypeRef> arg) {
		// A parameter with no default never counts as matching, so it is always printed.
		if (def == null)
			return false;
		return def.equals(arg);
	}
}
