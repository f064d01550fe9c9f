/*
 * Supplies the metadata builder factories for BSL compile-time metadata, keyed by the string name
 * of each metadata kind. Each call builds a new insertion-ordered map of nine entries. Every value
 * is a method reference to a builder's static create, so no builder exists until its supplier is
 * invoked. The keys appear in the same order as the nine classes that
 * CoreBslCompileTimeMdInfoProvider lists.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslDebugInfoIndexMetadataBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleImageMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModulePathMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.SubscriptionEventValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class CoreBslCompileTimeMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // Insertion order is kept. As with any Map put, a repeated key would silently replace the
        // earlier supplier.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

        // debug-idx
        factory.put("modDbgIdx",
                (Supplier<IRtMetadataBuilder>) BslDebugInfoIndexMetadataBuilder::create);

        // module path
        factory.put("BslModulePathMd",
                (Supplier<IRtMetadataBuilder>) BslModulePathMdBuilder::create);

        // module image
        factory.put("BslModuleImageMd",
                (Supplier<IRtMetadataBuilder>) BslModuleImageMdBuilder::create);

        // subscription event
        factory.put("Value.SubcrEvent",
                (Supplier<IRtMetadataBuilder>) SubscriptionEventValueRtMetadataBuilder::create);

        // module types
        factory.put("BslModuleTypesMd",
                (Supplier<IRtMetadataBuilder>) BslModuleTypesMdBuilder::create);
        // Nested kinds use the parent key plus a dotted suffix, for example
        // BslModuleTypesMd.EnumMd, and each gets its own nested builder. The casts pin every
        // method reference to the java8 Supplier returning IRtMetadataBuilder.
        factory.put("BslModuleTypesMd.EnumMd",
                (Supplier<IRtMetadataBuilder>) BslModuleTypesMdBuilder.EnumMdBuilder::create);
        factory.put("BslModuleTypesMd.TypeMd",
                (Supplier<IRtMetadataBuilder>) BslModuleTypesMdBuilder.TypeMdBuilder::create);

        // module debug
        factory.put("BslModuleDebugMd",
                (Supplier<IRtMetadataBuilder>) BslModuleDebugMdBuilder::create);

        // module interface
        factory.put("BslModuleIfaceMd",
                (Supplier<IRtMetadataBuilder>) BslModuleIfaceMdBuilder::create);
        // The map is built fresh on each call, so a caller that changes it affects only its own
        // copy.
        return factory;
    }
}
