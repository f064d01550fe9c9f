/*
 * Produces completion proposals for BSL code. createProposals narrows the candidate contexts to
 * one through the context filter. createProposalsForContext then skips comments and files that IDE
 * support rejects, and normalizes null statements. It gathers proposals from the proposal provider
 * plus either module-level or feature-specific templates. Three groups are then accepted with
 * priorities from the priority provider: ordinary proposals, completions of unfinished constructs
 * ranked in list order, and keywords. createProposal converts each descriptor into an Xtext entry
 * carrying kind, label, documentation and replacement regions.
 */
package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.contentassist.CompletionData;
import com.e1c.g5rt.lsp.commons.contentassist.DocumentationIdentifier;
import com.e1c.g5rt.lsp.commons.contentassist.IContextFilter;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalProvider;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.IContextToFeatureConverter;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.language.model.LiteralInitializer;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.NamespaceName;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.google.common.base.Strings;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.lsp4j.jsonrpc.messages.Either;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.formatting2.FormatterPreferenceKeys;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistEntry;
import org.eclipse.xtext.ide.editor.contentassist.IIdeContentProposalAcceptor;
import org.eclipse.xtext.ide.editor.contentassist.IdeContentProposalProvider;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.preferences.IPreferenceValuesProvider;
import org.eclipse.xtext.util.CancelIndicator;

/**
 * BSL content proposal provider.
 */
@Singleton
public class BslContentProposalProvider extends IdeContentProposalProvider {

	/* Классы и интерфейсы */

	/**
	 * context filter
	 */
	protected final IContextFilter contextFilter;
	/**
	 * конфигурационный менеджер
	 */
	private final IConfigurationManager configurationManager;
	/**
	 * провайдер настроек
	 */
	private final IPreferenceValuesProvider preferencesProvider;
	/**
	 * incomplete structure provider
	 */
	private final IncompleteStructureProvider incompleteProvider;
	/**
	 * template provider
	 */
	private final TemplateProvider templateProvider;
	/**
	 * context converter
	 */
	private final IContextToFeatureConverter contextConverter;
	/**
	 * access to BSL grammar
	 */
	private final BslGrammarAccess grammarAccess;
	/**
	 * priority provider
	 */
	private final IPriorityProvider priorityProvider;
	/**
	 * Proposal provider for content assist.
	 */
	private final IProposalProvider proposalProvider;
	/**
	 * ide support manager
	 */
	private final IIdeSupportManager ideSupportManager;

	/* Инициализация */

	/**
	 * Constructor.
	 *
	 * @param configurationManager configuration manager
	 * @param preferencesProvider  preferences provider
	 * @param incompleteProvider   incomplete structure provider
	 * @param templateProvider     template provider
	 * @param contextConverter     context converter
	 * @param contextFilter        context filter
	 * @param grammarAccess        access to BSL grammar
	 * @param priorityProvider     priority provider
	 * @param proposalProvider     proposal provider for content assist
	 * @param ideSupportManager    ide support manager
	 */
	@Inject
	public BslContentProposalProvider(IConfigurationManager configurationManager,
			IPreferenceValuesProvider preferencesProvider, IncompleteStructureProvider incompleteProvider,
			TemplateProvider templateProvider, IContextToFeatureConverter contextConverter,
			IContextFilter contextFilter, BslGrammarAccess grammarAccess, IPriorityProvider priorityProvider,
			IProposalProvider proposalProvider, IIdeSupportManager ideSupportManager) {

		this.configurationManager = configurationManager;
		this.preferencesProvider = preferencesProvider;
		this.incompleteProvider = incompleteProvider;
		this.templateProvider = templateProvider;
		this.contextConverter = contextConverter;
		this.contextFilter = contextFilter;
		this.grammarAccess = grammarAccess;
		this.priorityProvider = priorityProvider;
		this.proposalProvider = proposalProvider;
		this.ideSupportManager = ideSupportManager;
	}

	/* Паблик методы */

	@Override
	public void createProposals(Collection<ContentAssistContext> contexts, IIdeContentProposalAcceptor acceptor) {
		// The filter chooses a single context from all the parser offered; null means none
		// qualifies and nothing is proposed.
		ContentAssistContext filteredContext = contextFilter.getContext(contexts);
		if (filteredContext != null) {
			createProposalsForContext(filteredContext, acceptor);
		}
	}

