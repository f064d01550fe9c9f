/*
 * Creates, changes, deletes and looks up user entities through the entity persister and tree-SQL
 * queries. Each change goes through the same steps inside a transaction: load or build the user,
 * lock its reference, make it writable, apply the change, then call write with security checks
 * skipped, and finally run a user callback. The write step checks uniqueness, persists, sends the
 * after-write event and clears the writable state, so callbacks see a user that is no longer
 * writable. Read methods skip the entity layer and run prebuilt select statements from the nested
 * Queries holder, mapping rows by column position or name.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import static com.e1c.g5.treesql.dsl.Expressions.and;
import static com.e1c.g5.treesql.dsl.Expressions.constant;
import static com.e1c.g5.treesql.dsl.Expressions.namedParameter;
import static com.e1c.g5.treesql.dsl.QueryConstruct.field;
import static com.e1c.g5.treesql.dsl.QueryConstruct.from;
import static com.e1c.g5.treesql.dsl.QueryConstruct.where;
import static com.e1c.g5.treesql.dsl.SelectList.select;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.ISecurityContext;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.G5EntityObject;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityStructureCopyFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.exceptions.EntityReferenceNotUniqueException;
import com.e1c.g5rt.appengine.core.entity.runtime.owner.EntityOwnershipSupport;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IItemPersister;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.PersistenceData;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.eventbus.IEventBus;
import com.e1c.g5rt.appengine.core.paas.espi.UserDescription;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.core.users.common.UserRef;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserInfo;
import com.e1c.g5rt.appengine.users.common.UserManagementG5Exception;
import com.e1c.g5rt.appengine.users.common.constants.UserMetadataConstants;
import com.e1c.g5rt.appengine.users.runtime.IUsersCallbacks;
import com.e1c.g5rt.appengine.users.runtime.User;
import com.e1c.g5rt.appengine.users.runtime.UserData;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.crypto.G5AesSivKey;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Repository for Users. */
@RequestScope
public final class UsersRepository {
    private static final Logger LOGGER = LoggerFactory.getLogger(UsersRepository.class);

    private final ITransactionManager transactionManager;
    private final IEntityLockManager lockManager;
    private final ITreeSqlExecutor executor;
    private final IRtMetadataProvider metadataProvider;
    private final IStructureLayoutExProvider layoutProvider;
    private final IEventBus eventBus;
    /**
     * Receives afterConnect, afterUpdate and afterDisconnect notifications; each runs inside the
     * same transaction lambda as the write it follows.
     */
    private final IUsersCallbacks usersManagerCallbacks;
    private final IAccessControlService accessControlService;
    /**
     * Used on delete to remove every entity owned by the deleted user's reference.
     */
    private final EntityOwnershipSupport ownershipSupport;
    /**
     * Does the uniqueness checks, loading, persisting and deleting of user elements; this class
     * only prepares state around those calls.
     */
    private final IItemPersister persister;
    private final IObjectReferenceFactory referenceFactory;
    /**
     * Builds the UserData copy of a loaded user that modify hands to the afterUpdate callback as
     * the old state.
     */
    private final IEntityStructureCopyFactory dataStructureFactory;

    @Inject
    UsersRepository(
            ITransactionManager transactionManager,
            IEntityLockManager lockManager,
            ITreeSqlExecutor executor,
            IItemPersister persister,
            IRtMetadataProvider metadataProvider,
            IStructureLayoutExProvider layoutProvider,
            IEventBus eventBus,
            IUsersCallbacks usersManagerCallbacks,
            IAccessControlService accessControlService,
            EntityOwnershipSupport ownershipSupport,
            IObjectReferenceFactory referenceFactory,
            IEntityStructureCopyFactory dataStructureFactory) {
        this.transactionManager = transactionManager;
        this.lockManager = lockManager;
        this.executor = executor;

        this.metadataProvider = metadataProvider;
        this.layoutProvider = layoutProvider;
        this.eventBus = eventBus;

        this.usersManagerCallbacks = usersManagerCallbacks;
        this.accessControlService = accessControlService;
        this.ownershipSupport = ownershipSupport;

        this.persister = persister;
        this.referenceFactory = referenceFactory;
        this.dataStructureFactory = dataStructureFactory;
    }

