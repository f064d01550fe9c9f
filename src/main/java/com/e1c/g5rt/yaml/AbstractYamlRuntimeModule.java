/*
 * Guice bindings for the Yaml language, in the Xtext style: the base module finds the bind,
 * provide and configure methods by reflection and turns each one into a binding. Each bind method
 * maps the interface in its return type to the class it returns, and each configure method adds
 * named or annotated bindings directly. configure loads the properties file first and only then
 * lets the base class run the binding methods, because configureFileExtensions reads those
 * properties. A subclass replaces a binding by overriding its method.
 */
package com.e1c.g5rt.yaml;

import com.e1c.g5rt.yaml.formatting2.YamlFormatter;
import com.e1c.g5rt.yaml.generator.YamlGenerator;
import com.e1c.g5rt.yaml.parser.antlr.YamlAntlrTokenFileProvider;
import com.e1c.g5rt.yaml.parser.antlr.YamlParser;
import com.e1c.g5rt.yaml.parser.antlr.lexer.InternalYamlLexer;
import com.e1c.g5rt.yaml.scoping.YamlScopeProvider;
import com.e1c.g5rt.yaml.serializer.YamlSemanticSequencer;
import com.e1c.g5rt.yaml.serializer.YamlSyntacticSequencer;
import com.e1c.g5rt.yaml.services.YamlGrammarAccess;
import com.e1c.g5rt.yaml.validation.YamlValidator;
import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import java.util.Properties;

import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.formatting2.FormatterPreferenceValuesProvider;
import org.eclipse.xtext.formatting2.FormatterPreferences;
import org.eclipse.xtext.formatting2.IFormatter2;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.ITokenToStringConverter;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.preferences.IPreferenceValuesProvider;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.containers.ResourceSetBasedAllContainersStateProvider;
import org.eclipse.xtext.resource.containers.StateBasedContainerManager;
import org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.IgnoreCaseLinking;
import org.eclipse.xtext.scoping.impl.DefaultGlobalScopeProvider;
import org.eclipse.xtext.scoping.impl.ImportedNamespaceAwareLocalScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.eclipse.xtext.service.DefaultRuntimeModule;
import org.eclipse.xtext.service.SingletonBinding;

@SuppressWarnings("all")
public abstract class AbstractYamlRuntimeModule extends DefaultRuntimeModule {

	/**
	 * Holds the language properties loaded in configure and stays null until then;
	 * configureFileExtensions treats null as having no properties.
	 */
	protected Properties properties = null;

	@Override
	public void configure(Binder binder) {
		// Must run before super.configure, which invokes configureFileExtensions; that method uses
		// these properties to decide whether a default is needed.
		this.properties = tryBindProperties(binder, "com/e1c/g5rt/yaml/Yaml.properties");
		super.configure(binder);
	}

	public void configureLanguageName(Binder binder) {
		binder.bind(String.class)
			.annotatedWith(Names.named("languageName"))
			.toInstance("com.e1c.g5rt.yaml.Yaml");
	}

	/**
	 * Binds the default extension "yaml" only when the properties give none. If the file defines
	 * file.extensions, tryBindProperties has already bound that name, and binding it again here
	 * would make Guice reject the duplicate.
	 */
	public void configureFileExtensions(Binder binder) {
		if (properties == null || properties.getProperty("file.extensions") == null)
			binder.bind(String.class)
				.annotatedWith(Names.named("file.extensions"))
				.toInstance("yaml");
	}

	/**
	 * getClass() returns the runtime class, so a subclass loaded by another loader supplies its
	 * own class loader.
	 */
	public ClassLoader bindClassLoaderToInstance() {
		return getClass().getClassLoader();
	}

	public Class<? extends IGrammarAccess> bindIGrammarAccess() {
		return YamlGrammarAccess.class;
	}