	/**
	 * Generates completion proposals according their relevancy
	 */
	protected void createProposalsForContext(ContentAssistContext context, IIdeContentProposalAcceptor acceptor) {
		// Returns before any provider work when the cursor node, or the node before a newline, is
		// a comment.
		if (isInComment(context)) {
			return;
		}
		if (!ideSupportManager.isFileLocationAcceptable(context.getRootModel())) {
			return;
		}
		EObject previousModel = context.getPreviousModel();
		EObject currentModel = context.getCurrentModel();
		currentModel = BslModuleHelper.excludeNullStatements(currentModel, previousModel);
		// A previous model that is a null statement is replaced by the closest non-null statement
		// before it reaches the proposal provider.
		if (BslModuleHelper.isNullStatement(previousModel)) {
			previousModel = BslModuleHelper.getClosestNonNullStatement(previousModel);
		}
		// The indent is a run of spaces as long as the formatter tab width, and it is passed to
		// template generation.
		String indent = getTabWidth(context);
		// A null feature selects the module-level template branch below instead of feature
		// templates.
		EStructuralFeature contextFeature = contextConverter.getFeature(context);
		LangAlias langAlias = configurationManager.getLangAlias(context.getResource()
				.getURI());
		// Lazy cross-references are resolved up front with an indicator that never cancels, so the
		// providers below work on linked objects.
		EcoreUtil2.resolveLazyCrossReferences(context.getResource(), CancelIndicator.NullImpl);

		Collection<BslProposalDescriptor> proposals = proposalProvider.getProposals(contextFeature, previousModel,
				context, langAlias);

		if (contextFeature == null) {
			// Module templates are added when the raw current model is the module, a namespace
			// name directly in the module, a literal initializer of a module constant, or sits
			// inside an abstract method; && binds tighter than || here.
			if (context.getCurrentModel() instanceof com.e1c.g5rt.xbsl.language.model.Module
					|| context.getCurrentModel() instanceof NamespaceName
					&& context.getCurrentModel()
							.eContainer() instanceof com.e1c.g5rt.xbsl.language.model.Module
					|| context.getCurrentModel() instanceof LiteralInitializer
							&& context.getCurrentModel()
									.eContainer() instanceof ModuleConst
					|| isAbstractMethod(context.getCurrentModel())) {
				// The relative path is taken from the normalized current model, not the raw one
				// checked above.
				proposals = createModuleTemplateProposals(proposals, indent, context,
						ideSupportManager.getRelativePath(currentModel));
			}
		} else {
			List<BslProposalDescriptor> templateProposals = templateProvider.getTemplates(contextFeature, currentModel,
					langAlias, indent);
			// In the combined list, provider proposals come before feature templates.
			proposals = Stream.concat(proposals.stream(), templateProposals.stream())
					.collect(Collectors.toList());
		}

		// Priorities are adjusted on the descriptors before any entry is created from them.
		priorityProvider.adjustPriorities(context, proposals);

		for (BslProposalDescriptor proposal : proposals) {
			ContentAssistEntry entry = createProposal(proposal, context);
			// The proposal creator can yield null, and such descriptors are skipped.
			if (entry != null) {
				// The final rank is the base priority of the entry's kind plus the descriptor's
				// extra priority.
				int priority = priorityProvider.getKindPriority(entry.getKind()) + proposal.getExtraPriority();
				acceptor.accept(entry, priority);
			}
		}

		// предлагаем автоматическое завершение конструкций и структур
		Collection<BslProposalDescriptor> completionProposlas = incompleteProvider
				.createIncompleteProposals(context, contextFeature, langAlias);
		priorityProvider.adjustPriorities(context, completionProposlas);
		// Counts down from 200 plus the group size. With three completions, the accepted ones get
		// the KEYWORD base plus 203, 202 and 201 in list order. The decrement happens only for
		// accepted entries, so a rejected descriptor does not use up a rank.
		int maxPriority = 200 + completionProposlas.size();
		for (BslProposalDescriptor proposal : completionProposlas) {
			ContentAssistEntry entry = createProposal(proposal, context);
			if (entry != null) {
				int priority = priorityProvider.getKindPriority("KEYWORD") + maxPriority--;
				acceptor.accept(entry, priority);
			}
		}
		Collection<BslProposalDescriptor> keywordProposals = incompleteProvider.createKeywordProposals(context,
				contextFeature, langAlias);
		priorityProvider.adjustPriorities(context, keywordProposals);
		for (BslProposalDescriptor proposal : keywordProposals) {
			ContentAssistEntry entry = createProposal(proposal, context);
			if (entry != null) {
				// Keywords use the KEYWORD base plus their own extra priority instead of the
				// countdown.
				final int base = priorityProvider.getKindPriority("KEYWORD");
				final int extra = proposal.getExtraPriority();
				acceptor.accept(entry, base + extra);
			}
		}
	}

	/* Приватные методы */

