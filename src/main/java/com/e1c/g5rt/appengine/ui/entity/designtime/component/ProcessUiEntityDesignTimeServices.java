/*
 * Wires the process-scoped design-time services for entity UI into a Dagger component. Two form
 * generators, one for object forms and one for list forms, are selected by their generic type.
 * Each feeds an auto-form metadata producer, and that producer is built with the same form kind at
 * both of its levels. Five producers in all are added to one set of
 * IProjectElementRtMetadataProducer: the two form producers, the client entity producer, and one
 * command producer each for opening a list and creating an item. Every binding is ProcessScope, so
 * the component hands out one instance per scope.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListTypeRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.entity.common.IAutoFormTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.EntityFormKind;
import com.e1c.g5rt.appengine.ui.entity.designtime.IEntityFormGenerator;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.ClientEntityRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.commands.EntityCommandKind;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.commands.EntityCommandRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.item.EntityFormGenerator;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.list.ListFormGenerator;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.md.EntityAutoFormGenerator;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.md.EntityFormRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Process-level design-time services of entity UI: the object and list form generators, the
 * producers of the automatic entity forms and the producers of the client entity and its open-list
 * and create-item commands.
 */
@Module
public interface ProcessUiEntityDesignTimeServices {

    /**
     * Only the object form generator receives IStdFormTypeProvider; the list form generator is
     * built without it.
     */
    @Provides
    @ProcessScope
    static IEntityFormGenerator<ObjectFormInstance> objectFormGenerator(IAutoUiTemplateService templateService,
            IClientEntityService clientEntityService, IStdFormTypeProvider stdFormTypeProvider) {
        return new EntityFormGenerator(templateService, clientEntityService, stdFormTypeProvider);
    }

    @Provides
    @ProcessScope
    static IEntityFormGenerator<ListFormInstance> listFormGenerator(IAutoUiTemplateService templateService,
            IClientEntityService clientEntityService) {
        return new ListFormGenerator(templateService, clientEntityService);
    }

    /**
     * The ENTITY_FORM kind is passed both to the inner EntityAutoFormGenerator and to the outer
     * EntityFormRtMetadataProducer, and the same clientEntityService goes to both.
     */
    @Provides
    @IntoSet
    @ProcessScope
    static IProjectElementRtMetadataProducer<?, ?, ?> autoFormsMetadataProducerForObjectForm(
            IEntityFormGenerator<ObjectFormInstance> formGenerator, UserUiComponentRtMetadataProducer mdProducer,
            DynamicListTypeRtMetadataProducer dynamicListTypeRtMetadataProducer, IAutoFormTypesFactory typesFactory,
            RtMetadataGeneratorForValueObjects generatorForValueObjects, IClientEntityService clientEntityService) {
        return new EntityFormRtMetadataProducer<>(EntityFormKind.ENTITY_FORM,
                new EntityAutoFormGenerator<>(EntityFormKind.ENTITY_FORM, formGenerator, mdProducer,
                        dynamicListTypeRtMetadataProducer, typesFactory, generatorForValueObjects, clientEntityService),
                clientEntityService);
    }

    /**
     * The IEntityFormGenerator<ListFormInstance> parameter binds to the listFormGenerator provider
     * above, and LIST_FORM is used at both levels just as ENTITY_FORM is for object forms.
     */
    @Provides
    @IntoSet
    @ProcessScope
    static IProjectElementRtMetadataProducer<?, ?, ?> autoFormsMetadataProducerForListForm(
            IEntityFormGenerator<ListFormInstance> formGenerator, UserUiComponentRtMetadataProducer mdProducer,
            DynamicListTypeRtMetadataProducer dynamicListTypeRtMetadataProducer, IAutoFormTypesFactory typesFactory,
            RtMetadataGeneratorForValueObjects generatorForValueObjects, IClientEntityService clientEntityService) {
        return new EntityFormRtMetadataProducer<>(EntityFormKind.LIST_FORM,
                new EntityAutoFormGenerator<>(EntityFormKind.LIST_FORM, formGenerator, mdProducer,
                        dynamicListTypeRtMetadataProducer, typesFactory, generatorForValueObjects, clientEntityService),
                clientEntityService);
    }

    /**
     * This binding takes no dependencies, so Dagger backs it with a dependency-free singleton
     * factory.
     */
    @Provides
    @IntoSet
    @ProcessScope
    static IProjectElementRtMetadataProducer<?, ?, ?> clientEntityRtMetadataProducer() {
        return new ClientEntityRtMetadataProducer<>();
    }

    /**
     * The open-list and create-item producers are the same class and differ only in the
     * EntityCommandKind they receive.
     */
    @Provides
    @IntoSet
    @ProcessScope
    static IProjectElementRtMetadataProducer<?, ?, ?> openListEntityCommandProducer() {
        return new EntityCommandRtMetadataProducer<>(EntityCommandKind.OPEN_LIST);
    }

    @Provides
    @IntoSet
    @ProcessScope
    static IProjectElementRtMetadataProducer<?, ?, ?> createItemEntityCommandProducer() {
        return new EntityCommandRtMetadataProducer<>(EntityCommandKind.CREATE_ITEM);
    }
}
