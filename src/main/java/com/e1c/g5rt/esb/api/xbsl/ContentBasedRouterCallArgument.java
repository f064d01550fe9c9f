/*
 * Call argument for a content-based router node: a message plus the common call fields, with no
 * participant.
 */
package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.util.UUID;

public final class ContentBasedRouterCallArgument extends AbstractXbslCallArgumentWithMessage {
    public ContentBasedRouterCallArgument(String processTypeId, String methodName, UUID currentNodeId, MessageDto message,
                                          IParticipantPropertiesProvider participantPropertiesProvider) {
        // Always passes null as the participant id, so router calls are never bound to a
        // participant.
        super(processTypeId, methodName, currentNodeId, message, null, participantPropertiesProvider);
    }

    @Override
    public <T extends XbslCallArgument, R> R accept(IXbslArgumentVisitor visitor) {
        return visitor.visit(this);
    }
}
