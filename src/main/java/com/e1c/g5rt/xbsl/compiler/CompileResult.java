/*
 * Outcome of compiling one module: either a module image with its position table, or syntax errors
 * and/or diagnostics. The public constructor builds a success with empty error lists, and the two
 * factories build a failure with null module and table. hasErrors decides which accessors work:
 * the module and table getters throw IllegalStateException when there are errors, and the error
 * getters throw when there are none.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.xbsl.api.CompilationException;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public final class CompileResult {

    private final ModuleImage module;
    private final PositionTable table;
    private final List<SyntaxError> syntaxErrors;
    /**
     * Diagnostics reported after parsing; empty for a success or a syntax-error result.
     */
    private final Collection<Diagnostic> errors;

    public CompileResult(final ModuleImage module, final PositionTable table) {
        this.module = module;
        this.table = table;
        this.syntaxErrors = Collections.emptyList();
        this.errors = Collections.emptyList();
    }

    /**
     * Module and table are null, which is why getModule and getTable must refuse to return them
     * when errors exist.
     */
    private CompileResult(final List<SyntaxError> syntaxErrors, final Collection<Diagnostic> errors) {
        this.errors = errors;
        this.syntaxErrors = syntaxErrors;
        this.module = null;
        this.table = null;
    }

    public static CompileResult syntaxErrors(final List<SyntaxError> syntaxErrors) {
        return new CompileResult(syntaxErrors, Collections.emptyList());
    }

    public static CompileResult diagnostics(final Collection<Diagnostic> diagnostics) {
        return new CompileResult(Collections.emptyList(), diagnostics);
    }

    /**
     * Every path throws rather than returns; syntax errors win, and only the first is reported,
     * otherwise diagnostics become one "line: message" per line, e.g. "3: x\n7: y". On a result
     * without errors the getters throw IllegalStateException first.
     */
    CompilationException toCompileException() {
        if (!getSyntaxErrors().isEmpty()) {
            throw new CompilationException(getSyntaxErrors().get(0).toString());
        } else {
            final String message = StreamSupport.stream(getDiagnostics())
                    .map(d -> d.getLineNumber() + ": " + d.getMessage())
                    .collect(Collectors.joining("\n"));
            throw new CompilationException(message);
        }
    }

    public ModuleImage getModule() {
        if (hasErrors()) {
            // Only diagnostics may be present, without syntax errors
            final String message = syntaxErrors.isEmpty() ? errors.iterator().next().toString()
                    : syntaxErrors.get(0).toString();
            throw new IllegalStateException(message);
        }
        return module;
    }

    public PositionTable getTable() {
        if (hasErrors()) {
            final Stream<String> diagnosticsStrings = StreamSupport.stream(getDiagnostics()).map(Diagnostic::toString);
            final Stream<String> syntaxErrorsStrings = StreamSupport.stream(getSyntaxErrors()).map(SyntaxError::toString);
            // Syntax errors come before diagnostics, joined with the platform line separator.
            final String allMessages = RefStreams.concat(syntaxErrorsStrings, diagnosticsStrings)
                    .collect(Collectors.joining(System.lineSeparator()));
            throw new IllegalStateException(allMessages);
        }
        return table;
    }

    public boolean hasErrors() {
        // True when either list is non-empty; the error getters below rely on this to refuse a
        // successful result.
        return !syntaxErrors.isEmpty() || !errors.isEmpty();
    }

    public Collection<Diagnostic> getDiagnostics() {
        if (!hasErrors()) {
            throw new IllegalStateException();
        }

        return errors;
    }

    public List<SyntaxError> getSyntaxErrors() {
        if (!hasErrors()) {
            throw new IllegalStateException();
        }
        return syntaxErrors;
    }
}
