/*
 * Runs incremental builds of executor modules in the background and feeds their results to the
 * client and the reference index. applyChanges queues a snapshot of changed and deleted files and
 * restarts a 200 ms delay on a single scheduled thread. When the delay expires, processQueue
 * drains every queued change and merges them, then has the BSL support build the affected module
 * paths. It turns syntax errors, errors and warnings into element issues, publishes per-URI
 * diagnostics, then rebuilds the index of the modules the build names on a separate pool. start
 * must be called before applyChanges, or rescheduling throws.
 */
package com.e1c.g5rt.lsp.commons.g5.executor.builder;

import com.e1c.g5.lsp.commons.g5.validation.IElementIssue;
import com.e1c.g5.lsp.commons.g5.validation.IElementIssueFactory;
import com.e1c.g5rt.executor.ide.ExecutorIDEBslSupport;
import com.e1c.g5rt.executor.ide.IIDEBuildResult;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.lsp.commons.builder.IBuilderExtension;
import com.e1c.g5rt.lsp.commons.builder.LanguageServerFileChange;
import com.e1c.g5rt.lsp.commons.builder.ProjectChange;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.server.ResettableLazyLinkingResource;
import com.e1c.g5rt.lsp.commons.server.concurrent.ParallelRequestManager;
import com.e1c.g5rt.lsp.commons.util.UriUtils;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.PublishDiagnosticsParams;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.ide.server.UriExtensions;
import org.eclipse.xtext.ide.server.concurrent.RequestManager;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.Issue;

@Singleton
public class ExecutorBuilder
{

    private static final Logger LOGGER = Logger.getLogger(ExecutorBuilder.class);

    /**
     * Debounce delay in milliseconds: each new change cancels the pending run and waits again, so
     * changes arriving less than 200 ms apart are merged into one build.
     */
    private static final long POLL_PERIOD = 200L;

    private final IBuilderExtension builderExtension;
    private final UriExtensions uriExtensions;
    private final IIdeSupportManager ideSupportManager;
    private final IElementIssueFactory issueFactory;
    private final IReferenceIndex referenceIndex;
    private final ExecutorService indexService;

    /**
     * Pending changes in arrival order; adds and the isEmpty/drainTo pair both lock on it so a
     * drain takes a consistent batch.
     */
    protected final LinkedBlockingQueue<ProjectChange> buildQuery = new LinkedBlockingQueue<>();
    /**
     * Created by start; null until then and replaced only after it has been shut down.
     */
    private ScheduledExecutorService executorService;
    /**
     * The pending or last scheduled processQueue run, cancelled by each reschedule.
     */
    private ScheduledFuture<?> scheduledFuture;
    /**
     * Last issue list seen per URI across all builds, used for the comparison when publishing.
     */
    private final Map<URI, List<IElementIssue>> knownDiagnostics = new HashMap<>();

    @Inject
    public ExecutorBuilder(IIdeSupportManager ideSupportManager,
        IBuilderExtension builderExtension, UriExtensions uriExtensions, IElementIssueFactory issueFactory,
        IReferenceIndex referenceIndex)
    {
        // Index pool size is a quarter of the processors, at least one: 8 processors give 2
        // threads, 2 processors give 1; threads are daemons just above minimum priority.
        int threadsCount = Math.max(1, Runtime.getRuntime().availableProcessors() / 4);
        this.indexService = Executors.newFixedThreadPool(threadsCount,
            new ThreadFactoryBuilder()
                .setDaemon(true)
                .setPriority(Thread.MIN_PRIORITY + 1)
                .setNameFormat("ExecutorBuilder-Index-%d")
                .build());
        this.builderExtension = builderExtension;
        this.ideSupportManager = ideSupportManager;
        this.uriExtensions = uriExtensions;
        this.issueFactory = issueFactory;
        this.referenceIndex = referenceIndex;
    }

    public void start()
    {
        // Calling start while the executor is running does nothing; each start that creates an
        // executor also schedules one processQueue run, which does nothing when the queue is
        // empty.
        if (executorService == null || executorService.isShutdown())
        {
            executorService = Executors.newSingleThreadScheduledExecutor(new ThreadFactoryBuilder()
                .setDaemon(true)
                .setNameFormat("Executor builder")
                .build());
            rescheduleBuild();
        }
    }

