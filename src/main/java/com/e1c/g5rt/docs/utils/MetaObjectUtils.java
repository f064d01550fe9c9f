/*
 * Static helpers that gather, deduplicate, order and look up methods, properties and constructors
 * across compile-time meta objects. The get collectors flatten members from each meta object
 * through a caller-supplied getter and filter them by visibility scope. They then sort with the
 * comparators at the end of the class and drop any later entry whose name or signature id was
 * already seen, so the first member in sorted order wins. The has, equal and overload helpers
 * match by name term and hasSameParamsSignature. The find-definition methods walk base types
 * through a caller-supplied function that yields the meta objects of a type.
 */
package com.e1c.g5rt.docs.utils;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Utils for collecting, comparing and searching members of meta objects.
 */
public class MetaObjectUtils {

	/**
	 * Keeps only methods whose visibility scope is GLOBAL; it suits the scopeFilter argument of
	 * getMethods and getGcMethods.
	 */
	public static final Predicate<ICompileTimeMetaMethod> GLOBAL_SCOPE_FILTER =
		method -> method.getVisibilityScope() == VisibilityScope.GLOBAL;

	/**
	 * Returns the GLOBAL properties of all meta objects, sorted by English name, with one property
	 * kept per English name. Sorting an ordered stream is stable, so among same-named properties
	 * the first one in collection and getter order is kept. Example: objects yielding [b, a] and
	 * [a] give [a from the first object, b].
	 */
	public static <T extends ICompileTimeMetaProperty> List<? extends T> getProperties(
			Collection<ICompileTimeMetaObject> metaObjects,
			Function<ICompileTimeMetaObject, Collection<? extends T>> getter) {
		// Get all properties
		List<? extends T> properties = metaObjects.stream().flatMap(metaObject -> getter.apply(metaObject).stream())
				.filter(property -> property.getVisibilityScope() == VisibilityScope.GLOBAL)
				.sorted(MetaObjectUtils::compareProperties)
				.collect(Collectors.toList());

		// Remove duplicates by name
		Set<String> seenProperties = new HashSet<>();
		// HashSet.add returns false for a name already present, so removeIf drops every later
		// duplicate and keeps the first.
		properties.removeIf(property -> !seenProperties.add(property.getNameTerm().en()));

		return properties;
	}

	public static <T extends IGcCtMetaProperty> List<? extends T> getGcProperties(
			Collection<IGcCtMetaObject> metaObjects,
			Function<IGcCtMetaObject, Collection<? extends T>> getter) {
		// Get all properties
		List<? extends T> properties = metaObjects.stream().flatMap(metaObject -> getter.apply(metaObject).stream())
				.filter(property -> property.getVisibilityScope() == VisibilityScope.GLOBAL)
				.sorted(MetaObjectUtils::compareProperties)
				.collect(Collectors.toList());

		// Remove duplicates by name
		Set<String> seenProperties = new HashSet<>();
		// Sorting uses the English name term, but duplicates are judged by the full English
		// qualified name. Two properties with the same short name and different full names
		// therefore both stay.
		properties.removeIf(property -> !seenProperties.add(property.getQNames().getFullNameEn()));

		return properties;
	}

	/**
	 * Sorting by English name and then by parameter signature places members with equal ids next
	 * to each other. removeIf then keeps the first of each id built by
	 * ReaderUtils.generateMethodOrConstructorId from the name term and the method.
	 */
	public static <T extends ICompileTimeMetaMethod> List<? extends T> getMethods(
			Collection<ICompileTimeMetaObject> metaObjects,
			Function<ICompileTimeMetaObject, Collection<? extends T>> getter,
			Predicate<ICompileTimeMetaMethod> scopeFilter) {
		// Get all methods
		List<? extends T> methods = metaObjects.stream().flatMap(metaObject -> getter.apply(metaObject).stream())
				.filter(scopeFilter)
				.sorted(MetaObjectUtils::compareMethods)
				.collect(Collectors.toList());

		// Remove duplicates by signature
		Set<String> seenSignatures = new HashSet<>();
		methods.removeIf(method ->
			!seenSignatures.add(ReaderUtils.generateMethodOrConstructorId(method.getNameTerm(), method, true)));

		return methods;
	}

