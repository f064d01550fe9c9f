/*
 * Declares the hooks behind an applications union: toString and getters for the two application
 * ids, the user matching mode and the conversation-context flag. The single constructor takes two
 * UUIDs, the mode as Object and a Boolean, which unlike a primitive boolean can be null.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;
import java.util.UUID;

/**
 * Implementation of the members that {@link CollaborationApplicationsUnionRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ICollaborationApplicationsUnionBslInterface<T> {

    Object toString(T thisRef);

    Object getApplicationId(T thisRef);

    Object getPairApplicationId(T thisRef);

    Object getUserMatchingMode(T thisRef);

    Object getMatchConversationContexts(T thisRef);

    Object constructorByStrings(UUID applicationId, UUID pairApplicationId, Object userMatchingMode, Boolean conversationContextsMatching);
}
