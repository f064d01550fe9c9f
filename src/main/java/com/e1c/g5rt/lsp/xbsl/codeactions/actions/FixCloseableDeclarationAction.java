/*
 * Offers a quick fix that rewrites the var or val keyword of a variable declaration to the use
 * keyword, spelled in the language configured for the resource. createCodeAction goes ahead when
 * either canApply finds that all declared types are closeable or a CONTEXT_NOT_USED diagnostic is
 * present at the cursor. It then finds the enclosing DeclareVariableStatement and locates its
 * keyword leaf through getDeclarationNode. A single TextEdit over that leaf's range carries the
 * fix, and the diagnostic, when present, is reported as resolved by it.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.DeclarationKind;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.val;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Fixes the declaration of the value as a variable, if it is implemented {@link com.e1c.g5rt.types.base.CloseableG5Type}
 */

@Singleton
public final class FixCloseableDeclarationAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {
    private final CodeActionHelper helper;
    private final RangeExtractor rangeExtractor;
    private final BslGrammarAccess grammarAccess;
    private final IConfigurationManager configurationManager;

    @Inject
    public FixCloseableDeclarationAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
            RangeExtractor rangeExtractor, BslGrammarAccess grammarAccess, IConfigurationManager configurationManager) {
        super(ideSupportManager);
        this.helper = helper;
        this.rangeExtractor = rangeExtractor;
        this.grammarAccess = grammarAccess;
        this.configurationManager = configurationManager;
    }
    
    @Override
    public String getProducedActionKind() {
        return CodeActionKind.QuickFix;
    }

    @Override
    public CodeAction createCodeAction(CodeActionContext context) {
        // Looked up before canApply because it can open the fix on its own and is also the
        // diagnostic the fix reports as resolved.
        val currentDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.CONTEXT_NOT_USED);

        // The action bails out only when both checks fail, so a CONTEXT_NOT_USED diagnostic alone
        // is enough even if the declared types are not closeable.
        if (!canApply(context) && currentDiagnostic == null) {
            return null;
        }

        List<Diagnostic> resolvedDiagnostics = currentDiagnostic == null ? List.of() : List.of(currentDiagnostic);
        val statement = EcoreUtil2.getContainerOfType(context.getCurrentModel(), DeclareVariableStatement.class);
   
        // Checked again because the diagnostic path skips canApply, so there may be no enclosing
        // declaration.
        if (statement == null) {
            return null;
        }
        val declarationNode = getDeclarationNode(statement);
        // Without the keyword leaf there is no range to edit, so no action is offered.
        if (declarationNode == null) {
            return null;
        }
        // The language alias comes from the resource URI, so the inserted keyword matches the
        // language the module is configured for.
        val langAlias = configurationManager.getLangAlias(context.getResource().getURI());
        val range = rangeExtractor.getNodeRange(declarationNode);
        val textEdit = getTextEdit(range, langAlias);       
        // The hint shows the keyword exactly as written in the source next to the use keyword that
        // will replace it.
        val hintText = IMessages.INSTANCE.change_var_val_to_use(declarationNode.getText(),getAlias(grammarAccess.getUSERule(), langAlias));

        return helper.createQuickFix(hintText, textEdit, resolvedDiagnostics, helper.getContextUri(context), false);
    }

    private INode getDeclarationNode(DeclareVariableStatement statement) {
        INode statementNode = NodeModelUtils.getNode(statement);
        // The keys are the grammar elements for the VAR and VAL alternatives of DeclarationKind,
        // so the search matches whichever of the two keywords the declaration uses.
        Set<EObject> grammarRules = Set.of(
            grammarAccess.getDeclarationKindAccess().getVARTerminalRuleCall_0(),
            grammarAccess.getDeclarationKindAccess().getVALTerminalRuleCall_1()
        );
        return BslModuleHelper.findStatementWordRecursively(statementNode, grammarRules);
    }

    private TextEdit getTextEdit(Range range, LangAlias langAlias) {
        val textEdit = new TextEdit();
        textEdit.setRange(range);
        // Only the keyword's range is replaced, so the name, type and initializer of the
        // declaration stay as they are.
        textEdit.setNewText(getAlias(grammarAccess.getUSERule(), langAlias));
        return textEdit;
    }

    private String getAlias(TerminalRule rule, LangAlias langAlias) {
        return KeywordReaderUtil.getAlias(rule, langAlias);
    }

    private boolean canApply(CodeActionContext context) {
        val declareVariableStatement = EcoreUtil2.getContainerOfType(context.getCurrentModel(), DeclareVariableStatement.class);
        if (declareVariableStatement == null) {
            return false;
        }
        val types = declareVariableStatement.getTypeInfo().getTypes();
        // Each declared type must be assignable to CloseableG5Type, and the declaration kind must
        // be VAR or VAL; a single non-closeable type rejects the fix.
        boolean isTypesCloseable = types.stream().allMatch(s -> {
            boolean isDeclarationKindVarOrVal = (declareVariableStatement.getKind() == DeclarationKind.VAR || declareVariableStatement.getKind() == DeclarationKind.VAL);
            boolean isTypeCloseable = s.canBeAssignedTo(CloseableG5Type.INSTANCE);
            return isDeclarationKindVarOrVal && isTypeCloseable;
        });
        // allMatch returns true on an empty stream, so the size check keeps declarations without
        // type info from qualifying.
        return types.size() != 0 && isTypesCloseable;
    }
}
