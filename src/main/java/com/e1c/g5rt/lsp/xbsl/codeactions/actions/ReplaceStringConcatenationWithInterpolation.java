/*
 * Offers a quick fix that rewrites a chain of string concatenations with + as one interpolated
 * string literal. canApply finds the top of the binary-expression chain around the cursor and
 * requires a PLUS whose single type is assignable to String. createCodeAction flattens that tree
 * into its operands in source order and builds the replacement from terminal-rule aliases for the
 * resource's language. Each operand becomes escaped literal text, a prefixed variable name or a
 * prefixed braced expression, depending on its kind and on the operand after it. The edit replaces
 * the whole expression's range.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.e1c.g5rt.xbsl.language.model.BinaryExpression;
import com.e1c.g5rt.xbsl.language.model.BinaryOperation;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/** Code action for replacing string concatenation with string interpolation. */
@Singleton
public final class ReplaceStringConcatenationWithInterpolation extends AbstractBslCodeActionCreator
        implements ISingleCodeActionCreator {

    private final CodeActionHelper helper;
    private final RangeExtractor rangeExtractor;
    private final BslGrammarAccess grammarAccess;
    private final IConfigurationManager configurationManager;

    @Inject
    public ReplaceStringConcatenationWithInterpolation(IIdeSupportManager ideSupportManager,
            CodeActionHelper helper,
            RangeExtractor rangeExtractor,
            BslGrammarAccess grammarAccess,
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
        if (!canApply(context)) {
            return null;
        }

        // Same lookup as in canApply, repeated to get the expression to rewrite.
        BinaryExpression binaryExpression = getExternalBinaryExpression(context.getCurrentModel());
        if (binaryExpression == null) {
            return null;
        }

        List<EObject> concatenatedElements = extractConcatenatedElements(binaryExpression);

        // Aliases depend on the language configured for this resource's URI, so the same operands
        // can yield differently spelled quotes, prefixes and braces.
        String interpolationString = createInterpolationString(concatenatedElements,
                configurationManager.getLangAlias(context.getResource().getURI()));

        Range range = rangeExtractor.getEObjectRange(binaryExpression);
        TextEdit textEdit = new TextEdit(range, interpolationString);

        String message = IMessages.INSTANCE.replace_with_string_interpolation();

        return helper.createQuickFix(
                message,
                textEdit,
                helper.getContextUri(context),
                true);
    }

    private String createInterpolationString(List<EObject> concatenatedElements, LangAlias langAlias) {
        String doubleQuote = getAlias(grammarAccess.getDQUOTERule(), langAlias);
        StringBuilder interpolationString = new StringBuilder();

        // The DQUOTE alias opens and closes the result; operands in between add no quotes of their
        // own.
        interpolationString.append(doubleQuote);
        for (int i = 0; i < concatenatedElements.size(); i++) {
            boolean isLastElement = (i == (concatenatedElements.size() - 1));
            boolean isNextElementMergesWithCurrent = !isLastElement && isNextElementMergesWithCurrent(concatenatedElements.get(i + 1));
            // The prefix is chosen from the original operand, before
            // getEObjectWithDroppedToStringCall strips a presentation() call, because the stripped
            // receiver no longer shows which prefix applies.
            String interpolationAlias = getInterpolationAlias(concatenatedElements.get(i), langAlias);
            EObject transformedElement = getEObjectWithDroppedToStringCall(concatenatedElements.get(i));
            String elementToAppend = createInterpolatedElement(transformedElement, isNextElementMergesWithCurrent,
                    interpolationAlias, langAlias);
            interpolationString.append(elementToAppend);
        }
        interpolationString.append(doubleQuote);

        return interpolationString.toString();
    }

    /**
     * True only when the next operand is a string literal whose text does not begin with a space;
     * a bare name would then run into that text, so the current operand is braced. An empty
     * literal counts as merging.
     */
    private boolean isNextElementMergesWithCurrent(EObject nextElement) {
        if (nextElement instanceof RichString richString) {
            // An interpolated string has no value, so its first text part is looked at.
            String text = richString.getValue() != null ? (String) richString.getValue() : richString.getLiterals().get(0);
            return !text.startsWith(" ");
        }
        return false;
    }

    private String getInterpolationAlias(EObject eObject, LangAlias langAlias) {
        // A presentation() call with no arguments gets the DOLLAR alias; every other operand gets
        // PERCENT.
        if (eObject instanceof DynamicMethodInvocation dynamicMethodInvocation && dynamicMethodInvocation.getMethod() != null) {
            if (dynamicMethodInvocation.getMethod().getNameTerm().equals(ObjectCtMetaObject.PRESENTATION_METH.getNameTerm())
                    && dynamicMethodInvocation.getParams().size() == 0) {

                return getAlias(grammarAccess.getDOLLARRule(), langAlias);
            }
        }

        return getAlias(grammarAccess.getPERCENTRule(), langAlias);
    }

    /**
     * For presentation() or toString() with no arguments, the receiver expression is returned, so
     * name.toString() contributes just name.
     */
    private EObject getEObjectWithDroppedToStringCall(EObject eObject) {
        if (eObject instanceof DynamicMethodInvocation dynamicMethodInvocation && dynamicMethodInvocation.getMethod() != null) {
            if ((dynamicMethodInvocation.getMethod().getNameTerm().equals(ObjectCtMetaObject.PRESENTATION_METH.getNameTerm())
                    || dynamicMethodInvocation.getMethod().getNameTerm().equals(ObjectCtMetaObject.TOSTRING_METH.getNameTerm()))
                    && dynamicMethodInvocation.getParams().size() == 0) {

                return ((DynamicMethodInvocation) eObject).getPrefix().getSource();
            }
        }

        return eObject;
    }

    private String createInterpolatedElement(EObject concatenatedElement, boolean isNextElementMergesWithCurrent,
            String interpolationAlias, LangAlias langAlias) {
        String leftBraceAlias = getAlias(grammarAccess.getLCURLRule(), langAlias);
        String rightBraceAlias = getAlias(grammarAccess.getRCURLRule(), langAlias);
        INode concatenatedElementNode = NodeModelUtils.getNode(concatenatedElement);

        // String literals are inlined as their value, without quotes, with each backslash, quote,
        // percent and dollar sign escaped again.
        if (concatenatedElement instanceof RichString richString) {
            if (richString.getValue() == null) {
                // An interpolated string has no value, so its text goes in as written.
                String text = concatenatedElementNode.getText().strip();
                // The stripped node text loses one character at each end, dropping the literal's
                // own quotes.
                return text.substring(1, text.length() - 1);
            }
            // Example: a literal whose value is 50% "off" becomes 50\% \"off\", as the replacement
            // puts a backslash before the whole match.
            return ((String) richString.getValue()).replaceAll("[\\\\\"%$]", "\\\\$0");
        } else if (concatenatedElement instanceof StaticVariableAccess && !isNextElementMergesWithCurrent) {
            return interpolationAlias + concatenatedElementNode.getText().strip();
        } else {
            // Example: for "Hi " + name + "!" the operands are [Hi , name, !]; "!" has no leading
            // space, so name is emitted as PERCENT, LCURL, name, RCURL aliases. Calls and other
            // expressions are always braced with their source text.
            return interpolationAlias + leftBraceAlias + concatenatedElementNode.getText().strip() + rightBraceAlias;
        }
    }

    private List<EObject> extractConcatenatedElements(BinaryExpression binaryExpression) {
        List<EObject> concatenatedElements = new ArrayList<>();
        EObject left = binaryExpression.getLeft();
        EObject right = binaryExpression.getRight();

        handleExpressionPart(left, concatenatedElements);
        handleExpressionPart(right, concatenatedElements);

        return concatenatedElements;
    }

    /**
     * Every nested BinaryExpression is flattened recursively, left before right, so (a + b) + c
     * yields [a, b, c].
     */
    private void handleExpressionPart(EObject expressionPart, List<EObject> concatenatedElements) {
        if (expressionPart instanceof BinaryExpression) {
            concatenatedElements.addAll(extractConcatenatedElements((BinaryExpression) expressionPart));
        } else {
            concatenatedElements.add(expressionPart);
        }
    }

    @Nullable
    private BinaryExpression getExternalBinaryExpression(@Nullable EObject eObject) {
        // Climbs containers until reaching a BinaryExpression whose container is not one, which is
        // returned, or the root (null container), giving null; from x in f(x + 1) + "s" the climb
        // stops at x + 1, since its container is not binary.
        boolean eObjectIsNull = eObject.eContainer() == null;
        boolean eObjectIsBinaryExpression = eObject instanceof BinaryExpression;
        boolean eContainerIsBinaryExpression = eObject.eContainer() instanceof BinaryExpression;
        if ((eObjectIsNull || eObjectIsBinaryExpression) && !eContainerIsBinaryExpression) {
            if (eObjectIsBinaryExpression) {
                return (BinaryExpression) eObject;
            } else {
                return null;
            }
        }

        return getExternalBinaryExpression(eObject.eContainer());
    }

    private boolean canApply(CodeActionContext context) {
        BinaryExpression externalModel = getExternalBinaryExpression(context.getCurrentModel());

        if (externalModel != null) {
            IG5Type binaryExpressionType = externalModel.getTypeInfo().getSingleType();
            BinaryOperation binaryOperation = externalModel.getOperation();
            // An operand of unknown type leaves the expression with no single type.
            return binaryExpressionType != null && binaryExpressionType.canBeAssignedTo(StringG5Type.INSTANCE)
                    && binaryOperation == BinaryOperation.PLUS;
        } else {
            return false;
        }
    }

    private String getAlias(TerminalRule rule, LangAlias langAlias) {
        return KeywordReaderUtil.getAlias(rule, langAlias);
    }
}
