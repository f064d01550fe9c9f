/*
 * Describes the system view UserAccessKeys, which records access keys granted to or excluded for
 * users. Each row is keyed by user id (UUID), key type id (string of length 60) and key hash (32
 * bytes), and carries a boolean is_privilege flag. The unique index UserKeyHash covers only user
 * and hash, leaving out key type. One user therefore cannot have two rows with the same hash, even
 * under different key types, which is stricter than the composite key. Separate indexes on
 * is_privilege and on the hash support lookups by flag or by hash alone. The column Terms are
 * public so queries can reference the same names the view defines.
 */
package com.e1c.g5rt.appengine.accesscontrol.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.bool;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.bytes;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uniqueIndexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.sysTerm;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

/**
 * Описание таблицы ключей доступа, предоставленных пользователям.
 *
 */
public final class AccessKeysByUserTableDescription {

    /**
     * Колонка идентификатора пользователя.
     */
    public static final Term USER_COLUMN_NAME = sysTerm("user_id");

    /**
     * Колонка идентификатора типа ключа доступа.
     */
    public static final Term KEY_TYPE_ID_COLUMN_NAME = sysTerm("key_typeId");

    /**
     * Колонка хеша значений ключа доступа.
     */
    public static final Term KEY_HASH_COLUMN_NAME = sysTerm("key_hash");

    /**
     * Колонка признака назначения или исключения.
     */
    public static final Term IS_PRIVILEGE = sysTerm("is_privilege");

    /**
     * Название системного представления с ключами доступа.
     */
    public static final String ACCESS_KEYS_VIEW_NAME = "UserAccessKeys";

    /**
     * MD представления с ключами доступа.
     */
    public static final TableViewMetadata VIEW_MD = systemView(
            ACCESS_KEYS_VIEW_NAME,
            keyFields(
                    field(name(USER_COLUMN_NAME), uuid()),
                    field(name(KEY_TYPE_ID_COLUMN_NAME), string(60)),
                    field(name(KEY_HASH_COLUMN_NAME), bytes(32))),
            fields(
                    field(name(IS_PRIVILEGE), bool())),
            indices(
                    uniqueIndexTerms(
                            term("UserKeyHash"),
                            ImmutableList.of(USER_COLUMN_NAME, KEY_HASH_COLUMN_NAME)),
                    indexTerms(
                            term("IsPrivilege"),
                            ImmutableList.of(IS_PRIVILEGE)),
                    indexTerms(
                            term("KeyHash"),
                            ImmutableList.of(KEY_HASH_COLUMN_NAME))));

    /**
     * Only static constants are exposed, so no instances are created.
     */
    private AccessKeysByUserTableDescription() {
        //private
    }

}
