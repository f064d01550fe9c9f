package com.e1c.g5rt.yaml.parser.antlr.internal;

import com.e1c.g5rt.yaml.parser.antlr.YamlSyntaxErrorMessageProvider;
import com.e1c.g5rt.yaml.services.YamlGrammarAccess;

import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.TokenStream;
import org.eclipse.xtext.nodemodel.ICompositeNode;

/**
 * A specialized YAML module-related ANTLR internal parser.
 * It uses {@link YamlSyntaxErrorMessageProvider} to build recognition error messages.
 *
 */
public final class CustomInternalYamlParser extends InternalYamlParser
{
    /**
     * Builds the message text for every recognition error reported by this parser.
     */
    private final YamlSyntaxErrorMessageProvider messageProvider;

    /**
     * Constructor for internal YAML parser that uses custom error message provider.
     *
     * @param input the token stream to parse
     * @param grammarAccess the YAML grammar access
     * @param messageProvider the error message provider
     */
    public CustomInternalYamlParser(TokenStream input, YamlGrammarAccess grammarAccess,
        YamlSyntaxErrorMessageProvider messageProvider)
    {
        super(input, grammarAccess);
        this.messageProvider = messageProvider;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public ICompositeNode getCurrentNode()
    {
        // Public, so the message provider in another package can read the node being built.
        return super.getCurrentNode();
    }

    /**
     * {@inheritDoc}
     *
     * Gets a custom parser error message, if it has been replaced by YamlSyntaxErrorMessageProvider.
     * Otherwise, gets the default parser error messsage from the superclass.
     */
    @Override
    public String getErrorMessage(RecognitionException e, String[] tokenNames)
    {
        // Null from the provider means no custom message, so the generated default is used.
        String msg = messageProvider.getErrorMessage(this, e, tokenNames);

        if (msg == null)
        {
            // Calls the superclass version directly, so the provider is not asked a second time.
            msg = super.superGetErrorMessage(e, tokenNames);
        }
        return msg;
    }

    /**
     * {@inheritDoc}
     *
     * Gets a custom parser error message built with this parser's token names, if it has been replaced
     * by YamlSyntaxErrorMessageProvider. Otherwise, gets the default parser error message from the superclass.
     */
    @Override
    protected String superGetErrorMessage(RecognitionException e, String[] tokenNames)
    {
        // Uses this parser's own token names, not the argument.
        String msg = messageProvider.getErrorMessage(this, e, CustomInternalYamlParser.tokenNames);

        if (msg == null)
        {
            // The fallback keeps the caller's token names.
            msg = super.superGetErrorMessage(e, tokenNames);
        }
        return msg;
    }
}
