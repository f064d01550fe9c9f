package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.ui.auto.designtime.GenerationTarget;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.UUID;

/**
 * Исходная информация о фрагменте Command Interface подсистемы для автогенерации
 */
public final class TargetSubsystemCommandInterface extends GenerationTarget {

    /// namespace фрагмента
    public final Namespace ns;

    /// отображаемое наименование фрагмента в подсистеме
    public final String presentation;

    /// идентификатор изображения фрагмента в подсистеме
    @Nullable
    public final String image;

    /**
     * Конструктор оборачивает фрагмент подсистемы из переданных генерационных данных.
     *
     * @param fragmentQNames имена целевого фрагмента на разных языках
     * @param ns             namespace фрагмента
     * @param nsContext      контекст namespace проекта
     * @param langAlias      родной язык проекта
     * @param id             ключ целевого объекта фрагмента
     * @param presentation   заголовок фрагмента в интерфейсе подсистем
     * @param image          иконка фрагмента в интерфейсе подсистем
     */
    public TargetSubsystemCommandInterface(QNames fragmentQNames, Namespace ns,
        INamespaceContext nsContext, LangAlias langAlias, UUID id, String presentation,
        @Nullable String image) {
        // Visibility is fixed to PROJECT, and the arguments are reordered for the superclass. ns
        // is the fragment's own namespace, kept apart from the project context passed up.
        super(id, nsContext, langAlias, fragmentQNames, VisibilityScope.PROJECT);
        this.ns = ns;
        // The presentation is stored exactly as given.
        this.presentation = presentation;
        // Null means the fragment has no image, so readers must check before using it.
        this.image = image;
    }
}
