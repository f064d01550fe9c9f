/*
 * Read-only view of a lock space description in the runtime metadata model: a qualified name, an
 * optional reference type, a main flag and a list of LockSpaceField entries. The @RtMetadata
 * markup names its class key and LockSpaceDefinitionMethods as the methods class behind findField.
 * LockSpaceDefinitionBuilder implements the interface and locks these values once built.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceUtil;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataMethod;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Описание пространства блокировок
 *
 */
@RtMetadata(
        value = LockSpaceDefinition.MD_CLASS_KEY,
        methodsClass = LockSpaceDefinitionMethods.class
)
public interface LockSpaceDefinition extends IReferenceableRtMetadata {

    String MD_CLASS_KEY = "LockSpaceDefinitionMd";

    RtMetadataPathWithType<LockSpaceDefinition> MD_KEY =
            new RtMetadataPathWithType<>(LockSpaceDefinition.class, MD_CLASS_KEY);

    @RtMetadataField
    QNames name();

    @RtMetadataField
    @Nullable
    IReferenceType referenceType();

    @RtMetadataField
    boolean isMain();

    @RtMetadataField
    MdList<LockSpaceField> fields();

    @RtMetadataMethod
    @Nullable
    LockSpaceField findField(String name);

    /**
     * Strict form of findField: a missing field is reported as IllegalArgumentException naming
     * both the lock space's English name and the requested field, instead of returning null.
     */
    default LockSpaceField getField(String name) {
        LockSpaceField field = findField(name);
        if (field == null) {
            throw new IllegalArgumentException("Lock space '"
                            + name().en()
                            + "' field '"
                            + name
                            + "' not found");
        }
        return field;
    }

    /**
     * Derived from the English variant of name(), in its full qualified form.
     */
    default String lockName() {
        return name().en().getFullName();
    }

    /**
     * Computes a lock space path from names alone: LockSpaceUtil derives the lock space name from
     * the element name and local term, and that name's full form becomes a child segment under
     * MD_KEY's path.
     */
    static RtMetadataPath lockSpacePath(QNames elementName, Term localName) {
        QName lockSpaceName = LockSpaceUtil.getLockSpaceName(elementName, localName);
        return MD_KEY.getPath().createChildPath(lockSpaceName.getFullName());
    }

}
