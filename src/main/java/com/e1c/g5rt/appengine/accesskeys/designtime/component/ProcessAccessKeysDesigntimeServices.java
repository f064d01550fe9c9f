/*
 * Dagger module for process scope that adds the access-key design-time parts to shared multibound
 * sets. Each @Binds @IntoSet method adds its concrete class as one more element of the set for the
 * returned interface, so consumers of those sets receive these parts along with the others. The
 * abstract methods are never called; Dagger reads their signatures.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.component;

import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyHashAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyHashFieldMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyRecordKeyAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyRecordKeyFieldMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassModelProvider;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassRtMetadataProducer;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.PredefinedAccessKeysClassRtMetadataProducer;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.predefined.AccessKeysPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Определение сборки DI для фазы проекта.
 */
@Module
public abstract class ProcessAccessKeysDesigntimeServices {

    /**
     * Adds the access-keys class model provider to the set of project element model provider
     * parts.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IProjectElementModelProviderPart modelPackages(AccessKeysClassModelProvider accessKeysModelProvider);

    /**
     * This binding and the next both feed the same set of runtime metadata producers. One covers
     * ordinary access-keys classes and the other the predefined ones, so each is a separate
     * element.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IProjectElementRtMetadataProducer<?, ?, ?> metadataProducer(
            AccessKeysClassRtMetadataProducer accessKeysMetadataProducer);

    /**
     * The predefined access-key types get their runtime metadata through this second producer in
     * the same set.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IProjectElementRtMetadataProducer<?, ?, ?> predefinedMetadataProducer(
            PredefinedAccessKeysClassRtMetadataProducer accessKeysMetadataProducer);

    /**
     * Adds the access-keys part to the predefined project part providers, which supplies the
     * predefined access-key elements to the project.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract PredefinedProjectPartProvider accessKeysPredefinedCfgPart(
            AccessKeysPredefinedProjectPartProvider predefinedPart);

    /**
     * Attribute metadata generator for the key hash; it sits in the same set as the record-key
     * generator below.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IEntityAttributeMetadataGeneratorPart<?> keyHashAttributeMetadataGenerator(
            AccessKeyHashAttributeMetadataGenerator generator);

    /**
     * Attribute metadata generator for the access-key record key.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IEntityAttributeMetadataGeneratorPart<?> recordKeyAttributeMetadataGenerator(
            AccessKeyRecordKeyAttributeMetadataGenerator generator);

    /**
     * Field metadata generator for the key hash, the view-side counterpart of the attribute
     * generator above.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IFieldMetadataGeneratorPart<?> keyHashFieldGenerator(AccessKeyHashFieldMetadataGenerator generator);

    /**
     * Field metadata generator for the record key, the counterpart of
     * recordKeyAttributeMetadataGenerator.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IFieldMetadataGeneratorPart<?> recordKeyFieldGenerator(AccessKeyRecordKeyFieldMetadataGenerator generator);
}
