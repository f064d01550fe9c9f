/*
 * Wraps one diagnostic from the XCore YAML collector together with the file path it belongs to and
 * exposes the pair as an IDiagnostic. Message, code and position are all read from the wrapped
 * diagnostic on each call, not copied. The id is the only mutable state: it stays null until setId
 * is called. Two instances are equal when both the wrapped diagnostic and the path are equal,
 * whatever ids they hold.
 */
package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlDiagnosticsCollector;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlPosition;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Диагностика по файлу XCore YAML.
 */
public final class XCoreYamlDiagnostic implements IDiagnostic
{
    private final SourcePath path;
    private final XCoreYamlDiagnosticsCollector.Diagnostic diagnostic;

    /**
     * Null until setId is called; it is not part of equals or hashCode.
     */
    private UUID id;

    /**
     * Конструктор по пути и диагностическому сообщению.
     *
     * @param path
     *            путь
     * @param diagnostic
     *            диагностическое сообщение
     */
    public XCoreYamlDiagnostic(SourcePath path, XCoreYamlDiagnosticsCollector.Diagnostic diagnostic)
    {
        this.path = path;
        this.diagnostic = diagnostic;
    }

    /**
     * @return исходное диагностическое сообщение
     */
    public XCoreYamlDiagnosticsCollector.Diagnostic getDiagnostic()
    {
        return diagnostic;
    }

    public XCoreYamlPosition getPosition()
    {
        return diagnostic.getPosition();
    }

    @Override
    public String getDescription()
    {
        // Only the start line and start column of the position go into the description; the end of
        // the range is not shown.
        return IDiagnostic.description(path, getMessage(), getPosition().getStartLine(),
                getPosition().getStartColumn());
    }

    @Override
    public String getMessage()
    {
        return diagnostic.getMessage();
    }

    @Override
    public String getCode()
    {
        // The code is the name() of the reason on the wrapped diagnostic rather than a stored
        // string.
        return diagnostic.getReason().name();
    }

    @Override
    public List<SourcePath> getPaths()
    {
        // Returns a new immutable one-element list on every call.
        return Collections.singletonList(path);
    }

    @Override
    public SourcePath getPath()
    {
        return path;
    }

    @Override
    public String toString()
    {
        return getDescription();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        XCoreYamlDiagnostic that = (XCoreYamlDiagnostic)o;
        // The id is not compared, and hashCode below hashes the same two fields, so the two
        // methods stay consistent.
        return diagnostic.equals(that.diagnostic) && path.equals(that.path);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(diagnostic, path);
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
}
