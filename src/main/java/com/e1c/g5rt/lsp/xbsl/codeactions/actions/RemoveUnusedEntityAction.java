/*
 * Offers a quick fix that deletes a declaration flagged by one of three diagnostics: an unused
 * variable, an unused parameter or an unused import. createCodeAction first asks the helper for
 * the current diagnostic with one of those codes. extractModelIfPossible then maps that
 * diagnostic's string code to a model type and climbs from the model at the cursor to the nearest
 * object of that type. The object's runtime type picks one of three builders, each turning its
 * source range into a deleting TextEdit wrapped in a quick fix bound to the diagnostic. A miss at
 * any step yields null, so no action is offered.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.NamespaceName;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/** Code action for removing unused variables, parameters and namespaces. */
@Singleton
public final class RemoveUnusedEntityAction extends AbstractBslCodeActionCreator
        implements ISingleCodeActionCreator {

    private final CodeActionHelper helper;
    private final RangeExtractor rangeExtractor;
    /**
     * Supplies the method-rule comma keyword that separates parameters, used to decide which comma
     * goes with a removed parameter.
     */
    private final BslGrammarAccess grammarAccess;

    @Inject
    public RemoveUnusedEntityAction(IIdeSupportManager ideSupportManager,
            CodeActionHelper helper,
            RangeExtractor rangeExtractor,
            BslGrammarAccess grammarAccess) {
        super(ideSupportManager);
        this.helper = helper;
        this.rangeExtractor = rangeExtractor;
        this.grammarAccess = grammarAccess;
    }

    @Override
    public String getProducedActionKind() {
        return CodeActionKind.QuickFix;
    }

    @Override
    public CodeAction createCodeAction(CodeActionContext context) {
        // Only these three codes are considered; a null result means no matching diagnostic
        // applies at the context, so no action is offered.
        Diagnostic currentDiagnostic = helper.getCurrentDiagnostic(context,
                List.of(DiagnosticCode.UNUSED_VARIABLE, DiagnosticCode.UNUSED_PARAM, DiagnosticCode.UNUSED_IMPORT));
        if (currentDiagnostic == null) {
            return null;
        }

        EObject extractedModel = extractModelIfPossible(context, currentDiagnostic);
        if (extractedModel != null) {
            // This instanceof chain mirrors the code-to-type mapping in extractModelIfPossible, so
            // a new diagnostic code needs an entry in both places.
            if (extractedModel instanceof DeclareVariableStatement declareVariableStatement) {
                return createUnusedVariableCodeAction(declareVariableStatement, context, currentDiagnostic);
            } else if (extractedModel instanceof Parameter parameter) {
                return createUnusedParameterCodeAction(parameter, context, currentDiagnostic);
            } else if (extractedModel instanceof NamespaceName namespace) {
                return createUnusedNamespaceCodeAction(namespace, context, currentDiagnostic);
            }
        }

        return null;
    }

    private CodeAction createUnusedVariableCodeAction(DeclareVariableStatement declareVariableStatement, CodeActionContext context,
            Diagnostic currentDiagnostic) {
        // The range is widened to whole lines: the start moves to column 0 and the end to column 0
        // of the following line, so indentation and the trailing line break go too; a declaration
        // at (4,4)-(4,20) becomes an edit over (4,0)-(5,0).
        Range range = rangeExtractor.getEObjectRange(declareVariableStatement);
        range.getStart().setCharacter(0);
        range.getEnd().setLine(range.getEnd().getLine() + 1);
        range.getEnd().setCharacter(0);

        return helper.createQuickFix(
                IMessages.INSTANCE.remove_unused_variable(declareVariableStatement.getName()),
                new TextEdit(range, ""),
                currentDiagnostic,
                helper.getContextUri(context),
                true);
    }

    private CodeAction createUnusedParameterCodeAction(Parameter parameter, CodeActionContext context, Diagnostic currentDiagnostic) {
        Range range = rangeExtractor.getEObjectRange(parameter);
        INode previousSibling = NodeModelUtils.getNode(parameter).getPreviousSibling();
        INode nextSibling = NodeModelUtils.getNode(parameter).getNextSibling();

        // The comma before the parameter is preferred, so in (a, b) removing b deletes ", b"; only
        // when the node just before is not that comma is the following one taken, so removing a
        // deletes "a,". With neither, only the parameter's own range is removed.
        if (previousSibling.getGrammarElement().equals(grammarAccess.getMethodAccess().getCommaKeyword_5_1_0())) {
            Range commaRange = rangeExtractor.getNodeRange(previousSibling);
            range.getStart().setLine(commaRange.getStart().getLine());
            range.getStart().setCharacter(commaRange.getStart().getCharacter());
        } else if (nextSibling.getGrammarElement().equals(grammarAccess.getMethodAccess().getCommaKeyword_5_1_0())) {
            Range commaRange = rangeExtractor.getNodeRange(nextSibling);
            range.getEnd().setLine(commaRange.getEnd().getLine());
            range.getEnd().setCharacter(commaRange.getEnd().getCharacter());
        }

        return helper.createQuickFix(
                IMessages.INSTANCE.remove_unused_parameter(parameter.getName()),
                new TextEdit(range, ""),
                currentDiagnostic,
                helper.getContextUri(context),
                false);
    }

    private CodeAction createUnusedNamespaceCodeAction(NamespaceName namespace, CodeActionContext context,
            Diagnostic currentDiagnostic) {
        // Same whole-line widening as for variables, so the import line is deleted together with
        // its line break.
        Range range = rangeExtractor.getEObjectRange(namespace);
        range.getStart().setCharacter(0);
        range.getEnd().setLine(range.getEnd().getLine() + 1);
        range.getEnd().setCharacter(0);

        return helper.createQuickFix(
                IMessages.INSTANCE.remove_unused_import(namespace.asNamespace().asString()),
                new TextEdit(range, ""),
                currentDiagnostic,
                helper.getContextUri(context),
                true);
    }

    private EObject extractModelIfPossible(CodeActionContext context, Diagnostic currentDiagnostic) {
        // The LSP code is an Either of string and number; a missing or numeric code cannot match a
        // DiagnosticCode name, so no model is looked up.
        if (currentDiagnostic.getCode() == null || currentDiagnostic.getCode().isRight()) {
            return null;
        }
        String currentDiagnosticCode = currentDiagnostic.getCode().getLeft();
        if (DiagnosticCode.UNUSED_VARIABLE.name().equals(currentDiagnosticCode)) {
            // getContainerOfType starts at the current model itself and walks up its containers,
            // returning null when no object of the type encloses the cursor.
            return EcoreUtil2.getContainerOfType(context.getCurrentModel(), DeclareVariableStatement.class);
        } else if (DiagnosticCode.UNUSED_PARAM.name().equals(currentDiagnosticCode)) {
            return EcoreUtil2.getContainerOfType(context.getCurrentModel(), Parameter.class);
        } else if (DiagnosticCode.UNUSED_IMPORT.name().equals(currentDiagnosticCode)) {
            return EcoreUtil2.getContainerOfType(context.getCurrentModel(), NamespaceName.class);
        } else {
            return null;
        }
    }
}
