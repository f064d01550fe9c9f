/*
 * Holds the data ApplicationComponentGenerator needs about one application. Names, id, namespace
 * context and language go to GenerationTarget. Title, path and command interface root names are
 * kept as public final fields that the generator reads directly.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator;

import com.e1c.g5rt.appengine.ui.auto.designtime.GenerationTarget;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.UUID;

/**
 * Исходная информация о приложении для генерации его компонента
 */
public final class TargetApplication extends GenerationTarget {

    /// AppTitle из Application
    public final String appTitle;

    /// AppPath из Application
    public final String appPath;

    /**
     * Имена корневого фрагмента Command Interface приложения
     */
    public final QNames commandInterfaceNames;

    public TargetApplication(QNames qNames, INamespaceContext ctx, LangAlias langAlias,
        String appTitle, String appPath, QNames commandInterfaceNames, UUID id) {
        // Visibility is always project scope. The super call takes the id first, which differs
        // from this constructor's own parameter order.
        super(id, ctx, langAlias, qNames, VisibilityScope.PROJECT);
        this.appTitle = appTitle;
        this.appPath = appPath;
        this.commandInterfaceNames = commandInterfaceNames;
    }
}
