/*
 * Offers an extract refactoring that assigns the result of a stand-alone static method call to a
 * new variable. It does this by inserting a declaration in front of the call statement, and the
 * new variable takes the name of the call's prefix. The keyword is VAR by default, or USE when a
 * CONTEXT_NOT_USED diagnostic applies to the context; both are localized with the resource's
 * language alias.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.util.DiagnosticUtils;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionHelper;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.TextEdit;

/**
 * Создаёт действие для извлечения статического метода.
 */
@Singleton
public final class ExtractStaticMethodAction
		extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

	private final BslCodeActionHelper helper;
	private final BslGrammarAccess grammarAccess;
	private final IConfigurationManager configurationManager;

	/**
	 * Конструктор
	 *
	 * @param ideSupportManager Менеджер поддержки типов контента.
	 * @param grammarAccess Доступ к грамматике xBSL.
	 * @param helper         {@link BslCodeActionHelper}.
	 * @param configurationManager Менеджер конфигурации.
	 */
	@Inject
	public ExtractStaticMethodAction(//
			IIdeSupportManager ideSupportManager,
			BslCodeActionHelper helper,
			BslGrammarAccess grammarAccess,
			IConfigurationManager configurationManager) {
		super(ideSupportManager);
		this.helper = helper;
		this.grammarAccess = grammarAccess;
		this.configurationManager = configurationManager;
	}

	@Override
	public String getProducedActionKind() {
		return CodeActionKind.RefactorExtract;
	}

	@Override
	public CodeAction createCodeAction(CodeActionContext context) {
		// The action applies only when the model element at the cursor is a static call placed
		// directly among a block's statements.
		EObject currentElement = context.getCurrentModel();
		if (!(currentElement instanceof StaticMethodInvocation)
				|| currentElement.eContainingFeature() != ModelPackage.Literals.BLOCK__STATEMENTS) {
			return null;
		}
		StaticMethodInvocation method = (StaticMethodInvocation) currentElement;
		// An unresolved method (null) or a method without a return value gives no action, because
		// there is no result to assign.
		if (method.getMethod() == null || !method.getMethod().hasReturnValue()) {
			return null;
		}
		final LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());
		final String varKw = KeywordReaderUtil.getAlias(grammarAccess.getVARRule(), langAlias);
		// The name of the call's prefix is reused as it stands for the new variable.
		String extractedVariableName = method.getPrefix().getName();
		final TextEdit textEdit;
		// A non-empty list of acceptable CONTEXT_NOT_USED diagnostics switches the declaration
		// keyword from VAR to USE.
		if (!DiagnosticUtils.findAcceptableDiagnostic( //
				context, DiagnosticCode.CONTEXT_NOT_USED).isEmpty()) {
			// при диагностике CONTEXT_NOT_USED используется ключевое слово USE
			final String useKw = KeywordReaderUtil.getAlias(grammarAccess.getUSERule(), langAlias);
			// The edit only adds text in front of the call and leaves the call itself untouched.
			// With a prefix named Load, the statement Load() gets "<USE keyword> Load = " in front
			// of it.
			textEdit = helper.createTextInsertBeforeObject(context.getCurrentModel(), false,
					useKw + " " + extractedVariableName + " = "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		} else {
			textEdit = helper.createTextInsertBeforeObject(context.getCurrentModel(), false,
					varKw + " " + extractedVariableName + " = "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		// The single edit is wrapped in an action addressed to the context's document URI.
		return helper.createExtractAction(
				IMessages.INSTANCE.assign_statement_to_new_variable(), textEdit,
				helper.getContextUri(context));
	}
}
