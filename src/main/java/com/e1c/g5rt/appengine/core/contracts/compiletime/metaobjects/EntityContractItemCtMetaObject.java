/*
 * Compile-time description of an entity contract's structure that builds properties from the
 * layout fields; the presentation field gets its own read-only, globally visible property, while
 * every other field keeps the inherited handling.
 */
package com.e1c.g5rt.appengine.core.contracts.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

/**
 * Мета-сущность контракт сущности.
 * Добавляет к стандартной сущности поле Представление.
 *
 */
public final class EntityContractItemCtMetaObject
    extends StructureCompileMetaObject
{
    /**
     * Конструктор.
     *
     * @param itemType тип сущности
     * @param layout лэяут сущности
     */
    public EntityContractItemCtMetaObject(EntityContractObjectG5ProjectType itemType, IStructureLayout layout)
    {
        super(itemType, layout);
    }

    @Override
    protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec owner, IStructureLayoutSpec.Field field)
    {
        // Compares the field's names() result with the presentation name constant; a field that
        // does not match falls through to the superclass.
        if (field.names().equals(EntityConstants.PRESENTATION_ATTRIBUTE_NAME))
        {
            // The true argument marks the property read-only, and the override flag is copied from
            // the layout field.
            return new BslCtMetaProperty(owner, EntityConstants.PRESENTATION_ATTRIBUTE_NAME, field.types(),
                VisibilityScope.GLOBAL, true, field.isOverride());
        }
        return super.createFieldProperty(owner, field);
    }
}
