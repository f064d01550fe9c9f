/*
 * Extends the Xtext language server so that file changes, edits and closes also reach an injected
 * builder extension, and adds requests for call hierarchy, documentation ids, configuration object
 * types, project cleaning and editor properties. Write work (watched files, edits, clean) goes
 * through the request manager's runWrite, and for watched files and edits the build step is
 * wrapped by buildSafely so a cancelled build yields no deltas instead of an error. Read requests
 * go through runRead, while hover, completion and completion resolution switch to
 * runReadWithoutIndex when the request manager is a ParallelRequestManager. Most language-specific
 * work is looked up from the resource service provider registered for the document's URI, and a
 * missing service gives an empty or null answer. Builder status and server errors reach the client
 * only after connect has received an IExtendedLanguageClient, since that is where their listeners
 * are set.
 */
package com.e1c.g5rt.lsp.commons.server;

import com.e1c.g5rt.lsp.commons.builder.IBuildStatusPublisher;
import com.e1c.g5rt.lsp.commons.builder.IBuilderExtension;
import com.e1c.g5rt.lsp.commons.builder.LanguageServerFileChange;
import com.e1c.g5rt.lsp.commons.callhierarchy.CallHierarchyCall;
import com.e1c.g5rt.lsp.commons.callhierarchy.CallHierarchyParams;
import com.e1c.g5rt.lsp.commons.callhierarchy.ICallHierarchyDelegate;
import com.e1c.g5rt.lsp.commons.callhierarchy.ICallHierarchyService;
import com.e1c.g5rt.lsp.commons.client.IExtendedLanguageClient;
import com.e1c.g5rt.lsp.commons.configurationsupport.IConfigurationSupportDelegate;
import com.e1c.g5rt.lsp.commons.configurationsupport.IConfigurationSupportService;
import com.e1c.g5rt.lsp.commons.contentassist.CompletionData;
import com.e1c.g5rt.lsp.commons.contentassist.DocumentationIdentifier;
import com.e1c.g5rt.lsp.commons.contentassist.IContentAssistProposalResolver;
import com.e1c.g5rt.lsp.commons.extensions.IBuildLanguageService;
import com.e1c.g5rt.lsp.commons.extensions.IEditorServiceDelegate;
import com.e1c.g5rt.lsp.commons.findrefs.FindDeclarationService;
import com.e1c.g5rt.lsp.commons.findrefs.FindImplementationsService;
import com.e1c.g5rt.lsp.commons.folding.IFoldingService;
import com.e1c.g5rt.lsp.commons.server.concurrent.ParallelRequestManager;
import com.e1c.g5rt.lsp.commons.server.error.ILspServerErrorController;
import com.e1c.g5rt.lsp.commons.server.error.LspServerErrorHandler;
import com.e1c.g5rt.lsp.commons.syntaxhelper.ISyntaxHelperDelegate;
import com.e1c.g5rt.lsp.commons.syntaxhelper.ISyntaxHelperService;
import com.e1c.g5rt.lsp.commons.syntaxhelper.Selection;
import com.e1c.g5rt.lsp.commons.util.UriUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.inject.Inject;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.lsp4j.ColorInformation;
import org.eclipse.lsp4j.CompletionItem;
import org.eclipse.lsp4j.CompletionList;
import org.eclipse.lsp4j.CompletionParams;
import org.eclipse.lsp4j.DeclarationParams;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.DiagnosticRelatedInformation;
import org.eclipse.lsp4j.DidChangeTextDocumentParams;
import org.eclipse.lsp4j.DidChangeWatchedFilesParams;
import org.eclipse.lsp4j.DidCloseTextDocumentParams;
import org.eclipse.lsp4j.DocumentColorParams;
import org.eclipse.lsp4j.FileChangeType;
import org.eclipse.lsp4j.FoldingRange;
import org.eclipse.lsp4j.FoldingRangeRequestParams;
import org.eclipse.lsp4j.Hover;
import org.eclipse.lsp4j.HoverParams;
import org.eclipse.lsp4j.ImplementationParams;
import org.eclipse.lsp4j.InitializeParams;
import org.eclipse.lsp4j.InitializeResult;
import org.eclipse.lsp4j.InitializedParams;
import org.eclipse.lsp4j.Location;
import org.eclipse.lsp4j.LocationLink;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.SaveOptions;
import org.eclipse.lsp4j.ServerCapabilities;
import org.eclipse.lsp4j.TextDocumentIdentifier;
import org.eclipse.lsp4j.TextDocumentSyncOptions;
import org.eclipse.lsp4j.jsonrpc.messages.Either;
import org.eclipse.lsp4j.jsonrpc.services.JsonDelegate;
import org.eclipse.lsp4j.services.LanguageClient;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.findReferences.IReferenceFinder;
import org.eclipse.xtext.ide.server.BuildManager;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.ide.server.ILanguageServerAccess;
import org.eclipse.xtext.ide.server.LanguageServerImpl;
import org.eclipse.xtext.ide.server.ProjectManager;
import org.eclipse.xtext.ide.server.WorkspaceManager;
import org.eclipse.xtext.ide.server.concurrent.RequestManager;
import org.eclipse.xtext.resource.EObjectAtOffsetHelper;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.service.OperationCanceledManager;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.Issue;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.Pair;

