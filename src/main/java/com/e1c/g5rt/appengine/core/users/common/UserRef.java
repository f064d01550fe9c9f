package com.e1c.g5rt.appengine.core.users.common;

import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;

import java.util.UUID;

/**
 * Reference to an object of the Users catalog.
 */
public final class UserRef extends G5UUIDObjectReference implements Comparable<UserRef> {

	/**
	 * Creates a user reference from the values of the user layout fields.
	 *  
	 * @param fieldValues array with the user layout fields values
	 */
	public UserRef(Object[] fieldValues) {
		// The layout always comes from the Users project type, so fieldValues must follow that
		// layout.
		super(UsersReferenceG5ProjectType.INSTANCE.getLayout(), fieldValues);
	}
	
	@Override
	public UsersReferenceG5ProjectType getG5Type() {
		return UsersReferenceG5ProjectType.INSTANCE;
	}
	
	@Override
	public IEntityType entityType() {
		return UsersReferenceG5ProjectType.INSTANCE.getTypePack().getEntityType();
	}
	
	@Override
	public UUID getItemId() {
		return super.getItemId();
	}
	
	@Override
	public int compareTo(UserRef that) {
		// Orders by item UUID only. UUID.compareTo compares the two halves as signed longs, so
		// this differs from string order. A null argument throws.
		return this.getItemId().compareTo(that.getItemId());
	}
}
