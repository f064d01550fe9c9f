/*
 * Declares two lookups that take a component snapshot and a runtime-metadata resolver. One returns
 * a set of model extensions, the other a set of EMF extension packages.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import java.util.Set;

import org.eclipse.emf.ecore.EPackage;

@ApplicationScope
public interface IProjectModelExtensionsProvider {
    Set<IProjectElementsPartialDescriptorsProcessorPart.ModelExtension> getModelExtensions(CmptSnapshot cmptSnapshot,
                                                                                           IRtMetadataResolver resolver);

    /**
     * Returns EMF EPackage objects rather than the ModelExtension descriptors of the method above.
     * It takes the same snapshot and resolver pair.
     */
    Set<EPackage> getExtensionPackages(CmptSnapshot cmptSnapshot,
                                       IRtMetadataResolver resolver);
}
