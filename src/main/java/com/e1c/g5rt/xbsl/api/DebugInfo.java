/*
 * Pairs a module's position table with the id the debugger knows the module by. Both are held
 * exactly as passed in, and the checksum is read from the table on every call.
 */
package com.e1c.g5rt.xbsl.api;

/**
 * What the debugger needs of a compiled module: its position table and the id it is known by.
 */
public final class DebugInfo {

    private final PositionTable positionTable;
    private final String debugModuleId;

    public DebugInfo(PositionTable positionTable, String debugModuleId) {
        this.positionTable = positionTable;
        this.debugModuleId = debugModuleId;
    }

    public PositionTable getPositionTable() {
        return positionTable;
    }

    public String getDebugModuleId() {
        return debugModuleId;
    }

    /**
     * The checksum of the module's source text.
     */
    public byte[] getChecksum() {
        // Reads straight through to the table, which the constructor never checks for null.
        return positionTable.getChecksum();
    }
}
