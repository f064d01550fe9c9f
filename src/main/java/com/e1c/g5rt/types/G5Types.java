/*
 * The hub of the type system: it holds constants for common types, the registry of built-in specs
 * keyed by unique id, the mapping from Java values to their language types, and the reading of
 * signatures. Every reading path (by name with namespaces, by full English name, or by unique id)
 * builds a resolver function from a written name to a spec and feeds it to SignatureParser.
 * SignatureParser walks the text with one cursor and reports faults to a
 * TypeResolveErrorsConsumer. The THROWING consumer turns the first fault into an exception, while
 * others let the parse go on with empty sets for the failed parts.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.KeyAndValueG5Type;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.RangeG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TimeZoneG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.serv.TypeResolveException;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.math.BigDecimal;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.function.Function;

/**
 * The built-in types of this package, the types of values, and the reading of type signatures.
 * <p>
 * A signature is a union of types, {@code A|B}; a trailing {@code ?} adds Undefined. A generic
 * type is written {@code Name<Arg1, Arg2>} or, by parameter names, {@code Name<P = Arg>}; a
 * function type {@code (P1, P2)->R}. {@link #UNKNOWN} stands for an unknown argument.
 */
public final class G5Types {

	/**
	 * When written as an argument, either form matched without regard to case, it resolves to the
	 * empty set, meaning the argument is unknown.
	 */
	public static final Term UNKNOWN = Term.term("Unknown", "Неизвестно"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final G5TypeSet UNDEFINED = UndefinedG5Type.typeSet();
	public static final IG5Type STRING = StringG5Type.INSTANCE;
	public static final IG5Type NUMBER = NumberG5Type.INSTANCE;
	public static final IG5Type DATE = DateG5Type.INSTANCE;
	public static final IG5Type DATE_TIME = DateTimeG5Type.INSTANCE;
	public static final IG5Type INSTANT = InstantG5Type.INSTANCE;
	/**
	 * Object or Undefined, the widest set of values; TYPE is the Type of it.
	 */
	public static final G5TypeSet OBJ_UNDEF = G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE);
	/**
	 * The type of a type value, Type<Object?>.
	 */
	public static final G5GenType TYPE = TypeG5Type.of(OBJ_UNDEF);
	/**
	 * The same instance as TYPE.
	 */
	public static final G5GenType TYPE_OBJ_UNDEF = TYPE;

	/**
	 * Reports the faults met while a signature is resolved. The resolution goes on after each
	 * report; the part that failed resolves to nothing.
	 */
	public interface TypeResolveErrorsConsumer {
		/**
		 * Every callback is a no-op, so a failed part silently resolves to nothing and the parse
		 * goes on.
		 */
		TypeResolveErrorsConsumer IGNORING = new TypeResolveErrorsConsumer() {
		};

		/**
		 * Each callback throws, so the first fault ends the parse; the error kind says which check
		 * failed.
		 */
		TypeResolveErrorsConsumer THROWING = new TypeResolveErrorsConsumer() {
			@Override
			public void onSyntaxError(String signature, String segment) {
				throw new TypeResolveException(signature, segment, TypeResolveException.ErrorKind.BROKEN_STRUCTURE);
			}

			@Override
			public void onPosArgsAfterNamed(String signature, String segment) {
				throw new TypeResolveException(signature, segment, TypeResolveException.ErrorKind.POS_ARGS_AFTER_NAMED);
			}

			@Override
			public void onBoundsError(String signature, String segment, IGenericSpec.G5SpecializationException error) {
				// Unlike the others, this one carries the whole signature in its message and the
				// specialization exception as its cause.
				throw new TypeResolveException("Argument out of bounds in type '" + signature + "'", error); //$NON-NLS-1$ //$NON-NLS-2$
			}

			@Override
			public void onTypeNotGenError(String signature, String segment, G5TypeSpec spec) {
				throw new TypeResolveException(signature, segment, TypeResolveException.ErrorKind.NOT_GENERIC);
			}

			@Override
			public void onGenTypeTooManyArgs(String signature, String segment, G5GenTypeSpec spec, int actualCount) {
				throw new TypeResolveException(signature, segment, TypeResolveException.ErrorKind.GEN_TOO_MANY_ARGS);
			}

			@Override
			public void onGenTypeUnknownArg(String signature, String segment, G5GenTypeSpec spec, String argName) {
				throw new TypeResolveException(signature, segment, TypeResolveException.ErrorKind.GEN_UNKNOWN_ARG);
			}

			@Override
			public void onGenTypeNoRequiredArgs(String signature, String segment, G5GenTypeSpec spec, List<Term> argNames) {
				throw new TypeResolveException(signature, segment, TypeResolveException.ErrorKind.GEN_NO_REQUIRED_ARG);
			}

			@Override
			public void onGenTypeOnlyNamedForm(String signature, String segment, G5GenTypeSpec spec) {
				throw new TypeResolveException(signature, segment, TypeResolveException.ErrorKind.GEN_ONLY_NAMED_FORM);
			}

			@Override
			public void onGenTypeDuplicateArg(String signature, String segment, G5GenTypeSpec spec, String argName) {
				throw new TypeResolveException(signature, segment, TypeResolveException.ErrorKind.GEN_DUPLICATE_ARG);
			}

			@Override
			public void onTypeSearchError(String signature, String segment, IName name,
					Collection<? extends G5TypeSpec> candidates, Collection<? extends G5TypeSpec> satisfied) {
				throw new TypeResolveException(signature, segment, TypeResolveException.ErrorKind.TYPE_NOT_FOUND);
			}
		};

