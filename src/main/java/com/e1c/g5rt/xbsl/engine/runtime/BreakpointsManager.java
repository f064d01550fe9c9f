/*
 * Stores breakpoints per module identifier and line number in nested ConcurrentHashMaps. A
 * module's inner map is created on its first put. One breakpoint is kept per line, and a later put
 * on the same line replaces it.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.core.debug.IBreakpoint;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java8.util.Maps;

class BreakpointsManager<T extends IBreakpoint> {

    private final Map<String, Map<Integer, T>> breakpoints = new ConcurrentHashMap<>();

    /**
     * The line key is taken from the breakpoint itself, so get and remove must be called with that
     * same line number.
     */
    public void put(String moduleId, T breakpoint) {
        Maps
            .computeIfAbsent(breakpoints, moduleId, key -> new ConcurrentHashMap<>())
            .put(breakpoint.getLineNumber(), breakpoint);
    }

    @Nullable
    public T get(String moduleId, int line) {
        Map<Integer, T> storage = breakpoints.get(moduleId);
        
        if(storage == null) {
            return null;
        }

        return storage.get(line);
    }

    public void remove(String moduleId, int line) {
        Map<Integer, T> storage = breakpoints.get(moduleId);
        
        if(storage == null) {
            return;
        }

        storage.remove(line);
    }

    public void clear(String moduleId) {
        breakpoints.remove(moduleId);
    }

    public void clear() {
        breakpoints.clear();
    }
    
    /**
     * Returns true once the module has an inner map, even if remove has since emptied it; only
     * clear(moduleId) or clear() drop that map.
     */
    public boolean hasBreakpoints(String moduleId) {
        return breakpoints.containsKey(moduleId);
    }
    
    public Collection<T> getAll(String moduleId) {
        Map<Integer, T> storage = breakpoints.get(moduleId);
        
        if(storage == null) {
            return Collections.emptyList();
        }
        
        // Returns the inner map's live values view rather than a snapshot.
        return storage.values();
    }
    
}
