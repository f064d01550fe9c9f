/*
 * Turns a parsed module into the interface other modules compile against, and merges such
 * interfaces. buildModuleInterface binds the module without method bodies, then reads the bound
 * methods, constants and object types into a ModuleFullInterface; its long overload only assembles
 * CompilationOptions. produceTypes lists a module's declared types without binding anything.
 * mergeModuleFullInterfaces combines several interfaces of one type and records name clashes. All
 * methods are static and keep no state between calls.
 */
package com.e1c.g5rt.xbsl.compiler.moduleinterface;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslBinder;
import com.e1c.g5rt.xbsl.compiler.CompilationOptions;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinderTypesOnly;
import com.e1c.g5rt.xbsl.compiler.ISecondEnvironmentInfoProvider;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaConstant;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;

/**
 * Builds the interface of a module: binds everything but the method bodies and collects its
 * methods and constants, of every scope; their readers filter them by visibility.
 */
public final class ModuleInterfaceBuilder {

    /**
     * Not instantiable; the class has only static methods.
     */
    private ModuleInterfaceBuilder() {
    }

    public static ModuleInterfaceBuildResult buildModuleInterface(Module module, CompilationOptions options) {
        BslBinder binder = new BslBinder(module, options);
        // Binding comes first, because everything read below is read after it, including the
        // binder's local meta-objects and dependencies.
        binder.bindWithoutMethods();
        List<ITypeCtMetaMethod> methods = new ArrayList<>();
        List<ITypeCtMetaMethod> staticMethods = new ArrayList<>();
        for (Method method : module.getMethods()) {
            // A method whose getMethod is not an ITypeCtMetaMethod, including a null one, is left
            // out; the rest go to the static list or the permanent list according to isStatic.
            if (!(method.getMethod() instanceof ITypeCtMetaMethod)) {
                continue;
            }
            (method.isStatic() ? staticMethods : methods).add(method.getMethod());
        }
        IG5Type owner = options.getModuleOwner();
        List<IMetaConstant> constants = new ArrayList<>();
        for (ModuleConst constant : module.getConsts()) {
            // A constant without type info is left out of the interface.
            if (constant.getTypeInfo() == null) {
                continue;
            }
            // The value is computed only when there is an initializer; otherwise the constant's
            // value is null.
            Object value = constant.getInitializer() == null ? null : BslBinder.constantValue(constant.getInitializer());
            // The owner's spec becomes the constant's owner, or null when the module has no owner.
            constants.add(new BslMetaConstant(owner == null ? null : owner.getSpec(), Term.term(constant.getName()),
                    G5TypeSet.typeSet(constant.getTypeInfo().getTypes()), constant.getScope(), value));
        }
        ModuleName moduleName = options.getModuleName();
        ModuleInterface moduleInterface = new ModuleInterface(owner == null ? null : owner.getSpec(),
                moduleName.namespace, methods, staticMethods, constants);
        Map<QName, ICompileTimeMetaObject> objects = new LinkedHashMap<>();
        for (BslType type : module.getTypes()) {
            if (type.getType() != null) {
                // The environment does not describe the module's own structures yet: the binder does.
                ICompileTimeMetaObject metaObject = binder.getLocalMetaObject(type.getType().getSpec());
                // A type the binder has no local meta-object for is looked up in the environment
                // instead.
                if (metaObject == null) {
                    metaObject = options.getEnvironment().getMetaObject(type.getType().getSpec());
                }
                // The key is the namespace's English name together with the type's name. For
                // example, "Sales" and "Order" give the QName Sales.Order. A later type with the
                // same key replaces the earlier value in this map.
                objects.put(QName.create(moduleName.namespace.en(), type.getName()), metaObject);
            }
        }
        // No layouts are produced here, so the map is empty; the diagnostics are whatever the
        // options' collector holds at this point.
        return new ModuleInterfaceBuildResult(new ModuleFullInterface(moduleInterface, objects), Collections.emptyMap(),
                options.getDiagnosticsCollector().getDiagnostics(), binder.getDependencies());
    }

    public static ModuleInterfaceBuildResult buildModuleInterface(Module module, ModuleName moduleName,
            @Nullable IG5Type owner, VisibilityScope scope, INamespaceRegistry nsRegistry, INamespaceContext nsContext,
            Set<G5EnvAnnotation> envSymbols, boolean compileInDefaultEnv, LangAlias alias,
            CompilationOptions.AllowedMethodKind allowedMethods, Set<? extends IG5InnerTypeSpec> extLocalTypes,
            ILiteralBinder literalBinder, ICompileEnvironment environment,
            @Nullable ISecondEnvironmentInfoProvider secondEnvInfoProvider,
            Function<AstNode, Map<Class<?>, Object>> nodeDataProvider) {
        // Starts from the defaults for the module name, owner and language alias, sets each
        // remaining option, and hands the result to the overload above.
        CompilationOptions options = CompilationOptions.createDefault(moduleName, owner, alias)
                .withVisibilityScope(scope)
                .withNsRegistry(nsRegistry)
                .withNsContext(nsContext)
                .withEnvSymbols(envSymbols, compileInDefaultEnv)
                .withAllowedMethodKind(allowedMethods)
                .withExtLocalTypes(extLocalTypes)
                .withLiteralBinder(literalBinder)
                .withEnvironment(environment)
                .withSecondEnvironmentInfoProvider(secondEnvInfoProvider)
                .withNodeDataProvider(nodeDataProvider);
        return buildModuleInterface(module, options);
    }

