/*
 * Offers a quick fix that declares an unresolved identifier by inserting a declaration before the
 * statement that contains it. createCodeAction first checks canApply, then either infers a type
 * from the surrounding assignment, method call or index access (createVariableForArgument) or
 * handles an identifier on the right of an assignment, falling back to the bare keyword
 * (createVarQuickFix). Both paths build their prefix with createNewVariableText. The protected
 * hooks let subclasses change the keyword rule, title, insertion point, trailing line breaks,
 * keyword-only fallback and annotation copying.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.lsp.xbsl.util.MethodHelper;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Предоставляет для определённых выражений действие "Создать локальную переменную"
 */
@Singleton
public class CreateVariableAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator
{
	/**
	 * Supplies the grammar rules whose language alias gives the declaration keyword and the
	 * unknown-type name.
	 */
	protected final BslGrammarAccess grammarAccess;
	private final CodeActionHelper helper;
	private final ITypeSerializer typeSerializer;
	/**
	 * Used only when supportsAnnotations returns true, which it does not in this class.
	 */
	private final NewModuleItemAnnotationCopier moduleItemAnnotationCopier;
	/**
	 * Resolves the language alias of each resource, which selects the spelling of keywords and
	 * types in the inserted text.
	 */
	private final IConfigurationManager configurationManager;

