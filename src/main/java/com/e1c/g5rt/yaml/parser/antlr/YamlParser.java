/*
 * Sets up the Xtext ANTLR parser for YAML. The lexer is wrapped in YamlTokenSource so that
 * indentation changes become block tokens, BOM, whitespace, tab and single-line comment tokens are
 * hidden from the start, and parsing begins at the model rule. The injected grammarAccess is
 * passed to the internal parser, and subclasses may replace createParser.
 */
package com.e1c.g5rt.yaml.parser.antlr;

import com.e1c.g5rt.yaml.parser.antlr.internal.InternalYamlParser;
import com.e1c.g5rt.yaml.services.YamlGrammarAccess;
import com.google.inject.Inject;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.TokenSource;
import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

public class YamlParser extends AbstractAntlrParser
{

    @Inject
    private YamlGrammarAccess grammarAccess;

    @Override
    protected void setInitialHiddenTokens(XtextTokenStream tokenStream)
    {
        // These names must match the terminal rule names of the grammar, or the tokens are not
        // hidden.
        tokenStream.setInitialHiddenTokens("RULE_UTF8_BOM", "RULE_WS", "RULE_TAB", "RULE_SL_COMMENT");
    }

    @Override
    protected TokenSource createLexer(CharStream stream)
    {
        // Wrap the default lexer into the indentation-aware token source
        final TokenSource lexer = super.createLexer(stream);
        // The indentation wrapper needs the plain lexer output to find the line breaks it splits.
        return new YamlTokenSource(lexer);
    }

    @Override
    protected boolean isReparseSupported()
    {
        // With partial reparse turned off, every edit is handled by a full parse.
        return false;
    }

    @Override
    protected InternalYamlParser createParser(XtextTokenStream stream)
    {
        return new InternalYamlParser(stream, getGrammarAccess());
    }

    @Override
    protected String getDefaultRuleName()
    {
        return "model";
    }

    public YamlGrammarAccess getGrammarAccess()
    {
        return this.grammarAccess;
    }

    public void setGrammarAccess(YamlGrammarAccess grammarAccess)
    {
        this.grammarAccess = grammarAccess;
    }
}
