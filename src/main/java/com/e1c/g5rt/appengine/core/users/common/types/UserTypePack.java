/*
 * Groups the users entity's project types into one type pack. The getters return the object,
 * reference, data and manager singletons, and each of those returns this pack from its own
 * getTypePack. init registers all five types, including the locks reference type, through
 * lateInit.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

/**
 * Both the late-initialised pack base and the entity pack interface are implemented, so the entity
 * layer can look up each role's type from here.
 */
public final class UserTypePack extends ITypePack.TypePackLateInit implements IEntityTypePack
{
    public static UserTypePack INSTANCE = new UserTypePack();

    /**
     * Private, so INSTANCE is the only pack; the body stays empty and builds no types.
     */
    private UserTypePack()
    {
    }

    @Override
    public IEntityType getEntityType()
    {
        return UsersObjectG5ProjectType.INSTANCE;
    }

    @Override
    public ReferenceType getReferenceType()
    {
        return UsersReferenceG5ProjectType.INSTANCE;
    }

    @Override
    public IG5EntityDataProjectType getDataType()
    {
        return UsersDataG5ProjectType.INSTANCE;
    }

    @Override
    public IG5ProjectType getManagerType()
    {
        return UsersG5ProjectType.INSTANCE;
    }

    @Override
    public IG5Type getSubscriptionSourceType()
    {
        // Subscriptions use the object type itself as their source.
        return getEntityType();
    }

    @Override
    public QNames getEntityName()
    {
        // Unlike the types' QNames, this one is created with a single name, the project element
        // name constant.
        return QNames.create(UsersObjectG5ProjectType.STD_USERS, UsersConstants.PRJ_ELEM_NAME);
    }

    @Override
    public UUID getProjectElementId()
    {
        return UsersConstants.PRJ_ELEM_ID;
    }

    @Override
    public ImmutableMap<String, IEntityTypePackBase.RowTypes> getTabularPartRowTypes()
    {
        // An empty map, meaning the users entity declares no tabular-part row types.
        return ImmutableMap.of();
    }

    @Override
    protected void init()
    {
        // The types are listed here rather than in the constructor.
        // UsersLocksReferenceG5ProjectType's constructor reads UserTypePack.INSTANCE, which would
        // still be null if read during this class's own static initialisation. The locks type is
        // registered here although no getter above returns it.
        lateInit(UsersObjectG5ProjectType.INSTANCE,
                 UsersDataG5ProjectType.INSTANCE,
                 UsersReferenceG5ProjectType.INSTANCE,
                 UsersLocksReferenceG5ProjectType.INSTANCE,
                 UsersG5ProjectType.INSTANCE);
    }
}