    public void applyChanges(List<LanguageServerFileChange> changedFiles, List<URI> deletedFiles)
    {
        synchronized (buildQuery)
        {
            // List.copyOf snapshots the caller's lists so later edits to them don't alter the
            // queued change, and it rejects null elements with a NullPointerException.
            buildQuery.add(new ProjectChange(List.copyOf(changedFiles), List.copyOf(deletedFiles)));
        }
        // Rescheduling happens after the add, so a change queued before an IllegalStateException
        // from an unstarted builder stays queued and is drained by the run that start schedules.
        rescheduleBuild();
    }

    private void rescheduleBuild()
    {
        if (scheduledFuture != null)
        {
            // cancel(false) does not interrupt a processQueue already running; because the
            // executor has one thread, the new run starts only after that one ends.
            scheduledFuture.cancel(false);
        }
        Preconditions.checkState(executorService != null && !executorService.isShutdown(),
            "Builder is not started");
        scheduledFuture = executorService
            .schedule(this::processQueue, POLL_PERIOD, TimeUnit.MILLISECONDS);
    }

    protected void processQueue()
    {
        // Try to extract all items from query
        List<ProjectChange> changes = new ArrayList<>();
        synchronized (buildQuery)
        {
            if (!buildQuery.isEmpty())
            {
                // drainTo moves all queued changes out in FIFO order, which the merge in
                // applyChangeList relies on.
                buildQuery.drainTo(changes);
            }
        }
        if (!changes.isEmpty())
        {
            applyChangeList(changes);
        }
    }

    private void applyChangeList(List<ProjectChange> changes)
    {
        List<LanguageServerFileChange> changedFiles = new ArrayList<>();
        List<URI> deletedFilesUris = new ArrayList<>();
        // Merges the batches in order so the last action on a URI wins: if A is changed, then
        // deleted, then changed again, the delete drops the first change and the second change
        // removes A from the deleted list. A file changed in two batches with no delete between
        // them appears twice in changedFiles.
        for (ProjectChange change : changes)
        {
            deletedFilesUris.removeAll(change.getChanged().stream()
                .map(LanguageServerFileChange::getFileUri).collect(Collectors.toList()));
            changedFiles.removeIf(changedFile -> change.getDeleted().contains(changedFile.getFileUri()));
            changedFiles.addAll(change.getChanged());
            deletedFilesUris.addAll(change.getDeleted());
        }
        // Baseline for comparison: every URI ever built, overlaid by the extension's current
        // diagnostics, which win for the same URI.
        Map<URI, List<IElementIssue>> previousBuildDiagnostics = new HashMap<>(knownDiagnostics);
        previousBuildDiagnostics.putAll(builderExtension.getBuildDiagnostics());
        // Build diagnostics
        BuildResult result = build(changedFiles, deletedFilesUris);
        // Save build results
        builderExtension.setBuildDiagnostics(result.getDiagnostics());
        // Publishes what the extension returns after the set call, compared against the baseline
        // taken before the build.
        sendDiagnosticsToClient(builderExtension.getBuildDiagnostics(), previousBuildDiagnostics);
        // Entries are only added or replaced, never removed, so a URI once diagnosed always has a
        // baseline entry.
        knownDiagnostics.putAll(result.getDiagnostics());
        // Index work runs only after diagnostics are sent, and uses the raw batches so every
        // deletion in them is cleared.
        doBuildIndex(changes, result.getReindex());
    }

    private void sendDiagnosticsToClient(Map<URI, List<IElementIssue>> currentBuildDiagnostics,
        Map<URI, List<IElementIssue>> previousBuildDiagnostics)
    {
        currentBuildDiagnostics.forEach((uri, issueList) ->
        {
            // URIs mapped to null are skipped and nothing is published for them.
            if (issueList != null)
            {
                List<IElementIssue> oldIssueList = previousBuildDiagnostics.get(uri);
                if (issueListChanged(issueList, oldIssueList))
                {
                    List<Diagnostic> diagnostics = ideSupportManager.getLanguageServer().toDiagnostics(issueList);
                    PublishDiagnosticsParams diagnosticsParams = new PublishDiagnosticsParams(
                        uriExtensions.toUriString(uri),
                        diagnostics);
                    publishDiagnostics(diagnosticsParams);
                }
            }
        });
    }

    /**
     * Protected so a subclass can redirect or intercept publishing; the default sends through the
     * language server's client.
     */
    protected void publishDiagnostics(final PublishDiagnosticsParams diagnosticsParams)
    {
        ideSupportManager.getLanguageServer().getLanguageClient().publishDiagnostics(diagnosticsParams);
    }

