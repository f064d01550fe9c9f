/*
 * Offers a refactor-extract action that turns the statement around the cursor into an assignment
 * to a new variable by inserting a declaration prefix before it. createCodeAction finds the
 * containing statement and takes a name from the invoked method or the accessed variable. It gives
 * up when no name is found or when the statement's type is the error type. The keyword is the
 * variable keyword, unless a CONTEXT_NOT_USED diagnostic applies to the request, in which case the
 * use keyword is taken.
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
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.TextEdit;

/**
 * Действие по извлечению вызова метода и возврата значения в переменную.
 */
@Singleton
public final class ExtractDynamicMethodAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {
    /**
     * Builds the insertion edit and wraps it into the code action.
     */
    private final BslCodeActionHelper helper;
    private final BslGrammarAccess grammarAccess;
    private final IConfigurationManager configurationManager;

    /**
     * @param ideSupportManager        менеджер поддержки IDE
     * @param helper                   вспомогательный класс для создания действий по рефакторингу
     * @param grammarAccess            доступ к грамматике
     * @param configurationManager     менеджер конфигурации
     */
    @Inject
    public ExtractDynamicMethodAction(IIdeSupportManager ideSupportManager,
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
        TextEdit textEdit;
        String extractedVariableName = null;
        TypeInfo typeInfo = null;
        // The statement that contains the cursor element; without one, no action is offered.
        EObject leftObject = AstUtil.getContainerStatement(context.getCurrentModel());
        if (leftObject == null) {
            return null;
        }
        // Each branch below supplies a name and a type. A later branch that also matches
        // overwrites what an earlier one set.
        if (leftObject instanceof DynamicMethodInvocation) {
            DynamicMethodInvocation methodInvocation = (DynamicMethodInvocation) leftObject;
            // A call yields a name only when its method resolves and returns a value. For example,
            // a statement calling a dynamic method `total` that returns a value gives a variable
            // named `total`.
            if (methodInvocation.getMethod() != null && methodInvocation.getMethod().hasReturnValue()) {
                extractedVariableName = methodInvocation.getName().getName();
                typeInfo = methodInvocation.getTypeInfo();
            }
        }
        if (leftObject instanceof DynamicVariableAccess) {
            DynamicVariableAccess dynamicFeature = (DynamicVariableAccess) leftObject;
            if (dynamicFeature.getName() != null) {
                extractedVariableName = dynamicFeature.getName().getName();
                typeInfo = dynamicFeature.getTypeInfo();
            }
        }
        // Static variable access has no null check here; a null name simply fails the final check.
        if (leftObject instanceof StaticVariableAccess) {
            StaticVariableAccess staticVariable = (StaticVariableAccess) leftObject;
            extractedVariableName = staticVariable.getName();
            typeInfo = staticVariable.getTypeInfo();
        }
        // A static call is named after its prefix rather than a separate name node.
        if (leftObject instanceof StaticMethodInvocation) {
            StaticMethodInvocation staticMethod = (StaticMethodInvocation) leftObject;
            if (staticMethod.getMethod() != null && staticMethod.getMethod().hasReturnValue()) {
                extractedVariableName = staticMethod.getPrefix().getName();
                typeInfo = staticMethod.getTypeInfo();
            }
        }
        // A null type passes this check; only the explicit error type is excluded.
        if (extractedVariableName != null && !TypeInfo.T_ERROR.equals(typeInfo)) {
            LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());
            String variableKeyword = KeywordReaderUtil.getAlias(grammarAccess.getVARRule(), langAlias);
            // A CONTEXT_NOT_USED diagnostic at this point switches the keyword from the variable
            // rule to the use rule.
            if (!DiagnosticUtils.findAcceptableDiagnostic(context,
                    DiagnosticCode.CONTEXT_NOT_USED).isEmpty()) {
                variableKeyword = KeywordReaderUtil.getAlias(grammarAccess.getUSERule(), langAlias);
            }
            // Only text is inserted before the statement, for example the keyword followed by
            // `total = ` ahead of the call. The statement itself stays unchanged.
            textEdit = helper.createTextInsertBeforeObject(leftObject, false,
                    variableKeyword + " " + extractedVariableName + " = "); //$NON-NLS-1$ //$NON-NLS-2$
            return helper.createExtractAction(IMessages.INSTANCE.assign_statement_to_new_variable(),
                    textEdit, helper.getContextUri(context));
        }
        return null;
    }
}
