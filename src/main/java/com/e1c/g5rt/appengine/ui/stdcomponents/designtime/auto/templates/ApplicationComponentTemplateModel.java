/*
 * Holds the values that the application code template reads: qualified name, identifier, title,
 * web-client path and command-interface settings. Every value is fixed by the constructor and only
 * exposed through getters. Visibility is always project-wide.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.auto.templates;

import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateModel;
import com.e1c.g5rt.appengine.ui.auto.designtime.TermModel;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.UUID;

/**
 * Представляет модель шаблона кода приложения
 */
public final class ApplicationComponentTemplateModel implements IAutoUiTemplateModel {

    /**
     * Kept as given; getName wraps it in a new TermModel on every call, while getQNames returns it
     * as is.
     */
    private QNames name;
    private UUID id;
    private String title;
    private String path;
    /**
     * Read together with commandInterfaceName to tell the template whether the automatic command
     * interface is used.
     */
    private boolean useAutoCommandInterface;
    private String commandInterfaceName;

    /**
     * Конструктор
     * @param name имя
     * @param id идентификатор
     * @param title заголовок приложения
     * @param path путь веб-клиента
     * @param useAutoCommandInterface флаг необходимости использования автоматического КИ
     * @param commandInterfaceName имя к/и
     */
    public ApplicationComponentTemplateModel(QNames name,
                                             UUID id,
                                             String title,
                                             String path,
                                             boolean useAutoCommandInterface,
                                             String commandInterfaceName) {
        this.name = name;
        this.id = id;
        this.title = title;
        this.path = path;
        this.useAutoCommandInterface = useAutoCommandInterface;
        this.commandInterfaceName = commandInterfaceName;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public TermModel getName() {
        // A fresh TermModel is built on each call, so callers should not rely on getting the same
        // object twice.
        return new TermModel(name);
    }

    @Override
    public QNames getQNames() {
        return name;
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        // Fixed scope, whatever the name or path.
        return VisibilityScope.PROJECT;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getCommandInterfaceName() {
        return commandInterfaceName;
    }

    public boolean isUseAutoCommandInterface() {
        return useAutoCommandInterface;
    }

}
