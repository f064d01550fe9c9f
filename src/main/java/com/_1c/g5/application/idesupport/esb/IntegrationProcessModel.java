package com._1c.g5.application.idesupport.esb;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessDescriptorWrapper;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParameter;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaNode;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Промежуточная модель для описания процесса интеграции
 */
public final class IntegrationProcessModel {

    /**
     * Описатель, на основе которого построена данная модель
     */
    private final IntegrationProcessDescriptorWrapper process;

    /**
     * All binding lookups go to this wrapper, and the model keeps no other state.
     */
    public IntegrationProcessModel(IntegrationProcessDescriptorWrapper process) {
        this.process = process;
    }

    /**
     * Получение допустимых привязок для выбранного узла дерева
     *
     * @param node              узел дерева
     * @param structuralFeature свойство узла
     * @return листовой набор биндингов
     */
    public Set<BindingItem> getBindings(EsbSchemaNode node, EStructuralFeature structuralFeature) {
        // Results go into a set, so entries with equal titles and kinds appear only once.
        // Iteration order is unspecified.
        Set<BindingItem> result = new HashSet<>();

        // Свойство участника
        Set<IAttributeMetadata> participantProperties =
            process.getParticipantPropertiesForFeature(node, structuralFeature);
        // Participant properties never merge with process parameters of the same title, because
        // the kind takes part in equality.
        for (IAttributeMetadata participantProperty : participantProperties) {
            result.add(new BindingItem(participantProperty.getNameTerm(), BindingItemKind.PARTICIPANT_PROPERTY));
        }

        // Параметр процесса
        Set<EsbParameter> processParameters = process.getProcessParametersForFeature(node, structuralFeature);
        for (EsbParameter processParameter : processParameters) {
            result.add(new BindingItem(processParameter.getNameTerm(), BindingItemKind.PROCESS_PARAMETER));
        }

        // An empty set means no binding applies to this node and feature.
        return result;
    }

}
