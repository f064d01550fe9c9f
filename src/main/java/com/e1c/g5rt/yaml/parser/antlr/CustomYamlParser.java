package com.e1c.g5rt.yaml.parser.antlr;

import com.e1c.g5rt.yaml.parser.antlr.internal.CustomInternalYamlParser;
import com.e1c.g5rt.yaml.parser.antlr.internal.InternalYamlParser;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.antlr.runtime.TokenSource;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

/**
 * A specialized YAML module-related parser, that uses
 * overridden internal parser and token stream.
 *
 */
@Singleton
public final class CustomYamlParser extends YamlParser
{
    @Inject
    private YamlSyntaxErrorMessageProvider messageProvider;

    /**
     * {@inheritDoc}
     *
     */
    @Override
    protected InternalYamlParser createParser(XtextTokenStream stream)
    {
        return new CustomInternalYamlParser(stream, getGrammarAccess(), messageProvider);
    }

    /**
     * {@inheritDoc}
     *
     * Create a YAML special token stream.
     */
    @Override
    protected YamlXtextTokenStream createTokenStream(TokenSource tokenSource)
    {
        return new YamlXtextTokenStream(tokenSource, getTokenDefProvider());
    }
}
