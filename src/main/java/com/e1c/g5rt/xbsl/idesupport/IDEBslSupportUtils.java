/*
 * Helpers for IDE tooling that turn compiler model objects into text and types. There are four
 * groups of helpers. getEffectiveType and resolveTypes/resolveByMeta pick the type an expression's
 * members or generics are resolved against. getProposals and getProposalsMeta group completion
 * candidates by their display name and give a short name only when it cannot be confused with
 * another candidate. getImplementations matches methods to a signature by overload resolution and
 * then by return type. serializeValueToLiteral renders runtime values as source literals,
 * recursing through serializeIterable and serializeItem, and formats type names through
 * formatTypeRef. All methods are static and share no state.
 */
package com.e1c.g5rt.xbsl.idesupport;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypesFormatter;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.ByteSizeUtils;
import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslModuleType;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.compiler.BslObjectTypesProducer;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.engine.runtime.Overloads;
import com.e1c.g5rt.xbsl.engine.runtime.OverloadsManager;
import com.e1c.g5rt.xbsl.engine.util.BslTypes;
import com.e1c.g5rt.xbsl.engine.util.BslVisibilityUtils;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.GlobalAccess;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.stream.StreamSupport;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Stateless static helpers; every method works only on its arguments and the static utilities it
 * calls.
 */
public class IDEBslSupportUtils {

	/**
	 * Возвращает тип, к членам которого можно обращаться, исходя из типа <code>typeInfo</code>.
	 * <p>
	 * Если к членам типа обращаться нельзя, возвращает {@link TypeInfo#T_ERROR}.
	 *
	 * @param typeInfo тип для проверки
	 * @return тип для доступа к членам или {@link TypeInfo#T_ERROR}
	 */
	public static TypeInfo getEffectiveType(TypeInfo typeInfo) {
		// getTypeIfCanAccessMembers signals "no members" with null; mapping that to T_ERROR means
		// this method never returns null, so resolveTypesInt can chain getSingleType directly on
		// the result.
		TypeInfo type = BslBinderUtils.getTypeIfCanAccessMembers(typeInfo);
		if (type == null)
			return TypeInfo.T_ERROR;
		return type;
	}

	/**
	 * Maps each candidate to the name to insert. Types whose name carries this module's type
	 * prefix get the name with that prefix removed. Other candidates get their qualified name,
	 * unless the simple name is unambiguous among candidates visible without qualification in
	 * nsContext.
	 */
	public static<T extends IQNamed & IHaveVisibilityScope>
	Map<T, IName> getProposals(Collection<? extends T> candidates,
							   IIDEBslSupport.ModuleInfo moduleInfo,
							   INamespaceContext nsContext,
							   LangAlias alias) {
		// Both stay null when the module has no name. In that case the namespace equality test
		// below fails before startsWith could see a null prefix, so no candidate is treated as
		// local.
		NamespaceTerm moduleNs = null;
		String moduleObjNamePrefix = null;
		if (moduleInfo.moduleName.name != null) {
			moduleNs = moduleInfo.moduleName.asQNames().getNamespace();
			// The full type name built from an empty namespace and the module name. Candidate
			// names starting with it are treated as types declared by this module.
			moduleObjNamePrefix = BslObjectTypesProducer.getTypeFullName("", moduleInfo.moduleName.name, alias);
		}

		// Groups candidates by the key they would be shown under; several candidates can share one
		// key.
		Multimap<String, T> nameToCandidates = ArrayListMultimap.create();
		Set<T> locals = new HashSet<>();

		for (T candidate : candidates) {
			if (candidate instanceof IBslModuleType
				&& candidate.getQNames().getNamespace().equals(moduleNs)
				&& candidate.getQNames().getName(alias).startsWith(moduleObjNamePrefix)) {
				// Local types are keyed by their stripped name, so a local type and a foreign type
				// with the same short name fall into one group.
				nameToCandidates.put(candidate.getQNames().getName(alias).substring(moduleObjNamePrefix.length()),
						candidate);
				locals.add(candidate);
			} else {
				nameToCandidates.put(candidate.getQNames().getName(alias), candidate);
			}
		}

		// Every candidate receives an entry in the loop below; later puts for the same item
		// overwrite the qualified name with a shorter one.
		Map<T, IName> result = new HashMap<>(candidates.size());

		for (Map.Entry<String, Collection<T>> entry : nameToCandidates.asMap().entrySet()) {
			Collection<T> items = entry.getValue();
			boolean wasLocal = false;

			for (T item : items) {
				if (locals.contains(item)) {
					result.put(item, new Name(item.getQNames().getName(alias)
							.substring(moduleObjNamePrefix.length())));
					wasLocal = true;
				} else {
					// Default for non-local items is the fully qualified name in the requested
					// language.
					result.put(item, item.getQNames().inLang(alias));
				}
			}

			// A group that contains a local type is not shortened further, so foreign types
			// sharing that short name keep qualified names and do not collide with the local one.
			if (wasLocal) {
				continue;
			}

			// Keeps only the candidates reachable without qualification in nsContext.
			List<T> unqualified = NameLookup.<T>filter(items, INamespaceContext.NsAvailability.Unqualified, nsContext);
			// Example: two types named Item in namespaces A and B, with only A visible
			// unqualified. A's Item gets "Item" and B's keeps its qualified name.
			if (unqualified.size() == 1) {
				result.put(unqualified.get(0), new Name(entry.getKey()));
			} else if (!unqualified.isEmpty()
				&& StreamSupport.stream(unqualified).allMatch(n -> n.getQNames().equals(unqualified.get(0).getQNames())))  {
				for (T candidate : unqualified) {
					result.put(candidate, new Name(entry.getKey()));
				}
			}
		}

		return result;
	}

