/*
 * Builds the full compile-time meta object of a type by merging the type's own meta object with
 * those of all its base types, recursively and with a cache. build gets the type's own members
 * from selfMOProvider and checks their owners, its constructors and, when doChecks is set,
 * structural rules. It then builds each base spec and merges the base's annotations, properties
 * and methods through the Properties and Methods name indexes, resolving overrides and recording
 * each override-to-base pair. Overrides may be replaced by proxies that carry inherited
 * annotations, inherited default values or an override mark. The merged MetaObjectHierarchy goes
 * to moBuilder, the result is cached by type, and any broken rule raises BslHierarchyException.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.base.AnnotationG5Type;
import com.e1c.g5rt.types.base.ConstructableG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.SingletonG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.IG5Annotated;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.api.proxy.CtMetaMethodProxy;
import com.e1c.g5rt.xbsl.api.proxy.CtMetaPropertyProxy;
import com.e1c.g5rt.xbsl.api.proxy.RtMetaMethodProxy;
import com.e1c.g5rt.xbsl.api.proxy.RtMetaPropertyProxy;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import java8.util.Objects;
import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Static-only helper; the private constructor keeps it from being instantiated.
 */
public final class MetaObjectHierarchyBuilder {

    private MetaObjectHierarchyBuilder() {
    }

