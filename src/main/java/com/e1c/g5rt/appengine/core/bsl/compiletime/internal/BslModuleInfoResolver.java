/*
 * Collects the compiled module images of a type and pairs each one with a debug-info source that
 * loads only when it is asked for. getModules first settles the owner type: the effective owner
 * for extendable types, otherwise the type itself. It then reads the BslModuleImageMd children
 * under that owner's root path from the given snapshot and sorts them by last path segment. Images
 * whose segment is a namespace of the owner's own names are moved to the front. Debug metadata is
 * looked up in the same snapshot, but only when a provider is called.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleInfo;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleImageMd;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5PartialExtendableType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.api.IDebugInfoProvider;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.Comparators;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class BslModuleInfoResolver implements IBslModuleInfoResolver {

	/**
	 * Used both to list the images and, later, inside each lazy debug-info provider.
	 */
	private final IRtMetadataResolver mdResolver;

	@Inject
	BslModuleInfoResolver(IRtMetadataResolver mdResolver) {
		this.mdResolver = mdResolver;
	}

	@Override
	public List<BslModuleInfo> getModules(IG5Type type, IEnvironmentType envType, RtMetadataSnapshot mdSnapshot) {
		// Types that are not partially extendable have no module images, so an empty immutable
		// list is returned.
		if (!(type instanceof IG5PartialExtendableType)) {
			return Collections.emptyList();
		}
		// For fully extendable types, the images live under the effective owner for this
		// environment, not under the type itself.
		IG5PartialExtendableType ownerType = type instanceof IG5ExtendableType
				? ((IG5ExtendableType) type).getEffectiveOwner(envType)
				: (IG5PartialExtendableType) type;
		Collection<RtMetadataObject<BslModuleImageMd>> images = this.mdResolver.getChildObjects(
				BslModuleImageMd.getRootForTypePath(ownerType, envType).getPath(), BslModuleImageMd.class, mdSnapshot);
		if (images.isEmpty()) {
			return Collections.emptyList();
		}
		List<BslModuleInfo> result = new ArrayList<>(images.size());
		// The sort gives a stable base order before the front insertion below. For example,
		// segments "A", "Own" and "B", where only "Own" matches the owner namespace, end up as
		// [Own, A, B].
		StreamSupport.stream(images)
				.sorted(Comparators.comparing((RtMetadataObject<BslModuleImageMd> md) -> md.getPath().getLastSegment()))
				.forEach(imageMd -> {
					Namespace subId = Namespace.create(imageMd.getPath().getLastSegment());
					ModuleImage image = imageMd.getMetadata().data();

					RtMetadataPathWithType<BslModuleDebugMd> path = BslModuleDebugMd.getPath(ownerType, envType, subId);
					// The lambda captures path and mdSnapshot, so the debug metadata is fetched
					// only when the provider is invoked, and always from this snapshot.
					IDebugInfoProvider debugInfoProvider = () -> {
						BslModuleDebugMd md = this.mdResolver.getRtMetadata(path, mdSnapshot);
						return new DebugInfo(md.data(), md.moduleId());
					};
					BslModuleInfo info = new BslModuleInfo(image, debugInfoProvider);
					
					if (ownerType.getQNames().getNamespace().hasValue(subId)) {
						result.add(0, info);
					} else {
						result.add(info);
					}
				});
		// Unlike the early returns, this list is mutable.
		return result;
	}
}
