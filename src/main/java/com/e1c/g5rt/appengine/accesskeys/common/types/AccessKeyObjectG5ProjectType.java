/*
 * Describes the instance type of an access key or access privilege entity, the type the pack hands
 * out as its entity type. The isKey flag picks both the type class and the base type: key objects
 * extend AccessKeyObjectG5Type, while privilege objects extend PrivilegeOnActionObjectG5Type. Both
 * the current and the default environment are the server. The public constructor derives the type
 * id from the chosen class; the protected one takes a ready id.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyObjectG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnActionObjectG5Type;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public class AccessKeyObjectG5ProjectType extends G5ProjectType
        implements IEntityType, IG5ExtendableType {

    public static final TypeClass<AccessKeyObjectG5ProjectType> TYPE_CLASS_KEY = new TypeClass<>(
            "AccessKeyInstance", AccessKeyObjectG5ProjectType.class);
    public static final TypeClass<AccessKeyObjectG5ProjectType> TYPE_CLASS_PRIVILEGE = new TypeClass<>(
            "AccessPrivilegeInstance", AccessKeyObjectG5ProjectType.class);

    private final IAccessKeysTypesPack typesPack;
    private final boolean isKey;

    public AccessKeyObjectG5ProjectType(NamespaceTerm namespace, Term cfgObjectName, VisibilityScope scope,
                              String cfgObjID, IAccessKeysTypesPack typesPack, boolean isKey)
    {
        super(namespace, ProjectTypesHelper.objectTypeName(cfgObjectName), scope,
                isKey ? TYPE_CLASS_KEY : TYPE_CLASS_PRIVILEGE, cfgObjID);
        this.typesPack = typesPack;
        this.isKey = isKey;
    }

    /**
     * Derives the object name from the qualified name and uses typeId as given; nothing here
     * relates that id to isKey.
     */
    protected AccessKeyObjectG5ProjectType(QNames cfgObjectName, VisibilityScope scope,
                                   String typeId, IAccessKeysTypesPack typesPack, boolean isKey)
    {
        super(ProjectTypesHelper.objectTypeName(cfgObjectName), scope, typeId);
        this.typesPack = typesPack;
        this.isKey = isKey;
    }
    /**
     * Lets callers tell a key instance from a privilege instance without comparing type classes.
     */
    public boolean isKey() {
        return isKey;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        return EnvironmentKind.SERVER;
    }

    @Override
    public EnvironmentKind getDefaultEnvironmentKind() {
        return EnvironmentKind.SERVER;
    }

    @Override
    public TypeClass<AccessKeyObjectG5ProjectType> getTypeClass() {
        return isKey ? TYPE_CLASS_KEY : TYPE_CLASS_PRIVILEGE;
    }

    /**
     * Unlike the manager type, each branch here names a base type, one for keys and another for
     * privileges.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return isKey ? AccessKeyObjectG5Type.INSTANCE.asTypeSet() : PrivilegeOnActionObjectG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public IAccessKeysTypesPack getTypePack() {
        return typesPack;
    }
}
