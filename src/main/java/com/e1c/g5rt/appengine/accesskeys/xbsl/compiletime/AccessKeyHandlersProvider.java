/*
 * Declares the required handler function for each access-key manager project type. For key item
 * types the handler is CheckHasAccessKeys: it takes an array of keys and an array of users and
 * returns a map from key to a user collection. The user element types depend on compatibility
 * mode. For other item types the handler is ComputeAccessPermissions: it takes an array of
 * privileges and returns a map from privilege to a collection of access key objects. Types that
 * are not managers yield null.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyObjectG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

@ProcessScope
public final class AccessKeyHandlersProvider implements ITypeHandlersProviderPart {

    /**
     * The same bilingual name is used by both compatibility-mode variants of the key handler.
     */
    public static final Term CHECK_HAS_ACCESS_KEYS_NAME =
            Term.term("CheckHasAccessKeys", "ПроверитьНаличиеКлючейДоступа");
    public static final Term COMPUTE_ACCESS_PERMISSIONS_NAME =
            Term.term("ComputeAccessPermissions", "ВычислитьРазрешенияДоступа");

    /**
     * Users as an array of user objects; used only when the mode satisfies le(CMODE_6_0).
     */
    private static final BslMetaParameter USERS_OBJECT_PARAM = BslMetaParameter.param(
            AccessKeysClassConstants.USERS_PARAMETER_NAME,
            ReadableArrayG5Type.of(UsersObjectG5ProjectType.INSTANCE).asTypeSet());

    /**
     * Users as an array of user references; used for modes past CMODE_6_0.
     */
    private static final BslMetaParameter USERS_REFERENCE_PARAM = BslMetaParameter.param(
            AccessKeysClassConstants.USERS_PARAMETER_NAME,
            ReadableArrayG5Type.of(UsersReferenceG5ProjectType.INSTANCE).asTypeSet());

    /**
     * Map value type for the older signature: a collection that may hold user objects or user
     * references.
     */
    private static final G5GenType USER_USER_REF_COLLECTION_TYPE = ReadableCollectionG5Type.of(
            G5TypeSet.typeSet(UsersObjectG5ProjectType.INSTANCE, UsersReferenceG5ProjectType.INSTANCE));

    /**
     * Map value type for the newer signature: a collection of user references only.
     */
    private static final G5GenType USER_REF_COLLECTION_TYPE = ReadableCollectionG5Type.of(
            G5TypeSet.typeSet(UsersReferenceG5ProjectType.INSTANCE));

    @Inject
    AccessKeyHandlersProvider() {
    }

    @Override
    public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type,
            IRtMetadataProvider mdProvider, G5CompatibilityMode cmptMode) {
        if (type instanceof AccessKeyG5ProjectType) {
            AccessKeyG5ProjectType managerType = (AccessKeyG5ProjectType) type;
            AccessKeyObjectG5ProjectType keyType = managerType.getItemType();
            // Picks which of the two handler kinds this manager's item type calls for.
            if (keyType.isKey()) {
                BslCtMetaFunction handler;
                // Modes satisfying le(CMODE_6_0) keep the older signature, which accepts user
                // objects and returns objects or references. Later modes switch both the users
                // parameter and the map values to references only.
                if (cmptMode.le(G5CompatibilityMode.CMODE_6_0)) {
                    handler = new BslCtMetaFunction(null,
                            CHECK_HAS_ACCESS_KEYS_NAME,
                            ReadableMapG5Type.of(keyType.asTypeSet(), USER_USER_REF_COLLECTION_TYPE)
                                    .asTypeSet(),
                            Arrays.asList(BslMetaParameter.param("Keys", "Ключи",
                                    ReadableArrayG5Type.of(keyType).asTypeSet()),
                                    USERS_OBJECT_PARAM));
                } else {
                    handler = new BslCtMetaFunction(null,
                            CHECK_HAS_ACCESS_KEYS_NAME,
                            ReadableMapG5Type.of(keyType.asTypeSet(), USER_REF_COLLECTION_TYPE)
                                    .asTypeSet(),
                            Arrays.asList(BslMetaParameter.param("Keys", "Ключи",
                                    ReadableArrayG5Type.of(keyType).asTypeSet()),
                                    USERS_REFERENCE_PARAM));
                }
                // The handler is marked required, and the returned list holds exactly one entry.
                return Collections.singletonList(TypeHandlerInfo.builder(handler).required().build());
            } else {
                // Non-key items take only a Privileges array. The result maps each privilege to a
                // collection of the generic access key object type, not to a project-specific key
                // type.
                BslCtMetaFunction handler = new BslCtMetaFunction(null,
                        COMPUTE_ACCESS_PERMISSIONS_NAME,
                        ReadableMapG5Type.of(keyType.asTypeSet(),
                                ReadableCollectionG5Type.of(AccessKeyObjectG5Type.INSTANCE))
                                        .asTypeSet(),
                        Collections.singletonList(BslMetaParameter.param("Privileges", "Права",
                                ReadableArrayG5Type.of(keyType).asTypeSet())));
                return Collections.singletonList(TypeHandlerInfo.builder(handler).required().build());
            }
        }
        // Returns null rather than an empty list when this part contributes nothing for the type.
        return null;
    }

}
