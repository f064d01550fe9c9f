package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Генерационная информация о проектной команде
 */
@RtMetadata("TypeGenInfoForProjectCommand")
public interface ITypeGenInfoForProjectCommand extends ITypeGenInfoForProjectElement {

    /**
     * Получить имена типов контрактов реализации команды
     *
     * @return имена типов контрактов реализации команды
     */
    @RtMetadataField
    MdList<String> contractTypeNames();

}