    /**
     * With no previous entry a URI is published only when it has issues: a first build giving an
     * empty list sends nothing, one giving two issues sends them. With any previous entry the list
     * is published again, even if unchanged.
     */
    private boolean issueListChanged(List<IElementIssue> issueList, List<IElementIssue> oldIssueList)
    {
        if (oldIssueList == null)
        {
            return !issueList.isEmpty();
        }
        else
        {
            return true;
        }
    }

    private BuildResult build(List<LanguageServerFileChange> changedFiles, List<URI> deletedFiles)
    {
        // Remembers the URI the client sent for each changed module so its diagnostics are keyed
        // by that exact URI; modules the build reports that were not in the change list fall back
        // to converting the module path's own URI.
        Map<String, URI> uriByModulePaths = new HashMap<>();
        Map<URI, List<IElementIssue>> newDiagnostics = new HashMap<>();
        // Configure and run build
        List<String> changeList = changedFiles.stream()
            .map(languageServerFileChange ->
            {
                String path = UriUtils.uriToModulePath(languageServerFileChange.getFileUri());
                uriByModulePaths.put(path, languageServerFileChange.getFileUri());
                return path;
            })
            .collect(Collectors.toList());
        List<String> deletedList = deletedFiles.stream().map(UriUtils::uriToModulePath).collect(Collectors.toList());
        IIDEBuildResult result = getBslSupport().build(changeList, deletedList);
        // Handle build result
        Set<ModulePath> modulePaths = new HashSet<>(result.getSyntaxErrorsByModules().keySet());
        modulePaths.addAll(result.getDiagnosticsByModules().keySet());
        // Every module with either syntax errors or diagnostics gets one full issue list that
        // replaces its earlier list; a module in neither map gets no entry here.
        for (ModulePath modulePath : modulePaths)
        {
            URI uri = uriByModulePaths.containsKey(modulePath.toString()) ? uriByModulePaths.get(modulePath.toString())
                : uriExtensions.toEmfUri(modulePath.getUri());
            List<IElementIssue> issues = collectIssues(result, modulePath, uri);
            newDiagnostics.put(uri, issues);
        }
        // Modules to reindex are taken as the build result reports them rather than from the
        // change list.
        Set<URI> filesForReindex = result.getModulesForBuildIndex().stream()
            .map(modulePath -> uriExtensions.toEmfUri(modulePath.getUri()))
            .collect(Collectors.toSet());
        return new BuildResult(newDiagnostics, filesForReindex);
    }

    private List<IElementIssue> collectIssues(IIDEBuildResult result, ModulePath modulePath, URI uri)
    {
        // Issues are ordered syntax errors first, then errors, then warnings; a module missing
        // from either map contributes nothing from it.
        List<IElementIssue> issues = new ArrayList<>();
        // Syntax errors
        result.getSyntaxErrorsByModules().getOrDefault(modulePath, Collections.emptyList())
            .forEach((SyntaxError syntaxError) ->
            {
                Issue xIssue = ExecutorIssueHelper.createSyntaxErrorIssueWithUri(
                    null, syntaxError, uri, syntaxError.getMessage(), syntaxError.getCode());
                IElementIssue issue = issueFactory.create(null, xIssue, uri, null);
                issues.add(issue);
            });
        // Diagnostics
        IDiagnostics diagnostics = result.getDiagnosticsByModules()
            .getOrDefault(modulePath, IDiagnostics.EMPTY);
        diagnostics.getErrors().forEach(diagnostic ->
        {
            Issue xIssue = ExecutorIssueHelper.createIssueWithUri(
                diagnostic, diagnostic.getOffset(), diagnostic.getLength(),
                diagnostic.getStart(), diagnostic.getEnd(), uri, diagnostic.getMessage(), Severity.ERROR,
                ExecutorIssueHelper.getIssueCode(
                    diagnostic.getCode()));
            IElementIssue issue = issueFactory.create(null, xIssue, uri, null);
            issues.add(issue);
        });
        diagnostics.getWarnings().forEach(diagnostic ->
        {
            Issue xIssue = ExecutorIssueHelper.createIssueWithUri(
                diagnostic, diagnostic.getOffset(), diagnostic.getLength(),
                diagnostic.getStart(), diagnostic.getEnd(), uri, diagnostic.getMessage(), Severity.WARNING,
                ExecutorIssueHelper.getIssueCode(
                    diagnostic.getCode()));
            IElementIssue issue = issueFactory.create(null, xIssue, uri, null);
            issues.add(issue);
        });
        return issues;
    }

