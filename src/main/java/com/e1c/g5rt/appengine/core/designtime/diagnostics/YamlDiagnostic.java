/*
 * Adapts a YAML parser error and the path of its file to IDiagnostic; message, code and line are
 * read from the wrapped error. The description is built by IDiagnostic.description with the
 * error's line and no column. This type has no id: getId returns null and setId throws. It does
 * not override equals, so two instances compare by reference.
 */
package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.yaml.diagnostic.YamlErrorMessage;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Диагностика по YAML файлу.
 */
public final class YamlDiagnostic implements IDiagnostic
{
    private final YamlErrorMessage yamlError;
    private final SourcePath path;

    /**
     * Конструктор по пути и ошибке.
     *
     * @param path
     *            путь
     * @param yamlError
     *            диагностическое сообщение
     */
    public YamlDiagnostic(SourcePath path, YamlErrorMessage yamlError)
    {
        this.path = path;
        this.yamlError = yamlError;
    }

    /**
     * @return исходное диагностическое сообщение
     */
    public YamlErrorMessage getYamlError()
    {
        return yamlError;
    }

    @Override
    public String getDescription()
    {
        // The column is passed as null because only a line is taken from the error.
        return IDiagnostic.description(getPath(), getMessage(), yamlError.getLine(), null);
    }

    @Override
    public String getMessage()
    {
        return yamlError.getMessage();
    }

    @Override
    public String getCode()
    {
        return yamlError.getCode();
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
    public String toString()
    {
        return getDescription();
    }

    @Override
    @Nullable
    public UUID getId()
    {
        return null;
    }

    /**
     * Не поддерживается, выбрасывает {@link UnsupportedOperationException}.
     */
    @Override
    public void setId(UUID id)
    {
        // Any code that assigns ids to diagnostics gets an exception for this type.
        throw new UnsupportedOperationException();
    }
}
