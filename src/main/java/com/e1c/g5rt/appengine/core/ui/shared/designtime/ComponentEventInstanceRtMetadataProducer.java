/*
 * Produces runtime value metadata for a design-time component event instance as a structural value
 * typed with the fixed component event type. Unlike the before-change producer, it sets no fields,
 * so each accepted instance yields a structure with no fields, whatever the instance holds.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventInstance;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ComponentEventInstanceRtMetadataProducer implements IValueRtMetadataProducer<ComponentEventInstance> {

    @Inject
    public ComponentEventInstanceRtMetadataProducer() {
    }

    /**
     * Acceptance is by instanceof alone, so subclasses of ComponentEventInstance pass as well.
     */
    @Override
    public boolean supports(Object value) {
        return value instanceof ComponentEventInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(ComponentEventInstance value, EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueType,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        // разрешить и сконструировать значения свойств объекта
        ComponentEventResolvedValues resolvedValues = new ComponentEventResolvedValues();

        // The type is the constant ComponentEventG5Type.INSTANCE rather than one read from the
        // value, so type arguments of the instance's own type do not appear in the result.
        StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
            .setType(ComponentEventG5Type.INSTANCE);
        return builder.build();
    }
}