		default void onSyntaxError(String signature, String segment) {
		}

		default void onPosArgsAfterNamed(String signature, String segment) {
		}

		default void onBoundsError(String signature, String segment, IGenericSpec.G5SpecializationException error) {
		}

		default void onTypeNotGenError(String signature, String segment, G5TypeSpec spec) {
		}

		default void onGenTypeTooManyArgs(String signature, String segment, G5GenTypeSpec spec, int actualCount) {
		}

		default void onGenTypeUnknownArg(String signature, String segment, G5GenTypeSpec spec, String argName) {
		}

		default void onGenTypeNoRequiredArgs(String signature, String segment, G5GenTypeSpec spec, List<Term> argNames) {
		}

		default void onGenTypeOnlyNamedForm(String signature, String segment, G5GenTypeSpec spec) {
		}

		default void onGenTypeDuplicateArg(String signature, String segment, G5GenTypeSpec spec, String argName) {
		}

		default void onTypeSearchError(String signature, String segment, IName name,
				Collection<? extends G5TypeSpec> candidates, Collection<? extends G5TypeSpec> satisfied) {
		}
	}

	/**
	 * Built on first use by builtins(); volatile, so a reader sees the filled map.
	 */
	private static volatile Map<String, G5TypeSpec> builtinById;

	private G5Types() {
	}

	/**
	 * The built-in types of this package.
	 */
	public static Set<G5TypeSpec> getAllTypes() {
		// Returns a copy, so callers cannot change the registry.
		return ImmutableSet.copyOf(builtins().values());
	}

	static boolean isBuiltin(G5TypeSpec spec) {
		// Matches by unique id, so any spec with a registered id counts, not only the registered
		// instance.
		return builtins().containsKey(spec.getUniqueId());
	}

	/**
	 * Whether a YAML model describes the built-in type: the string, number and boolean data types, and the
	 * collections of the project model.
	 */
	static boolean isModelled(G5TypeSpec spec) {
		// Compares by identity with the singleton instances.
		return spec == StringG5Type.INSTANCE || spec == NumberG5Type.INSTANCE || spec == BooleanG5Type.INSTANCE
				|| spec == ArrayG5Type.INSTANCE || spec == ReadableArrayG5Type.INSTANCE || spec == SetG5Type.INSTANCE
				|| spec == ReadableSetG5Type.INSTANCE || spec == KeyAndValueG5Type.INSTANCE || spec == MapG5Type.INSTANCE
				|| spec == ReadableMapG5Type.INSTANCE || spec == RangeG5Type.INSTANCE || spec == ClosedRangeG5Type.INSTANCE;
	}

	private static Map<String, G5TypeSpec> builtins() {
		Map<String, G5TypeSpec> result = builtinById;
		if (result == null) {
			result = new LinkedHashMap<>();
			// Insertion order follows BuiltinTypes.all(), and the findType scans follow that
			// order, so the first match wins.
			for (G5TypeSpec spec : BuiltinTypes.all())
				result.put(spec.getUniqueId(), spec);
			// Published only once filled, so no reader sees a partial map.
			builtinById = result;
		}
		return result;
	}

