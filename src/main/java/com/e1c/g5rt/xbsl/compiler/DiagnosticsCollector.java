/*
 * A list-backed collector. add sorts each diagnostic by kind into errors or warnings, keeping
 * report order, and counts the errors so that hasErrors works.
 */
package com.e1c.g5rt.xbsl.compiler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the diagnostics in the order they were reported.
 */
public class DiagnosticsCollector extends IDiagnosticsCollector {

    private final List<Diagnostic> errors = new ArrayList<>();
    private final List<Diagnostic> warnings = new ArrayList<>();
    /**
     * Counts both errors added and calls to incrAddErrorCallCount, so it can exceed the size of
     * errors.
     */
    private int addErrorCallCount;

    public DiagnosticsCollector(ValidationOptions options) {
        super(options);
    }

    @Override
    protected void add(Diagnostic diagnostic) {
        if (diagnostic.getKind() == Diagnostic.DiagnosticKind.ERROR) {
            addErrorCallCount++;
            errors.add(diagnostic);
        } else {
            warnings.add(diagnostic);
        }
    }

    @Override
    protected int addErrorCallCount() {
        return addErrorCallCount;
    }

    @Override
    protected void incrAddErrorCallCount() {
        addErrorCallCount++;
    }

    @Override
    public Collection<Diagnostic> getErrors() {
        // Read-only views of the live lists; later reports show up in them.
        return Collections.unmodifiableList(errors);
    }

    @Override
    public Collection<Diagnostic> getWarnings() {
        return Collections.unmodifiableList(warnings);
    }
}
