package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.Map;

/**
 * Провайдер предопределённых подсистем.
 */
public interface IPredefinedSubsystemsProvider
{

    /**
     * Проверить, является ли подсистема предопределённой.
     *
     * @param subsystemNamespace Проверяемая подсистема.
     *
     * @return {@code true}, если подсистема является предопределённой,
     * {@code false} - в противном случае.
     */
    boolean isPredefinedSubsystem(Namespace subsystemNamespace);


    /**
     * Проверить, является ли подсистема системной.
     *
     * @param subsystemNamespace Проверяемая подсистема.
     *
     * @return {@code true}, если подсистема является системной,
     * {@code false} - в противном случае.
     */
    boolean isSystemSubsystem(Namespace subsystemNamespace);


    /**
     * May return null, so callers must check the result before using the descriptor.
     */
    @Nullable
    SubsystemDescriptor getPredefinedDescriptor(Namespace subsystemNamespace);


    /**
     * Получить карту со всеми предопределёнными подсистемами, где ключом является Namespace подсистемы.
     *
     * @return Карта предопределённых подсистем.
     */
    Map<Namespace, INamespaceContext> getPredefinedSubsystemsContexts();

}
