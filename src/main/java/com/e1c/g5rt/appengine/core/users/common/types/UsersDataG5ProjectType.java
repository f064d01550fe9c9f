/*
 * Declares the server-side data project type of the users entity. It is a global singleton built
 * from a bilingual QName and a fixed unique id, and it has its own TypeClass. getTypePack links it
 * to UserTypePack, whose getDataType returns this same INSTANCE.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class UsersDataG5ProjectType extends G5ProjectType implements IG5EntityDataProjectType {

    /**
     * Must stay above INSTANCE, because it is computed by a method call. If INSTANCE were declared
     * first, the constructor would receive null here.
     */
    private static final QNames TYPE_NAME =
            QNames.create(UsersObjectG5ProjectType.STD_USERS, "Users.Data", "Пользователи.Данные");

    /**
     * A compile-time constant, so it is inlined and its position relative to INSTANCE does not
     * matter.
     */
    private static final String UNIQUE_ID = "Std::Users.Data";

    public static final UsersDataG5ProjectType INSTANCE =
            new UsersDataG5ProjectType(TYPE_NAME, VisibilityScope.GLOBAL, UNIQUE_ID);

    /**
     * The TypeClass id "UserData" differs from the unique id "Std::Users.Data".
     */
    public static final TypeClass<UsersDataG5ProjectType> TYPE_CLASS =
            new TypeClass<>("UserData", UsersDataG5ProjectType.class);

    private UsersDataG5ProjectType(QNames typeName, VisibilityScope visibilityScope, String uniqueId) {
        super(typeName, visibilityScope, uniqueId);
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        // Fixed to SERVER, the same as the manager type.
        return EnvironmentKind.SERVER;
    }

    @Override
    public IEntityTypePackBase getTypePack() {
        // Returns the shared pack, which returns this type from getDataType.
        return UserTypePack.INSTANCE;
    }
}
