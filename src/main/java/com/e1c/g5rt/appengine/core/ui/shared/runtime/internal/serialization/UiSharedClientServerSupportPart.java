/*
 * Registers the ChoiceListItem serialization support with a G5Module builder, linking the G5 type,
 * the Java class and the support singleton, so that both client and server can convert these
 * items.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.shared.common.ChoiceListItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.ChoiceListItem;
import com.e1c.g5rt.serialization.G5Module;

import javax.inject.Inject;

/**
 * Поддержка сериализации/десериализации типов ui-shared на стороны сервера и клиента
 */
public final class UiSharedClientServerSupportPart implements IProcessClientServerSupportPart
{
    @Inject
    UiSharedClientServerSupportPart()
    {
    }

    @Override
    public void registerPart(G5Module.Builder builder)
    {
        builder.registerSupportForType(
            ChoiceListItemG5Type.INSTANCE, 
            ChoiceListItem.class, 
            ChoiceListItemSerializationSupport.INSTANCE
        );
    }
}
