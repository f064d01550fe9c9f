/*
 * Quick fix that adds an unresolved name, used inside a method, as a new parameter at the end of
 * that method's parameter list. canApply accepts only a StaticVariableAccess whose type info is
 * T_ERROR, that has no bound variable and that sits inside a Method. createCodeAction then finds
 * an empty range just before the method's closing parenthesis and infers a type from the
 * expression around the reference. It builds one TextEdit holding "name: type", with a leading
 * comma when the method already has parameters. Type inference picks a branch by the class of the
 * nearest non-parameter container, and any branch that yields nothing falls back to the grammar's
 * unknown-type keyword.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.lsp.xbsl.util.MethodHelper;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.BinaryExpression;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/** Действие для создания параметра в сигнатуре метода. */
@Singleton
public final class AddParamToMethodSignatureAction extends AbstractBslCodeActionCreator
		implements ISingleCodeActionCreator {

	private final CodeActionHelper helper;
	private final RangeExtractor rangeExtractor;
	/**
	 * Grammar access supplies the comma keyword, the unknown-type rule and the closing-parenthesis
	 * rule call, so the inserted text and the insertion point follow the grammar rather than fixed
	 * literals.
	 */
	private final BslGrammarAccess grammarAccess;
	private final ITypeSerializer typeSerializer;
	private final IConfigurationManager configurationManager;

	@Inject
	public AddParamToMethodSignatureAction(
			IIdeSupportManager ideSupportManager,
			CodeActionHelper helper,
			RangeExtractor rangeExtractor,
			BslGrammarAccess grammarAccess,
			ITypeSerializer typeSerializer,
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
		return CodeActionKind.QuickFix;
	}

	@Override
	@SuppressWarnings("nls")
	public CodeAction createCodeAction(final CodeActionContext context) {
		// canApply has already checked that the current model is a StaticVariableAccess with an
		// enclosing Method, which the cast and the use of method below rely on; otherwise no
		// action is offered.
		if (!canApply(context)) {
			return null;
		}

		final LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());
		final StaticVariableAccess staticVariable = (StaticVariableAccess)context.getCurrentModel();
		final Method method = EcoreUtil2.getContainerOfType(staticVariable, Method.class);
		// The range is empty and sits at the start of the closing parenthesis, so the edit inserts
		// text without replacing anything.
		final Range parametersEndPosition = getParametersEndPosition(method);

		final String typeSignature = extractType(staticVariable, langAlias);
		// The comma is needed only when parameters already exist: for f(a: T) and an unknown x
		// inferred as S, the edit inserts ", x: S" before ")", giving f(a: T, x: S); for f() it
		// inserts "x: S".
		final String newParamText = getNewParamText(staticVariable.getName(), typeSignature,
				method.getParameters().size() != 0);
		final TextEdit textEdit = new TextEdit(parametersEndPosition, newParamText);

		final String title = IMessages.INSTANCE.add_to_method_parameters(staticVariable.getName(), method.getName());
		return helper.createQuickFix(title, textEdit, helper.getContextUri(context), false);
	}

	@SuppressWarnings("nls")
	private String getNewParamText(final String paramName, final String type, final boolean withComma) {
		// The separator comes from the method rule's comma keyword in the grammar, so it matches
		// what the parser expects between parameters.
		final String commaAlias = grammarAccess.getMethodAccess().getCommaKeyword_5_1_0().getValue();
		final StringBuilder newParamText = new StringBuilder();
		if (withComma) {
			newParamText.append(commaAlias);
			newParamText.append(' ');
		}
		newParamText.append(paramName);
		newParamText.append(": ");
		newParamText.append(type);

		return newParamText.toString();
	}

	@SuppressWarnings("nls")
	@Nullable
	private String extractType(
			final StaticVariableAccess staticVariableAccess,
			final LangAlias langAlias) {
		// The class of this container selects one inference branch below; a container of any other
		// class leaves typeName null and goes straight to the fallback.
		final EObject eContainer = helper.getNotParameterContainer(staticVariableAccess);

		// The module context is built once for every branch, though the assignment and conditional
		// branches do not read it.
		final BslModuleContext moduleContext = new BslModuleContext(
				EcoreUtil2.getContainerOfType(staticVariableAccess, ModuleItem.class),
				EcoreUtil2.getContainerOfType(staticVariableAccess, com.e1c.g5rt.xbsl.language.model.Module.class),
				ideSupportManager, false);

		String typeName = null;
		if (eContainer instanceof AssignExpression) {
			typeName = extractTypeFromAssignExpression(staticVariableAccess, (AssignExpression)eContainer, langAlias);
		} else if (eContainer instanceof StaticMethodInvocation) {
			typeName = extractTypeFromStaticMethodInvocation(staticVariableAccess, (StaticMethodInvocation)eContainer,
					moduleContext, langAlias);
		} else if (eContainer instanceof DynamicMethodInvocation) {
			typeName = extractTypeFromDynamicMethodInvocation(staticVariableAccess,
					(DynamicMethodInvocation)eContainer, moduleContext, langAlias);
		} else if (eContainer instanceof IndexAccess) {
			typeName = extractTypeFromIndexAccess(staticVariableAccess, (IndexAccess)eContainer, moduleContext,
					langAlias);
		} else if (eContainer instanceof BinaryExpression) {
			typeName = extractTypeFromBinaryExpression((BinaryExpression)eContainer, moduleContext, langAlias);
		} else if (eContainer instanceof Conditional) {
			typeName = extractTypeFromConditional(moduleContext, langAlias);
		}

		// Each branch may return null (unresolved callee, unknown source type, no index operator,
		// no operand type) or an empty string. Both cases fall back to the UNKNOWN rule's alias in
		// the file's language, so a failed inference still writes a type keyword.
		if (typeName == null || typeName.isEmpty()) {
			typeName = KeywordReaderUtil.getAlias(grammarAccess.getUNKNOWNRule(), langAlias);
		}

		return typeName;
	}

	@SuppressWarnings("nls")
	private String extractTypeFromAssignExpression(
			final StaticVariableAccess staticVariableAccess,
			final AssignExpression simpleStatement,
			final LangAlias langAlias) {
		// The assignment's left side is tried first; its type is used unless it lists no types, in
		// which case the right side's type is used, provided a right side exists.
		TypeInfo typeInfo = simpleStatement.getLeft().getTypeInfo();
		if (typeInfo.getTypes().isEmpty() && simpleStatement.getRight() != null) {
			typeInfo = simpleStatement.getRight().getTypeInfo();
		}

		// The module info and type provider are looked up by the module's relative path, so
		// formatTypeRefs can print type references as they are seen from this module.
		final String relativePath = ideSupportManager.getRelativePath(staticVariableAccess);
		final ModuleItem moduleItem = EcoreUtil2.getContainerOfType(simpleStatement, ModuleItem.class);
		final IIDEBslSupport.ModuleInfo moduleInfo = ideSupportManager.getIdeBslSupport().getModuleInfo(relativePath,
				moduleItem.getModule());

		return IDEBslSupportUtils.formatTypeRefs(typeInfo.getTypes(), langAlias, moduleInfo,
				ideSupportManager.getIdeBslSupport().getTypeProvider(relativePath, moduleItem));
	}

	@SuppressWarnings("nls")
	private String extractTypeFromStaticMethodInvocation(
			final StaticVariableAccess staticVariableAccess,
			final StaticMethodInvocation staticMethod,
			final BslModuleContext moduleContext,
			final LangAlias langAlias) {
		// The position of the unresolved name among the call's arguments selects which declared
		// parameter's types to use; for g(1, x) the index is 1 and the second parameter's types
		// are used.
		final int index = MethodHelper.getExpressionParameterIndex(staticMethod.getParams().getParams(),
				staticVariableAccess);
		final ICompileTimeMetaMethod method = staticMethod.getMethod();
		// A call whose target method was not resolved gives no parameter types, so the fallback
		// type is used.
		if (method == null) {
			return null;
		}

		final Collection<? extends IG5Type> parameterTypes = IDEBslSupportUtils.resolveTypes(staticMethod,
				method.getParameterTypes(index));
		return typeSerializer.compoundTypeToString(parameterTypes, moduleContext, langAlias);
	}

	@Nullable
	@SuppressWarnings("nls")
	private String extractTypeFromDynamicMethodInvocation(
			final StaticVariableAccess staticVariableAccess,
			final DynamicMethodInvocation dynamicMethod,
			final BslModuleContext moduleContext,
			final LangAlias langAlias) {
		// The receiver's type is reduced to its effective type first; an unknown or error type
		// stops inference, because no meta object could be looked up for it.
		TypeInfo typeInfo = dynamicMethod.getSource().getTypeInfo();
		if (typeInfo != null) {
			typeInfo = IDEBslSupportUtils.getEffectiveType(typeInfo);
		}
		if (typeInfo == null || typeInfo.equals(TypeInfo.T_UNKNOWN) || typeInfo.equals(TypeInfo.T_ERROR)) {
			return null;
		}

		// Only the single type of the receiver is used to find the meta object that declares the
		// called method.
		final ICompileTimeMetaObject metaObject = ideSupportManager.getIdeBslSupport().getMetaObject(
				typeInfo.getSingleType().getSpec(), moduleContext.getModulePath(), moduleContext.getModuleItem());
		if (metaObject == null) {
			return null;
		}

		final int index = MethodHelper.getExpressionParameterIndex(dynamicMethod.getParams().getParams(),
				staticVariableAccess);
		// Candidates are the receiver's permanent methods with the called name and more parameters
		// than the argument index, so a method too short to have a parameter at that position is
		// skipped. The first match's parameter types at that index are serialized, and if nothing
		// matches the result is null.
		return metaObject.getPermanentMetaMethods().stream() //
				.filter(method -> method.getNameTerm().hasValue(dynamicMethod.getName().getName())) //
				.filter(method -> method.getParametersCount() > index) //
				.map(method -> {
					final Collection<? extends IG5Type> parameterTypes = IDEBslSupportUtils.resolveTypes(dynamicMethod,
							method.getParameterTypes(index));
					return typeSerializer.compoundTypeToString(parameterTypes, moduleContext, langAlias);
				}).findFirst().orElse(null);
	}

	@Nullable
	@SuppressWarnings("nls")
	private String extractTypeFromIndexAccess(
			final StaticVariableAccess staticVariableAccess,
			final IndexAccess indexAccess,
			final BslModuleContext moduleContext,
			final LangAlias langAlias) {
		// An unresolved name used as an index key takes the key types of the indexed value's index
		// operator.
		final TypeInfo typeInfo = indexAccess.getSource().getTypeInfo();
		final String modulePath = ideSupportManager.getRelativePath(staticVariableAccess);
		final ModuleItem moduleItem = EcoreUtil2.getContainerOfType(staticVariableAccess, ModuleItem.class);
		final Collection<? extends IG5Type> keyTypes = getIndexAccessTypes(typeInfo, modulePath, moduleItem,
				indexAccess);

		if (!keyTypes.isEmpty()) {
			return typeSerializer.compoundTypeToString(keyTypes, moduleContext, langAlias);
		}

		return null;
	}

	private Collection<? extends IG5Type> getIndexAccessTypes(
			final TypeInfo typeInfo,
			final String modulePath,
			final ModuleItem moduleItem,
			final IndexAccess indexAccess) {
		// The set merges key types from every type of the indexed value, so a key type shared by
		// several of them appears once; types without a meta object or index operator add nothing.
		final Set<IG5Type> types = new HashSet<>();
		for (final IG5Type type : typeInfo.getTypes()) {
			final com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject metaObject = ideSupportManager.getIdeBslSupport()
					.getMetaObject(type.getSpec(), modulePath, moduleItem);
			if (metaObject != null) {
				final IndexOperatorInfo indexOperatorInfo = metaObject.getIndexOperatorInfo();
				if (indexOperatorInfo != null) {
					types.addAll(IDEBslSupportUtils.resolveTypes(indexAccess, indexOperatorInfo.getKeyTypes()));
				}
			}
		}

		return types;
	}

	private String extractTypeFromBinaryExpression(
			final BinaryExpression binaryExpression,
			final BslModuleContext moduleContext,
			final LangAlias langAlias) {
		// The operand types are searched as calculateExpressionTypeInfo describes; null means
		// neither the expression nor any operand had a usable type.
		final TypeInfo typeInfo = calculateExpressionTypeInfo(binaryExpression);
		if (typeInfo == null) {
			return null;
		}
		return typeSerializer.compoundTypeToString(typeInfo.getTypes(), moduleContext, langAlias);
	}

	/**
	 * Возвращает информацию о типах выражения.
	 *
	 * @param expression выражение, для которого рассчитываются типы
	 * @return информация о типах выражения, либо {@code null}, если типы не найдены
	 */
	@Nullable
	private TypeInfo calculateExpressionTypeInfo(final Expression expression) {
		final TypeInfo expressionTypeInfo = getExpressionTypeInfo(expression);
		if (expressionTypeInfo != null) {
			return expressionTypeInfo;
		}
		// The search is depth-first and left operand first. For x + s, where the whole expression
		// and x have no usable type, the type of s is returned; if s is a RichString without
		// usable type info, that is the string type.
		if (expression instanceof BinaryExpression) {
			final TypeInfo leftTypeInfo = calculateExpressionTypeInfo(((BinaryExpression)expression).getLeft());
			if (leftTypeInfo != null) {
				return leftTypeInfo;
			}
			return calculateExpressionTypeInfo(((BinaryExpression)expression).getRight());
		}
		return null;
	}

	@Nullable
	@SuppressWarnings("nls")
	private TypeInfo getExpressionTypeInfo(final Expression expression) {
		// Null and the T_ERROR instance both count as no information, so the unresolved operand
		// itself never supplies a type.
		if (expression.getTypeInfo() != null && expression.getTypeInfo() != TypeInfo.T_ERROR) {
			return expression.getTypeInfo();
		}
		if (expression instanceof RichString) {
			return TypeInfo.typeInfo(StringG5Type.INSTANCE);
		}
		return null;
	}

	private String extractTypeFromConditional(
			final BslModuleContext moduleContext,
			final LangAlias langAlias) {
		// A name found directly under a Conditional is given the boolean type, whatever the rest
		// of the condition holds.
		return typeSerializer.compoundTypeToString(Collections.singleton(BooleanG5Type.INSTANCE), moduleContext,
				langAlias);
	}

	@SuppressWarnings("nls")
	private Range getParametersEndPosition(final Method method) {
		// The method's node tree is searched recursively for the right-bracket terminal of the
		// method rule, and the empty range at its start marks where new parameters are appended.
		final ICompositeNode methodNode = NodeModelUtils.getNode(method);
		final INode rightParenthesisNode = BslModuleHelper.findStatementWordRecursively(methodNode,
				Set.of(grammarAccess.getMethodAccess().getRBRTerminalRuleCall_6()));
		final Range range = rangeExtractor.getNodeRange(rightParenthesisNode);
		return new Range(range.getStart(), range.getStart());
	}

	private boolean canApply(final CodeActionContext context) {
		final EObject currentModel = context.getCurrentModel();
		if (currentModel instanceof final StaticVariableAccess staticVariable) {
			// All three conditions must hold: error type info, compared by identity with T_ERROR,
			// no resolved variable, and an enclosing Method to receive the parameter.
			final boolean isTypeInfoTError = staticVariable.getTypeInfo() == TypeInfo.T_ERROR;
			final boolean isVariableNull = staticVariable.getVariable() == null;
			final boolean isMethodContainerExists = EcoreUtil2.getContainerOfType(staticVariable,
					Method.class) != null;
			return isTypeInfoTError && isVariableNull && isMethodContainerExists;
		}
		return false;
	}

}
