/*
 * Supplies the record kind attribute metadata generator for the module's binding of the same name.
 * Callers get the single stateless factory from create(). Each get() runs the static method, which
 * calls the module and checks the result is not null. A new generator is returned every time, so
 * the process scope listed in @ScopeMetadata must be applied by the code holding this factory.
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
public final class ProcessAccumulationRegisterDesigntimeServices_RecordKindAttributeMetadataGeneratorFactory
		implements Factory<IEntityAttributeMetadataGeneratorPart<?>>
{
	@Override
	public IEntityAttributeMetadataGeneratorPart<?> get()
	{
		return recordKindAttributeMetadataGenerator();
	}

	public static ProcessAccumulationRegisterDesigntimeServices_RecordKindAttributeMetadataGeneratorFactory create()
	{
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Throws NullPointerException if the module method returns null.
	 */
	public static IEntityAttributeMetadataGeneratorPart<?> recordKindAttributeMetadataGenerator()
	{
		return Preconditions.checkNotNullFromProvides( ProcessAccumulationRegisterDesigntimeServices
				.recordKindAttributeMetadataGenerator() );
	}

	/**
	 * The JVM initializes this holder, and so INSTANCE, once and thread-safely when create() first
	 * runs.
	 */
	private static final class InstanceHolder
	{
		private static final ProcessAccumulationRegisterDesigntimeServices_RecordKindAttributeMetadataGeneratorFactory INSTANCE
				= new ProcessAccumulationRegisterDesigntimeServices_RecordKindAttributeMetadataGeneratorFactory();
	}
}
