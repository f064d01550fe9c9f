/*
 * The base for collectors. The error and warning methods build Diagnostic objects through its
 * factories and pass them to add. Errors are always kept, while warnings first pass
 * options.isWarningEnabled. hasErrors relies on addErrorCallCount, so a subclass must count errors
 * in add, as DiagnosticsCollector does.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.annotations.Nullable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.nodemodel.INode;

/**
 * Receives the diagnostics of a compilation. Warnings that the validation options turn off are
 * dropped here; subclasses decide how the rest are kept.
 */
public abstract class IDiagnosticsCollector implements IDiagnostics {

    private final ValidationOptions options;

    protected IDiagnosticsCollector(ValidationOptions options) {
        this.options = options;
    }

    public ValidationOptions getOptions() {
        return options;
    }

    protected abstract void add(Diagnostic diagnostic);

    /**
     * How many errors were reported so far.
     */
    protected abstract int addErrorCallCount();

    /**
     * Lets code record a failure without adding a diagnostic, which still makes hasErrors true.
     */
    protected abstract void incrAddErrorCallCount();

    public void error(String message, EObject node) {
        error(message, node, DiagnosticCode.OTHER);
    }

    public void error(String message, EObject node, IDiagnosticCode code) {
        // Errors are never filtered by the options.
        add(Diagnostic.fromAstNode(message, node, code, Diagnostic.DiagnosticKind.ERROR));
    }

    /**
     * The error covers textNode when it is given, else the whole node.
     */
    public void error(String message, EObject node, @Nullable INode textNode, IDiagnosticCode code) {
        add(Diagnostic.fromTextNode(message, node, textNode, code, Diagnostic.DiagnosticKind.ERROR));
    }

    public void warning(String message, EObject node, IDiagnosticCode code) {
        warning(message, node, null, code);
    }

    public void warning(String message, EObject node, @Nullable INode textNode, IDiagnosticCode code) {
        // The check comes before the Diagnostic is built, so a disabled warning costs no
        // node-model lookup.
        if (options.isWarningEnabled(code)) {
            add(Diagnostic.fromTextNode(message, node, textNode, code, Diagnostic.DiagnosticKind.WARNING));
        }
    }

    /**
     * Reports a diagnostic made elsewhere; a warning the options turn off is dropped.
     */
    public void report(Diagnostic diagnostic) {
        // Errors always pass; warnings pass only when their code is enabled.
        if (diagnostic.getKind() == Diagnostic.DiagnosticKind.ERROR || options.isWarningEnabled(diagnostic.getCode())) {
            add(diagnostic);
        }
    }

    public boolean hasErrors() {
        // This is also true when incrAddErrorCallCount was called without any error being added.
        return addErrorCallCount() > 0;
    }
}