    /** Creates the user and performs all required callbacks. */
    public User createUser(UserData protoUser) {
        // Rejects a null argument before any transaction is opened.
        G5Preconditions.checkArgumentNotNull(protoUser);
        UserId uid = protoUser.userId();

        // The whole creation, including the afterConnect callback, runs inside one transaction
        // lambda whose return value becomes the result.
        final User result = transactionManager.doInTransaction(() -> {
            // The ref ID from the proto data becomes the new entity's reference;
            // instantiateNewItem requires it to be a UUID and marks the object new.
            User newUser = instantiateNewItem(protoUser.refId());
            // write throws IllegalStateException unless the object is writable, so this must come
            // before write.
            newUser.setWritable();
            lockElementRef(newUser);

            // User id and list id are stored as raw data, while flags and presentation go through
            // property setters.
            newUser.setRawData(UserMetadataConstants.USER_ID_ATTR_NAME, uid.id);
            newUser.setRawData(UserMetadataConstants.LIST_ID_ATTR_NAME, uid.userListId);
            newUser.setPropertyValue(UserMetadataConstants.PRESENTATION_ATTR_NAME, protoUser.presentation());

            newUser.setPropertyValue(UserMetadataConstants.IS_ADMIN_ATTR_NAME, protoUser.isAdmin());
            newUser.setPropertyValue(UserMetadataConstants.LOGIN_FORBIDDEN_NAME, protoUser.loginForbidden());
            newUser.setPropertyValue(
                    UserMetadataConstants.WAS_SUCCESSFUL_LOGIN_ATTR_NAME, protoUser.wasSuccessfulLogin());
            newUser.setPropertyValue(
                    UserMetadataConstants.ACCESS_BY_TOKEN_ENABLED_ATTR_NAME, protoUser.getAccessByTokenEnabled());

            // Claims, auth data and the binary key are stored as serialized strings; the same
            // serializers are used by the read side, for example mapToUserInfo deserializes
            // claims.
            newUser.setRawData(
                    UserMetadataConstants.CLAIMS_PROP_NAME, ClaimsSerialization.serialize(protoUser.claims()));
            newUser.setRawData(
                    UserMetadataConstants.AUTH_DATA_PROP_NAME,
                    AuthDataSerialization.serialize(protoUser.rawAuthData()));
            newUser.setRawData(
                    UserMetadataConstants.BINARY_KEY_PROP_NAME, protoUser.getBinaryKey().serializeToString());

            try (ISecurityContext holder = accessControlService.skipSecurityChecks()) {
                // A null old snapshot is passed because the user is new; the uniqueness checks for
                // reference and for user id plus list id run anyway since isNew is true.
                write(newUser, null, false);

                // Cleared before the callback so the callback cannot go on to change the user
                // through this object.
                newUser.setNotWritable();

                usersManagerCallbacks.afterConnect(newUser);
            }

            return newUser;
        });

        // Logged outside the lambda, so only after doInTransaction has returned normally.
        LOGGER.debug("user created: {}", protoUser.presentation());

        return result;
    }

