/*
 * Builds the storage blueprint for the record-key structural type of an access key or privilege,
 * holding a single hash field and mapped to the given table.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types;

import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collections;
import java.util.List;

/**
 * Заготовка для структурного типа ключа записи, состоящего из одного поля хэша.
 */
public final class AccessKeyRecordKeyBlueprintCreator {

    /**
     * Static helper only; the private constructor prevents instances.
     */
    private AccessKeyRecordKeyBlueprintCreator() {
    }

    public static StructuralTypeMirrorBlueprintMetadata create(AccessKeyRecordKeyG5ProjectType accessKeyRecordKeyType,
                                                               QName tableName) {

        // The key's only field is the hash attribute, typed as a bytes domain of size 32.
        StructureFieldBlueprintMetadata idField =
                new StructureFieldBlueprintMetadata(AccessKeysClassConstants.HASH_ATTRIBUTE_NAME,
                        TypeDomain.bytes(32, false), Collections.emptyList(), null);
        // A singleton list fixes the field set: the blueprint describes exactly one field and
        // cannot be extended afterwards.
        List<StructureFieldBlueprintMetadata> fields = Collections.singletonList(idField);

        return new StructuralTypeMirrorBlueprintMetadata(accessKeyRecordKeyType, fields, tableName);
    }
}
