/*
 * Guice module that overrides the generated Xtext bindings. The runtime uses BslLexer wherever a
 * lexer is needed, BslValueConverterService for value conversion and BslAdditionalValidator for
 * the extra checks.
 */
package com.e1c.g5rt.xbsl.language;

import com.e1c.g5rt.xbsl.language.conversion.BslValueConverterService;
import com.e1c.g5rt.xbsl.language.parser.antlr.BslLexer;
import com.e1c.g5rt.xbsl.language.parser.antlr.internal.InternalBslLexer;
import com.e1c.g5rt.xbsl.language.validation.BslAdditionalValidator;
import com.e1c.g5rt.xbsl.language.validation.IAdditionalBslValidator;
import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import org.eclipse.xtext.conversion.IValueConverterService;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerBindings;
import org.eclipse.xtext.parser.antlr.LexerProvider;

/**
 * Registers the XBSL runtime components: the generated ones, plus the lexer that splits string
 * literals, the value converters of the operator rules and the additional syntax checks.
 */
public class BslRuntimeModule
	extends AbstractBslRuntimeModule
{
	@Override
	public Class<? extends org.eclipse.xtext.parser.antlr.Lexer> bindLexer()
	{
		return BslLexer.class;
	}

	@Override
	public Provider<? extends InternalBslLexer> provideInternalBslLexer()
	{
		// LexerProvider creates a new BslLexer on each get, so lexer state is not shared.
		return LexerProvider.create( BslLexer.class );
	}

	@Override
	public void configureRuntimeLexer( Binder binder )
	{
		// Binds the runtime-named lexer to BslLexer too, so the named and unnamed lexer lookups
		// give the same class.
		binder.bind( Lexer.class ).annotatedWith( Names.named( LexerBindings.RUNTIME ) ).to( BslLexer.class );
	}

	@Override
	public Class<? extends IValueConverterService> bindIValueConverterService()
	{
		return BslValueConverterService.class;
	}

	/**
	 * Not an override: the Xtext module picks up methods whose names start with bind by
	 * reflection, so the name alone makes this binding active.
	 */
	public Class<? extends IAdditionalBslValidator> bindIAdditionalBslValidator()
	{
		return BslAdditionalValidator.class;
	}
}
