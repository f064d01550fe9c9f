/*
 * Narrows a set of candidate items, such as members or type specs, to those a name lookup should
 * see. Matching runs in this order: first by name or qualified name, then by a predicate that
 * combines namespace visibility, namespace availability and, optionally, the owner. The survivors
 * are then grouped by a namespace priority that comes from the INamespaceContext. Only the group
 * with the lowest priority number is returned, so a name defined in a closer namespace hides the
 * same name elsewhere. The predicate and priority builders are public so callers can put together
 * their own versions of the final filter.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext.NsAvailability;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import java8.util.Maps;
import java8.util.function.Function;
import java8.util.function.Predicate;
import java8.util.function.Predicates;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class NameLookup {

	public static final Function<IHaveVisibilityScope, VisibilityScope> VISIBILITY_SUPPLIER = IHaveVisibilityScope::getVisibilityScope;
	private static final Function<IQNamed, NamespaceTerm> NAMED_NS_SUPPLIER = t -> t.getQNames().getNamespace();
	/**
	 * This is a sentinel. The final filter compares priority functions by identity, so only this
	 * instance, obtained through priorityNo, skips the grouping step.
	 */
	private static final Function<?, Integer> NO_PRIORITY = o -> 0;

	private NameLookup() {
	}

	/**
	 * Name matching ignores the namespace, and the name's own NsAvailability then decides which
	 * namespaces are allowed.
	 */
	public static <T extends IQNamed & IHaveVisibilityScope> List<T> filter(Collection<? extends T> items, Name name,
			INamespaceContext nsContext) {
		List<T> named = IQNamed.filterByName(name, items);
		return filter(named, name.getNsAvailability(), nsContext);
	}

	public static <T extends IQNamed & IHaveVisibilityScope> List<T> filter(Collection<? extends T> items, QName name,
			INamespaceContext nsContext) {
		List<T> named = IQNamed.filterByQName(name, items);
		return filter(named, name.getNsAvailability(), nsContext);
	}

	public static <T extends IQNamed & IHaveVisibilityScope> List<T> filter(Collection<? extends T> items,
			NsAvailability availability, INamespaceContext nsContext) {
		return filter(items, priorityByNs(NAMED_NS_SUPPLIER, nsContext),
				filterByVisibilityInNsAndAvailability(VISIBILITY_SUPPLIER, NAMED_NS_SUPPLIER, nsContext, availability));
	}

	public static <T> Predicate<T> filterNo() {
		return i -> true;
	}

	/**
	 * An item whose namespace is Unqualified in the context passes for any requested availability
	 * except None. Any other item passes only when its availability equals the requested one.
	 */
	public static <T> Predicate<T> filterByAvailability(Function<? super T, NamespaceTerm> nsSupplier,
			INamespaceContext nsContext, NsAvailability availability) {
		return item -> {
			NsAvailability itemVisibility = nsContext.getAvailability(nsSupplier.apply(item));
			if (itemVisibility == NsAvailability.Unqualified) {
				return !availability.equals(NsAvailability.None);
			} else {
				return availability.equals(itemVisibility);
			}
		};
	}

	/**
	 * Items with no namespace always pass. All other items are checked by the context against
	 * their namespace and visibility scope.
	 */
	public static <T> Predicate<T> filterByVisibilityInNs(Function<? super T, VisibilityScope> visibilitySupplier,
			Function<? super T, NamespaceTerm> nsSupplier, INamespaceContext nsContext) {
		return item -> {
			NamespaceTerm ns = nsSupplier.apply(item);
			if (ns == null) {
				return true;
			} else {
				return nsContext.isVisible(nsSupplier.apply(item), visibilitySupplier.apply(item));
			}
		};
	}

	public static <T> Predicate<T> filterByVisibilityInNsAndAvailability(Function<? super T, VisibilityScope> visibilitySupplier,
			Function<? super T, NamespaceTerm> nsSupplier, INamespaceContext nsContext, NsAvailability availability) {
		return Predicates.and(filterByVisibilityInNs(visibilitySupplier, nsSupplier, nsContext),
				filterByAvailability(nsSupplier, nsContext, availability));
	}

	public static <T extends IQNamed & IHaveVisibilityScope> List<T> filter(Collection<? extends T> items,
			NsAvailability availability, INamespaceContext nsContext, Function<? super T, QNames> ownerSupplier,
			@Nullable G5TypeSpec contextOwner) {
		return filter(items, priorityByNs(NAMED_NS_SUPPLIER, nsContext),
				filterByVisibilityInNsAndOwnerAndAvailability(ownerSupplier, VISIBILITY_SUPPLIER, NAMED_NS_SUPPLIER,
						nsContext, availability, contextOwner));
	}

	public static <T> Predicate<T> filterByVisibilityInNsAndOwnerAndAvailability(Function<? super T, QNames> ownerSupplier,
			Function<? super T, VisibilityScope> visibilitySupplier, Function<? super T, NamespaceTerm> nsSupplier,
			INamespaceContext nsContext, NsAvailability availability, @Nullable G5TypeSpec contextOwner) {
		return Predicates.and(filterByVisibilityInNsAndOwner(ownerSupplier, visibilitySupplier, nsSupplier, nsContext, contextOwner),
				filterByAvailability(nsSupplier, nsContext, availability));
	}

	/**
	 * With no context owner, only the namespace rule applies. Otherwise the checks run in this
	 * order. An item owned by the context owner passes. If the context is an inner type, an item
	 * owned by that type's owner also passes. LOCAL items from other owners fail. TYPE items pass
	 * only if the context owner has a base named after the item's English owner name. All
	 * remaining cases, including items with no owner, fall back to the namespace rule.
	 */
	public static <T> Predicate<T> filterByVisibilityInNsAndOwner(Function<? super T, QNames> ownerSupplier,
			Function<? super T, VisibilityScope> visibilitySupplier, Function<? super T, NamespaceTerm> nsSupplier,
			INamespaceContext nsContext, @Nullable G5TypeSpec contextOwner) {
		Predicate<T> nsPredicate = filterByVisibilityInNs(visibilitySupplier, nsSupplier, nsContext);

		if (contextOwner == null) {
			return nsPredicate;
		}

		return item -> {
			QNames itemOwner = ownerSupplier.apply(item);
			if (itemOwner != null) {
				if (contextOwner.getQNames().equals(itemOwner)) {
					return true;
				}

				if (contextOwner instanceof IG5InnerTypeSpec) {
					QNames contextOwnerOwner = ((IG5InnerTypeSpec) contextOwner).getOwnerName();
					if (itemOwner.equals(contextOwnerOwner)) {
						return true;
					}
				}

				VisibilityScope visibility = visibilitySupplier.apply(item);

				if (visibility == VisibilityScope.LOCAL) {
					return false;
				}

				if (visibility == VisibilityScope.TYPE) {
					return contextOwner.hasBaseWithSpecName(itemOwner.en());
				}
			}

			return nsPredicate.test(item);
		};
	}

	/**
	 * Calls en() on the item's namespace, so every item scored this way must have a non-null
	 * namespace.
	 */
	public static <T> Function<T, Integer> priorityByNs(Function<? super T, NamespaceTerm> nsSupplier,
			INamespaceContext nsContext) {
		return (item -> nsContext.getPriority(nsSupplier.apply(item).en()));
	}

	/**
	 * This unchecked cast returns the shared sentinel itself, which is what lets the final filter
	 * recognize it by identity.
	 */
	public static <T> Function<T, Integer> priorityNo() {
		return (Function<T, Integer>) NO_PRIORITY;
	}

	/**
	 * An empty input returns an immutable empty list without calling either function.
	 */
	public static <T> List<T> filter(Collection<? extends T> items, Function<T, Integer> priorityFunc,
			Predicate<T> filter) {
		if (items.isEmpty()) {
			return Collections.emptyList();
		}

		if (priorityFunc == NO_PRIORITY) {
			return StreamSupport.stream(items).filter(filter)
					.collect(Collectors.toList());
		}

		// Group matching items by priority; the lowest priority group wins
		Map<Integer, List<T>> res = new TreeMap<>();
		// TreeMap keeps its keys in ascending order, so the first entry holds the smallest
		// priority. For example, if A, B and C pass the filter with priorities 2, 0 and 0, the
		// result is [B, C], kept in input order.
		for (T item : items) {
			if (filter.test(item)) {
				Integer pr = priorityFunc.apply(item);
				Maps.computeIfAbsent(res, pr, k -> new ArrayList<>(1)).add(item);
			}
		}
		// This branch is reached when no item passed the filter.
		if (res.isEmpty()) {
			return Collections.emptyList();
		} else {
			// The returned list is the grouping ArrayList, while the early exits return an
			// immutable empty list.
			return res.entrySet().iterator().next().getValue();
		}
	}

	/**
	 * Inner type specs return their owner's name and everything else returns null. A null owner
	 * sends filterByVisibilityInNsAndOwner straight to the namespace check.
	 */
	public static <T> Function<T, QNames>  getTypeOwnerSupplier(ITypeSpecByNameProvider typeSpecByNameProvider) {
		return t -> {
			if (t instanceof IG5InnerTypeSpec) {
				return ((IG5InnerTypeSpec) t).getOwnerName();
			}

			return null;
		};
	}
}
