/*
 * Immutable holder of the project metadata that fills the index page variables. Each constructor
 * argument passes through G5Preconditions.checkArgumentNotNull, and the result of that call is
 * what gets stored. IndexPageVariables escapes the presentation, version, vendor presentation and
 * hash but copies the other fields as they are.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi.entry;

import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.List;
import java.util.UUID;

public final class ProjectEntryInfo {

    /**
     * Rendered with toString into PRJ_ID.
     */
    private final UUID prjId;
    private final String prjPresentation;
    private final String prjVersion;
    private final String prjVendorPresentation;
    /**
     * Copied unescaped into PRJ_NAMESPACE.
     */
    private final String prjNamespace;
    private final String prjHash;
    /**
     * Joined with commas into PRJ_LANGS; an empty list gives an empty value.
     */
    private final List<String> prjLocalizationLanguages;
    private final String prjDefaultLanguage;
    private final String prjCmptMode;

    public ProjectEntryInfo(
            UUID prjId,
            String prjPresentation,
            String prjVersion,
            String prjVendorPresentation,
            String prjNamespace,
            String prjHash,
            List<String> prjLocalizationLanguages,
            String prjDefaultLanguage,
            String prjCmptMode
    ) {
        // The checks run in parameter order, so the first argument that fails decides which check
        // reports.
        this.prjId = G5Preconditions.checkArgumentNotNull(prjId);
        this.prjPresentation = G5Preconditions.checkArgumentNotNull(prjPresentation);
        this.prjVersion = G5Preconditions.checkArgumentNotNull(prjVersion);
        this.prjVendorPresentation = G5Preconditions.checkArgumentNotNull(prjVendorPresentation);
        this.prjNamespace = G5Preconditions.checkArgumentNotNull(prjNamespace);
        this.prjHash = G5Preconditions.checkArgumentNotNull(prjHash);
        this.prjLocalizationLanguages = G5Preconditions.checkArgumentNotNull(prjLocalizationLanguages);
        this.prjDefaultLanguage = G5Preconditions.checkArgumentNotNull(prjDefaultLanguage);
        this.prjCmptMode = G5Preconditions.checkArgumentNotNull(prjCmptMode);
    }


    public UUID getPrjId() {
        return prjId;
    }

    public String getPrjPresentation() {
        return prjPresentation;
    }

    public String getPrjVersion() {
        return prjVersion;
    }

    public String getPrjVendorPresentation() {
        return prjVendorPresentation;
    }

    public String getPrjNamespace() {
        return prjNamespace;
    }

    public String getPrjHash() {
        return prjHash;
    }

    public List<String> getPrjLocalizationLanguages() {
        return prjLocalizationLanguages;
    }

    public String getPrjDefaultLanguage() {
        return prjDefaultLanguage;
    }

    public String getPrjCmptMode() {
        return prjCmptMode;
    }
}
