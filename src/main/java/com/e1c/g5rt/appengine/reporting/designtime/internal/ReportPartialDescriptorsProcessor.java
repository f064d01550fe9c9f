/*
 * Builds the model extension for report and report panel descriptors. For each partial descriptor
 * it creates an EMF EClass named by the descriptor's full name in the default language, with
 * REPORT_VALUE as its supertype and a G5 type presentation from the same name. All of these
 * classes are returned in a model extension called ReportInstances, keyed by English qualified
 * name.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.EClassBuilder;
import com.e1c.g5rt.appengine.core.designtime.IYamlNamespaceContextProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.reporting.common.ReportConstants;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

@ProcessScope
public final class ReportPartialDescriptorsProcessor
    implements IProjectElementsPartialDescriptorsProcessorPart
{
    /**
     * Takes no dependencies; it exists so the DI container can construct the process-scoped
     * instance.
     */
    @Inject
    ReportPartialDescriptorsProcessor()
    {
        // for DI
    }

    @Override
    public Set<Term> getElementKinds()
    {
        return Sets.of(ReportConstants.PROJECT_ELEMENT_KIND_REPORT_TERM,
            ReportConstants.PROJECT_ELEMENT_KIND_REPORT_PANEL_TERM);
    }

    @Override
    public ModelExtension processPartialDescriptors(Collection<PartialDescriptor<?>> models,
        IYamlNamespaceContextProvider nsContextProvider, ITypeSpecByNameProvider typeProvider)
    {
        final Map<QName, Set<EClass>> eClasses = new HashMap<>(models.size());

        for (PartialDescriptor<?> partialDescriptor : models)
        {
            final EObject modelInstance = partialDescriptor.getDescriptor();
            // Every descriptor passed in must be a report descriptor base; any other model fails
            // the whole call with an IllegalArgumentException.
            if (!(modelInstance instanceof ReportNativeDescriptorBase))
            {
                throw new IllegalArgumentException();
            }

            final EClass eClass = EClassBuilder.create()
                .setName(partialDescriptor.getName().getFullName(LangAlias.DEFAULT))
                .addSuperType(ReportPackage.Literals.REPORT_VALUE)
                .addG5TypePresentation(partialDescriptor.getName())
                .build();

            // Each name maps to a one-element set; a second descriptor with the same English name
            // would replace the first in the map.
            eClasses.put(partialDescriptor.getName().en(), Collections.singleton(eClass));
        }

        return new ModelExtension("ReportInstances", eClasses);
    }
}
