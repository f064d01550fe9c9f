/*
 * Maps the abstract read, write and execute permissions onto sets of ACL rights and reads or
 * replaces them through a path's ACL attribute view. Reading merges the rights of ALLOW entries
 * for the current user, then reports a permission only when all of its mapped rights are present.
 * Writing replaces the whole ACL with a single ALLOW entry for that user. The user is looked up on
 * every call from the user.name system property.
 */
package com.e1c.g5rt.appliedobjects.file.runtime.permissions;

import com.e1c.g5rt.appliedobjects.file.common.G5FilePermission;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryPermission;
import java.nio.file.attribute.AclEntryType;
import java.nio.file.attribute.AclFileAttributeView;
import java.nio.file.attribute.UserPrincipal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Lists;
import java8.util.Maps;
import java8.util.Sets;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class ACLPermissionHelper implements IPermissionHelper {

	/**
	 * READ_ACL and SYNCHRONIZE appear in all three sets, so together they grant no permission on
	 * their own, and setPermissions merges them into one copy.
	 */
	private static final Map<G5FilePermission, Set<AclEntryPermission>> G5FILE_PERMISSION_TO_ACL = Maps
			.of(G5FilePermission.READ,
					Sets.of(AclEntryPermission.READ_ACL, AclEntryPermission.SYNCHRONIZE,
							AclEntryPermission.READ_DATA, AclEntryPermission.READ_NAMED_ATTRS,
							AclEntryPermission.READ_ATTRIBUTES),
					G5FilePermission.WRITE, Sets.of(AclEntryPermission.READ_ACL, AclEntryPermission.SYNCHRONIZE,
							AclEntryPermission.WRITE_DATA, AclEntryPermission.APPEND_DATA,
							AclEntryPermission.WRITE_ATTRIBUTES, AclEntryPermission.WRITE_NAMED_ATTRS,
							AclEntryPermission.DELETE, AclEntryPermission.DELETE_CHILD),
					G5FilePermission.EXECUTE,
					Sets.of(AclEntryPermission.READ_ACL, AclEntryPermission.SYNCHRONIZE,
							AclEntryPermission.EXECUTE));

	@Override
	public List<G5FilePermission> getPermissions(Path path) throws IOException {
		final var entries = getAllAllowedPermissions(path);
		// A permission counts only when every one of its mapped rights is allowed; for example,
		// READ_DATA, READ_ACL, SYNCHRONIZE, READ_NAMED_ATTRS, READ_ATTRIBUTES and EXECUTE yield
		// READ and EXECUTE but not WRITE. The list follows the map's iteration order.
		return StreamSupport.stream(G5FILE_PERMISSION_TO_ACL.entrySet())
				.filter(entry -> entries.containsAll(entry.getValue()))
				.map(Map.Entry::getKey).collect(Collectors.toList());
	}

	@Override
	public void setPermissions(Path path, List<? extends G5FilePermission> permissions) throws IOException {
		final var effectivePermissions = StreamSupport.stream(permissions)
				.flatMap(permissionTypeItem -> StreamSupport.stream(G5FILE_PERMISSION_TO_ACL.get(permissionTypeItem)))
				.collect(Collectors.toSet());
		var fileAttributeView = Files.getFileAttributeView(path, AclFileAttributeView.class);
		// The new list holds only this entry, so every earlier entry, including entries for other
		// principals and DENY entries, is dropped.
		fileAttributeView.setAcl(Lists.of(AclEntry.newBuilder()
				.setType(AclEntryType.ALLOW).setPrincipal(getUser())
				.setPermissions(effectivePermissions).build()));
	}

	@Override
	public boolean hasPermission(Path path, G5FilePermission permissionType) throws IOException {
		return getAllAllowedPermissions(path).containsAll(G5FILE_PERMISSION_TO_ACL.get(permissionType));
	}

	private UserPrincipal getUser() throws IOException {
		String userName = System.getProperty("user.name");
		return FileSystems.getDefault().getUserPrincipalLookupService().lookupPrincipalByName(userName);
	}

	private Set<AclEntryPermission> getAllAllowedPermissions(Path path) throws IOException {
		final var userPrincipal = getUser();
		// Only ALLOW entries whose principal equals the current user contribute; entries of other
		// types or for other principals, such as groups, are skipped.
		return StreamSupport.stream(Files.getFileAttributeView(path, AclFileAttributeView.class).getAcl())
				.filter(aclEntry -> aclEntry.type() == AclEntryType.ALLOW && aclEntry.principal().equals(userPrincipal))
				.flatMap(item -> StreamSupport.stream(item.permissions()))
				.collect(Collectors.toSet());
	}
}
