/*
 * Token stream that CustomYamlParser creates to supply lexer error messages. An Xtext Lexer source
 * is asked for the message directly. Otherwise a token of invalid type gets the localized
 * invalid-symbol text with its own text, and any other token gets null.
 */
package com.e1c.g5rt.yaml.parser.antlr;

import org.antlr.runtime.Token;
import org.antlr.runtime.TokenSource;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

/**
 * Custom token stream for Yaml.
 * <p>
 * Most interesting override is getLexerErrorMessage
 */
public class YamlXtextTokenStream extends XtextTokenStream
{
    public YamlXtextTokenStream()
    {
        super();
    }

    public YamlXtextTokenStream(TokenSource tokenSource, int channel)
    {
        super(tokenSource, channel);
    }

    public YamlXtextTokenStream(TokenSource tokenSource, ITokenDefProvider tokenDefProvider)
    {
        super(tokenSource, tokenDefProvider);
    }

    @Override
    public String getLexerErrorMessage(Token invalidToken)
    {
        // A YamlTokenSource wrapper, as YamlParser builds it, is not an Xtext Lexer, so the
        // branches below decide the message.
        if (tokenSource instanceof Lexer)
        {
            return ((Lexer) tokenSource).getErrorMessage(invalidToken);
        }
        else if (invalidToken.getType() == Token.INVALID_TOKEN_TYPE)
        {
            return IMessages.INSTANCE.invalid_symbols(invalidToken.getText());
        }
        else
        {
            return null;
        }
    }
}
