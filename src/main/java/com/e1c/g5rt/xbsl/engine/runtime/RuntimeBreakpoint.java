/*
 * Counts the hits of one breakpoint. The count lives in the instance and is never reset, so it
 * grows over the breakpoint's whole life.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.core.debug.BreakpointInfo;
import com.e1c.g5rt.core.debug.IBreakpoint;

/**
 * A breakpoint set in the commands of a module. With a hit count it stops only at that hit.
 */
final class RuntimeBreakpoint implements IBreakpoint {

    private final BreakpointInfo info;
    private int hits;

    private RuntimeBreakpoint(BreakpointInfo info) {
        this.info = info;
    }

    static RuntimeBreakpoint create(BreakpointInfo info) {
        return new RuntimeBreakpoint(info);
    }

    @Override
    public int getLineNumber() {
        return info.getLineNumber();
    }

    /**
     * Counts the hit; true when the breakpoint has no hit count or this is its hit.
     */
    boolean shouldTriggerEvent(BslStackFrame frame) {
        // Every hit is counted: with a hit count of 3 the breakpoint fires at the third hit only,
        // not again at the sixth, and with 0 it fires at every hit.
        hits++;
        return info.getHitCount() == 0 || hits == info.getHitCount();
    }
}
