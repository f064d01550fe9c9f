/*
 * Describes the data type of an access key or access privilege entity, with one class serving both
 * kinds. The isKey flag picks the type class twice: once when the public constructor builds the
 * type id, and again on every getTypeClass call. For types built that way the two therefore stay
 * in step. The type is pinned to the server environment and returns the shared pack, through which
 * the manager, object and record-key types of the same entity are reached.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public class AccessKeyDataG5ProjectType extends G5ProjectType implements  IG5EntityDataProjectType {

    /**
     * Two type classes for one Java class: which one an instance reports depends only on isKey.
     */
    public static final TypeClass<AccessKeyDataG5ProjectType> TYPE_CLASS_KEY = new TypeClass<>(
            "AccessKeyState", AccessKeyDataG5ProjectType.class);
    public static final TypeClass<AccessKeyDataG5ProjectType> TYPE_CLASS_PRIVILEGE = new TypeClass<>(
            "AccessPrivilegeState", AccessKeyDataG5ProjectType.class);
    private final IAccessKeysTypesPack typesPack;
    private final boolean isKey;

    /**
     * The type id arrives ready-made, so nothing here relates it to isKey, while getTypeClass
     * still answers from isKey alone.
     */
    protected AccessKeyDataG5ProjectType(QNames cfObjectName, VisibilityScope scope, String typeId,
                                         IAccessKeysTypesPack typePack, boolean isKey) {
        super(ProjectTypesHelper.itemDataTypeName(cfObjectName), scope, typeId);
        typesPack = typePack;
        this.isKey = isKey;
    }

    public AccessKeyDataG5ProjectType(Namespace namespace, String cfgObjectName, VisibilityScope scope, String cfgObjID,
                                      IAccessKeysTypesPack typesPack, boolean isKey) {
        super(namespace, ProjectTypesHelper.itemDataTypeName(cfgObjectName), scope,
                isKey ? TYPE_CLASS_KEY : TYPE_CLASS_PRIVILEGE, cfgObjID);
        this.typesPack = typesPack;
        this.isKey = isKey;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        return EnvironmentKind.SERVER;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return isKey ? TYPE_CLASS_KEY : TYPE_CLASS_PRIVILEGE;
    }

    @Override
    public IEntityTypePackBase getTypePack() {
        return typesPack;
    }
}
