/*
 * Translates the abstract read, write and execute permissions to POSIX mode bits, pairing each
 * with its owner, group and others bit. Reading reports a permission when any of its three bits is
 * set. Setting writes only owner bits. Checking for the current user tries the owner bit, then the
 * group bit, then the others bit, comparing the file's owner and group with the principal looked
 * up from the user.name property.
 */
package com.e1c.g5rt.appliedobjects.file.runtime.permissions;

import com.e1c.g5rt.appliedobjects.file.common.G5FilePermission;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.UserPrincipal;
import java.nio.file.attribute.UserPrincipalNotFoundException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class POSIXPermissionHelper implements IPermissionHelper {

	private static final Map<G5FilePermission, PermissionBox> G5FILE_PERMISSION_TYPE_TO_POSIX = Maps.of(

			G5FilePermission.READ,
			new PermissionBox(PosixFilePermission.OWNER_READ,
					PosixFilePermission.GROUP_READ, PosixFilePermission.OTHERS_READ),
			G5FilePermission.WRITE,
			new PermissionBox(PosixFilePermission.OWNER_WRITE,
					PosixFilePermission.GROUP_WRITE, PosixFilePermission.OTHERS_WRITE),
			G5FilePermission.EXECUTE,
			new PermissionBox(PosixFilePermission.OWNER_EXECUTE,
					PosixFilePermission.GROUP_EXECUTE, PosixFilePermission.OTHERS_EXECUTE));

	/**
	 * Holds the owner, group and others bit of one abstract permission; every box in the map fills
	 * all three, so asSet returns three bits.
	 */
	private static class PermissionBox {
		private PosixFilePermission ownerPermission;
		private PosixFilePermission groupPermission;
		private PosixFilePermission otherPermission;

		PermissionBox(PosixFilePermission ownerPermission, PosixFilePermission groupPermission,
				PosixFilePermission otherPermission) {
			this.ownerPermission = ownerPermission;
			this.groupPermission = groupPermission;
			this.otherPermission = otherPermission;
		}

		private Set<PosixFilePermission> asSet() {
			final var result = new HashSet<PosixFilePermission>();
			for (PosixFilePermission perm : new PosixFilePermission[] { ownerPermission, groupPermission,
					otherPermission }) {
				if (perm != null) {
					result.add(perm);
				}
			}
			return result;
		}
	}

	@Override
	public List<G5FilePermission> getPermissions(Path path) throws IOException {
		final var permissions = Files.getPosixFilePermissions(path, LinkOption.NOFOLLOW_LINKS);
		// Any one bit is enough and ownership is not consulted: a mode of r-------- yields READ
		// even for a caller who is not the owner.
		return StreamSupport.stream(G5FILE_PERMISSION_TYPE_TO_POSIX.entrySet())
				.filter(entry -> Sets
						.intersection(permissions, entry.getValue().asSet())
						.isEmpty() == false)
				.map(Map.Entry::getKey)
				.collect(Collectors.toList());
	}

	@Override
	public void setPermissions(Path path, List<? extends G5FilePermission> permissions) throws IOException {
		Set<PosixFilePermission> posixPermissions = StreamSupport.stream(permissions)
				.map(perm -> G5FILE_PERMISSION_TYPE_TO_POSIX.get(perm).ownerPermission).collect(Collectors.toSet());
		// The given set becomes the complete mode, so group and others bits are cleared; [READ,
		// WRITE] gives rw------- and an empty list gives no bits at all.
		Files.setPosixFilePermissions(path, posixPermissions);
	}

	@Override
	public boolean hasPermission(Path path, G5FilePermission permissionType) throws IOException {
		// Example: for mode rw-r----- and READ the intersection is {OWNER_READ, GROUP_READ}; the
		// result is true when the current user owns the file or the group's name equals the user's
		// name, otherwise false because OTHERS_READ is absent.
		final var permissions = Files.getPosixFilePermissions(path, LinkOption.NOFOLLOW_LINKS);
		final var permissionBox = G5FILE_PERMISSION_TYPE_TO_POSIX.get(permissionType);
		final var intersection = Sets.intersection(permissions, permissionBox.asSet());
		// если не содержит ни одного разрешения из PermissionBox, то точно проверку не пройдем
		if (intersection.isEmpty()) {
			return false;
		}

		// получаем аттребут представление, чтобы понять дальше проверять или нет идентификаторы пользователей
		final var attributes = Files
				.getFileAttributeView(path, PosixFileAttributeView.class)
				.readAttributes();

		// проверка возможности владельцу
		if (intersection.contains(permissionBox.ownerPermission)) {
			// A failed lookup of the current user skips only this step, so the group and others
			// bits can still grant access.
			try {
				if (attributes.owner().equals(getUser())) {
					return true;
				}
			} catch (UserPrincipalNotFoundException ignored) {
			}
		}
		// проверка возможности группе
		if (intersection.contains(permissionBox.groupPermission)) {
			try {
				if (isUserInGroup(getUser(), attributes.group())) {
					return true;
				}
			} catch (UserPrincipalNotFoundException ignored) {
			}
		}
		// проверка возможности всем
		return intersection
				.contains(permissionBox.otherPermission);
	}

	private boolean isUserInGroup(UserPrincipal user, GroupPrincipal group) {
		// Membership is decided by name alone: a user named build matches a group named build and
		// no other group.
		if (user.getName().equals(group.getName())) {
			return true;
		} else {
			return false;
		}
	}

	private UserPrincipal getUser() throws IOException {
		String userName = System.getProperty("user.name");
		return FileSystems.getDefault().getUserPrincipalLookupService().lookupPrincipalByName(userName);
	}
}
