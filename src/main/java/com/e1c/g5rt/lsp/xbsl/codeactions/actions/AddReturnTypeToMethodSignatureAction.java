/*
 * Offers a quick fix for the PROCEDURE_RETURN_VALUE diagnostic that adds a return type to a
 * method's signature. `createCodeAction` starts from the return statement at the cursor and reads
 * the type info of its expression. It serializes those types for the module's language alias. It
 * then inserts ": " plus that text at a range found through the method's RBR bracket node. Any
 * missing piece, whether the diagnostic, the return statement or the types, yields null and no
 * action.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import javax.inject.Inject;

import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Добавляет тип возвращаемого значения, если это возможно.
 */
public final class AddReturnTypeToMethodSignatureAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

    /**
     * Supplies the diagnostic lookup and builds the final quick fix.
     */
    private final CodeActionHelper helper;
    private final RangeExtractor rangeExtractor;
    /**
     * Identifies the method rule's RBR terminal call when scanning the node tree.
     */
    private final BslGrammarAccess grammarAccess;
    /**
     * Turns the inferred set of types into source text for the inserted annotation.
     */
    private final ITypeSerializer typeSerializer;
    private final IConfigurationManager configurationManager;

    @Inject
    public AddReturnTypeToMethodSignatureAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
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
        return CodeActionKind.QuickFix;
    }

    @Override
    public CodeAction createCodeAction(CodeActionContext context) {
        // The action applies only when the request carries this exact diagnostic code. Otherwise
        // null tells the caller there is nothing to offer.
        var currentDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.PROCEDURE_RETURN_VALUE);
        if (currentDiagnostic == null) {
            return null;
        }

        // EcoreUtil2 walks up from the cursor's model object, the object itself included. So a
        // cursor anywhere inside a return statement finds it.
        var returnStatement = EcoreUtil2.getContainerOfType(context.getCurrentModel(), ReturnStatement.class);
        if (returnStatement == null) {
            return null;
        }

        // An expression with no inferred types gives nothing to write, so the fix is withheld
        // rather than inserting an empty type.
        var typeInfo = returnStatement.getExpression().getTypeInfo();
        if (typeInfo == null || typeInfo.getTypes().isEmpty()) {
            return null;
        }

        var method = EcoreUtil2.getContainerOfType(returnStatement, Method.class);
        // The edit position is taken from the node found by getMethodOpenBracketNode. This is the
        // method rule's RBR terminal, and the range is derived from that node via the extractor.
        var closeBracketNode = getMethodOpenBracketNode(method);
        var insertRange = rangeExtractor.getNodeRange(closeBracketNode, 1);
        // The enclosing module item and module form the BslModuleContext. The serializer uses it
        // to decide how each type is written.
        var moduleItem = EcoreUtil2.getContainerOfType(returnStatement, ModuleItem.class);
        var module = EcoreUtil2.getContainerOfType(returnStatement,
                com.e1c.g5rt.xbsl.language.model.Module.class);
        // The language alias is looked up per resource URI. The type names are therefore written
        // in the same keyword language as the rest of the file.
        var langAlias = configurationManager.getLangAlias(context.getResource().getURI());

        // The inserted text is ": " followed by the serialized compound type. The edit targets the
        // URI of the document in the request.
        return helper.createQuickFix(
                IMessages.INSTANCE.add_return_types(),
                new TextEdit(
                        insertRange,
                        ": " + typeSerializer.compoundTypeToString(
                                typeInfo.getTypes(),
                                new BslModuleContext(moduleItem, module, ideSupportManager, false),
                                langAlias
                        )
                ),
                currentDiagnostic,
                context.getParams().getTextDocument().getUri(),
                false
        );
    }

    /**
     * Walks the method's node-model subtree in document order and returns the first node whose
     * grammar element is the method rule's RBR terminal call. If no such node exists, it throws
     * IllegalStateException instead of returning null.
     */
    private INode getMethodOpenBracketNode(Method method) {
        ICompositeNode methodNode = NodeModelUtils.getNode(method);

        for (INode node : methodNode.getAsTreeIterable()) {
            if (grammarAccess.getMethodAccess().getRBRTerminalRuleCall_6().equals(node.getGrammarElement())) {
                return node;
            }
        }

        throw new IllegalStateException("Cannot find method parenthesis.");
    }

}