    private void doBuildIndex(final List<ProjectChange> changes, final Collection<URI> filesToIndex)
    {
        // Clears the index for every URI deleted in any batch, even one re-created later in the
        // same batch, before reindexing; a re-created file is indexed again only if the build
        // lists it.
        clearIndex(changes.stream().flatMap(projectChange -> projectChange.getDeleted().stream())
            .collect(Collectors.toList()));
        // Build indices in parallel
        RequestManager requestManager = ideSupportManager.getLanguageServer().getRequestManager();
        // Throws IllegalStateException unless the server uses a ParallelRequestManager, since
        // runIndexWrite is reached through a cast to that type.
        Preconditions.checkState(requestManager instanceof ParallelRequestManager,
            "Request manager is not parallel");
        ((ParallelRequestManager)requestManager).runIndexWrite(() ->
        {
            try
            {
                List<CompletableFuture<Void>> indexBuildFutures = new ArrayList<>();
                for (URI changedFileUri : filesToIndex)
                {
                    Resource resource = ideSupportManager.getLanguageServer().getWorkspaceManager()
                        .getProjectManager(changedFileUri).getResource(changedFileUri);
                    // Only ResettableLazyLinkingResource resources are indexed; others, including
                    // a null resource, are skipped.
                    if (resource instanceof ResettableLazyLinkingResource)
                    {
                        indexBuildFutures.add(CompletableFuture.runAsync(
                            () -> rebuildIndexForResource((ResettableLazyLinkingResource)resource), indexService));
                    }
                }
                // The index-write task returns only after every per-resource future completes; any
                // exception in the loop is swallowed and the task returns null.
                waitForIndexFutures(indexBuildFutures);
            }
            catch (Exception ignored)
            {
                // Ignore
            }
            return null;
        }, (cancelIndicator, duration) -> null);
    }

    private void waitForIndexFutures(Collection<CompletableFuture<Void>> indexBuildFutures)
    {
        try
        {
            // allOf completes after all futures finish, and get throws ExecutionException if any
            // failed; the failure is logged and not rethrown.
            CompletableFuture.allOf(indexBuildFutures.toArray(CompletableFuture[]::new)).get();
        }
        catch (InterruptedException | ExecutionException e)
        {
            LOGGER.error("Cannot build index", e);
        }
    }

    private void rebuildIndexForResource(final ResettableLazyLinkingResource resource)
    {
        // Cross references are reset first so resolution is redone against current content, and
        // the index is built only after every lazy reference has been resolved without
        // cancellation.
        resource.resetLazyCrossReferences();
        EcoreUtil2.resolveLazyCrossReferences(resource, CancelIndicator.NullImpl);
        resource.buildIndex();
    }

    private void clearIndex(List<URI> files)
    {
        files.forEach(uri ->
        {
            // Each removal runs inside the workspace manager's read access for that URI, which
            // also resets the resource's lazy references when it is resettable.
            ideSupportManager.getLanguageServer().getWorkspaceManager()
                .doRead(uri, ((document, resource) ->
                {
                    referenceIndex.removeFromIndex(uri);
                    if (resource instanceof ResettableLazyLinkingResource)
                    {
                        ((ResettableLazyLinkingResource)resource).resetLazyCrossReferences();
                    }
                    return null;
                }));
        });
    }

    private ExecutorIDEBslSupport getBslSupport()
    {
        // The cast assumes the manager holds an ExecutorIDEBslSupport; any other type throws
        // ClassCastException.
        return (ExecutorIDEBslSupport)ideSupportManager.getIdeBslSupport();
    }

    /**
     * Pairs the per-URI issue lists of one build with the URIs the build asks to reindex.
     */
    private static final class BuildResult
    {
        private final Map<URI, List<IElementIssue>> diagnostics;
        private final Set<URI> reindex;

        public BuildResult(Map<URI, List<IElementIssue>> diagnostics, Set<URI> reindex)
        {
            this.diagnostics = diagnostics;
            this.reindex = reindex;
        }

        public Map<URI, List<IElementIssue>> getDiagnostics()
        {
            return diagnostics;
        }

        public Set<URI> getReindex()
        {
            return reindex;
        }
    }
}
