package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.IParticipantPropertiesProvider;
import com.e1c.g5rt.esb.api.http.IHttpCallRequest;

import java.util.UUID;

/**
 * Аргументы для обработчика алгоритма Определить HTTP-вызов.
 */
public final class OnPrepareHttpRequestCallArgument extends AbstractXbslCallArgumentWithMessage {
    private final IHttpCallRequest request;

    /**
     * Создает сущность OnPrepareHttpRequestCallArgument.
     *
     * @param processTypeId                 Идентификатор процесса.
     * @param methodName                    Имя метода.
     * @param currentSchemaItemId           Идентификатор текущего узла.
     * @param message                       Сообщение, определенное в параметре вызова.
     * @param request                       Запрос.
     * @param participantId                 Идентификатор участника.
     * @param participantPropertiesProvider Свойства участника.
     */
    public OnPrepareHttpRequestCallArgument(final String processTypeId, final String methodName,
                                            final UUID currentSchemaItemId,
                                            final MessageDto message,
                                            final IHttpCallRequest request,
                                            @Nullable final UUID participantId,
                                            final IParticipantPropertiesProvider participantPropertiesProvider) {
        super(processTypeId, methodName, currentSchemaItemId, message, participantId, participantPropertiesProvider);
        // The request is stored without a null check.
        this.request = request;
    }

    /**
     * Возвращает объект IHttpCallRequest, который позволяет настроить запрос.
     */
    public IHttpCallRequest getRequest() {
        // Returns the same instance that was passed in, so settings the handler makes on it are
        // seen by whoever built this argument.
        return request;
    }

    @Override
    public <T extends XbslCallArgument, R> R accept(final IXbslArgumentVisitor visitor) {
        // Declared here so that the visit overload for this exact type is chosen; the visitor's
        // result is returned as is.
        return visitor.visit(this);
    }
}
