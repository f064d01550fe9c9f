/*
 * Immutable pair of flags telling whether a dump should be generated and whether it should be
 * reported.
 */
package com.e1c.g5rt.appengine.core.paas.espi;

public final class DumpSettings {

    private final boolean needGenerateDump;
    private final boolean needReportDump;

    /**
     * EMPTY still asks for dump generation but not reporting.
     */
    public static final DumpSettings EMPTY = new DumpSettings(true, false);

    public DumpSettings(boolean generateDump, boolean needReportDump) {
        this.needGenerateDump = generateDump;
        this.needReportDump = needReportDump;
    }

    public boolean needGenerateDump() {
        return this.needGenerateDump;
    }

    public boolean needReportDump() {
        return this.needReportDump;
    }
}
