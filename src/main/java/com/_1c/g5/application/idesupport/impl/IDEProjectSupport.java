/*
 * Serves one IDE project. It holds the current project version and a snapshot provider that every
 * lazily built feature support object shares, and it overlays in-editor unsaved file contents on
 * the underlying source provider. applyChanges takes applyLock and the snapshot read lock, runs
 * the project applier inside a DumpGuard, then switches to the resulting snapshot and advances the
 * version. On failure the guard may write a dump and throw a DumpedException. A short log of
 * recent operations and per-stack-hash counters feed those dumps.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDEAnsSupport;
import com._1c.g5.application.idesupport.IIDECompatibilitySupport;
import com._1c.g5.application.idesupport.IIDELiteralValueModelSupport;
import com._1c.g5.application.idesupport.IIDEProjectElementSupport;
import com._1c.g5.application.idesupport.IIDEProjectSupport;
import com._1c.g5.application.idesupport.IIDETypesSupport;
import com._1c.g5.application.idesupport.IIDEUiPreviewSupport;
import com._1c.g5.application.idesupport.IProjectVersion;
import com._1c.g5.application.idesupport.esb.IIDEEsbSupport;
import com._1c.g5.application.idesupport.internal.services.IDEBinaryDataService;
import com._1c.g5.application.idesupport.spi.IIDEDiagnosticsRepository;
import com._1c.g5.application.idesupport.spi.IIDEDumpsHandler;
import com._1c.g5.application.idesupport.spi.IIDEMetadataRepository;
import com._1c.g5.application.idesupport.spi.IIDESettingsProvider;
import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.cache.api.IMdCachesManager;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;
import com.e1c.g5rt.appengine.core.designtime.SourceFilesHashService;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DiagnosticCollector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.io.FileUtils;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public class IDEProjectSupport implements IIDEProjectSupport
{

    /**
     * After this many applies, metadata stored before the current version is deleted and
     * appliesCount resets to 0. saveMdToRepo does this once the count is at least 100; an apply
     * does it when the count reaches exactly 100 while the md cache is not all in cache.
     */
    private static final int APPLIES_MD_COMPACT_COUNT = 100;
    /**
     * Limits dumps per distinct exception stack hash. With 1, the first failure with a hash is
     * dumped, and each later failure with the same hash is logged as SKIPPED and rethrown without
     * a dump.
     */
    private static final int MAX_COUNT_PER_DUMP_HASH = 1;
    /**
     * The log keeps the 10 most recent records; adding the 11th drops the oldest.
     */
    private static final int MAX_LOG_SIZE = 10;
    /**
     * initLock guards lazy creation of the support objects, applyLock makes whole applies run one
     * at a time, and readSourcesLock guards unsavedChanges and is not private.
     */
    private final Object initLock = new Object();
    private final Object applyLock = new Object();
    final Object readSourcesLock = new Object();
    /**
     * initTime feeds the UpTime entry of dump info, and sessionId identifies this instance in
     * every dump.
     */
    private final Instant initTime = Instant.now();
    private final UUID sessionId = UUID.randomUUID();
    /**
     * Counts failures that the dumps handler chose to dump. It is incremented before the per-hash
     * check, so skipped duplicates are counted too.
     */
    private final AtomicInteger dumpsCount = new AtomicInteger();
    /**
     * Guarded by synchronizing on the list itself; read newest-first by logToStr.
     */
    private final List<String> log = new LinkedList<>();
    /**
     * Maps a cause stack hash to how many dumps were written for it; guarded by synchronizing on
     * the map.
     */
    private final Map<String, Integer> reported = new HashMap<>();

    private final IDESupport ideSupport;

    private final ApplicationContainer applicationContainer;
    private final IDEAssemblyType assemblyType;
    private final IIDEDiagnosticsRepository ideDiagnosticsRepository;
    private final IIDEMetadataRepository mdRepo;
    private final IDEMdCache mdCache;
    private final IDEProjectApplier projectApplier;
    private final IMdCachesManager cachesManager;
    private final IIDESettingsProvider ideSettingsProvider;
    private final IIDEDumpsHandler dumpsHandler;
    private final UnsavedChangesSrcFilesProvider srcProvider;
    private final SnapshotProvider snapshotProvider;
    /**
     * Editor contents keyed by path that take precedence over the underlying provider; only
     * touched under readSourcesLock.
     */
    private final Map<SourcePath, SourceFile> unsavedChanges = new HashMap<>();
    /**
     * Paths applied so far, updated only in the snapshot switch callback after a successful apply
     * and passed to every dump.
     */
    protected final Set<SourcePath> appliedSrc = new HashSet<>();

    /**
     * Guard with empty change sets, handed to the Bsl support, so its log records hold only the
     * qualifier and no file list.
     */
    private final DumpGuard dumpGuard = new DumpGuard(Collections.emptySet(), Collections.emptySet());

    /**
     * Volatile so that double-checked lazy initialization publishes fully built objects to threads
     * that skip the lock.
     */
    private volatile IDEProjectElementSupport cfgObjectSupport;
    private volatile IDEBslSupport bslSupport;
    private volatile IDEPreviewSupport previewSupport;
    private volatile IDEEsbSupport esbSupport;
    private volatile IIDELiteralValueModelSupport valueModelSupport;
    private volatile IIDEAnsSupport ansSupport;
    private volatile IIDETypesSupport ideTypesSupport;
    private final ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider;
    private final LastResolvedAssembliesSourceFilesProvider lastResolvedAssembliesProvider;
    private final IParsedSourcesCache parsedSourcesCache;

    private final IDEBinaryDataService designtimeBinaryDataUploader;

    /**
     * version is replaced in the snapshot switch callback; wasIgnored becomes true once any
     * failure was declined by the dumps handler and stays true.
     */
    private IProjectVersion version;
    private int appliesCount;
    private boolean wasIgnored;

    /**
     * Wraps the source provider so reads see unsaved edits, and wraps the assembly provider so it
     * records which libraries each apply resolves. It builds the first snapshot from initVersion,
     * taking the compatibility mode from that snapshot's app info.
     */
    IDEProjectSupport(
            IProjectVersion initVersion,
            IDESupport ideSupport,
            IIDESettingsProvider ideSettingsProvider,
            IIDEDumpsHandler dumpsHandler,
            ISourceFilesProvider srcProvider,
            IDEAssemblyType assemblyType,
            ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider,
            IIDEMetadataRepository metadataRepo,
            ApplicationContainer applicationContainer,
            IParsedSourcesCache parsedSourcesCache,
            IDEBinaryDataService designtimeBinaryDataUploader,
            IIDEDiagnosticsRepository ideDiagnosticsRepository)
    {
        this.version = initVersion;
        this.ideSupport = ideSupport;
        this.srcProvider = new UnsavedChangesSrcFilesProvider(srcProvider);
        this.ideSettingsProvider = ideSettingsProvider;
        this.ideDiagnosticsRepository = ideDiagnosticsRepository;
        this.dumpsHandler = dumpsHandler;
        this.applicationContainer = applicationContainer;
        this.mdRepo = metadataRepo;
        this.assemblyType = assemblyType;
        this.localAssemblyProvider = localAssemblyProvider;
        this.lastResolvedAssembliesProvider = new LastResolvedAssembliesSourceFilesProvider(localAssemblyProvider);
        this.parsedSourcesCache = parsedSourcesCache;
        this.designtimeBinaryDataUploader = designtimeBinaryDataUploader;
        this.projectApplier = applicationContainer.getProjectApplier();
        this.cachesManager = applicationContainer.cachesManager();
        this.mdCache = applicationContainer.mdCache();
        RtMetadataSnapshot initSnapshot = ProjectVersionToRtMetadataSnapshotWrapper.versionToSnapshot(version);
        this.snapshotProvider =
                new SnapshotProvider(initSnapshot,
                        applicationContainer.projectInfoResolver().getAppInfo(initSnapshot).compatibilityMode());

        // Loads stored diagnostics into the applier, so saveMdToRepo later writes back the
        // applier's full set.
        this.projectApplier.addDiagnostics(ideDiagnosticsRepository.getDiagnostics());
    }

    @Override
    public IProjectVersion getCurrentVersion()
    {
        return this.version;
    }

    @Override
    public G5CompatibilityMode getCompatibilityMode()
    {
        // The holder is closed by try-with-resources, releasing the snapshot as soon as the mode
        // is read.
        try (SnapshotProvider.SnapshotHolder snapshot = this.snapshotProvider.getSnapshot())
        {
            return snapshot.getCmptMode();
        }
    }

    @Override
    public IDEBslSupport getBslSupport()
    {
        // Fast path without locking; the null check is repeated under initLock so only one
        // instance is ever created.
        if (this.bslSupport != null)
        {
            return this.bslSupport;
        }

        synchronized (this.initLock)
        {
            if (this.bslSupport == null)
            {
                this.bslSupport =
                        new IDEBslSupport(snapshotProvider, ideSettingsProvider, assemblyType, dumpGuard,
                                applicationContainer);
            }
        }

        return this.bslSupport;
    }

    @Override
    public IIDEProjectElementSupport getProjectElementSupport()
    {
        if (this.cfgObjectSupport != null)
        {
            return this.cfgObjectSupport;
        }

        synchronized (this.initLock)
        {
            if (this.cfgObjectSupport == null)
            {
                // Builds the Bsl and types supports first through their getters; monitors are
                // reentrant, so the nested getters can take initLock again without deadlock.
                this.cfgObjectSupport =
                        new IDEProjectElementSupport(srcProvider, snapshotProvider, assemblyType, localAssemblyProvider,
                                applicationContainer,
                                getBslSupport(),
                                getIdeTypeSupport()
                        );
            }
        }

        return this.cfgObjectSupport;
    }

    @Override
    public IIDEUiPreviewSupport getUiPreviewSupport()
    {
        if (this.previewSupport != null)
        {
            return this.previewSupport;
        }

        synchronized (this.initLock)
        {
            if (this.previewSupport == null)
            {
                this.previewSupport = new IDEPreviewSupport(
                        snapshotProvider,
                        ideSettingsProvider,
                        applicationContainer,
                        designtimeBinaryDataUploader);
            }
        }

        return this.previewSupport;
    }

    @Override
    public IIDEEsbSupport getEsbSupport()
    {
        if (this.esbSupport != null)
        {
            return this.esbSupport;
        }

        synchronized (this.initLock)
        {
            if (this.esbSupport == null)
            {
                this.esbSupport = new IDEEsbSupport(snapshotProvider, applicationContainer);
            }
        }

        return this.esbSupport;
    }

    @Override
    public IIDELiteralValueModelSupport getValueModelSupport()
    {
        if (this.valueModelSupport != null)
        {
            return valueModelSupport;
        }

        synchronized (this.initLock)
        {
            if (this.valueModelSupport == null)
            {
                // getProjectElementSupport may in turn create the Bsl and types supports.
                this.valueModelSupport = new IDELiteralValueModelSupport(
                    getProjectElementSupport(),
                    applicationContainer,
                    this.snapshotProvider);
            }
        }

        return this.valueModelSupport;
    }

    @Override
    public IIDEAnsSupport getIdeAnsSupport()
    {
        if (this.ansSupport != null)
        {
            return ansSupport;
        }

        synchronized (this.initLock)
        {
            if (this.ansSupport == null)
            {
                this.ansSupport = new IDEAnsSupport(snapshotProvider, applicationContainer, ideSettingsProvider);
            }
        }

        return ansSupport;
    }

    @Override
    public IIDETypesSupport getIdeTypeSupport()
    {
        if (this.ideTypesSupport != null)
        {
            return this.ideTypesSupport;
        }

        synchronized (this.initLock)
        {
            if (this.ideTypesSupport == null)
            {
                // Depends on the Bsl support, which is created here if absent.
                this.ideTypesSupport =
                        new IDETypesSupport(snapshotProvider, assemblyType, applicationContainer, getBslSupport());
            }
        }

        return this.ideTypesSupport;
    }

    @Override
    public IIDECompatibilitySupport getIdeCompatibilitySupport(G5CompatibilityMode from)
    {
        // A new object on every call; nothing is cached.
        return new IDECompatibilitySupport(from);
    }

    @Override
    public IIDEProjectSupport.ApplyResult applyChanges(Collection<String> changedFiles, Collection<String> deletedFiles)
    {
        synchronized (this.applyLock)
        {
            // The snapshot read lock is held for the whole apply, including the snapshot switch,
            // and safeReadUnlock runs even when applyChangesImpl throws.
            snapshotProvider.readLock();

            try
            {
                return applyChangesImpl(changedFiles, deletedFiles);
            }
            finally
            {
                snapshotProvider.safeReadUnlock();
            }
        }
    }

    @Override
    public IProjectVersion saveMdToRepo()
    {
        // While the md cache is not all in cache, nothing is stored and the current version is
        // returned unchanged.
        if (!mdCache.allInCache())
        {
            return this.version;
        }

        try (SnapshotProvider.SnapshotHolder ignored = snapshotProvider.getSnapshot())
        {
            // Stores the changed metadata under the current version, clears the cache's changed
            // set, and then persists the applier's diagnostics.
            mdRepo.storeRtMetadatas(version, mdCache.getAndCleanChangedMetadata());
            ideDiagnosticsRepository.setDiagnostics(projectApplier.getDiagnostics());
            // Compaction here also covers the case where applies counted past 100 while the cache
            // was all in cache, which the apply path skips.
            if (appliesCount >= APPLIES_MD_COMPACT_COUNT)
            {
                appliesCount = 0;
                mdRepo.deleteRtMetadatasBefore(version);
            }

            return this.version;
        }
    }

    @Override
    public void removeUnsaved(String path)
    {
        synchronized (this.readSourcesLock)
        {
            // Removing the overlay makes later reads fall back to the underlying provider's
            // content.
            this.unsavedChanges.remove(SourcePath.of(path));
        }
    }

    @Override
    public void updateUnsaved(String path, String content)
    {
        synchronized (this.readSourcesLock)
        {
            // A later update for the same path replaces the earlier one.
            SourceFile sourceFile = SourceFile.fromString(path, content);
            this.unsavedChanges.put(sourceFile.getPath(), sourceFile);
        }
    }

    @Override
    public ByteString computeHash()
    {
        // The hash covers the merged view, so unsaved edits change it.
        return SourceFilesHashService.INSTANCE.computeHash(this.srcProvider.getAllFiles()).getTotalHash();
    }

    @Override
    public String dump(@Nullable String path, @Nullable Exception exception)
    {
        // A null path means the dumps handler's default location.
        Path dumpsPath = path == null ? this.dumpsHandler.getDumpsPath() : Paths.get(path);
        try
        {
            // Stores changed metadata first, so the repository passed to the dumper is up to date.
            saveMdToRepo();
            // A manual dump has empty change sets, no call info or errors, the qualifier "manual",
            // and is always marked first.
            return IDEDumper.dump(
                    dumpsPath,
                    this.version,
                    getSrcProviderForDumps(),
                    mdRepo,
                    lastResolvedAssembliesProvider.getResolvedLibs(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    appliedSrc,
                    Collections.emptyMap(),
                    Collections.emptyList(),
                    "manual",
                    getInfoForDump(),
                    logToStr(),
                    true,
                    exception
            );
        }
        catch (Exception e)
        {
            // Any failure, checked ones included, surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void addToDumpsLog(String message)
    {
        addToLog(message);
    }

    void invalidate()
    {
        // After invalidation, failures inside DumpGuard are rethrown without logging or dumping.
        snapshotProvider.invalidate();
    }

    private void addFailToLog(String record, String additionalInfo)
    {
        addToLog(record + " FAIL " + additionalInfo);
    }

    private void addSuccessToLog(String record)
    {
        addToLog(record + " OK");
    }

    private void addToLog(String toAdd)
    {
        synchronized (log)
        {
            log.add(toAdd);
            // Removing index 0 drops the oldest record, because records are appended at the end.
            if (log.size() > MAX_LOG_SIZE)
            {
                log.remove(0);
            }
        }
    }

    private IIDEProjectSupport.ApplyResult applyChangesImpl(
            Collection<String> changedFiles, Collection<String> deletedFiles)
    {
        // Duplicate path strings collapse into one SourcePath each.
        Set<SourcePath> changedPaths = StreamSupport.stream(changedFiles)
                .map(SourcePath::of)
                .collect(Collectors.toSet());
        Set<SourcePath> deletedPaths = StreamSupport.stream(deletedFiles)
                .map(SourcePath::of)
                .collect(Collectors.toSet());
        synchronized (this.readSourcesLock)
        {
            // Deleted files lose their unsaved overlay, so the merged provider no longer serves
            // editor content for them.
            for (SourcePath deleted : deletedPaths)
            {
                this.unsavedChanges.remove(deleted);
            }
        }
        // The no-op callback means a failed apply changes nothing beyond what applyImpl itself
        // restores.
        ApplyResult result = applyImpl(changedPaths, deletedPaths, this.srcProvider, () -> {
        });
        IProjectVersion newVersion = result.getVersion();
        RtMetadataSnapshot newSnapshot = ProjectVersionToRtMetadataSnapshotWrapper.versionToSnapshot(newVersion);
        G5CompatibilityMode newCmptMode = result.getCmptMode();
        // The callback runs only after applyImpl returned normally. A path present in both sets
        // ends up removed from appliedSrc, because removal happens after addition.
        this.snapshotProvider.switchSnapshot(newSnapshot, newCmptMode, () -> {
            this.appliedSrc.addAll(changedPaths);
            this.appliedSrc.removeAll(deletedPaths);
            this.cachesManager.invalidateAll();
            // For example, on the 100th apply with the cache not all in cache, metadata before the
            // old version is deleted and the counter restarts; if the cache is all in cache, the
            // counter keeps growing until saveMdToRepo compacts.
            if (++this.appliesCount == APPLIES_MD_COMPACT_COUNT && !this.mdCache.allInCache())
            {
                this.appliesCount = 0;
                // Uses the version from before this apply, since version is replaced on the next
                // line.
                this.mdRepo.deleteRtMetadatasBefore(this.version);
            }
            // The md cache is moved to the new version only after this.version is updated.
            this.version = newVersion;
            this.mdCache.switchToNext(this.version);
        });

        return result;
    }

    /**
     * Overridable so that subclasses can choose which sources a dump copies.
     */
    protected ISourceFilesProvider getSrcProviderForDumps()
    {
        return this.srcProvider;
    }

    protected ApplyResult applyImpl(Set<SourcePath> changedPaths, Set<SourcePath> deletedPaths,
                                    ISourceFilesProvider srcProvider, Runnable onException)
    {
        // Saves the current resolved libraries and clears them, so the applier's lookups record
        // only the libraries this apply resolves. The saved set is restored if the apply fails.
        Map<ILocalAssemblyCacheSourceFilesProvider.AssemblyKey, ISourceFilesProvider> resolvedLibs =
                lastResolvedAssembliesProvider.getResolvedLibs();
        lastResolvedAssembliesProvider.clearResolvedLibs();
        try
        {
            DiagnosticCollector diagnostics = new DiagnosticCollector();
            // A fresh guard carries this apply's paths, so its log record and any dump list
            // exactly these files.
            IIDEProjectSupport.ApplyResult result = new DumpGuard(changedPaths, deletedPaths).doWithDumpOnException(
                    () -> projectApplier.applyChanges(
                            changedPaths,
                            deletedPaths,
                            srcProvider,
                            this.lastResolvedAssembliesProvider,
                            this.version,
                            diagnostics,
                            this.parsedSourcesCache,
                            this.designtimeBinaryDataUploader),
                    Collections::emptyMap,
                    onException,
                    diagnostics.getErrors(),
                    "apply",
                    true
            );
            return result;
        }
        catch (RuntimeException e)
        {
            // On failure the previous library set is restored and the parsed-source and md caches
            // are invalidated before rethrowing; a DumpedException passes through here too.
            lastResolvedAssembliesProvider.setResolvedLibs(resolvedLibs);
            parsedSourcesCache.invalidateAll();
            cachesManager.invalidateAll();
            throw e;
        }
    }

    /**
     * Runs an action under a snapshot and turns its failures into log records and, when allowed,
     * dumps built from the outer instance's state.
     */
    private class DumpGuard implements IDumpGuard {
        final Collection<SourcePath> changedFiles;
        final Collection<SourcePath> deletedFiles;

        private DumpGuard(Collection<SourcePath> changedFiles, Collection<SourcePath> deletedFiles) {
            this.changedFiles = changedFiles;
            this.deletedFiles = deletedFiles;
        }

        @Override
        public void doWithDumpOnException(Runnable action, Supplier<Map<String, String>> callInfoSupplier, Runnable onException,
                                   List<IDiagnostic> errors, String qualifier, boolean addToLog)
        {
            // Adapts a Runnable to the Supplier form with a null result.
            doWithDumpOnException(() ->
            {
                action.run();
                return null;
            }, callInfoSupplier, onException, errors, qualifier, addToLog);
        }

        @Override
        public <T> T doWithDumpOnException(Supplier<T> action, Supplier<Map<String, String>> callInfoSupplier, Runnable onException,
                                    List<IDiagnostic> errors, String qualifier, boolean addToLog)
        {
            // Built lazily. It holds the qualifier, and when the total file count is 1 to 99 it
            // also lists changed files indented by four spaces and deleted files prefixed by "  -
            // ". For example, "apply" with changed a and deleted b gives "apply\n    a\n  - b\n".
            Supplier<String> logRecord = () ->
            {
                StringBuilder logPart = new StringBuilder();
                logPart.append(qualifier);

                int changedSize = changedFiles.size() + deletedFiles.size();
                if (changedSize > 0 && changedSize < 100)
                {
                    logPart.append("\n");
                    for (SourcePath f : changedFiles)
                    {
                        logPart.append("    ").append(f.toString()).append("\n");
                    }
                    for (SourcePath f : deletedFiles)
                    {
                        logPart.append("  - ").append(f.toString()).append("\n");
                    }
                }
                return logPart.toString();
            };

            // The snapshot is held through the action and any dump written for its failure.
            try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
            {
                T result;
                try
                {
                    result = action.get();
                    if (addToLog)
                    {
                        addSuccessToLog(logRecord.get());
                    }
                }
                catch (Throwable e)
                {
                    // onException runs first for every failure, before any filtering.
                    onException.run();
                    if (snapshotProvider.invalid)
                    {
                        throw e;
                    }

                    // When the handler declines, the failure is marked ignored and logged with its
                    // root cause's simple class name, and no dump is written.
                    if (!dumpsHandler.needGenerateDump(e))
                    {
                        wasIgnored = true;
                        String exceptionName = G5Exceptions.getRootCause(e).getClass().getSimpleName();
                        addFailToLog(logRecord.get(), exceptionName + " IGNORED");
                        throw e;
                    }

                    int number = dumpsCount.incrementAndGet();
                    // Only the first counted dump of a session with no earlier ignored failure is
                    // flagged first.
                    boolean isFirst = !wasIgnored && number == 1;
                    // reported is always locked before log here; logToStr, called inside, locks
                    // log again, which is reentrant.
                    synchronized (reported)
                    {
                        synchronized (log)
                        {
                            String dumpName;
                            String path;
                            String dumpHash = IDEDumper.causeStackHashWithLine(e);

                            // Example: the first failure with a hash stores 1 and dumps; a second
                            // with the same hash finds 1, equal to the limit, and is skipped.
                            if (reported.containsKey(dumpHash))
                            {
                                int count = reported.get(dumpHash);
                                if (count == MAX_COUNT_PER_DUMP_HASH)
                                {
                                    addFailToLog(logRecord.get(), dumpHash + "_" + qualifier + " SKIPPED");
                                    throw e; // no dump written
                                }
                                else
                                {
                                    reported.put(dumpHash, ++count);
                                }
                            }
                            else
                            {
                                reported.put(dumpHash, 1);
                            }

                            // Stores metadata, then writes the dump with this guard's paths, call
                            // info, errors, info map and the log as it was before this failure's
                            // record.
                            try
                            {
                                saveMdToRepo();
                                path = IDEDumper.dump(
                                        dumpsHandler.getDumpsPath(),
                                        version,
                                        getSrcProviderForDumps(),
                                        mdRepo,
                                        lastResolvedAssembliesProvider.getResolvedLibs(),
                                        changedFiles,
                                        deletedFiles,
                                        appliedSrc,
                                        callInfoSupplier.get(),
                                        errors,
                                        qualifier,
                                        getInfoForDump(),
                                        logToStr(),
                                        isFirst,
                                        e);

                                dumpName = FileUtils.getNameWithoutExtension(path);
                                addFailToLog(logRecord.get(), dumpName);
                            }
                            catch (Exception e2)
                            {
                                // If dumping fails, that failure is attached as suppressed to the
                                // original exception, which is rethrown instead.
                                e.addSuppressed(e2);
                                throw e;
                            }

                            // The handler sees the wrapped exception before it is thrown.
                            DumpedException dumpedException = new DumpedException(dumpHash, dumpName, path, e);
                            dumpsHandler.beforeThrowDumpedException(dumpedException);
                            throw dumpedException;
                        }
                    }
                }
                return result;
            }
        }
    }

    /**
     * Builds the info map for a dump, in insertion order, holding the snapshot only while
     * serializing it.
     */
    private Map<String, String> getInfoForDump()
    {
        String snapshotStr;
        try (SnapshotProvider.SnapshotHolder snapshot = this.snapshotProvider.getSnapshot())
        {
            snapshotStr = snapshot.get().serializeToString();
        }
        return newInfoMap(
                "SessionId", this.sessionId.toString(),
                "ProjVersion", this.version.serializeToString(),
                "Snapshot", snapshotStr,
                "AppliesCount", Integer.toString(this.appliesCount),
                "UpTime", formatDuration(Duration.between(this.initTime, Instant.now())),
                "DumpsCount", Long.toString(this.dumpsCount.get()));
    }

    private String logToStr()
    {
        // Records are written newest-first, between the "last" and "first" markers.
        synchronized (this.log)
        {
            StringBuilder sb = new StringBuilder();
            sb.append("------- last ------\n");
            for (String entry : Lists.reverse(this.log))
            {
                sb.append(entry).append("\n");
            }
            sb.append("------- first ------\n");

            return sb.toString();
        }
    }

    /**
     * Turns alternating keys and values into an ordered map, for example ("A","1","B","2") gives
     * {A=1, B=2}. The length check runs only with assertions enabled; otherwise a trailing key
     * without a value is dropped, and a repeated key keeps its last value.
     */
    private static Map<String, String> newInfoMap(String... kv)
    {
        assert kv.length % 2 == 0;
        Map<String, String> map = new LinkedHashMap<>();
        String key = "";
        for (int i = 0; i < kv.length; i++)
        {
            if (i % 2 == 0)
            {
                key = kv[i];
            }
            else
            {
                map.put(key, kv[i]);
            }
        }

        return map;
    }

    /**
     * Hours are not wrapped at 24; for example, 3725 seconds gives "1:02:05".
     */
    private static String formatDuration(Duration duration)
    {
        long seconds = duration.getSeconds();
        return String.format(
                "%d:%02d:%02d",
                seconds / 3600,
                (seconds % 3600) / 60,
                (seconds % 60));
    }

    /**
     * Merges unsaved editor contents over the wrapped provider, and the editor contents win on the
     * same path.
     */
    private class UnsavedChangesSrcFilesProvider implements ISourceFilesProvider
    {

        private final ISourceFilesProvider srcProvider;

        UnsavedChangesSrcFilesProvider(ISourceFilesProvider srcProvider)
        {
            this.srcProvider = srcProvider;
        }

        @Override
        public Map<SourcePath, SourceFile> getAllFilesMap()
        {
            synchronized (readSourcesLock)
            {
                // With no overlays the wrapped map is returned as is; otherwise a copy is
                // overlaid, so the wrapped map is never modified.
                if (unsavedChanges.isEmpty())
                {
                    return srcProvider.getAllFilesMap();
                }

                Map<SourcePath, SourceFile> allFiles = srcProvider.getAllFilesMap();
                Map<SourcePath, SourceFile> result = new HashMap<>(allFiles);
                result.putAll(unsavedChanges);
                return result;
            }
        }

        @Override
        public SourceFile getFile(SourcePath path)
        {
            SourceFile sf;
            synchronized (readSourcesLock)
            {
                sf = unsavedChanges.get(path);
            }
            // The lock covers only the overlay lookup; the wrapped provider is read outside it.
            if (sf != null)
            {
                return sf;
            }

            return srcProvider.getFile(path);
        }

        @Override
        public void copyToFolder(String path)
        {
            // Copies the wrapped sources first, then overwrites them with unsaved contents.
            srcProvider.copyToFolder(path);

            synchronized (readSourcesLock)
            {
                if (unsavedChanges.isEmpty())
                {
                    return;
                }

                ISourceFilesProvider.copySourcesToFolder(unsavedChanges.values(), path, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Records every assembly lookup that returns a provider, so a dump or a restore after failure
     * knows which libraries an apply used.
     */
    private static class LastResolvedAssembliesSourceFilesProvider implements ILocalAssemblyCacheSourceFilesProvider
    {
        private final ILocalAssemblyCacheSourceFilesProvider provider;
        private final Map<AssemblyKey, ISourceFilesProvider> resolvedLibs = new HashMap<>();

        LastResolvedAssembliesSourceFilesProvider(ILocalAssemblyCacheSourceFilesProvider provider)
        {
            this.provider = provider;
        }

        @Override
        public ISourceFilesProvider getAssembly(String developerName, String projectName, String version)
        {
            ISourceFilesProvider libProvider = provider.getAssembly(developerName, projectName, version);
            if (libProvider != null)
            {
                // A repeated lookup of the same developer, project and version replaces the
                // earlier entry.
                resolvedLibs.put(AssemblyKey.create(developerName, projectName, version), libProvider);
            }
            return libProvider;
        }

        void clearResolvedLibs()
        {
            this.resolvedLibs.clear();
        }

        ImmutableMap<AssemblyKey, ISourceFilesProvider> getResolvedLibs()
        {
            // Returns an immutable copy, so a later clear or restore does not change maps already
            // handed out.
            ImmutableMap.Builder<AssemblyKey, ISourceFilesProvider> builder = ImmutableMap.builder();
            builder.putAll(resolvedLibs);
            return builder.build();
        }

        void setResolvedLibs(Map<AssemblyKey, ISourceFilesProvider> libs)
        {
            // Replaces the whole set instead of merging it.
            this.resolvedLibs.clear();
            this.resolvedLibs.putAll(libs);
        }
    }
}