    /** Updates the existing user and runs the update callback. */
    public void updateUser(UserData user) {
        G5Preconditions.checkArgumentNotNull(user);
        // Passing false means write checks user id uniqueness only if the loaded user is new,
        // which a loaded user normally is not, so a changed user id or list id here is not checked
        // for duplicates.
        modify(
                user.refId(),
                userItem -> {
                    // All listed fields are overwritten from the given data; wasSuccessfulLogin is
                    // not among them and keeps its stored value.
                    userItem.setRawData(UserMetadataConstants.USER_ID_ATTR_NAME, user.userId().id);
                    userItem.setRawData(UserMetadataConstants.LIST_ID_ATTR_NAME, user.userId().userListId);

                    userItem.setRawData(
                            UserMetadataConstants.CLAIMS_PROP_NAME, ClaimsSerialization.serialize(user.claims()));
                    userItem.setRawData(
                            UserMetadataConstants.AUTH_DATA_PROP_NAME,
                            AuthDataSerialization.serialize(user.rawAuthData()));

                    userItem.setPropertyValue(UserMetadataConstants.PRESENTATION_ATTR_NAME, user.presentation());
                    userItem.setPropertyValue(UserMetadataConstants.IS_ADMIN_ATTR_NAME, user.isAdmin());
                    userItem.setPropertyValue(UserMetadataConstants.LOGIN_FORBIDDEN_NAME, user.loginForbidden());
                    userItem.setPropertyValue(
                            UserMetadataConstants.ACCESS_BY_TOKEN_ENABLED_ATTR_NAME, user.getAccessByTokenEnabled());

                    userItem.setRawData(
                            UserMetadataConstants.CLAIMS_PROP_NAME, ClaimsSerialization.serialize(user.claims()));
                    userItem.setRawData(
                            UserMetadataConstants.AUTH_DATA_PROP_NAME,
                            AuthDataSerialization.serialize(user.rawAuthData()));
                    userItem.setRawData(
                            UserMetadataConstants.BINARY_KEY_PROP_NAME, user.getBinaryKey().serializeToString());
                    return null;
                },
                false,
                "user updated");
    }

    /** Sets user as admin. */
    public void setUserIsAdmin(UUID userRef, boolean isAdmin) {
        // Only the admin flag changes; the rest of the load, lock, write and callback sequence
        // comes from modify.
        modify(
                userRef,
                userItem -> {
                    userItem.setPropertyValue(UserMetadataConstants.IS_ADMIN_ATTR_NAME, isAdmin);
                    return null;
                },
                false,
                "user set as admin");
    }

    /** Enables or disables login for the user. */
    public UserId setLoginForbiddance(UUID userRef, boolean loginForbidden) {
        // The lambda's return value is passed back through modify, so the caller gets the user's
        // id as read from the loaded entity.
        return modify(
                userRef,
                userItem -> {
                    userItem.setPropertyValue(UserMetadataConstants.LOGIN_FORBIDDEN_NAME, loginForbidden);
                    return userItem.userId();
                },
                false,
                "user set login forbiddance");
    }

    /** Sets that the user successfully logged in with the passed auth data. */
    public void successfulLogin(UUID userRef, Map<AuthProvider, Object> userAuthData) {
        modify(
                userRef,
                userItem -> {
                    // The flag is written only when it is not already true; a null stored value
                    // counts as not true and is set.
                    if (!Boolean.TRUE.equals(userItem.getPropertyValue(UserMetadataConstants.WAS_SUCCESSFUL_LOGIN_ATTR_NAME))) {
                        userItem.setPropertyValue(UserMetadataConstants.WAS_SUCCESSFUL_LOGIN_ATTR_NAME, true);
                    }
                    // The stored auth data is replaced as a whole by the serialized map given here
                    // on every successful login.
                    userItem.setRawData(
                            UserMetadataConstants.AUTH_DATA_PROP_NAME,
                            AuthDataSerialization.serialize(userAuthData));
                    return null;
                },
                false,
                "user successful login");
    }

    /** Disconnects the user and performs all required callbacks. */
    public void deleteUser(UserRef userRef) {
        UUID userId = userRef.getItemId();
        // Unlike modify, a missing user is not an error: the lambda returns without doing
        // anything.
        transactionManager.doInTransaction(() -> {
            // Loads with lock set to true, so the user's reference is locked before the element is
            // read.
            final User user = tryLoadItem(userId, true);
            if (null == user) {
                return;
            }

            user.setWritable();

            lockElementRef(user);

            try (ISecurityContext holder = accessControlService.skipSecurityChecks()) {
                // Both guards throw IllegalStateException without a message; the second rejects an
                // object still marked new, which was never persisted.
                if (!user.isWritable()) {
                    throw new IllegalStateException();
                }

                if (user.isNew()) {
                    throw new IllegalStateException();
                }

                // Order matters: the before-delete event sees the user still stored, the persister
                // then deletes by the passed reference, and only after the after-delete event are
                // owned entities removed.
                eventBus.sendEvent(new BeforeDeleteEntityEvent(user));
                persister.deleteElement(userRef);
                eventBus.sendEvent(new AfterDeleteEntityEvent(user));
                ownershipSupport.deleteAllOwned(UsersReferenceG5ProjectType.INSTANCE, userRef);

                // The in-memory object is marked new again after deletion, so the afterDisconnect
                // callback receives a user that is no longer stored.
                user.setNew();
                usersManagerCallbacks.afterDisconnect(user);
            }
            // Reads the presentation from the in-memory object, which still holds its loaded
            // values after deletion.
            LOGGER.debug("user deleted: {}", user.presentation());
        });
    }

