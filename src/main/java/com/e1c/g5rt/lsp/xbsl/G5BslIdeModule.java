/*
 * Wires the language's IDE and language-server services into Guice by extending the base IDE
 * module. It follows the Xtext module convention. Each public method starting with bind returns a
 * class, and the type in its wildcard bound resolves to that class. Each configure method gets the
 * Binder directly, for named constants and set bindings. Three multibound sets are built here:
 * code-action creators, outline mappers and proposal creators. Consumers receive each of them as a
 * whole set. Overriding any of these methods in a subclass module changes what the injector builds
 * for every service that depends on that key.
 */
package com.e1c.g5rt.lsp.xbsl;

import com.e1c.g5rt.lsp.commons.callhierarchy.ICallHierarchyDelegate;
import com.e1c.g5rt.lsp.commons.contentassist.IContentAssistProposalResolver;
import com.e1c.g5rt.lsp.commons.contentassist.IContextFilter;
import com.e1c.g5rt.lsp.commons.documentation.IDocumentationReader;
import com.e1c.g5rt.lsp.commons.findrefs.FindDeclarationService;
import com.e1c.g5rt.lsp.commons.findrefs.FindImplementationsService;
import com.e1c.g5rt.lsp.commons.findrefs.IDeclarationUriCollector;
import com.e1c.g5rt.lsp.commons.findrefs.IDefinitionUriCollector;
import com.e1c.g5rt.lsp.commons.folding.IFoldingService;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.commons.g5.matcher.SpecialPrefixMatcher;
import com.e1c.g5rt.lsp.commons.rename.ITextEditBasedRenameStrategy;
import com.e1c.g5rt.lsp.commons.rename.TextEditBasedRenameService;
import com.e1c.g5rt.lsp.commons.syntaxhelper.ISyntaxHelperDelegate;
import com.e1c.g5rt.lsp.xbsl.callhierarchy.BslCallHierarchyDelegate;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionHelper;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionService;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.AddParamToMethodSignatureAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.AddReturnStatementAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.AddReturnTypeToMethodSignatureAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.AddStaticKeyword;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.CreateConstantAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.CreateEnumValueAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.CreateLocalTypeAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.CreateMethodInSameModuleAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.CreateStructureFieldAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.CreateVariableAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.ExtractArrayItemAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.ExtractConstantAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.ExtractDynamicMethodAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.ExtractLocalVariableAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.ExtractMethodAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.ExtractStaticMethodAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.FixCloseableDeclarationAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.FixKeywordAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.FixReferenceLangAliasAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.FixStaticMethodSignatureAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.FormatCompoundTypeAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.IBslCodeActionCreator;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.RemoveCompoundTypeExcessAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.RemoveDuplicatedImportAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.RemoveRedundantCastAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.RemoveReturnExpressionAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.RemoveReturnTypesAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.RemoveUnusedEntityAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.ReplaceStringConcatenationWithInterpolation;
import com.e1c.g5rt.lsp.xbsl.contentassist.AnnotationsProvider;
import com.e1c.g5rt.lsp.xbsl.contentassist.BslContentAssistContextFactory;
import com.e1c.g5rt.lsp.xbsl.contentassist.BslContentAssistProposalResolver;
import com.e1c.g5rt.lsp.xbsl.contentassist.BslContentAssistService;
import com.e1c.g5rt.lsp.xbsl.contentassist.BslContentProposalProvider;
import com.e1c.g5rt.lsp.xbsl.contentassist.BslContextFilter;
import com.e1c.g5rt.lsp.xbsl.contentassist.BslPriorityProvider;
import com.e1c.g5rt.lsp.xbsl.contentassist.BslProposalConflictHelper;
import com.e1c.g5rt.lsp.xbsl.contentassist.BslTypeSerializer;
import com.e1c.g5rt.lsp.xbsl.contentassist.IPriorityProvider;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.contentassist.IncompleteStructureProvider;
import com.e1c.g5rt.lsp.xbsl.contentassist.TemplateProvider;
import com.e1c.g5rt.lsp.xbsl.doc.BslDocumentationReader;
import com.e1c.g5rt.lsp.xbsl.doc.IBslDocumentationReader;
import com.e1c.g5rt.lsp.xbsl.findrefs.BslFindDeclarationService;
import com.e1c.g5rt.lsp.xbsl.findrefs.BslFindImplementationsService;
import com.e1c.g5rt.lsp.xbsl.findrefs.BslTargetUriCollector;
import com.e1c.g5rt.lsp.xbsl.folding.BslFoldingService;
import com.e1c.g5rt.lsp.xbsl.formatter.BslFormatter;
import com.e1c.g5rt.lsp.xbsl.formatter.BslRegionDiffFormatter;
import com.e1c.g5rt.lsp.xbsl.highlight.BslSemanticHighlightService;
import com.e1c.g5rt.lsp.xbsl.hover.BslHoverService;
import com.e1c.g5rt.lsp.xbsl.managers.BslRangeExtractor;
import com.e1c.g5rt.lsp.xbsl.outline.BslOutlineKindProvider;
import com.e1c.g5rt.lsp.xbsl.outline.BslOutlineSymbolMapper;
import com.e1c.g5rt.lsp.xbsl.outline.mappers.ITypedOutlineMapper;
import com.e1c.g5rt.lsp.xbsl.outline.mappers.OutlineBslObjectMapper;
import com.e1c.g5rt.lsp.xbsl.outline.mappers.OutlineEnumMapper;
import com.e1c.g5rt.lsp.xbsl.outline.mappers.OutlineFieldMapper;
import com.e1c.g5rt.lsp.xbsl.outline.mappers.OutlineMethodMapper;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalCreatorProvider;
import com.e1c.g5rt.lsp.xbsl.proposals.CompileTimeMetaObjectReader;
import com.e1c.g5rt.lsp.xbsl.proposals.ICompileTimeMetaObjectReader;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalProvider;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.AnnotationParameterProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.AnnotationProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.CastProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.ConstructorProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.DefaultValueProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.FeatureResolvingProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.LocalVariablesProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.MethodReferenceProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.MethodReferenceSegmentProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.MethodReferenceTypeProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.MethodStatementProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.ModuleOwnerProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.NamedParameterTemplateProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.TypeProposalCreator;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.WhenEnumProposalCreator;
import com.e1c.g5rt.lsp.xbsl.refactoring.BslRenameStrategy;
import com.e1c.g5rt.lsp.xbsl.refactoring.BslTextEditBasedRenameStrategy;
import com.e1c.g5rt.lsp.xbsl.refactoring.BslTransientValueService;
import com.e1c.g5rt.lsp.xbsl.resource.BslResource;
import com.e1c.g5rt.lsp.xbsl.serializer.BslContextFinder;
import com.e1c.g5rt.lsp.xbsl.signaturehelp.BslSignatureHelp;
import com.e1c.g5rt.lsp.xbsl.symbol.BslDocumentExtensions;
import com.e1c.g5rt.lsp.xbsl.symbol.BslDocumentSymbolService;
import com.e1c.g5rt.lsp.xbsl.symbol.BslHierarchicalDocumentSymbolService;
import com.e1c.g5rt.lsp.xbsl.symbol.BslLocationInFileProvider;
import com.e1c.g5rt.lsp.xbsl.syntaxhelper.SyntaxHelperDelegate;
import com.e1c.g5rt.lsp.xbsl.util.BslLocalVariablesReader;
import com.e1c.g5rt.lsp.xbsl.util.ContextToFeatureConverter;
import com.e1c.g5rt.lsp.xbsl.util.IBslLocalVariablesReader;
import com.e1c.g5rt.lsp.xbsl.util.IContextToFeatureConverter;
import com.e1c.g5rt.xbsl.language.ide.BslIdeModule;
import com.google.inject.Binder;
import com.google.inject.multibindings.Multibinder;
import com.google.inject.name.Names;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.xtext.findReferences.TargetURICollector;
import org.eclipse.xtext.formatting2.IFormatter2;
import org.eclipse.xtext.ide.editor.contentassist.IPrefixMatcher;
import org.eclipse.xtext.ide.editor.contentassist.IProposalConflictHelper;
import org.eclipse.xtext.ide.editor.contentassist.IdeContentProposalProvider;
import org.eclipse.xtext.ide.editor.contentassist.antlr.ContentAssistContextFactory;
import org.eclipse.xtext.ide.refactoring.IRenameStrategy2;
import org.eclipse.xtext.ide.serializer.impl.RegionDiffFormatter;
import org.eclipse.xtext.ide.server.DocumentExtensions;
import org.eclipse.xtext.ide.server.codeActions.ICodeActionService2;
import org.eclipse.xtext.ide.server.contentassist.ContentAssistService;
import org.eclipse.xtext.ide.server.hover.IHoverService;
import org.eclipse.xtext.ide.server.occurrences.IDocumentHighlightService;
import org.eclipse.xtext.ide.server.rename.IRenameService2;
import org.eclipse.xtext.ide.server.signatureHelp.ISignatureHelpService;
import org.eclipse.xtext.ide.server.symbol.DocumentSymbolMapper;
import org.eclipse.xtext.ide.server.symbol.DocumentSymbolService;
import org.eclipse.xtext.ide.server.symbol.HierarchicalDocumentSymbolService;
import org.eclipse.xtext.resource.ILocationInFileProvider;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.serializer.sequencer.IContextFinder;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService;