	public static @Nullable G5TypeSpec findTypeByIdentifier(String id) {
		G5TypeSpec spec = builtins().get(id);
		// Function specs are not in the registry and are looked up by FuncG5Type instead.
		return spec != null ? spec : FuncG5Type.findByUniqueId(id);
	}

	/**
	 * The built-in type with the bare name, in either language, or null.
	 */
	public static @Nullable G5TypeSpec findType(Name name) {
		for (G5TypeSpec spec : builtins().values()) {
			// A linear scan in registration order; the first spec with the bare name wins.
			if (spec.getQNames().hasName(name.getName()))
				return spec;
		}
		return null;
	}

	public static @Nullable G5TypeSpec findType(QName name) {
		for (G5TypeSpec spec : builtins().values()) {
			if (spec.getQNames().hasQName(name))
				return spec;
		}
		return null;
	}

	/**
	 * The type of a value, or null if the value is not one of the language's values.
	 */
	public static @Nullable IG5Type tryGetTypeFromObject(@Nullable Object value) {
		if (value == null)
			return null;
		// Checked first because a type used as a value is of Type of that type; for example, the
		// Number type gives Type of Number.
		if (value instanceof IG5Type)
			return TypeG5Type.of((IG5Type) value);
		// Values that carry their own type answer for themselves.
		if (value instanceof IG5TypeHolder)
			return ((IG5TypeHolder) value).getG5Type();
		if (value instanceof String)
			return StringG5Type.INSTANCE;
		if (value instanceof Boolean)
			return BooleanG5Type.INSTANCE;
		// Integer and Long count as Number here, as BigDecimal does.
		if (value instanceof BigDecimal || value instanceof Integer || value instanceof Long)
			return NumberG5Type.INSTANCE;
		if (value instanceof UUID)
			return UuidG5Type.INSTANCE;
		if (value instanceof Instant)
			return InstantG5Type.INSTANCE;
		if (value instanceof LocalDateTime)
			return DateTimeG5Type.INSTANCE;
		if (value instanceof LocalDate)
			return DateG5Type.INSTANCE;
		if (value instanceof LocalTime)
			return TimeG5Type.INSTANCE;
		if (value instanceof Duration)
			return DurationG5Type.INSTANCE;
		if (value instanceof ZoneId)
			return TimeZoneG5Type.INSTANCE;
		if (value instanceof ByteString)
			return BytesG5Type.INSTANCE;
		if (value instanceof ByteSize)
			return ByteSizeG5Type.INSTANCE;
		// Any other class gives null.
		return null;
	}

	/**
	 * @throws IllegalArgumentException if the value is not one of the language's values
	 */
	public static IG5Type getTypeFromObjectOrThrow(@Nullable Object value) {
		IG5Type type = tryGetTypeFromObject(value);
		if (type == null)
			throw new IllegalArgumentException("Not a value of the language: " + (value == null ? null : value.getClass())); //$NON-NLS-1$
		return type;
	}

	public static boolean isUndefined(@Nullable Object value) {
		// Compared by identity with the one Undefined value.
		return value == UndefinedG5Type.VALUE_INSTANCE;
	}

	public static boolean isString(@Nullable Object value) {
		return value instanceof String;
	}

	public static boolean isBoolean(@Nullable Object value) {
		return value instanceof Boolean;
	}

	public static boolean isNumber(@Nullable Object value) {
		return value instanceof BigDecimal;
	}

	public static boolean isUUID(@Nullable Object value) {
		return value instanceof UUID;
	}

	public static boolean isDate(@Nullable Object value) {
		return value instanceof LocalDate;
	}

	public static boolean isDateTime(@Nullable Object value) {
		return value instanceof LocalDateTime;
	}

	public static boolean isTime(@Nullable Object value) {
		return value instanceof LocalTime;
	}

	public static boolean isInstant(@Nullable Object value) {
		return value instanceof Instant;
	}

	public static boolean isDuration(@Nullable Object value) {
		return value instanceof Duration;
	}

	public static boolean isTimeZone(@Nullable Object value) {
		return value instanceof ZoneId;
	}

	public static boolean isBytes(@Nullable Object value) {
		return value instanceof ByteString;
	}

	public static boolean isType(@Nullable Object value) {
		return value instanceof IG5Type;
	}

