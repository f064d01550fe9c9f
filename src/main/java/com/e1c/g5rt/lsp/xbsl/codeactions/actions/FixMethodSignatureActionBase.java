/*
 * Builds quick fixes for calls whose arguments don't fit the called method's signature, reported
 * as too many parameters or a missing required parameter. For the call site it offers one action
 * that inserts typed stub arguments or deletes surplus ones. For each matching declaration that
 * the subclass locates, it offers one action that changes that declaration's parameter list the
 * opposite way, and subclasses may add actions for abstract methods. Arguments and parameters are
 * paired left to right by type compatibility, and the unpaired ones become insertions or
 * deletions, which are merged and sorted before use. Per-request data travels in one ContextParams
 * object whose MethodParams slot is set for each declaration in turn.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.commons.g5.util.DiagnosticUtils;
import com.e1c.g5rt.lsp.commons.util.UriUtils;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Базовый класс с общей логикой создания CodeAction'ов для ошибок вызова методов по сигнатурам аргументов:
 * {@link DiagnosticCode#TOO_MANY_PARAMS TOO_MANY_PARAMS} и {@link DiagnosticCode#NO_REQUIRED_PARAM NO_REQUIRED_PARAM}.
 */
public abstract class FixMethodSignatureActionBase extends AbstractBslCodeActionCreator {

	/**
	 * Класс, содержащий информацию о специфичных для некоторых методов параметрах,
	 * необходимых для создания CodeAction.
	 */
	protected class ContextParams {

		/**
		 * The request context; its resource URI selects the language alias, and the helper derives
		 * the calling document's URI from it.
		 */
		private final CodeActionContext context;

		private final Diagnostic currentDiagnostic;

		private final MethodInvocation<?> invocation;

		private final ITypesResolver typesResolver;

		private final BslModuleContext moduleContext;

		/**
		 * The declaration currently being fixed. It is null while the call-site action is built
		 * and is replaced for each declaration; getMethodSignature chooses its parameter list by
		 * whether this is set.
		 */
		private MethodParams methodParams;

		/**
		 * The types resolver comes from the invocation, and the module context from the
		 * invocation's nearest enclosing ModuleItem and Module. As an inner class it reads the
		 * outer creator's ideSupportManager, helper and configurationManager.
		 */
		public ContextParams(CodeActionContext context, Diagnostic currentDiagnostic, MethodInvocation<?> invocation) {
			this.context = context;
			this.currentDiagnostic = currentDiagnostic;
			this.invocation = invocation;
			this.typesResolver = ITypesResolver.getTypesResolver(invocation);
			this.moduleContext = new BslModuleContext(EcoreUtil2.getContainerOfType(invocation, ModuleItem.class),
					EcoreUtil2.getContainerOfType(invocation, Module.class), ideSupportManager, false);
		}

		public CodeActionContext getContext() {
			return context;
		}

		public Diagnostic getCurrentDiagnostic() {
			return currentDiagnostic;
		}

		public MethodInvocation<?> getMethodInvocation() {
			return invocation;
		}

		public ITypesResolver getTypesResolver() {
			return typesResolver;
		}

		public BslModuleContext getModuleContext() {
			return moduleContext;
		}

		public MethodParams getMethodParams() {
			return methodParams;
		}

		public void setMethodParams(MethodParams methodParams) {
			this.methodParams = methodParams;
		}

		/**
		 * Причина проблемы - слишком много параметров?
		 *
		 * @return "true" для причины слишком много параметров и "false" для причины нет необходимых параметров
		 */
		public boolean isReasonTooManyParams() {
			// Any code other than TOO_MANY_PARAMS counts as a missing required parameter, which
			// holds because createCodeActions only proceeds for these two codes.
			final DiagnosticCode code = DiagnosticUtils.getDiagnosticCode(currentDiagnostic.getCode());
			return DiagnosticCode.TOO_MANY_PARAMS == code;
		}

		public LangAlias getAlias() {
			// The alias is looked up by the calling document's resource URI and decides the
			// language of generated names and stubs.
			return configurationManager.getLangAlias(context.getResource().getURI());
		}

		public String getCurrentUri() {
			return helper.getContextUri(context);
		}

		/**
		 * Compile-time description of the called method, used by the call-site fixes and by the
		 * signature shown in every action title.
		 */
		public ICompileTimeMetaMethod getTargetMetaMethod() {
			return invocation.getMethod();
		}

	}

	/**
	 * Класс, содержащий информацию о Method и URI файла, в котором он описан.
	 */
	protected static class MethodParams {

		private final Method method;

		/**
		 * URI файла с описанием метода в строковом формате.
		 */
		private final String moduleUri;

		public MethodParams(Method method, String moduleUri) {
			this.method = method;
			this.moduleUri = moduleUri;
		}