public class G5BslIdeModule extends BslIdeModule {

  /**
   * The key is IdeContentProposalProvider, taken from the wildcard bound and not from the method
   * name. Every component that injects Xtext's content proposal provider therefore receives the
   * language's own provider.
   */
  public Class<? extends IdeContentProposalProvider> bindIdeContentProposalProvider() {
    return BslContentProposalProvider.class;
  }

  /**
   * Completion behaviour is spread over several bindings in this module: this service, the
   * proposal provider, prefix matcher, conflict helper, context factory, proposal creators and
   * proposal resolver. A change to one should be checked against the others.
   */
  public Class<? extends ContentAssistService> bindContentAssistService() {
    return BslContentAssistService.class;
  }

  /**
   * Replaces the parent's IRenameStrategy2. The rename service bound further down is a separate
   * text-edit based one with its own strategy key, so this binding does not decide which service
   * handles rename requests.
   */
  @Override
  public Class<? extends IRenameStrategy2> bindIRenameStrategy2() {
    return BslRenameStrategy.class;
  }

  /**
   * The same collector class is bound under three keys: the Xtext target URI collector and the
   * definition and declaration collector interfaces. Each key is a separate linked binding, so
   * unless the class is scoped as a singleton, each injection point gets its own instance.
   */
  public Class<? extends TargetURICollector> bindTargetUriCollector() {
    return BslTargetUriCollector.class;
  }

