/*
 * Every token request goes to the splitter, which pulls generated tokens through super::nextToken;
 * a plain this::nextToken there would loop back into the splitter. Each way of giving or
 * restarting input also resets the splitter, so that its state matches the stream.
 */
package com.e1c.g5rt.xbsl.language.parser.antlr;

import com.e1c.g5rt.xbsl.language.parser.antlr.internal.InternalBslLexer;
import com.e1c.g5rt.xbsl.language.parser.antlr.internal.InternalBslParser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Token;

/**
 * The runtime XBSL lexer: the generated one with {@link BslTokenSplitter} on top.
 */
public class BslLexer
	extends InternalBslLexer
{
	private final BslTokenSplitter splitter = new BslTokenSplitter( InternalBslParser.tokenNames, super::nextToken );

	public BslLexer()
	{
	}

	public BslLexer( CharStream input )
	{
		super( input );
		splitter.reset( input );
	}

	@Override
	public void setCharStream( CharStream input )
	{
		super.setCharStream( input );
		splitter.reset( input );
	}

	@Override
	public void reset()
	{
		super.reset();
		// Field initializers run after the superclass constructor, so splitter is still null if
		// that constructor reaches reset.
		if( splitter != null )
			splitter.reset( input );
	}

	@Override
	public Token nextToken()
	{
		return splitter.nextToken();
	}
}
