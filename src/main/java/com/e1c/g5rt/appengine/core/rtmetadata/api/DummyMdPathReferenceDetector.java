/*
 * Reference detector that stores no paths. Every lookup reports no producing cycle and no
 * unresolvable place, and every add returns one shared holder whose close does nothing.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

import java.util.List;
import java.util.Map;

public final class DummyMdPathReferenceDetector implements IMdPathReferenceDetector
{
	public static IMdPathReferenceDetector INSTANCE = new DummyMdPathReferenceDetector();

	/**
	 * The private constructor makes INSTANCE the only object of this class.
	 */
	private DummyMdPathReferenceDetector()
	{
	}

	@Override
	public IPathHolder addProducingPaths(
			Map<RtMetadataPath, String> producingMetadataPathsWithAssemblyCoords)
	{
		return DummyPathHolder.INSTANCE;
	}

	@Override
	public List<String> getProducingCycleOrNull(RtMetadataPath path)
	{
		// Null means no cycle was found, so callers never see a cycle through this detector.
		return null;
	}

	@Override
	public IPathHolder addUnresolvableForwardPaths(
			Map<RtMetadataPath, ReferencePlace> unresolvableReferencePathsWithLocation)
	{
		return DummyPathHolder.INSTANCE;
	}

	@Override
	public ReferencePlace getUnresolvableForwardPathPlace(RtMetadataPath path)
	{
		return null;
	}

	@Override
	public void accountMetadataProduced(RtMetadataPath path)
	{
		//ничего не делаем
	}

	/**
	 * One shared holder serves every add; closing it any number of times has no effect, so
	 * try-with-resources around it is harmless.
	 */
	private static class DummyPathHolder implements IPathHolder
	{

		private static final IPathHolder INSTANCE = new DummyPathHolder();

		@Override
		public void close()
		{
			//ничего не делаем
		}
	}
}