  public Class<? extends IDefinitionUriCollector> bindDefinitionTargetUriCollector() {
    return BslTargetUriCollector.class;
  }

  /**
   * This is the third key on the same collector class. Any change to that class affects all three
   * kinds of lookup at once.
   */
  public Class<? extends IDeclarationUriCollector> bindDeclarationTargetUriCollector() {
    return BslTargetUriCollector.class;
  }

  /**
   * The range extractor and code-action helper keys are classes from the shared commons package
   * rather than interfaces. The returned classes must therefore extend them.
   */
  public Class<? extends RangeExtractor> bindRangeExtractor() {
    return BslRangeExtractor.class;
  }

  public Class<? extends CodeActionHelper> bindCodeActionHelper() {
    return BslCodeActionHelper.class;
  }

  public Class<? extends IHoverService> bindHoverService() {
    return BslHoverService.class;
  }

  /**
   * Binding the class to itself only makes the binding explicit, since Guice would otherwise
   * create it just in time. A subclass module can now override this method to return a subclass.
   */
  public Class<? extends TemplateProvider> bindTemplateProvider() {
    return TemplateProvider.class;
  }

  /**
   * Overrides the parent's prefix matcher, which decides whether a completion candidate matches
   * the text typed before the cursor.
   */
  @Override
  public Class<? extends IPrefixMatcher> bindIPrefixMatcher() {
    return SpecialPrefixMatcher.class;
  }

  /**
   * The method name mentions references, but only the return type decides the key, which is the
   * context-to-feature converter interface.
   */
  public Class<? extends IContextToFeatureConverter> bindContextToReferenceConverter() {
    return ContextToFeatureConverter.class;
  }

  public Class<? extends IContextFilter> bindIContextFilter() {
    return BslContextFilter.class;
  }

  public Class<? extends ICompileTimeMetaObjectReader> bindICompileTimeMetaObjectReader() {
    return CompileTimeMetaObjectReader.class;
  }

  public Class<? extends IBslLocalVariablesReader> bindIBslLocalVariablesReader() {
    return BslLocalVariablesReader.class;
  }

