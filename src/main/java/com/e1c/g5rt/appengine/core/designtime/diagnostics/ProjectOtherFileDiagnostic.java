/*
 * Reports a problem found inside the content of a file that a project element property refers to.
 * The problem is located by one source path plus an offset and a length within that file's
 * content. Instances are built only through fromProperty, which derives the path from the
 * property. The description uses only the path and the message, and toString returns it. The id
 * stays null until setId assigns one.
 */
package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.SourceFilePathInfo;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Диагностика по содержимому файла, на который ссылается свойство элемента проекта: путь этого
 * файла и диапазон в его содержимом.
 */
public final class ProjectOtherFileDiagnostic implements IDiagnostic
{
    /**
     * The single path returned by getPaths; startOffset and length are measured in this file's
     * content.
     */
    private final SourcePath path;
    private final int startOffset;
    private final int length;
    private final String message;
    @Nullable
    private final String code;
    /**
     * Not final: it is null after construction and is assigned later through setId.
     */
    @Nullable
    private UUID id;

    private ProjectOtherFileDiagnostic(SourcePath path, int startOffset, int length, String message,
        @Nullable String code)
    {
        this.path = path;
        this.startOffset = startOffset;
        this.length = length;
        this.message = message;
        this.code = code;
    }

    /**
     * @param property    свойство-файл, в содержимом которого найдена ошибка
     * @param startOffset смещение начала ошибки в содержимом файла
     * @param length      длина участка с ошибкой
     */
    public static ProjectOtherFileDiagnostic fromProperty(FileProperty property, int startOffset, int length,
        String message, @Nullable String code)
    {
        // The path comes from the property object itself, so the diagnostic points at the
        // referenced file and not at the offsets' caller.
        return new ProjectOtherFileDiagnostic(SourceFilePathInfo.getSourcePathInfoFromObject(property), startOffset,
            length, message, code);
    }

    public int getStartOffset()
    {
        return startOffset;
    }

    public int getLength()
    {
        return length;
    }

    @Override
    public String getDescription()
    {
        // Only the path and the message are passed, with null for the other two arguments, so the
        // offset, length and code never reach the description.
        return IDiagnostic.description(path, message, null, null);
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    @Override
    public String getCode()
    {
        return code;
    }

    @Override
    public List<SourcePath> getPaths()
    {
        // Always a one-element immutable list.
        return Collections.singletonList(path);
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
