/*
 * Describes the system view that stores secret encryption keys: a UUID key column "id", a bytes
 * column "key" and an "owner" column. The caller's flag decides the owner type. When user
 * references are allowed, the owner can hold a user reference or Undefined. Otherwise it can only
 * be Undefined.
 */
package com.e1c.g5rt.appengine.security.common;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;

public final class SecretEncryptionKeysTableDescription {
    /**
     * The view name passed to systemView. Code that queries the view by name has to use this
     * constant so the two stay in step.
     */
    public static final String SECRET_KEYS_VIEW = "secret_encryption_keys";

    /**
     * The column names are system terms shared between the view definition below and any code that
     * reads the columns.
     */
    public static final Term ID_COLUMN_NAME = Term.sysTerm("id");
    public static final Term KEY_COLUMN_NAME = Term.sysTerm("key");
    public static final Term OWNER_COLUMN_NAME = Term.sysTerm("owner");

    private SecretEncryptionKeysTableDescription() {
    }

    /**
     * A new metadata object is built on every call, so the result depends only on the flag passed
     * in.
     */
    public static TableViewMetadata getSecretKeyViewMetadata(boolean canUseUserReference) {
        return SystemViewsMd.systemView(SECRET_KEYS_VIEW,
            ViewsMd.keyFields(
                ViewsMd.field(ViewsMd.name(ID_COLUMN_NAME), ViewsMd.uuid())
            ),
            ViewsMd.fields(

                ViewsMd.field(ViewsMd.name(KEY_COLUMN_NAME), ViewsMd.bytes(0)),

                ViewsMd.field(ViewsMd.name(OWNER_COLUMN_NAME), canUseUserReference
                    ? ViewsMd.type(UsersReferenceG5ProjectType.INSTANCE, UndefinedG5Type.INSTANCE)
                    : ViewsMd.type(UndefinedG5Type.INSTANCE))
            )
        );
    }

}
