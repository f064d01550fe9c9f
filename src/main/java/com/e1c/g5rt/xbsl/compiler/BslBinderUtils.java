/*
 * Static helpers that the binder, the module compilers and the IDE share; the class keeps no state
 * of its own. Type names are looked up in the module's own types first and in the environment only
 * when none match. Meta-objects are built through MetaObjectHierarchyBuilder, using caches that
 * the caller owns. A TypeInfo is narrowed to the one type whose members can be reached. Offsets
 * inside prefix{content} and query literals are worked out from the Xtext node model. clearModule
 * must run before a module already bound is bound again.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TimeZoneG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IExtendedCompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.engine.runtime.FullMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.engine.runtime.MetaObjectHierarchyBuilder;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.Literal;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.model.VariableAccess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import com.e1c.g5rt.xbsl.language.model.QueryLiteral;
import com.e1c.g5rt.xbsl.language.model.IResolvableLiteral;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

/**
 * Helpers around the binder for the IDE and the module compilers.
 */
public final class BslBinderUtils {

    /**
     * Built-in types whose literals, written as prefix{content}, the compiler resolves itself.
     */
    public static final List<G5TypeSpec> TYPES_WITH_RESOLVABLE_LITERALS = List.of(TypeG5Type.INSTANCE, UuidG5Type.INSTANCE,
            BytesG5Type.INSTANCE, TimeZoneG5Type.INSTANCE, InstantG5Type.INSTANCE, DateTimeG5Type.INSTANCE, DateG5Type.INSTANCE,
            TimeG5Type.INSTANCE);

    /**
     * No instances: every member is static.
     */
    private BslBinderUtils() {
    }

    /**
     * Forgets what a previous bind recorded, so that the module can be bound again.
     */
    public static void clearModule(Module module) {
        // Clears the module flag and, for every method from allMethods, the full-bind flag and the
        // recorded method. A later bind then recomputes them all instead of reusing results from
        // the earlier pass.
        module.setBinded(false);
        for (Method method : allMethods(module)) {
            method.setFullBinded(false);
            method.setMethod(null);
        }
    }

    /**
     * The types the module declares, with the nodes that declare them.
     */
    public static Map<G5TypeSpec, BslType> getLocalsFromModule(Module module) {
        // A LinkedHashMap keeps the declaration order. Declarations with no type yet are skipped.
        // If two declarations share a spec, the later one replaces the earlier.
        Map<G5TypeSpec, BslType> result = new LinkedHashMap<>();
        for (BslType type : module.getTypes()) {
            if (type.getType() != null) {
                result.put(type.getType().getSpec(), type);
            }
        }
        return result;
    }

    /**
     * The module's own types with this name (the module's types, or the inner types it declares in
     * another environment), else the provider's.
     */
    public static Set<G5TypeSpec> findType(Name name, Set<?> locals, ModuleName moduleName,
            ITypeSpecByNameProvider provider) {
        // Only elements of locals that are G5TypeSpec instances count. A local matches when any of
        // its qualified names has this simple name.
        Set<G5TypeSpec> result = new LinkedHashSet<>();
        for (Object local : locals) {
            if (local instanceof G5TypeSpec && ((G5TypeSpec) local).getQNames().hasName(name.getName())) {
                result.add((G5TypeSpec) local);
            }
        }
        // Any local match hides the provider completely. With a local type X and a provider type
        // X, only the local X is returned. The provider's answer is copied into a new set that the
        // caller may change.
        return result.isEmpty() ? new LinkedHashSet<>(provider.findByName(name)) : result;
    }

