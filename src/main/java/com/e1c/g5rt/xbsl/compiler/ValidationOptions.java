/*
 * Decides for each diagnostic code whether its warning is reported, from a policy and a set of
 * optional warnings that are turned on.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Which warnings a compilation reports: none when the policy is DISABLED; otherwise every warning
 * that is on by default plus the optional ones named here.
 */
public final class ValidationOptions {

    public enum WarningPolicy {
        DEFAULT,
        DISABLED
    }

    public static final ValidationOptions DEFAULT = new ValidationOptions(WarningPolicy.DEFAULT, ImmutableSet.of());

    private final WarningPolicy warningPolicy;
    private final Set<IDiagnosticCode> enabledOptionalWarnings;

    public ValidationOptions(WarningPolicy warningPolicy, Set<? extends IDiagnosticCode> enabledOptionalWarnings) {
        this.warningPolicy = warningPolicy;
        // The set is copied into an immutable set, so later changes to the caller's set have no
        // effect here, and a null element throws.
        this.enabledOptionalWarnings = ImmutableSet.copyOf(enabledOptionalWarnings);
    }

    public WarningPolicy getWarningPolicy() {
        return warningPolicy;
    }

    public boolean isWarningEnabled(IDiagnosticCode code) {
        if (warningPolicy == WarningPolicy.DISABLED) {
            return false;
        }
        // Example: under DEFAULT a code that is not optional passes, and an optional code passes
        // only when it is listed.
        return !code.isOptional() || enabledOptionalWarnings.contains(code);
    }
}
