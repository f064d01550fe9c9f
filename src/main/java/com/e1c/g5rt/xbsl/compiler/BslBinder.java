/*
 * Binds in two passes over shared state: bindWithoutMethods fills the lookup maps for module
 * methods, constants and local types, stores a binding on each Method node and builds the
 * structures' meta-objects, and bindMethod reads all of that, so it must run later. Every
 * expression goes through bindExpression, which dispatches on node class in computeType and stores
 * the TypeInfo on the node; lambda results, collection literals and embedded query expressions
 * read those stored types back. Local names live in a stack of scopes that bindMethod opens and
 * clears, and lambda parameters get types through expectedTypes before the arguments are bound.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.base.EnumG5Type;
import com.e1c.g5rt.types.base.FormattableG5Type;
import com.e1c.g5rt.types.base.ComparableG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.engine.corelib.TypeStaticEnumCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureG5Type;
import com.e1c.g5rt.xbsl.engine.runtime.BslUserExceptionG5Type;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslException;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.ObjectField;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.proxy.CtMetaCtorProxy;
import com.e1c.g5rt.xbsl.compiler.internal.ast.util.AstVisitor;
import com.e1c.g5rt.xbsl.engine.runtime.FullMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.GenTypeComputer;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.engine.runtime.MetaObjectHierarchyBuilder;
import com.e1c.g5rt.xbsl.engine.runtime.OverloadsManager;
import com.e1c.g5rt.xbsl.engine.util.BslVisibilityUtils;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.AssignOperation;
import com.e1c.g5rt.xbsl.language.model.BinaryExpression;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.xbsl.language.model.ThrowExpression;
import com.e1c.g5rt.xbsl.language.model.CatchVariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.BinaryOperation;
import com.e1c.g5rt.xbsl.language.model.Block;
import com.e1c.g5rt.xbsl.language.model.BooleanLiteral;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.CollectionInitializer;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.Formattable;
import com.e1c.g5rt.xbsl.language.model.FuncTypeName;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ITypeName;
import com.e1c.g5rt.xbsl.language.model.InitializerKind;
import com.e1c.g5rt.xbsl.language.model.LiteralWithNumberParts;
import com.e1c.g5rt.xbsl.language.model.ForEachStatement;
import com.e1c.g5rt.xbsl.language.model.ForStatement;
import com.e1c.g5rt.xbsl.language.model.ForToStatement;
import com.e1c.g5rt.xbsl.language.model.ForVariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.Lambda;
import com.e1c.g5rt.xbsl.language.model.LambdaSimpleBody;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.GenTypeName;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.IResolvableLiteral;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.PreprocessorDirective;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.QueryLiteral;
import com.e1c.g5rt.xbsl.language.model.IsExpression;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.ResolvableLiteral;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.TypeLiteral;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.model.UnaryExpression;
import com.e1c.g5rt.xbsl.language.model.UnaryOperation;
import com.e1c.g5rt.xbsl.language.model.UndefinedLiteral;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

import java8.util.function.Function;

/**
 * Binds a module tree: resolves the names of variables, methods and types against the module and
 * the compile environment, computes the types of expressions, checks calls and assignments, and
 * records the results in the tree. Problems go to the diagnostics collector of the options.
 * <p>
 * bindWithoutMethods binds everything but method bodies, bindMethod binds one body, finishBind runs
 * the registered AST visitors; bind does all three.
 */
public final class BslBinder {

    /**
     * A type declared in a module, with the node that declares it. unique is false when another
     * declaration of the module has the same name.
     */
    public static final class LocalTypeInfo {
        public final AstNode node;
        public final IG5InnerTypeSpec type;
        public final boolean unique;

        public LocalTypeInfo(AstNode node, IG5InnerTypeSpec type, boolean unique) {
            this.node = node;
            this.type = type;
            this.unique = unique;
        }
    }

    /**
     * A type declared by a typed literal of a module; typeInfo is null for a literal that declares
     * none.
     */
    public static final class LocalLiteralTypeInfo {
        public final AstNode node;
        public final ILiteralBinderTypesOnly.ProducedTypeInfo typeInfo;
        public final boolean unique;

        public LocalLiteralTypeInfo(AstNode node, ILiteralBinderTypesOnly.ProducedTypeInfo typeInfo, boolean unique) {
            this.node = node;
            this.typeInfo = typeInfo;
            this.unique = unique;
        }
    }

    /**
     * The types a module declares, in declaration order.
     */
    public static final class LocalTypesInfo {
        public final List<LocalTypeInfo> objectTypes;
        public final List<LocalLiteralTypeInfo> literalTypes;

        public LocalTypesInfo(List<LocalTypeInfo> objectTypes, List<LocalLiteralTypeInfo> literalTypes) {
            this.objectTypes = objectTypes;
            this.literalTypes = literalTypes;
        }

        /**
         * Object types come first, then the literal types; the LinkedHashSet keeps that order and
         * keeps one copy of a spec that is listed twice, and a literal entry whose typeInfo is
         * null adds nothing.
         */
        public Set<IG5InnerTypeSpec> innerTypes() {
            Set<IG5InnerTypeSpec> result = new LinkedHashSet<>();
            for (LocalTypeInfo info : objectTypes) {
                result.add(info.type);
            }
            for (LocalLiteralTypeInfo info : literalTypes) {
                if (info.typeInfo != null) {
                    result.add(info.typeInfo.type);
                }
            }
            return result;
        }
    }

    private final Module module;
    private final CompilationOptions options;
    private final ICompileEnvironment env;
    private final IDiagnosticsCollector collector;
    /**
     * Every type outside the module that a type name, a Type literal or constructor inference
     * names, keyed by spec in order of first use; depend fills it and getDependencies exposes it
     * read-only.
     */
    private final Map<G5TypeSpec, DependecyInfo> dependencies = new LinkedHashMap<>();
    /**
     * Module methods by lower-case name.
     */
    private final Map<String, List<Method>> moduleMethods = new HashMap<>();
    /**
     * Module constants by lower-case name, all registered before any is bound, so a constant that
     * names a later one finds it but reads its TypeInfo before bindConstant has set it, and so
     * gets unknown.
     */
    private final Map<String, ModuleConst> moduleConsts = new HashMap<>();
    /**
     * The types the module declares, by lower-case name, and the meta-objects of its structures.
     */
    private final Map<String, IG5Type> localTypes = new HashMap<>();
    /**
     * Built in bindWithoutMethods for structures and exceptions only, after the signatures are
     * bound; an enumeration of the module has no entry here, which is why bindTypeStaticInvocation
     * looks for its static methods among the module's type declarations.
     */
    private final Map<G5TypeSpec, ICompileTimeMetaObject> localMetaObjects = new HashMap<>();
    /**
     * Passed as the cache argument to MetaObjectHierarchyBuilder on every metaObject call for a
     * local type, so merged meta-objects of local types are kept for the binder's lifetime.
     */
    private final Map<G5TypeSpec, ICompileTimeMetaObject> localFullMetaObjects = new HashMap<>();
    /** The types of lambda parameters that the method they are given to gives them. */
    private final Map<VariableDeclaration, TypeInfo> expectedTypes = new IdentityHashMap<>();
    /**
     * Innermost scope first; each maps lower-case names to declarations.
     */
    private final Deque<Map<String, VariableDeclaration>> scopes = new ArrayDeque<>();
    /**
     * Set only while bindMethod runs; while constants, fields and signatures are bound it is null,
     * so returns go unchecked there and bare names do not resolve to members of an enclosing
     * structure.
     */
    private @Nullable Method currentMethod;

    /**
     * One binder serves exactly one module; its maps and dependencies grow with each bind call and
     * are never reset.
     */
    public BslBinder(Module module, CompilationOptions options) {
        this.module = module;
        this.options = options;
        this.env = options.environment;
        this.collector = options.collector;
    }

    /**
     * The object types of a module, in declaration order.
     */
    public static List<BslType> orderedTypes(Module module) {
        // A copy, so the caller may reorder or filter it without touching the tree's own list.
        return new ArrayList<>(module.getTypes());
    }

    /**
     * The types that the typed literals of a module declare, literal by literal; a literal that
     * declares none is listed once without a type. A literal type whose name an object type of the
     * module or an earlier literal type already has is not unique.
     */
    public static List<LocalLiteralTypeInfo> produceLiteralTypes(Module module, ModuleName moduleName,
            @Nullable IG5Type owner, VisibilityScope scope, LangAlias alias, ILiteralBinderTypesOnly literalBinder,
            Function<AstNode, Map<Class<?>, Object>> nodeDataProvider) {
        List<LocalLiteralTypeInfo> result = new ArrayList<>();
        // With no literal types supported nothing is produced, and the module's owner is left as
        // it was.
        if (literalBinder.supportedTypes().isEmpty()) {
            return result;
        }
        if (owner != null) {
            // The literal binder finds the module's owner on the tree.
            module.setOwner(owner);
        }
        // Seeded with the lower-case names of the module's object types, so a literal type named
        // like one of its structures, exceptions or enumerations is marked not unique.
        Set<String> names = new HashSet<>();
        for (BslType type : module.getTypes()) {
            names.add(key(type.getName()));
        }
        // eAllContents visits every node under the module in tree order, so literals inside
        // methods, constants and field initializers are all found.
        for (Iterator<EObject> it = module.eAllContents(); it.hasNext();) {
            EObject node = it.next();
            G5SimpleType type = literalType(node, literalBinder);
            if (type == null) {
                continue;
            }
            // The literal's declaration scope is that of its enclosing module item, or the
            // module's own scope when no module item encloses it.
            ModuleItem item = AstUtil.getContainerOfType(node, ModuleItem.class);
            // Types are produced under the qualified names of the module's owner when there is
            // one, else under those of the module name itself.
            Collection<? extends ILiteralBinderTypesOnly.ProducedTypeInfo> produced = literalBinder.produceTypes(alias,
                    moduleName, owner == null ? moduleName.asQNames() : owner.getSpec().getQNames(), scope,
                    item == null ? scope : item.getScope(), type, literalContent(node), (AstNode) node, nodeDataProvider);
            // Such a literal is listed once, with no type and marked unique, so every typed
            // literal of the module appears in the result at least once.
            if (produced.isEmpty()) {
                result.add(new LocalLiteralTypeInfo((AstNode) node, null, true));
            }
            for (ILiteralBinderTypesOnly.ProducedTypeInfo info : produced) {
                Term name = info.type.getOwnName();
                // Both the English and the Russian name are checked, then both recorded: with a
                // structure Order in the module, a produced type whose English name is ORDER is
                // not unique, and a second literal producing that name again is not unique either.
                boolean unique = !names.contains(key(name.en())) && !names.contains(key(name.ru()));
                names.add(key(name.en()));
                names.add(key(name.ru()));
                result.add(new LocalLiteralTypeInfo((AstNode) node, info, unique));
            }
        }
        return result;
    }

