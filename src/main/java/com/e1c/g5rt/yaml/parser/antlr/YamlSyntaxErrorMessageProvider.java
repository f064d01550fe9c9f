package com.e1c.g5rt.yaml.parser.antlr;

import com.e1c.g5rt.yaml.parser.antlr.internal.CustomInternalYamlParser;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.impl.TerminalRuleImpl;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;

/**
 * A specialized YAML module-related grammar-access recognition error message provider.
 * It replaces some non-human-readable labels in error message, as well as custom YAML-specific error messages
 * with their pretty-printed analogs.
 *
 */
public final class YamlSyntaxErrorMessageProvider
{

    /**
     * Replaces the default token name set with the custom set.
     *
     * @param tokens the list of default token names
     * @param replacements the list of replacements
     * @return the new initialized array
     */
    public static String[] initTokenNames(String[] tokens, Map<String, String> replacements)
    {
        // Keeps order and length, so indexes still match token types. For example,
        // ["RULE_WS","'-'"] with RULE_WS mapped to "whitespace" gives ["whitespace","'-'"].
        final List<String> result = Lists.newArrayList();

        for (String token : tokens)
        {
            final String replacement = replacements.get(token);

            // Names without a mapping, or mapped to null, stay unchanged.
            if (replacement == null)
            {
                result.add(token);
            }
            else
            {
                result.add(replacement);
            }
        }

        final String[] tokenArray = new String[result.size()];
        return result.toArray(tokenArray);
    }

    /**
     * Returns a custom recognition error message for YAML module. By default, the message of the
     * recognition exception is returned.
     *
     * @param recognizer a custom YAML recognizer
     * @param e a recognition exception
     * @param tokenNames original token names
     * @return an error message
     */
    public String getErrorMessage(final BaseRecognizer recognizer, final RecognitionException e,
        final String[] tokenNames)
    {
        // The exception message is the default. It may be null, which makes the parser use its own
        // message.
        String message = e.getMessage();
        if (e instanceof MismatchedTokenException)
        {
            MismatchedTokenException mte = (MismatchedTokenException) e;
            if (mte.expecting == -1)
            {
                // An unknown expected token overrides the default, but the parser-specific checks
                // below may replace this again.
                message = IMessages.INSTANCE.wrong_symbol();
            }

            if (recognizer instanceof CustomInternalYamlParser)
            {
                CustomInternalYamlParser p = (CustomInternalYamlParser) recognizer;
                ICompositeNode rootNode = p.getCurrentNode();
                Iterable<ILeafNode> leafNodes = rootNode.getLeafNodes();
                // The last leaf read so far tells whether the failure followed an indentation
                // token.
                ILeafNode lastLeaf = Iterables.getLast(leafNodes, null);
                EObject el = lastLeaf == null ? null : lastLeaf.getGrammarElement();
                if (el instanceof RuleCall)
                {
                    RuleCall rc = (RuleCall)el;
                    AbstractRule ar = rc.getRule();
                    String ruleName = ar.getName();
                    if ("DEDENT".equals(ruleName) || "INDENT".equals(ruleName))
                    {
                        message = IMessages.INSTANCE.wrong_indentation();
                    }
                    else
                    {
                        message = IMessages.INSTANCE.not_allowed_symbol(mte.token.getText());
                    }
                }
                // Checked after the RuleCall branch, so a terminal rule element wins.
                if (el instanceof TerminalRuleImpl)
                {
                    message = IMessages.INSTANCE.wrong_dedent(e.token.getText());
                }
            }
        }
        // Checked last, so this message always wins for no-viable-alternative errors.
        if (e instanceof NoViableAltException)
        {
            NoViableAltException mte = (NoViableAltException) e;
            message = IMessages.INSTANCE.invalid_symbols(mte.token.getText());
        }
        return message;
    }
}
