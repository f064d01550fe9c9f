/*
 * Dagger module for application scope that adds the information-register type-model factory parts
 * to a multibound set of ITypeModelFactoryPart. Its single provider builds the manager, reference
 * and record parts from the injected metadata resolver, module info provider and structural type
 * model service.
 */
package com.e1c.g5rt.appengine.informationregister.common.component

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterManagerTypeModelFactoryPart
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterRecordTypeModelFactoryPart
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterReferenceTypeModelFactoryPart

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

import java8.util.Sets

@Module
abstract class ApplicationInformationRegisterCommonServices {

	@Module
	companion object {
	    @Provides
	    @ApplicationScope
	    @ElementsIntoSet
	    fun typeFactoryParts(
	        mdResolver: IRtMetadataResolver,
	        moduleInfoProvider: IModuleInfoProvider,
	        structuralTypeModelService: IStructuralTypeModelService
	    ): Set<ITypeModelFactoryPart> {
	        // ElementsIntoSet merges these three parts one by one into the shared multibound set
	        // rather than adding the set as one element, and ApplicationScope makes the provider
	        // run once per application component.
	        return Sets.of(
	            InformationRegisterManagerTypeModelFactoryPart(moduleInfoProvider),
	            InformationRegisterReferenceTypeModelFactoryPart(
	                mdResolver, moduleInfoProvider, structuralTypeModelService
	            ),
	            InformationRegisterRecordTypeModelFactoryPart(
	                structuralTypeModelService
	            )
	        );
	    }
	}
}
