/*
 * Supplies the settings storage element to the data schema: it maps type kinds to the subsystem's
 * project type classes and standard types, and resolves which special field an attribute is.
 * findFieldKindByAttributeMetadata first asks the base class and, only for object types, falls
 * back to a fixed table from attribute UUIDs to field kinds. The table is built once when the
 * class loads and is shared by all instances.
 */
package com.e1c.g5rt.appengine.settingsstorage.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowDataG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaElementCommonProviderBase;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageObjectG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageReferenceG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/** Класс, предоставляющий данные для работы со схемой данных хранилища настроек. */
@ProcessScope
public class SettingsStorageDataSchemaElementCommonProvider
    extends DataSchemaElementCommonProviderBase
{
    /**
     * Данные сопоставления идентификаторов полей с типом реквизита
     * {@link FieldKind} специальным полям.
     */
    private static Map<UUID, FieldKind> objectTypeFieldIdToFieldKind = createObjectTypeFieldIdToFieldKind();

    /**
     * Map.of yields an immutable map and rejects duplicate keys, so if two of these UUID constants
     * were equal, class initialization would fail.
     */
    private static Map<UUID, FieldKind> createObjectTypeFieldIdToFieldKind()
    {
        return Map.of(
            SettingsStorageItemDataSchemaConstants.OBJECT_KEY_ATTR_UUID,
            FieldKind.OBJECT_KEY,
            SettingsStorageItemDataSchemaConstants.SETTING_KEY_ATTR_UUID,
            FieldKind.SETTING_KEY,
            SettingsStorageItemDataSchemaConstants.USER_ATTR_UUID,
            FieldKind.USER,
            SettingsStorageItemDataSchemaConstants.VARIANT_ATTR_UUID,
            FieldKind.VARIANT,
            SettingsStorageItemDataSchemaConstants.VALUE_ATTR_UUID,
            FieldKind.VALUE,
            SettingsStorageItemDataSchemaConstants.NAME_ATTR_UUID,
            FieldKind.NAME,
            SettingsStorageItemDataSchemaConstants.SHARED_ATTR_UUID,
            FieldKind.SHARED);
    }

    /** Создает новый экземпляр {@link SettingsStorageDataSchemaElementCommonProvider}. */
    @Inject
    public SettingsStorageDataSchemaElementCommonProvider(
    )
    {
        // Passes the settings storage element kind to the base class.
        super(ElementKind.SETTINGS_STORAGE);
    }

    @Override
    public FieldKind findFieldKindByAttributeMetadata(TypeKind typeKind,
        IAttributeMetadata field)
    {
        FieldKind fieldKind = super.findFieldKindByAttributeMetadata(typeKind, field);
        // The base result wins whenever it is non-null. Example: an object-type attribute with
        // VARIANT_ATTR_UUID and no base match yields FieldKind.VARIANT, while the same attribute
        // under TypeKind.REFERENCE stays null.
        if (fieldKind == null && TypeKind.OBJECT == typeKind)
        {
            fieldKind = objectTypeFieldIdToFieldKind.get(field.getId());
        }

        return fieldKind;
    }

    @Override
    protected Map<TypeKind, TypeClass<? extends IG5ProjectType>> createTypeKindToTypeClass()
    {
        // Three kinds get type classes here, but findStandardTypeByTypeKind knows only two, so
        // tabular part rows have a type class yet no standard type.
        return Map.of(
            TypeKind.OBJECT,
            SettingsStorageObjectG5ProjectType.TYPE_CLASS,
            TypeKind.REFERENCE,
            SettingsStorageReferenceG5ProjectType.TYPE_CLASS,
            TypeKind.TABULAR_PART_ROW,
            ProjectItemTabularSectionRowDataG5ProjectType.TYPE_CLASS);
    }
    
    @Override
    public IG5Type findStandardTypeByTypeKind(TypeKind typeKind)
    {
        // A null typeKind throws NullPointerException from the enum switch. Any kind other than
        // REFERENCE or OBJECT yields null.
        switch (typeKind)
        {
            case REFERENCE:
                return SettingsStorageReferenceG5Type.INSTANCE;
                
            case OBJECT:
                return SettingsStorageObjectG5Type.INSTANCE;
                
            default:
                return null;
        }
    }
}
