/*
 * Type pack that groups the four user access-key types (object, data, key and record key) under
 * one entity name. It marks itself as a key pack and reports the predefined project element UUID.
 * The types' constructors refer back to this pack's INSTANCE. The pack names them only in init,
 * not in its own constructor, so building the pack does not need the type singletons to exist yet.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.UserAccessKeyConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.IAccessKeysTypesPack;

import java.util.UUID;

/**
 * Пакет предустановленных типов для пользовательких ключей доступа.
 */
final class UserAccessKeyTypesPack extends PredefinedAccessKeyTypesPack implements IAccessKeysTypesPack {

    public static final UserAccessKeyTypesPack INSTANCE = new UserAccessKeyTypesPack();

    private UserAccessKeyTypesPack() {
        // The first argument is the English entity name and the escaped literal is the Russian
        // name, passed as nameRu to the base constructor.
        super("UserAccessKey",
                "\u041a\u043b\u044e\u0447\u0414\u043e\u0441\u0442\u0443\u043f\u0430\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f");
    }

    @Override
    protected void init() {
        // Registration goes through lateInit, which resolves the circular reference between the
        // pack singleton and the type singletons.
        lateInit(UserAccessKeyObjectG5ProjectType.INSTANCE, UserAccessKeyDataG5ProjectType.INSTANCE,
                UserAccessKeyG5ProjectType.INSTANCE, UserAccessKeyRecordKeyG5ProjectType.INSTANCE);
    }

    /**
     * Always true, so this pack is handled as a key pack by callers of IAccessKeysTypesPack.
     */
    @Override
    public boolean isKey() {
        return true;
    }

    @Override
    public UUID getProjectElementId() {
        // The element id is a fixed constant, the same on every call.
        return UserAccessKeyConstants.PREDEFINED_PROJECT_ELEMENT_UUID;
    }
}