    /**
     * Returns the merged meta object for type, building bases first through recursion. A base
     * reached through several paths is built only once, because each finished result is stored in
     * the cache that findInCaches reads. selfMOProvider must return a meta object whose owner is
     * the type itself. moBuilder turns the collected hierarchy into the caller's meta object type.
     */
    public static <MO extends ICompileTimeMetaObject> MO build(G5TypeSpec type,
            Function<G5TypeSpec, MO> selfMOProvider,
            Function<MetaObjectHierarchy<MO>, MO> moBuilder,
            Map<G5TypeSpec, MO> fullMOCache,
            Map<G5TypeSpec, MO> fullMOCacheStd,
            G5CompatibilityMode compatibilityMode,
            boolean doChecks) {
        // A cache hit skips every check and merge step, so results depend on the first call that
        // built the type.
        var mo = findInCaches(type, fullMOCache, fullMOCacheStd);
        if (mo != null) {
            return mo;
        }

        boolean isStd = false;
        // The assertion only runs with assertions enabled; the owner comparisons below throw
        // regardless.
        var selfMO = selfMOProvider.apply(type);
        assert Objects.equals(selfMO.owner(), type);

        // Both start as the type's own meta object and are replaced inside the base loop only when
        // the type itself lacks an indexer or iterator.
        var indexerMO = selfMO;
        var iteratorMO = selfMO;

        IMetaObject debugOverrideMO = null;

        // A type that defines its own debug string starts as the debug override candidate; bases
        // may later replace it with a more derived one via findDebugOverride.
        if (selfMO instanceof IMetaObject && ((IMetaObject)selfMO).hasCustomDebugString()) {
            debugOverrideMO = (IMetaObject)selfMO;
        }

        if (selfMO.getIndexOperatorInfo() != null
                && !Objects.equals(selfMO.owner(), selfMO.getIndexOperatorInfo().owner())) {
            throw new BslHierarchyException("MO owner= " + selfMO.owner() + " index owner=" + selfMO.getIndexOperatorInfo().owner());
        }

        if (doChecks) {
            check(type, selfMO, indexerMO);
        }

        // Own properties are indexed first so that the base loop can detect name clashes against
        // them.
        var props = new Properties(selfMO.getPermanentMetaProperties());
        // Holds own properties marked as overrides; addBaseProperties removes each one that
        // matches a base property, so any left over at the end had nothing to override. Filled
        // only when doChecks is set.
        var propOverrides = new HashSet<ITypeCtMetaProperty>();
        for (ITypeCtMetaProperty prop : selfMO.getPermanentMetaProperties()) {
            if (!Objects.equals(selfMO.owner(), prop.owner())) {
                throw new BslHierarchyException("MO owner= " + selfMO.owner() + " prop owner=" + prop.owner());
            }
            if (doChecks && prop.isOverride()) {
                propOverrides.add(prop);
            }
        }

        if (type instanceof G5SingletonType && !selfMO.getMetaConstructors().isEmpty()) {
            throw new BslHierarchyException("Singleton type must not have ctors " + type);
        }
        boolean hasDefaultCtor = false;
        // Every constructor must belong to this type. hasDefaultCtor becomes true once any
        // constructor can be called with no arguments. For example, ctor(a = 1, b = 2) qualifies
        // and ctor(a, b = 2) does not, while a constructor with zero parameters qualifies because
        // the inner loop never runs.
        for (var ctor : selfMO.getMetaConstructors()) {
            if (!Objects.equals(selfMO.owner(), ctor.owner())) {
                throw new BslHierarchyException("MO owner= " + selfMO.owner() + " meth owner=" + ctor.owner());
            }
            if (!hasDefaultCtor) {
                var defaultCtor = true;
                for (int i = 0; i < ctor.getParametersCount(); i++) {
                    if (!ctor.parameterHasDefaultValue(i)) {
                        defaultCtor = false;
                    }
                }
                hasDefaultCtor = defaultCtor;
            }
        }
        // Concrete types deriving from the constructable base must support construction with no
        // arguments; abstract ones are exempt.
        if (!type.isAbstract() && type.hasBaseWithSpec(ConstructableG5Type.INSTANCE) && !hasDefaultCtor) {
            throw new BslHierarchyException("Constructable type " + type + " with no default ctor");
        }

        var meths = new Methods(selfMO.getPermanentMetaMethods());
        var overrides = new HashSet<ITypeCtMetaMethod>();
        // Maps each overriding member (property or method, possibly a proxy) to the base members
        // it replaces; it is handed unchanged to the hierarchy.
        var overrideToBase = HashMultimap.<IMeta, IMeta>create();
        for (ITypeCtMetaMethod meth : selfMO.getPermanentMetaMethods()) {
            if (!Objects.equals(selfMO.owner(), meth.owner())) {
                throw new BslHierarchyException("MO owner= " + selfMO.owner() + " meth owner=" + meth.owner());
            }
            if (doChecks) {
                checkNoDefaultsForGenMethod(meth);
                if (meth.isOverride()) {
                    overrides.add(meth);
                }
            }
        }

        var annotations = new HashSet<>(selfMO.getAnnotations());

        // Bases are processed in getBaseSpecs order. The order matters: the first base that
        // supplies an iterator or an indexer wins, and members merged from earlier bases are what
        // later bases are compared against.
        for (var baseRef : type.getBaseSpecs()) {
            var baseSpec = baseRef.getSpec();
            if (baseSpec.isFinal()) {
                throw new BslHierarchyException("Can not extend final type " + baseSpec);
            }
            // The recursive call returns an already merged base, so its members include everything
            // inherited further up.
            var baseMO = build(baseSpec, selfMOProvider, moBuilder, fullMOCache, fullMOCacheStd, compatibilityMode, doChecks);
            fillAnnotationsByHierarchy(type, doChecks, baseMO, annotations);
            // Dynamic members cannot be merged statically, so extending a type that has them is
            // rejected when checks are on.
            if (doChecks && (baseMO.hasDynamicProperties() || baseMO.hasDynamicMethods())) {
                throw new BslHierarchyException("Can not extend dynamic type " + type);
            }
            if (baseMO.hasIterator() && !iteratorMO.hasIterator()) {
                iteratorMO = baseMO;
            }
            if (baseMO instanceof FullMetaObject) {
                debugOverrideMO = findDebugOverride(debugOverrideMO, (FullMetaObject)baseMO);
            }
            var baseIndexInfo = baseMO.getIndexOperatorInfo();
            if (baseIndexInfo != null && indexerMO.getIndexOperatorInfo() == null) {
                indexerMO = baseMO;
            }
            // Properties are merged before methods; the two share overrideToBase but have separate
            // name indexes.
            addBaseProperties(type, baseMO, props, propOverrides, overrideToBase, doChecks);

            addBaseMethods(type, baseMO, meths, overrides, overrideToBase, compatibilityMode, doChecks);
        }

        // Members left in overrides or propOverrides claimed to override but matched no base
        // member. This is an error only for types nested in the standard namespace.
        if (doChecks) {
            if (!overrides.isEmpty() && checkInStd(type)) {
                throw new BslHierarchyException("Unknown override " +  StreamSupport.stream(overrides).map(m -> m.getNameTerm().en()).collect(Collectors.joining(", ")) + " in " + type + " type hierarchy");
            }
            if (!propOverrides.isEmpty() && checkInStd(type)) {
                throw new BslHierarchyException("Unknown override " +  StreamSupport.stream(propOverrides).map(m -> m.getNameTerm().en()).collect(Collectors.joining(", ")) + " in " + type + " type hierarchy");
            }
        }

        // MetaObjectHierarchy copies the annotation, property and method collections, so the
        // mutable working sets here can be dropped.
        mo = moBuilder.apply(new MetaObjectHierarchy<>(annotations,
                props.values(),
                meths.values(),
                overrideToBase,
                indexerMO,
                iteratorMO,
                debugOverrideMO,
                selfMO,
                isStd)
        );
        // isStd is set to false above and not changed, so the result is stored in fullMOCache, the
        // same map findInCaches reads.
        if (isStd) {
            fullMOCacheStd.put(type, mo);
        } else {
            fullMOCache.put(type, mo);
        }
        return mo;
    }

