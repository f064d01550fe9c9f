/*
 * Immutable pair of facade entry data and project entry data. IndexPageVariables.build reads both
 * parts to fill the page variables.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi.entry;

public final class EntryPointInfo {

    private final UiFacadeEntryInfo facadeInfo;
    private final ProjectEntryInfo appInfo;

    /**
     * Stores both parts as given, with no null check.
     */
    public EntryPointInfo(UiFacadeEntryInfo facadeInfo, ProjectEntryInfo appInfo) {
        this.facadeInfo = facadeInfo;
        this.appInfo = appInfo;
    }

    public ProjectEntryInfo getProjectInfo() {
        return appInfo;
    }

    public UiFacadeEntryInfo getFacadeInfo() {
        return facadeInfo;
    }
}
