/*
 * Defines the client-server protocol's own serialization type domain, with id "ui", and maps the
 * UnknownExceptionModel POJO to a system type in that domain when the G5 module is built. The
 * domain, the set of response domains and the exception type are public constants.
 */
package com.e1c.g5rt.appengine.core.ui.runtime;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.G5TypesSerializationSupportProvider;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.serialization.SystemSerializationType;

import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

/**
 * Сериализация для моделей протокола взаимодействия клиента и сервера.
 */
public final class ClientServerProtocolSerializationSupport implements IProcessClientServerSupportPart {

    public static final String TYPE_DOMAIN_ID = "ui";
    public static final SerializationTypeDomain TYPE_DOMAIN = new SerializationTypeDomain(TYPE_DOMAIN_ID);
    /**
     * Combines the general G5 types domain with the ui domain into one unmodifiable set.
     */
    public static final Set<SerializationTypeDomain> RESPONSE_TYPE_DOMAINS = Sets.of(G5TypesSerializationSupportProvider.TYPE_DOMAIN,
        ClientServerProtocolSerializationSupport.TYPE_DOMAIN);

    public static final SystemSerializationType UNKNOWN_EXCEPTION_TYPE = new SystemSerializationType(TYPE_DOMAIN,
        "UnknownException");

    @Inject
    ClientServerProtocolSerializationSupport() {

    }

    @Override
    public void registerPart(G5Module.Builder builder) {
        // UnknownExceptionModel values are written and read under the UnknownException type of the
        // ui domain.
        builder.registerSupportForPojoType(UNKNOWN_EXCEPTION_TYPE, UnknownExceptionModel.class);
    }
}
