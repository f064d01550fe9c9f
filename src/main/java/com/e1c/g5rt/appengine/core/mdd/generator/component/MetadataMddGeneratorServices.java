/*
 * Dagger module, including CoreMddGeneratorMdModule, that adds two metadata serialization
 * transformers to the multibound IRtMetadataSerializationTransformer set, and adds the first
 * segment of DependencyConstants.DEPENDENCIES_BRANCH to the string set qualified by
 * NotCachedFirstSegments.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.component;

import com.e1c.g5rt.appengine.core.mdd.generator.CoreMddGeneratorMdModule;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.DependencyConstants;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.RtMetadataOwnerMdTransformer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.SourcePathMdTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.NotCachedFirstSegments;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Set;

import java8.util.Sets;

@dagger.Module(includes = CoreMddGeneratorMdModule.class)
public interface MetadataMddGeneratorServices
{

	/**
	 * This binding is unscoped, so every injection of the set builds both transformers anew. Each
	 * element of the returned set is added to the combined set on its own.
	 */
	@Provides
	@ElementsIntoSet
	static Set<IRtMetadataSerializationTransformer<?, ?>> transformers()
	{
		return Sets.of(new RtMetadataOwnerMdTransformer(), new SourcePathMdTransformer());
	}

	@Provides
	@IntoSet
	@NotCachedFirstSegments
	static String dependenciesNotCached()
	{
		return DependencyConstants.DEPENDENCIES_BRANCH.getSegment(0);
	}

}
