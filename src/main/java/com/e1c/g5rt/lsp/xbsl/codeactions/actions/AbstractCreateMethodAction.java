/*
 * Builds a quick-fix code action that inserts a stub method for a call or method reference whose
 * target does not resolve. createCodeAction first collects MethodCreationParams from the context.
 * It then renders a method template, places it at a range chosen by the subclass, and attaches the
 * unknown-method diagnostic. It also adds a command that opens the target module at the new
 * method's body. Subclasses decide how the unresolved call, the target module, the visibility
 * scope, contract status and insertion range are found. The return type of the stub is inferred
 * from where the call sits: a declaration, an assignment, a condition, a loop header, or an
 * argument of another call.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.commons.util.UriUtils;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionHelper;
import com.e1c.g5rt.lsp.xbsl.util.MethodHelper;
import com.e1c.g5rt.lsp.xbsl.util.MethodTemplateContext;
import com.e1c.g5rt.lsp.xbsl.util.MethodTemplateGenerator;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ForEachStatement;
import com.e1c.g5rt.xbsl.language.model.ForToStatement;
import com.e1c.g5rt.xbsl.language.model.IFullNamedElement;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.TernaryOperator;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.UnaryExpression;
import com.e1c.g5rt.xbsl.language.model.VariableAccess;
import com.e1c.g5rt.xbsl.language.model.WhileStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Command;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;

/**
 * TMethodInvocation is the concrete invocation node a subclass looks for; it flows into
 * findTargetModule and also into argument and return-type inference.
 */