    /**
     * Chooses which meta object supplies the debug string when both the current candidate and a
     * base provide one. The one whose owner derives from the other wins, and unrelated owners
     * conflict. If there is no candidate yet, or both are the same object, the base's choice is
     * taken as is.
     */
    private static IMetaObject findDebugOverride(IMetaObject debugOverrideMO, FullMetaObject baseMO) {
        if (debugOverrideMO == null || debugOverrideMO == baseMO.getDebugStringMO()) {
            return baseMO.getDebugStringMO();
        }

        var baseOverride = baseMO.getDebugStringMO();

        if (baseOverride.owner().hasBaseWithSpec(debugOverrideMO.owner())) {
            return baseOverride;
        } else if (debugOverrideMO.owner().hasBaseWithSpec(baseOverride.owner())) {
            return debugOverrideMO;
        } else {
            throw new BslHierarchyException("Conflict in debug string override " + debugOverrideMO.owner() + " and " + baseOverride.owner() + " are both override BslDebugString");
        }
    }

    /**
     * Adds to annotations every annotation of base whose type is marked inherited and that is not
     * already present. With doChecks set, a non-repeatable annotation type that is already present
     * with a different value throws instead of being added twice; an equal annotation is simply
     * skipped.
     */
    private static void fillAnnotationsByHierarchy(G5TypeSpec type, boolean doChecks, IG5Annotated base, Set<G5Annotation> annotations) {
        for (var ann : base.getAnnotations()) {
            if (!ann.getG5Type().isInherited() || annotations.contains(ann)) {
                continue;
            }
            if (doChecks && !ann.getG5Type().isRepeatable()
                    && StreamSupport.stream(annotations).anyMatch(a -> a.getG5Type().equals(ann.getG5Type()))) {
                throw new BslHierarchyException("Not repeatable annotation " + ann.getG5Type() + " in " + type + "hierarchy");
            }
            annotations.add(ann);
        }
    }

    /**
     * Structural rules checked only when doChecks is set. Called before the base loop, so
     * indexerMO is still the type's own meta object here.
     */
    private static void check(G5TypeSpec type, ICompileTimeMetaObject selfMO, ICompileTimeMetaObject indexerMO) {
        if (type.isAbstract() && type.isFinal()) {
            throw new BslHierarchyException("type " + type + "is abstract and final");
        }
        // A type that provides an iterator must derive from the iterable base type; the string
        // type is the only exception.
        if (indexerMO.hasIterator() && !type.hasBaseWithSpec(IterableG5Type.INSTANCE) && type != StringG5Type.INSTANCE) {
            throw new BslHierarchyException("not iterable " + type);
        }
        // Subtypes of the annotation base must be annotation types that extend exactly the
        // annotation base and declare no members, operators or constructors.
        if (type != AnnotationG5Type.INSTANCE && type.hasBaseWithSpec(AnnotationG5Type.INSTANCE)) {
            if (!(type instanceof G5AnnotationType)) {
                throw new BslHierarchyException("not G5AnnotationType " + type);
            }
            if (!type.getBaseSpecs().equals(AnnotationG5Type.typeSet())) {
                throw new BslHierarchyException("Annotations hierarchy not supported " + type);
            }
            if (type.isAbstract()) {
                throw new BslHierarchyException("Annotation is abstract" + type);
            }
            if (selfMO.hasDynamicMethods()
                    || selfMO.hasDynamicProperties()
                    || selfMO.hasIterator()
                    || selfMO.getIndexOperatorInfo() != null
                    || !selfMO.getMetaConstructors().isEmpty()
                    || !selfMO.getStaticMetaMethods().isEmpty()
                    || !selfMO.getPermanentMetaMethods().isEmpty()
                    || !selfMO.getPermanentMetaProperties().isEmpty()) {
                throw new BslHierarchyException("interface for annotations not supported" + type);
            }
        }
        // A singleton subtype that is neither abstract nor final is rejected.
        if (type.hasBaseWithSpec(SingletonG5Type.INSTANCE) && !type.isFinal() && !type.isAbstract()) {
            throw new BslHierarchyException("only abstract and final types can be singletons: " + type);
        }
    }