  /**
   * Only the service class is chosen here. The code-action creators it can draw on are a separate
   * set binding built in configureCodeActions.
   */
  public Class<? extends ICodeActionService2> bindCodeActionService() {
    return BslCodeActionService.class;
  }

  /**
   * The same reader class is bound under the shared documentation interface and, in the next
   * method, under the language-specific one. That gives two independent linked bindings to one
   * implementation.
   */
  public Class<? extends IDocumentationReader> bindDocumentationReader() {
    return BslDocumentationReader.class;
  }

  public Class<? extends IBslDocumentationReader> bindBslDocumentationReader() {
    return BslDocumentationReader.class;
  }

  // Документирующие комментарии берутся из правила DOC_COMMENT без префиксов и постфиксов строк
  public void configureComments(Binder binder) {
    // Each bindConstant call makes a String constant injectable under the given @Named key. The
    // key strings must match, character for character, the names that Xtext's multi-line
    // documentation provider reads, or these values are not applied.
    binder.bindConstant()
        .annotatedWith(Names.named("org.eclipse.xtext.ui.editor.hover.MultiLineDocumentationProvider.ruleName"))
        .to("DOC_COMMENT");

    binder.bindConstant()
        .annotatedWith(Names.named("org.eclipse.xtext.ui.editor.hover.MultiLineDocumentationProvider.linePrefix"))
        .to("");

    binder.bindConstant()
        .annotatedWith(Names.named("org.eclipse.xtext.ui.editor.hover.MultiLineDocumentationProvider.linePostfix"))
        .to("");
  }

  public Class<? extends IFoldingService> bindFoldingService() {
    return BslFoldingService.class;
  }

  public Class<? extends IPriorityProvider> bindBslPriorityProvider() {
    return BslPriorityProvider.class;
  }

  /**
   * The key is the document highlight service interface, whatever the implementing class is
   * called. Occurrence highlighting requests are therefore served by this class.
   */
  public Class<? extends IDocumentHighlightService> bindBslHighlightService() {
    return BslSemanticHighlightService.class;
  }

  /**
   * Xtext's document symbol services inject this mapper. Both of those services are also replaced
   * further down in this module.
   */
  public Class<? extends DocumentSymbolMapper> bindSymbolMapper() {
    return BslOutlineSymbolMapper.class;
  }

  /**
   * The kind provider is a nested type of the mapper but has its own key. It can be swapped
   * without touching the mapper binding.
   */
  public Class<? extends DocumentSymbolMapper.DocumentSymbolKindProvider> bindSymbolKindProvider() {
    return BslOutlineKindProvider.class;
  }

  /**
   * Resources the injector creates under the XtextResource key are instances of this subclass.
   */
  public Class<? extends XtextResource> bindXtextResource() {
    return BslResource.class;
  }

  public Class<? extends DocumentExtensions> bindDocumentExtensions() {
    return BslDocumentExtensions.class;
  }

  public Class<? extends ILocationInFileProvider> bindLocationInFileProvider() {
    return BslLocationInFileProvider.class;
  }

  /**
   * Xtext's serializer uses the region diff formatter when it rewrites changed text regions. The
   * formatter bound next is the IFormatter2 used for document formatting.
   */
  public Class<? extends RegionDiffFormatter> bindRegionDiffFormatter() {
    return BslRegionDiffFormatter.class;
  }

  public Class<? extends IFormatter2> bindFormatter() {
    return BslFormatter.class;
  }

