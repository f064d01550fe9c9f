/*
 * Infers generic arguments in two steps that both public entry points share. First, bind walks
 * each declared type recursively against the actual types and adds them to a set kept for each
 * generic parameter. Then complete turns each set into a type set, or falls back on the
 * parameter's default. The entry points differ only in where the actual types come from: the
 * positional arguments, or the expected result type. The sets keep insertion order, so the types
 * in each result appear in the order they were met.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Infers the generic arguments of a call of a generic method, or of a generic type's constructor: each
 * generic parameter takes the types of the arguments (or of the expected result) in the places where the
 * method's signature names it.
 */
public final class GenTypeComputer {

    /**
     * Static helpers only; no instances.
     */
    private GenTypeComputer() {
    }

    /**
     * The generic arguments from the positional arguments of the call; null when a generic
     * parameter appears nowhere an argument gives it a type and has no default to fall back on.
     */
    public static @Nullable List<G5TypeSet> resolveOver(@Nullable IG5Type type, IGenericSpec method,
            OverloadsManager.ArgsInfo argsInfo, IParameterCollection params, boolean useDefaults) {
        // One empty set per generic parameter, at the same index as the parameter in the method's
        // generic spec.
        List<Set<IG5Type>> bound = emptyBindings(method);
        // Only positional arguments are matched, and only at positions both the call and the
        // method have: 3 arguments to a 2-parameter method match positions 0 and 1 only.
        int count = Math.min(argsInfo.pos.size(), params.getParametersCount());
        for (int i = 0; i < count; i++) {
            // Every declared type of a parameter is matched against the same argument types, so
            // one argument can bind several generic parameters.
            for (IG5TypeRef ref : params.getParameterTypes(i)) {
                bind(method, ref, argsInfo.pos.get(i), bound);
            }
        }
        return complete(method, bound, useDefaults);
    }

    /**
     * The generic arguments from the type the result of the call is expected to have.
     */
    public static @Nullable List<G5TypeSet> resolveOverWithRet(@Nullable IG5Type type, ICompileTimeMetaMethod method,
            OverloadsManager.ArgsInfo argsInfo, G5TypeSet expectedRetType, boolean useDefaults) {
        // A method without a result has nothing to infer from, so it gets the same null as a
        // failed inference.
        if (!method.hasReturnValue()) {
            return null;
        }
        List<Set<IG5Type>> bound = emptyBindings(method);
        for (IG5TypeRef ref : method.getReturnTypes()) {
            bind(method, ref, expectedRetType, bound);
        }
        return complete(method, bound, useDefaults);
    }

    private static List<Set<IG5Type>> emptyBindings(IGenericSpec method) {
        List<Set<IG5Type>> bound = new ArrayList<>(method.genParamsCount());
        for (int i = 0; i < method.genParamsCount(); i++) {
            bound.add(new LinkedHashSet<>());
        }
        return bound;
    }

    /**
     * Matches a declared type against the types of a value: a type variable of the method takes
     * them all; a parameterized type takes, position by position, the arguments of the value types
     * of the same generic type.
     */
    private static void bind(IGenericSpec method, IG5TypeRef declared, Collection<? extends IG5Type> actual,
            List<Set<IG5Type>> bound) {
        // The base case of the recursion: a type variable is where actual types are recorded.
        if (declared instanceof G5TypeVariable) {
            int index = method.genParamIndx(((G5TypeVariable) declared).getName());
            // A variable that is not one of this method's generic parameters gets an index below 0
            // and binds nothing.
            if (index >= 0) {
                // Types are added, never replaced: a variable met once with Number and once with
                // String ends up bound to both.
                bound.get(index).addAll(actual);
            }
        } else if (declared instanceof G5ParameterizedType) {
            G5ParameterizedType parameterized = (G5ParameterizedType) declared;
            for (IG5Type value : actual) {
                G5GenType generic = value.getGenericBase(parameterized.getSpec());
                // A value type that is not an instance of the declared generic type gives nothing
                // for its arguments.
                if (generic == null) {
                    continue;
                }
                List<? extends Set<? extends IG5TypeRef>> args = parameterized.getTypeArgs();
                // Only positions both sides have are matched: a declared type with 2 arguments
                // against a value type with 1 matches only position 0.
                for (int i = 0; i < args.size() && i < generic.getTypeArgs().size(); i++) {
                    for (IG5TypeRef ref : args.get(i)) {
                        // Nested arguments recurse: a declared G<H<T>> against a value of
                        // G<H<String>> binds T to String.
                        bind(method, ref, generic.typeArg(i), bound);
                    }
                }
            }
        }
    }

    private static @Nullable List<G5TypeSet> complete(IGenericSpec method, List<Set<IG5Type>> bound,
            boolean useDefaults) {
        List<G5TypeSet> result = new ArrayList<>(bound.size());
        for (int i = 0; i < bound.size(); i++) {
            // A bound parameter takes what was bound, even when it also has a default.
            if (!bound.get(i).isEmpty()) {
                result.add(G5TypeSet.typeSet(bound.get(i)));
                continue;
            }
            // With useDefaults false, any unbound parameter makes the whole inference fail.
            G5TypeSet byDefault = useDefaults ? method.genParamDefault(i) : null;
            if (byDefault == null) {
                // One unbound parameter discards the whole list, including the parameters already
                // bound.
                return null;
            }
            result.add(byDefault);
        }
        return result;
    }
}
