package com.e1c.g5rt.appengine.core.accesscontrol.runtime.holders;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IUserEntity;
import com.e1c.g5rt.appengine.core.users.common.UserRef;

import java.util.List;

/**
 * Держатель списка либо ссылок, либо объектов пользователей
 */
public final class UserReferenceOrObjectListHolder {

    /**
     * The list is kept as passed, not copied, so later changes to the caller's list show through
     * getValue().
     */
    private final List<?> value;

    private UserReferenceOrObjectListHolder(List<?> value) {
        this.value = value;
    }

    /**
     * Создает обертку для переданного списка объектов.
     *
     * @param value Переданный список объектов
     * @return Обертка списка объектов пользователей; null, если список не передан
     */
    public static UserReferenceOrObjectListHolder createFromUserEntityList(List<IUserEntity> value) {
        // A null list yields a null holder, not an empty one, so callers must check the result.
        if (value == null) {
            return null;
        }
        return new UserReferenceOrObjectListHolder(value);
    }

    /**
     * Создает обертку для переданного списка ссылок.
     *
     * @param value Переданный список ссылок
     * @return Обертка списка ссылок пользователей; null, если список не передан
     */
    public static UserReferenceOrObjectListHolder createFromUserReferenceList(List<UserRef> value) {
        if (value == null) {
            return null;
        }
        return new UserReferenceOrObjectListHolder(value);
    }

    /**
     * Создает обертку для переданного списка неопределенных значений.
     *
     * @param value Переданный список значений
     * @param shouldCheck Проверять ли, что все элементы являются ссылками или объектами пользователей
     * @return Обертка списка либо объектов, либо ссылок пользователей в зависимости от того, что пришло в списке
     */
    public static UserReferenceOrObjectListHolder createFromObjectList(List<?> value, boolean shouldCheck) {
        // In unchecked mode the list is wrapped as is, and element types are not inspected.
        if (!shouldCheck) {
            return new UserReferenceOrObjectListHolder(value);
        }

        // Entities and references may be mixed, since each element only needs to be one of the
        // two. An empty list passes.
        for (Object v : value) {
            if (!(v instanceof IUserEntity)
                && !(v instanceof UserRef)) {
                throw new IllegalStateException("Для конструирования объекта-обертки необходимо, "
                    + "чтобы все элементы исходного массива были типа Пользователь.Ссылка или Пользователь.Объект.");
            }
        }
        return new UserReferenceOrObjectListHolder(value);
    }

    /**
     * Получить список для дальнейшей работы.
     */
    public List<?> getValue() {
        return value;
    }

    /**
     * список пуст
     */
    public boolean isEmpty() {
        return value.isEmpty();
    }

    /**
     * Precondition: every element is a UserRef. The cast does not inspect elements, so a wrong
     * element fails only when it is read.
     */
    public List<UserRef> asUserRefs() {
        return (List<UserRef>) value;
    }
}
