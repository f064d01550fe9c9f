/*
 * Builds a map from short string keys to suppliers of runtime-metadata builders, registering the
 * thirteen builder kinds of this package. Each call to factories() creates a new map. Each value
 * is a method reference to a static create method, so no builder exists until a caller invokes its
 * supplier. CoreMddGeneratorMdInfoProvider names the same thirteen kinds, in the same order.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.appengine.core.mdd.generator.internal.EmptyModuleRequiredHandlersCheckerMdBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.HandlersCheckerMdBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataExternalObjectInfoBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataPathDependencyBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataProjectElementDependencyBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataProjectElementNameDependencyBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.StdMarkMdBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.ElementsIdRegistryMdBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.LocalAssemblyCacheHashesMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.WorkspaceLibraryMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelClassBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelPackageBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class CoreMddGeneratorMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // A fresh map per call lets a caller modify its result without affecting other callers.
        // Because put replaces the value under an existing key, a repeated key would silently drop
        // the earlier supplier, so every key must stay unique.
        final Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

        factory.put("EmModReqHndCheck",
                EmptyModuleRequiredHandlersCheckerMdBuilder::create);
        factory.put("RtMetadataExternalObjectInfo", RtMetadataExternalObjectInfoBuilder::create);
        factory.put("RtMdPathDep", RtMetadataPathDependencyBuilder::create);
        factory.put("HndCheck", HandlersCheckerMdBuilder::create);
        factory.put("ElementsIdReg", ElementsIdRegistryMdBuilder::create);
        factory.put("EMdlClz", EModelClassBuilder::create);
        // The nested field builder gets its own key, separate from the class builder registered
        // above. This matches the separate EModelClass.EModelField entry in the metadata class
        // set.
        factory.put("EModelClass.field", EModelClassBuilder.EModelFieldBuilder::create);
        factory.put("StdMark", StdMarkMdBuilder::create);
        factory.put("RtMdPrjElemNameDep",
                RtMetadataProjectElementNameDependencyBuilder::create);
        factory.put("EModelPackage", EModelPackageBuilder::create);
        factory.put("LocAssCacheHashes", LocalAssemblyCacheHashesMetadataBuilder::create);
        factory.put("RtMdCfgObjDep", RtMetadataProjectElementDependencyBuilder::create);
        factory.put("WsLibMd", WorkspaceLibraryMetadataBuilder::create);

        return factory;
    }
}