	/**
	 * Same grouping as getProposals for meta members, keyed by their name term in the language.
	 * There is no module-local prefix stripping, and visibility is judged relative to the module
	 * owner.
	 */
	public static <T extends IMeta & IHaveVisibilityScope & INamedElement>
			Map<T, String> getProposalsMeta(Collection<? extends T> candidates,
										    IIDEBslSupport.ModuleInfo moduleInfo,
										    INamespaceContext nsContext,
					                        LangAlias alias) {

		Multimap<String, T> nameToCandidates = ArrayListMultimap.create();
		for (T candidate : candidates) {
			nameToCandidates.put(candidate.getNameTerm().inLang(alias), candidate);
		}

		Map<T, String> result = new HashMap<>(candidates.size());

		for (Map.Entry<String, Collection<T>> entry : nameToCandidates.asMap().entrySet()) {
			Collection<T> items = entry.getValue();
			for (T item : items) {
				result.put(item, item.getNameTerm().inLang(alias));
			}

			// Visibility is checked against moduleOwner, which may be null for modules without an
			// owner.
			List<T> unqualified = BslVisibilityUtils.filter(moduleInfo.moduleOwner, items, nsContext);
			if (unqualified.size() == 1) {
				result.put(unqualified.get(0), entry.getKey());
			} else if (!unqualified.isEmpty()
					&& StreamSupport.stream(unqualified).allMatch(n -> n.getNameTerm().equals(unqualified.get(0).getNameTerm())))  {
				for (T candidate : unqualified) {
					result.put(candidate, entry.getKey());
				}
			}
		}

		return result;
	}

	/**
	 * Filters items to those with the given name, then keeps the ones the visibility predicate
	 * accepts in nsContext, with no owner type passed and no priority ordering.
	 */
	public static <T extends IHaveVisibilityScope & IMeta & INamedElement>
	List<T> filter(Collection<? extends T> items, String name, INamespaceContext nsContext) {
		List<T> named = INamedElement.<T>filterByName(name, items);
		return NameLookup.filter(named, NameLookup.priorityNo(),
				BslVisibilityUtils.<T>visibilityPredicateMeta(null, nsContext));
	}

