/*
 * Supplies, for each compatibility mode, the predefined project's source files with their content
 * hashes, the project's total hash, and its predefined namespaces. Each result is computed on the
 * first request for a mode and then cached. File maps are held as soft values, so the garbage
 * collector may drop them and they are rebuilt on the next request; namespace sets are held
 * strongly. Both loaders pull the part providers from a lazy set, so the parts are resolved only
 * when a mode is first requested.
 */
package com.e1c.g5rt.appengine.core.designtime.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourceFileWithHash;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedProjectProvider;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.SourceFilesHashService;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.Lazy;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PredefinedProjectProvider implements IPredefinedProjectProvider {

    /**
     * Map path to file with hash of file's content.
     */
    private final LoadingCache<G5CompatibilityMode, Pair<Map<SourcePath, SourceFileWithHash>, ByteString>>
            predefinedElements;
    /**
     * Union of the namespaces contributed by all parts, per mode, held with strong values.
     */
    private final LoadingCache<G5CompatibilityMode, Set<NamespaceTerm>> predefinedNamespaces;

    /**
     * Files whose namespace lies under any term in skippedNamespaces are left out; if this set is
     * non-empty, subsystem descriptor files are dropped as well.
     */
    public PredefinedProjectProvider(Lazy<Set<PredefinedProjectPartProvider>> predefinedProjectParts,
            IPredefinedSubsystemsProvider predefinedSubsystemsProvider, Set<NamespaceTerm> skippedNamespaces) {

        // The file map and the total hash come from a single load, so both values returned for a
        // mode are taken from the same cached pair.
        predefinedElements = CacheBuilder.newBuilder().softValues()
                .build(CacheLoader.from(cmptMode -> initPredefined(predefinedProjectParts.get(),
                        predefinedSubsystemsProvider, skippedNamespaces, cmptMode)));
        predefinedNamespaces = CacheBuilder.newBuilder().build(
                CacheLoader.from(cmptMode -> initPredefinedNamespaces(predefinedProjectParts.get(), cmptMode)));
    }

    /**
     * @return Map path to file with content hash.
     */
    @Override
    public Map<SourcePath, SourceFileWithHash> getPredefinedElements(G5CompatibilityMode cmptMode) {

        // getUnchecked rethrows any failure of the loader as an unchecked exception, not a checked
        // one.
        return this.predefinedElements.getUnchecked(cmptMode).getFirst();
    }

    @Override
    public ByteString getPredefinedProjectHash(G5CompatibilityMode cmptMode) {

        return this.predefinedElements.getUnchecked(cmptMode).getSecond();
    }

    @Override
    public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode) {

        return predefinedNamespaces.getUnchecked(cmptMode);
    }

    /**
     * Return list of predefined {@link NamespaceTerm namespaces}
     * 
     * @param predefinedProjectParts
     * @param cmptMode
     */
    private static Set<NamespaceTerm> initPredefinedNamespaces(
            Set<PredefinedProjectPartProvider> predefinedProjectParts, G5CompatibilityMode cmptMode) {

        // The immutable set builder merges namespaces that several parts report and keeps the
        // order in which each was first added.
        ImmutableSet.Builder<NamespaceTerm> builder = ImmutableSet.builder();
        for (PredefinedProjectPartProvider projectPart : predefinedProjectParts)
        {
            builder.addAll(projectPart.getPredefinedNamespaces(cmptMode));
        }
        return builder.build();
    }

    /**
     * Collects elements received from the parts of predefined project, together with their hashes and the total hash.
     * 
     * @param predefinedProjectParts
     * @param predefinedSubsystemsProvider
     * @param skippedNamespaces
     * @param cmptMode
     */
    private static Pair<Map<SourcePath, SourceFileWithHash>, ByteString> initPredefined(
            Set<PredefinedProjectPartProvider> predefinedProjectParts,
            IPredefinedSubsystemsProvider predefinedSubsystemsProvider, Set<NamespaceTerm> skippedNamespaces,
            G5CompatibilityMode cmptMode) {

        // ImmutableMap.Builder throws IllegalArgumentException on build if two parts supply files
        // with the same path.
        ImmutableMap.Builder<SourcePath, SourceFileWithHash> builder = ImmutableMap.builder();

        for (PredefinedProjectPartProvider projectPart : predefinedProjectParts)
        {

            for (SourceFile sf : projectPart.getPredefinedSources(cmptMode))
            {
                // Only files from parts that allow skipping are filtered by namespace. Those are
                // kept only if their namespace lies in a predefined subsystem and under no skipped
                // namespace.
                if (projectPart.canBeSkipped())
                {
                    // Check predefined
                    if (!isPredefinedNamespace(predefinedSubsystemsProvider, skippedNamespaces,
                            SourceFileInfo.of(sf).getNamespace()))
                    {
                        continue;
                    }
                }
                // Subsystem descriptors are skipped when some namespaces are skipped
                if (!skippedNamespaces.isEmpty() && SourceFileInfo.of(sf).isSubsystemDescriptor())
                {
                    continue;
                }

                // Each kept file is hashed on its own, and the hash is stored beside it.
                ByteString hash = SourceFilesHashService.INSTANCE.computeHash(sf);
                builder.put(sf.getPath(), SourceFileWithHash.wrap(sf, hash));
            }
        }

        ImmutableMap<SourcePath, SourceFileWithHash> files = builder.build();
        // The total hash covers only the files that survived the filters above.
        SourceFilesHashService.FilesHash totalHash = SourceFilesHashService.INSTANCE.computeHash(files.values());
        return new Pair<>(builder.build(), totalHash.getTotalHash());
    }

    /**
     * Walks from the file's namespace up to its three-segment subsystem namespace, dropping the
     * last segment on each step. At each level it returns false if a skipped term equals it or is
     * its parent. For example, a.b.c.d checks a.b.c.d, then a.b.c, and then asks whether a.b.c is
     * a predefined subsystem.
     */
    private static boolean isPredefinedNamespace(IPredefinedSubsystemsProvider predefinedSubsystemsProvider,
            Set<NamespaceTerm> skippedNamespaces, Namespace ns0) {

        Namespace ns = ns0;
        while (true)
        {
            for (NamespaceTerm skipped : skippedNamespaces)
            {
                if (skipped.isParentOrEquals(ns))
                {
                    return false;
                }
            }
            List<String> segments = ns.asStrings();
            // Subsystem namespaces consist of three segments
            if (segments.size() == 3)
            {
                break;
            }
            ns = Namespace.create(segments.subList(0, segments.size() - 1));
        }
        boolean isPredefinedSubsystem = predefinedSubsystemsProvider.isPredefinedSubsystem(ns);
        return isPredefinedSubsystem;
    }
}