    /** Queries DB, gets all connected Users. */
    public List<UserInfo> getConnectedUsers() {
        // Returns an empty list when no user rows exist; rows are mapped one by one in query
        // order.
        List<UserInfo> result = new ArrayList<>();

        try (ITreeSqlRowSet queryResult =
                executor.executeQuery(Queries.SELECT_ALL_USERS, TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : queryResult) {
                result.add(Queries.mapToUserInfo(row));
            }
        }
        return result;
    }

    /**
     * Finds the User by ref ID.
     *
     * @param refId Ref ID.
     * @return {@link UserInfo} instance, or null if not found.
     */
    public UserInfo getConnectedUser(UUID refId) {
        // The parameter name must equal the named parameter in SELECT_USER_WITH_REFERENCE_ID,
        // which compares the identifier attribute of the reference field with the given UUID.
        try (ITreeSqlRowSet queryResult = executor.executeQuery(
                Queries.SELECT_USER_WITH_REFERENCE_ID,
                HostParameterContainer.of(
                        G5ObjectReferenceProjectType.IDENTIFIER_NAME.en(), refId),
                TreeSqlExecuteOptions.NO_CURSOR)) {
            Iterator<ITreeSqlRow> iterator = queryResult.iterator();
            // The statement fetches at most one row, so only the first match is mapped; no row
            // gives null.
            return iterator.hasNext() ? Queries.mapToUserInfo(iterator.next()) : null;
        }
    }

    /** Enables or disables access by token for the user. */
    public void enableAccessByToken(UUID userRef, boolean enabled) {
        // Only the access-by-token flag is changed; the write and callback steps come from modify.
        modify(
                userRef,
                userItem -> {
                    userItem.setPropertyValue(UserMetadataConstants.ACCESS_BY_TOKEN_ENABLED_ATTR_NAME, enabled);
                    return null;
                },
                false,
                "user enable access by token");
    }

    /**
     * Finds user by UserId.
     *
     * @param userId User Id.
     * @return User ref.
     */
    @Nullable
    UserRef findByUserId(UserId userId) {

        // Retrieve user ref from DB
        final HostParameterContainer params = HostParameterContainer.of(
                UserMetadataConstants.USER_ID_ATTR_NAME.en(), userId.id,
                UserMetadataConstants.LIST_ID_ATTR_NAME.en(), userId.userListId
        );

        // Matches on both user id and list id, so the same id in two different lists gives
        // different results.
        try (ITreeSqlRowSet result = executor.executeQuery(Queries.SELECT_USER_REF_BY_USER_ID,
                params,
                TreeSqlExecuteOptions.NO_CURSOR)) {
            Iterator<ITreeSqlRow> it = result.iterator();
            if (it.hasNext()) {
                ITreeSqlRow row = it.next();
                // The column is read by name and cast to UserRef; no row gives null.
                return (UserRef) row.get(EntityConstants.REFERENCE_ATTRIBUTE_NAME.en());
            }
        }
        return null;
    }