		/**
		 * Converts the EMF URI to the string form that the quick-fix helper takes as the document
		 * to edit.
		 */
		public MethodParams(Method method, URI moduleUri) {
			this.method = method;
			this.moduleUri = UriUtils.uriToString(moduleUri);
		}

		public Method getMethod() {
			return method;
		}

		/**
		 * URI файла с описанием метода в строковом формате.
		 *
		 * @return URI файла
		 */
		public String getModuleUri() {
			return moduleUri;
		}

	}

	/**
	 * Base name for generated parameters and arguments that have no usable name; the text is taken
	 * in the alias's language and a 1-based position is appended.
	 */
	private final static Term PARAM_STUB_NAME  = Term.term("Parameter", "Параметр");

	private final CodeActionHelper helper;

	private final RangeExtractor rangeExtractor;

	private final BslGrammarAccess grammarAccess;

	private final ITypeSerializer typeSerializer;

	private final IConfigurationManager configurationManager;

	public FixMethodSignatureActionBase(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
			RangeExtractor rangeExtractor, BslGrammarAccess grammarAccess, ITypeSerializer typeSerializer,
			IConfigurationManager configurationManager) {
		super(ideSupportManager);
		this.helper = helper;
		this.rangeExtractor = rangeExtractor;
		this.grammarAccess = grammarAccess;
		this.typeSerializer = typeSerializer;
		this.configurationManager = configurationManager;
	}

	@Override
	public String getProducedActionKind() {
		// The LSP code action kind for quick fixes.
		return "quickfix";
	}

	@Override
	public List<CodeAction> createCodeActions(CodeActionContext context) {
		// Only diagnostics with one of the two signature codes are handled; if the request point
		// has neither, no actions are offered.
		final Diagnostic currentDiagnostic = helper.getCurrentDiagnostic(context,
				List.of(DiagnosticCode.TOO_MANY_PARAMS, DiagnosticCode.NO_REQUIRED_PARAM));
		if (currentDiagnostic == null) {
			return List.of();
		}

		final MethodInvocation<?> invocation = getMethodInvocation(context);
		// The subclass decides which invocation kind it serves; a call whose target method is
		// unresolved yields nothing, because each action title is built from that method's
		// signature.
		if (!isRelevantInvocationType(invocation) || invocation == null || invocation.getMethod() == null) {
			return List.of();
		}

		final ContextParams params = new ContextParams(context, currentDiagnostic, invocation);
		return collectCodeActions(params);
	}

	/**
	 * Проверяет, относится ли вызов к тому типу, для которого создаётся CodeAction.
	 * 
	 * @param invocation
	 * Вызов, полученный из контекста.
	 * 
	 * @return "true" для подходящего типа вызова и "false" для неподходящего.
	 */
	protected abstract boolean isRelevantInvocationType(MethodInvocation<?> invocation);

	/**
	 * Получает имя метода из вызова.
	 * 
	 * @param invocation
	 * Вызов, полученный из контекста.
	 * 
	 * @return Имя метода.
	 */
	protected abstract String getMethodName(MethodInvocation<?> invocation);

	/**
	 * Ищет Module, в котором определён метод.
	 * 
	 * @param params
	 * Класс, содержащий информацию о специфичных для некоторых методов параметрах, необходимых для создания CodeAction.
	 * 
	 * @return Обнаруженный Module или null, если не был обнаружен.
	 */
	protected abstract Module findTargetModule(ContextParams params);

	/**
	 * Ищет URI Module, в котором определён метод.
	 * 
	 * @param params
	 * Класс, содержащий информацию о специфичных для некоторых методов параметрах, необходимых для создания CodeAction.
	 * 
	 * @return Обнаруженный URI или null, если не был обнаружен.
	 */
	protected abstract String findTargetModuleUri(ContextParams params);

	/**
	 * В некоторых реализациях нужно создать CodeAction для ошибки, применимой к абстрактным методам (например, интерфейсам).
	 * Метод создаёт и добавляет в список такие CodeAction.
	 * 
	 * @param params
	 * Класс, содержащий информацию о специфичных для некоторых методов параметрах, необходимых для создания CodeAction.
	 * 
	 * @return Список CodeAction.
	 */
	protected List<CodeAction> collectCodeActionsForAbstractMethods(ContextParams params) {
		// The default contributes nothing. Subclasses that handle abstract declarations override
		// it and can use the final helpers findTargetMethods with isAbstract set to true and
		// createParamFixAction.
		return List.of();
	}

