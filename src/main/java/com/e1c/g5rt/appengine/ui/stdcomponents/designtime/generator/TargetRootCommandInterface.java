package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator;

import com.e1c.g5rt.appengine.ui.auto.designtime.GenerationTarget;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.UUID;

/**
 * Исходная информация о корневом фрагменте Command Interface для автогенерации
 */
public final class TargetRootCommandInterface extends GenerationTarget {

    /**
     * Конструктор оборачивает целевой Command Interface фрагмент из переданных генерационных данных.
     *
     * @param fragmentQNames имена целевого фрагмента на разных языках
     * @param nsContext      контекст namespace, в котором находится фрагмент
     * @param langAlias      родной язык фрагмента
     * @param id             идентификатор целевого фрагмента
     */
    public TargetRootCommandInterface(QNames fragmentQNames, INamespaceContext nsContext,
        LangAlias langAlias, UUID id) {
        // Visibility is always PROJECT. The arguments are reordered for the superclass, with id
        // first and names last.
        super(id, nsContext, langAlias, fragmentQNames, VisibilityScope.PROJECT);
    }

}
