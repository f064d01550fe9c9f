package com.e1c.g5rt.lsp.commons.contentassist;

import com.e1c.annotations.Nullable;

import java.util.Collection;

import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Фильтр контекстов.
 * Используется для выбора контекста, подходящего для предоставления предложений автодополнения.
 */
public interface IContextFilter
{
    /**
     * Получает контекст для работы по строке аветодополнения.
     *
     * @param contexts коллекция контекстов
     * @return подходящий контекст или {@code null}, если подходящий не найден
     */
    @Nullable
    ContentAssistContext getContext(Collection<ContentAssistContext> contexts);
}