	/**
	 * Находит подходящие по имени методы в Module.
	 * 
	 * @param params
	 * Класс, содержащий информацию о специфичных для некоторых методов параметрах, необходимых для создания CodeAction.
	 * @param isAbstract
	 * "true", если список будет содержать только абстрактные методы.
	 * 
	 * @return Список подходящих методов.
	 */
	protected final List<Method> findTargetMethods(ContextParams params, boolean isAbstract) {
		final Module module = findTargetModule(params);
		if (module == null) {
			return List.of();
		}

		// Matching uses exact, case-sensitive name equality, so several same-named declarations
		// are all returned, and each later gets its own fix.
		final String methodName = getMethodName(params.getMethodInvocation());
		final List<Method> sourceMethods = isAbstract ? module.getAbstractMethods() : module.getMethods();
		return sourceMethods.stream().filter(m -> m.getName().equals(methodName)).collect(Collectors.toList());
	}

	/**
	 * Создаёт CodeAction, добавляющий недостающие параметры в сигнатуру метода или удаляющий их из неё.
	 * 
	 * @param params
	 * Класс, содержащий информацию о специфичных для некоторых методов параметрах, необходимых для создания CodeAction.
	 * 
	 * @return CodeAction.
	 */
	protected final CodeAction createParamFixAction(ContextParams params) {
		// With too many arguments the declaration gains parameters; with a required one missing it
		// loses parameters, the reverse of the call-site fix.
		return params.isReasonTooManyParams() ? createParamAddingAction(params) : createParamRemovalAction(params);
	}

	private MethodInvocation<?> getMethodInvocation(CodeActionContext context) {
		EObject current = context.getCurrentModel();
		final EReference prefixRef = ModelPackage.Literals.METHOD_INVOCATION__PREFIX;
		// The request point may be the method's name or the invocation's prefix, both held
		// directly by the invocation, so one step up reaches it; a DynamicVariableAccess reached
		// here is climbed one more level, and anything that is still not an invocation gives null.
		if (current instanceof FeatureName || current.eContainmentFeature() == prefixRef) {
			current = current.eContainer();
		}
		if (current instanceof DynamicVariableAccess) {
			current = current.eContainer();
		}
		return current instanceof MethodInvocation<?> ? (MethodInvocation<?>) current : null;
	}

	private List<CodeAction> collectCodeActions(ContextParams params) {
		final List<CodeAction> codeActions = new ArrayList<>();

		// The call-site action is built before any setMethodParams call, so MethodParams is still
		// null and its title shows the meta-method signature rather than a declaration's.
		final List<Method> definedMethods = findTargetMethods(params, false);
		final String targetModuleUri = findTargetModuleUri(params);

		// добавляем или удаляем аргументы в вызове
		codeActions.add(params.isReasonTooManyParams() ?
				createArgRemovalAction(params) :
				createArgAddingAction(params));

		// добавляем или удаляем параметры в каждом из найденных объявлений метода
		if (targetModuleUri != null) {
			// Without a module URI the declaration edits would have no target document, so
			// declaration fixes are skipped. The shared params object is mutated on each pass, so
			// each action is fully built before the next setMethodParams.
			for (Method method : definedMethods) {
				params.setMethodParams(new MethodParams(method, targetModuleUri));
				codeActions.add(createParamFixAction(params));
			}
		}

		// если необходимо, создаём CodeAction для абстрактных методов
		codeActions.addAll(collectCodeActionsForAbstractMethods(params));

		// Builders return null when the arguments cannot be paired with the signature; such
		// entries are dropped here.
		return codeActions.stream()
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
	}

	private CodeAction createArgAddingAction(ContextParams params) {
		final MethodInvocation<?> methodInvocation = params.getMethodInvocation();
		final ICompileTimeMetaMethod targetMethod = params.getTargetMetaMethod();
		final Diagnostic currentDiagnostic = params.getCurrentDiagnostic();
		final String uri = params.getCurrentUri();

		final String newTitle = IMessages.INSTANCE.add_parameters_to_match(getMethodSignature(params));

		// простое добавление
		if (methodInvocation.getParams().size() == 0 && targetMethod.getParametersCount() > 0) {
			// A call with no arguments has its whole argument list replaced by one stub per
			// parameter.
			return helper.createQuickFix(newTitle, createArgInsert(params), currentDiagnostic, uri,
					false);
		}

		// добавить недостающие аргументы
		final List<TextEdit> textEdits = createArgInsertBundle(params);
		// Null means some argument fitted no parameter in order, so inserting arguments alone
		// cannot fix the call, and no action is offered.
		if (textEdits == null) {
			return null;
		}
		return helper.createQuickFix(newTitle, textEdits, currentDiagnostic, uri, false);
	}