    /**
     * Whether the result declared by an abstract method can hold every result of the method that
     * implements it. References to generic parameters have no type of their own and are not
     * compared.
     */
    public static CanHoldValueResult canHoldValue(ICompileTimeMetaMethod abstractMethod, ICompileTimeMetaMethod implMethod) {
        // Each list keeps only refs that are concrete IG5Type instances. Other refs, such as
        // references to generic parameters, are dropped from the comparison.
        Collection<? extends IG5TypeRef> declared = abstractMethod.getReturnTypes();
        Collection<? extends IG5TypeRef> returned = implMethod.getReturnTypes();
        List<IG5Type> declaredTypes = new ArrayList<>();
        List<IG5Type> returnedTypes = new ArrayList<>();
        for (IG5TypeRef ref : declared) {
            if (ref instanceof IG5Type) {
                declaredTypes.add((IG5Type) ref);
            }
        }
        for (IG5TypeRef ref : returned) {
            if (ref instanceof IG5Type) {
                returnedTypes.add((IG5Type) ref);
            }
        }
        // Holds when the abstract method returns nothing, or when any declared ref was dropped.
        // For example, declared {Number, T} leaves one type out of two refs, so the result is true
        // without comparing. Otherwise IG5Type.canHoldValue compares the two concrete lists.
        boolean result = !abstractMethod.hasReturnValue() || declaredTypes.size() < declared.size()
                || IG5Type.canHoldValue(declaredTypes, returnedTypes);
        return new CanHoldValueResult(result, declared, returned);
    }

    /**
     * The outcome of {@link #canHoldValue(ICompileTimeMetaMethod, ICompileTimeMetaMethod)}: first is
     * the declared result, second the implementation's.
     */
    public static final class CanHoldValueResult {
        private final boolean result;
        /**
         * The full ref collections are kept, generic parameters included, so the error signatures
         * show every declared and returned ref.
         */
        private final Collection<? extends IG5TypeRef> first;
        private final Collection<? extends IG5TypeRef> second;

        CanHoldValueResult(boolean result, Collection<? extends IG5TypeRef> first, Collection<? extends IG5TypeRef> second) {
            this.result = result;
            this.first = first;
            this.second = second;
        }

        public boolean result() {
            return result;
        }

        /**
         * Both signatures are rendered in the language that the alias selects.
         */
        public String getFirstTypeSignature(ITypeSpecByNameProvider environment, LangAlias alias) {
            return IG5TypeRef.getSignature(first, alias);
        }

        public String getSecondTypeSignature(ITypeSpecByNameProvider environment, LangAlias alias) {
            return IG5TypeRef.getSignature(second, alias);
        }
    }

    /**
     * The error for a method whose result the abstract method it implements cannot hold.
     */
    public static String getIncompatibleImplMethodReturnTypeError(String declaredType, String methodName,
            String returnedType, String contract) {
        // The message takes the declared type, the method name, the returned type and the
        // contract, in that order.
        return IMessageList.Messages.incompatible_impl_method_return_type(declaredType, methodName, returnedType, contract);
    }

    /**
     * Whether the binder has given the declaration its type.
     */
    public static boolean isBinded(BslType type) {
        return type.getType() != null;
    }

    /**
     * The property that the last access of a chain such as a.b.c reads, or null for any other
     * expression.
     */
    public static @Nullable ICompileTimeMetaProperty getLastPropertyInChain(Expression expression) {
        // Only an expression that is itself a VariableAccess yields a property. A method call or a
        // literal at the end of a chain gives null.
        return expression instanceof VariableAccess ? ((VariableAccess) expression).getVariable() : null;
    }

    /**
     * Locals are searched in their iteration order, and the first one with the full qualified name
     * wins. Otherwise the environment answers, and it may return null.
     */
    public static @Nullable G5TypeSpec findType(QName name, Set<? extends G5TypeSpec> locals, ModuleName moduleName,
            ITypeSpecByNameProvider environment) {
        for (G5TypeSpec local : locals) {
            if (local.getQNames().hasQName(name)) {
                return local;
            }
        }
        return environment.findByQName(name);
    }

    /**
     * The meta-object of a type with the members of its bases, built once and kept in the caches.
     */
    public static ICompileTimeMetaObject getMetaObject(G5TypeSpec type, Map<G5TypeSpec, ?> locals,
            ICompileEnvironment environment, Map<G5TypeSpec, ICompileTimeMetaObject> cache,
            Map<G5TypeSpec, ICompileTimeMetaObject> cacheStd) {
        // Builds without the hierarchy checks.
        return getMetaObject(type, locals, environment, cache, cacheStd, false);
    }