	/**
	 * The types without those that another of them is assignable to; with keepUndefined false,
	 * Undefined is dropped as well.
	 */
	public static Set<IG5Type> getMostCommonTypes(Collection<? extends IG5Type> types, boolean keepUndefined) {
		// Keeps the widest types: a type is dropped if another type can take it but it cannot take
		// that other one. For {Wide, Narrow}, where only Narrow can be assigned to Wide, only Wide
		// remains; two types assignable both ways both stay. Build order is kept.
		Set<IG5Type> result = new LinkedHashSet<>();
		for (IG5Type type : types) {
			if (!keepUndefined && type == UndefinedG5Type.INSTANCE)
				continue;
			boolean covered = false;
			for (IG5Type other : types) {
				if (other != type && type.canBeAssignedTo(other) && !other.canBeAssignedTo(type)) {
					covered = true;
					break;
				}
			}
			if (!covered)
				result.add(type);
		}
		return result;
	}

	/**
	 * Adds the specs of the type and of all its arguments.
	 */
	public static void addInnerSpecs(IG5Type type, Set<G5TypeSpec> specs) {
		// Recurses into each argument's types, so the specs of nested arguments are added too; the
		// set drops repeats.
		specs.add(type.getSpec());
		if (type instanceof G5GenType) {
			for (G5TypeSet arg : ((G5GenType) type).getTypeArgs()) {
				for (IG5Type argType : arg)
					addInnerSpecs(argType, specs);
			}
		}
	}

	/**
	 * The references, written for the base spec's parameters, rewritten for the derived spec's:
	 * the derived spec's reference to the base gives the arguments. References that the derived
	 * spec does not reach stay as they are, and so do all of them when the base is not generic.
	 */
	public static Set<? extends IG5TypeRef> reparameterize(G5TypeSpec derived, G5TypeSpec base,
			Collection<? extends IG5TypeRef> refs) {
		// Only a generic base can be reached with arguments; for any other base the references are
		// copied unchanged.
		G5ParameterizedType path = base instanceof G5GenTypeSpec ? findParameterizedBase(derived, (G5GenTypeSpec) base) : null;
		return path == null ? ImmutableSet.copyOf(refs) : path.reparameterize(refs);
	}

	private static @Nullable G5ParameterizedType findParameterizedBase(G5TypeSpec derived, G5GenTypeSpec base) {
		// Searches the derived spec's bases depth first. For example, Derived's base is
		// Middle<String>, and Middle<T>'s base is Root<Box<T>>. The search for Root from Derived
		// finds Root<Box<T>> under Middle, rewrites each argument through Middle<String>, and
		// returns Root<Box<String>>.
		for (IG5TypeSpecRef ref : derived.getBaseSpecs()) {
			G5ParameterizedType parameterized;
			if (ref instanceof G5ParameterizedType)
				parameterized = (G5ParameterizedType) ref;
			else if (ref instanceof G5GenType)
				// A base with concrete arguments, as a non-generic spec names it.
				parameterized = G5ParameterizedType.parameterized(((G5GenType) ref).getSpec(), ((G5GenType) ref).getTypeArgs());
			else
				continue;
			// Compared by identity with the generic spec being sought.
			if (parameterized.getSpec() == base)
				return parameterized;
			G5ParameterizedType deeper = findParameterizedBase(parameterized.getSpec(), base);
			if (deeper != null) {
				ImmutableList.Builder<Set<? extends IG5TypeRef>> args = ImmutableList.builder();
				for (Set<? extends IG5TypeRef> arg : deeper.getTypeArgs())
					args.add(parameterized.reparameterize(arg));
				return G5ParameterizedType.parameterized(base, args.build());
			}
		}
		return null;
	}

	public static IG5Type resolveBySignature(String signature, ITypeSpecByNameProvider provider,
			INamespaceRegistry nsRegistry, INamespaceContext nsContext) {
		// Throws unless the signature resolves to exactly one type, so A|B and A? both fail.
		return single(signature, resolveSetBySignature(signature, provider, nsRegistry, nsContext, null,
				TypeResolveErrorsConsumer.THROWING));
	}

	static G5TypeSet resolveSetBySignature(String signature, final ITypeSpecByNameProvider provider,
			final INamespaceRegistry nsRegistry, final INamespaceContext nsContext,
			final @Nullable G5TypeSpec contextOwner, final TypeResolveErrorsConsumer errors) {
		return resolveSetBySignature(signature, provider, nsRegistry, nsContext, contextOwner, null, errors);
	}

