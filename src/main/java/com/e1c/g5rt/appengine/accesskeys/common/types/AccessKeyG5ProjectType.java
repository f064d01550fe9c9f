/*
 * Describes the manager type of an access key or access privilege entity as a singleton project
 * type. As in the sibling types, isKey chooses between two type classes, both for the type id
 * built by the public constructor and for getTypeClass. Only key managers inherit from
 * AccessKeyG5Type; privilege managers report no base types. The item type is not stored here but
 * fetched from the pack, which picks it by the pack's own isKey.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.Set;

public class AccessKeyG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType {

    public static final TypeClass<AccessKeyG5ProjectType> TYPE_CLASS_KEY = new TypeClass<>(
            "AccessKeysClassManager", AccessKeyG5ProjectType.class);
    public static final TypeClass<AccessKeyG5ProjectType> TYPE_CLASS_PRIVILEGE = new TypeClass<>(
            "AccessPrivilegeManager", AccessKeyG5ProjectType.class);

    private final IAccessKeysTypesPack typesPack;
    private final boolean isKey;

    public AccessKeyG5ProjectType(NamespaceTerm namespace, Term cfgObjectName, VisibilityScope scope,
                                   String cfgObjectId, IAccessKeysTypesPack typesPack, boolean isKey)
    {
        super(namespace, ProjectTypesHelper.managerTypeName(cfgObjectName), scope,
                isKey ? TYPE_CLASS_KEY : TYPE_CLASS_PRIVILEGE, cfgObjectId);
        this.typesPack = typesPack;
        this.isKey = isKey;
    }

    /**
     * Rebuilds the manager name from the English and Russian forms of the object name, keeping its
     * namespace; the given typeId is used unchanged.
     */
    protected AccessKeyG5ProjectType(QNames cfgObjectName, VisibilityScope scope, String typeId,
                                     IAccessKeysTypesPack typesPack, boolean isKey)
    {
        super(QNames.create(cfgObjectName.getNamespace(), ProjectTypesHelper.managerTypeName(
                cfgObjectName.getName().en(), cfgObjectName.getName().ru())), scope , typeId);
        this.typesPack = typesPack;
        this.isKey = isKey;
    }

    /**
     * Delegates to the pack, so the object type returned is the one the pack selects by its own
     * isKey, not by this type's field.
     */
    public AccessKeyObjectG5ProjectType getItemType() {
        return typesPack.getItemType();
    }

    @Override
    public IAccessKeysTypesPack getTypePack() {
        return typesPack;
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
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return isKey ? TYPE_CLASS_KEY : TYPE_CLASS_PRIVILEGE;
    }

    /**
     * For a key this is the set built from AccessKeyG5Type; for a privilege it is an empty set, so
     * a privilege manager extends no base type.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypesInt() {
        return isKey ? AccessKeyG5Type.INSTANCE.asTypeSet() : Collections.emptySet();
    }
}