    // Only the regular cache is consulted; the std cache is not searched.
    @Nullable
    private static <MO extends ICompileTimeMetaObject> MO findInCaches(G5TypeSpec type, Map<G5TypeSpec, MO> fullMOCache, Map<G5TypeSpec, MO> fullMOCacheStd) {
        return fullMOCache.get(type);
    }

    /**
     * A property counts as standard when it has no system name and every type spec it refers to
     * lies in the standard namespace.
     */
    private static boolean checkIsStd(ICompileTimeMetaProperty prop) {
        if (prop.hasSystemName()) {
            return false;
        }
        return checkInStdTypes(prop.getTypes());
    }

    /**
     * A method counts as standard when it has no system name and its return types and every
     * parameter's types all lie in the standard namespace. The first type outside it returns
     * false.
     */
    private static boolean checkIsStd(ICompileTimeMetaMethod method) {
        if (method.hasSystemName()) {
            return false;
        }
        if (!checkInStdTypes(method.getReturnTypes())) {
            return false;
        }
        for (int i = 0; i < method.getParametersCount(); i++) {
            if (!checkInStdTypes(method.getParameterTypes(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when every named element is in the standard namespace; an empty collection yields true.
     */
    private static boolean checkInStd(Collection<? extends IQNamed> named) {
        for (var n : named) {
            if (!checkInStd(n)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only references that resolve to a type spec are checked; other kinds of type references are
     * treated as standard.
     */
    private static boolean checkInStdTypes(Collection<? extends IG5TypeRef> types) {
        for (var type : types) {
            if (type instanceof IG5TypeSpecRef && !checkInStd(((IG5TypeSpecRef)type).getSpec())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The test uses the English qualified name.
     */
    private static boolean checkInStd(IQNamed named) {
        return NamespaceUtils.isNestedInStd(named.getQNames().en());
    }

    /**
     * Merges one base's permanent properties into props. A name not yet present is added directly.
     * On a clash, the property whose owner derives from the other is the override. Unrelated
     * owners are tolerated when both are abstract, or when one is abstract and the other comes
     * from the standard namespace while the type being built does not; otherwise the clash throws.
     * Replacements are collected and applied after the loop so that the index is not changed while
     * it is being compared against.
     */
    private static <MO extends ICompileTimeMetaObject> void addBaseProperties(G5TypeSpec type, MO baseMO, Properties props, Set<ITypeCtMetaProperty> overrides, Multimap<IMeta, IMeta> overrideToBase, boolean doChecks) {
        var toRemove = new HashSet<ITypeCtMetaProperty>();
        var toAdd = new HashSet<ITypeCtMetaProperty>();

        for (var baseProp : baseMO.getPermanentMetaProperties()) {
            var selfProp = props.get(baseProp.getNameTerm());
            if (selfProp == null) {
                props.put(baseProp);
            } else if (selfProp != baseProp) {
                var selfOwner = selfProp.owner();
                var baseOwner = baseProp.owner();
                ITypeCtMetaProperty override;
                ITypeCtMetaProperty base;
                if (selfOwner.hasBaseWithSpec(baseOwner)) {
                    override = selfProp;
                    base = baseProp;
                } else if (baseOwner.hasBaseWithSpec(selfOwner)) {
                    override = baseProp;
                    base = selfProp;
                } else if (selfOwner.isAbstract() && baseOwner.isAbstract()) {
                    continue;
                } else if (selfOwner.isAbstract() && NamespaceUtils.isNestedInStd(baseOwner) && !NamespaceUtils.isNestedInStd(type)) {
                    continue;
                } else if (baseOwner.isAbstract() && NamespaceUtils.isNestedInStd(selfOwner) && !NamespaceUtils.isNestedInStd(type)) {
                    continue;
                } else {
                    throw new BslHierarchyException("Duplicated property " + baseProp.getNameTerm().en() + " in " + type + " type hierarchy");
                }
                // For types nested in the standard namespace, an override must carry the override
                // mark and must not make a writable property read-only.
                if (!override.isOverride() && checkInStd(type)) {
                    throw new BslHierarchyException("Unspecified override of property " + base.owner() + "." + baseProp.getNameTerm().en() + " with " + override.owner() + "." + override.getNameTerm().en());
                }
                if (base.isWriteable() && !override.isWriteable() && checkInStd(type)) {
                    throw new BslHierarchyException("Override of writable prop " + type + "." + base.getNameTerm().en());
                }
                // The base entry is dropped, and the matched override is cleared from the set of
                // unmatched overrides.
                toRemove.add(base);
                overrides.remove(override);
                var fixedOverride = inheritAnnotations(type, doChecks, base, override);
                // When inheriting annotations produced a proxy, the original override is removed
                // so that only the proxy remains under the name.
                if (fixedOverride != override) {
                    toRemove.add(override);
                }
                toAdd.add(fixedOverride);
                overrideToBase.put(fixedOverride, base);
            }
        }
        // Additions run before removals. Properties.remove removes only exact key-value pairs, so
        // removing base afterwards does not erase a new entry that was put under the same term.
        for (var prop : toAdd) {
            props.put(prop);
        }
        for (var prop : toRemove) {
            props.remove(prop);
        }
    }

    /**
     * Merges one base's permanent methods into meths, where one name may hold several overloads. A
     * base method with a different parameter signature is added as another overload. On a matching
     * signature, ownership decides which is the override, as for properties; unrelated owners are
     * tolerated when both are abstract, or when one is abstract and the other comes from the
     * standard namespace while the type being built does not. All changes to meths are deferred
     * until the loop ends.
     */
    private static <MO extends ICompileTimeMetaObject> void addBaseMethods(G5TypeSpec type, MO baseMO, Methods meths, Set<ITypeCtMetaMethod> overrides, Multimap<IMeta, IMeta> overrideToBase, G5CompatibilityMode compatibilityMode, boolean doChecks) {
        var toRemove = new HashSet<ITypeCtMetaMethod>();
        var autoOverridden = new HashSet<ITypeCtMetaMethod>();
        var toAdd = new HashSet<ITypeCtMetaMethod>();

        for (var baseMeth : baseMO.getPermanentMetaMethods()) {
            var selfMeths = meths.get(baseMeth.getNameTerm());
            // Methods.get returns an empty collection rather than null when nothing matches, so
            // this branch also covers new names.
            if (selfMeths.isEmpty()) {
                meths.put(baseMeth);
            } else {
                for (var selfMeth : selfMeths) {
                    if (selfMeth == baseMeth) {
                        continue;
                    }
                    if (!selfMeth.hasSameParamsSignature(baseMeth)) {
                        toAdd.add(baseMeth);
                        continue;
                    }

                    var bothAbstract = selfMeth.isAbstract() && baseMeth.isAbstract();
                    var selfOwner = selfMeth.owner();
                    var baseOwner = baseMeth.owner();
                    ITypeCtMetaMethod override;
                    ITypeCtMetaMethod base;

                    boolean changeOwner = false;
                    if (selfOwner.hasBaseWithSpec(baseOwner)) {
                        override = selfMeth;
                        base = baseMeth;
                    } else if (baseOwner.hasBaseWithSpec(selfOwner)) {
                        override = baseMeth;
                        base = selfMeth;
                    } else if (bothAbstract) {
                        continue;
                    } else {
                        // The override here is not declared in a subtype of the base's owner, so
                        // the wrapper created below is re-owned by the type being built.
                        changeOwner = true;
                        if (selfMeth.isAbstract()
                                && NamespaceUtils.isNestedInStd(baseOwner)
                                && !NamespaceUtils.isNestedInStd(type)) {
                            override = baseMeth;
                            base = selfMeth;
                        } else if (baseMeth.isAbstract() &&
                                NamespaceUtils.isNestedInStd(selfOwner)
                                && !NamespaceUtils.isNestedInStd(type)) {
                            base = baseMeth;
                            override = selfMeth;
                        } else {
                            throw new BslHierarchyException("Override conflict of method " + baseMeth.getNameTerm().en() + " in " + type + " type hierarchy");
                        }
                    }

                    // Implicit overrides are wrapped so that they are marked as overrides
                    if (!bothAbstract && !override.isOverride() && !autoOverridden.contains(override)) {
                        autoOverridden.add(override);
                        if (override instanceof ITypeRtMetaMethod) {
                            override = changeOwner ? BslMetaHelpers.override(type, (ITypeRtMetaMethod)override) : BslMetaHelpers.override((ITypeRtMetaMethod)override);
                        } else {
                            override = changeOwner ? BslMetaHelpers.override(type, override) : BslMetaHelpers.override(override);
                        }
                    }
                    // Two abstract methods that match are replaced only when default values were
                    // actually inherited; otherwise both stay unchanged.
                    var fixedOverride = inheritDefaultValues(base, override, compatibilityMode);
                    if (bothAbstract && fixedOverride == override) {
                        continue;
                    }
                    if (!bothAbstract) {
                        fixedOverride = inheritAnnotations(type, doChecks, base, fixedOverride);
                    }
                    toRemove.add(base);
                    overrides.remove(override);
                    if (fixedOverride != override) {
                        toRemove.add(override);
                        // The pair for the object being replaced is dropped so that overrideToBase
                        // points only at the member that ends up in meths.
                        overrideToBase.remove(override, base);
                    }
                    toAdd.add(fixedOverride);
                    overrideToBase.put(fixedOverride, base);
                }
            }
        }
        for (var meth : toAdd) {
            meths.put(meth);
        }
        for (var meth : toRemove) {
            meths.remove(meth);
        }
        // Runs last so that originals replaced by auto-override wrappers disappear even if they
        // were also added earlier in this call.
        for (var meth : autoOverridden) {
            meths.remove(meth);
        }
    }

    /**
     * From compatibility mode 7.0 on, an override takes its default parameter values from the
     * base, and the override's own defaults are hidden by the proxy. Indexes follow the base's
     * parameter count, which matches the override because only same-signature methods reach here.
     * For example, if base f(a, b = 5) is overridden by f(a, b), the proxy reports no default for
     * index 0 and 5 for index 1. A null slot means there is no default.
     */
    private static ITypeCtMetaMethod inheritDefaultValues(ITypeCtMetaMethod base, ITypeCtMetaMethod override, G5CompatibilityMode compatibilityMode) {
        if (compatibilityMode.lt(G5CompatibilityMode.CMODE_7_0)) {
            return override;
        }
        var params = new Object[base.getParametersCount()];
        var hasDefaultParams = false;
        for (int i = 0; i < base.getParametersCount(); i++) {
            if (base.parameterHasDefaultValue(i)) {
                params[i] = base.getParameterDefaultValue(i);
                hasDefaultParams = true;
            }
        }
        if (!hasDefaultParams) {
            return override;
        } else if (override instanceof ITypeRtMetaMethod) {
            return new RtMetaMethodProxy((ITypeRtMetaMethod)override) {
                @Override
                public boolean parameterHasDefaultValue(int i) {
                    return params[i] != null;
                }

                @Override
                public Object getParameterDefaultValue(int i) {
                    return params[i];
                }
            };
        } else {
            return new CtMetaMethodProxy(override) {
                @Override
                public boolean parameterHasDefaultValue(int i) {
                    return params[i] != null;
                }

                @Override
                public Object getParameterDefaultValue(int i) {
                    return params[i];
                }
            };
        }
    }

    /**
     * Merges the base method's inherited annotations into the override's. The override is returned
     * unchanged when the base has none, when both sets are equal, or when merging added nothing.
     * Otherwise a proxy of the matching runtime or compile-time kind exposes the merged set.
     */
    private static ITypeCtMetaMethod inheritAnnotations(G5TypeSpec type, boolean doChecks, ITypeCtMetaMethod base, ITypeCtMetaMethod override) {
        if (!base.getAnnotations().isEmpty() && !base.getAnnotations().equals(override.getAnnotations())) {
            var annotations = new HashSet<>(override.getAnnotations());
            fillAnnotationsByHierarchy(type, doChecks, base, annotations);
            var fixedAnnotations = ImmutableSet.copyOf(annotations);
            if (override.getAnnotations().equals(annotations)) {
                return override;
            }
            if (override instanceof ITypeRtMetaMethod) {
                return new RtMetaMethodProxy((ITypeRtMetaMethod)override) {
                    @Override
                    public Set<G5Annotation> getAnnotations() {
                        return fixedAnnotations;
                    }
                };
            } else {
                return new CtMetaMethodProxy(override) {
                    @Override
                    public Set<G5Annotation> getAnnotations() {
                        return fixedAnnotations;
                    }
                };
            }
        } else {
            return override;
        }
    }

    /**
     * Property counterpart of the method version. Once the base has annotations that differ from
     * the override's, the result is always a proxy with the merged set, even if the merge added
     * nothing.
     */
    private static ITypeCtMetaProperty inheritAnnotations(G5TypeSpec type, boolean doChecks, ITypeCtMetaProperty base, ITypeCtMetaProperty override) {
        if (!base.getAnnotations().isEmpty() && !base.getAnnotations().equals(override.getAnnotations())) {
            var annotations = new HashSet<>(override.getAnnotations());
            fillAnnotationsByHierarchy(type, doChecks, base, annotations);
            var fixedAnnotations = ImmutableSet.copyOf(annotations);
            if (override instanceof ITypeRtMetaProperty) {
                return new RtMetaPropertyProxy((ITypeRtMetaProperty)override) {
                    @Override
                    public Set<G5Annotation> getAnnotations() {
                        return fixedAnnotations;
                    }
                };
            } else {
                return new CtMetaPropertyProxy(override) {
                    @Override
                    public Set<G5Annotation> getAnnotations() {
                        return fixedAnnotations;
                    }
                };
            }
        } else {
            return override;
        }
    }

    /**
     * Unchecked exception for any rule violated while building a hierarchy. Only this class can
     * create it.
     */
    public static final class BslHierarchyException extends IllegalStateException {
        BslHierarchyException(String message) {
            super(message);
        }
    }

    // Properties indexed by term and by each of its language names
    private static class Properties {
        /**
         * Keyed by the full term. values() reads this map, while lookups go through propsByName.
         */
        private final Map<Term, ITypeCtMetaProperty> props;
        private final Map<String, ITypeCtMetaProperty> propsByName;

        /**
         * Building from a collection relies on put, so a later property with the same name
         * replaces an earlier one.
         */
        Properties(Collection<? extends ITypeCtMetaProperty> props) {
            this.props = new HashMap<>(props.size());
            this.propsByName = new HashMap<>(props.size());
            for (var prop : props) {
                put(prop);
            }
        }

        /**
         * The Russian name is indexed only for bilingual terms, so a single-language term is found
         * only by its English name.
         */
        void put(ITypeCtMetaProperty prop) {
            var name = prop.getNameTerm();
            props.put(name, prop);
            propsByName.put(name.en(), prop);
            if (!name.isSingleLanguage()) {
                propsByName.put(name.ru(), prop);
            }
        }

        /**
         * Each removal is conditional on the stored value being this exact property, so an entry
         * that was already replaced is kept.
         */
        void remove(ITypeCtMetaProperty prop) {
            props.remove(prop.getNameTerm(), prop);
            propsByName.remove(prop.getNameTerm().en(), prop);
            if (!prop.getNameTerm().isSingleLanguage()) {
                propsByName.remove(prop.getNameTerm().ru(), prop);
            }
        }

        @Nullable
        ITypeCtMetaProperty get(Term name) {
            var prop = propsByName.get(name.en());
            if (prop != null) {
                return prop;
            }
            return propsByName.get(name.ru());
        }

        Collection<ITypeCtMetaProperty> values() {
            return props.values();
        }

    }

    // Methods indexed by term and by each of its language names
    private static class Methods {
        /**
         * HashMultimap keeps several overloads per name but drops a duplicate of the same method
         * object.
         */
        private final Multimap<Term, ITypeCtMetaMethod> meths;
        private final Multimap<String, ITypeCtMetaMethod> methsByName;

        Methods(Collection<? extends ITypeCtMetaMethod> meths) {
            this.meths = HashMultimap.create(meths.size(), 1);
            this.methsByName = HashMultimap.create(meths.size(), 1);
            for (var meth : meths) {
                put(meth);
            }
        }

        void put(ITypeCtMetaMethod meth) {
            meths.put(meth.getNameTerm(), meth);
            methsByName.put(meth.getNameTerm().en(), meth);
            if (!meth.getNameTerm().isSingleLanguage()) {
                methsByName.put(meth.getNameTerm().ru(), meth);
            }
        }

        void remove(ITypeCtMetaMethod meth) {
            meths.remove(meth.getNameTerm(), meth);
            methsByName.remove(meth.getNameTerm().en(), meth);
            if (!meth.getNameTerm().isSingleLanguage()) {
                methsByName.remove(meth.getNameTerm().ru(), meth);
            }
        }

        /**
         * Falls back to the Russian name only when nothing matches in English and the term is
         * bilingual. The result may be a live view of the multimap, which is why callers defer
         * changes until iteration ends.
         */
        Collection<ITypeCtMetaMethod> get(Term name) {
            var meths = methsByName.get(name.en());
            if (meths.isEmpty() && !name.isSingleLanguage()) {
                return methsByName.get(name.ru());
            }
            return meths;
        }

        Collection<ITypeCtMetaMethod> values() {
            return meths.values();
        }

    }

    /**
     * Full meta object contract: whether it is standard, and which base members a given member
     * overrides, or null.
     */
    public interface IFullCtMetaObject extends ICompileTimeMetaObject {

        boolean isStd();

        @Nullable <T extends IMeta> Collection<T> getOverrideBase(T base);
    }

    /**
     * Immutable snapshot of the merge results that is handed to the moBuilder function. The
     * annotation, property and method collections are copied, while overrideToBase is the
     * builder's own multimap, not a copy.
     */
    public static final class MetaObjectHierarchy<MO extends ICompileTimeMetaObject> {

        private final Set<G5Annotation> annotations;
        private final Collection<? extends ITypeCtMetaProperty> properties;
        private final Collection<? extends ITypeCtMetaMethod> methods;

        private final Multimap<IMeta, IMeta> overrideToBase;
        private final MO indexerMO;
        private final MO iteratorMO;
        private final MO selfMO;
        private final boolean isStd;
        /**
         * The meta object that supplies the debug string. It may be null when neither the type nor
         * any of its bases provides one.
         */
        private final IMetaObject debugStringMO;

        private MetaObjectHierarchy(Set<G5Annotation> annotations,
                Collection<? extends ITypeCtMetaProperty> properties,
                Collection<? extends ITypeCtMetaMethod> methods,
                Multimap<IMeta, IMeta> overrideToBase,
                MO indexerMO,
                MO iteratorMO,
                IMetaObject debugStringMO,
                MO selfMO,
                boolean isStd) {
            this.annotations = ImmutableSet.copyOf(annotations);
            this.properties = ImmutableList.copyOf(properties);
            this.methods = ImmutableList.copyOf(methods);
            this.overrideToBase = overrideToBase;
            this.indexerMO = indexerMO;
            this.iteratorMO = iteratorMO;
            this.debugStringMO = debugStringMO;
            this.selfMO = selfMO;
            this.isStd = isStd;
        }

        public Set<G5Annotation> getAnnotations() {
            return annotations;
        }

        public Collection<? extends ITypeCtMetaMethod> getMethods() {
            return methods;
        }

        public Collection<? extends ITypeCtMetaProperty> getProperties() {
            return properties;
        }

        public MO getIndexerMO() {
            return indexerMO;
        }

        public MO getIteratorMO() {
            return iteratorMO;
        }

        public MO getSelfMO() {
            return selfMO;
        }

        public boolean isStd() {
            return isStd;
        }

        public Multimap<IMeta, IMeta> getOverrideToBase() {
            return overrideToBase;
        }

        public IMetaObject getDebugStringMO() {
            return debugStringMO;
        }
    }

    /**
     * Generic type parameters of a method may not declare defaults; the first parameter that has
     * one raises an exception naming the method.
     */
    private static void checkNoDefaultsForGenMethod(ITypeCtMetaMethod meth) {
        for (int i = 0; i < meth.genParamsCount(); ++i) {
            if (meth.genParamDefault(i) != null) {
                throw new BslHierarchyException("Defaults for type-params in methods not supported: " + meth.owner() + "." + meth.getNameTerm());
            }
        }
    }
}