	/**
	 * As above; a bare name that is a parameter of the generic stands for the generic's argument.
	 */
	static G5TypeSet resolveSetBySignature(String signature, final ITypeSpecByNameProvider provider,
			final INamespaceRegistry nsRegistry, final INamespaceContext nsContext,
			final @Nullable G5TypeSpec contextOwner, final @Nullable IGeneric generic,
			final TypeResolveErrorsConsumer errors) {
		// Maps a written name to one spec, or reports the fault and returns null.
		Function<String, G5TypeSpec> resolver = segment -> {
			IPName pname;
			try {
				pname = NamespaceUtils.parsePName(segment);
			} catch (NameFormatException e) {
				errors.onSyntaxError(signature, segment);
				return null;
			}
			IName name;
			List<G5TypeSpec> candidates;
			// A qualified name is first made absolute through the namespace context and has at
			// most one candidate; a bare name may have many.
			if (pname instanceof PQName) {
				QName qName = nsContext.resolve(nsRegistry, (PQName) pname);
				name = qName;
				G5TypeSpec found = provider.findByQName(qName);
				candidates = found == null ? Collections.<G5TypeSpec>emptyList() : Collections.singletonList(found);
			} else {
				name = (Name) pname;
				candidates = new ArrayList<>(provider.findByName((Name) pname));
			}
			// NameLookup narrows the candidates by the context; anything other than exactly one
			// survivor, whether none or several, is a search error.
			List<G5TypeSpec> satisfied = name instanceof QName
					? NameLookup.filter(candidates, (QName) name, nsContext)
					: NameLookup.filter(candidates, (Name) name, nsContext);
			if (satisfied.size() != 1) {
				errors.onTypeSearchError(signature, segment, name, candidates, satisfied);
				return null;
			}
			return satisfied.get(0);
		};
		SignatureParser parser = new SignatureParser(signature, resolver, errors);
		// Set after construction; only this path lets a bare name stand for the generic's
		// argument.
		parser.generic = generic;
		return parser.parseAll();
	}

	/**
	 * Reads a signature written with full English names, as {@link IG5Type#serializeByName} writes
	 * it.
	 */
	public static IG5Type deserializeByName(String serialized, final ITypeSpecByQNameProvider provider) {
		// Segments are parsed directly as full names, with no namespace context, and the provider
		// resolves them.
		Function<String, G5TypeSpec> resolver = segment -> provider.getByQName(NamespaceUtils.parseQName(segment));
		return single(serialized, new SignatureParser(serialized, resolver, TypeResolveErrorsConsumer.THROWING).parseAll());
	}

	/**
	 * Reads a type written with unique ids, as {@link IG5Type#serializeById} writes it.
	 */
	public static IG5Type deserializeById(String serialized, ITypeSpecByIdProvider provider) {
		return single(serialized, deserializeSetById(serialized, provider));
	}

	static G5TypeSet deserializeSetById(String serialized, final ITypeSpecByIdProvider provider) {
		// The empty set serializes to the empty string; parsing that string would read an empty
		// name and report a syntax error.
		if (serialized.isEmpty())
			return G5TypeSet.emptyTypeSet();
		Function<String, G5TypeSpec> resolver = provider::getById;
		return new SignatureParser(serialized, resolver, TypeResolveErrorsConsumer.THROWING).parseAll();
	}

	private static IG5Type single(String signature, G5TypeSet types) {
		// Zero or several types throw, whatever the consumer.
		if (types.size() != 1)
			throw new TypeResolveException("A single type expected: " + signature); //$NON-NLS-1$
		return types.iterator().next();
	}

	/**
	 * Reads a signature; the resolver turns each written name into a spec, or null after it has
	 * reported why it could not.
	 */
	private static final class SignatureParser {
		/**
		 * These fields (the text, the cursor pos and the optional generic) are shared by all parse
		 * methods, and each call makes one parser.
		 */
		private final String text;
		private final Function<String, G5TypeSpec> resolver;
		private final TypeResolveErrorsConsumer errors;
		private @Nullable IGeneric generic;
		private int pos;

		SignatureParser(String text, Function<String, G5TypeSpec> resolver, TypeResolveErrorsConsumer errors) {
			this.text = text;
			this.resolver = resolver;
			this.errors = errors;
		}

		G5TypeSet parseAll() {
			G5TypeSet result = parseUnion();
			skipSpaces();
			// Leftover text makes the whole result empty, not just the tail.
			if (pos < text.length()) {
				errors.onSyntaxError(text, text.substring(pos));
				return G5TypeSet.emptyTypeSet();
			}
			return result;
		}

