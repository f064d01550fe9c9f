/*
 * Supplies the runtime metadata system with a table that maps four metadata type names to the
 * create methods of their builders for user self-registration parameters, apps, parameter fields
 * and parameter handlers. Each call to factories builds a new map, so changes made by a caller do
 * not reach other callers. SelfmaintenanceCommonMdModule contributes this provider into a Dagger
 * set of IRtMetadataBuilderFactoryProvider.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.UserSelfRegistrationAppRtMetadataBuilder;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.UserSelfRegistrationParameterFieldRtMetadataBuilder;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.UserSelfRegistrationParameterHandlersRtMetadataBuilder;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.UserSelfRegistrationParameterRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class SelfmaintenanceCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

    @Override public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // Four entries are added; a repeated key would replace the earlier builder.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        // Method references delay the create call until a consumer invokes the Supplier.
        factory.put("IUserSelfRegistrationParameterRtMetadata",
                UserSelfRegistrationParameterRtMetadataBuilder::create);
        factory.put("IUserSelfRegistrationAppRtMetadata",
                UserSelfRegistrationAppRtMetadataBuilder::create);
        factory.put("IUserSelfRegistrationParameterFieldRtMetadata",
                UserSelfRegistrationParameterFieldRtMetadataBuilder::create);
        factory.put("UserSelfRegistrationParameterHandlersRtMetadata",
                UserSelfRegistrationParameterHandlersRtMetadataBuilder::create);
        return factory;
    }
}
