/*
 * Supplies the record key attribute metadata generator for the module's binding of the same name.
 * The factory is stateless, so create() always returns the same instance. get() routes through the
 * static method, which calls the module and rejects a null result. Nothing here caches the
 * generator, so the recorded process scope has to be enforced by the holder of this factory.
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
public final class ProcessAccumulationRegisterDesigntimeServices_RecordKeyAttributeMetadataGeneratorFactory
		implements Factory<IEntityAttributeMetadataGeneratorPart<?>>
{
	@Override
	public IEntityAttributeMetadataGeneratorPart<?> get()
	{
		return recordKeyAttributeMetadataGenerator();
	}

	public static ProcessAccumulationRegisterDesigntimeServices_RecordKeyAttributeMetadataGeneratorFactory create()
	{
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Throws NullPointerException if the module method returns null.
	 */
	public static IEntityAttributeMetadataGeneratorPart<?> recordKeyAttributeMetadataGenerator()
	{
		return Preconditions.checkNotNullFromProvides( ProcessAccumulationRegisterDesigntimeServices
				.recordKeyAttributeMetadataGenerator() );
	}

	/**
	 * The JVM initializes this holder, and so INSTANCE, once and thread-safely on the first call
	 * to create().
	 */
	private static final class InstanceHolder
	{
		private static final ProcessAccumulationRegisterDesigntimeServices_RecordKeyAttributeMetadataGeneratorFactory INSTANCE
				= new ProcessAccumulationRegisterDesigntimeServices_RecordKeyAttributeMetadataGeneratorFactory();
	}
}
