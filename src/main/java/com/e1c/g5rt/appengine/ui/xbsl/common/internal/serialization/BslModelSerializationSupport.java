/*
 * Adds BSL model serialization to a shared G5Module builder. registerPart first applies the BSL
 * image serialization setup through with(), then binds BslServerMethodInterface and
 * ModuleDebugInfo to their shared serializer instances.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.BslServerMethodInterface;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.ModuleDebugInfo;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.xbsl.serializer.modules.BslImageSerializationSupport;

import javax.inject.Inject;

/**
 * Registers serializers for the BSL model types.
 */
public final class BslModelSerializationSupport implements IProcessClientServerSupportPart {

    /**
     * Package-private and empty; instances are obtained through the generated Dagger factory.
     */
    @Inject
    BslModelSerializationSupport() {
    }

    @Override
    public void registerPart(G5Module.Builder serializationModuleBuilder) {
        serializationModuleBuilder.with(BslImageSerializationSupport::apply)
            .registerSerializerForAnonymousType(BslServerMethodInterface.class,
                    BslServerMethodInterfaceSerializer.INSTANCE)
            .registerSerializerForAnonymousType(ModuleDebugInfo.class, ModuleDebugInfoSerializer.INSTANCE);
    }

}
