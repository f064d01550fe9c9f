/*
 * Checks debugger breakpoints against the BSL debug metadata of the application.
 * validateBreakpoint picks a metadata snapshot, taking the next snapshot while an application
 * update is unfinished. gatherDebugInfos then lists the module's debug index entries in that
 * snapshot and loads one position table per entry. The nested DebugInformationResolver reports a
 * line as empty only when every loaded table does. The session start and stop callbacks do
 * nothing, and the class keeps no state besides the two injected services.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslDebugInfoIndexMetadata;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMd;
import com.e1c.g5rt.appengine.core.debug.espi.IApplicationUnderDebug;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationManager;
import com.e1c.g5rt.core.debug.BreakpointValidationResult;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.e1c.g5rt.xbsl.api.PositionTable;

import java.util.List;
import java.util.Set;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Представляет текущую debug-сессию в пределах приложения
 */
public final class ApplicationUnderDebug implements IApplicationUnderDebug {

    /**
     * Reads debug index entries and module debug metadata from whichever snapshot the caller
     * passes in.
     */
    private final IRtMetadataResolver mdResolver;
    /**
     * Supplies the current snapshot, the update state and the pending next snapshot.
     */
    private final IApplicationManager appManager;

    /**
     * Конструктор
     *
     * @param mdResolver разрешитель метаданных приложения
     * @param appManager менеджер приложений
     */
    @Inject
    public ApplicationUnderDebug(IRtMetadataResolver mdResolver,
        IApplicationManager appManager) {
        this.mdResolver = mdResolver;
        this.appManager = appManager;
    }

    /** {@inheritDoc} */
    @Override
    public BreakpointValidationResult validateBreakpoint(String moduleDebugMdPath, int lineNumber) {
        // Starts from the snapshot in use. If an update is still running and a next snapshot
        // exists, the breakpoint is checked against the pending snapshot's metadata. If the update
        // is unfinished but there is no next snapshot, the current snapshot stays.
        RtMetadataSnapshot snapshot = appManager.getApplicationMdSnapshot();
        if (!appManager.getUpdateState().isFinished()) {
            CmptSnapshot nextSnapshot = appManager.getNextApplicationSnapshot();
            if (nextSnapshot != null)
                snapshot = nextSnapshot.mdSnapshot;
        }

        DebugInformationResolver debugInfos = gatherDebugInfos(moduleDebugMdPath, snapshot);
        if (debugInfos == null)
            return BreakpointValidationResult.NO_SUCH_MODULE;
        else if (debugInfos.isEmptyLine(lineNumber))
            return BreakpointValidationResult.LINE_MISS;
        else
            return BreakpointValidationResult.SUCCESS;
    }

    /** {@inheritDoc} */
    @Override
    public void onDebugSessionStart() {
        // NOP here
    }

    /** {@inheritDoc} */
    @Override
    public void onDebugSessionStop() {
        // NOP here
    }

    /**
     * Builds the module's debug index path from moduleDebugMdPath, lists the entry names under it
     * and maps each name to a module debug metadata path. The data at that path is a position
     * table. Returns null when the index is empty, so the caller can tell a missing module from a
     * missed line.
     */
    private @Nullable DebugInformationResolver gatherDebugInfos(String moduleDebugMdPath,
        RtMetadataSnapshot snapshot) {
        RtMetadataPathWithType<BslDebugInfoIndexMetadata> debugIdx
            = BslDebugInfoIndexMetadata.getModuleIdPath(moduleDebugMdPath);
        Set<String> idxEntries = mdResolver.getChildNames(debugIdx.getPath(), snapshot);
        if (idxEntries.isEmpty())
            return null;

        // Every entry is resolved in the same snapshot, so all tables describe one metadata state.
        List<? extends PositionTable> posTables = StreamSupport
            .stream(mdResolver.getChildNames(debugIdx.getPath(), snapshot))
            .map(BslDebugInfoIndexMetadata::getPathFromIndex)
            .map(do_modulePosTable -> {
                BslModuleDebugMd debugMd
                    = mdResolver.getRtMetadata(do_modulePosTable, snapshot);
                return debugMd.data();
            }).toList();
        return new DebugInformationResolver(posTables);
    }

    /**
     * Holds the position tables of one module. A line counts as usable if at least one table does
     * not mark it empty.
     */
    private static class DebugInformationResolver {

        private final List<? extends PositionTable> infos;

        private DebugInformationResolver(List<? extends PositionTable> infos) {
            this.infos = G5Lists.compact(infos);
        }

        /**
         * allMatch yields true on an empty stream, so if the stored list is empty, every line is
         * reported empty and validation returns LINE_MISS.
         */
        public boolean isEmptyLine(int lineNumber) {
            return StreamSupport.stream(infos)
                .allMatch(info -> info.isEmptyLine(lineNumber));
        }
    }
}
