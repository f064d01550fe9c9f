/*
 * Wraps a compiler Diagnostic for one module source path, together with the environment type it
 * was compiled for and a language alias used only for display. The message gets the environment
 * type's name in angle brackets as a prefix unless the type is EnvironmentTypes.ANY, and the
 * description adds the compiler's line and column. Equality and hashCode use path, compiler
 * diagnostic and environment type but not alias or id. Collectors therefore treat the same problem
 * reported in different languages, or before and after an id is assigned, as one diagnostic.
 */
package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Implementation of {@link IDiagnostic} for *.xbsl module compile diagnostics
 */
public class ModuleCompileDiagnostic implements IDiagnostic
{
    private final SourcePath path;
    private final Diagnostic diagnostic;
    private final IEnvironmentType envType;
    private final LangAlias alias;
    /**
     * Null until setId is called, for example by DiagnosticsWatcher when it records the
     * diagnostic.
     */
    private UUID id;

    public ModuleCompileDiagnostic(SourcePath path, Diagnostic diagnostic, IEnvironmentType envType, LangAlias alias)
    {
        this.path = path;
        this.diagnostic = diagnostic;
        this.envType = envType;
        this.alias = alias;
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
        return id;
    }

    @Override
    public void setId(UUID id)
    {
        this.id = id;
    }

    @Override
    public List<SourcePath> getPaths()
    {
        return Collections.singletonList(path);
    }

    public Diagnostic getCompileDiagnostic()
    {
        return diagnostic;
    }

    @Override
    public String getDescription()
    {
        return IDiagnostic.description(
            path,
            getMessage(),
            diagnostic.getLineNumber(),
            diagnostic.getColumnNumber());
    }

    @Override
    public String getCode()
    {
        // When the code is an AppEngineDiagnosticCode constant, this yields its constant name, for
        // example DUPLICATED_HANDLER.
        return diagnostic.getCode().name();
    }

    @Override
    public String getMessage()
    {
        // ANY is checked by reference. Example: for a non-ANY type whose name in the alias
        // language is "Server" and a compiler message "X", the result is "<Server> X"; for ANY it
        // is just "X".
        return (envType != EnvironmentTypes.ANY ? "<" + envType.getNameTerm().inLang(alias) + "> " : "")
            + diagnostic.getMessage();
    }

    public EnvironmentKind getEnvironmentKind()
    {
        // The kind is looked up from the environment type's runtime class, not from the instance's
        // state.
        return EnvironmentKindUtils.getEnvKind(this.envType.getClass());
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
        ModuleCompileDiagnostic that = (ModuleCompileDiagnostic)o;
        return Objects.equals(path, that.path) &&
            Objects.equals(diagnostic, that.diagnostic) &&
            Objects.equals(envType, that.envType);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(path, diagnostic, envType);
    }
}
