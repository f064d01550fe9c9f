/*
 * Shared constants for access-key metadata: bilingual terms, fixed attribute UUIDs and parameter
 * names. It also holds one static helper that derives an access-key object's system view name.
 */
package com.e1c.g5rt.appengine.accesskeys.common;

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.mdd.common.SystemViewUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

public interface AccessKeysClassConstants
{
    Term ACCESS_PRIVILEGE_TERM = Term.term("PrivilegeOnAction", "ПравоНаДействие");
    Term ACCESS_KEY_TERM = Term.term("AccessKey", "КлючДоступа");
    Term PREDEFINED_ACCESS_KEY_TERM = Term.term("PredefinedAccessKey", "ПредопределенныйКлючДоступа");

    /**
     * A fixed identifier for the hash attribute, kept constant so it stays stable across runs.
     */
    UUID HASH_ATTRIBUTE_UUID = FastUUID.parseUUID("8f29e597-ea84-49ff-b8a3-db6ba57af061");
    Term HASH_ATTRIBUTE_NAME = Term.term("Hash", "Хеш");
    Term RECOMPUTE_KEYS_METHOD_NAME = Term.term("RecomputeKeys", "ПересчитатьКлючи");
    /**
     * Built as a system term from only the English name of the entity record-key attribute. Its
     * UUID below is reused from EntityConstants so the two stay in step.
     */
    Term RECORD_KEY_ATTRIBUTE_NAME = Term.sysTerm(EntityConstants.RECORD_KEY_ATTRIBUTE_NAME.en());
    UUID RECORD_KEY_ATTRIBUTE_UUID = EntityConstants.RECORD_KEY_ATTRIBUTE_UUID;

    Term USERS_PARAMETER_NAME = Term.term("Users", "Пользователи");

    /**
     * The view name is derived from the type's element QNames by
     * SystemViewUtils.makeSystemViewName.
     */
    static QNames getViewName(AccessKeyObjectG5ProjectType type)
    {
        return SystemViewUtils.makeSystemViewName(type.getElementQNames());
    }
}
