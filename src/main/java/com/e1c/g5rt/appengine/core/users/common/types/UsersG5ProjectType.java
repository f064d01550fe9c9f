/*
 * Declares the users manager as a global singleton project type that can be extended. Its QName is
 * derived from the project element name by the manager-name helper, and one string serves as both
 * the unique id and the TypeClass id. Both environment kinds are fixed to server, and getTypePack
 * returns UserTypePack, whose getManagerType returns this INSTANCE.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class UsersG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType
{
    /**
     * Computed at class initialisation, so it must be declared above INSTANCE or the constructor
     * would see null.
     */
    private static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS,
                                                          ProjectTypesHelper.managerTypeName(UsersConstants.PRJ_ELEM_NAME));

    /**
     * Passed to the superclass as the unique id and also used as the TypeClass id.
     */
    private static final String TYPE_ID = "UsersManager";

    public static final UsersG5ProjectType INSTANCE = new UsersG5ProjectType();

    /**
     * Declared after INSTANCE, which is fine because the constructor does not read it.
     */
    public static final TypeClass<UsersG5ProjectType> TYPE_CLASS = new TypeClass<>(TYPE_ID, UsersG5ProjectType.class);

    private UsersG5ProjectType()
    {
        super(TYPE_NAME, VisibilityScope.GLOBAL, TYPE_ID);
    }

    @Override
    public EnvironmentKind getEnvironmentKind()
    {
        return EnvironmentKind.SERVER;
    }

    @Override
    public EnvironmentKind getDefaultEnvironmentKind()
    {
        // The default kind matches getEnvironmentKind, so both report SERVER.
        return EnvironmentKind.SERVER;
    }

    @Override
    public TypeClass<UsersG5ProjectType> getTypeClass()
    {
        return TYPE_CLASS;
    }

    @Override
    public ITypePack getTypePack()
    {
        // Returns the shared pack, which returns this type from getManagerType.
        return UserTypePack.INSTANCE;
    }
}