	private CodeAction createArgRemovalAction(ContextParams params) {
		final MethodInvocation<?> methodInvocation = params.getMethodInvocation();
		final ICompileTimeMetaMethod targetMethod = params.getTargetMetaMethod();
		final Diagnostic currentDiagnostic = params.getCurrentDiagnostic();
		final String uri = params.getCurrentUri();

		final String newTitle = IMessages.INSTANCE.remove_parameters_to_match(getMethodSignature(params));

		// простое удаление
		if (targetMethod.getParametersCount() == 0 && methodInvocation.getParams().size() > 0) {
			// When the target takes no parameters, every argument is cut in a single edit.
			return helper.createQuickFix(newTitle, createArgRemoval(params), currentDiagnostic, uri,
					false);
		}

		// удалить лишние аргументы
		final List<TextEdit> textEdits = createArgRemovalBundle(params);
		return helper.createQuickFix(newTitle, textEdits, currentDiagnostic, uri, false);
	}

	private CodeAction createParamAddingAction(ContextParams params) {
		final MethodInvocation<?> methodInvocation = params.getMethodInvocation();
		final Method method = params.getMethodParams().getMethod();
		final Diagnostic currentDiagnostic = params.getCurrentDiagnostic();
		// These edits go to the declaration's document, not the calling one.
		final String uri = params.getMethodParams().getModuleUri();

		// простое добавление
		if (methodInvocation.getParams().size() > 0 && method.getParameters().size() == 0) {
			// When the declaration has no parameters, every argument becomes a new parameter after
			// the LBR token, named as getParameterName derives it.
			final String newTitle = IMessages.INSTANCE.change_method_add_parameters(getMethodSignature(params),
					getParamNameString(params, false));
			return helper.createQuickFix(newTitle, createParamInsert(params), currentDiagnostic, uri, false);
		}

		// добавить новые параметры
		final Pair<List<TextEdit>, String> result = createParamInsertBundle(params);
		final List<TextEdit> textEdits = result.getFirst();
		final String paramNames = result.getSecond();
		final String newTitle = IMessages.INSTANCE.change_method_add_parameters(getMethodSignature(params), paramNames);

		return helper.createQuickFix(newTitle, textEdits, currentDiagnostic, uri, false);
	}

	private CodeAction createParamRemovalAction(ContextParams params) {
		final MethodInvocation<?> methodInvocation = params.getMethodInvocation();
		final Method method = params.getMethodParams().getMethod();
		final Diagnostic currentDiagnostic = params.getCurrentDiagnostic();
		final String uri = params.getMethodParams().getModuleUri();

		// простое удаление
		if (methodInvocation.getParams().size() == 0 && method.getParameters().size() > 0) {
			// A call without arguments empties the whole parameter list, and the title lists every
			// parameter name.
			final String newTitle = IMessages.INSTANCE.change_method_remove_parameters(getMethodSignature(params),
					method.getParameters().stream().map(VariableDeclaration::getName).collect(Collectors.joining(", ")));
			return helper.createQuickFix(newTitle, createParamRemoval(params), currentDiagnostic, uri, false);
		}

		// удалить параметры
		final Pair<List<TextEdit>, String> result = createParamRemovalBundle(params);
		// Null when some argument matched no remaining parameter, so removing parameters cannot
		// make the declaration fit.
		if (result == null) {
			return null;
		}
		final List<TextEdit> textEdits = result.getFirst();
		final String paramNames = result.getSecond();
		final String newTitle = IMessages.INSTANCE.change_method_remove_parameters(getMethodSignature(params),
				paramNames);

		return helper.createQuickFix(newTitle, textEdits, currentDiagnostic, uri, false);
	}

	private TextEdit createArgInsert(ContextParams params) {
		final MethodInvocation<?> methodInvocation = params.getMethodInvocation();
		final ICompileTimeMetaMethod method = params.getTargetMetaMethod();
		final LangAlias alias = params.getAlias();

		final StringBuilder sb = new StringBuilder();
		// Each stub is built from the parameter's types resolved against the call site, and stubs
		// are joined by ", ", so a two-parameter method yields two stubs with one comma between
		// them.
		for (int i = 0; i < method.getParametersCount(); i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(BslModuleHelper.createStubForValueWithCompoundType(
					IDEBslSupportUtils.resolveTypes(methodInvocation,
							method.getParameterTypes(i)),
					alias));
		}

		// The edit replaces the range of the whole argument container, which is empty in the only
		// caller's case.
		return new TextEdit(rangeExtractor.getEObjectRange(methodInvocation.getParams()), sb.toString());
	}

	private TextEdit createArgRemoval(ContextParams params) {
		final ParamsContainer callParams = params.getMethodInvocation().getParams();

		// Deletes from the start of the first argument to the end of the last, so the separators
		// go too; the caller reaches this only with at least one argument.
		final Position startPos = rangeExtractor.getEObjectStartRange(callParams.get(0)).getStart();
		final Position endPos = rangeExtractor.getEObjectEndRange(callParams.get(callParams.size() - 1)).getEnd();
		return new TextEdit(new Range(startPos, endPos), "");
	}