    /** Instantiates User without loading/reading from DB. */
    @SuppressWarnings("unchecked")
    <RVT> User instantiateNewItem(RVT ref) {
        // The generic parameter lets any reference value be passed, but only a UUID is accepted;
        // anything else throws IllegalArgumentException without a message.
        G5Preconditions.checkArgumentNotNull(ref);
        if (!(ref instanceof UUID)) {
            throw new IllegalArgumentException();
        }
        UUID itemRef = (UUID) ref;

        // The UUID is wrapped as an object reference of the users reference type; this object is
        // placed in the reference field below.
        G5ObjectReference ref0 = referenceFactory.createReference(UsersReferenceG5ProjectType.INSTANCE, itemRef);

        RuntimeEntityMetadata itemMd = metadataProvider.getRtMetadata(
                RuntimeEntityMetadata.MD_KEY.createChild(UsersObjectG5ProjectType.INSTANCE));

        IStructureLayoutEx layout = layoutProvider.getLayout(UsersObjectG5ProjectType.INSTANCE);
        // The value array is sized to the layout's field count and only the reference slot is
        // filled; for example with 12 fields and a reference order of 0, fieldValues[0] holds the
        // reference and the other 11 stay null until set.
        Object[] fieldValues = new Object[layout.fields().size()];
        fieldValues[layout.getField(UserMetadataConstants.REFERENCE_ATTR_NAME).order()] = ref0;

        User newUser = new User(layout, fieldValues, itemMd);
        // Marks the object new so write runs both uniqueness checks and creates rather than
        // updates.
        newUser.setNew();
        return newUser;
    }

    /**
     * Statements are built once when the holder class is first used and shared by all repository
     * instances.
     */
    private static final class Queries {

        /**
         * No filter: every row of the users entity view is returned with the user-info column
         * list.
         */
        static final SelectStatement SELECT_ALL_USERS = QueryConstruct.selectQuery(
                selectUserInfo(), from(UsersObjectG5ProjectType.INSTANCE.getTypePack().getEntityViewName()));

        /**
         * Compares only the identifier attribute of the reference field, so a bare UUID can be
         * bound; fetch(1) limits the result to one row.
         */
        static final SelectStatement SELECT_USER_WITH_REFERENCE_ID =
                QueryConstruct.selectQuery(
                                selectUserInfo(),
                                from(UsersObjectG5ProjectType.INSTANCE.getTypePack().getEntityViewName()),
                                where(field(UserMetadataConstants.REFERENCE_ATTR_NAME)
                                        .attribute(G5ObjectReferenceProjectType.IDENTIFIER_NAME)
                                        .eq(namedParameter(G5ObjectReferenceProjectType.IDENTIFIER_NAME.en()))))
                        .fetch(1);

        /**
         * Selects only the constant 1 because callers need only to know whether a row exists; the
         * bound value is compared with the reference field itself, not its identifier.
         */
        static final SelectStatement CHECK_USER_WITH_REFERENCE_ID =
                QueryConstruct.selectQuery(
                                select(constant(1)),
                                from(UsersObjectG5ProjectType.INSTANCE.getTypePack().getEntityViewName()),
                                where(field(UserMetadataConstants.REFERENCE_ATTR_NAME)
                                        .eq(namedParameter(UserMetadataConstants.REFERENCE_ATTR_NAME.en()))))
                        .fetch(1);

        /**
         * Returns the reference column for the row matching both user id and list id, at most one
         * row.
         */
        static final SelectStatement SELECT_USER_REF_BY_USER_ID = QueryConstruct.selectQuery(
                        select(
                                field(
                                        EntityConstants.REFERENCE_ATTRIBUTE_NAME)),
                        from(UsersObjectG5ProjectType.INSTANCE.getTypePack().getEntityViewName()),
                        where(and(
                                field(UserMetadataConstants.USER_ID_ATTR_NAME)
                                        .eq(namedParameter(UserMetadataConstants.USER_ID_ATTR_NAME.en())),
                                field(UserMetadataConstants.LIST_ID_ATTR_NAME)
                                        .eq(namedParameter(UserMetadataConstants.LIST_ID_ATTR_NAME.en())))))
                .fetch(1);

        /**
         * Selects the binary key column by its English name, which findBinaryKeyByUserId also uses
         * to read the value back.
         */
        static SelectStatement SELECT_USER_BINARY_KEY_BY_USER_ID = QueryConstruct.selectQuery(
                        select(
                                field(UserMetadataConstants.BINARY_KEY_PROP_NAME.en())),
                        from(UsersObjectG5ProjectType.INSTANCE.getTypePack().getEntityViewName()),
                        where(and(
                                field(UserMetadataConstants.USER_ID_ATTR_NAME)
                                        .eq(namedParameter(UserMetadataConstants.USER_ID_ATTR_NAME.en())),
                                field(UserMetadataConstants.LIST_ID_ATTR_NAME)
                                        .eq(namedParameter(UserMetadataConstants.LIST_ID_ATTR_NAME.en())))))
                .fetch(1);