  public void configureCodeActions(final Binder binder) {
    // Multibinder collects every added class into one injectable Set of IBslCodeActionCreator.
    // Guice keeps the set's iteration order equal to the order of the addBinding calls, so the
    // sequence below also fixes the order in which consumers see the creators.
    var codeActions = Multibinder.newSetBinder(binder, IBslCodeActionCreator.class);

    // Each addBinding is a linked binding, so every creator class is constructed by Guice and can
    // take injected dependencies of its own.
    codeActions.addBinding()
        .to(AddParamToMethodSignatureAction.class);

    codeActions.addBinding()
        .to(AddReturnTypeToMethodSignatureAction.class);

    codeActions.addBinding()
        .to(AddReturnStatementAction.class);

    codeActions.addBinding()
        .to(AddStaticKeyword.class);

    codeActions.addBinding()
        .to(CreateEnumValueAction.class);

    codeActions.addBinding()
        .to(CreateLocalTypeAction.class);

    codeActions.addBinding()
        .to(CreateMethodInSameModuleAction.class);

    codeActions.addBinding()
        .to(CreateStructureFieldAction.class);

    codeActions.addBinding()
        .to(CreateVariableAction.class);

    codeActions.addBinding()
        .to(CreateConstantAction.class);

    codeActions.addBinding()
        .to(ExtractArrayItemAction.class);

    codeActions.addBinding()
        .to(ExtractDynamicMethodAction.class);

    codeActions.addBinding()
        .to(ExtractStaticMethodAction.class);

    codeActions.addBinding()
        .to(ExtractLocalVariableAction.class);

    codeActions.addBinding()
        .to(ExtractConstantAction.class);

    codeActions.addBinding()
        .to(ExtractMethodAction.class);

    codeActions.addBinding()
        .to(FixCloseableDeclarationAction.class);

    codeActions.addBinding()
        .to(FixKeywordAction.class);

    codeActions.addBinding()
        .to(FixStaticMethodSignatureAction.class);

    codeActions.addBinding()
        .to(FixReferenceLangAliasAction.class);

    codeActions.addBinding()
        .to(FormatCompoundTypeAction.class);

    codeActions.addBinding()
        .to(RemoveCompoundTypeExcessAction.class);

    codeActions.addBinding()
        .to(RemoveDuplicatedImportAction.class);

    codeActions.addBinding()
        .to(RemoveRedundantCastAction.class);

    codeActions.addBinding()
        .to(RemoveReturnTypesAction.class);

    codeActions.addBinding()
        .to(RemoveReturnExpressionAction.class);

    codeActions.addBinding()
        .to(RemoveUnusedEntityAction.class);

    // Registering a new action needs one more addBinding call in this method. No other
    // registration of creator classes appears in this module.
    codeActions.addBinding()
        .to(ReplaceStringConcatenationWithInterpolation.class);
  }

  public void configureOutlineMappers(final Binder binder) {
    // The outline mappers form a separate set keyed by ITypedOutlineMapper. Iteration follows the
    // order added: field, method, object, then enum mapper.
    final var outlineMappers = Multibinder.newSetBinder(binder, ITypedOutlineMapper.class);
    outlineMappers.addBinding()
        .to(OutlineFieldMapper.class);
    outlineMappers.addBinding()
        .to(OutlineMethodMapper.class);
    outlineMappers.addBinding()
        .to(OutlineBslObjectMapper.class);
    outlineMappers.addBinding()
        .to(OutlineEnumMapper.class);
  }

  public Class<? extends ICallHierarchyDelegate> bindCallHierarchyDelegate() {
    return BslCallHierarchyDelegate.class;
  }

  public Class<? extends ISyntaxHelperDelegate> bindSyntaxHelperDelegate() {
    return SyntaxHelperDelegate.class;
  }

  /**
   * Xtext keeps flat and hierarchical document symbol services as separate classes, so each is
   * replaced by its own binding.
   */
  public Class<? extends DocumentSymbolService> bindDocumentSymbolService() {
    return BslDocumentSymbolService.class;
  }

  public Class<? extends HierarchicalDocumentSymbolService> bindHierarchicalDocumentSymbolService() {
    return BslHierarchicalDocumentSymbolService.class;
  }

  /**
   * Overrides the parent's conflict helper. Xtext's content assist consults it to decide whether a
   * proposal would run together with the text next to the cursor.
   */
  @Override
  public Class<? extends IProposalConflictHelper> bindIProposalConflictHelper() {
    return BslProposalConflictHelper.class;
  }

  public Class<? extends ISignatureHelpService> bindSignatureHelpService() {
    return BslSignatureHelp.class;
  }

  /**
   * The transient value service and the context finder bound next are both read by Xtext's
   * serializer when it turns a changed model back into text.
   */
  public Class<? extends ITransientValueService> bindTransientValueService() {
    return BslTransientValueService.class;
  }

  public Class<? extends IContextFinder> bindContextFinder() {
    return BslContextFinder.class;
  }

  /**
   * The key is the rename service interface. The text-edit based strategy below is a separate key,
   * and the IRenameStrategy2 binding above stays in place independently.
   */
  @Override
  public Class<? extends IRenameService2> bindIRenameService2() {
    return TextEditBasedRenameService.class;
  }