	/**
	 * Same steps as getMethods, except that the dedup id is built from the method's qualified
	 * names instead of its name term.
	 */
	public static <T extends IGcCtMetaMethod> List<? extends T> getGcMethods(
			Collection<IGcCtMetaObject> metaObjects,
			Function<IGcCtMetaObject, Collection<? extends T>> getter,
			Predicate<ICompileTimeMetaMethod> scopeFilter) {
		// Get all methods
		List<? extends T> methods = metaObjects.stream().flatMap(metaObject -> getter.apply(metaObject).stream())
				.filter(scopeFilter)
				.sorted(MetaObjectUtils::compareMethods)
				.collect(Collectors.toList());

		// Remove duplicates by signature
		Set<String> seenSignatures = new HashSet<>();
		methods.removeIf(method ->
			!seenSignatures.add(ReaderUtils.generateMethodOrConstructorId(method.getQNames(), method, true)));

		return methods;
	}

	/**
	 * Collects constructors from all meta objects with no visibility filter, ordered by parameter
	 * count, names and types. It keeps one per id built from the owner's qualified names and the
	 * constructor.
	 */
	public static List<? extends IParameterCollection> getConstructors(Collection<ICompileTimeMetaObject> metaObjects) {
		// Get all constructors
		List<? extends IParameterCollection> constructors = metaObjects.stream()
				.flatMap(metaObject -> metaObject.getMetaConstructors().stream())
				.sorted(MetaObjectUtils::compareParamsCollections)
				.collect(Collectors.toList());

		// Remove duplicates by signature
		Set<String> seenSignatures = new HashSet<>();
		constructors.removeIf(
				constructor -> !seenSignatures.add(
						ReaderUtils.generateMethodOrConstructorId(
								constructor.owner().getQNames(), constructor, true)));

		return constructors;
	}

	/**
	 * Returns the non-null items of an enum type, or an empty list when typeSpec is not a
	 * G5EnumType. Optional.of throws NullPointerException on null, so typeSpec must be non-null.
	 */
	public static Collection<IG5EnumItem> getEnumElements(G5TypeSpec typeSpec) {
		return Optional.of(typeSpec).filter(G5EnumType.class::isInstance).map(G5EnumType.class::cast)
				.stream()
				.flatMap(g5EnumType -> g5EnumType.getItems().stream())
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
	}