    /**
     * The types a module declares: its object types, as far as the tree already carries them (a
     * name declared twice makes both not unique), and those its typed literals declare.
     */
    public static BslBinder.LocalTypesInfo produceTypes(Module module, ModuleName moduleName, @Nullable IG5Type owner,
            VisibilityScope scope, ILiteralBinderTypesOnly literalBinder,
            Function<AstNode, Map<Class<?>, Object>> nodeDataProvider) {
        // A first pass counts declared names case-insensitively, lower-cased with Locale.ROOT;
        // types without a name are not counted.
        Map<String, Integer> counts = new HashMap<>();
        for (BslType type : module.getTypes()) {
            if (type.getName() != null) {
                counts.merge(type.getName().toLowerCase(Locale.ROOT), 1, Integer::sum);
            }
        }
        List<BslBinder.LocalTypeInfo> objectTypes = new ArrayList<>();
        for (BslType type : module.getTypes()) {
            if (type.getType() != null) {
                // Example: types named "Order" and "ORDER" both count 2 and are marked not unique,
                // while an unnamed type counts as unique. Only types that already carry a type are
                // listed, and that type must be an IG5InnerTypeSpec or the cast throws.
                boolean unique = type.getName() == null || counts.get(type.getName().toLowerCase(Locale.ROOT)) == 1;
                objectTypes.add(new BslBinder.LocalTypeInfo(type, (IG5InnerTypeSpec) type.getType(), unique));
            }
        }
        // Literal types are found with LangAlias.DEFAULT, since no alias is passed in.
        return new BslBinder.LocalTypesInfo(objectTypes, BslBinder.produceLiteralTypes(module, moduleName, owner, scope,
                LangAlias.DEFAULT, literalBinder, nodeDataProvider));
    }

    /**
     * Merges the interfaces of the modules of one type. Objects, methods with the same name and
     * parameters, and constants that two interfaces both declare are reported as conflicts; the
     * first declaration is kept.
     */
    public static ModuleInterfaceMergeResult mergeModuleFullInterfaces(List<ModuleFullInterface> interfaces) {
        // A single interface is wrapped as it is, without merging. An empty list fails at get(0)
        // further down, so at least one interface is required.
        if (interfaces.size() == 1) {
            return new ModuleInterfaceMergeResult(interfaces.get(0));
        }
        List<ITypeCtMetaMethod> methods = new ArrayList<>();
        List<ITypeCtMetaMethod> staticMethods = new ArrayList<>();
        List<IMetaConstant> constants = new ArrayList<>();
        Map<QName, ICompileTimeMetaObject> objects = new LinkedHashMap<>();
        Set<QName> conflictingObjects = new HashSet<>();
        Multimap<String, Pair<ITypeCtMetaMethod, NamespaceTerm>> conflictingMethods = HashMultimap.create();
        Multimap<String, NamespaceTerm> conflictingConstants = HashMultimap.create();
        Map<String, NamespaceTerm> constantNamespaces = new HashMap<>();
        // Interfaces are merged in list order, so the first declaration of any name is kept and
        // later ones become conflicts.
        for (ModuleFullInterface full : interfaces) {
            ModuleInterface iface = full.getModuleInterface();
            mergeMethods(iface.getPermanentMetaMethods(), iface.namespace(), methods, conflictingMethods);
            mergeMethods(iface.getStaticMetaMethods(), iface.namespace(), staticMethods, conflictingMethods);
            for (IMetaConstant constant : iface.getMetaConstants()) {
                // Constants clash by English name, ignoring case. "Limit" from namespace A and
                // "LIMIT" from namespace B keep A's constant and record both A and B under
                // "limit". The multimap holds each namespace only once per key, so a third clash
                // adds just its own namespace.
                String key = constant.getNameTerm().en().toLowerCase(Locale.ROOT);
                NamespaceTerm first = constantNamespaces.putIfAbsent(key, iface.namespace());
                if (first == null) {
                    constants.add(constant);
                } else {
                    conflictingConstants.put(key, first);
                    conflictingConstants.put(key, iface.namespace());
                }
            }
            for (Map.Entry<QName, ICompileTimeMetaObject> entry : full.getObjectsInterfaces().entrySet()) {
                // When two interfaces share a qualified name, the first meta-object stays and the
                // name is noted once in conflictingObjects.
                if (objects.putIfAbsent(entry.getKey(), entry.getValue()) != null) {
                    conflictingObjects.add(entry.getKey());
                }
            }
        }
        // The owner and namespace of the merged interface come from the first interface in the
        // list.
        ModuleInterface first = interfaces.get(0).getModuleInterface();
        ModuleInterface merged = new ModuleInterface(first.owner(), first.namespace(), methods, staticMethods, constants);
        return new ModuleInterfaceMergeResult(new ModuleFullInterface(merged, objects), conflictingObjects,
                conflictingMethods, conflictingConstants);
    }

    /**
     * Adds each method unless result already holds one with an equal name term and the same
     * parameter signature. The check also catches duplicates inside one interface, and static and
     * permanent methods are checked only against their own list. A duplicate is recorded under its
     * English name, paired with the later method and its namespace. Each method scans the whole
     * list, so n methods take up to n² comparisons.
     */
    private static void mergeMethods(List<ITypeCtMetaMethod> added, NamespaceTerm namespace,
            List<ITypeCtMetaMethod> result, Multimap<String, Pair<ITypeCtMetaMethod, NamespaceTerm>> conflicts) {
        for (ITypeCtMetaMethod method : added) {
            ITypeCtMetaMethod same = null;
            for (ITypeCtMetaMethod existing : result) {
                if (existing.getNameTerm().equals(method.getNameTerm()) && existing.hasSameParamsSignature(method)) {
                    same = existing;
                    break;
                }
            }
            if (same == null) {
                result.add(method);
            } else {
                conflicts.put(method.getNameTerm().en(), Pair.of(method, namespace));
            }
        }
    }
}