	private TextEdit createParamInsert(ContextParams params) {
		// Starts from the declaration's node and searches its subtree for the first node produced
		// by the rule that the Method rule calls as LBR; new parameters go right after it. If no
		// such node is found, the end of the whole method node is used.
		INode lbrNode = NodeModelUtils.getNode(params.getMethodParams().getMethod());
		for (INode node : lbrNode.getAsTreeIterable()) {
			if (node.getGrammarElement() instanceof RuleCall
					&& grammarAccess.getMethodAccess().getLBRTerminalRuleCall_4().getRule()
							.equals(((RuleCall) node.getGrammarElement()).getRule())) {
				lbrNode = node;
				break;
			}
		}
		final Position insertPos = rangeExtractor.getNodeRange(lbrNode).getEnd();
		// The inserted text is each argument's name and type, joined by commas.
		return new TextEdit(new Range(insertPos, insertPos), getParamNameString(params, true));
	}

	private TextEdit createParamRemoval(ContextParams params) {
		final EList<Parameter> methodParams = params.getMethodParams().getMethod().getParameters();

		// Same span logic as createArgRemoval, applied to the declared parameters; the caller
		// guarantees at least one.
		final Position startPos = rangeExtractor.getEObjectStartRange(methodParams.get(0)).getStart();
		final Position endPos = rangeExtractor.getEObjectEndRange(methodParams.get(methodParams.size() - 1)).getEnd();
		return new TextEdit(new Range(startPos, endPos), "");
	}

	private List<TextEdit> createArgInsertBundle(ContextParams params) {
		final MethodInvocation<?> methodInvocation = params.getMethodInvocation();

		final ITypesResolver typesResolver = params.getTypesResolver();
		final ICompileTimeMetaMethod targetMethod = params.getTargetMetaMethod();
		final LangAlias alias = params.getAlias();

		final List<TextEdit> textEdits = new ArrayList<>();
		// j indexes call arguments and i the target's parameters. An argument whose types fit the
		// current parameter consumes both; otherwise a stub for the parameter is inserted before
		// argument j, or after the last argument once all are consumed. Example: with parameters
		// (number, string, boolean) and the call (1, true), 1 pairs with the number, a string stub
		// goes before true, and true pairs with the boolean.
		int j = 0;
		for (int i = 0; i < targetMethod.getParametersCount(); i++) {
			if (j < methodInvocation.getParams().size()) {
				final G5TypeSet methodParamTypes = G5TypeSet.typeSet(typesResolver
						.resolveTypes(targetMethod.getParameterTypes(i), targetMethod));
				final G5TypeSet invocationParamTypes =
						methodInvocation.getParams().get(j).getValue().getTypeInfo().getTypes();
				if (IG5Type.canHoldValue(methodParamTypes, invocationParamTypes)) {
					j++;
					continue;
				}

			}

			// When j equals the argument count, the call has at least one argument, because an
			// empty call took the simple path, so index j - 1 is valid.
			if (j == methodInvocation.getParams().size()) {
				final Range range =
						rangeExtractor.getEObjectEndRange(methodInvocation.getParams().get(j - 1));
				// Appending after the last argument needs a leading comma; the else branch puts
				// the comma after the stub because the stub precedes an existing argument.
				textEdits.add(new TextEdit(range, ", " + BslModuleHelper.createStubForValueWithCompoundType(
						IDEBslSupportUtils.resolveTypes(methodInvocation,
								targetMethod.getParameterTypes(i)),
						alias)));
			} else {
				final Range range =
						rangeExtractor.getEObjectStartRange(methodInvocation.getParams().get(j));
				textEdits.add(new TextEdit(range,
						BslModuleHelper.createStubForValueWithCompoundType(
								IDEBslSupportUtils.resolveTypes(methodInvocation,
										targetMethod.getParameterTypes(i)),
								alias)
								+ ", "));
			}
		}
		// Leftover arguments fitted none of the remaining parameters in order.
		if (j != methodInvocation.getParams().size()) {
			return null;
		}

		// Stubs inserted before the same argument share one range and are concatenated in order by
		// mergeInserts.
		return mergeInserts(textEdits);
	}