  public Class<? extends ITextEditBasedRenameStrategy> bindTextEditBasedRenameStrategy() {
    return BslTextEditBasedRenameStrategy.class;
  }

  /**
   * The key is Xtext's ANTLR-based context factory class, so the returned class must extend it. It
   * builds the content-assist contexts from the parser state at the cursor.
   */
  public Class<? extends ContentAssistContextFactory> bindContentAssistContextFactory() {
    return BslContentAssistContextFactory.class;
  }

  /**
   * The method name speaks of a proposal creator provider, but the key is IProposalProvider.
   */
  public Class<? extends IProposalProvider> bindProposalCreatorProvider() {
    return BslProposalCreatorProvider.class;
  }

  public Class<? extends ITypeSerializer> bindTypeSerializer() {
    return BslTypeSerializer.class;
  }

  public Class<? extends AnnotationsProvider> bindAnnotationProvider() {
    return AnnotationsProvider.class;
  }

  // Установка привязки к классам создателей предложений
  public void configureProposalCreators(Binder binder) {
    // Every class from getProposalCreators becomes a linked element of the Set of
    // IProposalCreator, in list order. The list comes from an overridable method, so a subclass
    // changes this set by overriding getProposalCreators or the platform hook rather than this
    // method.
    Multibinder<IProposalCreator> creators = Multibinder.newSetBinder(binder, IProposalCreator.class);
    getProposalCreators().forEach(proposalCreator -> creators.addBinding().to(proposalCreator));
  }

  // Получение классов создателей предложений
  public Collection<Class<? extends IProposalCreator>> getProposalCreators() {
    // A new ArrayList is built on each call, so a caller that adds to the returned collection does
    // not affect later calls.
    List<Class<? extends IProposalCreator>> proposalCreators = new ArrayList<>();

    // The shared creators are added first and the platform-specific ones are appended last. Once
    // bound, this is also the set's iteration order.
    proposalCreators.add(WhenEnumProposalCreator.class);
    proposalCreators.add(TypeProposalCreator.class);
    proposalCreators.add(ConstructorProposalCreator.class);
    proposalCreators.add(CastProposalCreator.class);
    proposalCreators.add(DefaultValueProposalCreator.class);
    proposalCreators.add(LocalVariablesProposalCreator.class);
    proposalCreators.add(MethodReferenceProposalCreator.class);
    proposalCreators.add(MethodReferenceSegmentProposalCreator.class);
    proposalCreators.add(MethodReferenceTypeProposalCreator.class);
    proposalCreators.add(MethodStatementProposalCreator.class);
    proposalCreators.add(FeatureResolvingProposalCreator.class);
    proposalCreators.add(ModuleOwnerProposalCreator.class);
    proposalCreators.add(NamedParameterTemplateProposalCreator.class);
    proposalCreators.add(AnnotationParameterProposalCreator.class);

    // addAll throws NullPointerException if the hook returns null. An override with nothing to add
    // must return an empty collection instead.
    proposalCreators.addAll(getPlatformSpecificProposalCreators());

    return proposalCreators;
  }

  // Получение классов создателей предложений, специфичных для платформы
  protected Collection<Class<? extends IProposalCreator>> getPlatformSpecificProposalCreators() {
    // The default contributes only the annotation proposal creator. List.of gives an immutable
    // list, which addAll only reads. An override that leaves this class out removes it from the
    // bound set.
    return List.of(AnnotationProposalCreator.class);
  }

  public Class<? extends IncompleteStructureProvider> bindIncompleteStructureProvider() {
    return IncompleteStructureProvider.class;
  }

  /**
   * The find-implementations and find-declaration keys are concrete classes from the shared
   * package, so the returned classes must extend them.
   */
  public Class<? extends FindImplementationsService> bindFindImplementationsService() {
    return BslFindImplementationsService.class;
  }

  public Class<? extends FindDeclarationService> bindFindDeclarationService() {
    return BslFindDeclarationService.class;
  }

  /**
   * The shared proposal-resolver interface is bound to this language's resolver. Like every
   * binding here, it applies only to objects created through this module's injector.
   */
  public Class<? extends IContentAssistProposalResolver> bindContentAssistProposalResolver() {
    return BslContentAssistProposalResolver.class;
  }
}
