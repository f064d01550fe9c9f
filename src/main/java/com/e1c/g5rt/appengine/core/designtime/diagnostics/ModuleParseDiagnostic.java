package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Module parse diagnostic implementation of {@link IDiagnostic}
 */
public final class ModuleParseDiagnostic implements IDiagnostic
{
    /**
     * Module source file path
     */
    private final SourcePath path;
    /**
     * List of errors available in file
     */
    private final List<SyntaxError> errors;
    /**
     * Diagnostic id
     */
    private UUID id;

    /**
     * Creates a new diagnostic with given params but without id
     *
     * @param path path to the module source file
     * @param errors list of errors
     */
    public ModuleParseDiagnostic(SourcePath path, List<SyntaxError> errors)
    {
        this.path = path;
        // The list is kept by reference, and getErrors returns that same list, so changes to it
        // change what this diagnostic reports. Equality is by identity.
        this.errors = errors;
    }

    @Override
    public SourcePath getPath()
    {
        return path;
    }

    @Override
    public List<SourcePath> getPaths()
    {
        return Collections.singletonList(path);
    }

    public List<SyntaxError> getErrors()
    {
        return errors;
    }

    @Override
    public String getDescription()
    {
        // Only the first syntax error supplies the position, code and message. An empty list makes
        // get(0) throw IndexOutOfBoundsException.
        SyntaxError error = errors.get(0);
        return IDiagnostic.description(
            path,
            getMessage(),
            error.getLine(),
            error.getColumn());
    }

    @Override
    public String getCode()
    {
        return errors.get(0).getCode();
    }

    @Override
    public String getMessage()
    {
        return errors.get(0).getMessage();
    }

    @Override
    @Nullable
    public UUID getId()
    {
        return id;
    }

    @Override
    public void setId(UUID id)
    {
        this.id = id;
    }

    @Override
    public String toString()
    {
        return getDescription();
    }
}
