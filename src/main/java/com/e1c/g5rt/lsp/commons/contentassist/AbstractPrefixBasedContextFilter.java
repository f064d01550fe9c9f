package com.e1c.g5rt.lsp.commons.contentassist;

import java.util.Collection;

import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Абстрактная реализация фильтра контекстов автодополнения, основанная на префиксе.
 * Отдает приоритет контексту с валидным непустым префиксом, затем контексту без префикса.
 */
public abstract class AbstractPrefixBasedContextFilter
    implements IContextFilter
{
    /**
     * {@inheritDoc} Сначала ищет контекст с валидным префиксом, потом - без префикса.
     */
    @Override
    public ContentAssistContext getContext(Collection<ContentAssistContext> contexts)
    {
        // Empty input yields null, as IContextFilter allows.
        if (contexts.isEmpty())
        {
            return null;
        }
        else if (contexts.size() == 1)
        {
            // A single context is returned even when its prefix is not valid.
            return contexts.iterator().next();
        }

        for (ContentAssistContext context : contexts)
        {
            // The empty check comes first, so isValidPrefix only ever sees non-empty prefixes.
            if (!context.getPrefix().isEmpty() && isValidPrefix(context.getPrefix()))
            {
                return context;
            }
        }

        for (ContentAssistContext context : contexts)
        {
            if (context.getPrefix().isEmpty())
            {
                return context;
            }
        }

        // Last fallback: the first context in iteration order, which depends on the collection
        // passed in.
        return contexts.iterator().next();
    }

    /**
     * Определяет, является ли префикс валидным.
     *
     * @param prefix префикс автодополнения
     * @return {@code true} если префикс валидный
     */
    protected abstract boolean isValidPrefix(String prefix);
}