public abstract class AbstractCreateMethodAction <TMethodInvocation extends MethodInvocation<?>>
    extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator
{

    protected final RangeExtractor rangeExtractor;
    /**
     * The command built in createCodeAction passes two arguments to this handler, in this order:
     * the target module URI string and the Position of the new method body.
     */
    private static final String COMMAND_HANDLER_ID = "g5rt.commands.codeActions.openDocumentAtPosition"; //$NON-NLS-1$
    /**
     * The blank-line prefix added in createTextEdit uses the same separator that
     * calculateBodyPosition counts, so that prefix moves the computed body line down by two.
     */
    private static final String NEW_LINE = System.lineSeparator();
    private final NewModuleItemAnnotationCopier moduleItemAnnotationCopier;
    private final BslCodeActionHelper helper;
    private final MethodTemplateGenerator methodTemplateGenerator;
    private final IConfigurationManager configurationManager;

    public AbstractCreateMethodAction(
        IIdeSupportManager ideSupportManager,
        BslCodeActionHelper helper,
        RangeExtractor rangeExtractor,
        NewModuleItemAnnotationCopier moduleItemAnnotationCopier,
        MethodTemplateGenerator methodTemplateGenerator,
        IConfigurationManager configurationManager)
    {
        super(ideSupportManager);
        this.helper = helper;
        this.rangeExtractor = rangeExtractor;
        this.moduleItemAnnotationCopier = moduleItemAnnotationCopier;
        this.methodTemplateGenerator = methodTemplateGenerator;
        this.configurationManager = configurationManager;
    }

    @Override
    public String getProducedActionKind()
    {
        return CodeActionKind.QuickFix;
    }

    @Override
    public CodeAction createCodeAction(CodeActionContext context)
    {
        // A null result means neither an unresolved call nor a dangling method reference was
        // found, or its target module could not be found; no action is offered then.
        final MethodCreationParams creationParams = determineMethodCreationParams(context);
        if (creationParams == null)
        {
            return null;
        }
        // trimFragment drops the EMF object fragment, so the URI names the module resource rather
        // than an element inside it.
        final String targetModuleUri = UriUtils.uriToString(
            creationParams.getTargetModuleUri().trimFragment());
        final String title = IMessages.INSTANCE.create_method(creationParams.getName());
        final TextEdit textEdit = createTextEdit(creationParams);
        final String commandTitle = IMessages.INSTANCE.open_created_method();
        final List<Object> commandArgs = new ArrayList<>();
        commandArgs.add(targetModuleUri);
        // The body position is derived from the final edit text, including any leading blank
        // lines, so it must be computed after createTextEdit.
        commandArgs.add(calculateBodyPosition(textEdit, creationParams.getBodyIndent()));

        final Diagnostic currentDiagnostic = helper.getCurrentDiagnostic(
            context, DiagnosticCode.UNKNOWN_METHOD);
        // When no UNKNOWN_METHOD diagnostic is present at the cursor, the action is still produced
        // but resolves no diagnostic.
        final List<Diagnostic> resolvedDiagnostics = (currentDiagnostic == null) ? List.of() : List.of(currentDiagnostic);
        final CodeAction action = helper.createQuickFix(title, textEdit, resolvedDiagnostics, targetModuleUri, false);
        action.setCommand(new Command(commandTitle, COMMAND_HANDLER_ID, commandArgs));

        return action;
    }

    /**
     * Возвращает вызов метода, например, Метод(1)
     */
    @Nullable
    protected abstract TMethodInvocation retrieveMethodInvocation(CodeActionContext context);

    /**
     * Возвращает именованную цель ссылки на метод (MethodRef)
     */
    @Nullable
    protected abstract IFullNamedElement retrieveNamedTargetOfMethodRef(CodeActionContext context);

    /**
     * Returning null here makes determineMethodCreationParams give up on the invocation case and
     * return null.
     */
    @Nullable
    protected abstract Module findTargetModule(TMethodInvocation invocation);

    /**
     * Returning null here makes determineMethodCreationParams give up on the reference case and
     * return null.
     */
    @Nullable
    protected abstract Module findTargetModule(MethodRef methodRef);

    /**
     * Not called when the target module is a contract, because such stubs carry no visibility
     * annotation.
     */
    protected abstract VisibilityScope calculateVisibilityScope(Method containerMethod, Module targetModule);

    /**
     * A true result makes the generated method abstract and drops its visibility scope.
     */
    protected abstract boolean isTargetModuleContract(Module targetModule);

    /**
     * The start line of this range is also the base line for the body position sent with the open
     * command.
     */
    protected abstract Range calculateInsertionRange(MethodCreationParams params);

    @Nullable
    private MethodCreationParams determineMethodCreationParams(CodeActionContext context)
    {
        // The enclosing method of the cursor supplies the environment annotations copied to the
        // stub, its static modifier and the container module item for the template.
        final Method containerMethod = EcoreUtil2.getContainerOfType(context.getCurrentModel(), Method.class);

        final LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());

        //Вызов метода как процедуры (или часть выражения)
        final TMethodInvocation invocation = retrieveMethodInvocation(context);
        // Only a call that failed to bind (getMethod() is null) qualifies; a resolved call falls
        // through to the method-reference check.
        if (invocation != null && invocation.getMethod() == null)
        {
            final Module targetModule = findTargetModule(invocation);
            if (targetModule == null)
            {
                return null;
            }
            // A contract target gets no visibility scope, and createTextEdit marks the stub
            // abstract.
            final boolean isTargetModuleContract = isTargetModuleContract(targetModule);
            // Arguments and return type come from the call site, so a call such as F(1, x) yields
            // two parameters and a return type taken from the surrounding expression.
            return new MethodCreationParams(
                NamespaceUtils.getName(invocation.getPrefix().getVarName()),
                isTargetModuleContract ? null :
                    calculateVisibilityScope(containerMethod, targetModule),
                moduleItemAnnotationCopier.copyNecessaryAnnotations(containerMethod),
                MethodHelper.computeMethodArgumentsPart(langAlias, invocation),
                calculateReturnType(invocation),
                helper.getTab(context),
                containerMethod,
                targetModule,
                isTargetModuleContract,
                langAlias
            );
        }

        //Ссылка на несуществующий метод (MethodRef)
        final IFullNamedElement refNamedTarget = retrieveNamedTargetOfMethodRef(context);
        if (refNamedTarget != null)
        {
            // The named target is assumed to sit directly inside a MethodRef node, so the cast
            // relies on that containment.
            final MethodRef methodRef = (MethodRef)refNamedTarget.eContainer();
            final Module targetModule = findTargetModule(methodRef);
            if (targetModule == null)
            {
                return null;
            }
            final boolean isTargetModuleContract = isTargetModuleContract(targetModule);
            // A bare method reference has no arguments and no expected value, so the stub gets an
            // empty parameter list and no return type.
            return new MethodCreationParams(
                refNamedTarget.getName(),
                isTargetModuleContract ? null :
                    calculateVisibilityScope(containerMethod, targetModule),
                moduleItemAnnotationCopier.copyNecessaryAnnotations(containerMethod),
                List.of(),
                null,
                helper.getTab(context),
                containerMethod,
                targetModule,
                isTargetModuleContract,
                langAlias
            );
        }

        return null;
    }

    /**
     * Turns the collected parameters into one insertion: the template text produced by
     * MethodTemplateGenerator plus the subclass range.
     */
    private TextEdit createTextEdit(MethodCreationParams params)
    {
        final Module module = params.getTargetModule();
        final LangAlias langAlias = params.getLangAlias();
        // The indent doubles as the marker calculateBodyPosition searches for to place the cursor
        // inside the body.
        final MethodTemplateContext methodTemplateContext = MethodTemplateContext.newBuilder()
            .setName(params.getName())
            .setArguments(params.getParameters())
            .setReturnType(params.getReturnType())
            .setEnvironmentAnnotations(params.getEnvironmentAnnotations())
            .setScopeAnnotation(params.getVisibilityScopeAnnotationName())
            .setStatic(params.isStatic())
            .setAbstract(params.isTargetModuleContract())
            .setImplementation(false)
            .setIndent(params.getBodyIndent())
            .build();

        String methodTemplate = methodTemplateGenerator.generateMethodTemplate(
            langAlias,
            params.getTargetModule(),
            params.getContainerModuleItem(),
            methodTemplateContext,
            false,
            false
        ).toString();

        // When the module already holds concrete or abstract methods, two separators are prepended
        // so the stub is set off by a blank line; an empty module receives the template unchanged.
        if (!module.getMethods().isEmpty() || !module.getAbstractMethods().isEmpty())
        {
            methodTemplate = NEW_LINE + NEW_LINE + methodTemplate;
        }

        return new TextEdit(calculateInsertionRange(params), methodTemplate);
    }

    /**
     * Yields null for a call used as a statement (no return value), G5Types.OBJ_UNDEF when the
     * context gives no usable type, and otherwise the type set expected where the call's value is
     * used.
     */
    private IG5TypeSetSource calculateReturnType(MethodInvocation<?> methodInvocation)
    {
        // Случай процедуры
        if (isInvokedAsProcedure(methodInvocation))
        {
            return null;
        }
        // Тип по контексту
        EObject container = helper.getNotParameterContainer(methodInvocation);
        TypeInfo typeInfo = null;
        ModuleItem moduleItem = EcoreUtil2.getContainerOfType(methodInvocation,
            ModuleItem.class);
        Module module = moduleItem.getModule();
        String relativePath = ideSupportManager.getRelativePath(module);
        // For c ? F() : 1 the call is a branch, so the ternary's own container is examined
        // instead, letting x = c ? F() : 1 take the type of x; as the condition, the call must be
        // boolean.
        if (container instanceof TernaryOperator)
        {
            if (methodInvocation.eContainingFeature() == ModelPackage.Literals.TERNARY_OPERATOR__CONDITION)
            {
                typeInfo = TypeInfo.T_BOOLEAN;
            }
            else
            {
                container = container.eContainer();
            }
        }
        if (container instanceof DeclareVariableStatement)
        {
            DeclareVariableStatement statement = (DeclareVariableStatement)container;
            // In a variable declaration the declared (bound) type is what the stub must return.
            typeInfo = statement.getBindedType();
        }
        else if (container instanceof AssignExpression)
        {
            AssignExpression statement = (AssignExpression)container;
            // In an assignment the stub returns the type of the left-hand side.
            typeInfo = statement.getLeft().getTypeInfo();
        }
        else if (container instanceof DynamicMethodInvocation)
        {
            DynamicMethodInvocation dynamicMethod = (DynamicMethodInvocation)container;
            // A null result here leaves typeInfo unset, so the code below falls through to
            // G5Types.OBJ_UNDEF.
            final IG5TypeSetSource types = getReturnTypesFromDynamicMethodInvocation(
                dynamicMethod, methodInvocation, relativePath, moduleItem);
            if (types != null)
            {
                return types;
            }
        }
        else if (container instanceof StaticMethodInvocation)
        {
            final StaticMethodInvocation staticMethodInvocation = (StaticMethodInvocation)container;
            final ICompileTimeMetaMethod method = staticMethodInvocation.getMethod();
            // The expected type is that of the matching parameter: in G(1, F()) the index is 1,
            // and G must declare at least two parameters.
            final int index = MethodHelper.getExpressionParameterIndex(staticMethodInvocation.getParams().getParams(), methodInvocation);
            if (method != null && index >= 0 && method.getParametersCount() > index)
            {
                Collection<? extends IG5Type> parameterTypes = IDEBslSupportUtils.resolveTypes((StaticMethodInvocation)container,
                    method.getParameterTypes(index));
                return G5TypeSet.typeSet(parameterTypes);
            }
        }
        else if (container instanceof Conditional || container instanceof WhileStatement)
        {
            // A call used directly as an If or While condition must produce a boolean.
            return G5TypeSet.typeSet(List.of(BooleanG5Type.INSTANCE));
        }
        else if (container instanceof ForToStatement)
        {
            // A call in a For-To header is treated as numeric.
            return G5TypeSet.typeSet(List.of(NumberG5Type.INSTANCE));
        }
        else if (container instanceof ForEachStatement)
        {
            if (typeInfo != null)
            {
                return G5TypeSet.typeSet(typeInfo.getTypes());
            }
            return G5Types.OBJ_UNDEF;
        }
        else if (container instanceof UnaryExpression)
        {
            // Under a unary operator the stub takes the expression's own type.
            typeInfo = ((UnaryExpression)container).getTypeInfo();
        }
        // Error and unknown types are treated as no information, so the stub gets an undefined
        // return type.
        if (typeInfo == null
            || TypeInfo.T_ERROR.equals(typeInfo)
            || TypeInfo.T_UNKNOWN.equals(typeInfo))
        {
            return G5Types.OBJ_UNDEF;
        }
        // Types are resolved against the call site first; if resolution throws, the unresolved
        // types from typeInfo are used as they stand.
        try
        {
            return G5TypeSet.typeSet(
                IDEBslSupportUtils.resolveTypes(methodInvocation, typeInfo.getTypes()));
        }
        catch (NullPointerException | NoSuchElementException e)
        {
            // Типы не удалось разрешить - используются исходные
            return G5TypeSet.typeSet(typeInfo.getTypes());
        }
    }

    /**
     * Looks up a method by name on the meta object of the first type only; when the type list is
     * empty, the meta object is missing, or the name matches zero or several methods, the result
     * is null.
     */
    private Pair<ICompileTimeMetaObject, ICompileTimeMetaMethod> getParentMetaObjectAndMethod(
        String name, Collection<? extends IG5Type> types, String relativePath,
        ModuleItem moduleItem)
    {
        if (types.isEmpty())
        {
            return null;
        }
        // Only the first type of the set is consulted, so for a union type the lookup depends on
        // its iteration order.
        final ICompileTimeMetaObject metaObject = this.ideSupportManager.getIdeBslSupport()
            .getMetaObject(types.iterator().next().getSpec(), relativePath, moduleItem);
        if (metaObject != null)
        {
            final Collection<? extends ICompileTimeMetaMethod> methods =
                metaObject.findPermanentMetaMethod(name);
            // Overloads are not disambiguated: more than one match is treated like no match.
            if (methods.size() == 1)
            {
                return new Pair<>(metaObject, methods.iterator().next());
            }
        }
        return null;
    }

    /**
     * Handles obj.G(F()): determines the type of obj, finds G on it, and returns the type of the
     * parameter at F()'s position, or null when any step fails.
     */
    private IG5TypeSetSource getReturnTypesFromDynamicMethodInvocation(
        DynamicMethodInvocation dynamicMethod, MethodInvocation<?> staticMethod,
        String relativePath, ModuleItem moduleItem)
    {
        final Expression source = dynamicMethod.getSource();
        // A negative index means the call is not among G's arguments (for example it is the source
        // itself), and null is returned.
        final int index = MethodHelper.getExpressionParameterIndex(dynamicMethod.getParams().getParams(), staticMethod);
        if (index >= 0)
        {
            Collection<? extends IG5Type> types = Collections.emptyList();
            // Each kind of source gives its type differently: a variable through its type info, a
            // static call through its declared return types, a chained dynamic call through its
            // type info.
            if (source instanceof VariableAccess)
            {
                final VariableAccess access = (VariableAccess)source;
                if (access.getTypeInfo() != null)
                {
                    types = access.getTypeInfo().getTypes();
                }
            }
            else if (source instanceof StaticMethodInvocation)
            {
                final StaticMethodInvocation access = (StaticMethodInvocation)source;
                final ICompileTimeMetaMethod metaMethod = access.getMethod();
                if (metaMethod != null && metaMethod.hasReturnValue())
                {
                    types = IDEBslSupportUtils.resolveTypes(access, metaMethod.getReturnTypes());
                }
            }
            else if (source instanceof DynamicMethodInvocation)
            {
                final DynamicMethodInvocation sourceDynamicMethod = (DynamicMethodInvocation)source;
                final TypeInfo typeInfo = sourceDynamicMethod.getTypeInfo();
                if (typeInfo != null)
                {
                    types = typeInfo.getTypes();
                }
            }
            // The method is looked up by its English name term.
            final Pair<ICompileTimeMetaObject, ICompileTimeMetaMethod> pair =
                getParentMetaObjectAndMethod(dynamicMethod.getMethod().getNameTerm().en(),
                    types, relativePath, moduleItem);
            if (pair != null)
            {
                final ICompileTimeMetaMethod metaMethod = pair.getSecond();
                // The parameter index must exist on the found method; calling G with more
                // arguments than it declares gives no type.
                if (metaMethod != null && metaMethod.getParametersCount() > index)
                {
                    final Collection<? extends IG5Type> parameterTypes = IDEBslSupportUtils.resolveTypes(dynamicMethod,
                        metaMethod.getParameterTypes(index));
                    return G5TypeSet.typeSet(parameterTypes);
                }
            }
        }
        return null;
    }

    /**
     * A call whose containing feature is a block's statement list stands alone, as in F(1); with
     * nothing consuming its value it is created as a procedure.
     */
    private static boolean isInvokedAsProcedure(MethodInvocation<?> methodInvocation)
    {
        return methodInvocation.eContainingFeature() == ModelPackage.Literals.BLOCK__STATEMENTS;
    }

    private static Position calculateBodyPosition(TextEdit methodInsertionEdit, String bodyIndent)
    {
        final String methodText = methodInsertionEdit.getNewText();
        final Range editRange = methodInsertionEdit.getRange();

        if (methodText.contains(bodyIndent))
        {
            final String textBeforeBody = methodText.substring(0, methodText.indexOf(bodyIndent));
            final long beginHeight = Pattern.compile(System.lineSeparator()).matcher(textBeforeBody).results().count();
            return new Position(
                editRange.getStart().getLine() + (int)beginHeight,
                bodyIndent.length());
        }
        else
        {
            final long methodHeight = Pattern.compile(System.lineSeparator()).matcher(methodText).results().count();
            final int line = editRange.getStart().getLine() + (int)methodHeight;
            final String[] lines = methodText.split(System.lineSeparator());
            final int character = lines[lines.length - 1].length();
            return new Position(line, character);
        }
    }

    /**
     * Holds everything needed to render and place one stub; visibilityScope is null for contract
     * targets and returnType is null for procedures and method references.
     */
    protected static class MethodCreationParams
    {
        private final String name;
        private final VisibilityScope visibilityScope;
        private final List<String> environmentAnnotations;
        private final List<Pair<String, IG5TypeSetSource>> parameters;
        private final IG5TypeSetSource returnType;
        private final String bodyIndent;
        private final Method containerMethod;
        private final Module targetModule;
        private final boolean isTargetModuleContract;
        private final LangAlias langAlias;

        protected MethodCreationParams(
            String name,
            @Nullable VisibilityScope visibilityScope,
            List<String> environmentAnnotations,
            List<Pair<String, IG5TypeSetSource>> parameters,
            @Nullable IG5TypeSetSource returnType,
            String bodyIndent,
            Method containerMethod,
            Module targetModule,
            boolean isTargetModuleContract,
            LangAlias langAlias)
        {
            this.name = name;
            this.visibilityScope = visibilityScope;
            this.environmentAnnotations = environmentAnnotations;
            this.parameters = parameters;
            this.returnType = returnType;
            this.bodyIndent = bodyIndent;
            this.containerMethod = containerMethod;
            this.targetModule = targetModule;
            this.isTargetModuleContract = isTargetModuleContract;
            this.langAlias = langAlias;
        }

        public Module getTargetModule()
        {
            return targetModule;
        }

        protected Method getContainerMethod()
        {
            return containerMethod;
        }

        private String getName()
        {
            return name;
        }

        /**
         * The stub is static exactly when the enclosing method at the call site has the static
         * modifier.
         */
        private boolean isStatic()
        {
            return containerMethod.isHasStaticModifier();
        }

        @Nullable
        private String getVisibilityScopeAnnotationName()
        {
            // The scope name is rendered in the module's language alias, or null when no scope
            // applies.
            return visibilityScope == null ? null : visibilityScope.inLang(langAlias);
        }

        private List<String> getEnvironmentAnnotations()
        {
            return environmentAnnotations;
        }

        private List<Pair<String, IG5TypeSetSource>> getParameters()
        {
            return parameters;
        }

        @Nullable
        private IG5TypeSetSource getReturnType()
        {
            return returnType;
        }

        private String getBodyIndent()
        {
            return bodyIndent;
        }

        /**
         * Resolves the module item around the enclosing method each time, for use as the template
         * generator's context.
         */
        private ModuleItem getContainerModuleItem()
        {
            return EcoreUtil2.getContainerOfType(containerMethod, ModuleItem.class);
        }

        /**
         * The URI still carries the element fragment; createCodeAction trims it before use.
         */
        private URI getTargetModuleUri()
        {
            return targetModule.eResource().getURI();
        }

        private boolean isTargetModuleContract()
        {
            return isTargetModuleContract;
        }

        private LangAlias getLangAlias()
        {
            return langAlias;
        }
    }
}
