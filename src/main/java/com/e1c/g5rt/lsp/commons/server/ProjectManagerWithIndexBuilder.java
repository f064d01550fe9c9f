/*
 * Xtext project manager that keeps the resource set used by the latest build and loads requested
 * resources from it. doBuild runs the standard build, then copies the base class's current set
 * into its own field. getResourceSet and getResource both read that field. Each fresh set is
 * configured with the project description, the project config, this project's index chunk and
 * open-document content. Build requests are given a validation callback that discards issues.
 */
package com.e1c.g5rt.lsp.commons.server;

import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.build.BuildRequest;
import org.eclipse.xtext.build.IncrementalBuilder;
import org.eclipse.xtext.ide.server.ProjectManager;
import org.eclipse.xtext.resource.IExternalContentSupport;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.resource.impl.ChunkedResourceDescriptions;
import org.eclipse.xtext.resource.impl.ResourceDescriptionsData;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.workspace.ProjectConfigAdapter;

/**
 * {@link org.eclipse.xtext.ide.server.ProjectManager}, сохраняющий набор ресурсов после сборки
 */
@Singleton
public class ProjectManagerWithIndexBuilder extends ProjectManager {

    private static final Logger LOGGER = Logger.getLogger(ProjectManagerWithIndexBuilder.class);

    /**
     * Null until the first doBuild completes; it is not updated if the base build throws.
     */
    private XtextResourceSet resourceSet;

    @Override
    public IncrementalBuilder.Result doBuild(List<URI> dirtyFiles, List<URI> deletedFiles,
                                             List<IResourceDescription.Delta> externalDeltas, CancelIndicator cancelIndicator) {
        IncrementalBuilder.Result result = super.doBuild(dirtyFiles, deletedFiles, externalDeltas, cancelIndicator);
        // Stores the set the build just used, because getResourceSet below is overridden to return
        // this field instead of the base one.
        this.resourceSet = super.getResourceSet();
        return result;
    }

    @Override
    public Resource getResource(URI uri) {
        // Only extensions present in the global Xtext registry's extension-to-factory map are
        // loaded; for example, a file whose extension is not registered returns null without
        // touching the resource set.
        if (!IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap().containsKey(uri.fileExtension())) {
            return null; // skip files with unregistered extensions
        }
        try {
            // A file gone from disk and not open is not loaded either: the indices name it until its deletion
            // is built (the builder clears its index entries through a read of it).
            if (getResourceSet().getResource(uri, false) == null
                    && !getResourceSet().getURIConverter().exists(uri, null)) {
                return null;
            }
            // Passing true demands a load, so a file that cannot be read raises a
            // RuntimeException, which the catch below handles.
            Resource resource = getResourceSet().getResource(uri, true);
            // ensure resource is loaded
            resource.getContents();
            return resource;
        } catch (RuntimeException e) {
            // Load failures are logged and turned into null, so the exception does not reach the
            // caller.
            LOGGER.error("Cannot load file: " + uri, e);
            return null;
        }
    }

    @Override
    public XtextResourceSet getResourceSet() {
        return this.resourceSet;
    }

    /**
     * Delegates unchanged to the base implementation; it is redeclared here as public.
     */
    @Override
    public IExternalContentSupport.IExternalContentProvider getOpenedDocumentsContentProvider() {
        return super.getOpenedDocumentsContentProvider();
    }

    @Override
    protected XtextResourceSet createFreshResourceSet(ResourceDescriptionsData newIndex) {
        // Under AbstractServerModule's binding, this yields a new SynchronizedXtextResourceSet.
        XtextResourceSet result = resourceSetProvider.get();
        getProjectDescription().attachToEmfObject(result);
        ProjectConfigAdapter.install(result, getProjectConfig());
        // The raw Map cast adapts the index provider's result to the constructor's parameter type;
        // the new index is created against this set.
        ChunkedResourceDescriptions index = new ChunkedResourceDescriptions((Map) getIndexProvider().get(), result);
        // This project's chunk of the index is set to newIndex, under the project description's
        // name.
        index.setContainer(getProjectDescription().getName(), newIndex);
        // Lets the contents of open documents take the place of file contents when resources load
        // into this set.
        externalContentSupport.configureResourceSet(result, getOpenedDocumentsContentProvider());
        return result;
    }

    @Override
    protected BuildRequest newBuildRequest(List<URI> changedFiles, List<URI> deletedFiles,
                                           List<IResourceDescription.Delta> externalDeltas, CancelIndicator cancelIndicator) {
        BuildRequest buildRequest = super.newBuildRequest(changedFiles, deletedFiles, externalDeltas, cancelIndicator);
        // Replaces the base callback with one that discards each file's issues and always returns
        // true.
        buildRequest.setAfterValidate((uri, issues) -> true);
        return buildRequest;
    }
}