	@Override
	public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
		return YamlSemanticSequencer.class;
	}

	public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
		return YamlSyntacticSequencer.class;
	}

	@Override
	public Class<? extends ISerializer> bindISerializer() {
		return Serializer.class;
	}

	/**
	 * The parser, lexer and token bindings below work as a set: the parser reads the tokens this
	 * lexer produces, and the token definition provider maps their types to names through the
	 * token file provider.
	 */
	public Class<? extends IParser> bindIParser() {
		return YamlParser.class;
	}

	@Override
	public Class<? extends ITokenToStringConverter> bindITokenToStringConverter() {
		return AntlrTokenToStringConverter.class;
	}

	public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return YamlAntlrTokenFileProvider.class;
	}

	public Class<? extends Lexer> bindLexer() {
		return InternalYamlLexer.class;
	}

	@Override
	public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
		return AntlrTokenDefProvider.class;
	}

	/**
	 * Provider for the lexer key itself; LexerProvider.create builds a new lexer on each get, so
	 * callers never share lexer state.
	 */
	public Provider<? extends InternalYamlLexer> provideInternalYamlLexer() {
		return LexerProvider.create(InternalYamlLexer.class);
	}

	/**
	 * The runtime parser looks up its lexer under this name. It must name the same class as
	 * bindLexer and provideInternalYamlLexer, so a subclass overrides all three together.
	 */
	public void configureRuntimeLexer(Binder binder) {
		binder.bind(Lexer.class)
			.annotatedWith(Names.named("org.eclipse.xtext.parser.antlr.Lexer.RUNTIME"))
			.to(InternalYamlLexer.class);
	}

	/**
	 * Eager singleton: one validator is created when the injector is built, not on first use.
	 */
	@SingletonBinding(eager=true)
	public Class<? extends YamlValidator> bindYamlValidator() {
		return YamlValidator.class;
	}

	@Override
	public Class<? extends IScopeProvider> bindIScopeProvider() {
		return YamlScopeProvider.class;
	}

	/**
	 * Gives the declarative scope provider base its fallback: requests under this name get
	 * ImportedNamespaceAwareLocalScopeProvider, which builds scopes from imported namespaces.
	 */
	public void configureIScopeProviderDelegate(Binder binder) {
		binder.bind(org.eclipse.xtext.scoping.IScopeProvider.class)
			.annotatedWith(Names.named("org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider.delegate"))
			.to(ImportedNamespaceAwareLocalScopeProvider.class);
	}

	@Override
	public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
		return DefaultGlobalScopeProvider.class;
	}

	/**
	 * Linking matches names case-sensitively; true would let references resolve regardless of
	 * letter case.
	 */
	public void configureIgnoreCaseLinking(Binder binder) {
		binder.bindConstant()
			.annotatedWith(IgnoreCaseLinking.class)
			.to(false);
	}

	@Override
	public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
		return DefaultDeclarativeQualifiedNameProvider.class;
	}

	/**
	 * The dollar sign in the method name stands for the nested type IContainer.Manager.
	 */
	@Override
	public Class<? extends IContainer.Manager> bindIContainer$Manager() {
		return StateBasedContainerManager.class;
	}

	/**
	 * Container state comes from the resource set, in line with the resource-set based
	 * descriptions bound below.
	 */
	public Class<? extends IAllContainersState.Provider> bindIAllContainersState$Provider() {
		return ResourceSetBasedAllContainersStateProvider.class;
	}

	@Override
	public void configureIResourceDescriptions(Binder binder) {
		binder.bind(IResourceDescriptions.class).to(ResourceSetBasedResourceDescriptions.class);
	}

	/**
	 * Requests for the persisted descriptions under this name are served by the same resource-set
	 * based class as the plain binding above.
	 */
	public void configureIResourceDescriptionsPersisted(Binder binder) {
		binder.bind(IResourceDescriptions.class)
			.annotatedWith(Names.named("org.eclipse.xtext.builder.impl.PersistentDataAwareDirtyResource.PERSISTED_DESCRIPTIONS"))
			.to(ResourceSetBasedResourceDescriptions.class);
	}

	public Class<? extends IGenerator2> bindIGenerator2() {
		return YamlGenerator.class;
	}

	public Class<? extends IFormatter2> bindIFormatter2() {
		return YamlFormatter.class;
	}

	/**
	 * Formatter preferences read through this annotated key come from
	 * FormatterPreferenceValuesProvider.
	 */
	public void configureFormatterPreferences(Binder binder) {
		binder.bind(IPreferenceValuesProvider.class)
			.annotatedWith(FormatterPreferences.class)
			.to(FormatterPreferenceValuesProvider.class);
	}

}