    /**
     * As above; with doChecks, every rule of the hierarchy is checked and a broken one throws
     * BslHierarchyException.
     */
    public static ICompileTimeMetaObject getMetaObject(G5TypeSpec type, Map<G5TypeSpec, ?> locals,
            ICompileEnvironment environment, Map<G5TypeSpec, ICompileTimeMetaObject> cache,
            Map<G5TypeSpec, ICompileTimeMetaObject> cacheStd, boolean doChecks) {
        // The builder fetches each type's own meta-object through the environment and wraps the
        // merged result with FullMetaObject. The two caches are passed through, so repeated calls
        // with the same maps reuse built objects. The environment's compatibility mode goes to the
        // builder as well.
        return MetaObjectHierarchyBuilder.build(type, environment::getMetaObject, FullMetaObject::new, cache, cacheStd,
                environment.getCompatibilityMode(), doChecks);
    }

    /**
     * The meta-object of the type without the members its module adds.
     */
    public static ICompileTimeMetaObject getSelfMetaObject(G5TypeSpec type, Map<G5TypeSpec, ?> locals,
            ICompileEnvironment environment) {
        // An extended meta-object is replaced by its base. Any other meta-object is returned
        // unchanged.
        ICompileTimeMetaObject metaObject = environment.getMetaObject(type);
        return metaObject instanceof IExtendedCompileTimeMetaObject
                ? ((IExtendedCompileTimeMetaObject) metaObject).getBase()
                : metaObject;
    }

    /**
     * The type whose members a value of these types offers: the only type, Undefined left out;
     * null when there is none or several.
     */
    public static @Nullable TypeInfo getTypeIfCanAccessMembers(TypeInfo typeInfo) {
        // Error, unknown and missing type info give null, so nothing is offered as members.
        if (typeInfo == null || typeInfo.isError() || typeInfo.isUnknown()) {
            return null;
        }
        if (typeInfo.isSingle()) {
            return typeInfo;
        }
        // Undefined is dropped because it contributes no members. {Undefined, String} gives
        // String, {String, Number} gives null, and {Undefined} alone gives null because nothing is
        // left.
        List<IG5Type> defined = new ArrayList<>();
        for (IG5Type type : typeInfo.getTypes()) {
            if (type != UndefinedG5Type.INSTANCE) {
                defined.add(type);
            }
        }
        return defined.size() == 1 ? TypeInfo.typeInfo(defined.get(0)) : null;
    }

    /**
     * Like getTypeIfCanAccessMembers, but several types give their nearest common base type.
     */
    public static @Nullable TypeInfo getTypeIfCanAccessMembersOrCommonsBase(TypeInfo typeInfo) {
        TypeInfo single = getTypeIfCanAccessMembers(typeInfo);
        // A single reachable type, or an empty type list, is returned as is: null or that single
        // type.
        if (single != null || typeInfo == null || typeInfo.getTypes().isEmpty()) {
            return single;
        }
        // common becomes the intersection of the base closures of every type except Undefined;
        // each closure includes the type itself. If every type is Undefined, common stays null and
        // the method returns null.
        Set<IG5Type> common = null;
        for (IG5Type type : typeInfo.getTypes()) {
            if (type == UndefinedG5Type.INSTANCE) {
                continue;
            }
            Set<IG5Type> bases = new LinkedHashSet<>();
            collectBases(type, bases);
            if (common == null) {
                common = bases;
            } else {
                common.retainAll(bases);
            }
        }
        // The intersection keeps the first type's depth-first order, so the first survivor is the
        // shared type nearest that type. If A and B both extend C, the result is C. For {A, C},
        // the result is C, because A is not in C's closure.
        return common == null || common.isEmpty() ? null : TypeInfo.typeInfo(common.iterator().next());
    }

