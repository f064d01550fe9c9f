/*
 * Immutable facade entry data made of a component name, a path and an authentication flag.
 * IndexPageVariables uses the name as FACADE_COMPONENT and derives APP_UI_ROOT from the path; it
 * does not read the flag.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi.entry;

import com.e1c.g5rt.utils.common.G5Preconditions;

public final class UiFacadeEntryInfo {

    private final String componentName;
    private final String path;
    private final boolean needsAuthentication;

    public UiFacadeEntryInfo(String componentName, String path, boolean needsAuthentication) {
        this.componentName = G5Preconditions.checkArgumentNotNull(componentName);
        // An empty path is allowed and maps to the root "/ui" in IndexPageVariables.
        this.path = G5Preconditions.checkArgumentNotNull(path);
        // The primitive flag is autoboxed for this call, so it can never be null here.
        this.needsAuthentication = G5Preconditions.checkArgumentNotNull(needsAuthentication);
    }

    public String componentName() {
        return componentName;
    }

    public String path() {
        return path;
    }

    public boolean needsAuthentication() {
        return needsAuthentication;
    }
}