    /**
     * The type that the literal binder supports and whose name a literal written as
     * prefix{content} has; null for any other node and for the literals of the built-in types.
     */
    private static @Nullable G5SimpleType literalType(EObject node, ILiteralBinderTypesOnly literalBinder) {
        // Only query literals and resolvable literals carry a prefix; every other node gives null
        // here and is skipped by callers.
        String prefix = node instanceof QueryLiteral ? ((QueryLiteral) node).getPrefix()
                : node instanceof ResolvableLiteral ? ((ResolvableLiteral) node).getPrefix() : null;
        // A resolvable literal whose prefix names a built-in type, Type{...} among them, is bound
        // by bindResolvableLiteral instead; a query literal is checked against the binder whatever
        // its prefix.
        if (prefix == null || node instanceof ResolvableLiteral && builtInLiteralType(prefix) != null) {
            return null;
        }
        for (G5SimpleType type : literalBinder.supportedTypes()) {
            // The first supported type whose names include the prefix wins, so the order of
            // supportedTypes decides between two types that share a name.
            if (type.getQNames().hasName(prefix)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Callers pass only nodes for which literalType found a prefix, so anything that is not a
     * QueryLiteral is a ResolvableLiteral and the cast holds.
     */
    private static String literalContent(EObject literal) {
        return literal instanceof QueryLiteral ? ((QueryLiteral) literal).getContent()
                : ((ResolvableLiteral) literal).getContent();
    }

    private static @Nullable G5TypeSpec builtInLiteralType(String prefix) {
        // The first entry of TYPES_WITH_RESOLVABLE_LITERALS whose names include the prefix; null
        // lets the literal binder try the prefix next.
        for (G5TypeSpec spec : BslBinderUtils.TYPES_WITH_RESOLVABLE_LITERALS) {
            if (spec.getQNames().hasName(prefix)) {
                return spec;
            }
        }
        return null;
    }

    /**
     * Binds the whole module and runs the AST visitors.
     */
    public IDiagnosticsCollector bind() {
        bindWithoutMethods();
        // Module methods come before the methods of its types; abstract methods have no body and
        // are not passed here, though bindWithoutMethods gave them signatures.
        for (Method method : module.getMethods()) {
            bindMethod(method);
        }
        for (BslType type : module.getTypes()) {
            for (Method method : type.getMethods()) {
                bindMethod(method);
            }
        }
        // Visitors run only after every body is bound, so they see the type, method and value
        // bindings of the whole tree.
        return finishBind();
    }

    /**
     * Binds directives, constants and method signatures; method bodies are left for bindMethod.
     */
    public void bindWithoutMethods() {
        // The module node gets the name and owner of the options before any lookup or literal
        // binding below reads them from the tree.
        module.setName(options.moduleName);
        if (options.moduleOwner != null) {
            module.setOwner(options.moduleOwner);
        }
        for (PreprocessorDirective directive : module.getDirectives()) {
            // A directive is checked by name only; an unknown one is reported and binding goes on
            // with the rest of the module.
            if (!options.directiveValidator.isKnownDirective(directive.getName())) {
                collector.error(IMessageList.Messages.unknown_directive__0(directive.getName()), directive);
            }
        }
        // allMethods includes the abstract methods, but only methods directly under the module are
        // callable by bare name; overloads sharing a lower-case name collect in declaration order,
        // and every lookup takes the first.
        for (Method method : allMethods()) {
            if (method.eContainer() == module) {
                moduleMethods.computeIfAbsent(key(method.getName()), k -> new ArrayList<>()).add(method);
            }
        }
        // Local types are registered before constants and signatures, so a type written in either
        // resolves to the module's own declaration, which shadows the environment's.
        for (BslType type : module.getTypes()) {
            produceLocalType(type);
        }
        // The literal binder binds a literal whose types it has produced.
        produceLiteralTypes(module, options.moduleName, options.moduleOwner, options.scope, options.alias,
                options.literalBinder, options.nodeDataProvider);
        for (ModuleConst constant : module.getConsts()) {
            moduleConsts.put(key(constant.getName()), constant);
        }
        // Constants are bound in declaration order and before signatures, so a parameter's default
        // value that names a constant gets that constant's type.
        for (ModuleConst constant : module.getConsts()) {
            bindConstant(constant);
        }
        // Signatures go after constants and before the meta-objects: buildObjectMetaObject reads
        // the binding that bindSignature stores on each method of a structure.
        for (Method method : allMethods()) {
            bindSignature(method);
        }
        // Only structures and exceptions that received a type get a meta-object; enumerations and
        // nameless types get none.
        for (BslType type : module.getTypes()) {
            if (type instanceof BslObject && type.getType() != null) {
                localMetaObjects.put(type.getType().getSpec(), buildObjectMetaObject((BslObject) type));
            }
        }
        // Marks the module bound once its declarations are; the bodies may still be bound one by
        // one through bindMethod afterwards.
        module.setBinded(true);
    }

    /**
     * Binds the body of one method; its signature must have been bound by bindWithoutMethods.
     */
    public void bindMethod(Method method) {
        // A body already bound is skipped, so bind after single bindMethod calls binds nothing
        // twice; a method outside the environment is never bound and its getMethod stays null.
        if (method.isFullBinded() || !inEnvironment(method)) {
            return;
        }
        currentMethod = method;
        // This first scope holds the parameters; blocks, loops and lambdas push further scopes
        // above it.
        scopes.push(new HashMap<>());
        try {
            for (Parameter parameter : method.getParameters()) {
                declare(parameter);
            }
            bindStatements(method.getStatements());
        } finally {
            // The finally clears every scope and the current method even when binding throws, so
            // the next call starts clean; the method is marked fully bound only when its body
            // bound without an exception.
            scopes.clear();
            currentMethod = null;
        }
        method.setFullBinded(true);
    }

    /**
     * Runs the registered AST visitors over the bound module and gives the collected diagnostics.
     */
    public IDiagnosticsCollector finishBind() {
        for (AstVisitor visitor : options.astVisitors) {
            // Visitors run in the order the options list them, each over the whole module,
            // reporting into the same collector that binding used.
            visitor.traverse(module);
        }
        return collector;
    }

    /**
     * The types outside the module that the bound code refers to.
     */
    public Map<G5TypeSpec, DependecyInfo> getDependencies() {
        // An unmodifiable view, not a copy: dependencies found by binding done after this call
        // show in the returned map.
        return Collections.unmodifiableMap(dependencies);
    }

    /**
     * The value of a constant expression, as the generator writes it; else what binding found (a typed literal's).
     */
    public static @Nullable Object constantValue(Expression expression) {
        Object literal = BslGenerator.literalValue(expression);
        return literal != null ? literal : expression.getValue();
    }

    /**
     * The members of a structure or exception the module declares (not of its bases); null for other types.
     */
    public @Nullable ICompileTimeMetaObject getLocalMetaObject(G5TypeSpec spec) {
        // Own members only; metaObject merges in the members of base types when binding needs the
        // full set.
        return localMetaObjects.get(spec);
    }

    private List<Method> allMethods() {
        // Module methods, then abstract methods, then the methods of each type in declaration
        // order; bindWithoutMethods relies on this to register and sign every method exactly once.
        List<Method> result = new ArrayList<>(module.getMethods());
        result.addAll(module.getAbstractMethods());
        for (BslType type : module.getTypes()) {
            result.addAll(type.getMethods());
        }
        return result;
    }

    /**
     * Gives a structure, exception or enumeration of the module its type, unless it has one.
     */
    private void produceLocalType(BslType type) {
        // A type recovered without a name gets no type and is not registered in localTypes.
        if (type.getName() == null) {
            return;
        }
        // A type that already has one keeps it and is only registered below.
        if (type.getType() == null) {
            Term name = Term.term(type.getName());
            QNames ownerName = options.moduleOwner == null ? null : options.moduleOwner.getSpec().getQNames();
            if (type instanceof BslEnum) {
                List<String> items = new ArrayList<>();
                // The index counts named items only: for items A, a nameless one, then B marked
                // default, defaultIndex ends as 1; with no default item it stays -1.
                int defaultIndex = -1;
                for (EnumItem item : ((BslEnum) type).getItems()) {
                    if (item.getName() == null) {
                        // Recovered from a syntax error without its name.
                        continue;
                    }
                    if (item.isDefault()) {
                        defaultIndex = items.size();
                    }
                    items.add(item.getName());
                }
                type.setType(BslObjectTypesProducer.produceEnumType(name, options.moduleName, type.getScope(), items,
                        defaultIndex, ownerName));
            } else if (type instanceof BslObject) {
                // The structure gets a default constructor only if no field is required without an
                // initializer: fields a and required b give false, fields a and required b = 0
                // give true.
                boolean hasDefaultCtor = true;
                for (ObjectField field : ((BslObject) type).getFields()) {
                    hasDefaultCtor &= !field.isRequired() || field.getInitializer() != null;
                }
                // An exception gets the user exception run-time class, every other object the
                // structure class.
                type.setType(BslObjectTypesProducer.produceType(name, options.moduleName, type.getScope(),
                        type instanceof BslException ? BslUserExceptionG5Type.class : BslStructureG5Type.class,
                        hasDefaultCtor, ownerName));
            }
        }
        if (type.getType() != null) {
            // Registered by lower-case name; of two types with one name, the later one replaces
            // the earlier here.
            localTypes.put(key(type.getName()), type.getType());
        }
    }

    /**
     * A property for each field, a constructor taking the fields, and the methods of the
     * structure or exception.
     */
    private ICompileTimeMetaObject buildObjectMetaObject(BslObject structure) {
        // The structure's own spec owns every field and method added below.
        G5TypeSpec owner = structure.getType().getSpec();
        BslUserObjectCtMOBuilder builder = BslUserObjectCtMOBuilder.create(owner, Collections.emptySet());
        for (ObjectField field : structure.getFields()) {
            // Without a written type the field's type is unknown until its initializer, if any,
            // gives one.
            TypeInfo types = field.getTypes() == null ? TypeInfo.T_UNKNOWN : resolveTypes(field.getTypes());
            if (field.getInitializer() != null) {
                // Field initializers are bound outside any method, with no scope open and no
                // current method, so they can name constants, types and globals but no local
                // variable or other field.
                TypeInfo value = bindExpression(field.getInitializer());
                if (field.getTypes() == null) {
                    types = value;
                } else {
                    checkAssignable(types, value, field.getInitializer());
                }
                // The initializer's constant value, when it has one, is kept on the field for the
                // code generator.
                field.setInitValue(constantValue(field.getInitializer()));
            }
            bindDeclaration(field, types);
            field.setBindedAnnotations(Collections.<G5Annotation>emptySet());
            // A field recovered without a name is still typed and bound but adds no property to
            // the meta-object.
            if (field.getName() == null) {
                continue;
            }
            // The property is required only when the field is required and has no initializer, the
            // same rule that decided hasDefaultCtor in produceLocalType.
            builder.addField(Term.term(field.getName()), types.getTypes(), field.isReadonly(),
                    field.isRequired() && field.getInitializer() == null, Collections.emptySet());
        }
        for (Method method : structure.getMethods()) {
            // Only methods whose binding is a type method join the meta-object; a method left
            // unbound for another environment has a null binding and is skipped.
            if (method.getMethod() instanceof ITypeCtMetaMethod) {
                if (method.isStatic()) {
                    builder.addStaticMethod(method.getMethod());
                } else {
                    builder.addMethod(method.getMethod());
                }
            }
        }
        return structure instanceof BslException ? builder.buildException(Collections.emptySet())
                : builder.buildStructure(Collections.emptySet());
    }

    private void bindConstant(ModuleConst constant) {
        // declared stays null when no type is written, so the initializer's type becomes the
        // constant's type.
        TypeInfo declared = constant.getTypes() == null ? null : resolveTypes(constant.getTypes());
        TypeInfo value = constant.getInitializer() == null ? TypeInfo.T_UNKNOWN : bindExpression(constant.getInitializer());
        if (declared != null && constant.getInitializer() != null) {
            checkAssignable(declared, value, constant.getInitializer());
        }
        // const A = 5 without a type gets Number; const A: String = 5 keeps String after the
        // mismatch has been reported.
        constant.setTypeInfo(declared != null ? declared : value);
    }

    /**
     * Whether a module's method is compiled in the environment of the options: it carries one of the environment's
     * annotations, or none and the module compiles there by default. A method of another environment stays unbound.
     */
    private boolean inEnvironment(Method method) {
        // Methods of types, and every module method when the options name no environment, are
        // always compiled.
        if (method.eContainer() != module || options.envSymbols.isEmpty()) {
            return true;
        }
        boolean annotated = false;
        // bindAnnotations also stores a value on each annotation node it resolves, so this call
        // binds the annotations of a method that is then skipped.
        for (G5Annotation value : bindAnnotations(method)) {
            if (value instanceof G5EnvAnnotation && options.envSymbols.contains(value)) {
                return true;
            }
            annotated |= value instanceof G5EnvAnnotation;
        }
        // With environment Server, a method annotated Client is dropped, an unannotated one
        // follows compileInDefaultEnv, and one annotated both Client and Server is kept.
        return !annotated && options.compileInDefaultEnv;
    }

    private void bindSignature(Method method) {
        // A skipped method keeps no binding, which bindStaticInvocation later reports as an
        // unknown method.
        if (!inEnvironment(method)) {
            return;
        }
        // With no return types written the binding gets an empty set, and bindReturn then checks
        // no returned value.
        Set<IG5Type> returnTypes = Collections.emptySet();
        if (method.getReturnTypes() != null) {
            returnTypes = resolveTypes(method.getReturnTypes()).getTypes();
        }
        for (Parameter parameter : method.getParameters()) {
            TypeInfo types = parameter.getTypes() == null ? TypeInfo.T_UNKNOWN : resolveTypes(parameter.getTypes());
            // A default value is bound with no scope open, so it cannot name another parameter;
            // without a written type it gives the parameter its type.
            if (parameter.getInitializer() != null) {
                TypeInfo init = bindExpression(parameter.getInitializer());
                if (parameter.getTypes() == null) {
                    types = init;
                } else {
                    checkAssignable(types, init, parameter.getInitializer());
                }
                parameter.setInitValue(constantValue(parameter.getInitializer()));
            }
            bindDeclaration(parameter, types);
            parameter.setBindedAnnotations(Collections.<G5Annotation>emptySet());
        }
        // Annotations of a method inside the environment are bound a second time here; each pass
        // gives every annotation node a new value.
        method.setBindedAnnotations(bindAnnotations(method));
        // This binding is what calls and method references to the method record; getMethod is null
        // until this line.
        ModuleMethodBinding binding = new ModuleMethodBinding(options.moduleName, method, returnTypes);
        method.setMethod(binding);
        // The method's TypeInfo holds its return types; bindReturn checks each returned value
        // against it.
        method.setTypeInfo(TypeInfo.create(returnTypes));
    }

    /**
     * The values of the annotations whose names the environment knows as annotation types; each
     * such annotation node gets its value.
     */
    private Set<G5Annotation> bindAnnotations(com.e1c.g5rt.xbsl.language.model.IAnnotated annotated) {
        Set<G5Annotation> values = new LinkedHashSet<>();
        for (com.e1c.g5rt.xbsl.language.model.Annotation annotation : annotated.getAnnotations()) {
            if (annotation.getName() == null) {
                continue;
            }
            IPName name = annotation.asName();
            // A qualified name is looked up exactly and may give null, which fails the annotation
            // test below; a bare name may give several specs, and the first annotation type among
            // them wins.
            Collection<G5TypeSpec> types = name instanceof PQName
                    ? Collections.singletonList(env.findByQName(QName.create((PQName) name)))
                    : env.findByName(new Name(annotation.getName()));
            for (G5TypeSpec spec : types == null ? Collections.<G5TypeSpec>emptyList() : types) {
                if (spec instanceof G5AnnotationType) {
                    // Each annotation node gets its own new value; a name of a non-annotation type
                    // leaves the node without one and adds nothing.
                    annotation.setInstance(((G5AnnotationType) spec).createValue());
                    values.add(annotation.getInstance());
                    break;
                }
            }
        }
        return values;
    }

    private void bindDeclaration(VariableDeclaration declaration, TypeInfo types) {
        // TypeInfo and bound type are the same for a declaration; later name lookups read
        // getTypeInfo.
        declaration.setTypeInfo(types);
        declaration.setBindedType(types);
        // The owner is that of the enclosing method; a field, or any declaration outside a method,
        // gets a null owner.
        Method method = AstUtil.getContainerOfType(declaration, Method.class);
        declaration.setProperty(new LocalVariableBinding(BslBinderUtils.getNameTerm(declaration.getName(), List.of()), types.getTypes(),
                method == null ? null : BslBinderUtils.getMethodOwnerSpec(method)));
    }

    // ---- statements

    private void bindStatements(Collection<? extends EObject> statements) {
        for (EObject statement : statements) {
            bindStatement(statement);
        }
    }

    private void bindStatement(EObject statement) {
        // DeclareVariableStatement is tested before the VariableDeclaration branch, which it would
        // otherwise enter, since bindDeclareVariable treats it as a VariableDeclaration; keep
        // these branches ordered from the most specific class.
        if (statement instanceof DeclareVariableStatement) {
            bindDeclareVariable((DeclareVariableStatement) statement);
        } else if (statement instanceof ReturnStatement) {
            bindReturn((ReturnStatement) statement);
        } else if (statement instanceof Expression) {
            bindExpression((Expression) statement);
        } else if (statement instanceof ForStatement) {
            bindFor((ForStatement) statement);
        } else if (statement instanceof VariableDeclaration) {
            VariableDeclaration declaration = (VariableDeclaration) statement;
            // An untyped declaration takes the type expected for a lambda parameter, if one was
            // recorded; a written type always wins.
            TypeInfo types = declaration.getTypes() == null ? expectedTypes.getOrDefault(declaration, TypeInfo.T_UNKNOWN)
                    : resolveTypes(declaration.getTypes());
            // Only a catch variable's types are checked; for any other declaration the loop runs
            // over an empty set.
            for (IG5Type type : declaration instanceof CatchVariableDeclaration ? types.getTypes() : G5TypeSet.emptyTypeSet()) {
                // A catch section catches exceptions only.
                if (!type.hasBaseWithSpec(ExceptionG5Type.INSTANCE)) {
                    collector.error(IMessageList.Messages.type__0__cannot_be_assigned_to__1(type.getSignature(options.alias),
                            ExceptionG5Type.INSTANCE.getSignature(options.alias)), declaration.getTypes(), DiagnosticCode.TYPE_MISMATCH);
                }
            }
            // A name is declared after its own type is bound, so it is visible to the statements
            // after it in the scope and not before.
            bindDeclaration(declaration, types);
            declare(declaration);
        } else {
            // Compound statements: blocks open a scope, expressions and nested statements are
            // bound in order.
            boolean block = statement instanceof Block;
            // Only a Block opens a scope; any other compound statement binds its children into the
            // enclosing scope.
            if (block) {
                scopes.push(new HashMap<>());
            }
            try {
                // declarationsFirst puts a catch variable before the statements of its block, so
                // the block sees it.
                for (EObject child : declarationsFirst(statement)) {
                    bindStatement(child);
                }
            } finally {
                if (block) {
                    // Popped in finally, so a failure inside the block does not leave its names
                    // visible to later code.
                    scopes.pop();
                }
            }
        }
    }

    /**
     * The loop's own expressions come first, then its variable, seen only in the loop: an item of
     * the collection, or the number of a counting loop.
     */
    private void bindFor(ForStatement statement) {
        // A counting loop's variable is a Number; a for-in loop replaces this below.
        TypeInfo variableTypes = TypeInfo.typeInfo(NumberG5Type.INSTANCE);
        if (statement instanceof ForEachStatement) {
            Expression collection = ((ForEachStatement) statement).getCollection();
            // A for-in loop with no collection binds nothing and leaves its variable unknown.
            TypeInfo types = collection == null ? TypeInfo.T_UNKNOWN : bindExpression(collection);
            IG5Type type = types.getSingleType();
            // Only a single type gives an item type: a collection typed Array<String>|Set<String>
            // leaves the variable unknown.
            G5GenType iterable = type == null ? null : type.getGenericBase(IterableG5Type.INSTANCE);
            // Reported only when none of the possible types can be walked: for x in 5 is an error,
            // for x in Object is not, since Object may hold a collection.
            if (!types.isUnknown() && !types.isError() && types.getTypes().stream().noneMatch(t -> holdsAny(t)
                    || t.getGenericBase(IterableG5Type.INSTANCE) != null || metaObject(t).hasIterator()
                    || metaObject(t).hasDynamicMethods() || isUndescribed(t))) {
                // A for-in loop walks a collection, a value that has an iterator.
                collector.error(IMessageList.Messages.type__0__cannot_be_assigned_to__1(signature(types),
                        IterableG5Type.INSTANCE.getQNames().getFullName(options.alias)), collection, DiagnosticCode.TYPE_MISMATCH);
            }
            // The item type is the first type argument of the collection's Iterable base:
            // Array<String> gives String.
            variableTypes = iterable == null ? TypeInfo.T_UNKNOWN : TypeInfo.create(iterable.typeArg(0));
        } else if (statement instanceof ForToStatement) {
            ForToStatement forTo = (ForToStatement) statement;
            // Initializer, bound and step are bound before the loop's scope opens, so they cannot
            // see the loop variable.
            for (Expression expression : Arrays.asList(forTo.getInitializer(), forTo.getBound(), forTo.getStep())) {
                if (expression != null) {
                    bindExpression(expression);
                }
            }
        }
        scopes.push(new HashMap<>());
        try {
            ForVariableDeclaration variable = statement.getVariableDeclaration();
            if (variable != null) {
                // A type written on the loop variable replaces the inferred one without being
                // checked against it.
                bindDeclaration(variable, variable.getTypes() == null ? variableTypes : resolveTypes(variable.getTypes()));
                declare(variable);
            }
            if (statement.getBodyStatements() != null) {
                bindStatement(statement.getBodyStatements());
            }
        } finally {
            scopes.pop();
        }
    }

    /**
     * The lambdas given by place to parameters of a function type of a module's method, which take the parameter
     * types of the function; each with its function type, whose result type its body's value must fit.
     */
    private Map<Lambda, G5GenType> expectFunctionArguments(IParameterCollection method, @Nullable ParamsContainer params) {
        Map<Lambda, G5GenType> result = new HashMap<>();
        List<NamedParam> given = params == null ? List.of() : params.getParams();
        // Arguments pair with parameters by place, up to the shorter of the two lists; named
        // arguments are never expected.
        for (int i = 0; i < given.size() && i < method.getParametersCount(); i++) {
            IG5Type function = typesOf(method.getParameterTypes(i)).getSingleType();
            // Only an unnamed lambda argument given to a parameter whose single type is a function
            // type gets expected types.
            if (!given.get(i).hasName() && given.get(i).getValue() instanceof Lambda && function instanceof G5GenType
                    && function.getSpec() instanceof FuncG5Type) {
                Lambda lambda = (Lambda) given.get(i).getValue();
                List<G5TypeSet> types = FuncG5Type.extractParamTypes((G5GenType) function);
                // Extra lambda parameters stay untyped; extra function parameters are ignored.
                for (int j = 0; j < types.size() && j < lambda.getParameters().size(); j++) {
                    expectedTypes.put(lambda.getParameters().get(j), TypeInfo.create(types.get(j)));
                }
                // Returned so the caller can check each lambda's result once the lambda's body has
                // been bound.
                result.put(lambda, (G5GenType) function);
            }
        }
        return result;
    }

    private void bindDeclareVariable(DeclareVariableStatement statement) {
        TypeInfo declared = statement.getTypes() == null ? null : resolveTypes(statement.getTypes());
        IG5Type function = declared == null ? null : declared.getSingleType();
        // Only a variable declared with a single function type and initialized with a lambda types
        // that lambda's parameters.
        Lambda lambda = function instanceof G5GenType && function.getSpec() instanceof FuncG5Type
                && statement.getInitializer() instanceof Lambda ? (Lambda) statement.getInitializer() : null;
        List<G5TypeSet> params = lambda == null ? List.of() : FuncG5Type.extractParamTypes((G5GenType) function);
        // params is empty when lambda is null, so the loop never reads a null lambda.
        for (int i = 0; i < params.size() && i < lambda.getParameters().size(); i++) {
            // A lambda given to a variable of a function type takes its parameter types.
            expectedTypes.put(lambda.getParameters().get(i), TypeInfo.create(params.get(i)));
        }
        // The initializer is bound after the expectations are recorded, so the lambda body sees
        // typed parameters.
        TypeInfo value = statement.getInitializer() == null ? null : bindExpression(statement.getInitializer());
        // lambdaResult reads the types just stored on the body, so it must follow the binding of
        // the initializer.
        TypeInfo result = lambda == null ? null : lambdaResult(lambda);
        // For a variable of type (Number) -> String initialized with x => x + 1, the body's Number
        // is checked against String and reported.
        if (result != null && !FuncG5Type.extractResultType((G5GenType) function).contains(VoidG5Type.INSTANCE)) {
            // Its body's value must fit the function's result type.
            checkAssignable(TypeInfo.create(FuncG5Type.extractResultType((G5GenType) function)), result, lambda);
        }
        if (declared != null && value != null) {
            checkAssignable(declared, value, statement.getInitializer());
        }
        // A written type wins, then the initializer's type, else unknown.
        TypeInfo types = declared != null ? declared : value != null ? value : TypeInfo.T_UNKNOWN;
        bindDeclaration(statement, types);
        // Declared only now, so in var x = x the initializer's x resolves to an outer x, never to
        // this variable.
        declare(statement);
    }

    private void bindReturn(ReturnStatement statement) {
        // A bare return has no value to check, even in a function.
        if (statement.getExpression() == null) {
            return;
        }
        TypeInfo value = bindExpression(statement.getExpression());
        Method method = currentMethod;
        // Outside bindMethod there is no current method and nothing to check the value against.
        if (method == null || AstUtil.getContainerOfType(statement, Lambda.class) != null) {
            // A lambda's return gives the lambda's result, not the method's.
            return;
        }
        // A value returned from a method that is not a function is reported; a function's value is
        // checked only when return types are written.
        if (!method.isFunction()) {
            collector.error(IMessageList.Messages.procedure_returns_no_value(), statement.getExpression(),
                    DiagnosticCode.PROCEDURE_RETURN_VALUE);
        } else if (method.getTypeInfo() != null && !method.getTypeInfo().getTypes().isEmpty()) {
            checkAssignable(method.getTypeInfo(), value, statement.getExpression());
        }
    }

    // ---- expressions

    private TypeInfo bindExpression(Expression expression) {
        // The type is stored on the node before the condition check; every later reader of an
        // expression's type (lambda results, takesType, the literal context) depends on that
        // stored value.
        TypeInfo type = computeType(expression);
        expression.setTypeInfo(type);
        // Decided by the name of the containing feature alone: any expression held in a feature
        // named predicate or condition is checked as a Boolean.
        if (expression.eContainingFeature() != null && (expression.eContainingFeature().getName().equals("predicate")
                || expression.eContainingFeature().getName().equals("condition"))) {
            checkCondition(type, expression);
        }
        return type;
    }

    /**
     * source[index]: a value of the index operator of the source's type, whose key type the index must fit; a value
     * of a type that has none is an error.
     */
    private TypeInfo bindIndex(IndexAccess access) {
        // Source and index are both bound before any check, so their own errors are reported even
        // when the source type ends the check.
        TypeInfo source = bindExpression(access.getSource());
        TypeInfo index = bindExpression(access.getIndex());
        IG5Type type = source.getSingleType();
        // A union, Object, an abstract type, a dynamic type or one no environment describes gives
        // unknown with no report.
        if (type == null || holdsAny(type) || metaObject(type).hasDynamicMethods() || isUndescribed(type)) {
            return TypeInfo.T_UNKNOWN;
        }
        IndexOperatorInfo info = metaObject(type).getIndexOperatorInfo();
        if (info == null) {
            collector.error(IMessageList.Messages.type__0__has_no_index(type.getSignature(options.alias)), access,
                    DiagnosticCode.TYPE_MISMATCH);
            return TypeInfo.T_ERROR;
        }
        // Key and value types are resolved against the source's type arguments: for m of
        // Map<String, Number>, m[5] reports Number not fitting String, and m["a"] gives Number.
        checkAssignable(typesOf(GenericUtils.resolve(type, info.owner(), null, info.getKeyTypes())), index,
                access.getIndex());
        return typesOf(GenericUtils.resolve(type, info.owner(), null, info.getValueTypes()));
    }

    /** A condition, and an operand of not, and, or, is a Boolean: a value that can hold none (if 5) is an error. */
    private void checkCondition(TypeInfo value, EObject node) {
        // Unknown, erroneous or typeless values are not checked, so the problem that produced them
        // is reported once.
        if (value.isUnknown() || value.isError() || value.getTypes().isEmpty()) {
            return;
        }
        for (IG5Type type : value.getTypes()) {
            // One type that can take or give a Boolean is enough: Boolean, Object or
            // Boolean|Number passes, Number alone is reported.
            if (type.canBeAssignedTo(BooleanG5Type.typeSet()) || BooleanG5Type.INSTANCE.canBeAssignedTo(G5TypeSet.typeSet(type))) {
                return;
            }
        }
        collector.error(IMessageList.Messages.type__0__cannot_be_assigned_to__1(signature(value),
                BooleanG5Type.INSTANCE.getSignature(options.alias)), node, DiagnosticCode.TYPE_MISMATCH);
    }

    private TypeInfo computeType(Expression expression) {
        if (expression instanceof RichString) {
            // The parser recovers a string broken by a syntax error with no literals at all.
            if (!((RichString) expression).getLiterals().isEmpty()) {
                // A string recovered with no literals skips the rich-string binder; its embedded
                // expressions are still bound below.
                RichStringBinder.bindRichString((RichString) expression, collector);
            }
            // The string's constant value, as the generator computes it, is kept on the node.
            expression.setValue(BslGenerator.literalValue(expression));
            for (Expression part : ((RichString) expression).getExpressions()) {
                bindExpression(part);
            }
            return TypeInfo.typeInfo(StringG5Type.INSTANCE);
        }
        // A throw without an expression falls through to the generic path at the end.
        if (expression instanceof ThrowExpression && ((ThrowExpression) expression).getExpression() != null) {
            // Only an exception is thrown.
            Expression thrown = ((ThrowExpression) expression).getExpression();
            checkAssignable(TypeInfo.typeInfo(ExceptionG5Type.INSTANCE), bindExpression(thrown), thrown);
            // A throw gives no value, so its type is unknown.
            return TypeInfo.T_UNKNOWN;
        }
        if (expression instanceof Formattable) {
            // %{value|format}: the value's Presentation in the format, which a Formattable value has.
            Expression source = ((Formattable) expression).getSource();
            // The source must fit Formattable; the result is a String whatever the source.
            checkAssignable(TypeInfo.typeInfo(FormattableG5Type.INSTANCE), bindExpression(source), source);
            return TypeInfo.typeInfo(StringG5Type.INSTANCE);
        }
        if (expression instanceof BooleanLiteral) {
            return TypeInfo.T_BOOLEAN;
        }
        if (expression instanceof UndefinedLiteral) {
            return TypeInfo.T_UNDEFINED;
        }
        if (expression instanceof LiteralWithNumberParts) {
            return TypeInfo.typeInfo(NumberG5Type.INSTANCE);
        }
        if (expression instanceof StaticVariableAccess) {
            return bindStaticAccess((StaticVariableAccess) expression);
        }
        if (expression instanceof StaticMethodInvocation) {
            return bindStaticInvocation((StaticMethodInvocation) expression);
        }
        if (expression instanceof DynamicMethodInvocation) {
            return bindDynamicInvocation((DynamicMethodInvocation) expression);
        }
        if (expression instanceof DynamicVariableAccess) {
            return bindDynamicAccess((DynamicVariableAccess) expression);
        }
        if (expression instanceof AssignExpression) {
            return bindAssign((AssignExpression) expression);
        }
        if (expression instanceof BinaryExpression) {
            return bindBinary((BinaryExpression) expression);
        }
        // Only not checks its operand; any other unary operator gives the operand's own type
        // unchecked.
        if (expression instanceof UnaryExpression) {
            UnaryExpression unary = (UnaryExpression) expression;
            TypeInfo operand = unary.getOperand() == null ? TypeInfo.T_UNKNOWN : bindExpression(unary.getOperand());
            if (unary.getOperation() == UnaryOperation.NOT) {
                checkCondition(operand, unary.getOperand());
            }
            return unary.getOperation() == UnaryOperation.NOT ? TypeInfo.T_BOOLEAN : operand;
        }
        if (expression instanceof CreatorInvocation) {
            return bindCreator((CreatorInvocation) expression);
        }
        if (expression instanceof TypeLiteral) {
            ITypeName name = ((TypeLiteral) expression).getType();
            // A type name of any other kind gives unknown without a report.
            IG5Type type = name instanceof TypeName ? resolveType((TypeName) name) : null;
            return type == null ? TypeInfo.T_UNKNOWN : TypeInfo.typeInfo(TypeG5Type.of(type));
        }
        if (expression instanceof ResolvableLiteral) {
            return bindResolvableLiteral((ResolvableLiteral) expression);
        }
        if (expression instanceof IsExpression || expression instanceof CastExpression) {
            // x is T, x as T: the types that the code generator tests the value against.
            boolean is = expression instanceof IsExpression;
            Expression source = is ? ((IsExpression) expression).getSource() : ((CastExpression) expression).getSource();
            CompoundTypeName types = is ? ((IsExpression) expression).getTypes() : ((CastExpression) expression).getTypes();
            if (source != null) {
                bindExpression(source);
            }
            // A missing type list gives the error type; the source is bound either way.
            TypeInfo resolved = types == null ? TypeInfo.T_ERROR : resolveTypes(types);
            // is gives Boolean; as gives the named types whatever the source's types are, so x as
            // String for a Number x is not reported.
            return is ? TypeInfo.T_BOOLEAN : resolved;
        }
        if (expression instanceof QueryLiteral) {
            // Embedded expressions are bound first, because the literal binder reads their types
            // and values through LiteralContext.
            for (Expression part : ((QueryLiteral) expression).getExpressions()) {
                bindExpression(part);
            }
            G5SimpleType type = literalType(expression, options.literalBinder);
            // A query literal whose prefix no supported type has gets unknown, with no report.
            return type == null ? TypeInfo.T_UNKNOWN : bindTypedLiteral(expression, type);
        }
        if (expression instanceof MethodRef && ((MethodRef) expression).getFirst() != null) {
            return bindMethodRef((MethodRef) expression);
        }
        if (expression instanceof CollectionInitializer) {
            return bindCollection((CollectionInitializer) expression);
        }
        // Source and index must both be present; an incomplete index access goes to the generic
        // path below.
        if (expression instanceof IndexAccess && ((IndexAccess) expression).getSource() != null
                && ((IndexAccess) expression).getIndex() != null) {
            return bindIndex((IndexAccess) expression);
        }
        // Any other expression: its nested expressions are bound, its own type stays unknown. A
        // lambda is a block: its parameters are seen only in it.
        boolean block = expression instanceof Block;
        // Lambda parameters declared in this scope reach bindStatement's declaration branch, which
        // gives them the types recorded in expectedTypes.
        if (block) {
            scopes.push(new HashMap<>());
        }
        try {
            // Child expressions go through bindExpression so their types are stored; everything
            // else, declarations included, goes through bindStatement.
            for (EObject child : declarationsFirst(expression)) {
                if (child instanceof Expression) {
                    bindExpression((Expression) child);
                } else {
                    bindStatement(child);
                }
            }
        } finally {
            if (block) {
                scopes.pop();
            }
        }
        return TypeInfo.T_UNKNOWN;
    }

    /**
     * The children of a node, the declarations that are not statements first: EMF lists the
     * features of a subtype, such as the variable of a catch section or the parameters of a lambda,
     * after the statements of the block it extends.
     */
    private static List<EObject> declarationsFirst(EObject node) {
        List<EObject> children = new ArrayList<>(node.eContents());
        // The key is false for a declaration that is not a statement, and false sorts first;
        // List.sort is stable, so each group keeps its order: [statement, catch variable] becomes
        // [catch variable, statement].
        children.sort(Comparator.comparing(child -> !(child instanceof VariableDeclaration) || child instanceof Statement));
        return children;
    }

    private TypeInfo bindStaticAccess(StaticVariableAccess access) {
        // Lookup order: local variable, module constant, global property, singleton type, type
        // named before a member, member of the enclosing structure, property of the module owner;
        // the first hit wins.
        String name = access.getName();
        VariableDeclaration local = findLocal(name);
        if (local != null) {
            // The declaration and its property are recorded so the generator and later checks know
            // the name is a variable.
            access.setLocalDeclaration(local);
            access.setVariable(local.getProperty());
            return local.getTypeInfo() == null ? TypeInfo.T_UNKNOWN : local.getTypeInfo();
        }
        ModuleConst constant = moduleConsts.get(key(name));
        if (constant != null) {
            // A constant records no variable binding; its type is the one bindConstant set, or
            // unknown before that.
            return constant.getTypeInfo() == null ? TypeInfo.T_UNKNOWN : constant.getTypeInfo();
        }
        // The first attached global context that has a property of the name wins; its types are
        // unknown if they include a type variable.
        for (IGcCtMetaObject context : env.getGlobalContext().getAllAttached()) {
            Collection<? extends ICompileTimeMetaProperty> properties = context.findGlobalMetaProperty(new Name(name));
            if (!properties.isEmpty()) {
                ICompileTimeMetaProperty property = properties.iterator().next();
                access.setVariable(property);
                return typesOf(property.getTypes());
            }
        }
        Collection<G5TypeSpec> types = findTypes(access);
        for (G5TypeSpec spec : types) {
            if (spec instanceof G5SingletonType) {
                // The name of a singleton type stands for its only value.
                access.setSingletonAccess(true);
                return TypeInfo.typeInfo((G5SingletonType) spec);
            }
        }
        // The access is an owner when it is the source of a member access or the first name of a
        // method reference.
        boolean owner = access.eContainer() instanceof DynamicFeature
                && ((DynamicFeature) access.eContainer()).getSource() == access || access.eContainer() instanceof MethodRef;
        if (!types.isEmpty() && owner) {
            // A type's name is no value: it stands only before a member of the type, which it names.
            if (owner && types.size() == 1 && types.iterator().next() instanceof IG5Type) {
                // A value is stored only for exactly one type; bindDynamicAccess reads it to find
                // an enumeration item, as in Colors.Red.
                access.setValue(types.iterator().next());
            }
            // Unknown rather than an error: the member access or method reference resolves the
            // name further.
            return TypeInfo.T_UNKNOWN;
        }
        // Inside a method of a structure or exception, the name is sought among that type's
        // members, bases included.
        ICompileTimeMetaProperty member = currentMethod != null && currentMethod.eContainer() instanceof BslObject
                ? metaObject((IG5Type) ((BslType) currentMethod.eContainer()).getType()).findPermanentMetaProperty(name) : null;
        // An instance method sees every member; a static method sees only the names declared as
        // fields of its type.
        if (member != null && (isObjectField(name) || !currentMethod.isStatic())) {
            // A field of the structure or exception whose method this is, or of its base (an exception's Description).
            return typesOf(member.getTypes());
        } else if (isObjectField(name)) {
            // A declared field that the meta-object does not know gets unknown, without a report.
            return TypeInfo.T_UNKNOWN;
        }
        // Last, a property of the object that owns the module.
        ICompileTimeMetaProperty own = options.moduleOwner == null ? null
                : metaObject(options.moduleOwner).findPermanentMetaProperty(name);
        if (own != null) {
            // A property of the object whose module this is (a component's, in its data bindings).
            return typesOf(own.getTypes());
        }
        // No step found the name; the error type keeps callers from reporting it again.
        collector.error(IMessageList.Messages.unknown_name__0(name), access, DiagnosticCode.UNKNOWN_PROPERTY);
        return TypeInfo.T_ERROR;
    }

    private TypeInfo bindDynamicAccess(DynamicVariableAccess access) {
        // Checked before the source is bound: a hit returns at once and leaves the source node
        // without a type.
        G5SingletonType inner = innerSingleton(access);
        if (inner != null) {
            return TypeInfo.typeInfo(inner);
        }
        TypeInfo source = access.getSource() == null ? TypeInfo.T_UNKNOWN : bindExpression(access.getSource());
        IG5Type type = source.getSingleType();
        // Reached when the source gave no single type and bindStaticAccess stored an enumeration
        // as its value.
        if (type == null && access.getName() != null && access.getSource() != null
                && access.getSource().getValue() instanceof G5EnumType) {
            // An item of an enumeration, named after the enumeration's name.
            G5EnumType enumType = (G5EnumType) access.getSource().getValue();
            // An unknown item name falls through to the checks below.
            IG5EnumItem item = enumType.getByName(access.getName().getName());
            if (item != null) {
                access.setValue(item);
                return TypeInfo.typeInfo(enumType);
            }
        }
        // Neither is a value: Type.Method without parentheses, or Type.Name where the enumeration
        // has no such item and no such constant.
        if (type == null && (namesStaticMethod(access) || namesNoItem(access))) {
            // Type.Method without its parentheses is no value, as a value's method without them is none.
            collector.error(IMessageList.Messages.unknown_property__0(access.getName().getName()), access.getName(),
                    DiagnosticCode.UNKNOWN_PROPERTY);
            return TypeInfo.T_ERROR;
        }
        G5EnumType named = type == null ? namedEnum(access) : null;
        if (named != null && named.getByName(access.getName().getName()) != null) {
            // Type.Item names an item of an enumeration, a value of that enumeration.
            return TypeInfo.typeInfo(named);
        }
        // A source with no single type, or a name lost to a syntax error, stops here without a
        // report.
        if (type == null || access.getName() == null) {
            return TypeInfo.T_UNKNOWN;
        }
        ICompileTimeMetaObject metaObject = metaObject(type);
        // A type with dynamic properties, or one no environment describes, may have any member.
        if (metaObject.hasDynamicProperties() || isUndescribed(type)) {
            return TypeInfo.T_UNKNOWN;
        }
        // A member is sought as a property first, then as a constant.
        ICompileTimeMetaProperty property = metaObject.findPermanentMetaProperty(access.getName().getName());
        if (property == null) {
            property = metaObject.findMetaConstant(access.getName().getName());
        }
        if (property == null) {
            collector.error(IMessageList.Messages.unknown_property__0(access.getName().getName()), access.getName(),
                    DiagnosticCode.UNKNOWN_PROPERTY);
            return TypeInfo.T_ERROR;
        }
        // Existence is checked before visibility, so an invisible member gets its own message.
        if (visible(Collections.singletonList(property)).isEmpty()) {
            collector.error(IMessageList.Messages.invisible_property__0(access.getName().getName()), access.getName(),
                    DiagnosticCode.INVISIBLE_PROPERTY);
            return TypeInfo.T_ERROR;
        }
        // The property is recorded for the generator; its types go through
        // BslBinderUtils.resolveMayBeStatic against this access before becoming concrete.
        access.setVariable(property);
        return typesOf(BslBinderUtils.resolveMayBeStatic(access, property, property.getTypes()));
    }

    /**
     * Whether Type.Name, where Type names a type and no value, names a static method of that type and no constant.
     */
    private boolean namesStaticMethod(DynamicVariableAccess access) {
        if (!(access.getSource() instanceof StaticVariableAccess) || access.getName() == null) {
            return false;
        }
        StaticVariableAccess owner = (StaticVariableAccess) access.getSource();
        // Only a source bound as no local variable, global property or singleton can name a type
        // here.
        Collection<G5TypeSpec> types = owner.getLocalDeclaration() == null && owner.getVariable() == null
                && !owner.isSingletonAccess() ? findTypes(owner) : Collections.emptyList();
        if (types.size() != 1 || !(types.iterator().next() instanceof IG5Type)) {
            return false;
        }
        ICompileTimeMetaObject metaObject = metaObject((IG5Type) types.iterator().next());
        String name = access.getName().getName();
        // A constant of that name wins over the static method, since Type.Name then names a value.
        return !metaObject.findStaticMetaMethod(name).isEmpty() && metaObject.findMetaConstant(name) == null;
    }

    /**
     * Whether Type.Name, where Type names an enumeration and no value, names none of its items and no constant.
     */
    private boolean namesNoItem(DynamicVariableAccess access) {
        G5EnumType type = namedEnum(access);
        if (type == null) {
            return false;
        }
        String name = access.getName().getName();
        // True for a name that is neither an item nor a constant: Colors.Purple where Colors has
        // no Purple.
        return type.getByName(name) == null && metaObject((IG5Type) type).findMetaConstant(name) == null;
    }

    /**
     * The enumeration that Type names in Type.Name, where no value is named Type; null for others.
     */
    private @Nullable G5EnumType namedEnum(DynamicVariableAccess access) {
        if (!(access.getSource() instanceof StaticVariableAccess) || access.getName() == null) {
            return null;
        }
        StaticVariableAccess owner = (StaticVariableAccess) access.getSource();
        // As in namesStaticMethod, only a source bound as no value can name the enumeration.
        Collection<G5TypeSpec> types = owner.getLocalDeclaration() == null && owner.getVariable() == null
                && !owner.isSingletonAccess() ? findTypes(owner) : Collections.emptyList();
        if (types.size() != 1 || !(types.iterator().next() instanceof G5EnumType)) {
            return null;
        }
        return (G5EnumType) types.iterator().next();
    }

    /**
     * Owner.Name, where no local value is named Owner, names the inner type Owner.Name as its signature
     * writes it (a catalog's command, a subsystem's command interface fragment): the name of a singleton
     * type stands for its only value. Null when there is no such singleton type.
     */
    private @Nullable G5SingletonType innerSingleton(DynamicVariableAccess access) {
        if (!(access.getSource() instanceof StaticVariableAccess) || access.getName() == null) {
            return null;
        }
        StaticVariableAccess owner = (StaticVariableAccess) access.getSource();
        // A local variable or module constant of the owner's name shadows the inner type.
        if (findLocal(owner.getName()) != null || moduleConsts.containsKey(key(owner.getName()))) {
            return null;
        }
        IName ownerName = owner.asName();
        // The two names are joined with a dot: Catalog.Command is sought as one type name.
        String name = owner.getName() + "." + access.getName().getName();
        // A qualified owner keeps its namespace and gets the member appended to its own name.
        Collection<G5TypeSpec> found = ownerName instanceof QName
                ? Collections.singletonList(env.findByQName(QName.create(((QName) ownerName).getNamespace(),
                        ((QName) ownerName).getName() + "." + access.getName().getName())))
                : env.findByName(new Name(name));
        // The first singleton among the found types wins; a found type that is no singleton gives
        // null.
        for (G5TypeSpec spec : found == null ? Collections.<G5TypeSpec>emptyList() : found) {
            if (spec instanceof G5SingletonType) {
                return (G5SingletonType) spec;
            }
        }
        return null;
    }

    /**
     * {@code &Name} refers to a method of the module or of the global context; in
     * {@code &Name.Member} the first name is bound as a value or a type, and the member is left to
     * the call.
     */
    private TypeInfo bindMethodRef(MethodRef ref) {
        StaticVariableAccess first = ref.getFirst();
        // With further segments, or an explicit object context, the first name is bound as an
        // ordinary expression; only a single segment without object context is resolved further.
        if (!ref.getSegments().isEmpty() || ref.isExplicitObjectCtx()) {
            TypeInfo source = bindExpression(first);
            if (ref.getSegments().size() == 1 && !ref.isExplicitObjectCtx()) {
                bindMemberRef(ref, source);
            }
            return TypeInfo.T_UNKNOWN;
        }
        String name = first.getName();
        // An explicit global context skips the module's methods; otherwise a module method shadows
        // a global one of the same name.
        List<Method> local = ref.isExplicitGlobalCtx() ? null : moduleMethods.get(key(name));
        if (local != null && !local.isEmpty()) {
            // The first overload of the name is recorded, whatever the other overloads are.
            ref.setMeta(local.get(0).getMethod());
            return TypeInfo.T_UNKNOWN;
        }
        // The first attached global context with a method of that name wins.
        for (IGcCtMetaObject context : env.getGlobalContext().getAllAttached()) {
            Collection<? extends ICompileTimeMetaMethod> methods = context.findGlobalMetaMethod(new Name(name));
            if (!methods.isEmpty()) {
                ref.setMeta(methods.iterator().next());
                return TypeInfo.T_UNKNOWN;
            }
        }
        collector.error(IMessageList.Messages.unknown_method__0(name), first, DiagnosticCode.UNKNOWN_METHOD);
        return TypeInfo.T_ERROR;
    }

    /**
     * {@code &Value.Method}, and {@code &Type.StaticMethod} of a type no module declares: the method
     * (and for a type the type) is recorded for the code generator; nothing is reported.
     */
    private void bindMemberRef(MethodRef ref, TypeInfo source) {
        String member = ref.getSegments().get(0).getName();
        IG5Type valueType = source.getSingleType();
        // The first name is sought as a type only when it bound to no value, variable or local
        // declaration.
        Collection<G5TypeSpec> types = valueType != null || ref.getFirst().getLocalDeclaration() != null
                || ref.getFirst().getVariable() != null ? Collections.emptyList() : findTypes(ref.getFirst());
        // A value's own type wins; a type name counts only when it names exactly one type.
        IG5Type type = valueType != null ? valueType
                : types.size() == 1 && types.iterator().next() instanceof IG5Type ? (IG5Type) types.iterator().next() : null;
        // A value of a structure or exception that the module declares has its methods too.
        if (type == null || valueType == null && localMetaObjects.containsKey(type.getSpec()) || isUndescribed(type)) {
            // Nothing is recorded for a module type named as a type, or for a type no environment
            // describes.
            return;
        }
        ICompileTimeMetaObject metaObject = metaObject(type);
        // A value's permanent methods, or a type's static ones, filtered by visibility; with none
        // left nothing is recorded and nothing reported.
        Collection<? extends ICompileTimeMetaMethod> methods = visible(valueType != null
                ? metaObject.findPermanentMetaMethod(member) : metaObject.findStaticMetaMethod(member));
        if (!methods.isEmpty()) {
            ref.setMeta(methods.iterator().next());
            // The type is recorded only for a static reference; a value's reference records the
            // method alone.
            ref.setType(valueType != null ? null : type);
        }
    }

    private TypeInfo bindStaticInvocation(StaticMethodInvocation invocation) {
        String name = invocation.getName().getName();
        // A local variable of the name shadows every module method.
        List<Method> target = findLocal(name) == null ? moduleMethods.get(key(name)) : null;
        // Lambdas are typed from the first module overload's binding, before the arguments are
        // bound; no lambdas are expected for a global or member method here.
        Map<Lambda, G5GenType> lambdas = target == null || target.isEmpty() || target.get(0).getMethod() == null
                ? Map.of() : expectFunctionArguments(target.get(0).getMethod(), invocation.getParams());
        // Arguments are bound once here and reused by every branch below.
        List<TypeInfo> args = bindArguments(invocation.getParams());
        // Results are checked only after the arguments are bound, since lambdaResult reads the
        // body types stored then.
        lambdas.forEach((lambda, function) -> {
            TypeInfo result = lambdaResult(lambda);
            if (result != null && !FuncG5Type.extractResultType(function).contains(VoidG5Type.INSTANCE)) {
                checkAssignable(TypeInfo.create(FuncG5Type.extractResultType(function)), result, lambda);
            }
        });
        VariableDeclaration variable = findLocal(name);
        if (variable != null) {
            // A call of a function value held by a variable or parameter: a function type names no parameters.
            for (NamedParam param : invocation.getParams() == null ? List.<NamedParam>of() : invocation.getParams().getParams()) {
                // Each named argument is reported; the call still gives the function's result
                // type.
                if (param.hasName()) {
                    collector.error(IMessageList.Messages.unknown_parameter__0(param.getName()), param,
                            DiagnosticCode.UNKNOWN_PARAM);
                }
            }
            // Its result has the result type of the variable's function type; a value of another type is no function.
            IG5Type function = variable.getTypeInfo() == null ? null : variable.getTypeInfo().getSingleType();
            // Only a single known type that is neither a function type nor a type that holds any
            // value is reported; a union or unknown type passes.
            if (function != null && !(function.getSpec() instanceof FuncG5Type) && !holdsAny(function)) {
                collector.error(IMessageList.Messages.type__0__is_no_function(function.getSignature(options.alias)),
                        invocation, DiagnosticCode.TYPE_MISMATCH);
                return TypeInfo.T_ERROR;
            }
            // For f of type (Number) -> String, f(1) gives String; an empty result type becomes
            // unknown.
            return function instanceof G5GenType && function.getSpec() instanceof FuncG5Type
                    ? TypeInfo.emptyToUnknown(FuncG5Type.extractResultType((G5GenType) function)) : TypeInfo.T_UNKNOWN;
        }
        // The first module method of the name is taken whatever the arguments: no overload is
        // picked among module methods.
        List<Method> local = moduleMethods.get(key(name));
        if (local != null && !local.isEmpty()) {
            Method method = local.get(0);
            invocation.setLocalDeclaration(method);
            ICompileTimeMetaMethod meta = method.getMethod();
            // A method outside the environment has no binding and is reported as unknown.
            if (meta == null) {
                // A method of another environment, unbound here.
                collector.error(IMessageList.Messages.unknown_method__0(name), invocation, DiagnosticCode.UNKNOWN_METHOD);
                return TypeInfo.T_ERROR;
            }
            invocation.setMethod(meta);
            checkArguments(meta, invocation.getParams(), args, invocation);
            // Argument counts and positional types are checked against the module method's
            // signature.
            return returnType(meta);
        }
        // The structure or exception whose method is being bound, or null for module methods and
        // outside bindMethod.
        BslType self = currentMethod != null && currentMethod.eContainer() instanceof BslObject
                ? (BslType) currentMethod.eContainer() : null;
        List<ICompileTimeMetaMethod> members = new ArrayList<>();
        // Static methods declared on the type are tried first, from instance and static methods
        // alike, matched case-insensitively.
        for (Method method : self == null ? List.<Method>of() : self.getMethods()) {
            if (method.isStatic() && method.getMethod() != null && method.getName().equalsIgnoreCase(name)) {
                members.add(method.getMethod());
            }
        }
        // Only an instance method falls back to the type's permanent methods, base types included.
        if (members.isEmpty() && self != null && !currentMethod.isStatic()) {
            members.addAll(metaObject((IG5Type) self.getType()).findPermanentMetaMethod(name));
        }
        if (!members.isEmpty()) {
            // A method of the structure or exception whose method this is, called without this.
            ICompileTimeMetaMethod meta = pick(members, args);
            // The overload was picked by argument count and types; see pick.
            invocation.setMethod(meta);
            checkArguments(meta, invocation.getParams(), args, invocation);
            return returnType(meta);
        }
        // Last, the global context: the first attached context with a method of the name wins, and
        // the call's type arguments are worked out for it.
        for (IGcCtMetaObject context : env.getGlobalContext().getAllAttached()) {
            Collection<? extends ICompileTimeMetaMethod> methods = context.findGlobalMetaMethod(new Name(name));
            if (!methods.isEmpty()) {
                ICompileTimeMetaMethod meta = pick(methods, args);
                invocation.setMethod(meta);
                checkArguments(meta, invocation.getParams(), args, invocation);
                invocation.setGenMethod(typeArguments(invocation, meta, null, args));
                return returnType(meta);
            }
        }
        collector.error(IMessageList.Messages.unknown_method__0(name), invocation, DiagnosticCode.UNKNOWN_METHOD);
        return TypeInfo.T_ERROR;
    }

    /**
     * A literal written as prefix{content}: the prefix names a built-in type with such literals,
     * or one that the literal binder supports.
     */
    private TypeInfo bindResolvableLiteral(ResolvableLiteral literal) {
        String prefix = literal.getPrefix();
        G5TypeSpec spec = builtInLiteralType(prefix);
        // Type{...} is resolved by name here; any other built-in prefix only gives its type, with
        // the content unchecked.
        if (spec == TypeG5Type.INSTANCE) {
            return bindTypeLiteralContent(literal);
        }
        if (spec != null) {
            // A built-in spec that is not itself a type gives unknown.
            return spec instanceof IG5Type ? TypeInfo.typeInfo((IG5Type) spec) : TypeInfo.T_UNKNOWN;
        }
        G5SimpleType type = literalType(literal, options.literalBinder);
        if (type != null) {
            return bindTypedLiteral(literal, type);
        }
        // A prefix neither built in nor supported by the literal binder is reported as an unknown
        // type.
        collector.error(IMessageList.Messages.unknown_type__0(prefix), literal, DiagnosticCode.UNKNOWN_TYPE);
        return TypeInfo.T_ERROR;
    }

    /**
     * Type{Name}: the type that the name, bare or qualified, names as a type name in code does, which the literal
     * keeps for the code generator; a generic type without its arguments is left to it.
     */
    private TypeInfo bindTypeLiteralContent(ResolvableLiteral literal) {
        // A missing content counts as empty text; surrounding spaces are dropped before the name
        // is parsed.
        String content = literal.getContent() == null ? "" : literal.getContent().trim(); //$NON-NLS-1$
        // A '<' after the first character marks type arguments; one at position 0 is parsed as
        // part of a plain name.
        if (content.indexOf('<') > 0) {
            IG5Type generic = genericType(content);
            if (generic == null) {
                collector.error(IMessageList.Messages.unknown_type__0(content), literal, DiagnosticCode.UNKNOWN_TYPE);
                return TypeInfo.T_ERROR;
            }
            literal.setValue(generic);
            return TypeInfo.typeInfo(TypeG5Type.of(generic));
        }
        IName name = NamespaceUtils.parseBogusName(content);
        Collection<G5TypeSpec> found = findTypes(name, content);
        // Anything but exactly one type is reported: none as unknown, several as ambiguous.
        if (found.size() != 1) {
            collector.error(found.isEmpty() ? IMessageList.Messages.unknown_type__0(content)
                    : IMessageList.Messages.ambiguous_type__0(content), literal,
                    found.isEmpty() ? DiagnosticCode.UNKNOWN_TYPE : DiagnosticCode.AMBIGUOUS_TYPE);
            return TypeInfo.T_ERROR;
        }
        // A spec that is not yet a type leaves the literal without a value and gives unknown.
        if (!(found.iterator().next() instanceof IG5Type)) {
            return TypeInfo.T_UNKNOWN;
        }
        IG5Type type = (IG5Type) found.iterator().next();
        // Recorded as a dependency exactly as a type name in code would be.
        depend(type, found.iterator().next(), name);
        literal.setValue(type);
        return TypeInfo.typeInfo(TypeG5Type.of(type));
    }

    /**
     * The type that a generic type's name with its type arguments (Array<Number|String>, Map<String, Array<Number>>)
     * names in a Type literal; null when a name is of no type or the arguments do not fit.
     */
    private @Nullable IG5Type genericType(String text) {
        int open = text.indexOf('<');
        // The name before '<', or the whole text when there is none; callers pass trimmed text, so
        // end below is the index of the closing '>'.
        String base = (open < 0 ? text : text.substring(0, open)).trim();
        IName name = NamespaceUtils.parseBogusName(base);
        Collection<G5TypeSpec> found = findTypes(name, base);
        G5TypeSpec named = found.size() == 1 ? found.iterator().next() : null;
        // Without '<', as for an argument such as Number, only a single non-generic type is
        // accepted.
        if (open < 0) {
            return named instanceof IG5Type ? (IG5Type) named : null;
        }
        // Arguments are accepted only for a generic spec and text that ends in '>'.
        if (!(named instanceof G5GenTypeSpec) || !text.trim().endsWith(">")) {
            return null;
        }
        List<G5TypeSet> args = new ArrayList<>();
        List<IG5Type> union = new ArrayList<>();
        int end = text.trim().length() - 1;
        // start marks the first character of the current argument; depth counts the '<' still open
        // inside it.
        for (int i = open + 1, depth = 0, start = i; i <= end; i++) {
            char c = text.charAt(i);
            // Every '<' opens a level and every '>' but the final one closes it, so commas and
            // bars inside nested arguments are passed over.
            depth += c == '<' ? 1 : c == '>' && i < end ? -1 : 0;
            // Map<String, Array<Number|String>> splits at the top-level comma into String and
            // Array<Number|String>; the recursive call splits the inner text at its bar and its
            // end into Number and String, one union argument.
            if (depth == 0 && (c == ',' || c == '|' || i == end)) {
                IG5Type arg = genericType(text.substring(start, i).trim());
                if (arg == null) {
                    return null;
                }
                union.add(arg);
                start = i + 1;
                // A bar adds to the current union; a comma or the end closes the union into one
                // type argument.
                if (c != '|') {
                    args.add(G5TypeSet.typeSet(union));
                    union = new ArrayList<>();
                }
            }
        }
        G5GenTypeSpec spec = (G5GenTypeSpec) named;
        // Map<String> for a spec of two parameters gives null.
        if (args.size() != spec.genParamsCount()) {
            return null;
        }
        G5GenType type = spec.specialize(args);
        depend(type, spec, name);
        return type;
    }

    /**
     * A literal that the literal binder supports: its value type, then, when it has one, its value
     * compiled by the binder, which the literal keeps for the code generator.
     */
    private TypeInfo bindTypedLiteral(Expression literal, G5SimpleType type) {
        // The context gives the literal binder its diagnostics target, the types the module sees
        // and the embedded expressions.
        LiteralContext context = new LiteralContext(literal);
        String content = literalContent(literal);
        // The value type comes first; without one the literal is not compiled and its value stays
        // unset.
        IG5Type valueType = options.literalBinder.getValueType(options.nsRegistry, options.nsContext,
                options.moduleName, options.moduleOwner, type, content, literal, options.nodeDataProvider, context);
        if (valueType == null) {
            return TypeInfo.T_ERROR;
        }
        // The compiled value is stored on the literal; the binder gets this binder's metaObject,
        // so it sees the members of the module's own structures.
        literal.setValue(options.literalBinder.validateAndCompileLiteral(options.moduleOwner, type, content, literal,
                options.nodeDataProvider, options.nsRegistry, options.moduleName.namespace, options.nsContext,
                this::metaObject, env::findLayout, context));
        return TypeInfo.typeInfo(valueType);
    }

    private TypeInfo bindDynamicInvocation(DynamicMethodInvocation invocation) {
        TypeInfo source = invocation.getSource() == null ? TypeInfo.T_UNKNOWN : bindExpression(invocation.getSource());
        IG5Type type = source.getSingleType();
        // Lambda parameters are typed from the receiver's method before the arguments, lambda
        // bodies included, are bound.
        expectLambdaParameters(type, invocation);
        List<TypeInfo> args = bindArguments(invocation.getParams());
        // A source of no single type may name a type: Type.Method(...) is bound as a static call.
        if (type == null && invocation.getName() != null) {
            return bindTypeStaticInvocation(invocation, args);
        }
        if (type == null || invocation.getName() == null) {
            return TypeInfo.T_UNKNOWN;
        }
        ICompileTimeMetaObject metaObject = metaObject(type);
        // A dynamic or undescribed type may have any method: unknown, no report.
        if (metaObject.hasDynamicMethods() || isUndescribed(type)) {
            return TypeInfo.T_UNKNOWN;
        }
        String name = invocation.getName().getName();
        // A method whose condition the type's arguments do not meet (Join of no strings, Sum of no numbers) is none.
        Collection<? extends ICompileTimeMetaMethod> methods = metaObject.findPermanentMetaMethod(name).stream()
                .filter(m -> !(m instanceof ITypeCtMetaMethod) || GenericUtils.getWrongTypeConditions((ITypeCtMetaMethod) m,
                        type, refs -> GenericUtils.resolve(type, null, m, refs)).isEmpty())
                .collect(Collectors.toList());
        // When no permanent method remains, static methods of the name are sought through the
        // value.
        if (methods.isEmpty()) {
            methods = metaObject.findStaticMetaMethod(name);
        }
        if (methods.isEmpty()) {
            collector.error(IMessageList.Messages.unknown_method__0(name), invocation.getName(), DiagnosticCode.UNKNOWN_METHOD);
            return TypeInfo.T_ERROR;
        }
        // Visibility is filtered after existence, so an invisible method gets its own message.
        methods = visible(methods);
        if (methods.isEmpty()) {
            collector.error(IMessageList.Messages.invisible_method__0(name), invocation.getName(),
                    DiagnosticCode.INVISIBLE_METHOD);
            return TypeInfo.T_ERROR;
        }
        // Lambda arguments take part in the pick with their function types, so overloads that
        // differ only in a function parameter can be told apart.
        ICompileTimeMetaMethod meta = pick(methods, lambdaTypes(invocation, args));
        invocation.setMethod(meta);
        checkArguments(meta, invocation.getParams(), args, invocation);
        // The method's type arguments are stored before checkLambdaResults, which resolves
        // function result types with them.
        invocation.setGenMethod(typeArguments(invocation, meta, type, args));
        checkLambdaResults(type, meta, invocation);
        // The return types go through BslBinderUtils.resolveMayBeStatic against this call before
        // becoming concrete.
        return meta.hasReturnValue()
                ? typesOf(BslBinderUtils.resolveMayBeStatic(invocation, meta, meta.getReturnTypes()))
                : TypeInfo.T_UNKNOWN;
    }

    /**
     * The parameters of the lambdas given to the type's method take the types of the method's function
     * parameters, when one method of the name takes that many arguments and, where a lambda is given, a function
     * of as many parameters as the lambda has: so their bodies are typed, and the type arguments that a generic
     * method takes from them are found.
     */
    private void expectLambdaParameters(@Nullable IG5Type type, DynamicMethodInvocation invocation) {
        // A call with no receiver type, name or argument list expects nothing.
        if (type == null || invocation.getName() == null || invocation.getParams() == null) {
            return;
        }
        List<NamedParam> params = invocation.getParams().getParams();
        List<ICompileTimeMetaMethod> fitting = new ArrayList<>();
        for (ICompileTimeMetaMethod method : metaObject(type).findPermanentMetaMethod(invocation.getName().getName())) {
            // Only overloads that take this many arguments, with a function of the right arity at
            // each lambda, are kept.
            if (takesLambdas(method, params)) {
                fitting.add(method);
            }
        }
        // With two or more fitting overloads every lambda parameter stays untyped, since either
        // overload could apply.
        ICompileTimeMetaMethod meta = fitting.size() == 1 ? fitting.get(0) : null;
        for (int i = 0; meta != null && i < params.size(); i++) {
            Lambda lambda = params.get(i).getValue() instanceof Lambda && !params.get(i).hasName()
                    ? (Lambda) params.get(i).getValue() : null;
            // Every type that parameter i accepts is tried; with a union of function types, a
            // later one's types overwrite an earlier one's.
            for (IG5TypeRef ref : lambda == null ? List.<IG5TypeRef>of() : meta.getParameterTypes(i)) {
                List<? extends Set<? extends IG5TypeRef>> typeArgs = functionTypeArgs(ref);
                // The last type argument is the result, so j stops before it.
                for (int j = 0; j < lambda.getParameters().size() && j < typeArgs.size() - 1; j++) {
                    // A type variable of the method itself is left unresolved: the parameter stays untyped.
                    TypeInfo types = typesOf(GenericUtils.resolve(type, meta.owner(), null, typeArgs.get(j)));
                    // An unresolved type records no expectation, and bindStatement then types the
                    // parameter as unknown.
                    if (!types.isUnknown()) {
                        expectedTypes.put(lambda.getParameters().get(j), types);
                    }
                }
            }
        }
    }

    /**
     * Whether the method takes this many arguments, and a function of as many parameters as the lambda has where
     * a lambda is given.
     */
    private static boolean takesLambdas(ICompileTimeMetaMethod method, List<NamedParam> params) {
        // required is one past the last parameter without a default: (a, b = 1, c) needs 3
        // arguments, (a, b = 1) needs 1.
        int required = 0;
        for (int i = 0; i < method.getParametersCount(); i++) {
            required = method.parameterHasDefaultValue(i) ? required : i + 1;
        }
        boolean fits = required <= params.size() && params.size() <= method.getParametersCount();
        for (int i = 0; fits && i < params.size(); i++) {
            Lambda lambda = params.get(i).getValue() instanceof Lambda && !params.get(i).hasName()
                    ? (Lambda) params.get(i).getValue() : null;
            // A function type lists its parameter types and then its result, so a lambda (x, y) =>
            // ... needs a function type of three type arguments.
            fits = lambda == null || method.getParameterTypes(i).stream()
                    .anyMatch(ref -> functionTypeArgs(ref).size() == lambda.getParameters().size() + 1);
        }
        return fits;
    }

    /**
     * The type arguments of a function type, its result's last; none for any other type.
     */
    private static List<? extends Set<? extends IG5TypeRef>> functionTypeArgs(IG5TypeRef ref) {
        // Only a parameterized function type has type arguments here; any other reference gives an
        // empty list.
        return ref instanceof G5ParameterizedType && ((G5ParameterizedType) ref).getSpec() instanceof FuncG5Type
                ? ((G5ParameterizedType) ref).getTypeArgs() : List.of();
    }

    /**
     * The type arguments of a call of a generic method: those the call gives, else those the types of its
     * arguments give, a lambda's by the type of its body; null when it is no generic method or they are not found.
     */
    private @Nullable IGeneric typeArguments(MethodInvocation<?> invocation, ICompileTimeMetaMethod meta,
            @Nullable IG5Type type, List<TypeInfo> args) {
        // A method with no type parameters gets no generic binding.
        if (meta.genParamsCount() == 0) {
            return null;
        }
        List<G5TypeSet> result = new ArrayList<>();
        // Type arguments written in the call come first; one that fails to resolve becomes null
        // and makes the result null below.
        for (GenParam param : invocation.getGenParams()) {
            TypeInfo arg = param.getValue() == null ? TypeInfo.T_ERROR : resolveTypes(param.getValue());
            result.add(arg.isError() ? null : arg.getTypes());
        }
        // Inferred only when the call writes none.
        if (result.isEmpty()) {
            List<Set<IG5Type>> actual = new ArrayList<>();
            List<NamedParam> params = invocation.getParams() == null ? List.of() : invocation.getParams().getParams();
            // Arguments are taken by place up to the first named one; the rest take no part in
            // inference.
            for (int i = 0; i < args.size() && !params.get(i).hasName(); i++) {
                Expression value = params.get(i).getValue();
                // A lambda contributes its function type, built from its parameters and body,
                // rather than its bound expression type.
                actual.add(value instanceof Lambda ? lambdaType((Lambda) value) : args.get(i).getTypes());
            }
            // The receiver type, null for a global method, and the positional argument types go to
            // GenTypeComputer.resolveOver.
            result = GenTypeComputer.resolveOver(type, meta, OverloadsManager.ArgsInfo.pos(actual), meta, true);
        }
        // A missing, short or partly unresolved result gives null, so no generic binding is
        // recorded.
        return result == null || result.size() != meta.genParamsCount() || result.contains(null) ? null
                : IGeneric.fromSpecAndArgs(meta, result);
    }

    /**
     * The types of the arguments, a lambda's by the type of its body, to pick a method among overloads.
     */
    private List<TypeInfo> lambdaTypes(DynamicMethodInvocation invocation, List<TypeInfo> args) {
        List<TypeInfo> result = new ArrayList<>(args);
        for (int i = 0; i < args.size(); i++) {
            // args is empty when the call has no argument list, so getParams is read only when it
            // exists.
            Expression value = invocation.getParams().getParams().get(i).getValue();
            Set<IG5Type> lambda = value instanceof Lambda ? lambdaType((Lambda) value) : Set.of();
            // A lambda with no known result keeps its own bound type.
            result.set(i, lambda.isEmpty() ? args.get(i) : TypeInfo.create(lambda));
        }
        return result;
    }

    /**
     * Reports a lambda, given to a function parameter of the method, whose body's type does not fit the function's
     * result type.
     */
    private void checkLambdaResults(IG5Type type, ICompileTimeMetaMethod meta, DynamicMethodInvocation invocation) {
        List<NamedParam> params = invocation.getParams() == null ? List.of() : invocation.getParams().getParams();
        // Only arguments given by place to a declared parameter are checked.
        for (int i = 0; i < params.size() && i < meta.getParametersCount(); i++) {
            Lambda lambda = params.get(i).getValue() instanceof Lambda && !params.get(i).hasName()
                    ? (Lambda) params.get(i).getValue() : null;
            TypeInfo result = lambda == null ? null : lambdaResult(lambda);
            for (IG5TypeRef ref : result != null ? meta.getParameterTypes(i) : List.<IG5TypeRef>of()) {
                List<? extends Set<? extends IG5TypeRef>> typeArgs = functionTypeArgs(ref);
                // The result type is the last type argument, resolved against the receiver and the
                // method's type arguments stored on the call.
                TypeInfo expected = typeArgs.isEmpty() ? null : typesOf(GenericUtils.resolve(type, meta.owner(),
                        invocation.getGenMethod(), typeArgs.get(typeArgs.size() - 1)));
                // A function that returns nothing (ForEach's action) drops the value of the lambda's body.
                if (expected != null && !expected.contains(VoidG5Type.INSTANCE)) {
                    checkAssignable(expected, result, lambda);
                }
            }
        }
    }

    /**
     * The function type of a lambda whose result has known types; else no type.
     */
    private Set<IG5Type> lambdaType(Lambda lambda) {
        // No known result gives no type, so pick and inference treat the lambda by its bound type.
        TypeInfo result = lambdaResult(lambda);
        if (result == null) {
            return Set.of();
        }
        List<G5TypeSet> params = new ArrayList<>();
        for (Parameter parameter : lambda.getParameters()) {
            TypeInfo types = parameter.getTypeInfo();
            // An untyped parameter is given the set typeSetUndef makes of Object.
            params.add(types == null || types.getTypes().isEmpty() ? G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)
                    : types.getTypes());
        }
        // (x: Number) => x + 1 gives (Number) -> Number.
        return Set.of(FuncG5Type.func(params, result.getTypes()));
    }

    /**
     * The types of a lambda's result: those of its body's expression, or of the values that its block returns;
     * null when one of them has no known type or the block returns none.
     */
    private static @Nullable TypeInfo lambdaResult(Lambda lambda) {
        // A single simple-body statement is an expression lambda; anything else is handled as a
        // block.
        Statement body = lambda.getStatements().size() == 1 ? lambda.getStatements().get(0) : null;
        if (body instanceof LambdaSimpleBody) {
            TypeInfo result = ((LambdaSimpleBody) body).getExpression().getTypeInfo();
            // Only types already stored on the nodes are read, so the lambda's body must have been
            // bound before this is called.
            return result == null || result.getTypes().isEmpty() ? null : result;
        }
        List<IG5Type> types = new ArrayList<>();
        for (Iterator<EObject> it = lambda.eAllContents(); it.hasNext();) {
            EObject node = it.next();
            // Returns of nested lambdas belong to those lambdas and are skipped.
            if (!(node instanceof ReturnStatement) || AstUtil.getContainerOfType(node, Lambda.class) != lambda) {
                continue;
            }
            Expression value = ((ReturnStatement) node).getExpression();
            // One return without a value or a known type makes the whole result unknown.
            if (value == null || value.getTypeInfo() == null || value.getTypeInfo().getTypes().isEmpty()) {
                return null;
            }
            // Each return's types join one list: a return of Number and one of String give
            // Number|String.
            types.addAll(value.getTypeInfo().getTypes());
        }
        // A block with no return gives null.
        return types.isEmpty() ? null : TypeInfo.create(types);
    }

    /**
     * Type.Method(...): the static method of the type the source names is recorded for the code
     * generator, an enumeration's Items and ByName those of its Type value; a source that names no type stays
     * unknown, a method that the module's own or a described type has not is an error.
     */
    private TypeInfo bindTypeStaticInvocation(DynamicMethodInvocation invocation, List<TypeInfo> args) {
        if (!(invocation.getSource() instanceof StaticVariableAccess)) {
            return TypeInfo.T_UNKNOWN;
        }
        StaticVariableAccess access = (StaticVariableAccess) invocation.getSource();
        // The source names a type only when it bound as no local, global property or singleton.
        Collection<G5TypeSpec> types = access.getLocalDeclaration() == null && access.getVariable() == null
                && !access.isSingletonAccess() ? findTypes(access) : Collections.emptyList();
        if (types.size() != 1 || !(types.iterator().next() instanceof IG5Type)) {
            return TypeInfo.T_UNKNOWN;
        }
        IG5Type type = (IG5Type) types.iterator().next();
        String name = invocation.getName().getName();
        // Static methods of the type's meta-object, filtered by visibility.
        Collection<? extends ICompileTimeMetaMethod> methods = visible(metaObject(type).findStaticMetaMethod(name));
        List<ICompileTimeMetaMethod> own = new ArrayList<>();
        // Only when the meta-object gives none are the module's type declarations searched for the
        // one this type belongs to.
        for (BslType owner : methods.isEmpty() ? module.getTypes() : List.<BslType>of()) {
            // An enumeration of the module has no meta-object of its own: its static methods are those it declares.
            for (Method method : owner.getType() == type ? owner.getMethods() : List.<Method>of()) {
                if (method.isStatic() && method.getMethod() != null && method.getName().equalsIgnoreCase(name)) {
                    own.add(method.getMethod());
                }
            }
        }
        methods = own.isEmpty() ? methods : own;
        // An enumeration without such a method falls back to the static methods shared by
        // enumeration types.
        if (methods.isEmpty() && type.canBeAssignedTo(G5TypeSet.typeSet(EnumG5Type.INSTANCE))) {
            methods = TypeStaticEnumCtMetaObject.INSTANCE.findPermanentMetaMethod(name);
        }
        // A missing method is always reported for a type of the module; a foreign type that is
        // dynamic or undescribed gets unknown instead.
        if (methods.isEmpty() && !localTypes.containsValue(type)
                && (metaObject(type).hasDynamicMethods() || isUndescribed(type))) {
            return TypeInfo.T_UNKNOWN;
        } else if (methods.isEmpty()) {
            collector.error(IMessageList.Messages.unknown_method__0(name), invocation.getName(), DiagnosticCode.UNKNOWN_METHOD);
            return TypeInfo.T_ERROR;
        }
        // The overload is picked, but its arguments are not checked here.
        ICompileTimeMetaMethod meta = pick(methods, args);
        invocation.setMethod(meta);
        // Return types are resolved against Type of the type, the receiver a static call has.
        return meta.hasReturnValue() ? typesOf(GenericUtils.resolve(TypeG5Type.of(type),
                meta.owner(), null, meta.getReturnTypes())) : TypeInfo.T_UNKNOWN;
    }

    private TypeInfo bindCreator(CreatorInvocation creator) {
        // Arguments are bound first, so their own errors show even when the type fails to resolve.
        List<TypeInfo> args = bindArguments(creator.getParams());
        if (creator.getTypeName() == null) {
            return TypeInfo.T_UNKNOWN;
        }
        // A name of any other kind gives the type already stored on it.
        IG5Type type = creator.getTypeName() instanceof TypeName ? resolveType((TypeName) creator.getTypeName())
                : creator.getTypeName().getG5Type();
        // A generic type named without arguments resolves to null without a report, and is then
        // inferred: new Map(...) takes its type arguments from the constructor's arguments.
        if (type == null && creator.getTypeName() instanceof TypeName && (!(creator.getTypeName() instanceof GenTypeName)
                || ((GenTypeName) creator.getTypeName()).getParams().isEmpty())) {
            type = inferTypeArguments((TypeName) creator.getTypeName(), args);
        }
        // A type that neither resolves nor is inferred gives the error type; resolveType has
        // reported an unknown or ambiguous name.
        if (type == null) {
            return TypeInfo.T_ERROR;
        }
        // Without constructors, a type the module declares or one the environment describes is
        // reported as not instantiable; a type with dynamic methods passes.
        Collection<? extends IParameterCollection> ctors = metaObject(type).getMetaConstructors();
        if (!ctors.isEmpty()) {
            // Arguments given by name pick among the constructors that have parameters of those names.
            List<IParameterCollection> byNames = new ArrayList<>();
            // A constructor is kept when it has every name given; with no argument list, or none
            // kept, all constructors compete.
            for (IParameterCollection candidate : ctors) {
                if (creator.getParams() != null && creator.getParams().getParams().stream()
                        .allMatch(param -> !param.hasName() || candidate.getParamIndex(param.getName()) >= 0)) {
                    byNames.add(candidate);
                }
            }
            IParameterCollection ctor = pick(byNames.isEmpty() ? ctors : byNames, args);
            // A constructor known at compile time only is recorded too: the generator places the
            // arguments given by name by its parameters.
            creator.setCtor(ctor instanceof IMetaConstructor ? (IMetaConstructor) ctor : new CompileTimeConstructor(ctor));
            // A name that the constructor has not is an unknown parameter; its arguments are not checked then.
            boolean unknown = false;
            // Each unknown name is reported, and then the arguments are not checked.
            for (NamedParam param : creator.getParams() == null ? List.<NamedParam>of() : creator.getParams().getParams()) {
                if (param.hasName() && ctor.getParamIndex(param.getName()) < 0) {
                    collector.error(IMessageList.Messages.unknown_parameter__0(param.getName()), param,
                            DiagnosticCode.UNKNOWN_PARAM);
                    unknown = true;
                }
            }
            // With every name known, count and positional types are checked.
            if (!unknown) {
                checkArguments(ctor, creator.getParams(), args, creator);
            }
        } else if (!metaObject(type).hasDynamicMethods() && (localTypes.containsValue(type) || !isUndescribed(type))) {
            // A described type without constructors (Strings, an enumeration) has no value made with new.
            collector.error(IMessageList.Messages.type__0__cannot_be_instantiated(type.getSignature(options.alias)),
                    creator.getTypeName(), DiagnosticCode.OTHER);
            return TypeInfo.T_ERROR;
        }
        // The value gets the resolved or inferred type even when its arguments were reported.
        return TypeInfo.typeInfo(type);
    }

    /**
     * A generic type named without its type arguments in {@code new Name(...)}: the type with those that the
     * arguments give its constructor; null when it is no generic type or they are not found.
     */
    private @Nullable IG5Type inferTypeArguments(TypeName typeName, List<TypeInfo> args) {
        Collection<G5TypeSpec> found = findTypes(typeName);
        // Only a name of exactly one generic spec can be inferred.
        G5GenTypeSpec spec = found.size() == 1 && found.iterator().next() instanceof G5GenTypeSpec
                ? (G5GenTypeSpec) found.iterator().next() : null;
        Collection<? extends IParameterCollection> ctors = spec == null ? List.of() : metaObject(spec).getMetaConstructors();
        if (ctors.isEmpty()) {
            return null;
        }
        List<Set<IG5Type>> actual = new ArrayList<>();
        for (TypeInfo arg : args) {
            actual.add(arg.getTypes());
        }
        // The constructor picked for these arguments guides the inference.
        List<G5TypeSet> result = GenTypeComputer.resolveOver(null, spec, OverloadsManager.ArgsInfo.pos(actual),
                pick(ctors, args), true);
        IG5Type type = result == null ? null : spec.specialize(result);
        // The name node gets the inferred type, or null when inference failed.
        typeName.setRawType(type);
        typeName.setG5Type(type);
        if (type != null) {
            // Only a type found by inference is recorded as a dependency.
            depend(type, spec, typeName.asName());
        }
        return type;
    }

    /**
     * [a, b], {a, b}, {k: v}: an array, set or map of the type arguments the literal names, else of the types of its
     * items; unknown when an item's type is unknown or it has none.
     */
    private TypeInfo bindCollection(CollectionInitializer initializer) {
        boolean map = initializer.getKind() == InitializerKind.MAP;
        List<G5TypeSet> args = new ArrayList<>();
        // Two type buckets: items of an array or set go into the first; in a map, even positions,
        // the keys, go into the first and odd ones, the values, into the second.
        List<Set<IG5Type>> found = List.of(new LinkedHashSet<>(), new LinkedHashSet<>());
        // An empty literal has no item types and stays unknown unless type arguments are written.
        boolean unknown = initializer.getParams().isEmpty();
        for (int i = 0; i < initializer.getParams().size(); i++) {
            TypeInfo item = bindExpression(initializer.getParams().get(i));
            // One item with no known type makes inference fail for the whole literal.
            unknown |= item.getTypes().isEmpty();
            found.get(map ? i % 2 : 0).addAll(item.getTypes());
        }
        // Written type arguments replace the items' types; one that fails to resolve makes the
        // whole literal an error.
        for (GenParam param : initializer.getGenArgs()) {
            TypeInfo arg = param.getValue() == null ? TypeInfo.T_ERROR : resolveTypes(param.getValue());
            if (arg.isError()) {
                return TypeInfo.T_ERROR;
            }
            args.add(arg.getTypes());
        }
        // {"a": 1, "b": 2} infers Map<String, Number>; [1, "x"] infers Array<Number|String>.
        for (int i = 0; args.isEmpty() && !unknown && i < (map ? 2 : 1); i++) {
            args.add(G5TypeSet.typeSet(found.get(i)));
        }
        G5GenTypeSpec spec = map ? MapG5Type.INSTANCE
                : initializer.getKind() == InitializerKind.SET ? SetG5Type.INSTANCE : ArrayG5Type.INSTANCE;
        // A count that does not fit the collection, such as an Array with two written arguments,
        // gives unknown.
        return args.size() == spec.genParamsCount() ? TypeInfo.typeInfo(spec.specialize(args)) : TypeInfo.T_UNKNOWN;
    }

    private TypeInfo bindAssign(AssignExpression assign) {
        // The target is bound first, then the value; the assignment's type is the target's.
        TypeInfo left = assign.getLeft() == null ? TypeInfo.T_UNKNOWN : bindExpression(assign.getLeft());
        TypeInfo right = assign.getRight() == null ? TypeInfo.T_UNKNOWN : bindExpression(assign.getRight());
        // A plain assignment checks the value against the target's types.
        if (assign.getOperation() == AssignOperation.ASSIGN && assign.getRight() != null) {
            checkAssignable(left, right, assign.getRight());
        } else if (assign.getOperation() != AssignOperation.ASSIGN && assign.getOperation() != null
                && !(assign.getOperation() == AssignOperation.PLUS_ASSIGN && left.contains(StringG5Type.INSTANCE))) {
            // A compound operator is checked as its arithmetic operator: the offset from
            // PLUS_ASSIGN indexes ARITHMETIC, so AssignOperation must list the compound operators
            // in ARITHMETIC's order; += on a string target stays unchecked.
            bindArithmetic(assign.getOperation().ordinal() - AssignOperation.PLUS_ASSIGN.ordinal(), left, right, assign);
        }
        return left;
    }

    private TypeInfo bindBinary(BinaryExpression binary) {
        TypeInfo left = binary.getLeft() == null ? TypeInfo.T_UNKNOWN : bindExpression(binary.getLeft());
        TypeInfo right = binary.getRight() == null ? TypeInfo.T_UNKNOWN : bindExpression(binary.getRight());
        // An operator lost to a syntax error leaves the result unknown.
        if (binary.getOperation() == null) {
            return TypeInfo.T_UNKNOWN;
        }
        switch (binary.getOperation()) {
            case OR:
            case AND:
                // Both operands of and and of or are checked as conditions.
                checkCondition(left, binary.getLeft());
                checkCondition(right, binary.getRight());
                return TypeInfo.T_BOOLEAN;
            // Equality is defined for any two values and never reported.
            case EQ:
            case NE:
                return TypeInfo.T_BOOLEAN;
            case LT:
            case GT:
            case LE:
            case GE:
                checkComparable(binary.getOperation(), left, right, binary);
                return TypeInfo.T_BOOLEAN;
            case PLUS:
                // "a" + 1 gives String; a String|Number operand plus 1 gives unknown, since it may
                // add or join.
                if (left.contains(StringG5Type.INSTANCE) || right.contains(StringG5Type.INSTANCE)) {
                    // A string joined with anything is a string; a value that may be a string or a number, added, is
                    // either.
                    return left.equals(TypeInfo.typeInfo(StringG5Type.INSTANCE))
                            || right.equals(TypeInfo.typeInfo(StringG5Type.INSTANCE))
                            ? TypeInfo.typeInfo(StringG5Type.INSTANCE) : TypeInfo.T_UNKNOWN;
                }
                // The offset from PLUS indexes ARITHMETIC, so BinaryOperation must list +, -, *,
                // /, % and ** consecutively in that order.
                return bindArithmetic(binary.getOperation().ordinal() - BinaryOperation.PLUS.ordinal(), left, right, binary);
            default:
                return bindArithmetic(binary.getOperation().ordinal() - BinaryOperation.PLUS.ordinal(), left, right, binary);
        }
    }

    /**
     * Operator signs for messages, indexed by the offset of an operation from PLUS or PLUS_ASSIGN;
     * index 0 is + throughout bindArithmetic.
     */
    private static final String[] ARITHMETIC = { "+", "-", "*", "/", "%", "**" };
    /**
     * Indexed by the offset from LT, so LT, GT, LE and GE must be consecutive in BinaryOperation
     * in this order.
     */
    private static final String[] COMPARISON = { "<", ">", "<=", ">=" };

    /**
     * &lt;, &gt;, &lt;= and &gt;= compare values of a Comparable type with each other: operands that cannot be such a
     * pair (a number and a string, two Booleans) are an error. Object, an abstract type or Comparable itself may hold
     * any.
     */
    private void checkComparable(BinaryOperation operation, TypeInfo left, TypeInfo right, EObject node) {
        // Nothing is checked while either side is unknown, erroneous or typeless.
        if (left.isUnknown() || left.isError() || left.getTypes().isEmpty() || right.isUnknown() || right.isError()
                || right.getTypes().isEmpty()) {
            return;
        }
        for (IG5Type l : left.getTypes()) {
            for (IG5Type r : right.getTypes()) {
                // One fitting pair suffices: the left type must be Comparable and either type
                // assignable to the other. Number < Number passes; Number < String and Boolean <
                // Boolean are reported.
                if (holdsAny(l) || holdsAny(r) || l.hasBaseWithSpec(ComparableG5Type.INSTANCE)
                        && (l.canBeAssignedTo(G5TypeSet.typeSet(r)) || r.canBeAssignedTo(G5TypeSet.typeSet(l)))) {
                    return;
                }
            }
        }
        collector.error(IMessageList.Messages.operation__0__not_defined_for__1__and__2(
                COMPARISON[operation.ordinal() - BinaryOperation.LT.ordinal()], signature(left), signature(right)), node,
                DiagnosticCode.TYPE_MISMATCH);
    }

    private static boolean holdsAny(IG5Type type) {
        // Object, any abstract type and Comparable itself may hold values of many types, so the
        // checks let them through.
        return type.equals(ObjectG5Type.INSTANCE) || type.getSpec().isAbstract() || type.getSpec() == ComparableG5Type.INSTANCE;
    }

    /**
     * The standard types define arithmetic on numbers only (and + of a string): an operand that can hold no number
     * is an error (a date minus a date, a date plus a duration); else the result is a number, or, for a + whose
     * operand may be a string at run time, unknown.
     */
    private TypeInfo bindArithmetic(int operation, TypeInfo left, TypeInfo right, EObject node) {
        boolean numbers = true;
        for (TypeInfo operand : List.of(left, right)) {
            // An unknown operand is not checked: + gives unknown, since a string may be joined,
            // and any other operator gives Number.
            if (operand.isUnknown() || operand.isError() || operand.getTypes().isEmpty()) {
                return operation == 0 ? TypeInfo.T_UNKNOWN : TypeInfo.typeInfo(NumberG5Type.INSTANCE);
            }
            boolean some = false;
            for (IG5Type type : operand.getTypes()) {
                // some: the operand may be a number, being Number or a type Number fits, such as
                // Object; numbers: every possible type is a number.
                some |= type.canBeAssignedTo(NumberG5Type.typeSet()) || NumberG5Type.INSTANCE.canBeAssignedTo(G5TypeSet.typeSet(type));
                numbers &= type.canBeAssignedTo(NumberG5Type.typeSet());
            }
            if (!some) {
                collector.error(IMessageList.Messages.operation__0__not_defined_for__1__and__2(ARITHMETIC[operation],
                        signature(left), signature(right)), node, DiagnosticCode.TYPE_MISMATCH);
                return TypeInfo.T_ERROR;
            }
        }
        // Object - 1 gives Number, Object + 1 gives unknown, Number + 1 gives Number.
        return numbers || operation != 0 ? TypeInfo.typeInfo(NumberG5Type.INSTANCE) : TypeInfo.T_UNKNOWN;
    }

    private List<TypeInfo> bindArguments(@Nullable ParamsContainer params) {
        if (params == null) {
            return Collections.emptyList();
        }
        List<TypeInfo> result = new ArrayList<>(params.getParams().size());
        for (NamedParam param : params.getParams()) {
            // One entry per argument, in order, so index i matches the i-th argument given; a
            // missing value counts as unknown.
            result.add(param.getValue() == null ? TypeInfo.T_UNKNOWN : bindExpression(param.getValue()));
        }
        return result;
    }

    /**
     * Checks the number of arguments and, when it fits, their types.
     */
    private void checkArguments(IParameterCollection method, @Nullable ParamsContainer params, List<TypeInfo> args,
            EObject node) {
        int count = method.getParametersCount();
        // required is one past the last parameter without a default, as in pick.
        int required = 0;
        for (int i = 0; i < count; i++) {
            if (!method.parameterHasDefaultValue(i)) {
                required = i + 1;
            }
        }
        // Too many arguments are reported and no type is checked.
        if (args.size() > count) {
            collector.error(IMessageList.Messages.too_many_arguments__0__1(args.size(), count), node,
                    DiagnosticCode.TOO_MANY_PARAMS);
            return;
        }
        if (args.size() < required) {
            // The name reported is that of the first parameter not given: with (a, b, c = 0) and
            // one argument, b.
            collector.error(IMessageList.Messages.required_parameter__0__not_given(method.getParameterNameTerm(args.size()).en()), node,
                    DiagnosticCode.NO_REQUIRED_PARAM);
            return;
        }
        // A call with no argument list has nothing to type-check.
        if (params == null) {
            return;
        }
        for (int i = 0; i < args.size(); i++) {
            NamedParam param = params.getParams().get(i);
            // An argument given by name is not checked against the parameter at its place.
            if (param.hasName() || param.getValue() == null) {
                continue;
            }
            TypeInfo expected = typesOf(method.getParameterTypes(i));
            // A parameter whose types include a type variable is left unchecked.
            if (!expected.isUnknown()) {
                checkAssignable(expected, args.get(i), param.getValue());
            }
        }
    }

    /**
     * Reports a value whose possible types do not all fit the target's types. Unknown or erroneous
     * types are not checked, to report each problem once.
     */
    private void checkAssignable(TypeInfo target, TypeInfo value, EObject node) {
        // A collection literal that takes the target's type arguments is accepted before any other
        // check.
        if (takesType(node, target.getSingleType())) {
            return;
        }
        if (target.isUnknown() || target.isError() || value.isUnknown() || value.isError()
                || target.getTypes().isEmpty() || value.getTypes().isEmpty()) {
            return;
        }
        // Every possible type of the value must fit; only the first that does not is reported:
        // Number|String into Number reports String.
        for (IG5Type type : value.getTypes()) {
            if (!type.canBeAssignedTo(target.getTypes())) {
                collector.error(IMessageList.Messages.type__0__cannot_be_assigned_to__1(type.getSignature(options.alias), signature(target)), node,
                        DiagnosticCode.TYPE_MISMATCH);
                return;
            }
        }
    }

    /**
     * A collection literal that names no type arguments takes those of the collection it is given to, if its items
     * fit them (an item that is such a literal, in turn).
     */
    private boolean takesType(EObject node, @Nullable IG5Type target) {
        CollectionInitializer literal = node instanceof CollectionInitializer ? (CollectionInitializer) node : null;
        // Only a literal without written type arguments, aimed at a single target of the same
        // collection kind, can take the target's type.
        if (literal == null || !literal.getGenArgs().isEmpty() || !(target instanceof G5GenType)
                || !((G5GenType) target).getSpec().equals(literal.getKind() == InitializerKind.MAP ? MapG5Type.INSTANCE
                        : literal.getKind() == InitializerKind.SET ? SetG5Type.INSTANCE : ArrayG5Type.INSTANCE)) {
            return false;
        }
        for (int i = 0; i < literal.getParams().size(); i++) {
            Expression item = literal.getParams().get(i);
            // For a map literal, even positions are checked against the key type and odd ones
            // against the value type.
            G5TypeSet expected = ((G5GenType) target).typeArg(literal.getKind() == InitializerKind.MAP ? i % 2 : 0);
            // An item that does not fit may still pass when it is itself such a literal and the
            // expected type is a single type.
            if (!item.getTypeInfo().getTypes().stream().allMatch(type -> type.canBeAssignedTo(expected))
                    && !takesType(item, expected.size() == 1 ? expected.iterator().next() : null)) {
                return false;
            }
        }
        // The literal is retyped to the target, replacing the type its items gave it.
        literal.setTypeInfo(TypeInfo.typeInfo(target));
        return true;
    }

    // ---- names and types

    private void declare(VariableDeclaration declaration) {
        // Outside bindMethod no scope is open and nothing is declared; a second declaration of one
        // name in one scope replaces the first.
        if (!scopes.isEmpty() && declaration.getName() != null) {
            scopes.peek().put(key(declaration.getName()), declaration);
        }
    }

    private @Nullable VariableDeclaration findLocal(String name) {
        String key = key(name);
        // ArrayDeque iterates from the last pushed scope, so the innermost declaration of a name
        // wins.
        for (Map<String, VariableDeclaration> scope : scopes) {
            VariableDeclaration declaration = scope.get(key);
            if (declaration != null) {
                return declaration;
            }
        }
        return null;
    }

    private boolean isObjectField(String name) {
        Method method = currentMethod;
        if (method == null || !(method.eContainer() instanceof BslType)) {
            return false;
        }
        // Only declarations directly under the type, its fields, count; the match ignores case.
        for (EObject child : method.eContainer().eContents()) {
            if (child instanceof VariableDeclaration && name.equalsIgnoreCase(((VariableDeclaration) child).getName())) {
                return true;
            }
        }
        return false;
    }

    private TypeInfo resolveTypes(CompoundTypeName typeName) {
        List<IG5Type> types = new ArrayList<>(typeName.getTypeNames().size());
        for (ITypeName name : typeName.getTypeNames()) {
            IG5Type type = name instanceof TypeName ? resolveType((TypeName) name)
                    : name instanceof FuncTypeName ? resolveFuncType((FuncTypeName) name) : name.getG5Type();
            // One failing name makes the whole list an error; resolveType has already reported it.
            if (type == null) {
                return TypeInfo.T_ERROR;
            }
            types.add(type);
        }
        return TypeInfo.create(types);
    }

    /** (Param, ...) -> Result: the function type of those types; null when one of them is wrong. */
    private @Nullable IG5Type resolveFuncType(FuncTypeName name) {
        List<G5TypeSet> params = new ArrayList<>();
        for (CompoundTypeName param : name.getParams()) {
            TypeInfo types = resolveTypes(param);
            if (types.isError()) {
                return null;
            }
            params.add(types.getTypes());
        }
        // A missing result type makes the whole function type fail.
        TypeInfo result = name.getRet() == null ? TypeInfo.T_ERROR : resolveTypes(name.getRet());
        if (result.isError()) {
            return null;
        }
        IG5Type type = FuncG5Type.func(params, result.getTypes());
        // The type is stored on the name node for the generator.
        name.setRawType(type);
        name.setG5Type(type);
        return type;
    }

    private @Nullable IG5Type resolveType(TypeName typeName) {
        Collection<G5TypeSpec> found = findTypes(typeName);
        // An unknown or ambiguous name is reported here, so callers only test for null.
        if (found.isEmpty()) {
            collector.error(IMessageList.Messages.unknown_type__0(typeName.getName()), typeName, DiagnosticCode.UNKNOWN_TYPE);
            return null;
        }
        if (found.size() > 1) {
            collector.error(IMessageList.Messages.ambiguous_type__0(typeName.getName()), typeName, DiagnosticCode.AMBIGUOUS_TYPE);
            return null;
        }
        G5TypeSpec spec = found.iterator().next();
        // A generic spec becomes a type only with written arguments; named bare it gives null
        // without a report, which bindCreator takes as the cue to infer.
        IG5Type type = spec instanceof G5GenTypeSpec && typeName instanceof GenTypeName
                ? specialize((G5GenTypeSpec) spec, (GenTypeName) typeName)
                : spec instanceof IG5Type ? (IG5Type) spec : null;
        if (type == null) {
            return null;
        }
        typeName.setRawType(type);
        typeName.setG5Type(type);
        // Every resolved type outside the module is recorded as a dependency.
        depend(type, spec, typeName.asName());
        return type;
    }

    /**
     * Records the type outside the module that the code names, and whether by its qualified name.
     */
    private void depend(IG5Type type, G5TypeSpec spec, IName name) {
        // Types the module declares are never dependencies.
        if (!localTypes.containsValue(type)) {
            DependecyInfo dependency = dependencies.computeIfAbsent(spec, k -> new DependecyInfo());
            // Once any reference uses the qualified name, the dependency stays marked so.
            if (name instanceof QName) {
                dependency.markByQName();
            }
        }
    }

    /**
     * Name<Arg, ...> of a generic type: the type with its parameters given, by place or by name;
     * null when an argument is wrong or the count differs.
     */
    private @Nullable IG5Type specialize(G5GenTypeSpec spec, GenTypeName typeName) {
        // One slot per type parameter, filled by place or by name.
        G5TypeSet[] args = new G5TypeSet[spec.genParamsCount()];
        for (int i = 0; i < typeName.getParams().size(); i++) {
            GenParam param = typeName.getParams().get(i);
            int index = param.hasName() ? spec.genParamIndx(param.getName()) : i;
            TypeInfo arg = param.getValue() == null ? TypeInfo.T_ERROR : resolveTypes(param.getValue());
            // An unknown parameter name, a position past the last parameter, or an argument that
            // fails to resolve gives null.
            if (index < 0 || index >= args.length || arg.isError()) {
                return null;
            }
            args[index] = arg.getTypes();
        }
        // A slot left empty fails: Map<String> for a map of two parameters gives null.
        return Arrays.asList(args).contains(null) ? null : spec.specialize(Arrays.asList(args));
    }

    /**
     * The members the module sees: those of the types it declares, and the others that the visibility
     * rule of members lets code of the module owner see.
     */
    private <T extends IMeta & IHaveVisibilityScope> List<T> visible(Collection<? extends T> members) {
        // The rule is built from the module's owner and namespace context on every call.
        java8.util.function.Predicate<T> rule = BslVisibilityUtils.visibilityPredicateMeta(options.moduleOwner,
                options.nsContext);
        List<T> result = new ArrayList<>();
        for (T member : members) {
            G5TypeSpec owner = member.owner();
            // A member owned by a type of this module is always visible; any other must pass the
            // rule.
            if (owner != null && localTypes.values().stream().anyMatch(type -> type.getSpec().equals(owner))
                    || rule.test(member)) {
                result.add(member);
            }
        }
        return result;
    }

    private Collection<G5TypeSpec> findTypes(com.e1c.g5rt.xbsl.language.model.IFullNamedElement named) {
        return findTypes(named.asName(), named.getName());
    }

    private Collection<G5TypeSpec> findTypes(IName name, String simpleName) {
        // A qualified name is sought in the environment only, never among local types.
        if (name instanceof QName) {
            G5TypeSpec spec = env.findByQName((QName) name);
            return spec == null ? Collections.emptyList() : Collections.singletonList(spec);
        }
        // A local type of the name shadows every type of the environment.
        IG5Type local = localTypes.get(key(simpleName));
        if (local != null) {
            return Collections.singletonList(local.getSpec());
        }
        // A bare name may give several specs; resolveType reports more than one as ambiguous.
        Collection<G5TypeSpec> found = env.findByName(name instanceof Name ? (Name) name : new Name(simpleName));
        return found == null ? Collections.emptyList() : found;
    }

    /**
     * No environment describes the type itself, so none of its members can be called unknown.
     */
    private boolean isUndescribed(IG5Type type) {
        // A type with a local meta-object is described; any other is undescribed when the
        // environment gives the empty meta-object.
        return !localMetaObjects.containsKey(type.getSpec())
                && env.getMetaObject(type.getSpec()) instanceof MetaObjects.EmptyMetaObject;
    }

    private ICompileTimeMetaObject metaObject(IG5Type type) {
        return metaObject(type.getSpec());
    }

    private ICompileTimeMetaObject metaObject(G5TypeSpec spec) {
        ICompileTimeMetaObject local = localMetaObjects.get(spec);
        if (local != null) {
            // A type the module declares has the members of its base types too.
            try {
                // The hierarchy takes local meta-objects for local specs and the environment's for
                // the others, with merged results kept in localFullMetaObjects.
                return MetaObjectHierarchyBuilder.build(spec,
                        s -> localMetaObjects.containsKey(s) ? localMetaObjects.get(s) : env.getMetaObject(s),
                        FullMetaObject::new, localFullMetaObjects, new HashMap<>(), env.getCompatibilityMode(), false);
            } catch (MetaObjectHierarchyBuilder.BslHierarchyException e) {
                // A broken hierarchy of a local type falls back to its own members.
                return local;
            }
        }
        try {
            // Foreign types go through the meta-object caches of the options.
            return BslBinderUtils.getMetaObject(spec, Collections.emptyMap(), env, options.metaobjectsCache,
                    options.metaobjectsCacheStd);
        } catch (MetaObjectHierarchyBuilder.BslHierarchyException e) {
            // A broken hierarchy of the environment's types is not the module's fault: the type's
            // own members still serve.
            return env.getMetaObject(spec);
        }
    }

    /**
     * The first overload that takes this many arguments of these types; else the first that takes
     * this many; else the first.
     */
    private static <T extends IParameterCollection> T pick(Collection<? extends T> candidates, List<TypeInfo> args) {
        T byCount = null;
        for (T candidate : candidates) {
            // required is one past the last parameter without a default.
            int required = 0;
            for (int i = 0; i < candidate.getParametersCount(); i++) {
                if (!candidate.parameterHasDefaultValue(i)) {
                    required = i + 1;
                }
            }
            // A candidate that cannot take this many arguments is skipped.
            if (args.size() < required || args.size() > candidate.getParametersCount()) {
                continue;
            }
            // The first candidate that fits by count is kept as the fallback.
            if (byCount == null) {
                byCount = candidate;
            }
            if (argumentsFit(candidate, args)) {
                return candidate;
            }
        }
        // Candidates must not be empty, since the last fallback takes the first; every caller
        // makes sure of that.
        return byCount != null ? byCount : candidates.iterator().next();
    }

    private static boolean argumentsFit(IParameterCollection candidate, List<TypeInfo> args) {
        for (int i = 0; i < args.size(); i++) {
            TypeInfo expected = typesOf(candidate.getParameterTypes(i));
            TypeInfo value = args.get(i);
            // Unknown on either side counts as a fit, so an argument of unknown type never rules
            // out an overload.
            if (expected.isUnknown() || expected.isError() || expected.getTypes().isEmpty() || value.isUnknown()
                    || value.isError()) {
                continue;
            }
            for (IG5Type type : value.getTypes()) {
                if (!type.canBeAssignedTo(expected.getTypes())) {
                    return false;
                }
            }
        }
        return true;
    }

    private static TypeInfo returnType(ICompileTimeMetaMethod method) {
        // A method without a return value gives unknown, not a void type.
        return method.hasReturnValue() ? typesOf(method.getReturnTypes()) : TypeInfo.T_UNKNOWN;
    }

    /**
     * The concrete types of a list of type references; unknown when any of them is a type
     * variable or another reference that is resolved only at a call.
     */
    static TypeInfo typesOf(Collection<? extends IG5TypeRef> refs) {
        // No references, as for a method without return types, give unknown.
        if (refs == null || refs.isEmpty()) {
            return TypeInfo.T_UNKNOWN;
        }
        List<IG5Type> types = new ArrayList<>(refs.size());
        for (IG5TypeRef ref : refs) {
            // [Number, T] with a type variable T gives unknown for the whole list.
            if (!(ref instanceof IG5Type)) {
                return TypeInfo.T_UNKNOWN;
            }
            types.add((IG5Type) ref);
        }
        return TypeInfo.create(types);
    }

    private String signature(TypeInfo types) {
        List<String> names = new ArrayList<>(types.getTypes().size());
        for (IG5Type type : types.getTypes()) {
            names.add(type.getSignature(options.alias));
        }
        // Number and String give Number|String.
        return String.join("|", names);
    }

    private static String key(String name) {
        // Names compare case-insensitively under the root locale, so the result does not depend on
        // the default locale; a null name never throws.
        return name == null ? "" : name.toLowerCase(Locale.ROOT);
    }

    /**
     * What the literal binder is given for one literal: where it reports (at places in the
     * literal's text), the types the module sees, and the script expressions the literal embeds.
     */
    private final class LiteralContext implements ILiteralBinder.ILiteralBinderContext {

        /**
         * The query or resolvable literal being bound; the expression methods below take it as a
         * query literal.
         */
        private final Expression literal;

        LiteralContext(Expression literal) {
            this.literal = literal;
        }

        @Override
        public void addDiagnostic(int start, int length, String message, Diagnostic.DiagnosticKind kind,
                IDiagnosticCode code) {
            // Positions are within the literal's text; BslBinderUtils turns them into a diagnostic
            // on the literal node.
            collector.report(BslBinderUtils.createDiagnostic((IResolvableLiteral) literal, start, length, message,
                    kind, code));
        }

        @Override
        public ITypeSpecByNameProvider getTypeSpecByNameProvider() {
            // The module's own types are consulted before the environment's.
            List<G5TypeSpec> local = new ArrayList<>();
            for (IG5Type type : localTypes.values()) {
                local.add(type.getSpec());
            }
            return ITypeSpecByNameProvider.compound(ITypeSpecByNameProvider.forTypes(local), env);
        }

        @Override
        public @Nullable ITypeSpecByNameProvider getTypeSpecByNameProviderSecondEnv() {
            ISecondEnvironmentInfoProvider second = options.secondEnvInfoProvider;
            // Null when no second environment is configured.
            return second == null ? null : new ITypeSpecByNameProvider() {
                @Override
                public @Nullable G5TypeSpec findByQName(QName name) {
                    return second.findTypeInSecondEnvironment(name);
                }

                @Override
                public Collection<G5TypeSpec> findByName(Name name) {
                    // The second environment's result is copied into a new list.
                    return new ArrayList<>(second.findTypeInSecondEnvironment(name));
                }
            };
        }

        @Override
        public void addUsedNs(NamespaceTerm namespace) {
            // The compiler keeps no record of the namespaces a module uses.
        }

        @Override
        public int getExpressionsCount() {
            // Only a query literal embeds expressions; any other literal reports none.
            return literal instanceof QueryLiteral ? BslBinderUtils.getExpressionsCount((QueryLiteral) literal) : 0;
        }

        @Override
        public String getExpressionText(int index) {
            // The expression's text as written, taken from the parser's node model.
            return NodeModelUtils.getTokenText(NodeModelUtils.getNode(expression(index)));
        }

        @Override
        public TypeInfo getExpressionType(int index) {
            TypeInfo type = expression(index).getTypeInfo();
            // An expression with no stored type gives unknown; computeType binds every part before
            // the literal binder runs.
            return type == null ? TypeInfo.T_UNKNOWN : type;
        }

        @Override
        public @Nullable Object getExpressionValue(int index) {
            return expression(index).getValue();
        }

        @Override
        public Pair<Integer, Integer> getExpressionStartAndLength(int index) {
            return BslBinderUtils.getExpressionStartAndLength((QueryLiteral) literal, index);
        }

        private Expression expression(int index) {
            return ((QueryLiteral) literal).getExpressions().get(index);
        }
    }

    /**
     * A local variable or parameter as a property: its name and types.
     */
    /** The parameters of a constructor known at compile time only; the run time's constructor is called. */
    private static final class CompileTimeConstructor extends CtMetaCtorProxy implements IMetaConstructor {
        CompileTimeConstructor(IParameterCollection base) {
            super(base);
        }

        @Override
        public Object invoke(IG5Type type, Object[] params, IBslProcess bslProcess) {
            // Binding only needs the parameters; invoking this proxy always throws, naming the
            // type.
            throw new UnsupportedOperationException(type.toString());
        }
    }

    /**
     * A local variable, parameter or field as a property: always of local scope, with no
     * annotations.
     */
    static final class LocalVariableBinding implements ICompileTimeMetaProperty {

        private final Term name;
        private final Set<IG5Type> types;
        private final @Nullable G5TypeSpec owner;

        /**
         * @param owner the owner of the method that declares the variable
         */
        LocalVariableBinding(Term name, Set<IG5Type> types, @Nullable G5TypeSpec owner) {
            this.name = name;
            this.types = types;
            this.owner = owner;
        }

        @Override
        public @Nullable G5TypeSpec owner() {
            return owner;
        }

        @Override
        public Term getNameTerm() {
            return name;
        }

        @Override
        public VisibilityScope getVisibilityScope() {
            return VisibilityScope.LOCAL;
        }

        @Override
        public Set<G5Annotation> getAnnotations() {
            return Collections.emptySet();
        }

        @Override
        public Collection<? extends IG5TypeRef> getTypes() {
            return types;
        }

        @Override
        public String toString() {
            // The English form of the name.
            return name.en();
        }
    }
}
