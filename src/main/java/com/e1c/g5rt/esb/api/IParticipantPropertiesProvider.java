/*
 * Maps between a participant's UUID and its code in both directions. Either lookup may return
 * null.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;

import java.util.UUID;

/**
 * Looks up integration participants: the code of a participant by its id and back.
 */
public interface IParticipantPropertiesProvider {

	@Nullable
	String getCode(UUID participantId);

	@Nullable
	UUID getId(String participantCode);
}
