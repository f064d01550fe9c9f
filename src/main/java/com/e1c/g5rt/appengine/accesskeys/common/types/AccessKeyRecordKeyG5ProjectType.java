/*
 * Describes the record-key reference type of an access key or access privilege entity, which the
 * pack returns as its reference type. Its name is built as a non-object reference name from the
 * configuration object name. The isKey flag chooses between the two type classes, both for the id
 * and for getTypeClass. The type lives on the server, has no default value and extends
 * EntityKeyG5Type for both kinds.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Проектный тип, представляющий собой ключ записи ключа доступа или привилегии доступа.
 */
public class AccessKeyRecordKeyG5ProjectType extends ReferenceType {

    public static final TypeClass<AccessKeyRecordKeyG5ProjectType> TYPE_CLASS_KEY = new TypeClass<>(
            "AccessKeyRecordKey", AccessKeyRecordKeyG5ProjectType.class);
    public static final TypeClass<AccessKeyRecordKeyG5ProjectType> TYPE_CLASS_PRIVILEGE = new TypeClass<>(
            "AccessPrivilegeRecordKey", AccessKeyRecordKeyG5ProjectType.class);

    private final IAccessKeysTypesPack typePack;
    private final boolean isKey;

    /**
     * Takes namespace and name from the qualified name; typeId is used as given, with no link to
     * isKey.
     */
    protected AccessKeyRecordKeyG5ProjectType(QNames cfObjectName, VisibilityScope scope,
                                              String typeId, IAccessKeysTypesPack typePack, boolean isKey) {
        super(cfObjectName.getNamespace(), IReferenceType.createNonObjectReferenceTypeName(cfObjectName.getName()),
                scope, typeId);
        this.typePack = typePack;
        this.isKey = isKey;
    }

    /**
     * Unlike the protected constructor, this one derives the id: createTypeId combines the class
     * that isKey selects with the configuration object id.
     */
    public AccessKeyRecordKeyG5ProjectType(Namespace namespace, String cfgObjectName, VisibilityScope scope,
                                           String cfgObjectId, IAccessKeysTypesPack typePack, boolean isKey) {
        super(namespace, IReferenceType.createNonObjectReferenceTypeName(Term.term(cfgObjectName)), scope,
                IG5ProjectType.createTypeId(isKey ? TYPE_CLASS_KEY : TYPE_CLASS_PRIVILEGE, cfgObjectId));
        this.typePack = typePack;
        this.isKey = isKey;
    }

    @Override
    public IAccessKeysTypesPack getTypePack() {
        return typePack;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        return EnvironmentKind.SERVER;
    }

    /**
     * An unset record key is represented by null.
     */
    @Override
    public Object getDefaultValue() {
        return null;
    }

    @Override
    public TypeClass<AccessKeyRecordKeyG5ProjectType> getTypeClass() {
        return isKey ? TYPE_CLASS_KEY : TYPE_CLASS_PRIVILEGE;
    }

    /**
     * Keys and privileges share this same base type, unlike the object and manager types.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return EntityKeyG5Type.INSTANCE.asTypeSet();
    }
}
