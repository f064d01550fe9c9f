/*
 * Chooses which overload of a method or constructor fits a call. Callers describe the call with an
 * ArgsInfo (positional and named argument type sets, or a computing mode) and say where candidate
 * methods come from through a MethodSource or GcMethodSource. Every public finder funnels into
 * findOverloads, which has findOverloadsInt fill one Overloads.Diagnostic per candidate, keeps the
 * candidates whose diagnostic is empty and hands every diagnostic to an Overloads.MostCommon. When
 * several candidates fit, getOverloads narrows them by override resolution and abstractness.
 * getAmbiguousOverloads, getWithMinParams and resolve work on methods that are already known, and
 * resolve also turns a parameter's declared types into concrete ones for a receiver type and a
 * generic binding.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.annotations.G5Annotations;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.engine.runtime.Overloads.Overload;
import com.e1c.g5rt.xbsl.engine.util.BslVisibilityUtils;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.J8Arrays;
import java8.util.Optional;
import java8.util.function.Function;
import java8.util.function.Predicate;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Has only static members; the one piece of shared state is the cache of computing ArgsInfo values
 * below.
 */
public final class OverloadsManager {

    /**
     * Keyed by argument count: for a count of 3 it yields three empty type sets, no named
     * arguments and kind COMPUTE. Because the instance is cached, computing(3) returns the same
     * object on every call, so callers must not change its list.
     */
    private final static LoadingCache<Integer, ArgsInfo> COMPUTING_ARGS_CACHE = CacheBuilder.newBuilder()
            .build(CacheLoader.from(count -> new ArgsInfo(Collections.nCopies(count, G5TypeSet.emptyTypeSet()),
                    Collections.emptyMap(), ArgsInfoComputeKind.COMPUTE)));

    /**
     * Pairs a method name with a function that looks up the candidate methods on a compile-time
     * meta object; findCtMethod applies that function to each receiver's meta object.
     */
    public static final class MethodSource<T extends ICompileTimeMetaMethod> {

        private final String name;
        private final Function<ICompileTimeMetaObject, Collection<? extends T>> methsProvider;

        private MethodSource(String name, Function<ICompileTimeMetaObject, Collection<? extends T>> methsProvider) {
            this.name = name;
            this.methsProvider = methsProvider;
        }

        /**
         * The lookup goes through findStaticMetaMethod on whichever meta object it is given; the
         * instance is built through the raw constructor, so T is not checked.
         */
        public static <T extends ICompileTimeMetaMethod> MethodSource<T> staticMeth(String name) {
            Function<ICompileTimeMetaObject, Collection<? extends ICompileTimeMetaMethod>> methsProvider =
                    mo -> mo.findStaticMetaMethod(name);
            return new MethodSource(name, methsProvider);
        }

        /**
         * Same as staticMeth, but the lookup goes through findPermanentMetaMethod.
         */
        public static <T extends ICompileTimeMetaMethod> MethodSource<T> meth(String name) {
            Function<ICompileTimeMetaObject, Collection<? extends ICompileTimeMetaMethod>> methsProvider =
                    mo -> mo.findPermanentMetaMethod(name);
            return new MethodSource(name, methsProvider);
        }