	private List<TextEdit> createArgRemovalBundle(ContextParams params) {
		final MethodInvocation<?> methodInvocation = params.getMethodInvocation();
		final ITypesResolver typesResolver = params.getTypesResolver();
		final ICompileTimeMetaMethod targetMethod = params.getTargetMetaMethod();

		final List<TextEdit> textEdits = new ArrayList<>();
		// j indexes the target's parameters while i walks the arguments; fitting arguments are
		// kept and the others are deleted. isCommaRemoved marks that a deletion took only the
		// argument's own range, so the separator after it still has to go.
		int j = 0;
		boolean isCommaRemoved = false;
		final List<NamedParam> callParams = methodInvocation.getParams().getParams();
		for (int i = 0; i < callParams.size(); i++) {
			final NamedParam callParam = callParams.get(i);
			if (j < targetMethod.getParametersCount()) {
				final G5TypeSet methodParamTypes = G5TypeSet.typeSet(typesResolver
						.resolveTypes(targetMethod.getParameterTypes(j), targetMethod));
				if (IG5Type.canHoldValue(methodParamTypes, callParam.getValue().getTypeInfo().getTypes())) {
					if (isCommaRemoved) {
						final Position start = rangeExtractor.getEObjectRange(callParam).getStart();
						// Extends the pending deletion to the start of this kept argument,
						// swallowing the separator. For f(a, b) with one parameter fitting b, a is
						// deleted alone, and then the edit grows to cover "a, ".
						textEdits.get(textEdits.size() - 1).getRange().setEnd(start);
						isCommaRemoved = false;
					}
					j++;
					continue;
				}
			}

			// The first or only argument has no comma before it, so only its own range is deleted
			// and the separator is left to the next kept argument.
			if (callParams.size() == 1 || i == 0) {
				final Range range = rangeExtractor.getEObjectRange(callParam);
				textEdits.add(new TextEdit(range, ""));
				isCommaRemoved = true;
			} else {
				// Later arguments are deleted from the previous argument's end range to this one's
				// end range, taking the comma that precedes this argument.
				final Position startPos = rangeExtractor.getEObjectEndRange(callParams.get(i - 1)).getStart();
				final Position endPos = rangeExtractor.getEObjectEndRange(callParam).getStart();
				textEdits.add(new TextEdit(new Range(startPos, endPos), ""));
			}
		}

		// Deletions that touch end to start are joined into one edit.
		return mergeRemovals(textEdits);
	}

	private Pair<List<TextEdit>, String> createParamInsertBundle(ContextParams params) {
		final MethodInvocation<?> methodInvocation = params.getMethodInvocation();
		final Method method = params.getMethodParams().getMethod();
		final LangAlias alias = params.getAlias();

		final List<TextEdit> textEdits = new ArrayList<>();
		final List<String> addedParamNames = new ArrayList<>();
		// Mirrors createArgInsertBundle with the roles swapped. i walks call arguments and j the
		// declaration's parameters; an argument that fits parameter j is paired, and any other
		// becomes a new parameter inserted before parameter j or after the last one.
		int j = 0;

		for (int i = 0; i < methodInvocation.getParams().size(); i++) {
			if (j < method.getParameters().size()) {
				final G5TypeSet methodParamTypes = method.getParameters().get(j).getTypeInfo().getTypes();
				final G5TypeSet callParamTypes =
						methodInvocation.getParams().get(i).getValue().getTypeInfo().getTypes();
				if (IG5Type.canHoldValue(methodParamTypes, callParamTypes)) {
					j++;
					continue;
				}
			}

			// The declaration has at least one parameter here, because the parameter-less case
			// took the simple path, so j - 1 is valid.
			if (j == method.getParameters().size()) {
				final Range range = rangeExtractor.getEObjectEndRange(method.getParameters().get(j - 1));
				textEdits.add(new TextEdit(range,
						", " + getParameterSignature(methodInvocation.getParams().get(i), i, params)));
				// The title names each added parameter by the stub base and the argument's 1-based
				// position, so the third argument gets suffix 3.
				addedParamNames.add(PARAM_STUB_NAME.inLang(alias) + (i + 1));
			} else {
				final Range range = rangeExtractor.getEObjectStartRange(method.getParameters().get(j));
				textEdits.add(new TextEdit(range,
						getParameterSignature(methodInvocation.getParams().get(i), i, params) + ", "));
				addedParamNames.add(PARAM_STUB_NAME.inLang(alias) + (i + 1));
			}
		}

		// Unlike the other bundles, this never returns null, since every unpaired argument can
		// become a parameter.
		return new Pair<>(mergeInserts(textEdits), String.join(", ", addedParamNames));
	}