    private static void collectBases(IG5Type type, Set<IG5Type> result) {
        // add returns false for a type already collected. That stops the recursion on diamonds and
        // on cycles in getBaseTypes.
        if (result.add(type)) {
            for (IG5Type base : type.getBaseTypes()) {
                collectBases(base, result);
            }
        }
    }

    /**
     * An expression that has a value, that is, whose type is not void.
     */
    public static boolean isNotVoidExpression(@Nullable EObject node) {
        // Anything that is not an Expression is treated as having no value.
        if (!(node instanceof Expression)) {
            return false;
        }
        TypeInfo typeInfo = ((Expression) node).getTypeInfo();
        // An expression not yet typed counts as having a value. A union that contains Void counts
        // as void even when other types are present.
        return typeInfo == null || !typeInfo.contains(VoidG5Type.INSTANCE);
    }

    /**
     * A part of an expression that has no type of its own: a name or an argument list; or a statement
     * that is no expression, such as a declaration.
     */
    public static boolean isNotTypedExpression(@Nullable EObject node) {
        // && binds tighter than ||, so the last clause matches only statements that are not also
        // expressions.
        return node instanceof FeatureName || node instanceof TypeName || node instanceof ParamsContainer
                || node instanceof NamedParam || node instanceof Statement && !(node instanceof Expression);
    }

    /**
     * The type name that a static expression may stand for: a plain name, or a partly qualified
     * name when it is written with a namespace; null for any other expression.
     */
    public static @Nullable IPName getPossibleTypeName(Expression expression) {
        if (!(expression instanceof StaticVariableAccess)) {
            return null;
        }
        StaticVariableAccess access = (StaticVariableAccess) expression;
        // Without a name there is nothing to treat as a type name.
        if (access.getName() == null) {
            return null;
        }
        // With no namespace the result is a plain Name. Otherwise the namespace parts and the name
        // form a partly qualified name.
        return access.getNamespace().isEmpty()
                ? new Name(access.getName())
                : PQName.create(PNamespace.create(access.getNamespace()), access.getName());
    }

    /**
     * The types that refs of a member name when the member is reached through the node: type
     * variables of the owner take the arguments of the receiver's type, those of a generic method
     * the arguments of the call.
     */
    public static Collection<? extends IG5Type> resolveMayBeStatic(DynamicFeature node, IMeta meta,
            Collection<? extends IG5TypeRef> refs) {
        // The receiver type is used only when the source has one single type. Without a source, or
        // with a mixed type, the owner's type variables stay unresolved.
        TypeInfo source = node.getSource() == null ? null : node.getSource().getTypeInfo();
        IG5Type thisType = source == null ? null : source.getSingleType();
        // Only a method invocation can supply generic-method arguments.
        IGeneric genOwner = node instanceof MethodInvocation ? ((MethodInvocation<?>) node).getGenMethod() : null;
        return GenericUtils.resolve(thisType, genOwner, meta, refs);
    }

    /**
     * The owner type of the module the node is in.
     */
    public static @Nullable IG5Type getModuleOwner(EObject node) {
        // A node that is not inside a Module has no owner, and the method gives null.
        EObject root = EcoreUtil.getRootContainer(node);
        return root instanceof Module ? ((Module) root).getOwner() : null;
    }

    /**
     * The type that owns a method: the object type it is declared in, else the module's owner.
     */
    public static @Nullable G5TypeSpec getMethodOwnerSpec(Method method) {
        // A method declared inside an object type belongs to that type, and gives null until that
        // type is bound. A method at module level belongs to the module's owner.
        if (method.eContainer() instanceof BslType) {
            IG5Type type = ((BslType) method.eContainer()).getType();
            return type == null ? null : type.getSpec();
        }
        IG5Type owner = getModuleOwner(method);
        return owner == null ? null : owner.getSpec();
    }

    /**
     * The name of a declaration as a term; empty for one that the parser recovered from a syntax error without it.
     */
    public static Term getNameTerm(@Nullable String name, Collection<Annotation> annotations) {
        // A missing name becomes an empty term, so callers always receive a Term.
        return Term.term(name == null ? "" : name); //$NON-NLS-1$
    }

