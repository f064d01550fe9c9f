package com.e1c.g5rt.appengine.ui.core.runtime;

import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.ui.runtime.ClientServerProtocolSerializationSupport;
import com.e1c.g5rt.appengine.core.ui.runtime.IClientServerSerializationService;
import com.e1c.g5rt.appengine.core.ui.runtime.UnknownExceptionModel;
import com.e1c.g5rt.appengine.ui.core.runtime.spi.IClientServerExceptionConverter;

import java.util.Set;

import javax.inject.Inject;

/**
 * Обработчик ошибок взаимодействия с сервером.
 */
@RequestScope
public final class ClientServerExceptionHandler
{
    private final IUnhandledExceptionHandler unhandledExceptionHandler;

    private final Set<IClientServerExceptionConverter> exceptionConverters;

    private final IClientServerSerializationService serializationService;

    @Inject
    ClientServerExceptionHandler(IUnhandledExceptionHandler unhandledExceptionHandler,
        Set<IClientServerExceptionConverter> exceptionConverters,
        IClientServerSerializationService serializationService)
    {
        this.unhandledExceptionHandler = unhandledExceptionHandler;
        this.exceptionConverters = exceptionConverters;
        this.serializationService = serializationService;
    }

    /**
     * Обработать исключение серверного кода, на выходе получить пригодный для сериализации объект от него.
     * <p>
     * Делегирует часть своей работы {@link IUnhandledExceptionHandler}.
     *
     * @param e произошедшее исключение
     * @return исключение, для которого есть сериализатор в протоколе взаимодействия между сервером и клиентом,
     *         либо {@link UnknownExceptionModel}
     */
    public Object handleException(Exception e)
    {
        // The unhandled-exception handler sees the original exception. The messages and error id
        // in the fallback model come from this step, and conversion applies only to the exception
        // it returns.
        IUnhandledExceptionHandler.Introspection introspection = unhandledExceptionHandler.handle(e);
        Exception effectiveException = convertException(introspection.getException());

        // Only an exception with a serializer for the response domains goes to the client as is.
        // Anything else, including a converted exception, is replaced by the model.
        if (serializationService
            .hasSerializer(effectiveException, ClientServerProtocolSerializationSupport.RESPONSE_TYPE_DOMAINS))
        {
            return effectiveException;
        }
        else
        {
            // сериализатора для исключения нет, поэтому клиенту отдается модель непредвиденной ошибки
            return new UnknownExceptionModel(introspection.getMessageForEndUser(),
                introspection.getMessageForSupportEngineer(), introspection.getErrorId());
        }
    }

    private Exception convertException(Exception e)
    {
        // At most one converter applies: the first one in the set's iteration order that supports
        // the exception. Its result is not converted again. With no match or an empty set, the
        // exception passes through unchanged.
        for (IClientServerExceptionConverter converter : exceptionConverters)
        {
            if (converter.supports(e))
            {
                return converter.convertException(e);
            }
        }
        return e;
    }
}