	/**
	 * Finds the methods that could implement the given signature. The signature's parameter types
	 * act as positional argument types for overload resolution, and each surviving candidate must
	 * pass a return-type check. An empty list means no match.
	 */
	public static<T extends ICompileTimeMetaMethod> List<T> getImplementations(
            List<? extends T> methods,
            ICompileTimeMetaMethod signature) {

		// One type set per parameter position, in parameter order, as positional arguments.
		List<G5TypeSet> argTypes = new ArrayList<>(signature.getParametersCount());
		for (int i = 0; i < signature.getParametersCount(); i++) {
			argTypes.add(G5TypeSet.typeSet(GenericUtils.typesUser(signature.getParameterTypes(i))));
		}

        Overloads<T> overloads = OverloadsManager.findOverloadsNoFilters(null, methods,
                OverloadsManager.ArgsInfo.pos(argTypes));

        // When no overload matches, the return-type check is skipped entirely.
        if (!overloads.hasMatch())
            return Collections.emptyList();

		// A method without a return value is compared as returning Undefined, so signatures and
		// candidates that return nothing are matched on the same footing.
		Collection<IG5Type> signRet = signature.hasReturnValue()
				? GenericUtils.typesUser(signature.getReturnTypes())
				: UndefinedG5Type.typeSet();

		List<T> result = new ArrayList<>();

		// Only checked overloads are examined; each is kept when IG5Type.canHoldValue accepts the
		// signature's return types against the candidate's.
		for (Overloads.Overload<T> candidate : overloads.getChecked()) {
			Collection<IG5Type> candidateRet = candidate.overload.hasReturnValue()
					? GenericUtils.typesUser(candidate.overload.getReturnTypes())
					: UndefinedG5Type.typeSet();
			if (IG5Type.canHoldValue(signRet, candidateRet))
				result.add(candidate.overload);
		}

		return result;
    }

	@Nullable
	public static String serializeValueToLiteral(Object value, LangAlias alias, IIDEBslSupport.ModuleInfo moduleInfo, ITypeSpecByNameProvider provider) {
		if (value instanceof Boolean) {
			return (boolean)value ? BooleanG5Type.VALUE_TRUE.inLang(alias) : BooleanG5Type.VALUE_FALSE.inLang(alias);
		} else if (value instanceof String) {
			// Backslashes are doubled first so that the backslashes added by later escapes are not
			// doubled again. The Russian alias uses Cyrillic escape letters. Example: a"b with a
			// tab becomes "a\"b\t" (English) and 50% becomes "50\%".
			return '"' + value.toString()
					.replaceAll("\\\\", "\\\\\\\\")
					.replaceAll("\\n", alias == LangAlias.Russian ? "\\\\н" : "\\\\n")
					.replaceAll("\\r", alias == LangAlias.Russian ? "\\\\в" : "\\\\r")
					.replaceAll("\\t", alias == LangAlias.Russian ? "\\\\т" : "\\\\t")
					.replaceAll("\"", "\\\\\"")
					.replaceAll("%", "\\\\%")
					+ '"';
		} else if (value instanceof BigDecimal) {
			// toPlainString avoids exponent notation; for example 1E+3 becomes 1000.
			return ((BigDecimal) value).toPlainString();
		} else if (value instanceof UndefinedG5Type.UndefinedValue) {
			return UndefinedG5Type.TYPE_NAME.getName(alias);
		} else if (value instanceof IG5EnumItem) {
			IG5EnumItem item = (IG5EnumItem) value;
			// An enum item is rendered as its type's formatted name, a dot, and the item name.
			return formatTypeRef(item.getG5Type(), alias, moduleInfo, provider) + '.' + item.getNameTerm().inLang(alias);
		} else if (value instanceof Duration) {
			return DateTimeUtils.getDurationLiteral((Duration)value, alias);
		} else if (value instanceof ByteSize) {
			return ByteSizeUtils.getByteSizeLiteral((ByteSize)value, alias);
		} else if (value instanceof IG5ReadableArray) {
			String items = serializeIterable((IG5ReadableArray) value, alias, moduleInfo, provider);
			// A null from any element propagates, so a partly serializable array yields null
			// rather than a truncated literal.
			return items == null ? null : '[' + items + ']';
		} else if (value instanceof IG5ReadableSet) {
			String items = serializeIterable((IG5ReadableSet<?>) value, alias, moduleInfo, provider);
			return items == null ? null : '{' + items + '}';
		} else if (value instanceof IG5ReadableMap) {
			IG5ReadableMap<?, ?> map = (IG5ReadableMap) value;
			// An empty map gets "{:}" because an empty iterable would give "{}", the same text as
			// an empty set.
			if (map.isEmpty())
				return "{:}";

			// Elements arriving as G5KeyAndValue are rendered by serializeItem as "key : value".
			String items = serializeIterable((IG5ReadableMap)value, alias, moduleInfo, provider);
			return items == null ? null : '{' + items + '}';
		} else if (value instanceof UUID) {
			return serializeCommonLiteral(value, value.toString(), alias);
		} else if (value instanceof ByteString) {
			return serializeCommonLiteral(value, ((ByteString)value).toHexString(), alias);
		} else if (value instanceof IG5Type) {
			// Type values use angle brackets around the formatted type name instead of braces.
			return serializeCommonLiteral(value, formatTypeRef((IG5Type)value, alias, moduleInfo, provider), alias);
		} else if (value instanceof ZoneId) {
			return serializeCommonLiteral(value, ((ZoneId)value).getId(), alias);
		} else if (value instanceof Instant
				|| value instanceof LocalDateTime
				|| value instanceof LocalDate
				|| value instanceof LocalTime) {
			// The date-time separator T in the ISO text is replaced by a space; values without a T
			// pass through unchanged.
			return serializeCommonLiteral(value, value.toString().replace('T', ' '), alias);
		} else {
			return null;
		}
	}

