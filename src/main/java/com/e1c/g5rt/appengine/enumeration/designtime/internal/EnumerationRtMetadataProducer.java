/*
 * Supplies the enumeration-specific settings for the shared enumeration runtime metadata producer
 * base. It accepts only elements whose descriptor is an EnumerationDescriptor, identifies itself
 * by its simple class name, and supplies the enumeration TYPE_CLASS that EnumerationTypesFactory
 * also uses.
 */
package com.e1c.g5rt.appengine.enumeration.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.enumeration.designtime.EnumerationRtMetadataProducerBase;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.enumeration.common.types.EnumerationTypesFactory;
import com.e1c.g5rt.appengine.enumeration.designtime.model.EnumerationDescriptor;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;

@ProcessScope
public class EnumerationRtMetadataProducer
	extends EnumerationRtMetadataProducerBase
{
	@Inject
	public EnumerationRtMetadataProducer() {
	}

	@Override
	public String getKey() {
		// The key is built from this class literal, so a subclass still reports this class's
		// simple name.
		return EnumerationRtMetadataProducer.class.getSimpleName();
	}

	@Override
	public boolean supports(PartialDescriptor<?> partial, G5CompatibilityMode cmptMode) {
		// Checks the descriptor held by the partial, not the partial itself. A null descriptor
		// gives false, because instanceof is false for null.
		EObject descriptor = partial.getDescriptor();
		return descriptor instanceof EnumerationDescriptor;
	}

	@Override
	public boolean supports(ProjectElementDescriptor elem, G5CompatibilityMode cmptMode) {
		return elem instanceof EnumerationDescriptor;
	}

	@Override
	protected TypeClass<? extends IG5ProjectType> getTypeClass() {
		return EnumerationTypesFactory.TYPE_CLASS;
	}
}