/**
 * One instance per injector, so the builder extension, status publisher and error controller wired
 * in connect are shared by every request this server handles.
 */
@Singleton
public class SavableLanguageServerImpl extends LanguageServerImpl implements IBuildLanguageService,
		ICallHierarchyService, ISyntaxHelperService, IConfigurationSupportService
{

	private static final Logger LOGGER = Logger.getLogger(SavableLanguageServerImpl.class);

	/**
	 * Maps a document offset to the model element under the cursor for the call hierarchy request.
	 */
	@Inject
	private EObjectAtOffsetHelper offsetHelper;

	/**
	 * Receives an error handler wrapping the client in connect, but only when the client is an
	 * IExtendedLanguageClient.
	 */
	@Inject
	private ILspServerErrorController lspServerErrorDispatcher;

	/**
	 * Gets the same file changes the Xtext workspace sees, plus the initial build after
	 * initialized and the clean request.
	 */
	@Inject
	private IBuilderExtension builderExtension;

	@Inject
	private IBuildStatusPublisher statusPublisher;

	/**
	 * Optional binding: stays null when nothing is bound, and getConfigurationObjectTypes then
	 * completes with null.
	 */
	@Inject(optional = true)
	private IConfigurationSupportDelegate configurationSupportDelegate;

	/**
	 * Used by buildSafely to tell a cancelled build apart from a real failure.
	 */
	@Inject
	private OperationCanceledManager operationCanceledManager;

	@Override
	public WorkspaceManager getWorkspaceManager()
	{
		return super.getWorkspaceManager();
	}

	/**
	 * This method filter and separate files into two groups: dirty and deleted
	 * files. It filters open files for safety of losing editor content.
	 */
	@Override
	public void didChangeWatchedFiles(DidChangeWatchedFilesParams params)
	{
		// The supplier runs under the write lock and only collects changes; the returned Buildable
		// is built afterwards by runBuildable through buildSafely.
		runBuildable(() -> {
			List<URI> dirtyFiles = new ArrayList<>();
			List<URI> deletedFiles = new ArrayList<>();

			// Events for documents open in the editor are kept only when Created or Deleted, so a
			// plain Changed event cannot replace unsaved editor text; for example a Changed event
			// for an open file is dropped, while a Deleted event for it is kept.
			params.getChanges().stream()
					.map(fileEvent -> Pair.of(UriUtils.stringToUri(fileEvent.getUri()), fileEvent.getType()))
					.filter(pair -> !getWorkspaceManager().isDocumentOpen(pair.getKey())
							|| pair.getValue() == FileChangeType.Created || pair.getValue() == FileChangeType.Deleted)
					.forEach(pair -> {
						// isDeleted also counts paths missing from disk, so a Changed event for a
						// file that is already gone lands in deletedFiles.
						if (isDeleted(pair))
						{
							deletedFiles.add(pair.getKey());
							// For a deleted directory the path no longer exists, so
							// createAdditionalChanges adds nothing and only the directory URI
							// itself is passed on.
							deletedFiles.addAll(createAdditionalChanges(pair.getKey()));
						}
						else
						{
							dirtyFiles.add(pair.getKey());
							// A created or changed directory is expanded to the non-open files
							// beneath it.
							dirtyFiles.addAll(createAdditionalChanges(pair.getKey()));
						}
					});

			// The builder extension is told before the workspace manager, with dirty files wrapped
			// by createFileChange rather than the opened-file change with text that didChange
			// sends.
			builderExtension.build(dirtyFiles.stream().map(LanguageServerFileChange::createFileChange)
					.collect(Collectors.toList()), deletedFiles);
			return getWorkspaceManager().didChangeFiles(dirtyFiles, deletedFiles);
		});
	}

	/**
	 * Overridden so the build step goes through buildSafely, making a cancelled build end with an
	 * empty delta list instead of failing the write request.
	 */
	@Override
	protected void runBuildable(final Supplier<? extends BuildManager.Buildable> newBuildable)
	{
		getRequestManager().runWrite(newBuildable::get,
				(cancelIndicator, buildable) -> buildSafely(buildable, cancelIndicator));
	}

	/**
	 * Forwards to {@link WorkspaceManager#didChange(org.eclipse.lsp4j.DidChangeTextDocumentParams)}
	 * and sends the changed document content to project manager client.
	 */
	@Override
	public void didChange(DidChangeTextDocumentParams params)
	{
		// toBuildable hands the edits to the workspace manager before getFileContent reads the
		// text sent to the builder extension, so the order of these steps matters.
		getRequestManager().runWrite(() -> {
			final BuildManager.Buildable buildable = toBuildable(params);
			final URI fileUri = UriUtils.stringToUri(params.getTextDocument().getUri());
			builderExtension.build(
					List.of(LanguageServerFileChange.createOpenedFileChange(fileUri, getFileContent(fileUri))),
					List.of());
			return buildable;
		}, (cancelIndicator, buildable) -> buildSafely(buildable, cancelIndicator));
	}

	/**
	 * Sends a file changed event for the closed document to project manager client
	 */
	@Override
	public void didClose(DidCloseTextDocumentParams params)
	{
		// super closes the document in Xtext first; the builder is then given a plain file change
		// for the URI, without the editor text that didChange passes.
		super.didClose(params);
		final URI uri = UriUtils.stringToUri(params.getTextDocument().getUri());
		builderExtension.build(List.of(LanguageServerFileChange.createFileChange(uri)), List.of());
	}

	@Override
	public CompletableFuture<List<ColorInformation>> documentColor(DocumentColorParams params)
	{
		// Always completes at once with an empty list, without going through the request manager.
		return CompletableFuture.completedFuture(Collections.emptyList());
	}

	/**
	 * LSP4J exposes the methods of the returned object as JSON-RPC endpoints, so returning this
	 * makes the IBuildLanguageService requests served by this same server.
	 */
	@JsonDelegate
	public IBuildLanguageService getEditorLanguageService()
	{
		return this;
	}

	@Override
	public CompletableFuture<List<FoldingRange>> foldingRange(FoldingRangeRequestParams params)
	{
		// Any missing piece along the way (service provider, folding service, project manager,
		// resource or root content) falls through to an empty list; only the first root object of
		// the resource is given to the folding service.
		return getRequestManager().runRead(indicator -> {
			final String uriString = params.getTextDocument().getUri();
			final URI uri = UriUtils.stringToUri(uriString);
			final IResourceServiceProvider serviceProvider = IResourceServiceProvider.Registry.INSTANCE
					.getResourceServiceProvider(uri);
			if (serviceProvider != null)
			{
				final IFoldingService foldingService = serviceProvider.get(IFoldingService.class);
				if (foldingService != null)
				{
					final ProjectManager projectManager = getWorkspaceManager().getProjectManager(uri);
					if (projectManager != null)
					{
						final Resource resource = projectManager.getResource(uri);
						if (resource != null && !resource.getContents().isEmpty())
						{
							final EObject eObject = resource.getContents().get(0);
							return foldingService.getFoldingRanges(eObject);
						}
					}
				}
			}
			return Collections.emptyList();
		});
	}

	@Override
	public CompletableFuture<InitializeResult> initialize(InitializeParams params)
	{
		// Capabilities are adjusted on the result super already built.
		return super.initialize(params).thenApply(result -> {
			ServerCapabilities capabilities = result.getCapabilities();
			capabilities.setFoldingRangeProvider(true);
			TextDocumentSyncOptions syncOptions = new TextDocumentSyncOptions();
			// Keeps the sync kind from the left side of super's Either but switches to the options
			// form, which also allows open/close and save notifications to be enabled.
			syncOptions.setChange(capabilities.getTextDocumentSync().getLeft());
			syncOptions.setOpenClose(true);
			syncOptions.setSave(new SaveOptions());
			capabilities.setTextDocumentSync(syncOptions);
			// The same capabilities object is set back, so the changes made after this line still
			// reach the result.
			result.setCapabilities(capabilities);
			capabilities.setImplementationProvider(true);
			capabilities.setDeclarationProvider(true);
			capabilities.setDefinitionProvider(true);
			// Makes clients send completionItem/resolve, which is answered by
			// resolveCompletionItem.
			capabilities.getCompletionProvider().setResolveProvider(true);
			return result;
		});
	}

	@Override
	public void initialized(InitializedParams params)
	{
		super.initialized(params);
		// The builder extension's initial build starts only after Xtext's own initialization has
		// run.
		builderExtension.doInitialBuild();
	}

	@Override
	public CompletableFuture<List<CallHierarchyCall>> callHierarchyExtension(CallHierarchyParams params)
	{
		return getRequestManager().runRead(cancelIndicator -> {
			final URI uri = UriUtils.stringToUri(params.getTextDocument().getUri());
			final IResourceServiceProvider resourceServiceProvider = getLanguagesRegistry()
					.getResourceServiceProvider(uri);
			final ICallHierarchyDelegate callHierarchyDelegate = resourceServiceProvider
					.get(ICallHierarchyDelegate.class);
			// A language without a call hierarchy delegate gets an empty list without the document
			// being read.
			if (callHierarchyDelegate == null)
			{
				return CollectionLiterals.emptyList();
			}
			return getWorkspaceManager().doRead(uri, (document, resource) -> {
				// The LSP position is turned into an offset in the open document, then into the
				// element at that offset.
				final EObject sourceObject = offsetHelper.resolveElementAt(resource,
						document.getOffSet(params.getPosition()));
				if (sourceObject != null)
				{
					// Lazy cross references across the whole resource are resolved, honouring
					// cancellation, before the delegate follows them.
					EcoreUtil2.resolveLazyCrossReferences(resource, cancelIndicator);
					final List<CallHierarchyCall> callHierarchy = callHierarchyDelegate.callHierarchy(sourceObject,
							params.getDirection());
					return callHierarchy;
				}
				return Collections.emptyList();
			});
		});
	}

	@Override
	public CompletableFuture<String> getDocumentationId(TextDocumentIdentifier documentIdentifier, Range selectionRange)
	{
		return getRequestManager().runRead(cancelIndicator -> {
			final URI documentUri = UriUtils.stringToUri(documentIdentifier.getUri());
			// The selection is filled inside the read callback because offsets need the Document;
			// its start and end come from the two ends of the range.
			final Selection selection = new Selection();
			// doReadSafe returns null when the URI is not a regular file or the read throws, and
			// the request then completes with null.
			final Resource moduleResource = doReadSafe(documentUri, (document, resource) -> {
				selection.setStart(document.getOffSet(selectionRange.getStart()));
				selection.setEnd(document.getOffSet(selectionRange.getEnd()));
				// The delegate reads the types the binding gives, as the call hierarchy does.
				EcoreUtil2.resolveLazyCrossReferences(resource, cancelIndicator);
				return resource;
			});
			if (moduleResource == null)
			{
				return null;
			}
			final IResourceServiceProvider resourceServiceProvider = getLanguagesRegistry()
					.getResourceServiceProvider(documentUri);
			final ISyntaxHelperDelegate syntaxHelperDelegate = resourceServiceProvider
					.get(ISyntaxHelperDelegate.class);
			// Completes with null when the language has no syntax helper delegate.
			return syntaxHelperDelegate != null
					? syntaxHelperDelegate.getDocumentationId(moduleResource, selection)
					: null;
		});
	}

	@Override
	public CompletableFuture<Collection<String>> getConfigurationObjectTypes(String yamlPath)
	{
		// Runs as an ordinary read request and completes with null when no delegate is bound.
		return getRequestManager().runRead(cancelIndicator -> configurationSupportDelegate != null
				? configurationSupportDelegate.getConfigurationObjectTypes(yamlPath) : null);
	}

	@Override
	public CompletableFuture<Void> cleanProject()
	{
		// Cleaning runs in the write step with CancelIndicator.NullImpl, so it is not stopped by
		// this request's cancellation; the second step does nothing and the future completes with
		// null.
		return getRequestManager().runWrite(() -> {
			builderExtension.clean(CancelIndicator.NullImpl);
			return null;
		}, (cancelIndicator, result) -> null);
	}

	@Override
	public CompletableFuture<Void> setProperty(String key, String value)
	{
		// runAsync runs on the common fork-join pool, outside the request manager, so this is not
		// ordered with reads or writes; each registered language's editor delegate gets the key
		// and value.
		return CompletableFuture.runAsync(() -> getServiceDelegates(IEditorServiceDelegate.class)
				.forEach(delegate -> delegate.setProperty(key, value)));
	}

	@Override
	public void connect(LanguageClient client)
	{
		super.connect(client);
		// For a plain LanguageClient neither the status listener nor the error handler is set.
		if (client instanceof IExtendedLanguageClient)
		{
			IExtendedLanguageClient languageClient = (IExtendedLanguageClient)client;
			statusPublisher.setPublishListener(languageClient::publishBuilderStatus);
			lspServerErrorDispatcher.setErrorHandler(new LspServerErrorHandler(client));
		}
	}

	@Override
	public LanguageClient getLanguageClient()
	{
		return super.getLanguageClient();
	}

	@Override
	public IReferenceFinder.IResourceAccess getWorkspaceResourceAccess()
	{
		return super.getWorkspaceResourceAccess();
	}

	@Override
	public List<Diagnostic> toDiagnostics(Iterable<? extends Issue> issues)
	{
		return super.toDiagnostics(issues);
	}

	@Override
	public Diagnostic toDiagnostic(Issue issue)
	{
		Diagnostic diagnostic = super.toDiagnostic(issue);
		// The issue's data array is copied into the diagnostic's data field.
		diagnostic.setData(issue.getData());
		// A missing code, or a code in Xtext's own namespace, becomes the empty string; for
		// example a code starting with "org.eclipse.xtext." is sent as "".
		if (diagnostic.getCode() == null
				|| (diagnostic.getCode().isLeft() && diagnostic.getCode().getLeft().startsWith("org.eclipse.xtext")))
		{
			diagnostic.setCode(Either.forLeft(""));
		}
		List<DiagnosticRelatedInformation> relatedInformation = new ArrayList<>();
		if (issue.getData() != null)
		{
			// Each data item becomes one related-information entry at the problem URI and the
			// diagnostic's own range, with the item as its message; two data strings give two
			// entries.
			Arrays.stream(issue.getData()).map(dataItem -> new DiagnosticRelatedInformation(
					new Location(UriUtils.uriToString(issue.getUriToProblem()), diagnostic.getRange()), dataItem))
					.collect(Collectors.toCollection(() -> relatedInformation));
		}
		// A problem URI with a fragment adds one more entry with an empty message.
		if (issue.getUriToProblem() != null && issue.getUriToProblem().hasFragment())
		{
			relatedInformation.add(new DiagnosticRelatedInformation(
					new Location(UriUtils.uriToString(issue.getUriToProblem()), diagnostic.getRange()), ""));
		}
		// Related information is set only when at least one entry was built, so an issue with no
		// data and no fragment leaves the field unset.
		if (relatedInformation.isEmpty() == false)
		{
			diagnostic.setRelatedInformation(relatedInformation);
		}
		return diagnostic;
	}

	@Override
	public CompletableFuture<Hover> hover(HoverParams params)
	{
		RequestManager requestManager = getRequestManager();
		// A ParallelRequestManager serves hover through its runReadWithoutIndex variant; any other
		// request manager falls back to the ordinary runRead.
		if (requestManager instanceof ParallelRequestManager)
		{
			return ((ParallelRequestManager)requestManager)
					.runReadWithoutIndex(cancelIndicator -> hover(params, cancelIndicator));
		}
		return requestManager.runRead(cancelIndicator -> hover(params, cancelIndicator));
	}

	@Override
	public CompletableFuture<Either<List<CompletionItem>, CompletionList>> completion(CompletionParams params)
	{
		// Same choice of read variant as in hover.
		RequestManager requestManager = getRequestManager();
		if (requestManager instanceof ParallelRequestManager)
		{
			return ((ParallelRequestManager)requestManager)
					.runReadWithoutIndex(cancelIndicator -> completion(cancelIndicator, params));
		}
		return requestManager.runRead(cancelIndicator -> completion(cancelIndicator, params));
	}

	@Override
	public CompletableFuture<CompletionItem> resolveCompletionItem(CompletionItem unresolved)
	{
		// Only items whose data arrives as a JSON object are resolved; any other item is returned
		// unchanged.
		if (unresolved.getData() instanceof JsonObject)
		{
			// The descriptor's module item URI selects both the resolver service and the resource
			// that is read for resolution.
			final CompletionData completionData = new Gson().fromJson(((JsonObject)unresolved.getData()),
					CompletionData.class);
			final DocumentationIdentifier documentationIdentifier = completionData.getDocumentationDescriptor();
			URI uri = UriUtils.stringToUri(documentationIdentifier.getModuleItemUri());
			IContentAssistProposalResolver resolver = getService(uri, IContentAssistProposalResolver.class);
			RequestManager requestManager = getRequestManager();
			if (requestManager instanceof ParallelRequestManager)
			{
				return ((ParallelRequestManager)requestManager)
						.runReadWithoutIndex(cancelIndicator -> getWorkspaceManager().doRead(uri,
								(document, resource) -> resolver.resolveCompletionItem(unresolved, completionData,
										resource)));
			}
			else
			{
				return requestManager
						.runRead(cancelIndicator -> getWorkspaceManager().doRead(uri,
								(document, resource) -> resolver.resolveCompletionItem(unresolved, completionData,
										resource)));
			}
		}
		return CompletableFuture.completedFuture(unresolved);
	}

	@Override
	public CompletableFuture<Either<List<? extends Location>, List<? extends LocationLink>>> implementation(
			final ImplementationParams params)
	{
		// Runs as a normal read; the work is done by the private overload below.
		return getRequestManager().runRead(cancelIndicator -> implementation(cancelIndicator, params));
	}

	@Override
	public CompletableFuture<Either<List<? extends Location>, List<? extends LocationLink>>> declaration(
			final DeclarationParams params)
	{
		// Runs as a normal read; the work is done by the private overload below.
		return getRequestManager().runRead(cancelIndicator -> declaration(cancelIndicator, params));
	}

	@Override
	public ILanguageServerAccess getLanguageServerAccess()
	{
		return super.getLanguageServerAccess();
	}

	public <T> T doReadSafe(URI uri, Functions.Function2<? super Document, ? super XtextResource, ? extends T> work)
	{
		// A URI without a regular file on disk, such as a directory or a missing file, gives null
		// without touching the workspace.
		if (!Files.isRegularFile(UriUtils.uriToPath(uri)))
		{
			return null;
		}
		try
		{
			return getWorkspaceManager().doRead(uri, work);
		}
		catch (Exception e)
		{
			LOGGER.error("Cannot perform read operation", e);
			return null;
		}
	}

	@Override
	protected Either<List<CompletionItem>, CompletionList> completion(CancelIndicator originalCancelIndicator,
			CompletionParams params)
	{
		// super's CompletionList is unwrapped to its items, so the list's own fields such as
		// isIncomplete are not sent.
		return Either
				.forLeft(super.completion(originalCancelIndicator, params).getRight().getItems());
	}

	private Either<List<? extends Location>, List<? extends LocationLink>> implementation(
			CancelIndicator cancelIndicator, ImplementationParams params)
	{
		final URI uri = getURI(params);
		final FindImplementationsService findImplementationsService = getService(uri, FindImplementationsService.class);
		// Without the service the answer is an empty location list; otherwise the service reads
		// the document with the workspace manager passed in.
		if (findImplementationsService == null)
		{
			return Either.forLeft(List.of());
		}
		return Either.forLeft(getWorkspaceManager().doRead(uri,
				(document, resource) -> findImplementationsService.findImplementations(document, resource, params,
						cancelIndicator, getWorkspaceManager())));
	}

	private Either<List<? extends Location>, List<? extends LocationLink>> declaration(
			CancelIndicator cancelIndicator, DeclarationParams params)
	{
		final URI uri = getURI(params);
		final FindDeclarationService findDeclarationService = getService(uri, FindDeclarationService.class);
		// Same fallback to an empty location list as for implementations.
		if (findDeclarationService == null)
		{
			return Either.forLeft(List.of());
		}
		return Either.forLeft(getWorkspaceManager().doRead(uri,
				(document, resource) -> findDeclarationService.findDeclarations(document, resource, params,
						cancelIndicator, getWorkspaceManager())));
	}

	private <T> List<T> getServiceDelegates(Class<T> clazz)
	{
		// Scans the global registry's extension-to-factory map; entries that are not resource
		// service providers are skipped, and a provider without a binding for the class adds
		// nothing.
		Map<String, Object> extensionToFactoryMap = IResourceServiceProvider.Registry.INSTANCE
				.getExtensionToFactoryMap();
		List<T> delegates = new ArrayList<>(extensionToFactoryMap.size());
		for (Map.Entry<String, Object> entry : extensionToFactoryMap.entrySet())
		{
			if (entry.getValue() instanceof IResourceServiceProvider)
			{
				final IResourceServiceProvider provider = (IResourceServiceProvider)entry.getValue();
				final T delegate = provider.get(clazz);
				if (delegate != null)
				{
					delegates.add(delegate);
				}
			}
		}
		return delegates;
	}

	/**
	 * Builds the buildable, swallowing cancellation exceptions.
	 *
	 * @param buildable
	 * @param cancelIndicator
	 * @return resources changes or an empty list if the build was canceled
	 */
	protected <T> List<IResourceDescription.Delta> buildSafely(BuildManager.Buildable buildable,
			CancelIndicator cancelIndicator)
	{
		try
		{
			return buildable.build(cancelIndicator);
		}
		catch (Throwable throwable)
		{
			// Cancellation is recognised through OperationCanceledManager and logged only at debug
			// level; any other throwable is rethrown to the request manager.
			if (operationCanceledManager.isOperationCanceledException(throwable))
			{
				LOGGER.debug(throwable);
				return Collections.emptyList();
			}
			throw throwable;
		}
	}

	protected String getFileContent(URI fileUri)
	{
		ProjectManager projectManager = getWorkspaceManager().getProjectManager(fileUri);
		String fileContent;
		// The opened-documents content provider is preferred when the project manager is a
		// ProjectManagerWithIndexBuilder holding content for this URI; otherwise the text of the
		// resource's parse tree root is used, which needs an XtextResource with a parse result.
		if (projectManager instanceof ProjectManagerWithIndexBuilder
				&& ((ProjectManagerWithIndexBuilder)projectManager).getOpenedDocumentsContentProvider()
						.hasContent(fileUri))
		{
			fileContent = ((ProjectManagerWithIndexBuilder)projectManager).getOpenedDocumentsContentProvider()
					.getContent(fileUri);
		}
		else
		{
			fileContent = ((XtextResource)projectManager.getResource(fileUri)).getParseResult().getRootNode()
					.getText();
		}
		return fileContent;
	}

	protected Collection<URI> createAdditionalChanges(URI uri)
	{
		Path path = UriUtils.uriToPath(uri);
		// Only directories expand; a plain file gives an empty list because the caller has already
		// added its URI.
		if (Files.isDirectory(path))
		{
			return processDirectoryChanged(path);
		}
		return List.of();
	}

	private Collection<URI> processDirectoryChanged(Path path)
	{
		List<URI> changedFiles = new ArrayList<>();
		// Files.walk yields the starting directory too and follows symbolic links; open documents
		// are skipped as in didChangeWatchedFiles, so a directory holding an open a.bsl and a
		// closed b.bsl yields the directory and b.bsl.
		try (Stream<Path> childPaths = Files.walk(path, FileVisitOption.FOLLOW_LINKS))
		{
			childPaths.forEach(childPath -> {
				URI fileUri = UriUtils.pathToFileUri(childPath);
				if (!getWorkspaceManager().isDocumentOpen(fileUri))
				{
					changedFiles.add(UriUtils.pathToFileUri(childPath));
				}
			});
		}
		catch (IOException e)
		{
			// On an IOException the URIs collected so far are returned, which is empty when the
			// walk could not start.
			LOGGER.error("Cannot process directory changes: " + path, e);
		}
		return changedFiles;
	}

	private boolean isDeleted(Pair<URI, FileChangeType> pair)
	{
		// A Changed or Created event counts as a deletion when the file no longer exists, for
		// example a file removed again before its event is handled.
		return pair.getValue() == FileChangeType.Deleted || !UriUtils.uriToPath(pair.getKey()).toFile().exists();
	}
}