	/**
	 * Создание предложений шаблонов, относящихся непосредственно к модулю
	 */
	private Collection<BslProposalDescriptor> createModuleTemplateProposals(Iterable<BslProposalDescriptor> proposals,
			String indent, ContentAssistContext context, String relativePath) {
		LangAlias langAlias = configurationManager.getLangAlias(context.getResource()
				.getURI());
		// The result lists global templates first, then handler templates, then the passed
		// proposals.
		List<BslProposalDescriptor> moduleTemplates = new ArrayList<>(templateProvider.getGlobalTemplates(langAlias,
				indent, relativePath));
		moduleTemplates.addAll(templateProvider.getHandlerTemplates(context, langAlias, indent));
		proposals.forEach(moduleTemplates::add);
		return moduleTemplates;
	}

	/**
	 * Простое получение отступа из настроек
	 */
	private String getTabWidth(ContentAssistContext context) {
		// The tab width is read for the current model's resource and parsed as an integer, so a
		// tab width of 4 yields four spaces. A non-numeric value throws NumberFormatException, and
		// a negative one makes Strings.repeat throw.
		String widthStr = preferencesProvider.getPreferenceValues(context.getCurrentModel()
				.eResource())
				.getPreference(FormatterPreferenceKeys.tabWidth);
		int width = Integer.parseInt(widthStr);
		return Strings.repeat(" ", width);
	}

	private boolean isInComment(ContentAssistContext context) {
		EObject grammarElement = context.getCurrentNode()
				.getGrammarElement();
		// When the cursor node is a call to the newline rule, its previous sibling decides. This
		// suppresses completion right after a line comment.
		if (grammarElement instanceof RuleCall) {
			RuleCall rc = (RuleCall) grammarElement;
			if (grammarAccess.getNLRule()
					.equals(rc.getRule())) {
				INode previousSibling = context.getCurrentNode()
						.getPreviousSibling();
				if (previousSibling != null) {
					return isCommentGrammarElement(previousSibling.getGrammarElement());
				}
			}
		}
		// This is the same newline check for the case where the grammar element is the NL terminal
		// itself rather than a call to it.
		if (grammarElement instanceof TerminalRule && grammarAccess.getNLRule()
				.equals(grammarElement)) {
			INode previousSibling = context.getCurrentNode()
					.getPreviousSibling();
			if (previousSibling != null) {
				return isCommentGrammarElement(previousSibling.getGrammarElement());
			}
		}
		// Otherwise, including a newline with no previous sibling, the cursor node's own grammar
		// element decides.
		return isCommentGrammarElement(grammarElement);
	}

	private boolean isCommentGrammarElement(EObject grammarElement) {
		// Multi-line, single-line and doc comment rules all count as comments.
		return grammarAccess.getML_COMMENTRule()
				.equals(grammarElement)
				|| grammarAccess.getSL_COMMENTRule()
						.equals(grammarElement)
				|| grammarAccess.getDOC_COMMENTRule()
						.equals(grammarElement);
	}

	/**
	 * Creates content assist entry from content assist description for content
	 * assist context. Add additional information to entry.
	 */
	private ContentAssistEntry createProposal(BslProposalDescriptor proposalDescriptor, ContentAssistContext context) {
		// The descriptor's kind is passed as the kind string of the new entry.
		ContentAssistEntry entry = createProposal(proposalDescriptor.getProposal(), proposalDescriptor.getKind(),
				context);
		if (entry == null) {
			return null;
		}
		entry.setKind(proposalDescriptor.getKind());
		String displayInfo = proposalDescriptor.getLabel();
		// A null label keeps the label that the proposal creator set.
		if (displayInfo != null) {
			entry.setLabel(displayInfo);
		}
		Either<DocumentationIdentifier, String> documentation = proposalDescriptor.getDocumentation();
		if (documentation != null) {
			// Right holds ready text, set directly. Left holds an identifier wrapped in
			// CompletionData as the entry's source, which BslContentAssistProposalResolver later
			// turns into Markdown when the item is resolved.
			if (documentation.isRight()) {
				entry.setDocumentation(documentation.getRight());
			} else {
				CompletionData completionData = new CompletionData(documentation.getLeft());
				entry.setSource(completionData);
			}
		}
		// Replacement regions are added to any the creator already put on the entry.
		entry.getTextReplacements().addAll(proposalDescriptor.getReplacementRegions());

		return entry;
	}

	/**
	 * Creates an entry with the proposal creator and sets the given kind on it.
	 */
	@Nullable
	private ContentAssistEntry createProposal(String proposal, String displayString, ContentAssistContext context) {
		// A null entry from the inherited creator is returned as is, and callers skip it.
		ContentAssistEntry entry = getProposalCreator().createProposal(proposal, context);
		if (entry != null) {
			entry.setKind(displayString);
		}
		return entry;
	}

	private boolean isAbstractMethod(EObject currentModel) {
		// EcoreUtil2 checks the object itself and then its containers for the nearest Method; with
		// none found, the result is false.
		Method method = EcoreUtil2.getContainerOfType(currentModel, Method.class);
		return method != null && method.isAbstract();
	}
}
