/*
 * Built-in system privileges; there is currently one, for the query console. Each constant bundles
 * a bilingual name term, a fixed UUID and a privilege id. The enum answers the system-privilege
 * interface from these fields and reports the builtin privilege enum type as its runtime type.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Встроенные(Базовые) привилегии для {@link com.e1c.g5rt.appengine.core.accesscontrol.common}
 */
public enum BuiltinPrivilegeG5Enum implements ISystemPrivilege {

    /**
     * The privilege id is created from the same string as the English name, and the UUID is fixed
     * in code so it stays the same from one run to the next.
     */
    QUERY_CONSOLE(
            "QueryConsole",
            "КонсольЗапросов",
            FastUUID.parseUUID("4c7cc5f5-7f68-4442-97a8-6589f33c3016"),
            PrivilegeId.create("QueryConsole")
    );

    private final Term name;
    private final UUID uuid;
    private final PrivilegeId privilegeId;

    BuiltinPrivilegeG5Enum(String name, String nameRu, UUID uuid, PrivilegeId privilegeId) {
        this.name = Term.term(name, nameRu);
        this.uuid = uuid;
        this.privilegeId = privilegeId;
    }

    /**
     * values() copies the array on every call. Wrapping it once here lets cachedValues hand out
     * the same fixed-size list each time, and the enum constants already exist when this line
     * runs.
     */
    private static final List<BuiltinPrivilegeG5Enum> CACHED_VALUES =
            Arrays.asList(BuiltinPrivilegeG5Enum.values());

    public static List<? extends BuiltinPrivilegeG5Enum> cachedValues() {
        return CACHED_VALUES;
    }

    @Override
    public PrivilegeId getId() {
        return this.privilegeId;
    }

    @Override
    public Term getNameTerm() {
        return this.name;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return uuid;
    }

    @Override
    public G5EnumType getG5Type() {
        return BuiltinPrivilegeG5Type.INSTANCE;
    }
}
