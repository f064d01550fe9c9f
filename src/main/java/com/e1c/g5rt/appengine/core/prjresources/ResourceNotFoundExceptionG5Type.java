/*
 * Defines the singleton runtime type for the resource-not-found exception. It has a fixed unique
 * id and qualified names in the standard resources namespace, and it is declared a subtype of the
 * base exception type.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип исключения "ИсключениеРесурсНеНайден".
 */
public class ResourceNotFoundExceptionG5Type extends G5SimpleType {
    /**
     * Экземпляр типа исключения "ИсключениеРесурсНеНайден".
     */
    public static final ResourceNotFoundExceptionG5Type INSTANCE = new ResourceNotFoundExceptionG5Type();

    /**
     * INSTANCE is created before this field is assigned, so the constructor must not read
     * TYPE_NAME. getQNames reads it only after static initialisation has finished.
     */
    private static final QNames TYPE_NAME = QNames.create(
            ResourceG5Type.STD_RESOURCES,
            "ResourceNotFoundException",
            "ИсключениеРесурсНеНайден");

    private ResourceNotFoundExceptionG5Type()
    {}

    @Override
    public String getUniqueId() {
        return "Std::Resources::ResourceNotFoundException";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.typeSet();
    }
}