	/**
	 * Dynamic features resolve through their own method or variable meta via resolveMayBeStatic.
	 * Every other expression goes through resolveTypesInt.
	 */
	public static Collection<? extends IG5Type> resolveTypes(
			Expression expression, Collection<? extends IG5TypeRef> refs) {

		if (expression instanceof DynamicFeature) {
			DynamicFeature df = (DynamicFeature) expression;
			// Any DynamicFeature that is not a method invocation must be a DynamicVariableAccess,
			// because the cast below assumes it.
			if (expression instanceof DynamicMethodInvocation)
				return BslBinderUtils.resolveMayBeStatic(
						df, ((DynamicMethodInvocation) expression).getMethod(), refs);
			else
				return BslBinderUtils.resolveMayBeStatic(
						df, ((DynamicVariableAccess) expression).getVariable(), refs);
		}

		return resolveTypesInt(expression, refs);
	}

	/**
	 * Chooses the generic context for refs by node kind. Local declarations use typesUser.
	 * Object-context static members resolve against the module owner. Members reached through
	 * GlobalAccess or a non-object static context use the global context. Other members resolve
	 * against their source expression's effective type.
	 */
	private static Collection<? extends IG5Type> resolveTypesInt(
			Expression expression, Collection<? extends IG5TypeRef> refs) {

		if (expression instanceof StaticMethodInvocation) {
			StaticMethodInvocation smi = (StaticMethodInvocation) expression;
			if (smi.getLocalDeclaration() != null) {
				return GenericUtils.typesUser(refs);
			} else if (smi.isObjectContext()) {
				return GenericUtils.resolve(
					BslBinderUtils.getModuleOwner(smi),
					smi.getGenMethod(),
					smi.getMethod(),
					refs);
			} else {
				return GenericUtils.typesGC(smi.getGenMethod(), refs);
			}
		} else if (expression instanceof StaticVariableAccess) {
			StaticVariableAccess sva = (StaticVariableAccess) expression;
			if (sva.getLocalDeclaration() != null) {
				return GenericUtils.typesUser(refs);
			} else if (sva.isObjectContext()) {
				return GenericUtils.resolve(
					BslBinderUtils.getModuleOwner(sva),
					null,
					sva.getVariable(),
					refs);
			} else {
				return GenericUtils.typesGC(null, refs);
			}
		} else if (expression instanceof DynamicMethodInvocation) {
			DynamicMethodInvocation dmi = (DynamicMethodInvocation) expression;
			if (dmi.getSource() instanceof GlobalAccess) {
				return GenericUtils.typesGC(dmi.getGenMethod(), refs);
			} else {
				// The source's effective type; T_ERROR stands in when the source has no accessible
				// members.
				IG5Type sourceType = getEffectiveType(
					dmi.getSource()
						.getTypeInfo())
					.getSingleType();
				return GenericUtils.resolve(
					sourceType,
					dmi.getGenMethod(),
					dmi.getMethod(),
					refs);
			}
		} else if (expression instanceof DynamicVariableAccess) {
			DynamicVariableAccess dva = (DynamicVariableAccess) expression;
			if (dva.getSource() instanceof GlobalAccess) {
				return GenericUtils.typesGC(null, refs);
			} else {
				IG5Type sourceType = getEffectiveType(
					dva.getSource()
						.getTypeInfo())
					.getSingleType();
				return GenericUtils.resolve(
					sourceType,
					null,
					dva.getVariable(),
					refs);
			}
		} else if (expression instanceof IndexAccess) {
			IndexAccess ia = (IndexAccess) expression;
			IG5Type sourceType = getEffectiveType(ia.getSource()
				.getTypeInfo()).getSingleType();
			// For indexing, the source type's own spec is the generic being resolved, with no
			// member meta.
			return GenericUtils.resolve(
				sourceType,
				sourceType.getSpec(),
				null,
				refs);
		} else if (expression instanceof CreatorInvocation) {
			CreatorInvocation ctor = (CreatorInvocation) expression;
			// For a constructor call, the created type comes from the expression's own type info.
			IG5Type type = expression.getTypeInfo().getSingleType();
			return GenericUtils.resolve(
				type,
				null,
				ctor.getCtor(),
				refs);
		}
		 else {
			// Any other expression kind throws, naming its EMF class.
			throw new IllegalStateException(expression.eClass().getName());
		}
	}

