/*
 * Wires up the XBSL IDE services and swaps in a content-assist lexer that splits tokens the same
 * way the runtime lexer does.
 */
package com.e1c.g5rt.xbsl.language.ide;

import com.e1c.g5rt.xbsl.language.ide.contentassist.antlr.BslContentAssistLexer;
import com.google.inject.Binder;
import com.google.inject.name.Names;

import org.eclipse.xtext.ide.LexerIdeBindings;
import org.eclipse.xtext.ide.editor.contentassist.antlr.internal.Lexer;

/**
 * Registers the XBSL IDE components; content assist lexes with the same string splitting as the
 * runtime.
 */
public class BslIdeModule
	extends AbstractBslIdeModule
{
	@Override
	public void configureContentAssistLexer( Binder binder )
	{
		// The binding is keyed by the content-assist name, so only that lexer is replaced.
		binder.bind( Lexer.class ).annotatedWith( Names.named( LexerIdeBindings.CONTENT_ASSIST ) )
			.to( BslContentAssistLexer.class );
	}
}
