/*
 * Serves LSP rename requests by reading the document through the language server access and
 * handing the edit work to a language-specific ITextEditBasedRenameStrategy. rename decides from
 * the server's initialize capabilities whether a prepare-rename check must run first, then runs
 * doRename inside doRead and blocks for the result. doRename finds the element at the cursor in a
 * new live-scope resource set and seeds a TextEditBasedRenameContext with one RenameChange. The
 * strategy fills that context with per-URI text edits, which become the WorkspaceEdit changes.
 * Problems go to one issue acceptor, and checkSeverity is called on it just before returning.
 */
package com.e1c.g5rt.lsp.commons.rename;

import com.google.common.base.Throwables;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.lsp4j.InitializeResult;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.PrepareRenameParams;
import org.eclipse.lsp4j.PrepareRenameResult;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.RenameOptions;
import org.eclipse.lsp4j.ServerCapabilities;
import org.eclipse.lsp4j.TextDocumentIdentifier;
import org.eclipse.lsp4j.WorkspaceEdit;
import org.eclipse.lsp4j.jsonrpc.messages.Either;
import org.eclipse.xtext.ide.refactoring.RefactoringIssueAcceptor;
import org.eclipse.xtext.ide.refactoring.RenameChange;
import org.eclipse.xtext.ide.server.ILanguageServerAccess;
import org.eclipse.xtext.ide.server.UriExtensions;
import org.eclipse.xtext.ide.server.rename.IRenameService2;
import org.eclipse.xtext.ide.server.rename.RenameService2;
import org.eclipse.xtext.ide.server.rename.ServerRefactoringIssueAcceptor;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.xbase.lib.Exceptions;

/**
 * Базовая реализация {@link IRenameService2} 
 * 
 * Получает ITextEditBasedRenameStrategy для ресурса и применяет её для генерации
 * текстовых изменений, которые затем возвращаются в виде {@link WorkspaceEdit}.
 */
@Singleton
public final class TextEditBasedRenameService extends RenameService2 {

	/**
	 * Turns each target resource URI into the string key used by the rename context's per-file
	 * edit map.
	 */
	private final UriExtensions uriExtensions;

	@Inject
	public TextEditBasedRenameService(UriExtensions uriExtensions) {
		super();
		this.uriExtensions = uriExtensions;
	}

	@Override
	public WorkspaceEdit rename(IRenameService2.Options options) {
		TextDocumentIdentifier resource = options.getRenameParams().getTextDocument();
		String uri = resource.getUri();
		// The same acceptor receives this service's FATAL entries and is passed into the rename
		// context, so the strategy's issues and the service's issues are checked together at the
		// end.
		ServerRefactoringIssueAcceptor issueAcceptor = getIssueProvider().get();
		
		// Computed before the read because the exceptional handler below needs it: a missing file
		// is tolerated only when prepare-rename is enabled.
		boolean shouldPrepareRename = shouldPrepareRename(options.getLanguageServerAccess());

		try {
			return options.getLanguageServerAccess().doRead(uri, context -> {
				return doRename(options, uri, issueAcceptor, shouldPrepareRename, context);
			}).exceptionally((e) -> {
				// With prepare-rename enabled, a root cause of FileNotFoundException yields null
				// instead of a failure; any other failure is rethrown unchecked.
				Throwable rootCause = Throwables.getRootCause(e);
				if (!(rootCause instanceof FileNotFoundException) || !shouldPrepareRename) {
					throw Exceptions.sneakyThrow(e);
				} else {
					return null;
				}
			}).get();
		} catch (InterruptedException | ExecutionException e) {
			// get() blocks until the read completes; interruption or execution failure is rethrown
			// as is, without a checked wrapper.
			throw Exceptions.sneakyThrow(e);
		}
			
	}

