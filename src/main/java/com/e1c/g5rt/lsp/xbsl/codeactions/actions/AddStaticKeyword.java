/*
 * Offers a quick fix for the ALLOWED_METHOD_KIND diagnostic that makes a method static. It inserts
 * the static keyword plus a space directly before the method keyword of the enclosing declaration.
 * The keyword is looked up for the file's language alias, so it matches the file's keyword
 * language. It locates the method keyword by searching the method's node tree for either of two
 * terminal calls of the _METHOD rule.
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
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Добавляет ключевое слово статического метода в объявление метода.
 */
@Singleton
public final class AddStaticKeyword extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

    private final CodeActionHelper helper;
    private final RangeExtractor rangeExtractor;
    /**
     * Provides both the STATIC_KW rule used for the inserted keyword and the _METHOD terminal
     * calls used to find the insertion point.
     */
    private final BslGrammarAccess grammarAccess;
    private final IConfigurationManager configurationManager;

    @Inject
    public AddStaticKeyword(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
            RangeExtractor rangeExtractor, BslGrammarAccess grammarAccess,
            IConfigurationManager configurationManager) {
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
        // A cursor outside any method, or inside one that already has the static modifier, gets no
        // action. This also stops the keyword from being added twice.
        var method = EcoreUtil2.getContainerOfType(context.getCurrentModel(), Method.class);
        if (method == null || method.isHasStaticModifier()) {
            return null;
        }

        // Even for a non-static method, the fix is offered only when this diagnostic is present at
        // the request.
        var currentDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.ALLOWED_METHOD_KIND);
        if (currentDiagnostic == null) {
            return null;
        }

        var methodContainer = EcoreUtil2.getContainerOfType(context.getCurrentModel(), Method.class);
        var methodHeaderStartRange = getMethodHeaderStartRange(methodContainer);
        var langAlias = configurationManager.getLangAlias(context.getResource().getURI());
        // The inserted word comes from the grammar rule for the current language alias rather than
        // a fixed string.
        var keyword = KeywordReaderUtil.getAlias(grammarAccess.getSTATIC_KWRule(), langAlias);
        // The trailing space keeps the new keyword from fusing with the method keyword that
        // follows at the same position.
        var textEdit = new TextEdit(methodHeaderStartRange, keyword + " ");
        return helper.createQuickFix(
                IMessages.INSTANCE.make_method_static(),
                List.of(textEdit),
                currentDiagnostic,
                helper.getContextUri(context),
                false
        );
    }

    private Range getMethodHeaderStartRange(Method method) {
        var methodNode = NodeModelUtils.getNode(method);
        // Either terminal call of the _METHOD rule can begin the header, so the search accepts
        // both.
        Set<EObject> methodKeywords = Set.of(
                grammarAccess.get_METHODAccess().get_METHOD_KWTerminalRuleCall_0(),
                grammarAccess.get_METHODAccess().get_METHOD_KW_UPTerminalRuleCall_1()
        );
        var methodKeywordNode = BslModuleHelper.findStatementWordRecursively(methodNode, methodKeywords);
        var methodKeywordRange = rangeExtractor.getNodeRange(methodKeywordNode);
        return new Range(methodKeywordRange.getStart(), methodKeywordRange.getStart());
    }

}
