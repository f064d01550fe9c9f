/*
 * Carries the result of an online application update: a reason code from the nested enum plus an
 * immutable list of extra strings, such as method names, that go with that reason.
 */
package com.e1c.g5rt.appengine.core.variant.shared;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

/**
 * Diagnostic returned after executing of updateApplicationOnline.
 */
public class OnlineUpdateDiagnostic {

    private final REASON reason;

    private final List<String> additionalData;

    public OnlineUpdateDiagnostic(final REASON reason, final List<String> methodsToExecute) {
        this.reason = reason;
        // Guava copies the caller's list into an immutable one, so later changes to the argument
        // are not seen here. A null list or a null element throws NullPointerException.
        this.additionalData = ImmutableList.copyOf(methodsToExecute);
    }

    public OnlineUpdateDiagnostic(final REASON reason) {
        this.reason = reason;
        this.additionalData = Collections.emptyList();
    }

    public REASON getReason() {
        return reason;
    }

    public List<String> getAdditionalData() {
        return additionalData;
    }

    /**
     * Reason to make offline update
     */
    public enum REASON {
        HAS_INTEGRATION_PROCESSES,
        COMPATIBILITY_MODE_CHANGED,
        DATA_STRUCTURES_CHANGED,
        HAVE_TO_RUN_USER_UPDATE_HANDLERS,
        DB_INDEXES_CHANGED
    }
}