        /**
         * Column order here is a contract with mapToUserInfo, which reads by index: 0 user id, 1
         * list id, 2 admin, 3 successful login, 4 login forbidden, 5 presentation, 6 reference
         * identifier, 7 access by token, 8 claims. Reordering one side requires the same change on
         * the other.
         */
        static SelectList selectUserInfo() {
            return SelectList.select(
                    field(
                            UserMetadataConstants.USER_ID_ATTR_NAME),
                    field(
                            UserMetadataConstants.LIST_ID_ATTR_NAME),
                    field(
                            UserMetadataConstants.IS_ADMIN_ATTR_NAME),
                    field(
                            UserMetadataConstants.WAS_SUCCESSFUL_LOGIN_ATTR_NAME),
                    field(
                            UserMetadataConstants.LOGIN_FORBIDDEN_NAME),
                    field(
                            UserMetadataConstants.PRESENTATION_ATTR_NAME),
                    field(
                                    UserMetadataConstants.REFERENCE_ATTR_NAME)
                            .attribute(G5ObjectReferenceProjectType.IDENTIFIER_NAME),
                    field(
                            UserMetadataConstants.ACCESS_BY_TOKEN_ENABLED_ATTR_NAME),
                    field(
                            UserMetadataConstants.CLAIMS_PROP_NAME));
        }

        /**
         * Reads each column by the position set in selectUserInfo; the UserInfo constructor takes
         * login forbidden before successful login, which differs from the column order.
         */
        static UserInfo mapToUserInfo(ITreeSqlRow row) {
            UUID userId = row.getUuid(0);
            UUID listId = row.getUuid(1);
            boolean isAdmin = row.getBoolean(2);
            boolean wasSuccessfulLogin = row.getBoolean(3);
            // A null login-forbidden value is mapped to false; the other boolean columns are read
            // without a null check.
            boolean loginForbidden = row.getBooleanOrNull(4) != null && row.getBoolean(4);
            String presentation = row.getString(5);
            UUID userRef = row.getUuid(6);
            boolean enableAccessByToken = row.getBoolean(7);
            // Claims are stored as one string and turned back into a map with the same serializer
            // used when writing.
            Map<String, String> claims = ClaimsSerialization.deserialize(row.getString(8));

            return new UserInfo(new UserId(userId, listId),
                    presentation,
                    userRef,
                    isAdmin,
                    loginForbidden,
                    wasSuccessfulLogin,
                    enableAccessByToken,
                    claims);
        }
    }

    /**
     * Loads, alters, persists the user and runs callbacks.
     *
     * @param userRef Referenced to User in DB
     * @param fun Action to perform on User
     * @param skipOldDataWithCheckUserId Write parameter - whether to check user id uniqueness for an existing user
     * @param opName Describes a Logger message in case of success
     * @return Result of the action
     */
    private <T> T modify(
            UUID userRef, Function<User, T> fun, boolean skipOldDataWithCheckUserId, String opName) {
        // The load, the change and the callback share one transaction; a missing user throws the
        // not-found exception before anything is changed.
        return transactionManager.doInTransaction(() -> {
            final User user = tryLoadItem(userRef, true);
            if (null == user) {
                throw UserManagementG5Exception.notFound();
            }

            // The snapshot and the UserData copy are taken before the change is applied, so the
            // after-write event and the afterUpdate callback both receive the previous state.
            final G5EntityObject oldUserData = user.getSnapshot();

            final UserData oldUserDataStruct = (UserData) dataStructureFactory.createDataStructure(user);

            user.setWritable();

            lockElementRef(user);

            // The change runs before security checks are skipped; only the write and the callback
            // run inside the skip scope.
            T result = fun.apply(user);

            try (ISecurityContext breaker = accessControlService.skipSecurityChecks()) {
                write(user, oldUserData, skipOldDataWithCheckUserId);

                // Cleared after writing, so afterUpdate sees a persisted user that cannot be
                // written through this object.
                user.setNotWritable();

                usersManagerCallbacks.afterUpdate(user, oldUserDataStruct);
            }

            // opName only labels this debug message; it has no effect on the write.
            LOGGER.debug("{}: {}", opName, user.presentation());

            return result;
        });
    }