    /**
     * The order is module methods, then abstract methods, then each declared type's methods in
     * declaration order. clearModule relies on this list to reach every method.
     */
    static List<Method> allMethods(Module module) {
        List<Method> result = new ArrayList<>(module.getMethods());
        result.addAll(module.getAbstractMethods());
        for (BslType type : module.getTypes()) {
            result.addAll(type.getMethods());
        }
        return result;
    }

    /**
     * The outermost literal of the module whose text starts at the given line and column, or null.
     */
    public static @Nullable Literal findLiteral(Module module, LineAndColumn position) {
        // eAllContents walks the tree in pre-order. An enclosing literal is therefore met before
        // any nested literal that starts at the same position, and it is returned first.
        for (Iterator<EObject> it = module.eAllContents(); it.hasNext();) {
            EObject node = it.next();
            if (node instanceof Literal && position.equals(AstUtil.getStartLineAndColumn(node))) {
                return (Literal) node;
            }
        }
        return null;
    }
    /**
     * The number of script expressions (query parameters) in a query literal.
     */
    public static int getExpressionsCount(QueryLiteral node) {
        // Each entry is one parameter expression, so the count is also the upper bound for the
        // index given to getExpressionStartAndLength.
        return node.getExpressions().size();
    }

    /**
     * Start, within the literal's content, and length of the i-th parameter: from its '%' marker
     * to the text that follows the expression, so a braced expression includes its braces.
     */
    public static com.e1c.g5rt.utils.common.collections.Pair<Integer, Integer> getExpressionStartAndLength(
            QueryLiteral node, int i) {
        // The node model gives document offsets, and contentStart is also a document offset. The
        // subtraction in the return makes the start relative to the content.
        ICompositeNode text = NodeModelUtils.getNode(node);
        int contentStart = getContentStart(text);
        int count = -1;
        int start = -1;
        for (ILeafNode leaf : text.getLeafNodes()) {
            String rule = leaf.getGrammarElement() instanceof RuleCall
                    ? ((RuleCall) leaf.getGrammarElement()).getRule().getName() : "";
            // Parameter markers are counted from zero, since count starts at -1. Once the i-th
            // marker is found, further markers are ignored.
            if (start < 0 && "QUERY_PARAM".equals(rule) && ++count == i) {
                start = leaf.getOffset();
            } else if (start >= 0 && "QUERY_PART".equals(rule)) {
                return com.e1c.g5rt.utils.common.collections.Pair.of(start - contentStart, leaf.getOffset() - start);
            }
        }
        // Reached when i is negative, when there are no more than i parameters, or when no query
        // text follows the chosen one.
        throw new IndexOutOfBoundsException("No expression " + i + " in " + node);
    }

    /**
     * A diagnostic at an offset and a length within the content of a literal written as
     * prefix{content}.
     */
    public static Diagnostic createDiagnostic(IResolvableLiteral literal, int offset, int length, String message,
            Diagnostic.DiagnosticKind kind, IDiagnosticCode code) {
        // Without a node, contentStart is 0 and offset counts from the literal's own start.
        ICompositeNode text = NodeModelUtils.findActualNodeFor(literal);
        // Converts the content start to a position within the literal. A literal at 100 whose '{'
        // token ends at 105 gives 5, so an offset of 3 lands at 8.
        int contentStart = text == null ? 0 : getContentStart(text) - text.getOffset();
        return Diagnostic.fromPositionsInAstNode(contentStart + offset, length, message, literal, code, kind);
    }

    /**
     * The offset of a literal's content: right after the first token that ends with '{'.
     */
    private static int getContentStart(ICompositeNode text) {
        for (ILeafNode leaf : text.getLeafNodes()) {
            // Hidden leaves are skipped, so a '{' in whitespace or a comment before the prefix is
            // not taken as the opening brace.
            if (!leaf.isHidden() && leaf.getText().endsWith("{")) {
                return leaf.getEndOffset();
            }
        }
        // With no opening token, the content is taken to start where the literal starts.
        return text.getOffset();
    }
}
