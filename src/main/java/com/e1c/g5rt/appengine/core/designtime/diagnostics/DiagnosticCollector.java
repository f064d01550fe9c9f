/*
 * Collects diagnostics into separate error and warning lists. A shared set rejects any diagnostic
 * already added under either kind, so one diagnostic appears in at most one list.
 */
package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DiagnosticCollector implements IDiagnosticCollector
{
    /**
     * Duplicates are judged by the diagnostic's equals and hashCode, so a diagnostic first added
     * as an error and then as a warning is refused the second time and stays an error.
     */
    private final Set<IDiagnostic> errorsAndWarnings = Collections.synchronizedSet(new HashSet<>());
    private final List<IDiagnostic> errors = Collections.synchronizedList(new ArrayList<>());
    private final List<IDiagnostic> warnings = Collections.synchronizedList(new ArrayList<>());

    @Override
    public boolean addError(IDiagnostic diagnostic)
    {
        return addDiagnostic(diagnostic, errors);
    }

    @Override
    public boolean addWarning(IDiagnostic diagnostic)
    {
        return addDiagnostic(diagnostic, warnings);
    }

    private boolean addDiagnostic(IDiagnostic diagnostic, List<IDiagnostic> collectionToAdd)
    {
        if (!errorsAndWarnings.add(diagnostic))
        {
            return false;
        }
        collectionToAdd.add(diagnostic);
        return true;
    }

    @Override
    public List<IDiagnostic> getErrors()
    {
        // Read-only views over the live lists, so diagnostics added later show through a view
        // obtained earlier.
        return Collections.unmodifiableList(errors);
    }

    @Override
    public List<IDiagnostic> getWarnings()
    {
        return Collections.unmodifiableList(warnings);
    }
}
