package com.e1c.g5rt.appengine.ui.auto.designtime;

import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.UUID;

/**
 * Общий класс для описания мишеней генерации
 */
public abstract class GenerationTarget {

    /** id целевого объекта */
    public final UUID id;

    /** Контекст пространств имен */
    public final INamespaceContext nsContext;

    /** Псевдоним языка, для определения соответствующего названия */
    public final LangAlias langAlias;

    /** Известные квалифицированные имена */
    public final QNames qNames;

    /** Область видимости */
    public final VisibilityScope visibilityScope;

    /**
     * Конструктор.
     *
     * @param id              id целевого объекта
     * @param nsContext       Контекст пространств имен
     * @param langAlias       псевдоним языка
     * @param qNames          известные квалифицированные имена
     * @param visibilityScope Область видимости
     */
    protected GenerationTarget(
        final UUID id,
        final INamespaceContext nsContext,
        final LangAlias langAlias,
        final QNames qNames,
        final VisibilityScope visibilityScope) {
        // The arguments are stored as given, with no null checks; the public final fields cannot
        // be reassigned after construction.
        this.id = id;
        this.nsContext = nsContext;
        this.langAlias = langAlias;
        this.qNames = qNames;
        this.visibilityScope = visibilityScope;
    }

}
