package com.e1c.g5rt.lsp.commons.contentassist;

import com.e1c.annotations.Nullable;

/**
 * Представляет данные, связанные с автодополнением.
 * Могут содержать дескриптор документации.
 */
public class CompletionData
{
    /**
     * May be null; the no-argument constructor leaves it unset, and the getter then returns null.
     */
    private final DocumentationIdentifier documentationIdentifier;

    /**
     * Конструктор по умолчанию.
     * Создает пустые данные без дескриптора документации.
     */
    public CompletionData()
    {
        this(null);
    }

    /**
     * Конструктор с указанием дескриптора документации.
     *
     * @param documentationIdentifier дескриптор документации
     */
    public CompletionData(@Nullable DocumentationIdentifier documentationIdentifier)
    {
        this.documentationIdentifier = documentationIdentifier;
    }

    /**
     * Возвращает дескриптор документации.
     *
     * @return дескриптор документации или {@code null}, если дескриптор документации не установлен
     */
    @Nullable
    public DocumentationIdentifier getDocumentationDescriptor()
    {
        // Callers must handle null here.
        return this.documentationIdentifier;
    }
}
