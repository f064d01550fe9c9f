package com.e1c.g5rt.appengine.ftext.espi;

/**
 * Callers must treat -1 as unknown, not as an idle CPU.
 */
public interface ICpuUsage {

    /**
     * Get current CPU usage.
     *
     * @return CPU usage interval[0..100]; if CPU usage can't be determined -1.
     */
    int getCpuUsage();

}
