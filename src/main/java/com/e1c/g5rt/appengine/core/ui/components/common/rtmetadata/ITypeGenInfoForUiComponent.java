package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Информация по генерации типа для компонент интерфейса.
 */
@RtMetadata("ITypeGenInfoForUiDataComponent")
public interface ITypeGenInfoForUiComponent extends ITypeGenInfoForProjectElement {

    /**
     * Имя базового типа компонента интерфейса.
     *
     * @return Значение поля.
     */
    @RtMetadataField
    String baseTypeName();

    /**
     * Список контрактов, которыми обладает компонент интерфейса.
     *
     * @return Значение поля.
     */
    @RtMetadataField
    MdList<String> contractTypeNames();
}