	@Inject
	public CreateVariableAction(IIdeSupportManager ideSupportManager, BslGrammarAccess grammarAccess,
			CodeActionHelper helper, ITypeSerializer typeSerializer,
			NewModuleItemAnnotationCopier moduleItemAnnotationCopier, IConfigurationManager configurationManager)
	{
		super(ideSupportManager);
		this.grammarAccess = grammarAccess;
		this.helper = helper;
		this.typeSerializer = typeSerializer;
		this.moduleItemAnnotationCopier = moduleItemAnnotationCopier;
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
		// Stays null when canApply rejects the context, so no action is offered.
		CodeAction codeAction = null;
		if (canApply(context))
		{
			LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());

			// Identifiers nested inside an expression get a type-inferring declaration. Direct
			// block statements and assignment operands take the simpler path.
			if (needToCreateVariableForArgument(context))
			{
				codeAction = createVariableForArgument(context, langAlias);
			}
			else
			{
				codeAction = createVarQuickFix(context, langAlias);
			}
		}
		return codeAction;
	}

	/**
	 * Hook: the rule's alias in the current language becomes the keyword at the start of the
	 * inserted declaration.
	 */
	protected AbstractRule getDeclareRule()
	{
		return grammarAccess.getVARRule();
	}

	protected String getActionTitle()
	{
		return IMessages.INSTANCE.create_local_variable();
	}

	/**
	 * The whole enclosing statement is the insertion target so the declaration lands on its own
	 * line above it. An object outside any statement is used directly. Callers skip the edit when
	 * an override returns null.
	 */
	protected @Nullable EObject getObjectToInsertBefore(EObject varObject)
	{
		EObject statement = AstUtil.getContainerStatement(varObject);
		return statement != null ? statement : varObject;
	}

	/**
	 * Each count adds one line separator plus the target's indentation after the declaration,
	 * keeping the original statement aligned.
	 */
	protected int getAfterDeclareNewLinesCount()
	{
		return 1;
	}

	/**
	 * When true, createVarQuickFix can fall back to inserting just the keyword and a space in
	 * front of the statement.
	 */
	protected boolean canOnlyAddDeclareKeyword()
	{
		return true;
	}

	protected boolean supportsAnnotations()
	{
		return false;
	}

	/**
	 * Accepts two shapes: an assignment with both operands missing, or a variable reference whose
	 * variable did not resolve and which sits inside a statement.
	 */
	private boolean canApply(CodeActionContext context)
	{
		EObject currentModel = context.getCurrentModel();
		if (currentModel instanceof AssignExpression)
		{
			AssignExpression simpleStatement = (AssignExpression) currentModel;
			if (simpleStatement.getLeft() == null && simpleStatement.getRight() == null)
			{
				return true;
			}
		}
		if (currentModel instanceof StaticVariableAccess)
		{
			StaticVariableAccess staticVariable = (StaticVariableAccess) currentModel;
			// Requiring a container statement guarantees getObjectToInsertBefore can find a
			// statement to insert above.
			return staticVariable.getVariable() == null && AstUtil.getContainerStatement(staticVariable) != null;
		}
		return false;
	}

	/**
	 * True when the element is neither a direct statement of a block nor an immediate child of an
	 * assignment, e.g. a call argument or an index key.
	 */
	private boolean needToCreateVariableForArgument(CodeActionContext context)
	{

		return (context.getCurrentModel().eContainingFeature() != ModelPackage.Literals.BLOCK__STATEMENTS)
				&& !(context.getCurrentModel().eContainer() instanceof AssignExpression);
	}

	private CodeAction createVariableForArgument(CodeActionContext context, LangAlias langAlias)
	{
		var staticVariable = (StaticVariableAccess) context.getCurrentModel();
		final String variableName = staticVariable.getName();
		final BslModuleContext moduleContext = new BslModuleContext(
				EcoreUtil2.getContainerOfType(staticVariable, ModuleItem.class),
				EcoreUtil2.getContainerOfType(staticVariable, com.e1c.g5rt.xbsl.language.model.Module.class),
				ideSupportManager,
				false);

		// Проверяем тип аргумента
		String typeName = ": " + KeywordReaderUtil.getAlias(grammarAccess.getUNKNOWNRule(), langAlias);

		// Отрабатываем сценарий, что аргумент - слагаемое присваивания
		EObject container = helper.getNotParameterContainer(staticVariable);
		// The container skips parameter wrappers. Each matching branch below overwrites the
		// default unknown-type annotation, so the declaration always carries a type.
		if (container instanceof AssignExpression)
		{
			var expr = (AssignExpression) container;
			// The identifier is an operand on the right, so the left side's inferred types become
			// the declared type.
			if (expr.getLeft().getTypeInfo() != null)
				typeName = ": " + typeSerializer.compoundTypeToString(
						expr.getLeft().getTypeInfo().getTypes(),
						moduleContext,
						langAlias);
		}

		// Отрабатываем сценарий, что аргумент - аргумент статического вызова метода
		if (container instanceof StaticMethodInvocation)
		{
			var staticMethod = (StaticMethodInvocation) container;
			// The argument's position selects the parameter. For the third argument (index 2) the
			// method must declare at least three parameters, otherwise the unknown type stays.
			int index = MethodHelper.getExpressionParameterIndex(staticMethod.getParams().getParams(), staticVariable);
			ICompileTimeMetaMethod method = staticMethod.getMethod();
			if (method != null && method.getParametersCount() > index)
			{
				Collection<? extends IG5Type> parameterTypes =
						IDEBslSupportUtils.resolveTypes(staticMethod, method.getParameterTypes(index));
				typeName = ": " + typeSerializer.compoundTypeToString(parameterTypes, moduleContext, langAlias);
			}
		}

		// Отрабатываем сценарий, что аргумент - аргумент динамического вызова метода
		if (container instanceof DynamicMethodInvocation)
		{
			var dynamicMethod = (DynamicMethodInvocation) container;
			int index = MethodHelper.getExpressionParameterIndex(dynamicMethod.getParams().getParams(), staticVariable);
			// The receiver's effective type is looked up as a meta object. Unknown or error types
			// skip the lookup and keep the default.
			TypeInfo typeInfo = dynamicMethod.getSource().getTypeInfo();
			if (typeInfo != null)
				typeInfo = IDEBslSupportUtils.getEffectiveType(typeInfo);

			if (typeInfo != null && !TypeInfo.T_UNKNOWN.equals(typeInfo) && !TypeInfo.T_ERROR.equals(typeInfo))
			{
				ICompileTimeMetaObject metaObject = ideSupportManager.getIdeBslSupport().getMetaObject(
						typeInfo.getSingleType().getSpec(),
						moduleContext.getModulePath(),
						moduleContext.getModuleItem());
				if (metaObject != null)
				{
					// Candidates are matched by name and enough parameters. With no break, the
					// last matching overload decides the type.
					for (ICompileTimeMetaMethod method : metaObject.getPermanentMetaMethods())
					{
						if (method.getNameTerm().hasValue(dynamicMethod.getName().getName())
								&& method.getParametersCount() > index)
						{
							Collection<? extends IG5Type> parameterTypes =
									IDEBslSupportUtils.resolveTypes(dynamicMethod, method.getParameterTypes(index));
							typeName = ": " + typeSerializer.compoundTypeToString(parameterTypes, moduleContext,
									langAlias);
						}
					}
				}
			}
		}

		// An identifier used as an index key takes the key types declared by the receiver type's
		// index operator.
		if (container instanceof IndexAccess)
		{
			var access = (IndexAccess) container;
			TypeInfo typeInfo = access.getSource().getTypeInfo();
			String modulePath = ideSupportManager.getRelativePath(staticVariable);
			ModuleItem moduleItem = EcoreUtil2.getContainerOfType(staticVariable, ModuleItem.class);
			ICompileTimeMetaObject metaObject = typeInfo == null || TypeInfo.T_UNKNOWN.equals(typeInfo)
					|| TypeInfo.T_ERROR.equals(typeInfo) ? null : ideSupportManager.getIdeBslSupport().getMetaObject(
					typeInfo.getSingleType().getSpec(), modulePath, moduleItem);
			if (metaObject != null)
			{
				IndexOperatorInfo indexOperatorInfo = metaObject.getIndexOperatorInfo();
				if (indexOperatorInfo != null)
				{
					Collection<? extends IG5Type> keyTypes =
							IDEBslSupportUtils.resolveTypes(access, indexOperatorInfo.getKeyTypes());
					typeName = ": " + typeSerializer.compoundTypeToString(keyTypes, moduleContext, langAlias);
				}
			}
		}

		final EObject insertBeforeObject = getObjectToInsertBefore(staticVariable);
		if (insertBeforeObject != null)
		{
			// Indentation is taken from the target's node so the lines after the declaration start
			// at the same column.
			final String indentString =
					helper.getIndentString(NodeModelUtils.getNode(insertBeforeObject), context.getDocument());
			TextEdit textEdit = helper.createTextInsertBeforeObject(
					insertBeforeObject,
					createNewVariableText(context.getCurrentModel(), langAlias)
							+ variableName
							+ typeName
							+ (System.lineSeparator() + indentString).repeat(getAfterDeclareNewLinesCount()));

			// The title names the variable in quotes.
			return helper.createQuickFix(getActionTitle() + " '" + variableName + "'",
					textEdit,
					helper.getContextUri(context),
					Boolean.FALSE);

		}
		// No insertion point means no action.
		return null;
	}

	/**
	 * For an unresolved identifier on the right of an assignment, e.g. `a = b`, it declares `b`
	 * with `a`'s types. Otherwise it may fall back to inserting only the keyword.
	 */
	private CodeAction createVarQuickFix(CodeActionContext context, LangAlias langAlias)
	{
		TextEdit textEdit = null;
		if (context.getCurrentModel() instanceof StaticVariableAccess
				&& context.getCurrentModel().eContainer() instanceof AssignExpression)
		{
			StaticVariableAccess variableAccess = (StaticVariableAccess) context.getCurrentModel();
			AssignExpression simpleStatement = (AssignExpression) context.getCurrentModel().eContainer();
			// Only the right operand qualifies. An unresolved left operand goes to the
			// keyword-only fallback.
			if (simpleStatement.getRight() == variableAccess)
			{
				TypeInfo typeInfo = simpleStatement.getLeft().getTypeInfo();
				String typeName = "";
				// An empty type list leaves the declaration without a type annotation.
				if (typeInfo != null && !typeInfo.getTypes().isEmpty())
				{
					String relativePath = ideSupportManager.getRelativePath(variableAccess);
					ModuleItem moduleItem = EcoreUtil2.getContainerOfType(simpleStatement, ModuleItem.class);
					IIDEBslSupport.ModuleInfo moduleInfo = ideSupportManager.getIdeBslSupport()
							.getModuleInfo(relativePath, moduleItem.getModule());
					// Types are formatted with the module's info and type provider rather than the
					// type serializer used for arguments.
					typeName = ": " + IDEBslSupportUtils.formatTypeRefs(typeInfo.getTypes(), langAlias, moduleInfo,
							ideSupportManager.getIdeBslSupport().getTypeProvider(relativePath, moduleItem));
				}

				final EObject insertBeforeObject = getObjectToInsertBefore(simpleStatement);
				if (insertBeforeObject != null)
				{
					textEdit = helper.createTextInsertBeforeObject(
							insertBeforeObject,
							createNewVariableText(context.getCurrentModel(), langAlias)
									+ variableAccess.getName()
									+ typeName
									+ (System.lineSeparator()
											+ helper.getIndentString(NodeModelUtils.getNode(insertBeforeObject),
													context.getDocument())).repeat(getAfterDeclareNewLinesCount()));
				}
			}
		}
		// Reached when the assignment path produced nothing; the fallback applies only while the
		// hook allows it.
		if (textEdit == null && canOnlyAddDeclareKeyword())
		{
			final EObject insertBeforeObject = getObjectToInsertBefore(context.getCurrentModel());
			if (insertBeforeObject != null)
			{
				textEdit = helper.createTextInsertBeforeObject(
						insertBeforeObject,
						createNewVariableText(context.getCurrentModel(), langAlias));
			}
		}
		// Neither path produced an edit, so no action is offered.
		if (textEdit == null)
		{
			return null;
		}
		return helper.createQuickFix(getActionTitle(), textEdit, helper.getContextUri(context),
				Boolean.FALSE);
	}

	/**
	 * Each copied annotation goes on its own line, followed by the keyword and a space. Callers
	 * append the name and type.
	 */
	private String createNewVariableText(EObject currentObject, LangAlias alias)
	{
		StringBuilder newVariableBuilder = new StringBuilder();
		if (supportsAnnotations())
		{
			moduleItemAnnotationCopier.copyNecessaryAnnotations(
					EcoreUtil2.getContainerOfType(currentObject, ModuleItem.class))
					.forEach(annotationText -> newVariableBuilder
							.append(annotationText)
							.append(System.lineSeparator()));
		}
		newVariableBuilder.append(KeywordReaderUtil.getAlias(getDeclareRule(), alias)).append(' ');
		return newVariableBuilder.toString();
	}
}