	public static Collection<? extends IG5Type> resolveByMeta(
			DynamicFeature node, IMeta meta, Collection<? extends IG5TypeRef> refs) {
		// Uses the given meta instead of the one stored on the node.
		return BslBinderUtils.resolveMayBeStatic(node, meta, refs);
	}

	public static Collection<? extends IG5Type> resolveByMeta(
			Expression node, IMeta meta, Collection<? extends IG5TypeRef> refs) {

		if (node instanceof DynamicFeature)
			return BslBinderUtils.resolveMayBeStatic((DynamicFeature) node, meta, refs);

		// For non-dynamic nodes the meta argument is ignored and the node's own declaration drives
		// resolution.
		return resolveTypesInt(node, refs);
	}

	/**
	 * Produces the value type's name in the alias language followed by the content in delimiters:
	 * <...> for types and {...} for others, for example a UUID as its type name plus {uuid-text}.
	 */
	private static String serializeCommonLiteral(Object literal, String content, LangAlias alias) {
		IG5Type type = BslTypes.tryGetTypeFromObject(literal);
		String strt = literal instanceof IG5Type ? "<" : "{";
		String end = literal instanceof IG5Type ? ">" : "}";
		return type.getSpec().getQNames().getName(alias) + strt + content + end;
	}

	/**
	 * Joins element literals with ", ". An empty iterable gives an empty string, and any
	 * unserializable element makes the whole result null.
	 */
	private static String serializeIterable(IG5Iterable iterable, LangAlias alias, IIDEBslSupport.ModuleInfo moduleInfo, ITypeSpecByNameProvider provider) {
		StringBuilder sb = new StringBuilder();
		boolean first = true;

		for (Object item : iterable) {
			String itemStr = serializeItem(item, alias, moduleInfo, provider);
			if (itemStr == null)
				return null;
			if (!first)
				sb.append(", ");
			sb.append(itemStr);
			first = false;
		}

		return sb.toString();
	}

	private static String serializeItem(Object item, LangAlias alias, IIDEBslSupport.ModuleInfo moduleInfo, ITypeSpecByNameProvider provider) {
		if (item instanceof G5KeyAndValue<?, ?>) {
			G5KeyAndValue<?, ?> kav = (G5KeyAndValue<?,?>) item;
			String key = serializeValueToLiteral(kav.getKey(), alias, moduleInfo, provider);
			String val = serializeValueToLiteral(kav.getValue(), alias, moduleInfo, provider);
			// Both key and value must serialize, or the map literal as a whole is abandoned.
			if (key == null || val == null)
				return null;
			return key + " : " + val;
		} else {
			return serializeValueToLiteral(item, alias, moduleInfo, provider);
		}
	}

	public static String formatTypeRef(IG5TypeRef ref, LangAlias alias, IIDEBslSupport.ModuleInfo moduleInfo, ITypeSpecByNameProvider provider) {
		// Formats a single reference unambiguously in the module's namespace context, relative to
		// the module owner.
		return G5TypesFormatter.formatUnambiguous(Collections.singleton(ref), alias, moduleInfo.moduleContext, provider,
				Collections.emptyList(), moduleInfo.moduleOwner);
	}

	public static String formatTypeRefs(Collection<? extends IG5TypeRef> refs, LangAlias alias, IIDEBslSupport.ModuleInfo moduleInfo, ITypeSpecByNameProvider provider) {
		// Same formatting as formatTypeRef for several references at once.
		return G5TypesFormatter.formatUnambiguous(refs, alias, moduleInfo.moduleContext, provider,
				Collections.emptyList(), moduleInfo.moduleOwner);
	}
}