	private WorkspaceEdit doRename(IRenameService2.Options options, String uri, ServerRefactoringIssueAcceptor issueAcceptor,
			boolean shouldPrepareRename, ILanguageServerAccess.Context context) {
		// When the client may use prepare-rename, the position is validated the same way first; if
		// mayPerformRename refuses, null is returned and no edit is built.
		if (shouldPrepareRename) {
			TextDocumentIdentifier prepRenRes = new TextDocumentIdentifier(uri);
			PrepareRenameParams prepRenParams = new PrepareRenameParams(prepRenRes, options.getRenameParams().getPosition());
			Either<Range, PrepareRenameResult> prepRenResult = this.doPrepareRename(context.getResource(), context.getDocument(), prepRenParams,
					options.getCancelIndicator());
			if (!mayPerformRename(prepRenResult, options.getRenameParams())) {
				return null;
			}
		}
	
		// Starts empty, so after a FATAL issue an edit without changes reaches checkSeverity.
		WorkspaceEdit workspaceEdit = new WorkspaceEdit();

		// Resources are loaded into a new live-scope resource set rooted at the document's URI;
		// the rename context later resolves each change's target URI in this same set.
		ResourceSet resourceSet = options.getLanguageServerAccess().newLiveScopeResourceSet(context.getResource().getURI());
		Resource resource = resourceSet.getResource(context.getResource().getURI(), true);
		if (resource instanceof XtextResource) {
			XtextResource xtextResource = (XtextResource) resource;
			Position position = options.getRenameParams().getPosition();
			EObject targetElement = null;
			try {
				// An out-of-range position throws IndexOutOfBoundsException; it is recorded as
				// FATAL, targetElement stays null, and the branch below adds a second FATAL issue.
				targetElement = this.getElementAtOffset(xtextResource, context.getDocument(), position);
			} catch (IndexOutOfBoundsException e) {
				issueAcceptor.add(RefactoringIssueAcceptor.Severity.FATAL, "Invalid document " + this.toPositionFragment(position, uri));
			}

			if (targetElement != null && !targetElement.eIsProxy()) {
				// The strategy comes from the service provider of the element's own resource,
				// which can differ from the document holding the cursor.
				IResourceServiceProvider services = this.getServiceProviderRegistry().getResourceServiceProvider(targetElement.eResource().getURI());
	
	
				// The rename starts from exactly one change: the new name paired with the target's
				// URI including its fragment.
				RenameChange initialChange = new RenameChange(options.getRenameParams().getNewName(), EcoreUtil.getURI(targetElement));
			
				TextEditBasedRenameContext renameContext = 
						new TextEditBasedRenameContext(List.of(initialChange), resourceSet, uriExtensions, issueAcceptor);
				
				ITextEditBasedRenameStrategy textEditBasedStrategy = services.get(ITextEditBasedRenameStrategy.class);
				textEditBasedStrategy.applyRename(renameContext, options.getCancelIndicator());
				
				// The map is keyed by URI string, the same shape WorkspaceEdit.changes expects.
				workspaceEdit.setChanges(renameContext.getGeneratedTextModifications());
			} else {
				issueAcceptor.add(RefactoringIssueAcceptor.Severity.FATAL, "No element found ad " + this.toPositionFragment(position, uri));
			}
		} else {
			issueAcceptor.add(RefactoringIssueAcceptor.Severity.FATAL, "Loaded resource is not an XtextResource",
					context.getResource().getURI());
		}

		issueAcceptor.checkSeverity();
		return workspaceEdit;
	}

	private String toPositionFragment(Position position, String uri) {
		return "position line: " + position.getLine() + " column: " + position.getCharacter() + " in resource: " + uri;
	}
	

	/**
	 * Returns true only when rename is advertised as RenameOptions with prepareProvider set; a
	 * boolean renameProvider or any null along the chain gives false.
	 */
	private boolean shouldPrepareRename(ILanguageServerAccess languageServerAccess) {
		if (languageServerAccess != null) {
			InitializeResult initResult = languageServerAccess.getInitializeResult();
			if (initResult != null) {
				ServerCapabilities serverCap = initResult.getCapabilities();
				if (serverCap != null) {
					Either<Boolean, RenameOptions> renameOptionsEither = serverCap.getRenameProvider();
					if (renameOptionsEither != null) {
						if (renameOptionsEither.isRight()) {
							return renameOptionsEither.getRight().getPrepareProvider();
						}
					}
				}
			}
		}
		
		return false;
	}
}
