/*
 * Defines how diagnostics are gathered as errors or warnings, with query helpers derived from the
 * two lists. It also supplies three fixed implementations: one that discards everything, one that
 * throws on errors but discards warnings, and one that throws on both. The throwing variants turn
 * any reported diagnostic into an unchecked UnexpectedDiagnosticException whose message is the
 * diagnostic's toString. None of the shared instances keeps state, so their getters always return
 * empty lists.
 */
package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Collections;
import java.util.List;

public interface IDiagnosticCollector
{

    /**
     * Adds error diagnostic in collector
     *
     * @param diagnostic error diagnostic
     * @return true if diagnostic was added and was not already in collector
     */
    boolean addError(IDiagnostic diagnostic);

    /**
     * Adds warning diagnostic in collector
     *
     * @param diagnostic warning diagnostic
     * @return true if diagnostic was added and was not already in collector
     */
    boolean addWarning(IDiagnostic diagnostic);

    List<IDiagnostic> getErrors();

    List<IDiagnostic> getWarnings();

    /**
     * Derived from getErrors, so an implementation only has to supply the two lists for all three
     * helpers to work.
     */
    default boolean hasErrors()
    {
        return !getErrors().isEmpty();
    }

    default boolean hasWarnings()
    {
        return !getWarnings().isEmpty();
    }

    default boolean noErrors()
    {
        return getErrors().isEmpty();
    }

    /**
     * Accepts nothing: both add methods return false, meaning not added, and nothing is stored, so
     * hasErrors stays false after any number of adds.
     */
    class NoOpErrorsCollector implements IDiagnosticCollector
    {
        public static final IDiagnosticCollector INSTANCE = new NoOpErrorsCollector();

        @Override
        public boolean addError(IDiagnostic diagnostic)
        {
            return false;
        }

        @Override
        public boolean addWarning(IDiagnostic diagnostic)
        {
            return false;
        }

        @Override
        public List<IDiagnostic> getErrors()
        {
            return Collections.emptyList();
        }

        @Override
        public List<IDiagnostic> getWarnings()
        {
            return Collections.emptyList();
        }
    }

    /**
     * Fails on the first error while silently dropping warnings; because addError never returns
     * normally, getErrors has nothing to report.
     */
    @IgnoreInDumpHash
    class ThrowingOnErrorsCollector implements IDiagnosticCollector
    {
        public static final IDiagnosticCollector INSTANCE = new ThrowingOnErrorsCollector();

        @Override
        public boolean addError(IDiagnostic diagnostic)
        {
            throw new UnexpectedDiagnosticException(diagnostic.toString());
        }

        @Override
        public boolean addWarning(IDiagnostic diagnostic)
        {
            return false;
        }

        @Override
        public List<IDiagnostic> getErrors()
        {
            return Collections.emptyList();
        }

        @Override
        public List<IDiagnostic> getWarnings()
        {
            return Collections.emptyList();
        }
    }

    /**
     * Same as ThrowingOnErrorsCollector except that warnings throw too, so any diagnostic at all
     * aborts the caller.
     */
    @IgnoreInDumpHash
    class ThrowingOnErrorsAndWarningsCollector implements IDiagnosticCollector
    {
        public static final IDiagnosticCollector INSTANCE = new ThrowingOnErrorsAndWarningsCollector();

        @Override
        public boolean addError(IDiagnostic diagnostic)
        {
            throw new UnexpectedDiagnosticException(diagnostic.toString());
        }

        @Override
        public boolean addWarning(IDiagnostic diagnostic)
        {
            throw new UnexpectedDiagnosticException(diagnostic.toString());
        }

        @Override
        public List<IDiagnostic> getErrors()
        {
            return Collections.emptyList();
        }

        @Override
        public List<IDiagnostic> getWarnings()
        {
            return Collections.emptyList();
        }
    }

    /**
     * Unchecked, so the throwing collectors can raise it from add methods that declare no
     * exceptions; the constructor has package access, so only code in this package can create it.
     */
    final class UnexpectedDiagnosticException extends RuntimeException
    {
        UnexpectedDiagnosticException(String message)
        {
            super(message);
        }
    }

}
