/*
 * Supplies the period attribute metadata generator for the module's dateAttributeMetadataGenerator
 * binding. Callers get the one stateless factory through create(). Each get() runs the module
 * method and checks that the result is not null. Nothing here caches the generator, so the process
 * scope recorded in @ScopeMetadata has to be enforced by whatever holds this factory.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Автоматически сгенерированный класс. Не предполагается ручное его создание или измнение!!!
 */
@ScopeMetadata( "com.e1c.g5rt.appengine.core.commons.di.ProcessScope" )
@QualifierMetadata
@DaggerGenerated
public final class ProcessAccumulationRegisterDesigntimeServices_DateAttributeMetadataGeneratorFactory
		implements Factory<IEntityAttributeMetadataGeneratorPart<?>>
{
	@Override
	public IEntityAttributeMetadataGeneratorPart<?> get()
	{
		return dateAttributeMetadataGenerator();
	}

	public static ProcessAccumulationRegisterDesigntimeServices_DateAttributeMetadataGeneratorFactory create()
	{
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Throws NullPointerException if the module method returns null.
	 */
	public static IEntityAttributeMetadataGeneratorPart<?> dateAttributeMetadataGenerator()
	{
		return Preconditions
				.checkNotNullFromProvides( ProcessAccumulationRegisterDesigntimeServices.dateAttributeMetadataGenerator() );
	}

	/**
	 * The JVM initializes this holder, and so INSTANCE, once and thread-safely on the first call
	 * to create().
	 */
	private static final class InstanceHolder
	{
		private static final ProcessAccumulationRegisterDesigntimeServices_DateAttributeMetadataGeneratorFactory INSTANCE
				= new ProcessAccumulationRegisterDesigntimeServices_DateAttributeMetadataGeneratorFactory();
	}
}