		private G5TypeSet parseUnion() {
			// The members are built into a set, so "A|A" gives {A}, and each '?' adds Undefined
			// only once.
			G5TypeSet.G5TypeSetBuilder result = G5TypeSet.builder();
			while (true) {
				skipSpaces();
				if (peek('?')) {
					pos++;
					result.add(UndefinedG5Type.INSTANCE);
				} else {
					Set<? extends IG5Type> member = parseMember();
					skipSpaces();
					// A member followed by either CONDITIONAL_IS constant and a space begins a
					// conditional.
					if (text.startsWith(G5ConditionalType.CONDITIONAL_IS_EN.trim() + ' ', pos)
							|| text.startsWith(G5ConditionalType.CONDITIONAL_IS_RU.trim() + ' ', pos))
						member = parseConditional(member);
					result.addAll(member);
					skipSpaces();
					if (peek('?')) {
						pos++;
						result.add(UndefinedG5Type.INSTANCE);
					}
				}
				skipSpaces();
				if (!peek('|'))
					return result.build();
				pos++;
			}
		}

		/**
		 * {@code Ref is Condition ? IfTrue : IfFalse}, past {@code Ref}: the branch that the condition
		 * picks for the resolved ref; the other one is skipped unresolved.
		 */
		private Set<? extends IG5Type> parseConditional(Set<? extends IG5Type> ref) {
			// Skips the keyword by jumping to the next space.
			pos = text.indexOf(' ', pos);
			skipSpaces();
			Set<? extends IG5Type> condition = parseMember();
			skipSpaces();
			// The condition holds only for a resolved, non-empty ref that IG5Type.canHoldValue
			// accepts; an unresolved ref takes the false branch.
			boolean holds = !ref.isEmpty() && IG5Type.canHoldValue(condition, ref);
			if (peek('?')) {
				pos++;
				// Only the chosen branch reaches the resolver; the other is skipped by bracket
				// depth, so its names are never looked up or reported.
				Set<? extends IG5Type> ifTrue = holds ? parseUnion() : skipBranch(true);
				if (text.startsWith(G5ConditionalType.CONDITIONAL_VARIANTS_DELIM, pos)) {
					pos += G5ConditionalType.CONDITIONAL_VARIANTS_DELIM.length();
					Set<? extends IG5Type> ifFalse = holds ? skipBranch(false) : parseUnion();
					return holds ? ifTrue : ifFalse;
				}
			}
			// A missing '?' or variant delimiter is a syntax error, and moving the cursor to the
			// end stops the parse.
			errors.onSyntaxError(text, text.substring(Math.min(pos, text.length())));
			pos = text.length();
			return G5TypeSet.emptyTypeSet();
		}

		/** Skips a branch up to the delimiter of the variants, or up to the end of the enclosing argument. */
		private Set<? extends IG5Type> skipBranch(boolean toDelimiter) {
			// Tracks '<' and '(' nesting so that a delimiter inside a nested argument does not end
			// the branch. The false branch ends at a ',', '>' or ')' at depth zero (the end of the
			// enclosing argument) or at the end of the text.
			int depth = 0;
			for (; pos < text.length(); pos++) {
				char c = text.charAt(pos);
				if (depth == 0 && (toDelimiter ? text.startsWith(G5ConditionalType.CONDITIONAL_VARIANTS_DELIM, pos)
						: c == ',' || c == '>' || c == ')'))
					break;
				depth += c == '<' || c == '(' ? 1 : c == '>' || c == ')' ? -1 : 0;
			}
			return G5TypeSet.emptyTypeSet();
		}

