/*
 * Base for call arguments that also carry a message, on top of the fields kept by
 * XbslCallArgument. Subclasses only add their constructor and visitor dispatch. Closing the
 * argument closes the message body.
 */
package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;

import java.io.IOException;
import java.util.UUID;

abstract class AbstractXbslCallArgumentWithMessage extends XbslCallArgument {
    /**
     * Stored as given and exposed through getMessage; close acts on its body.
     */
    private final MessageDto message;

    protected AbstractXbslCallArgumentWithMessage(String processTypeId, String methodName, UUID currentSchemaItemId, MessageDto message,
                                                  @Nullable UUID participantId,
                                                  IParticipantPropertiesProvider participantPropertiesProvider) {
        super(processTypeId, methodName, currentSchemaItemId, participantId, participantPropertiesProvider);
        this.message = message;
    }

    public MessageDto getMessage() {
        return message;
    }

    @Override
    public void close() throws IOException {
        // A message may have no body, so close does nothing in that case instead of failing.
        if (message.getBody() != null) {
            message.getBody().close();
        }
    }
}