    /**
     * Validates and persists the user, checking reference and user id uniqueness.
     *
     * @param user User that is being written
     * @param oldSnapshot Snapshot of the user - can be null
     * @param skipOldDataWithCheckUserId If true, user id uniqueness is checked also for an existing user
     */
    private void write(User user, @Nullable G5EntityObject oldSnapshot, boolean skipOldDataWithCheckUserId) {
        // Callers must have called setWritable first, otherwise this throws IllegalStateException
        // before validation.
        if (!user.isWritable()) {
            throw new IllegalStateException();
        }

        user.validate();

        // Locks the reference again at write time, so the lock is taken even when write is reached
        // without an earlier lock.
        lockElementRef(user);

        final PersistenceData pd = new PersistenceData(user, true);

        // For a new user, the reference must not already be stored; a clash throws
        // EntityReferenceNotUniqueException with the item id.
        if (user.isNew()) {
            boolean checkRefUnique = persister.checkUnique(
                    pd, Collections.singletonList(EntityConstants.REFERENCE_ATTRIBUTE_NAME.en()));

            if (!checkRefUnique) {
                throw new EntityReferenceNotUniqueException(user.getReference().getItemId());
            }

            pd.setNew(true);
        } else {
            pd.setNew(false);
        }

        // The user id plus list id pair is checked when the user is new or the flag is set; for
        // example createUser checks it because the user is new, reconnectUser because it passes
        // true, and updateUser with false on a loaded user skips it.
        boolean needCheckOldDataDup = user.isNew() || skipOldDataWithCheckUserId;
        if (needCheckOldDataDup) {
            boolean checkUniqueUserId = persister.checkUnique(
                    pd,
                    Arrays.asList(
                            UserMetadataConstants.USER_ID_ATTR_NAME.en(),
                            UserMetadataConstants.LIST_ID_ATTR_NAME.en()));
            if (!checkUniqueUserId) {
                // A duplicate user id and list id pair is reported as the user already being
                // connected.
                throw UserManagementG5Exception.alreadyConnected();
            }
        }

        persister.persist(pd);

        // The event carries the old snapshot, which is null for a created user and the pre-change
        // state for a modified one.
        eventBus.sendEvent(new AfterWriteEntityEvent(user, oldSnapshot));

        user.setObjectJustWrittenState();
    }

    /**
     * Gets the User from DB.
     *
     * @param ref Referenced User (UUID)
     * @param lock If true, locks the item
     * @return Loaded User (if found)
     */
    @Nullable
    User tryLoadItem(UUID ref, boolean lock) {
        G5Preconditions.checkArgumentNotNull(ref);

        // The UUID is wrapped as a users reference so the lock and the load use the same reference
        // object.
        UserRef ref0 = (UserRef) referenceFactory.createReference(UsersReferenceG5ProjectType.INSTANCE, ref);

        // Locking happens before the load, so the data read cannot be changed by another holder of
        // the lock in between.
        if (lock) {
            lockManager.lockItem(ref0);
        }
        // Returns null when no element exists for the reference; callers decide whether that is an
        // error.
        User result = (User) persister.tryLoadElement(ref0, true);
        return result;
    }

    /**
     * Obtains user presentation value given the reference passed.
     *
     * @param entRef Reference of the user.
     * @return Presentation value, or an empty string if it is null.
     * @throws IllegalArgumentException if {@code entRef} is not a {@code UserRef}.
     */
    String getPresentation(G5EntityReference entRef) {
        // Only user references are accepted; any other reference type throws
        // IllegalArgumentException without a message.
        if (!(entRef instanceof UserRef)) {
            throw new IllegalArgumentException();
        }
        // The reference is embedded as a constant and its presentation attribute is selected, so
        // no table or parameter is needed.
        final SelectStatement iq = QueryConstruct.selectQuery(
                SelectList.select(
                        constant(entRef).attribute(EntityConstants.PRESENTATION_ATTRIBUTE_NAME)));
        try (ITreeSqlRowSet rs = executor.executeQuery(iq, TreeSqlExecuteOptions.NO_CURSOR)) {
            // getOnlyElement throws if the query returns no row or more than one; a null value in
            // the single row becomes an empty string.
            String result = Iterables.getOnlyElement(rs).getStringOrNull(0);
            return null == result ? "" : result;
        }
    }

