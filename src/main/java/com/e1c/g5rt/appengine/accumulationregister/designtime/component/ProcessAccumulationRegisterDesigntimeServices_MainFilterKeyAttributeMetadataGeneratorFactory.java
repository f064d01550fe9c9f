/*
 * Supplies the main filter key attribute metadata generator for the module's binding of the same
 * name. Callers get the single stateless factory from create(). Each get() goes through the static
 * method, which calls the module and rejects null. A new generator is built on every call, so the
 * process scope named in @ScopeMetadata must be enforced by the code that holds this factory.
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
public final class ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyAttributeMetadataGeneratorFactory
		implements Factory<IEntityAttributeMetadataGeneratorPart<?>>
{
	@Override
	public IEntityAttributeMetadataGeneratorPart<?> get()
	{
		return mainFilterKeyAttributeMetadataGenerator();
	}

	public static ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyAttributeMetadataGeneratorFactory create()
	{
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Throws NullPointerException if the module method returns null instead of a generator.
	 */
	public static IEntityAttributeMetadataGeneratorPart<?> mainFilterKeyAttributeMetadataGenerator()
	{
		return Preconditions.checkNotNullFromProvides( ProcessAccumulationRegisterDesigntimeServices
				.mainFilterKeyAttributeMetadataGenerator() );
	}

	/**
	 * The JVM initializes this holder, and so INSTANCE, only when create() first touches it, once
	 * and thread-safely.
	 */
	private static final class InstanceHolder
	{
		private static final ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyAttributeMetadataGeneratorFactory INSTANCE
				= new ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyAttributeMetadataGeneratorFactory();
	}
}