	private Pair<List<TextEdit>, String> createParamRemovalBundle(ContextParams params) {
		final MethodInvocation<?> methodInvocation = params.getMethodInvocation();
		final Method method = params.getMethodParams().getMethod();

		final List<TextEdit> textEdits = new ArrayList<>();
		final List<String> removedParamNames = new ArrayList<>();
		// i walks declared parameters and j the call's arguments. A parameter fitted by the next
		// argument is kept; the others are deleted and their names collected for the title.
		int j = 0;

		final EList<Parameter> methodParams = method.getParameters();
		for (int i = 0; i < methodParams.size(); i++) {
			final Parameter methodParam = methodParams.get(i);

			if (j < methodInvocation.getParams().size()) {
				final G5TypeSet methodParamTypes = methodParam.getTypeInfo().getTypes();
				final G5TypeSet callParamTypes =
						methodInvocation.getParams().get(j).getValue().getTypeInfo().getTypes();
				if (IG5Type.canHoldValue(methodParamTypes, callParamTypes)) {
					j++;
					continue;
				}
			}

			// A sole parameter is deleted alone, leaving an empty parameter list.
			if (methodParams.size() == 1) {
				final Range range = rangeExtractor.getEObjectRange(methodParam);
				textEdits.add(new TextEdit(range, ""));
			} else if (j == methodInvocation.getParams().size() || i == methodParams.size() - 1) {
				// When no arguments remain or this is the last parameter, the deletion runs from
				// the previous parameter's end to this one's end, taking the preceding comma; i is
				// at least 1 here because the sole-parameter and empty-call cases are handled
				// earlier.
				final Position startPos =
						rangeExtractor.getEObjectEndRange(methodParams.get(i - 1)).getStart();
				final Position endPos = rangeExtractor.getEObjectEndRange(methodParam).getStart();
				textEdits.add(new TextEdit(new Range(startPos, endPos), ""));
			} else {
				// Otherwise the deletion runs from this parameter's start to the next one's start,
				// taking the following comma.
				final Position startPos =
						rangeExtractor.getEObjectStartRange(methodParam).getStart();
				final Position endPos =
						rangeExtractor.getEObjectStartRange(methodParams.get(i + 1)).getStart();
				textEdits.add(new TextEdit(new Range(startPos, endPos), ""));
			}

			removedParamNames.add(methodParam.getName());
		}
		// Some argument matched no remaining parameter, so deleting parameters cannot fix the
		// declaration.
		if (j != methodInvocation.getParams().size()) {
			return null;
		}

		return new Pair<>(mergeRemovals(textEdits), String.join(", ", removedParamNames));
	}

	private List<TextEdit> mergeInserts(List<TextEdit> textEdits) {
		// Groups insertions by equal range and concatenates their texts in the order they were
		// produced, then sorts the result by start line and then column.
		final Map<Range, String> rangedStrings = new HashMap<>();
		for (TextEdit textEdit : textEdits) {
			final String string = rangedStrings.get(textEdit.getRange());
			if (string == null) {
				rangedStrings.put(textEdit.getRange(), textEdit.getNewText());
			} else {
				rangedStrings.put(textEdit.getRange(), string + textEdit.getNewText());
			}
		}

		return rangedStrings.entrySet().stream()
				.map(entry -> new TextEdit(entry.getKey(), entry.getValue()))
				.sorted((te1, te2) -> {
					if (te1.getRange().getStart().getLine() != te2.getRange().getStart().getLine()) {
						return te1.getRange().getStart().getLine() - te2.getRange().getStart().getLine();
					} else {
						return te1.getRange().getStart().getCharacter() -
								te2.getRange().getStart().getCharacter();
					}
				})
				.collect(Collectors.toList());
	}

	private List<TextEdit> mergeRemovals(List<TextEdit> textEdits) {
		// An empty list is returned as is, which also keeps the get(0) below valid.
		if (textEdits.isEmpty()) {
			return textEdits;
		}

		// Sorts deletions by start and folds each one that starts exactly where the previous one
		// ends into it by extending that edit's range, which mutates the given edits. For example,
		// ranges 1:5-1:8 and 1:8-1:11 become 1:5-1:11.
		final List<TextEdit> sorted = textEdits.stream()
				.sorted((te1, te2) -> {
					if (te1.getRange().getStart().getLine() != te2.getRange().getStart().getLine()) {
						return te1.getRange().getStart().getLine() - te2.getRange().getStart().getLine();
					} else {
						return te1.getRange().getStart().getCharacter() -
								te2.getRange().getStart().getCharacter();
					}
				})
				.collect(Collectors.toList());

		final List<TextEdit> result = new ArrayList<>(sorted.size());
		result.add(sorted.get(0));
		for (int i = 1; i < sorted.size(); i++) {
			final TextEdit curr = sorted.get(i);
			final TextEdit last = result.get(result.size()-1);
			if (curr.getRange().getStart().equals(last.getRange().getEnd())) {
				last.getRange().setEnd(curr.getRange().getEnd());
			} else {
				result.add(curr);
			}
		}

		return result;
	}

