package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Implementation of {@link IDiagnostic} for descriptor file header
 */
public final class DescriptorHeaderDiagnostic implements IDiagnostic
{
    /**
     * Equality is not overridden, so DiagnosticCollector treats two header diagnostics with
     * identical fields as distinct entries.
     */
    private final SourcePath path;
    private final Term term;
    private final String message;

    /**
     * Constructor for descriptor header diagnostic
     *
     * @param path descriptor file path
     * @param term term related to error
     * @param message error message
     */
    public DescriptorHeaderDiagnostic(SourcePath path, Term term, String message)
    {
        this.path = path;
        this.term = term;
        this.message = message;
    }

    public Term getTerm()
    {
        return term;
    }

    @Override
    public String getDescription()
    {
        // no position is known for descriptor diagnostics
        return IDiagnostic.description(path, getMessage(), null, null);
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    @Override
    public String getCode()
    {
        return "";
    }

    @Override
    public List<SourcePath> getPaths()
    {
        return Collections.singletonList(path);
    }

    @Override
    public SourcePath getPath()
    {
        return path;
    }

    @Override
    @Nullable
    public UUID getId()
    {
        return null;
    }

    @Override
    public void setId(UUID id)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString()
    {
        return getDescription();
    }
}
