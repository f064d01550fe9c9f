/*
 * Builds visibility predicates and filters for name lookup. Member predicates take the owner and
 * namespace from the member's owning type. Global-context predicates take the namespace from the
 * member's own qualified names. Both hand the actual rules, together with the namespace context,
 * to NameLookup. filter applies the member predicate to a collection.
 */
package com.e1c.g5rt.xbsl.engine.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceContext.NsAvailability;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IMeta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import java8.util.function.Function;
import java8.util.function.Predicate;

/**
 * Which members of types and of the global context code in a module may see, by the members'
 * visibility scopes, owners and namespaces.
 */
public final class BslVisibilityUtils {

    /**
     * The namespace of a member of the global context.
     */
    public static final Function<IQNamed, NamespaceTerm> QNAMED_NS_SUPPLIER = item -> item.getQNames().getNamespace();

    /**
     * Keeps every candidate, in order: no candidate is preferred to another.
     */
    @SuppressWarnings("rawtypes")
    public static final Function NO_PRIORITY_FILTER = items -> new ArrayList<>((Collection<?>) items);

    private BslVisibilityUtils() {
    }

    /**
     * Whether code in a module of moduleOwner sees a member of a type: the owner of the module
     * sees all members of its own type, others see what the member's scope and namespace allow.
     */
    public static <T extends IMeta & IHaveVisibilityScope> Predicate<T> visibilityPredicateMeta(
            @Nullable IG5Type moduleOwner, INamespaceContext nsContext) {
        // A member without an owner yields null for both owner and namespace, and a null
        // moduleOwner passes a null spec. NameLookup receives these nulls as they are.
        Function<T, QNames> ownerSupplier = item -> item.owner() == null ? null : item.owner().getQNames();
        Function<T, NamespaceTerm> nsSupplier = item -> item.owner() == null ? null : item.owner().getQNames().getNamespace();
        // moduleOwner is reduced to its spec before NameLookup compares it with the owners of
        // members.
        return NameLookup.filterByVisibilityInNsAndOwner(ownerSupplier, IHaveVisibilityScope::getVisibilityScope,
                nsSupplier, nsContext, moduleOwner == null ? null : moduleOwner.getSpec());
    }

    /**
     * Whether a member of the global context is visible and available in the namespace context.
     */
    public static <T extends IQNamed & IHaveVisibilityScope> Predicate<T> visibilityPredicateQNamed(
            NsAvailability availability, INamespaceContext nsContext) {
        // The namespace here comes from the item itself, and availability is passed on in place of
        // an owner check.
        return NameLookup.filterByVisibilityInNsAndAvailability(IHaveVisibilityScope::getVisibilityScope,
                item -> item.getQNames().getNamespace(), nsContext, availability);
    }

    /**
     * The members a module of moduleOwner sees, in the order given.
     */
    public static <T extends IMeta & IHaveVisibilityScope> List<T> filter(@Nullable IG5Type moduleOwner,
            Collection<? extends T> items, INamespaceContext nsContext) {
        // A new predicate is built on each call from moduleOwner and nsContext.
        return NameLookup.filter(items, NameLookup.priorityNo(), visibilityPredicateMeta(moduleOwner, nsContext));
    }
}