		private Set<? extends IG5Type> parseMember() {
			// The order of the checks sets precedence: angle brackets, Unknown, the context
			// generic's parameters, Never, Void, and only then the resolver. So a parameter name
			// hides a type with the same name.
			if (peek('('))
				return parseFuncOrGroup();
			int start = pos;
			String name = readName();
			if (name.isEmpty()) {
				errors.onSyntaxError(text, text.substring(start));
				// Moving the cursor to the end stops the whole parse after one report.
				pos = text.length();
				return G5TypeSet.emptyTypeSet();
			}
			skipSpaces();
			if (peek('<'))
				return parseGeneric(name, start);
			if (UNKNOWN.hasValueIgnoreCase(name))
				return G5TypeSet.emptyTypeSet();
			if (generic != null) {
				int idx = generic.getSpec().genParamIndx(name);
				if (idx >= 0)
					return generic.typeArg(idx);
				// Param.Inner: the argument that each type the parameter holds, or its base, gives its parameter Inner.
				int dot = name.indexOf('.');
				// For example, Item.Key, with Item a parameter holding {Pair<Key = X>, Other},
				// gives X plus whatever Other or its bases give for Key.
				if (dot > 0 && generic.getSpec().genParamIndx(name.substring(0, dot)) >= 0) {
					G5TypeSet.G5TypeSetBuilder inner = G5TypeSet.builder();
					for (IG5Type type : generic.typeArg(name.substring(0, dot))) {
						Set<? extends IG5Type> arg = G5TypeVariableChain.typeArg(type, name.substring(dot + 1));
						if (arg != null)
							inner.addAll(arg);
					}
					return inner.build();
				}
			}
			if (NeverG5Type.NEVER_TERM.hasValue(name))
				return NeverG5Type.INSTANCE.asTypeSet();
			if (VoidG5Type.VOID_TERM.hasValue(name))
				return VoidG5Type.INSTANCE.asTypeSet();
			G5TypeSpec spec = resolver.apply(name);
			if (spec == null)
				return G5TypeSet.emptyTypeSet();
			if (spec instanceof G5SimpleType)
				return ((G5SimpleType) spec).asTypeSet();
			G5GenTypeSpec genSpec = (G5GenTypeSpec) spec;
			// A generic written without brackets gets all its defaults; since args is empty,
			// parameters without a default become empty sets and are not reported.
			return specialize(genSpec, new ArrayList<Set<? extends IG5Type>>(), name);
		}

		/**
		 * Reads every argument before any check, then checks in this order: positional after
		 * named, name resolution, not generic, duplicates, too many positional, only-named form,
		 * and unknown names. The first failure reports and returns the empty set.
		 */
		private Set<? extends IG5Type> parseGeneric(String name, int start) {
			pos++; // '<'
			List<Set<? extends IG5Type>> positional = new ArrayList<>();
			Map<String, G5TypeSet> named = new LinkedHashMap<>();
			boolean posAfterNamed = false;
			List<String> duplicates = new ArrayList<>();
			while (true) {
				skipSpaces();
				int save = pos;
				String argName = readName();
				skipSpaces();
				if (!argName.isEmpty() && peek('=')) {
					pos++;
					G5TypeSet value = parseUnion();
					// A repeated name keeps the later value and is reported once the spec is
					// known.
					if (named.put(argName, value) != null)
						duplicates.add(argName);
				} else {
					pos = save;
					G5TypeSet value = parseUnion();
					if (!named.isEmpty())
						posAfterNamed = true;
					positional.add(value);
				}
				skipSpaces();
				if (peek(',')) {
					pos++;
					continue;
				}
				if (peek('>')) {
					pos++;
					break;
				}
				// When neither ',' nor '>' follows an argument, the segment from the name on is
				// reported and the parse stops.
				errors.onSyntaxError(text, text.substring(start));
				pos = text.length();
				return G5TypeSet.emptyTypeSet();
			}
			// The whole Name<...> text, passed along with every report.
			String segment = text.substring(start, pos);
			if (posAfterNamed) {
				errors.onPosArgsAfterNamed(text, segment);
				return G5TypeSet.emptyTypeSet();
			}
			G5TypeSpec spec = resolver.apply(name);
			if (spec == null)
				return G5TypeSet.emptyTypeSet();
			if (!(spec instanceof G5GenTypeSpec)) {
				errors.onTypeNotGenError(text, segment, spec);
				return G5TypeSet.emptyTypeSet();
			}
			G5GenTypeSpec genSpec = (G5GenTypeSpec) spec;
			for (String duplicate : duplicates) {
				// Only the first duplicate is reported before returning.
				errors.onGenTypeDuplicateArg(text, segment, genSpec, duplicate);
				return G5TypeSet.emptyTypeSet();
			}
			if (positional.size() > genSpec.genParamsCount()) {
				errors.onGenTypeTooManyArgs(text, segment, genSpec, positional.size());
				return G5TypeSet.emptyTypeSet();
			}
			if (!positional.isEmpty() && genSpec.onlyNamedArgs()) {
				errors.onGenTypeOnlyNamedForm(text, segment, genSpec);
				return G5TypeSet.emptyTypeSet();
			}
			List<Set<? extends IG5Type>> args = new ArrayList<>(positional);
			for (int i = args.size(); i < genSpec.genParamsCount(); i++)
				args.add(null);
			for (Map.Entry<String, G5TypeSet> entry : named.entrySet()) {
				int idx = genSpec.genParamIndx(entry.getKey());
				// A name the spec lacks, or one already filled by position, is an unknown
				// argument: for Gen<A, P = B> with P as the first parameter, P is already taken.
				if (idx < 0 || idx < positional.size()) {
					errors.onGenTypeUnknownArg(text, segment, genSpec, entry.getKey());
					return G5TypeSet.emptyTypeSet();
				}
				args.set(idx, entry.getValue());
			}
			return specialize(genSpec, args, segment);
		}

