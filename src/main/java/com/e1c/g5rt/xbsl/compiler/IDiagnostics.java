/*
 * The read side of a compilation's diagnostics. EMPTY serves where there is nothing to report.
 */
package com.e1c.g5rt.xbsl.compiler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The errors and warnings of a compilation.
 */
public interface IDiagnostics {

    /**
     * A shared instance whose lists are always empty.
     */
    IDiagnostics EMPTY = new IDiagnostics() {
        @Override
        public Collection<Diagnostic> getErrors() {
            return Collections.emptyList();
        }

        @Override
        public Collection<Diagnostic> getWarnings() {
            return Collections.emptyList();
        }
    };

    Collection<Diagnostic> getErrors();

    Collection<Diagnostic> getWarnings();

    /**
     * Errors first, then warnings.
     */
    default Collection<Diagnostic> getDiagnostics() {
        // Builds a new list on each call; 2 errors and 1 warning give 3 entries, with the errors
        // at indexes 0 and 1.
        List<Diagnostic> result = new ArrayList<>(getErrors());
        result.addAll(getWarnings());
        return result;
    }
}
