/*
 * Content-assist lexer whose tokens all pass through a BslTokenSplitter, which reads raw tokens
 * from the generated lexer; each new input resets the splitter.
 */
package com.e1c.g5rt.xbsl.language.ide.contentassist.antlr;

import com.e1c.g5rt.xbsl.language.ide.contentassist.antlr.internal.InternalBslLexer;
import com.e1c.g5rt.xbsl.language.ide.contentassist.antlr.internal.InternalBslParser;
import com.e1c.g5rt.xbsl.language.parser.antlr.BslTokenSplitter;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Token;

/**
 * The content-assist XBSL lexer: the generated one with the same token splitting as the runtime
 * lexer.
 */
public class BslContentAssistLexer
	extends InternalBslLexer
{
	/**
	 * super::nextToken gives the splitter the generated lexer's tokens without recursing into the
	 * override below.
	 */
	private final BslTokenSplitter splitter = new BslTokenSplitter( InternalBslParser.tokenNames, super::nextToken );

	public BslContentAssistLexer()
	{
	}

	public BslContentAssistLexer( CharStream input )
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
		// Field initializers run only after the superclass constructor, so a reset called from
		// there would otherwise meet a null splitter.
		if( splitter != null )
			splitter.reset( input );
	}

	@Override
	public Token nextToken()
	{
		return splitter.nextToken();
	}
}
