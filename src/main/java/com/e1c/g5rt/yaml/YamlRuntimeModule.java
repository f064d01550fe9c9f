/*
 * Extends the generated Yaml bindings with replacements: resources with derived state, custom
 * value conversion, element factory, lexer, parser, serialization parts, formatter and the syntax
 * validator that YamlHelper relies on. Each override replaces the binding of the method it
 * overrides, because reflection on this module finds the most specific version.
 */
package com.e1c.g5rt.yaml;

import com.e1c.g5rt.yaml.conversion.YamlElementFactory;
import com.e1c.g5rt.yaml.conversion.YamlKeyValueConverter;
import com.e1c.g5rt.yaml.conversion.YamlValueConverterService;
import com.e1c.g5rt.yaml.formatting2.YamlFormatter;
import com.e1c.g5rt.yaml.lexer.ExternalYamlLexer;
import com.e1c.g5rt.yaml.parser.antlr.CustomYamlParser;
import com.e1c.g5rt.yaml.parser.antlr.YamlSyntaxErrorMessageProvider;
import com.e1c.g5rt.yaml.sequencer.YamlHiddenTokenSequencer;
import com.e1c.g5rt.yaml.serializer.YamlValueSerializer;
import com.e1c.g5rt.yaml.validation.IYamlSyntaxValidator;
import com.e1c.g5rt.yaml.validation.YamlSyntaxValidator;
import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import org.eclipse.xtext.conversion.IValueConverterService;
import org.eclipse.xtext.formatting2.IFormatter2;
import org.eclipse.xtext.parser.IAstFactory;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.resource.DerivedStateAwareResource;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.HiddenTokenSequencer;
import org.eclipse.xtext.serializer.tokens.IValueSerializer;

public class YamlRuntimeModule extends AbstractYamlRuntimeModule {
	
	/**
	 * Resources bound here keep derived state, which is computed after parsing and discarded
	 * before the next parse.
	 */
	@Override
	public Class<? extends XtextResource> bindXtextResource() {
		return DerivedStateAwareResource.class;
	}
	
	public Class<? extends YamlKeyValueConverter> bindYamlKeyValueConverter() {
		return YamlKeyValueConverter.class;
	}
	
	@Override
	public Class<? extends IValueConverterService> bindIValueConverterService() {
		return YamlValueConverterService.class;
	}
	
	/**
	 * All three lexer methods switch to ExternalYamlLexer together. bindLexer, the lexer provider
	 * and the named runtime lexer must agree, or the parser and other services would tokenize with
	 * different lexers.
	 */
	@Override
	public Class<? extends Lexer> bindLexer() {
		return ExternalYamlLexer.class;
	}
	
	/**
	 * The covariant return type compiles only because ExternalYamlLexer extends InternalYamlLexer,
	 * so the InternalYamlLexer key now yields a new ExternalYamlLexer on each request.
	 */
	@Override
	public Provider<? extends ExternalYamlLexer> provideInternalYamlLexer() {
        return LexerProvider.create(ExternalYamlLexer.class);
    }
	
	@Override
	public void configureRuntimeLexer(Binder binder) {
		binder.bind(Lexer.class)
			.annotatedWith(Names.named("org.eclipse.xtext.parser.antlr.Lexer.RUNTIME"))
			.to(ExternalYamlLexer.class);
	}
	
	public Class<? extends ISerializer> bindSerializer() {
		return Serializer.class;
	}
	
	/**
	 * CustomYamlParser is also the class YamlHelper requests from the injector for parsing.
	 */
	@Override
	public Class<? extends IParser> bindIParser() {
		return CustomYamlParser.class;
	}
	
	/**
	 * Model objects created while parsing come from YamlElementFactory.
	 */
	@Override
	public Class<? extends IAstFactory> bindIAstFactory() {
		return YamlElementFactory.class;
	}
	
	public Class<? extends YamlSyntaxErrorMessageProvider> bindSyntaxErrorMessageProvider() {
		return YamlSyntaxErrorMessageProvider.class;
	}
	
	/**
	 * Needed by YamlHelper, which requests IYamlSyntaxValidator from the injector when it builds
	 * its cached services.
	 */
	public Class<? extends IYamlSyntaxValidator> bindIYamlSyntaxValidator() {
		return YamlSyntaxValidator.class;
	}
	
	public Class<? extends IValueSerializer> bindIValueSerializer() {
		return YamlValueSerializer.class;
	}
		
	@Override
	public Class<? extends IFormatter2> bindIFormatter2() {
		return YamlFormatter.class;
	}
	
	/**
	 * Hidden tokens such as whitespace and comments are placed by the Yaml subclass during
	 * serialization.
	 */
	public Class<? extends HiddenTokenSequencer> bindHiddenTokenSequencer() {
		return YamlHiddenTokenSequencer.class;
	}	
}