    /**
     * Reconnects user with a new user credentials.
     *
     * @param user User ref ID
     * @param userFromPaas User information coming from Paas
     * @return Modified user
     */
    User reconnectUser(UUID user, UserDescription userFromPaas) {
        // Passing true makes write check the new user id and list id pair for duplicates even
        // though the user already exists.
        return modify(
                user,
                dbUser -> {
                    dbUser.setRawData(UserMetadataConstants.USER_ID_ATTR_NAME, userFromPaas.id.id);
                    dbUser.setRawData(UserMetadataConstants.LIST_ID_ATTR_NAME, userFromPaas.id.userListId);
                    dbUser.setPropertyValue(UserMetadataConstants.PRESENTATION_ATTR_NAME, userFromPaas.presentation);
                    // Returns the same loaded object, which is no longer writable once modify has
                    // finished writing it.
                    return dbUser;
                },
                true,
                "Userid changed");
    }

    /**
     * Sets claims for given user (for token authentication).
     *
     * @param user User ref ID
     * @param claims claims to set
     */
    void addClaims(UUID user, Map<String, String> claims) {
        modify(
                user,
                u -> {
                    // Overwrites the stored claims with the given map, so claims not in the map
                    // are no longer stored.
                    u.setRawData(UserMetadataConstants.CLAIMS_PROP_NAME, ClaimsSerialization.serialize(claims));
                    return null;
                },
                false,
                "add user claims");
    }

    /**
     * Deletes all claims for given user (for token authentication)
     *
     * @param user User ref ID
     */
    void deleteClaims(UUID user) {
        modify(
                user,
                u -> {
                    // Stores the serialized empty map rather than null, so readers always find a
                    // claims string to deserialize.
                    u.setRawData(
                            UserMetadataConstants.CLAIMS_PROP_NAME,
                            ClaimsSerialization.serialize(Collections.emptyMap()));
                    return null;
                },
                false,
                "delete user claims");
    }

    /**
     * Returns true when at least one row matches the full reference; the query selects only a
     * constant and fetches one row.
     */
    public boolean checkExists(UserRef userRef) {
        try (ITreeSqlRowSet queryResult = executor.executeQuery(
                Queries.CHECK_USER_WITH_REFERENCE_ID,
                HostParameterContainer.of(
                        UserMetadataConstants.REFERENCE_ATTR_NAME.en(), userRef),
                TreeSqlExecuteOptions.NO_CURSOR)) {
            Iterator<ITreeSqlRow> it = queryResult.iterator();

            return it.hasNext();
        }
    }

    /**
     * Returns null when no user matches the user id and list id pair; otherwise the stored string
     * is turned back into a key with the class's own deserializer.
     */
    @Nullable
    public G5AesSivKey findBinaryKeyByUserId(UserId userId) {
        // Retrieve user binary key from DB
        final IHostParameterContainer params = HostParameterContainer.of(
                UserMetadataConstants.USER_ID_ATTR_NAME.en(), userId.id,
                UserMetadataConstants.LIST_ID_ATTR_NAME.en(), userId.userListId
        );

        try (ITreeSqlRowSet result = executor.executeQuery(Queries.SELECT_USER_BINARY_KEY_BY_USER_ID,
                params,
                TreeSqlExecuteOptions.NO_CURSOR)) {
            Iterator<ITreeSqlRow> it = result.iterator();
            if (!it.hasNext()) {
                return null;
            }
            ITreeSqlRow row = it.next();
            String binaryKey = row.getString(UserMetadataConstants.BINARY_KEY_PROP_NAME.en());
            return G5AesSivKey.deserializeFromString(binaryKey);
        }

    }

    /**
     * Locks by the user's own reference, so methods that receive a User object can lock it without
     * rebuilding the reference.
     */
    private void lockElementRef(User user) {
        lockManager.lockItem(user.getReference());
    }
}
