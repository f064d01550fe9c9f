package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.vals.IG5EnumItem;

public interface IPrivilege extends IG5EnumItem {

    /**
     * Возвращает идентификатор привилегии, (имя+модуль) на уровне платформы
     *
     * @return именной идентификатор привилегии
     */
    PrivilegeId getId();

    /**
     * Taken from the item's G5 type, so all items of one type give the same answer.
     */
    default boolean isStd() {
        return getG5Type().isStd();
    }
}
