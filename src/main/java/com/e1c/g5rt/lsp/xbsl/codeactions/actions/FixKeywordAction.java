/*
 * Offers quick fixes that replace a keyword or boolean literal written in the wrong letter case or
 * in the wrong language with its spelling in the language configured for the resource. The fixes
 * map is filled once at construction and maps the lower-cased English and Russian spellings of
 * each listed keyword to a Term that holds both forms. tryToCreateQuickFix looks up a token there
 * and rewrites its node. createCodeAction picks the token from the model element under the cursor
 * and the diagnostic present there. When none of those cases applies, it falls back to the token
 * just before the range start if a case diagnostic exists or the token's script does not match the
 * configured language.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.e1c.g5rt.xbsl.language.validation.BslSyntaxErrorCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.val;

import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Fixes misspelled or wrong-language keywords and boolean literals
 */

@Singleton
public final class FixKeywordAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

    /**
     * Keys are lower case, which makes lookups case-insensitive; a later put with the same key
     * replaces the earlier entry.
     */
    private final Map<String, Term> fixes = new HashMap<>();
    private final CodeActionHelper helper;
    private final RangeExtractor rangeExtractor;
    private final BslGrammarAccess grammarAccess;
    private final IConfigurationManager configurationManager;

    @Inject
    public FixKeywordAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
            RangeExtractor rangeExtractor, BslGrammarAccess grammarAccess, IConfigurationManager configurationManager) {
        super(ideSupportManager);
        this.helper = helper;
        this.rangeExtractor = rangeExtractor;
        this.grammarAccess = grammarAccess;
        this.configurationManager = configurationManager;
        // Must run after grammarAccess is assigned, since addRule reads the terminal rules from
        // it.
        initFixesMap();
    }

    private void initFixesMap() {
        //BooleanG5Type
        fixes.put("Истина".toLowerCase(), BooleanG5Type.VALUE_TRUE); //$NON-NLS-1$
        // Each spelling of a boolean literal, in either language, maps to the same value. For
        // example, TRUE is looked up as true and then written back through inLang in the
        // configured language.
        fixes.put("True".toLowerCase(), BooleanG5Type.VALUE_TRUE); //$NON-NLS-1$
        fixes.put("Ложь".toLowerCase(), BooleanG5Type.VALUE_FALSE); //$NON-NLS-1$
        fixes.put("False".toLowerCase(), BooleanG5Type.VALUE_FALSE); //$NON-NLS-1$
    
        // Terminal rules
        addRule(fixes, grammarAccess.getVARRule());
        addRule(fixes, grammarAccess.getVALRule());
        addRule(fixes, grammarAccess.getUSERule());
        addRule(fixes, grammarAccess.getNEW_KWRule());
        addRule(fixes, grammarAccess.getFOR_KWRule());
        addRule(fixes, grammarAccess.getTO_KWRule());
        addRule(fixes, grammarAccess.getSTEP_KWRule());
        addRule(fixes, grammarAccess.getDOWN_KWRule());
        addRule(fixes, grammarAccess.getIN_KWRule());
        addRule(fixes, grammarAccess.getWHILE_KWRule());
        addRule(fixes, grammarAccess.getTRY_KWRule());
        addRule(fixes, grammarAccess.getCATCH_KWRule());
        addRule(fixes, grammarAccess.getFINALLYRule());
        addRule(fixes, grammarAccess.getISRule());
        addRule(fixes, grammarAccess.getASRule());
        addRule(fixes, grammarAccess.getTHROWRule());
        addRule(fixes, grammarAccess.getWHEN_KWRule());
        addRule(fixes, grammarAccess.getCASE_KWRule());
        addRule(fixes, grammarAccess.getRETURNRule());
        addRule(fixes, grammarAccess.getCONTINUERule());
        addRule(fixes, grammarAccess.getBREAKRule());
        addRule(fixes, grammarAccess.getSCOPERule());
        addRule(fixes, grammarAccess.getIF_KWRule());
        addRule(fixes, grammarAccess.getELSERule());
        // Spellings written as one word are rewritten to the two-word form, in English or Russian
        // depending on the target language.
        fixes.put("elseif", Term.term("else if","иначе если"));
        fixes.put("иначеесли", Term.term("else if","иначе если"));
        addRule(fixes, grammarAccess.get_METHOD_KWRule());
        addRule(fixes, grammarAccess.getGLOBAL_ENRule());
        addRule(fixes, grammarAccess.getSTRUCTURE_KWRule());
        addRule(fixes, grammarAccess.getEXCEPTION_KWRule());
        addRule(fixes, grammarAccess.getIMPORT_KWRule());
        addRule(fixes, grammarAccess.getENUMERATION_KWRule());
        addRule(fixes, grammarAccess.getCONST_KWRule());
        addRule(fixes, grammarAccess.getSTATIC_KWRule());
        addRule(fixes, grammarAccess.get_ABSTRACT_KWRule());
        addRule(fixes, grammarAccess.getUNKNOWNRule());
        addRule(fixes, grammarAccess.getUNDEFINEDRule());
        addRule(fixes, grammarAccess.getDEFAULT_KWRule());
        addRule(fixes, grammarAccess.getNOT_KWRule());
        addRule(fixes, grammarAccess.getAND_KWRule());
        addRule(fixes, grammarAccess.getOR_KWRule());
    }

    @Override
    public String getProducedActionKind() {
        return CodeActionKind.QuickFix;
    }

    @Override
    public CodeAction createCodeAction(CodeActionContext context) {
        final LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());
        // Under the first branch, an unknown property is the diagnostic that a mistyped keyword or
        // literal produces.
        Diagnostic currentDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.UNKNOWN_PROPERTY);
        List<Diagnostic> resolvedDiagnostics = currentDiagnostic == null ? List.of() : List.of(currentDiagnostic);

        // The three branches below return directly once they apply, even when the lookup finds
        // nothing, so the fallback further down runs only when no branch applied.
        if (context.getCurrentModel() instanceof StaticVariableAccess && currentDiagnostic != null) {
            val statement = EcoreUtil2.getContainerOfType(context.getCurrentModel(), AssignExpression.class);
            // A name on the left of a completed assignment is treated as a variable being
            // assigned, not as a keyword, so no fix is offered.
            if (statement != null && statement.getLeft().equals(context.getCurrentModel()) && statement.getRight() != null) {
                return null;
            }
            final String variableName = ((StaticVariableAccess) context.getCurrentModel()).getName();
            return tryToCreateQuickFix(variableName,
                    NodeModelUtils.getNode(context.getCurrentModel()) , resolvedDiagnostics,
                    context.getParams().getTextDocument().getUri(), langAlias);
        } else if (context.getCurrentModel() instanceof com.e1c.g5rt.xbsl.language.model.Module
                || context.getCurrentModel() instanceof Method) {
            // For a module or method the leaf is taken at the end of the requested range, because
            // no more specific model element is available there.
            ILeafNode node = NodeModelUtils.findLeafNodeAtOffset(NodeModelUtils.getNode(context.getCurrentModel()),
                    context.getDocument().getOffSet(context.getParams().getRange().getEnd()));
            if (node != null) {
                final String variableName = node.getText();
                // A text that is already an exact key is skipped. For example, true is left alone,
                // while TRUE is not a key, is looked up as true and is fixed.
                if (!fixes.containsKey(variableName)) {
                    return tryToCreateQuickFix(variableName,
                            node, resolvedDiagnostics,
                            helper.getContextUri(context), langAlias);
                }
            }
        } else if (context.getCurrentModel() instanceof TypeName) {
            // Type names use UNKNOWN_TYPE, and only that diagnostic is reported as resolved here.
            Diagnostic currentUnknownTypeDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.UNKNOWN_TYPE);

            if (currentUnknownTypeDiagnostic != null) {
                return tryToCreateQuickFix(((TypeName) context.getCurrentModel()).getName(),
                        NodeModelUtils.getNode(context.getCurrentModel()), List.of(currentUnknownTypeDiagnostic),
                        helper.getContextUri(context), langAlias);
            }
        }

        // Fallback path: the uppercase-keyword syntax error is the diagnostic this path can
        // resolve.
        final Diagnostic currentCaseErrorDiagnostic = helper.getCurrentDiagnostic(context,
                BslSyntaxErrorCode.UPPERCASE_KW_CODE.getCode());
        // The search starts at the root node so that any leaf in the document can be found,
        // whatever element the cursor model is.
        ICompositeNode node = NodeModelUtils.getNode(EcoreUtil2.getRootContainer(context.getCurrentModel()));

        if (node != null) {
            // Offset minus one picks the token that ends at the range start, i.e. the word just
            // typed before the cursor.
            ILeafNode leafNode = NodeModelUtils.findLeafNodeAtOffset(node, context.getDocument()
                    .getOffSet(context.getParams().getRange().getStart()) - 1);

            // A script mismatch alone is enough. For example, a Cyrillic token in a module
            // configured for English is tried, while a Latin token in that module is left alone
            // unless the case diagnostic is present.
            if (leafNode != null && (currentCaseErrorDiagnostic != null || !isLangAliasCorrect(leafNode, langAlias))) {
                // The earlier UNKNOWN_PROPERTY list is dropped; only the case diagnostic, if any,
                // is reported as resolved.
                resolvedDiagnostics = currentCaseErrorDiagnostic == null ? List.of() : List.of(currentCaseErrorDiagnostic);
                return tryToCreateQuickFix(leafNode.getText(), leafNode, resolvedDiagnostics,
                        helper.getContextUri(context), langAlias);
            }
        }
        return null;
    }

    private CodeAction tryToCreateQuickFix(String originalName, INode node, List<Diagnostic> resolvedDiagnostics,
                                            String uri, LangAlias langAlias) {
        // Unknown words give no entry, so ordinary identifiers never produce a fix.
        final var fixTerm = fixes.get(originalName.toLowerCase());
        if (fixTerm == null) {
            return null;
        }
        // inLang picks the form for the configured language, so the replacement can change both
        // case and language at once.
        final var literalName = fixTerm.inLang(langAlias);
        // The whole node range is replaced, so the edit covers the full token and not just the
        // differing letters.
        final var textEdit = new TextEdit(rangeExtractor.getNodeRange(node),
                literalName);
        return helper.createQuickFix(IMessages.INSTANCE.change_variable_to_literal(originalName, literalName),
                textEdit, resolvedDiagnostics, uri, false);
    }

    private void addRule(final Map<String, Term> fixes, final AbstractRule rule) {
        // Both aliases of the rule are read so that the entry works whichever language the source
        // was typed in.
        String aliasEn = KeywordReaderUtil.getAlias(rule, LangAlias.English);
        String aliasRu = KeywordReaderUtil.getAlias(rule, LangAlias.Russian);
        // Both lower-cased spellings map to an equal Term, so either spelling leads to the same
        // pair of forms.
        fixes.put(aliasEn.toLowerCase(), Term.term(aliasEn, aliasRu));
        fixes.put(aliasRu.toLowerCase(), Term.term(aliasEn, aliasRu));
    }

    private boolean isLangAliasCorrect(INode node, LangAlias currentLangAlias) {
        return getStringLangAlias(node.getText()) == currentLangAlias;
    }

    private static LangAlias getStringLangAlias(String referenceString) {
        // A single Cyrillic character makes the whole text count as Russian. Since the dot does
        // not match line terminators, a text containing a line break does not match and counts as
        // English.
        return Pattern.matches(".*\\p{InCyrillic}.*", referenceString) ? LangAlias.Russian : LangAlias.English;
    }

}
