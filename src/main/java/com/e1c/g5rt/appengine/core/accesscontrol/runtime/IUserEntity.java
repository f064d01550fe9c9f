package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.users.common.UserRef;

import java.util.Map;
import java.util.UUID;

/**
 * An entity describing a user: its reference narrowed to UserRef, an item id, presentation text,
 * an admin flag and string claims.
 */
public interface IUserEntity extends IEntity {

    @Override
	UserRef reference();
    
    UUID getItemId();
    
    String presentation();
    
    boolean isAdmin();

    Map<String, String> claims();
}
