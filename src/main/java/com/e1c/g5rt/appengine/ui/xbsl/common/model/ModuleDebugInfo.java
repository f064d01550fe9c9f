package com.e1c.g5rt.appengine.ui.xbsl.common.model;

import com.e1c.g5rt.xbsl.api.PositionTable;

/**
 * Debug information of a module: its position table and debug module id.
 */
public final class ModuleDebugInfo {

    /**
     * Written as "posTable" and "id". Both are stored as given.
     */
    public final PositionTable positionTable;
    public final String debugModuleId;

    public ModuleDebugInfo(final PositionTable positionTable, final String debugModuleId) {
        this.positionTable = positionTable;
        this.debugModuleId = debugModuleId;
    }
}
