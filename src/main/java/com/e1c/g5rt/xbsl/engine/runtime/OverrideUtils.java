/*
 * Reduces candidates found on several receiver types to the one base-type method they all
 * override. It first requires every candidate to share the name and parameter signature of the
 * first one. It then walks the first candidate's base types breadth first and skips any base that
 * not every candidate derives from. For each remaining base it asks the provider for a meta-object
 * and searches it for a method with the same signature.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.engine.runtime.Overloads.Overload;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import java8.util.function.Function;

/**
 * Helpers for methods that override methods of base types.
 */
public final class OverrideUtils {

    private OverrideUtils() {
    }

    /**
     * When the candidates found on several receiver types are overrides of one method of a common
     * base type, that base method; else null. Base types are tried nearest first.
     */
    @SuppressWarnings("unchecked")
    public static <T extends IParameterCollection, M> @Nullable Overload<T> tryResolveCommonOverridedMeth(
            Collection<Overload<T>> overloads, Function<G5TypeSpec, M> moProvider) {
        // The collection must not be empty; iterator().next() throws NoSuchElementException on an
        // empty one.
        Overload<T> first = overloads.iterator().next();
        if (first.type == null || !(first.overload instanceof ITypeCtMetaMethod)) {
            return null;
        }
        ITypeCtMetaMethod firstMethod = (ITypeCtMetaMethod) first.overload;
        for (Overload<T> overload : overloads) {
            // One candidate with no type, another name or other parameters makes the whole lookup
            // fail.
            if (overload.type == null || !(overload.overload instanceof ITypeCtMetaMethod)
                    || !((ITypeCtMetaMethod) overload.overload).getNameTerm().equals(firstMethod.getNameTerm())
                    || !overload.overload.hasSameParamsSignature(firstMethod)) {
                return null;
            }
        }
        // Starting from the first candidate's bases is enough, since a common base must be among
        // them.
        Deque<IG5Type> queue = new ArrayDeque<>(first.type.getBaseTypes());
        Set<IG5Type> seen = new HashSet<>();
        while (!queue.isEmpty()) {
            IG5Type base = queue.poll();
            // The seen set handles a base reached by two paths: it is processed once, and a cycle
            // cannot loop forever.
            if (!seen.add(base)) {
                continue;
            }
            // Ancestors are queued before the shared-base check, so a base that is not common
            // still leads on to ancestors that may be.
            queue.addAll(base.getBaseTypes());
            if (!allDeriveFrom(overloads, base)) {
                continue;
            }
            M mo = moProvider.apply(base.getSpec());
            // Anything the provider returns that is not a compile-time meta-object is skipped.
            if (!(mo instanceof ICompileTimeMetaObject)) {
                continue;
            }
            // The search is by English name; the first method with the same parameter signature
            // wins, nearest base first.
            for (ITypeCtMetaMethod method : ((ICompileTimeMetaObject) mo).findPermanentMetaMethod(firstMethod.getNameTerm().en())) {
                if (method.hasSameParamsSignature(firstMethod)) {
                    return new Overload<>(base, null, (T) method);
                }
            }
        }
        return null;
    }

    private static <T extends IParameterCollection> boolean allDeriveFrom(Collection<Overload<T>> overloads, IG5Type base) {
        for (Overload<T> overload : overloads) {
            // The type is not null here, because the first loop rejected every candidate without
            // one.
            if (overload.type.getBaseWithSpec(base.getSpec()) == null) {
                return false;
            }
        }
        return true;
    }
}
