/*
 * Metadata provider that also lets a caller record what it depends on: a single path, a path's
 * whole hierarchy, or a metadata owner. wrapNoDepsProvider adapts a plain provider to this
 * interface. The adapter forwards every lookup unchanged and ignores every dependency record.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.IRtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;

import java.util.Collection;
import java.util.Set;

public interface IRtMetadataProviderWithDeps
		extends IRtMetadataProvider
{
	static IRtMetadataProviderWithDeps wrapNoDepsProvider(IRtMetadataProvider provider)
	{
		// Only the five abstract lookups are forwarded; the inherited typed-path defaults call
		// them, so those overloads also reach the wrapped provider.
		return new IRtMetadataProviderWithDeps()
		{
			// The three dependency setters do nothing, so code that relies on recorded
			// dependencies gets none through this wrapper.
			@Override
			public void setRtMetadataDependency(RtMetadataPath path)
			{
				//noop
			}

			@Override
			public void setRtMetadataHierarchyDependency(RtMetadataPath path)
			{
				//noop
			}

			@Override
			public void setRtMetadataDependency(IRtMetadataOwner owner)
			{
				//noop
			}

			@Override
			@Nullable
			public <TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(RtMetadataPath path, Class<TRtMetadata> tRtMetadataClass)
			{
				return provider.findRtMetadata(path, tRtMetadataClass);
			}

			@Override
			public Set<String> getChildNames(RtMetadataPath parentPath)
			{
				return provider.getChildNames(parentPath);
			}

			@Override
			public Set<RtMetadataPath> getChildPaths(RtMetadataPath parentPath)
			{
				return provider.getChildPaths(parentPath);
			}

			@Override
			public <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getChildObjects(RtMetadataPath parentPath, Class<TRtMetadata> tRtMetadataClass)
			{
				return provider.getChildObjects(parentPath, tRtMetadataClass);
			}

			@Override
			public <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getObjectsTree(RtMetadataPath rtMetadataPath, Class<TRtMetadata> tRtMetadataClass)
			{
				return provider.getObjectsTree(rtMetadataPath, tRtMetadataClass);
			}
		};
	}

	void setRtMetadataDependency(RtMetadataPath path);

	void setRtMetadataHierarchyDependency(RtMetadataPath path);

	void setRtMetadataDependency(IRtMetadataOwner owner);
}
