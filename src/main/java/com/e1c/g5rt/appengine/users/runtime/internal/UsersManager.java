/*
 * Request-scoped service for the users entity. Most mutating methods first call checkIsAdmin, then
 * delegate storage to UsersRepository; connect and reconnect also ask the PaaS gate whether the
 * user may be connected and what their presentation is. Three shared caches keyed by UserId
 * (reference id, login status, binary key) are read before the repository and written or
 * invalidated after repository changes. Because of this, every method that alters a user's
 * connection, login ban or key must also touch the matching cache.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessDeniedG5Exception;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysByUserRecomputeService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.ISecurityContext;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IUserEntity;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.holders.UserReferenceOrObjectListHolder;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.runtime.BatchOperationContext;
import com.e1c.g5rt.appengine.core.entity.runtime.BatchOperationServices;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.lock.espi.LockTimeoutException;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.paas.espi.IPaaSGate;
import com.e1c.g5rt.appengine.core.paas.espi.PaaSException;
import com.e1c.g5rt.appengine.core.paas.espi.UserDescription;
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;
import com.e1c.g5rt.appengine.core.runtime.ProjectDescriptionManager;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.users.common.UserRef;
import com.e1c.g5rt.appengine.core.users.common.types.UsersDataG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IIdentity;
import com.e1c.g5rt.appengine.core.variant.shared.identity.ReconnectUser;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserInfo;
import com.e1c.g5rt.appengine.users.common.IMessageList;
import com.e1c.g5rt.appengine.users.common.UserManagementG5Exception;
import com.e1c.g5rt.appengine.users.runtime.IUsersManager;
import com.e1c.g5rt.appengine.users.runtime.User;
import com.e1c.g5rt.appengine.users.runtime.UserBinaryKeyCache;
import com.e1c.g5rt.appengine.users.runtime.UserData;
import com.e1c.g5rt.appengine.users.runtime.UserRefCache;
import com.e1c.g5rt.appengine.users.runtime.UsersStatusCache;
import com.e1c.g5rt.datalayer.database.UnrecoverableDatabaseException;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.utils.common.TimeOrderedUuidGenerator;
import com.e1c.g5rt.utils.crypto.G5AesSivKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.function.BiConsumer;
import java8.util.function.Supplier;

import javax.inject.Inject;

@RequestScope
public final class UsersManager implements IUsersManager {

	private final UsersRepository usersRepository;
	private final IRuntimeRequest runtimeRequest;
	private final IAccessKeysByUserRecomputeService accessKeysByUserManager;
	private final IAccessControlService accessControlService;
	private final IPaaSGate paaSGate;

	/**
	 * Shared caches obtained from the cache provider in the constructor. Any repository change to
	 * a user's reference, login status or key must be mirrored here, or later lookups return stale
	 * values.
	 */
	private final IDataCache<UserId, UUID> usersRefCache;
	private final IDataCache<UserId, UsersStatusCache.UserStatus> usersStatusCache;
	private final IDataCache<UserId, G5AesSivKey> usersBinaryKeyCache;
	private final IObjectReferenceFactory referenceFactory;
	private final IStructureLayoutExProvider layoutProvider;
	private final BatchOperationServices batchOperationServices;
	private final IProjectTypeProvider typeProvider;
	private final ISingletonsProvider singletonsProvider;

	/**
	 * Stores the repository and services, and fetches the three typed caches from the provider
	 * once; the provider itself is not kept.
	 */
	@Inject
	UsersManager(
			IDataCacheProvider cache,
			UsersRepository usersRepository,
			IRuntimeRequest runtimeRequest,
			IAccessKeysByUserRecomputeService accessKeysByUserManager,
			IAccessControlService accessControlService,
			IPaaSGate paaSGate,
			IObjectReferenceFactory referenceFactory,
			IStructureLayoutExProvider layoutProvider,
			BatchOperationServices batchOperationServices,
			IProjectTypeProvider typeProvider,
			ISingletonsProvider singletonsProvider) {
		this.usersRepository = usersRepository;
		this.runtimeRequest = runtimeRequest;
		this.accessKeysByUserManager = accessKeysByUserManager;
		this.accessControlService = accessControlService;
		this.paaSGate = paaSGate;

		usersRefCache = UserRefCache.getUsersRefCache(cache);
		usersStatusCache = UsersStatusCache.getUsersStatusCache(cache);
		usersBinaryKeyCache = UserBinaryKeyCache.getUsersBinaryKeyCache(cache);
		this.referenceFactory = referenceFactory;
		this.layoutProvider = layoutProvider;
		this.batchOperationServices = batchOperationServices;
		this.typeProvider = typeProvider;
		this.singletonsProvider = singletonsProvider;
	}

	@Override
	public User tryLoadUser(UUID uuid, boolean lock)
			throws UnrecoverableDatabaseException, LockTimeoutException, AccessDeniedG5Exception {
		// A caller may load their own record freely, but loading another user's record requires
		// admin rights. uuid must be non-null, since equals is called on it.
		if (!uuid.equals(runtimeRequest.getCurrentUserRefId()))
			accessControlService.checkIsAdmin();
		return tryLoadUserNoAccessCheck(uuid, lock);
	}

	@Override
	@Nullable
	public User tryLoadUserNoAccessCheck(UUID id, boolean lock) throws UnrecoverableDatabaseException,
			LockTimeoutException {
		// Security checks are suspended only around the repository call; try-with-resources
		// restores them even if loading throws.
		try (ISecurityContext ignored = accessControlService.skipSecurityChecks()) {
			return usersRepository.tryLoadItem(id, lock);
		}
	}

	@Override
	public UserRef findByUserId(UserId userId) {
		// Uses the cached reference id unless it is the DONT_CACHE marker. In that case, or on a
		// miss, it falls through to the repository.
		UUID refId = usersRefCache.getIfPresent(userId);
		if (refId != null && cacheEnabledForRefId(refId)) {
			return (UserRef) referenceFactory.createReference(UsersReferenceG5ProjectType.INSTANCE, refId);
		}
		UserRef ref = usersRepository.findByUserId(userId);
		// The check uses refId from the cache, not the id just found. If the cache held the marker
		// set by disconnect, the fresh result is returned but not stored. On a plain miss refId is
		// null, which never equals the marker UUID, so the result is cached.
		if (ref != null && cacheEnabledForRefId(refId)) {
			usersRefCache.put(userId, ref.getItemId());
		}
		return ref;
	}

	/**
	 * Returns true for any value except the marker UUID, including null.
	 */
	private static boolean cacheEnabledForRefId(UUID refId) {
		return !UserRefCache.DONT_CACHE.equals(refId);
	}

	@Override
	public User connectUserNoChecks(UserId userId, UUID refId, String presentation, Map<AuthProvider, Object> authData)
			throws UserManagementG5Exception {
		// Takes the presentation as given and skips the PaaS permission check and lookup; the
		// admin check inside connect still applies.
		return connect(userId, refId, authData, () -> presentation);
	}

	@Override
	public User connectUser(UserId userId, UUID refId, Map<AuthProvider, Object> authData)
			throws UserManagementG5Exception {
		// connect invokes this supplier only after its admin check, so PaaS is never queried for
		// non-admins. A refusal throws PaaSException of kind AccessDenied before any user is
		// created.
		Supplier<String> presentationSupplier = () -> {
			final boolean canConnectUser = paaSGate.checkCanConnectUser(runtimeRequest.getApplicationId(),
					runtimeRequest.getPrincipal(), userId);
			if (!canConnectUser) {
				throw new PaaSException(IMessageList.Messages.cannot_connect_user(
						userId.toString(), runtimeRequest.getApplicationId().serializeToString()),
						PaaSException.PaaSExceptionKind.AccessDenied);
			}
			final UserDescription userDescription = paaSGate.findUser(runtimeRequest.getApplicationId(),
					runtimeRequest.getPrincipal(), userId);
			return userDescription.presentation;
		};
		return connect(userId, refId, authData, presentationSupplier);
	}

	@Override
	public User reconnectUser(UserId userId, UUID refId) throws UserManagementG5Exception {
		accessControlService.checkIsAdmin();
		// The status entry is dropped before the PaaS check, so it is gone even if the reconnect
		// is then refused or fails.
		usersStatusCache.invalidate(userId);
		final boolean canConnect = paaSGate.checkCanConnectUser(runtimeRequest.getApplicationId(),
				runtimeRequest.getPrincipal(), userId);
		if (!canConnect) {
			throw new PaaSException(IMessageList.Messages.cannot_connect_user(
					userId.toString(), runtimeRequest.getApplicationId().serializeToString()),
					PaaSException.PaaSExceptionKind.AccessDenied);
		}
		final UserDescription userDescription = paaSGate.findUser(runtimeRequest.getApplicationId(),
				runtimeRequest.getPrincipal(), userId);
		// The repository updates the existing user at refId with the description just fetched from
		// PaaS.
		return usersRepository.reconnectUser(refId, userDescription);
	}

	@Override
	public List<User> reconnectUsers(List<ReconnectUser> reconnectUsers,
			BiConsumer<ReconnectUser, Throwable> exceptionHandler) throws UserManagementG5Exception {
		// Checked once up front so that a non-admin fails immediately instead of producing one
		// handler call per user; each reconnectUser call checks again.
		accessControlService.checkIsAdmin();
		final List<User> result = new ArrayList<>();
		// All reconnects run inside one batch context, which is closed after the loop whether or
		// not individual users failed.
		try (BatchOperationContext ignored = BatchOperationContext.begin(batchOperationServices,
						BatchOperationContext.OperationState.INHERIT, BatchOperationContext.OperationState.ENABLE,
						BatchOperationContext.OperationState.ENABLE, BatchOperationContext.OperationState.ENABLE)) {
			reconnectUsers.forEach(reconnectUser -> {
				try {
					final User user = reconnectUser(reconnectUser.getUserId(), reconnectUser.getReferenceId());
					result.add(user);
				} catch (Throwable throwable) {
					exceptionHandler.accept(reconnectUser, throwable);
				}
			});
		}
		return result;
	}

	@Override
	public void updateUser(UserData userData) {
		accessControlService.checkIsAdmin();
		usersRepository.updateUser(userData);
		// The status cache is written only after the repository update returns, so a failed update
		// leaves the cached login status unchanged.
		usersStatusCache.put(userData.userId(), UsersStatusCache.toCacheValue(userData.loginForbidden()));
	}

	@Override
	public void disconnectUser(UserRef ref) {
		accessControlService.checkIsAdmin();
		// tryLoadItem repeats the admin check and returns null for an unknown reference, which
		// makes the disconnect a no-op.
		final User item = tryLoadItem(ref, false);
		if (item == null)
			return;
		final UserId userId = item.userId();
		disconnect(userId, ref);
	}

	@Override
	public void disconnectUser(UserId userId) {
		accessControlService.checkIsAdmin();
		// An unknown userId means there is nothing to disconnect, and the method returns silently.
		final UserRef ref = usersRepository.findByUserId(userId);
		if (ref == null)
			return;
		disconnect(userId, ref);
	}

	private void disconnect(UserId userId, UserRef ref) {
		// Users cannot disconnect themselves; this is refused before any cache or repository
		// change.
		if (ref.getItemId().equals(runtimeRequest.getCurrentUserRefId()))
			throw UserManagementG5Exception.cannotDisconnect();

		// While the delete runs, the reference cache holds the marker, so findByUserId reads the
		// repository for this user and does not write its result back.
		usersRefCache.put(userId, UserRefCache.DONT_CACHE);
		try {
			usersRepository.deleteUser(ref);
		} finally {
			usersRefCache.invalidate(userId);
			usersBinaryKeyCache.invalidate(userId);
			usersStatusCache.put(userId, UsersStatusCache.UserStatus.NOT_CONNECTED);
		}
	}

	@Override
	@Nullable
	public UserRef getCurrentUser() {
		// Returns null rather than a reference when the request has no current user reference id.
		if (runtimeRequest.getCurrentUserRefId() == null)
			return null;
		return (UserRef) referenceFactory.createReference(UsersReferenceG5ProjectType.INSTANCE,
				runtimeRequest.getCurrentUserRefId());
	}

	@Override
	public UserId getCurrentUserId() {
		return runtimeRequest.getUserId();
	}

	@Override
	public IIdentity getCurrentIdentity() {
		return runtimeRequest.getPrincipal().identity();
	}

	@Override
	public void recomputeAllAccessKeysForUserObjects(@Nullable List<IUserEntity> users) {
		accessControlService.checkIsAdmin();
		// Both recompute methods wrap their list in the same holder type and pass false to the
		// recompute service.
		accessKeysByUserManager.recomputeAllAccessKeysForUsers(
				UserReferenceOrObjectListHolder.createFromUserEntityList(users), false);
	}

	@Override
	public void recomputeAllAccessKeysForUserReferences(@Nullable List<UserRef> users) {
		accessControlService.checkIsAdmin();
		accessKeysByUserManager.recomputeAllAccessKeysForUsers(
				UserReferenceOrObjectListHolder.createFromUserReferenceList(users), false);
	}

	@Override
	public void recomputeAllSystemAccessPermissions() {
		accessControlService.checkIsAdmin();
		final Set<ApplicationProjectG5ProjectType> applicationManagerTypes = typeProvider
				.getProjectTypesByClass(ApplicationProjectG5ProjectType.TYPE_CLASS);
		// getOnlyElement throws when the provider reports no application project type or more than
		// one, so exactly one must exist.
		final ProjectDescriptionManager projectManager = (ProjectDescriptionManager) singletonsProvider
				.getSingleton(Iterables.getOnlyElement(applicationManagerTypes));
		accessControlService.onRecomputeGlobal(projectManager);
	}

	@Override
	public void setUserAdmin(UserRef ref, boolean isAdmin) {
		accessControlService.checkIsAdmin();
		usersRepository.setUserIsAdmin(ref.getItemId(), isAdmin);
	}

	@Override
	public void successfulLogin(UserRef ref, Map<AuthProvider, Object> authData) {
		// Has no admin check; it records a login for the given user with whatever auth data the
		// caller supplies.
		usersRepository.successfulLogin(ref.getItemId(), authData);
	}

	@Override
	public List<UserInfo> getConnectedUsers() {
		return usersRepository.getConnectedUsers();
	}

	@Override
	public UserInfo getConnectedUser(UserRef ref) {
		return usersRepository.getConnectedUser(ref.getItemId());
	}

	@Override
	public void setLoginForbiddance(UserRef ref, boolean forbidLogin) {
		accessControlService.checkIsAdmin();
		// The repository returns the UserId of the updated user, which is the key the status cache
		// needs.
		final UserId userId = usersRepository.setLoginForbiddance(ref.getItemId(), forbidLogin);
		usersStatusCache.put(userId, UsersStatusCache.toCacheValue(forbidLogin));
	}

	@Override
	public void enableAccessByToken(UserRef userRef, boolean enableAccess) {
		accessControlService.checkIsAdmin();
		// Token access and claims are admin-only pass-throughs to the repository. No cache holds
		// them, so none is updated.
		usersRepository.enableAccessByToken(userRef.getItemId(), enableAccess);
	}

	@Override
	public void addClaims(UserRef user, Map<String, String> claims) {
		accessControlService.checkIsAdmin();
		usersRepository.addClaims(user.getItemId(), claims);
	}

	@Override
	public void deleteClaims(UserRef user) {
		accessControlService.checkIsAdmin();
		usersRepository.deleteClaims(user.getItemId());
	}

	@Override
	public G5AesSivKey findBinaryKey(UserId userId) {
		// Cache-aside lookup: a hit returns at once, and on a miss a key found in the repository
		// is cached. A missing key returns null and is not cached, so every later call for that
		// user reads the repository again.
		G5AesSivKey result = usersBinaryKeyCache.getIfPresent(userId);
		if (result != null)
			return result;
		result = usersRepository.findBinaryKeyByUserId(userId);
		if (result == null)
			return null;
		usersBinaryKeyCache.put(userId, result);
		return result;
	}

	@Override
	public User instantiateNewItem(UserRef reference) {
		accessControlService.checkIsAdmin();
		return usersRepository.instantiateNewItem(reference.getItemId());
	}

	@Override
	public User instantiateNewItem(IEntityType entityType) {
		// Only the users object type is accepted; any other type throws IllegalArgumentException.
		Preconditions.checkArgument(entityType.equals(UsersObjectG5ProjectType.INSTANCE));
		// A fresh time-ordered id becomes the new user's reference. The UserRef overload then
		// performs the admin check and creates the item.
		final UUID uuid = TimeOrderedUuidGenerator.generate();
		final G5EntityReference reference = referenceFactory.createReference(UsersReferenceG5ProjectType.INSTANCE, uuid);
		return instantiateNewItem((UserRef) reference);
	}

	@Override
	public User instantiateNewItemFromSource(UserRef copySource) {
		// Creating a user by copying another is not supported; both copy overloads and fill throw
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	@Override
	public User instantiateNewItemFromSource(User copySource) {
		throw new UnsupportedOperationException();
	}

	@Override
	public User tryLoadItem(UserRef reference, boolean lock) {
		// Routes through tryLoadUser, so loading someone else's record needs admin rights.
		return tryLoadUser(reference.getItemId(), lock);
	}

	@Override
	public String getPresentation(UserRef reference) {
		return usersRepository.getPresentation(reference);
	}

	@Override
	public boolean exists(UserRef reference) {
		return usersRepository.checkExists(reference);
	}

	@Override
	public void fill(User item) {
		throw new UnsupportedOperationException();
	}

	private User connect(UserId userId, UUID refId, Map<AuthProvider, Object> authData,
			Supplier<String> presentationSupplier) throws UserManagementG5Exception {
		// The admin check runs before the supplier, so connectUser's PaaS calls happen only for
		// admins.
		accessControlService.checkIsAdmin();

		final String presentation = presentationSupplier.get();
		// New record built from the supplier's presentation and the given auth data, with an empty
		// map, false for each boolean flag, and a freshly generated AES-SIV key.
		final UserData info = UserData.of(
				layoutProvider.getLayout(UsersDataG5ProjectType.INSTANCE),
				(UserRef) referenceFactory.createReference(UsersReferenceG5ProjectType.INSTANCE, refId),
				presentation,
				userId,
				false,
				false,
				false,
				Collections.emptyMap(),
				false,
				authData,
				G5AesSivKey.generate());
		final User createdUser = usersRepository.createUser(info);
		// The user is marked CONNECTED only after createUser succeeds; a failed create leaves the
		// status cache unchanged.
		usersStatusCache.put(userId, UsersStatusCache.UserStatus.CONNECTED);
		return createdUser;
	}

}