        /**
         * Ignores the meta object and always yields the given collection, which lets callers pass
         * an already found set of methods.
         */
        public static <T extends ICompileTimeMetaMethod> MethodSource<T> meths(String name, Collection<? extends T> meths) {
            return new MethodSource<>(name, mo -> meths);
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Global-context counterpart of MethodSource: it looks up by Name through findGlobalMetaMethod
     * and carries no name of its own.
     */
    public static final class GcMethodSource<T extends IGcCtMetaMethod> {
        private final Function<IGcCtMetaObject, Collection<? extends T>> methsProvider;

        private GcMethodSource(Function<IGcCtMetaObject, Collection<? extends T>> methsProvider) {
            this.methsProvider = methsProvider;
        }

        public static <T extends IGcCtMetaMethod> GcMethodSource<T> meth(Name name) {
            Function<IGcCtMetaObject, Collection<? extends IGcCtMetaMethod>> methsProvider =
                    mo -> mo.findGlobalMetaMethod(name);
            return new GcMethodSource(methsProvider);
        }

        public static <T extends IGcCtMetaMethod> GcMethodSource<T> meths(Collection<? extends T> meths) {
            return new GcMethodSource<>(mo -> meths);
        }
    }

    /**
     * Both kinds make isComputing true. COMPUTE_WITH_INFERENCE additionally skips all argument
     * checks in findOverloadsInt and flags candidates whose generic arguments cannot be inferred.
     */
    public enum ArgsInfoComputeKind {
        COMPUTE, COMPUTE_WITH_INFERENCE
    }

    /**
     * Describes the arguments of one call; computeKind is null for an ordinary call whose argument
     * types are checked against the parameters.
     */
    public static final class ArgsInfo {
        
        /**
         * One type set per positional argument; an empty set means the type is not known, and the
         * type check for that parameter is skipped.
         */
        public final List<? extends Set<? extends IG5Type>> pos;
        public final Map<String, ? extends Set<? extends IG5Type>> named;
        public final ArgsInfoComputeKind computeKind;

        /**
         * Has no arguments at all, so with this value only visibility, generics and type
         * conditions decide whether an overload fits.
         */
        public final static ArgsInfo COMPUTE_WITH_INFERENCE = new ArgsInfo(Collections.emptyList(),
                Collections.emptyMap(), ArgsInfoComputeKind.COMPUTE_WITH_INFERENCE);
        public final static ArgsInfo EMPTY = new ArgsInfo(Collections.emptyList(), Collections.emptyMap());

        public static ArgsInfo named(String name, Set<? extends IG5Type> type) {
            return new ArgsInfo(Collections.emptyList(), Collections.singletonMap(name, type));
        }

        /**
         * An empty list maps to the shared EMPTY instance rather than a new object.
         */
        public static ArgsInfo pos(List<? extends Set<? extends IG5Type>> pos) {
            if (pos.isEmpty()) {
                return EMPTY;
            }
            return new ArgsInfo(pos, Collections.emptyMap());
        }

        public static ArgsInfo pos(Set<? extends IG5Type>... pos) {
            return pos.length == 0 ? EMPTY : new ArgsInfo(Arrays.asList(pos), Collections.emptyMap());
        }

        /**
         * Each single type is wrapped into its one-element type set.
         */
        public static ArgsInfo pos(IG5Type... pos) {
            if (pos.length == 0) {
                return EMPTY;
            }
            var types = J8Arrays.stream(pos).map(IG5TypeSetSource::asTypeSet).collect(Collectors.toList());
            return new ArgsInfo(types, Collections.emptyMap());
        }

        public ArgsInfo(List<? extends Set<? extends IG5Type>> pos,
                Map<String, ? extends Set<? extends IG5Type>> named) {
            // Leaving computeKind null marks the arguments as real, so isComputing is false.
            this(pos, named, null);
        }

        private ArgsInfo(List<? extends Set<? extends IG5Type>> pos,
                Map<String, ? extends Set<? extends IG5Type>> named, ArgsInfoComputeKind computeKind) {
            this.pos = pos;
            this.named = named;
            this.computeKind = computeKind;
        }

        public static ArgsInfo computing(int count) {
            return COMPUTING_ARGS_CACHE.getUnchecked(count);
        }

        public boolean hasNamed() {
            return !named.isEmpty();
        }

        public boolean hasPos() {
            return !pos.isEmpty();
        }

        /**
         * Scans positional arguments first and then named ones, stopping at the first type set
         * holding an unknown type; getOverloads only does its abstract-method narrowing when this
         * is false.
         */
        public boolean hasUnknownInTypes() {
            for (Set<? extends IG5Type> ts : pos) {
                if (IG5Type.hasUnknown(ts)) {
                    return true;
                }
            }
            for (Set<? extends IG5Type> ts : named.values()) {
                if (IG5Type.hasUnknown(ts)) {
                    return true;
                }
            }
            return false;
        }

        public boolean isComputing() {
            return computeKind != null;
        }
    }

    /**
     * Single-receiver form: the receiver's type set and constant meta-object and namespace
     * providers are forwarded to the general findCtMethod.
     */
    public static Overloads<ICompileTimeMetaMethod> findCtMethod(IG5Type type, ICompileTimeMetaObject mo,
            MethodSource methodSource, List<G5TypeSet> genArgs, @Nullable G5TypeSet expectedRetType,
            ArgsInfo argsInfo, @Nullable IG5Type moduleOwner, INamespaceContext nsContext) {
        return findCtMethod(type.asTypeSet(), t -> mo, t -> nsContext, methodSource, genArgs, expectedRetType, argsInfo,
                moduleOwner);
    }

    /**
     * Passing no receiver types makes findOverloads call the meta-object provider with null and
     * apply the method source once, with no per-type loop.
     */
    public static Overloads<ICompileTimeMetaMethod> findCtContextMethod(ICompileTimeMetaObject mo,
            MethodSource methodSource, List<G5TypeSet> genArgs, @Nullable G5TypeSet expectedRetType,
            ArgsInfo argsInfo, @Nullable IG5Type moduleOwner, INamespaceContext nsContext) {
        return findCtMethod(Collections.emptyList(), t -> mo, t -> nsContext, methodSource, genArgs, expectedRetType,
                argsInfo, moduleOwner);
    }

    /**
     * The visibility predicate is built per receiver type from the module owner and that type's
     * namespace context. No priority filter is used, and it would only run in the no-receiver
     * branch anyway.
     */
    public static Overloads<ICompileTimeMetaMethod> findCtMethod(Collection<IG5Type> types,
            Function<G5TypeSpec, ICompileTimeMetaObject> moProvider,
            Function<IG5Type, INamespaceContext> nsContextProvider, MethodSource methodSource,
            List<G5TypeSet> genArgs, @Nullable G5TypeSet expectedRetType, ArgsInfo argsInfo,
            @Nullable IG5Type moduleOwner) {
        return findOverloads(types, moProvider, methodSource.methsProvider, genArgs, expectedRetType, argsInfo,
                t -> BslVisibilityUtils.visibilityPredicateMeta(moduleOwner, nsContextProvider.apply(t)),
                BslVisibilityUtils.NO_PRIORITY_FILTER);
    }

    /**
     * Global-context lookup with no receiver types. Visible methods that fit are then narrowed by
     * NameLookup according to the namespace each overload's qualified name belongs to in
     * nsContext, so the priority filter does run here.
     */
    public static Overloads<IGcCtMetaMethod> findGcCtMethod(IGcCtMetaObject mo, GcMethodSource methodSource,
            INamespaceContext.NsAvailability availability, List<G5TypeSet> genArgs,
            @Nullable G5TypeSet expectedRetType, ArgsInfo argsInfo, INamespaceContext nsContext) {
        Function<IG5Type, Predicate<IGcCtMetaMethod>> visibilityFilter = t -> BslVisibilityUtils
                .visibilityPredicateQNamed(availability, nsContext);
        Function<Overload<IGcCtMetaMethod>, Integer> priorityFunc = NameLookup.priorityByNs(
                i -> (NamespaceTerm) BslVisibilityUtils.QNAMED_NS_SUPPLIER.apply((IQNamed) i.overload), nsContext);
        Function<Collection<? extends Overload<IGcCtMetaMethod>>, List<Overload<IGcCtMetaMethod>>> priorityFilter =
                methods -> NameLookup.filter(methods, priorityFunc, NameLookup.filterNo());
        return findOverloads(Collections.emptyList(), t -> mo, methodSource.methsProvider, genArgs, expectedRetType,
                argsInfo, visibilityFilter, priorityFilter);
    }

    public static Overloads<IParameterCollection> findCtCtor(IG5Type type,
            ICompileTimeMetaObject mo, ArgsInfo argsInfo) {
        return findCtorInt(type, mo, argsInfo);
    }

    /**
     * Maps a compile-time method to its runtime counterpart. It searches runtime methods by the
     * English name, and it builds positional arguments from the compile-time method's own
     * parameter types, resolved against the receiver with no generic binding. The runtime overload
     * whose parameters accept exactly those types is then read through single().
     */
    public static IMetaMethod getRtMethod(IG5Type type, IMetaObject mo, ICompileTimeMetaMethod ctMeth) {
        var meths = mo.findPermanentMetaMethod(ctMeth.getNameTerm().en());
        ArgsInfo argsInfo;
        if (ctMeth.getParametersCount() == 0) {
            argsInfo = ArgsInfo.EMPTY;
        } else {
            // One exact type set per parameter, so a runtime overload with the same parameter
            // count and compatible types passes the argument checks.
            List<G5TypeSet> args = new ArrayList<>(ctMeth.getParametersCount());
            for (int i = 0; i < ctMeth.getParametersCount(); i++) {
                args.add(G5TypeSet.typeSet(resolve(type, null, ctMeth, i)));
            }
            argsInfo = ArgsInfo.pos(args);
        }
        return findOverloadsNoFilters(type, meths, argsInfo).single().overload;
    }

    /**
     * A null receiver means a context call. The expected return type is always null here, so
     * generic inference relies on the arguments alone, and the result is cast through a wildcard
     * to the runtime method type.
     */
    public static Overloads<IMetaMethod> findMethod(@Nullable IG5Type type,
            IMetaObject mo, MethodSource<IMetaMethod> methodSource, List<G5TypeSet> genArgs,
            ArgsInfo argsInfo, @Nullable IG5Type moduleOwner, INamespaceContext nsContext) {
        if (type == null) {
            return (Overloads<IMetaMethod>) (Overloads<?>) findCtContextMethod(mo, methodSource, genArgs, null, argsInfo,
                    moduleOwner, nsContext);
        } else {
            return (Overloads<IMetaMethod>) (Overloads<?>) findCtMethod(type, mo, methodSource, genArgs, null, argsInfo,
                    moduleOwner, nsContext);
        }
    }

    /**
     * Same search as findCtCtor; only the static type of the result is cast to meta constructors.
     */
    @Nullable
    public static Overloads<IMetaConstructor> findCtor(IG5Type type,
            ICompileTimeMetaObject mo, ArgsInfo argsInfo) {
        return (Overloads<IMetaConstructor>) (Overloads<?>) findCtorInt(type, mo, argsInfo);
    }

    private static Overloads<IParameterCollection> findCtorInt(IG5Type type, ICompileTimeMetaObject mo,
            ArgsInfo argsInfo) {
        Collection<? extends IParameterCollection> ctors = mo.getMetaConstructors();
        return findOverloadsNoFilters(type, ctors, argsInfo);
    }

    /**
     * IMetaObjectType is a type parameter, not a real type, so compile-time and global-context
     * meta objects share this code. Candidates from every receiver type are gathered into one
     * ordered set, and the diagnostic of every candidate is passed to mostCommon.
     */
    private static <T extends IParameterCollection, IMetaObjectType> Overloads<T> findOverloads(
            Collection<IG5Type> types, Function<G5TypeSpec, IMetaObjectType> moProvider,
            Function<IMetaObjectType, Collection<? extends T>> methsProvider, List<G5TypeSet> genArgs,
            @Nullable G5TypeSet expectedRetType, ArgsInfo argsInfo, Function<IG5Type, Predicate<T>> visibilityFilter,
            Function<Collection<? extends Overload<T>>, List<Overload<T>>> priorityFilter) {
        Collection<Overload<T>> overloads = new LinkedHashSet<>(1);
        Overloads.MostCommon<T> mostCommon = new Overloads.MostCommon<>();

        // With no receiver types the meta-object provider is called with null, and only in this
        // branch is the priority filter applied.
        if (types.isEmpty()) {
            var mo = moProvider.apply(null);
            Collection<? extends T> meths = methsProvider.apply(mo);
            findOverloadsInt(null, meths, genArgs, expectedRetType, argsInfo, visibilityFilter.apply(null), overloads,
                    mostCommon);
            overloads = priorityFilter.apply(overloads);
        } else {
            for (IG5Type type : types) {
                var mo = moProvider.apply(type.getSpec());
                Collection<? extends T> meths = methsProvider.apply(mo);
                findOverloadsInt(type, meths, genArgs, expectedRetType, argsInfo, visibilityFilter.apply(type),
                        overloads, mostCommon);
            }
        }

        // No value in mostCommon gives an Overloads with no candidate. When candidates were seen
        // but none had an empty diagnostic, only mostCommon is passed on. Otherwise the fitting
        // ones are passed on, narrowed by getOverloads when there were receiver types.
        if (mostCommon.getValue() == null) {
            return new Overloads<>(types, null);
        } else if (overloads.isEmpty()) {
            return new Overloads<>(types, mostCommon);
        } else {
            return new Overloads<>(types, types.isEmpty() ? overloads : getOverloads(argsInfo, overloads, moProvider),
                    mostCommon);
        }
    }

    /**
     * Narrows several fitting overloads. If one overridden method is common to all of them, that
     * method alone is returned. For a plain call (no named arguments, no unknown types, not
     * computing) the list is kept whole only if some overload is not an abstract type method
     * declared outside a namespace nested in the standard one; otherwise just the first is
     * returned.
     */
    private static <T extends IParameterCollection, IMetaObjectType>
    Collection<Overload<T>> getOverloads(ArgsInfo argsInfo, Collection<Overload<T>> overloads,
                                         Function<G5TypeSpec, IMetaObjectType> moProvider) {
        if (overloads.isEmpty()) {
            return overloads;
        }

        if (overloads.size() > 1) {
            var base = OverrideUtils.tryResolveCommonOverridedMeth(overloads, moProvider);
            if (base != null) {
                return Collections.singleton(base);
            }
        }

        if (!argsInfo.hasNamed() && !argsInfo.hasUnknownInTypes() && !argsInfo.isComputing()) {
            // Parsed as !(typed method) || (!abstract && !nestedInStd). For example, two abstract
            // implementations reached through two receiver types both fail it, so only the first
            // one found survives.
            Optional<Overload<T>> method = StreamSupport.stream(overloads)
                    .filter(m -> !(m.overload instanceof ITypeCtMetaMethod)
                            || !((ITypeCtMetaMethod)m.overload).isAbstract()
                            && !NamespaceUtils.isNestedInStd(m.type.getSpec().getQNames().getNamespace()))
                    .findFirst();
            if (method.isPresent()) {
                return overloads;
            }
            return Collections.singleton(overloads.iterator().next());
        }
        return overloads;
    }

    /**
     * Checks every method in meths and records each problem in its own Diagnostic, so a rejected
     * method still competes for mostCommon. A method is added to overloads only when its
     * diagnostic stays empty. The expected return type is compared to the void type set by
     * reference, and a void expectation counts as no expectation.
     */
    private static <T extends IParameterCollection> void findOverloadsInt(@Nullable IG5Type type,
            Collection<? extends T> meths, List<G5TypeSet> genArgs, @Nullable G5TypeSet expectedRetType,
            ArgsInfo argsInfo, Predicate<T> visibilityFilter, Collection<Overload<T>> overloads,
            Overloads.MostCommon<T> mostCommon) {
        if (expectedRetType == VoidG5Type.typeSet()) {
            expectedRetType = null;
        }
        for (T meth : meths) {
            Overloads.Diagnostic diagnostic = new Overloads.Diagnostic();

            // An invisible method is still checked further, so its diagnostic can also show
            // argument problems.
            if (!visibilityFilter.test(meth)) {
                diagnostic.invisible = true;
            }

            IGeneric generic = null;
            if (isGenMethod(meth)) {
                var mm = ((ICompileTimeMetaMethod) meth);
                // With explicit generic arguments, a count mismatch (for example 2 type parameters
                // and 3 arguments gives genArgsDiff 1) replaces the binding with the raw generic.
                // Bounds are still checked for the first min(2, 3) = 2 indices.
                if (!genArgs.isEmpty()) {
                    generic = IGeneric.fromSpecAndArgs(mm, genArgs);
                    diagnostic.genArgsDiff = Math.abs(mm.genParamsCount() - genArgs.size());
                    if (diagnostic.genArgsDiff != 0) {
                        generic = rawGeneric(mm);
                    }

                    for (int i = 0; i < Math.min(mm.genParamsCount(), genArgs.size()); ++i) {
                        var result = mm.checkBound(i, genArgs);
                        if (result.unsatisfied()) {
                            diagnostic.genArgWrongBounds.add(new Pair<>(i, result));
                        }
                    }
                } else {
                    // In computing mode argument types are unknown, so only the expected return
                    // type can bind the type parameters. Failing that the raw generic is used, and
                    // only COMPUTE_WITH_INFERENCE treats the failure as an error.
                    if (argsInfo.isComputing()) {
                        if (expectedRetType != null) {
                            var resolved = GenTypeComputer.resolveOverWithRet(type, mm, argsInfo, expectedRetType, true);
                            if (resolved != null) {
                                generic = IGeneric.fromSpecAndArgs(mm, resolved);
                            }
                        }
                        if (generic == null) {
                            generic = rawGeneric(mm);

                            if (argsInfo.computeKind == ArgsInfoComputeKind.COMPUTE_WITH_INFERENCE) {
                                diagnostic.canNotInferenceGenArgs = true;
                            }
                        }
                    } else {
                        // Inference first uses the arguments and falls back to the expected return
                        // type; if both fail, the method is flagged and gets raw generic arguments
                        // so that parameter checks can still run.
                        var resolved = GenTypeComputer.resolveOver(type, mm, argsInfo, mm, true);
                        if (resolved == null && expectedRetType != null) {
                            resolved = GenTypeComputer.resolveOverWithRet(type, mm, argsInfo, expectedRetType, true);
                        }

                        if (resolved != null) {
                            generic = IGeneric.fromSpecAndArgs(mm, resolved);
                        } else {
                            diagnostic.canNotInferenceGenArgs = true;
                            generic = rawGeneric(mm);
                        }
                    }
                }
            } else if (!genArgs.isEmpty()) {
                diagnostic.notGenericWithExplicitArgs = true;
            }

            // For typed methods, every type condition that fails is reported by the name of the
            // generic parameter of the declaring owner type, found by looking up the type
            // variable's name in that owner's generic spec of the receiver.
            if (meth instanceof ITypeCtMetaMethod) {
                var finalGeneric = generic;
                Function<Collection<? extends IG5TypeRef>, Collection<? extends IG5Type>> typesResolver =
                        typeRefs -> GenericUtils.resolve(type, finalGeneric, meth, typeRefs);
                for (G5TypeVariable typeVariable : GenericUtils.getWrongTypeConditions(
                        (ITypeCtMetaMethod) meth, type, typesResolver)) {
                    G5GenType methOwnerType = (G5GenType) type.getBaseWithSpec(meth.owner());
                    G5GenTypeSpec spec = methOwnerType.getSpec();
                    diagnostic.conditionRestrictions.add(spec.genParamName(spec.genParamIndx(typeVariable.getName())));
                }
            }

            Overload<T> overload = new Overload<>(type, generic, meth);
            // Inference-only mode stops here: arity, names and argument types are not checked at
            // all.
            if (argsInfo.computeKind == ArgsInfoComputeKind.COMPUTE_WITH_INFERENCE) {
                mostCommon.set(overload, diagnostic);
                if (diagnostic.isEmpty()) {
                    overloads.add(overload);
                }
                continue;
            }

            // Only surplus positional arguments are reported here; missing ones are reported per
            // parameter below as noRequiredParam.
            int diff = argsInfo.pos.size() - meth.getParametersCount();
            if (diff > 0) {
                diagnostic.extraParamsCount = diff;
            }

            // usedNamed only decides whether the unknown-name scan after the loop runs. It can
            // exceed the number of named arguments when duplicates are counted, and it is the scan
            // that decides the result.
            int usedNamed = 0;
            for (int i = 0; i < meth.getParametersCount(); ++i) {
                Set<? extends IG5Type> argType;
                boolean asPos = argsInfo.pos.size() > i;

                String name = null;
                String enName = null;
                String ruName = null;
                boolean hasEn = false;
                boolean hasRu = false;

                // A parameter can be named in English or Russian. The Russian name is only looked
                // up when it differs from the English one, so a shared spelling is never reported
                // as a duplicate.
                if (argsInfo.hasNamed()) {
                    enName = meth.getParameterName(i, LangAlias.English);
                    ruName = meth.getParameterName(i, LangAlias.Russian);
                    hasEn = argsInfo.named.containsKey(enName);
                    hasRu = !enName.equals(ruName) && argsInfo.named.containsKey(ruName);
                    if (hasEn && hasRu) {
                        diagnostic.duplicatedNamedArgs.add(new Pair<>(enName, ruName));
                        ++usedNamed;
                    }

                    if (asPos) {
                        if (hasEn) {
                            diagnostic.duplicatedNamedPosArgs.add(new Pair<>(enName, i));
                            ++usedNamed;
                        }
                        if (hasRu) {
                            diagnostic.duplicatedNamedPosArgs.add(new Pair<>(ruName, i));
                            ++usedNamed;
                        }
                    }
                }

                // A positional argument takes precedence over a named one for the same parameter,
                // and English takes precedence over Russian. A parameter with no argument and no
                // default value is recorded as missing.
                if (asPos) {
                    argType = argsInfo.pos.get(i);
                } else if (hasEn) {
                    argType = argsInfo.named.get(enName);
                    name = enName;
                    ++usedNamed;
                } else if (hasRu) {
                    argType = argsInfo.named.get(ruName);
                    name = ruName;
                    ++usedNamed;
                } else {
                    if (!meth.parameterHasDefaultValue(i)) {
                        diagnostic.noRequiredParam.add(i);
                    }
                    continue;
                }

                // An empty set means the argument type is unknown, as in computing mode, so the
                // parameter is accepted without a type check.
                if (argType.isEmpty()) {
                    continue;
                }
                if (name == null) {
                    name = meth.getParameterName(i, LangAlias.English);
                }
                Collection<? extends IG5Type> paramTypesResolved;
                // A specialization failure while resolving the parameter's types skips only that
                // parameter's check, not the whole overload.
                try {
                    paramTypesResolved = resolve(type, generic, meth, i);
                } catch (IGenericSpec.G5SpecializationException e) {
                    continue;
                }
                if (paramTypesResolved.isEmpty()) {
                    continue;
                }

                // A union argument that may be Undefined: a warning is recorded if the parameter
                // does not take Undefined, then Undefined is added to the accepted types so the
                // other members are still checked. For example, argument {Number, Undefined} and
                // parameter {Number} gives a warning, the accepted types become {Number,
                // Undefined}, and the type check passes.
                if (argType.size() > 1 && argType.contains(UndefinedG5Type.INSTANCE)) {
                    if (!paramTypesResolved.contains(UndefinedG5Type.INSTANCE)) {
                        diagnostic.warnMayBeUndefined.add(name);
                    }
                    paramTypesResolved = G5Collections.concat(paramTypesResolved, UndefinedG5Type.INSTANCE.asTypeSet());
                }

                if (!IG5Type.canHoldValue(paramTypesResolved, argType)) {
                    diagnostic.wrongArgTypes.add(name);
                }
            }

            // Removes every parameter name, in both languages, from the set of given names; any
            // names left over match no parameter.
            if (usedNamed != argsInfo.named.size()) {
                HashSet<String> names = new HashSet<>(argsInfo.named.keySet());
                for (int i = 0; i < meth.getParametersCount(); ++i) {
                    names.remove(meth.getParameterName(i, LangAlias.English));
                    names.remove(meth.getParameterName(i, LangAlias.Russian));
                }
                if (!names.isEmpty()) {
                    diagnostic.unknownNamedArgs.addAll(names);
                }
            }

            // A method whose annotations require named arguments rejects a call with any
            // positional argument, and the number of such arguments is recorded.
            if (G5Annotations.requireNamedArgs(meth) && argsInfo.hasPos()) {
                diagnostic.posInsteadNamedCount = argsInfo.pos.size();
            }

            mostCommon.set(overload, diagnostic);
            if (diagnostic.isEmpty()) {
                overloads.add(overload);
            }
        }
    }

    private static boolean isGenMethod(IParameterCollection meth) {
        return meth instanceof ICompileTimeMetaMethod && ((ICompileTimeMetaMethod) meth).isGeneric();
    }

    /**
     * Binds every type parameter to an empty type set from the computing cache; returns null for
     * methods that are not generic.
     */
    @Nullable
    private static IGeneric rawGeneric(IParameterCollection meth) {
        if (!isGenMethod(meth)) {
            return null;
        }

        var spec = (IGenericSpec) meth;
        List<? extends Set<? extends IG5Type>> args = ArgsInfo.computing(spec.genParamsCount()).pos;
        return IGeneric.fromSpecAndArgs(spec, args);
    }

    private static final Predicate<IParameterCollection> NO_VISIBILITY_FILTER = o -> true;

    /**
     * Runs the full overload check with no visibility or priority filtering, no explicit generic
     * arguments and no expected return type. The meta-object provider returns null because the
     * methods come from meths directly.
     */
    public static <T extends IParameterCollection> Overloads<T> findOverloadsNoFilters(
            @Nullable IG5Type type, Collection<? extends T> meths, ArgsInfo argsInfo) {
        Collection<IG5Type> types = type == null ? Collections.emptyList() : type.asTypeSet();
        return findOverloads(types, t -> null, m -> meths, Collections.emptyList(), null, argsInfo,
                t -> NO_VISIBILITY_FILTER, BslVisibilityUtils.NO_PRIORITY_FILTER);
    }

    /**
     * Возвращает оверлоад с минимальным кол-вом параметров.
     * Если минимальное кол-во параметров имеют несколько оверлоадов, то возвращает null.
     */
    @Nullable
    public static <T extends IParameterCollection> Overload<T> getWithMinParams(Collection<Overload<T>> overloads) {
        // Traced on parameter counts 1, 1, 0: the first sets min 1, the tie at the second clears
        // the result, then 0 sets a new minimum and the third is returned. An empty collection
        // gives null.
        int min = Integer.MAX_VALUE;
        Overload<T> result = null;
        for (var overload : overloads) {
            if (overload.overload.getParametersCount() < min) {
                min = overload.overload.getParametersCount();
                result = overload;
            } else if (overload.overload.getParametersCount() == min) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Returns every method that forms an indistinguishable pair with another one. Two methods are
     * told apart if their positional signatures differ, if one has only named parameters and the
     * counts differ, or if some shared parameter position separates them by type or, for the
     * single named-only method, by name.
     */
    public static <T extends IParameterCollection> LinkedHashSet<T> getAmbiguousOverloads(
            IG5Type type, Collection<T> methods) {
        LinkedHashSet<T> badOverloads = new LinkedHashSet<>();
        // the only overload with named-only parameters, or null if there are none or several
        T singleNamed = null;
        // A second method with only named parameters clears the choice, so name-based separation
        // below applies only when exactly one such method exists.
        for (T m : methods) {
            if (!m.onlyNamedParams()) {
                continue;
            }
            if (singleNamed != null) {
                singleNamed = null;
                break;
            }
            singleNamed = m;
        }

        // Each pair is visited in both orders. The type test only asks whether p1 can hold some
        // type of p2, so the pair is flagged if either order finds every shared position
        // overlapping.
        for (T m1 : methods) {
            nextPair:
            for (T m2 : methods) {
                if (m1 == m2 || hasDifferentPosSignature(m1, m2)) {
                    continue;
                }

                if (m1.getParametersCount() != m2.getParametersCount()) {
                    if (m1.onlyNamedParams() || m2.onlyNamedParams()) {
                        continue;
                    }
                }

                int params = Math.min(m1.getParametersCount(), m2.getParametersCount());
                for (int i = 0; i < params; ++i) {
                    IGeneric gen1 = rawGeneric(m1);
                    IGeneric gen2 = rawGeneric(m2);
                    Collection<? extends IG5Type> p1 = resolve(type, gen1, m1, i);
                    Collection<? extends IG5Type> p2 = resolve(type, gen2, m2, i);
                    // An empty p2 counts as overlap. A position where no type of p2 fits p1
                    // separates the two methods.
                    if (!p2.isEmpty() && !StreamSupport.stream(p2)
                            .anyMatch(t -> IG5Type.canHoldValue(p1, t.asTypeSet()))) {
                        continue nextPair;
                    }
                    if ((m1 == singleNamed || m2 == singleNamed)
                            && !termsHasIntersection(m1.getParameterNameTerm(i), m2.getParameterNameTerm(i))) {
                        continue nextPair;
                    }
                }
                badOverloads.add(m1);
                badOverloads.add(m2);
            }
        }
        return badOverloads;
    }

    /**
     * True when t1 has t2's English or Russian spelling among its values.
     */
    private static boolean termsHasIntersection(Term t1, Term t2) {
        return t1.hasValue(t2.en()) || t1.hasValue(t2.ru());
    }

    /**
     * Resolves the declared types of parameter i through GenericUtils, using the receiver type and
     * generic binding; both may be null.
     */
    public static Collection<? extends IG5Type> resolve(@Nullable IG5Type type,
            @Nullable IGeneric generic, IParameterCollection meta, int i) {
        return GenericUtils.resolve(type, generic, meta, meta.getParameterTypes(i));
    }

    /**
     * Compares parameters beyond the shorter method's count. The signatures differ only if the
     * longer method has a required parameter there: (a, b = default) against (a) gives false,
     * while (a, b) against (a) gives true.
     */
    private static <T extends IParameterCollection> boolean hasDifferentPosSignature(T m1, T m2) {
        T mo1 = m1;
        T mo2 = m2;
        if (m1.getParametersCount() > m2.getParametersCount()) {
            mo1 = m2;
            mo2 = m1;
        }
        for (int i = mo1.getParametersCount(); i < mo2.getParametersCount(); ++i) {
            if (!mo2.parameterHasDefaultValue(i)) {
                return true;
            }
        }
        return false;
    }
}