	private String getMethodSignature(ContextParams params) {
		final ICompileTimeMetaMethod method = params.getTargetMetaMethod();
		final LangAlias alias = params.getAlias();

		// IGcCtMetaMethod instances take their name from the qualified names in the alias's
		// language; other methods take it from their name term.
		String methodName = null;
		if (method instanceof IGcCtMetaMethod) {
			methodName = ((IGcCtMetaMethod) method).getQNames().getName(alias);
		} else {
			methodName = method.getNameTerm().inLang(alias);
		}

		final StringBuilder sb = new StringBuilder(methodName);
		sb.append('(');
		// Null MethodParams means the call-site action is being titled, so the resolved
		// meta-method parameters are shown; otherwise the declaration's own parameters are shown.
		if (params.getMethodParams() == null) {
			sb.append(getMetaMethodParamString(params));
		} else {
			sb.append(getParamString(params));
		}
		sb.append(')');

		return sb.toString();
	}

	/**
	 * Lists the declaration's parameters as "name: type", joined by commas, with types serialized
	 * in the calling module's context.
	 */
	private String getParamString(ContextParams params) {
		final Method method = params.getMethodParams().getMethod();
		final EList<Parameter> methodParams = method.getParameters();
		final BslModuleContext moduleContext = params.getModuleContext();
		final LangAlias alias = params.getAlias();

		final StringBuilder sb = new StringBuilder();
		G5TypeSet paramTypes;
		for (int i = 0; i < methodParams.size(); i++) {
			paramTypes = methodParams.get(i).getTypeInfo().getTypes();
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(methodParams.get(i).getName());
			sb.append(": ");
			sb.append(typeSerializer.compoundTypeToString(paramTypes, moduleContext, alias));
		}

		return sb.toString();
	}

	/**
	 * Same format for the compile-time method, with each parameter's types resolved against the
	 * method first.
	 */
	private String getMetaMethodParamString(ContextParams params) {
		final ITypesResolver typesResolver = params.getTypesResolver();
		final BslModuleContext moduleContext = params.getModuleContext();
		final ICompileTimeMetaMethod method = params.getTargetMetaMethod();
		final LangAlias alias = params.getAlias();

		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < method.getParametersCount(); i++) {
			if (i > 0) {
				sb.append(", ");
			}

			sb.append(method.getParameterName(i, alias));
			sb.append(": ");
			sb.append(typeSerializer.compoundTypeToString(
					typesResolver.resolveTypes(method.getParameterTypes(i), method),
					moduleContext, alias));
		}

		return sb.toString();
	}

	/**
	 * isSignature selects "name: type" pairs for inserted declaration text, or bare names for an
	 * action title.
	 */
	private String getParamNameString(ContextParams params, boolean isSignature) {
		final List<NamedParam> cellParams = params.getMethodInvocation().getParams().getParams();

		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < cellParams.size(); i++) {
			if (i > 0) {
				sb.append(", ");
			}

			sb.append(isSignature ? getParameterSignature(cellParams.get(i), i, params)
					: getParameterName(cellParams.get(i), i, params));
		}

		return sb.toString();
	}

	/**
	 * The type text comes from the argument expression's inferred types.
	 */
	private String getParameterSignature(NamedParam param, int index, ContextParams params) {
		final BslModuleContext context = params.getModuleContext();
		final LangAlias alias = params.getAlias();

		return getParameterName(param, index, params) + ": " +
				typeSerializer.compoundTypeToString(param.getValue().getTypeInfo().getTypes(), context, alias);
	}

	/**
	 * Names a new parameter after the argument: a variable's name, or the name taken from a method
	 * invocation, with its first letter upper-cased, so an argument named count gives Count. Any
	 * other expression, such as a literal at index 1, gets the stub base plus 2.
	 */
	private String getParameterName(NamedParam namedParam, int index, ContextParams params) {
		final Expression expression = namedParam.getValue();
		if (expression instanceof StaticVariableAccess) {
			return capitalizeFirstLetter(((StaticVariableAccess) expression).getName());
		} else if (expression instanceof DynamicVariableAccess) {
			return capitalizeFirstLetter(((DynamicVariableAccess) expression).getName().getName());
		} else if (expression instanceof StaticMethodInvocation) {
			return capitalizeFirstLetter(((StaticMethodInvocation) expression).getPrefix().getName());
		} else if (expression instanceof DynamicMethodInvocation) {
			return capitalizeFirstLetter(((DynamicMethodInvocation) expression).getName().getName());
		} else {
			return PARAM_STUB_NAME.inLang(params.getAlias()) + (index + 1);
		}
	}

	private String capitalizeFirstLetter(String str) {
		// Only the first character is upper-cased and the rest is kept; an empty string makes
		// charAt throw.
		return Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}

}
