/*
 * Base contract for producers of runtime metadata for project elements, generic over native,
 * external and partial descriptor types. Both supports overloads match a partial or full
 * descriptor's kind against getProjectElementKinds and ignore the compatibility mode.
 * collectMetadata is the only abstract method, and produceMetadata does nothing by default. The
 * element kinds, type declaration and type-generation info throw UnsupportedOperationException
 * unless overridden.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

@ProcessScope
public interface IProjectElementRtMetadataProducer<
	NativeDescr extends NativeProjectElementDescriptor,
	ExternalDescr extends ProjectElementDescriptor,
	PartialDescr extends EObject>
				extends IRtMdProducer {

	/**
	 * Both supports overloads call getProjectElementKinds, so a producer that keeps these defaults
	 * must override that method or supports itself will throw.
	 */
	default boolean supports(PartialDescriptor<?> partial, G5CompatibilityMode cmptMode) {
		return getProjectElementKinds().contains(partial.getElementType());
	}

	default boolean supports(ProjectElementDescriptor elem, G5CompatibilityMode cmptMode) {
		return getProjectElementKinds().contains(elem.getProjectElementKind());
	}

	default Set<Term> getProjectElementKinds() {
		throw new UnsupportedOperationException("Not implemented in " + this.getClass().getName());
	}

	/**
	 * Implementations may return null, but this default throws instead of returning null.
	 */
	@Nullable
	default Collection<DeclaredG5ProjectType> declareTypes(
			PartialDescriptor<? extends PartialDescr> partial,
			IDeclareTypeServices services) {
		throw new UnsupportedOperationException("Not implemented in " + this.getClass().getName());
	}

	@Nullable
	default ITypeGenInfo produceTypesGenerationInfo(
			PartialDescriptor<? extends PartialDescr> partial,
			ITypeGenServices services) {
		throw new UnsupportedOperationException("Not implemented in " + this.getClass().getName());
	}

	public void collectMetadata(NativeDescr nativeDescriptor, List<ExternalDescr> externalDescriptors,
			ICollectTimeServices services);

	/**
	 * Unlike the other optional hooks here, this default does nothing, so a producer that only
	 * collects needs no override.
	 */
	public default void produceMetadata(RtMetadataPath path, NativeDescr nativeDescriptor,
			List<ExternalDescr> externalDescriptors, IProduceTimeServices services) {
		// nop
	}

}