		/**
		 * Missing arguments (null, or past the end) take their defaults; a missing argument
		 * without a default is reported.
		 */
		private Set<? extends IG5Type> specialize(G5GenTypeSpec spec, List<Set<? extends IG5Type>> args, String segment) {
			// For example, with parameters Key (no default) and Value (default X), args [A] give
			// [A, X], while only Value = B gives Key an empty set and reports Key. An empty args
			// list, as from a bare generic name, reports nothing.
			List<Term> missing = new ArrayList<>();
			List<Set<? extends IG5Type>> full = new ArrayList<>();
			for (int i = 0; i < spec.genParamsCount(); i++) {
				Set<? extends IG5Type> arg = i < args.size() ? args.get(i) : null;
				if (arg == null) {
					arg = spec.genParamDefault(i);
					if (arg == null) {
						missing.add(spec.genParamName(i));
						arg = G5TypeSet.emptyTypeSet();
					}
				}
				full.add(arg);
			}
			if (!missing.isEmpty() && !args.isEmpty()) {
				errors.onGenTypeNoRequiredArgs(text, segment, spec, missing);
				return G5TypeSet.emptyTypeSet();
			}
			try {
				return spec.specialize(full).asTypeSet();
			} catch (IGenericSpec.G5SpecializationException e) {
				errors.onBoundsError(text, segment, e);
				return G5TypeSet.emptyTypeSet();
			}
		}

		/**
		 * {@code (P1, P2)->R}, or a bracketed union such as {@code ((A)->B)|C}.
		 */
		private Set<? extends IG5Type> parseFuncOrGroup() {
			// "(A, B)->C" gives params [A, B, C] and a two-parameter function spec; "(A)" alone is
			// the group A; "()->C" is a function without parameters.
			int start = pos;
			pos++; // '('
			List<Set<? extends IG5Type>> params = new ArrayList<>();
			skipSpaces();
			if (!peek(')')) {
				while (true) {
					params.add(parseUnion());
					skipSpaces();
					if (peek(',')) {
						pos++;
						continue;
					}
					break;
				}
			}
			skipSpaces();
			// An unclosed bracket, or one holding something other than a list of unions, stops the
			// parse.
			if (!peek(')')) {
				errors.onSyntaxError(text, text.substring(start));
				pos = text.length();
				return G5TypeSet.emptyTypeSet();
			}
			pos++;
			skipSpaces();
			if (!text.startsWith("->", pos)) { //$NON-NLS-1$
				if (params.size() == 1)
					return params.get(0);
				errors.onSyntaxError(text, text.substring(start));
				return G5TypeSet.emptyTypeSet();
			}
			pos += 2;
			// The result is the whole union that follows: (A)->B|C returns B|C.
			params.add(parseUnion());
			// The result is appended last, so the parameter count is one less than the list size.
			return FuncG5Type.funcSpec(params.size() - 1).specialize(params).asTypeSet();
		}

		/**
		 * Uses the same delimiters as the model parser: backquotes protect them, and '.' is kept,
		 * so dotted names come back whole.
		 */
		private String readName() {
			int start = pos;
			boolean quoted = false;
			while (pos < text.length()) {
				char c = text.charAt(pos);
				if (c == '`') {
					quoted = !quoted;
				} else if (!quoted) {
					if (c == '|' || c == '<' || c == '>' || c == ',' || c == '(' || c == ')' || c == '?' || c == '='
							|| Character.isWhitespace(c) || text.startsWith("->", pos)) //$NON-NLS-1$
						break;
				}
				pos++;
			}
			return text.substring(start, pos);
		}

		private boolean peek(char c) {
			return pos < text.length() && text.charAt(pos) == c;
		}

		private void skipSpaces() {
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
				pos++;
		}
	}
}
