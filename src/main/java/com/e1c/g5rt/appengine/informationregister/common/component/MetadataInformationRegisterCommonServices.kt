/*
 * Dagger module that pulls in InformationRegisterCommonMdModule and binds the register type
 * factory and the periodicity serialization transformer into multibound sets, where code injecting
 * those sets finds them.
 */
package com.e1c.g5rt.appengine.informationregister.common.component

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterCommonMdModule
import com.e1c.g5rt.appengine.informationregister.common.internal.PeriodicitySerializationTransformer
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterTypeFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module(
	includes = [
		InformationRegisterCommonMdModule::class
	]
)
interface MetadataInformationRegisterCommonServices {

	@Binds @IntoSet
	fun typeFactory(factory: InformationRegisterTypeFactory): IProjectTypeFactoryPart;

	/**
	 * The wildcard type arguments let a transformer of any source and target type join the same
	 * set.
	 */
	@Binds @IntoSet
	fun periodicityTransformer(transformer: PeriodicitySerializationTransformer): IRtMetadataSerializationTransformer<*, *>;

}
