package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Генерационная информация о проектной команде с компонентой
 */
@RtMetadata("ITypeGenInfoForProjectCommandWithComponent")
public interface ITypeGenInfoForProjectCommandWithComponent extends ITypeGenInfoForProjectCommand {

    /**
     * Получить квалифицированное имя полной формы типа компоненты
     *
     * @return квалифицированное имя полной формы типа компоненты
     */
    @RtMetadataField
    String componentType();

}
