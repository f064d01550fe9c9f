/*
 * Extends the savable language server so it tracks which modules are open and starts builds when a
 * document is opened or closed. didOpen and didClose update the shared openModules set through the
 * module path that the BSL support extracts from the document URI, then pass the change to the
 * builder extension; moduleIsOpen answers from the same set. On close, a file is reported as
 * deleted when it lies outside every project or is gone from disk, otherwise as changed. A
 * vanished URI without an extension is expanded into the known modules under it.
 */
package com.e1c.g5rt.lsp.commons.g5.executor.server;

import com.e1c.g5rt.executor.ide.ExecutorIDEBslSupport;
import com.e1c.g5rt.executor.ide.IIDEOpenModulesProvider;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.lsp.commons.builder.IBuilderExtension;
import com.e1c.g5rt.lsp.commons.builder.LanguageServerFileChange;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.server.SavableLanguageServerImpl;
import com.e1c.g5rt.lsp.commons.util.UriUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.lsp4j.DidCloseTextDocumentParams;
import org.eclipse.lsp4j.DidOpenTextDocumentParams;
import org.eclipse.lsp4j.InitializedParams;
import org.eclipse.xtext.ide.server.WorkspaceManager;

/**
 * Расширение {@link SavableLanguageServerImpl} с возможностью отслеживать
 * открытые модули в сервере.
 */
@Singleton
public final class ExecutorLanguageServer extends SavableLanguageServerImpl implements IIDEOpenModulesProvider {
	
	/**
	 * Keyed by ModulePath rather than the raw URI string, so moduleIsOpen only matches values
	 * produced by the same extractModulePath call; being a set, a module opened twice holds one
	 * entry and a single close removes it.
	 */
	private final Set<ModulePath> openModules = new HashSet<>();
	
	@Inject
	private IIdeSupportManager ideSupportManager;
	@Inject
	private IBuilderExtension builderExtension;

	@Override
	public void initialized(InitializedParams params) {
		super.initialized(params);
	}

	@Override
	public void didOpen(DidOpenTextDocumentParams params) {
		super.didOpen(params);
		String stringUri = params.getTextDocument().getUri();
		openModules.add(getBslSupport().extractModulePath(stringUri));
		// The opened-file change carries the editor text, and the build gets no deleted URIs.
		builderExtension.build(List.of(
				LanguageServerFileChange.createOpenedFileChange(
						UriUtils.stringToUri(params.getTextDocument().getUri()),
						params.getTextDocument().getText())), Collections.emptyList());
	}

	@Override
	public void didClose(DidCloseTextDocumentParams params) {
		String stringUri = params.getTextDocument().getUri();
		// The superclass buildable work runs first, before the module leaves the open set and
		// before the builder extension gets its change.
		runBuildable(() -> toBuildable(params));
		openModules.remove(getBslSupport().extractModulePath(stringUri));
		
		URI uri = UriUtils.stringToUri(stringUri);
		List<LanguageServerFileChange> changes = new ArrayList<>();
		List<URI> deleted = new ArrayList<>();
        WorkspaceManager wm = ideSupportManager.getLanguageServer().getWorkspaceManager();
        
        // A URI outside any project base directory counts as deleted even if the file still
        // exists; an existing file inside a project is sent as a change built without text, unlike
        // the opened change in didOpen.
        if (wm.getProjectBaseDir(uri) == null) {
        	deleted.add(uri);
        } else if (!fileByUriExists(uri)) {
            deleted.add(uri);
        } else {
        	changes.add(LanguageServerFileChange.createFileChange(uri));
        }
        
        builderExtension.build(changes, deleted);
	}
	
	@Override
	public boolean moduleIsOpen(String path) {
		ModulePath modulePath = getBslSupport().extractModulePath(path);
		return openModules.contains(modulePath);
	}

	@Override
	protected Collection<URI> createAdditionalChanges(URI uri) {
		// Example: a URI ending in a name without an extension that is absent on disk yields the
		// URIs of every module the BSL support knows under that folder, as a set; a missing file
		// with an extension falls through to the superclass.
		if (uriMayBeDeletedFolder(uri)) {
			return getBslSupport().getKnownModulesByFolder(uri.toString()).stream()
					.map(modulePath -> UriUtils.stringToUri(modulePath.getUri().toString()))
					.collect(Collectors.toSet());
		}
		return super.createAdditionalChanges(uri);
	}
	
	private ExecutorIDEBslSupport getBslSupport() {
		// The cast fails with ClassCastException if the manager supplies another IIDEBslSupport
		// implementation.
		return (ExecutorIDEBslSupport) ideSupportManager.getIdeBslSupport();
	}

	
	private static boolean fileByUriExists(URI uri) {
		return UriUtils.uriToPath(uri).toFile().exists();
	}
	
	/**
	 * A deleted file that has no extension also passes this test.
	 */
	private static boolean uriMayBeDeletedFolder(URI uri) {
		return uri.fileExtension() == null 
				&& !UriUtils.uriToPath(uri).toFile().exists();
	}
	
}