	public static boolean metaObjectHasConstructor(ICompileTimeMetaObject metaObject, IParameterCollection constructor) {
		for (IParameterCollection metaConstructor : metaObject.getMetaConstructors()) {
			if (metaConstructor.hasSameParamsSignature(constructor)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Two methods match when their name terms are equal and hasSameParamsSignature holds; nothing
	 * else is compared.
	 */
	public static boolean methodsEqual(ICompileTimeMetaMethod firstMethod, ICompileTimeMetaMethod secondMethod) {
		return firstMethod.getNameTerm().equals(secondMethod.getNameTerm())
			&& firstMethod.hasSameParamsSignature(secondMethod);
	}

	public static boolean methodsEqual(IGcCtMetaMethod firstMethod, IGcCtMetaMethod secondMethod) {
		return firstMethod.getQNames().equals(secondMethod.getQNames())
				&& firstMethod.hasSameParamsSignature(secondMethod);
	}

	public static boolean propertiesEqual(ICompileTimeMetaProperty firstProperty, ICompileTimeMetaProperty secondProperty) {
		return firstProperty.getNameTerm().equals(secondProperty.getNameTerm());
	}

	/**
	 * Searches the permanent methods first and then the static ones, returning true on the first
	 * match.
	 */
	public static boolean metaObjectHasMethod(ICompileTimeMetaObject metaObject, ICompileTimeMetaMethod metaMethod) {
		for (ICompileTimeMetaMethod permanentMethod : metaObject.getPermanentMetaMethods()) {
			if (methodsEqual(permanentMethod, metaMethod)) {
				return true;
			}
		}
		for (ICompileTimeMetaMethod staticMethod : metaObject.getStaticMetaMethods()) {
			if (methodsEqual(staticMethod, metaMethod)) {
				return true;
			}
		}
		return false;
	}

	public static boolean metaObjectHasMethod(IGcCtMetaObject metaObject, IGcCtMetaMethod metaMethod) {
		for (IGcCtMetaMethod permanentMethod : metaObject.getGlobalMetaMethods()) {
			if (methodsEqual(permanentMethod, metaMethod)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches by name term alone; property types are not compared.
	 */
	public static boolean metaObjectHasProperty(ICompileTimeMetaObject metaObject, ICompileTimeMetaProperty metaProperty) {
		for (ICompileTimeMetaProperty existingProperty : metaObject.getPermanentMetaProperties()) {
			if (existingProperty.getNameTerm().equals(metaProperty.getNameTerm())) {
				return true;
			}
		}
		return false;
	}

	public static boolean metaObjectHasProperty(IGcCtMetaObject metaObject, IGcCtMetaProperty metaProperty) {
		for (IGcCtMetaProperty existingProperty : metaObject.getGlobalMetaProperties()) {
			if (existingProperty.getQNames().equals(metaProperty.getQNames())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns typeSpec itself unless the method is an ITypeCtMetaMethod marked as an override. For
	 * an override it first checks each direct base for a meta object that has the method. Only if
	 * no direct base has it does it recurse into each base in turn, so the nearest declaring base
	 * wins. Example: C extends B extends A, with the method only in A; B lacks it, and the
	 * recursion on B finds it in A and returns A. Null means no base has it.
	 */
	@Nullable
	public static G5TypeSpec findMethodDefinitionType(G5TypeSpec typeSpec, ICompileTimeMetaMethod method, Function<G5TypeSpec,Collection<ICompileTimeMetaObject>> metaObjectProvider) {
		if (method instanceof ITypeCtMetaMethod ctMetaMethod && ctMetaMethod.isOverride()) {
			for (IG5TypeSpecRef baseTypeSpecRef : typeSpec.getBaseSpecs()) {
				G5TypeSpec baseTypeSpec = baseTypeSpecRef.getSpec();
				Collection<ICompileTimeMetaObject> metaObjects = metaObjectProvider.apply(baseTypeSpec);
				for (ICompileTimeMetaObject metaObject : metaObjects) {
					if (metaObjectHasMethod(metaObject, method)) {
						return baseTypeSpec;
					}
				}
			}
			for (IG5TypeSpecRef baseTypeSpecRef : typeSpec.getBaseSpecs()) {
				G5TypeSpec methodDefinitionType = findMethodDefinitionType(baseTypeSpecRef.getSpec(), method, metaObjectProvider);
				if (methodDefinitionType != null) {
					return methodDefinitionType;
				}
			}
			return null;
		}
		return typeSpec;
	}

	/**
	 * Lists the other constructors of typeSpec. Each constructor is skipped when its signature
	 * matches the given one or one already added, so the first of each distinct signature is kept
	 * in encounter order. Example: constructors (), (x), (x), given (x), yield just ().
	 */
	public static Collection<IParameterCollection> getConstructorOverloads(
			G5TypeSpec typeSpec,
			IParameterCollection constructor,
			Function<G5TypeSpec,Collection<ICompileTimeMetaObject>> metaObjectProvider) {
		List<IParameterCollection> overloads = new ArrayList<>();
		for (ICompileTimeMetaObject metaObject : metaObjectProvider.apply(typeSpec)) {
			metaObject.getMetaConstructors().forEach(metaConstructor -> {
				if (overloads.stream().noneMatch(overload -> overload.hasSameParamsSignature(metaConstructor)) && !constructor.hasSameParamsSignature(metaConstructor)) {
					overloads.add(metaConstructor);
				}
			});
		}
		return overloads;
	}

	/**
	 * Same pattern for methods with an equal name term, scanning permanent methods before static
	 * ones in each meta object. The duplicate check spans both lists, so a static method whose
	 * signature is already taken is skipped.
	 */
	public static Collection<ICompileTimeMetaMethod> getMethodOverloads(
			G5TypeSpec typeSpec,
			ICompileTimeMetaMethod metaMethod,
			Function<G5TypeSpec,Collection<ICompileTimeMetaObject>> metaObjectProvider) {
		List<ICompileTimeMetaMethod> overloads = new ArrayList<>();
		for (ICompileTimeMetaObject metaObject : metaObjectProvider.apply(typeSpec)) {
			metaObject.getPermanentMetaMethods().stream().filter(permanentMethod -> metaMethod.getNameTerm().equals(permanentMethod.getNameTerm())).forEach(permanentMethod -> {
				if (overloads.stream().noneMatch(overload -> overload.hasSameParamsSignature(permanentMethod)) && !metaMethod.hasSameParamsSignature(permanentMethod)) {
					overloads.add(permanentMethod);
				}
			});
			metaObject.getStaticMetaMethods().stream().filter(staticMethod -> metaMethod.getNameTerm().equals(staticMethod.getNameTerm())).forEach(staticMethod -> {
				if (overloads.stream().noneMatch(overload -> overload.hasSameParamsSignature(staticMethod)) && !metaMethod.hasSameParamsSignature(staticMethod)) {
					overloads.add(staticMethod);
				}
			});
		}
		return overloads;
	}

	/**
	 * Property version of findMethodDefinitionType with the same two-pass search. A null typeSpec
	 * returns null, which also ends the recursion for a base whose getSpec yields null.
	 */
	public static G5TypeSpec findPropertyDefinitionType(
			@Nullable G5TypeSpec typeSpec,
			@Nonnull ICompileTimeMetaProperty property,
			@Nonnull Function<G5TypeSpec, Collection<ICompileTimeMetaObject>> metaObjectProvider) {
		if (typeSpec == null) {
			return null;
		}
		if (property instanceof ITypeCtMetaProperty ctMetaProperty && ctMetaProperty.isOverride()) {
			for (IG5TypeSpecRef baseTypeSpecRef : typeSpec.getBaseSpecs()) {
				G5TypeSpec baseTypeSpec = baseTypeSpecRef.getSpec();
				Collection<ICompileTimeMetaObject> metaObjects = metaObjectProvider.apply(baseTypeSpec);
				for (ICompileTimeMetaObject metaObject : metaObjects) {
					if (metaObjectHasProperty(metaObject, property)) {
						return baseTypeSpec;
					}
				}
			}
			for (IG5TypeSpecRef baseTypeSpecRef : typeSpec.getBaseSpecs()) {
				G5TypeSpec methodDefinitionType = findPropertyDefinitionType(baseTypeSpecRef.getSpec(), property, metaObjectProvider);
				if (methodDefinitionType != null) {
					return methodDefinitionType;
				}
			}
			return null;
		}
		return typeSpec;
	}

	private MetaObjectUtils() {
	}

	private static int compareProperties(ICompileTimeMetaProperty p1, ICompileTimeMetaProperty p2) {
		return p1.getNameTerm().en().compareTo(p2.getNameTerm().en());
	}

	/**
	 * Orders by English name and then by parameter signature, so methods with equal signatures end
	 * up adjacent for the dedup in getMethods.
	 */
	public static int compareMethods(ICompileTimeMetaMethod p1, ICompileTimeMetaMethod p2) {
		int cmp = p1.getNameTerm().en().compareTo(p2.getNameTerm().en());
		if (cmp != 0) {
			return cmp;
		}
		return compareParamsCollections(p1, p2);
	}

	/**
	 * Compares parameter count first, then at each index the English parameter name and then its
	 * types. Example: (a) sorts before (a, b) because 1 < 2, while (a: X) against (b: X) is
	 * decided by the names.
	 */
	private static int compareParamsCollections(IParameterCollection p1, IParameterCollection p2) {
		int cmp = Integer.compare(p1.getParametersCount(), p2.getParametersCount());
		if (cmp != 0) {
			return cmp;
		}
		for (int i = 0; i < p1.getParametersCount(); i++) {
			cmp = p1.getParameterName(i, LangAlias.English).compareTo(p2.getParameterName(i, LangAlias.English));
			if (cmp != 0) {
				return cmp;
			}
			cmp = compareTypeRefs(p1.getParameterTypes(i), p2.getParameterTypes(i));
			if (cmp != 0) {
				return cmp;
			}
		}
		return 0;
	}

	/**
	 * Compares sizes first, then sorts both sides with BY_NAME_COMPARATOR and compares them pair
	 * by pair. The same refs listed in a different order therefore compare as 0.
	 */
	private static int compareTypeRefs(Collection<? extends IG5TypeRef> r1, Collection<? extends IG5TypeRef> r2) {
		int cmp = Integer.compare(r1.size(), r2.size());
		if (cmp != 0) {
			return cmp;
		}
		List<? extends IG5TypeRef> rs1 = r1.stream().sorted(IG5TypeRef.BY_NAME_COMPARATOR).collect(Collectors.toList());
		List<? extends IG5TypeRef> rs2 = r2.stream().sorted(IG5TypeRef.BY_NAME_COMPARATOR).collect(Collectors.toList());
		for (int i = 0; i < rs1.size(); i++) {
			cmp = IG5TypeRef.BY_NAME_COMPARATOR.compare(rs1.get(i), rs2.get(i));
			if (cmp != 0) {
				return cmp;
			}
		}
		return 0;
	}

}
