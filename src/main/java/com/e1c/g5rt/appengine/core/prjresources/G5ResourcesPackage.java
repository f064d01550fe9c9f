/*
 * Holds the resources found under one namespace, keyed by local link, and looks up one resource or
 * all resources under a slash-separated path. create() walks the metadata tree once, starting from
 * the root derived from the namespace, and builds the map. The getters only read that map and
 * throw ResourceNotFoundG5Exception when nothing matches.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourcePathRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.List;
import java.util.Map;

import java8.util.Optional;
import java8.util.function.Predicate;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class G5ResourcesPackage implements IG5TypeHolder {
	private final static String DELIMITER = "/";
	private final Map<String, G5Resource> resources;

	private G5ResourcesPackage(Map<String, G5Resource> resources) {
		this.resources = resources;
	}

	public static G5ResourcesPackage create(Namespace ns, IRtMetadataProvider mdProvider) {
		return new G5ResourcesPackage(StreamSupport.stream(
				mdProvider.getObjectsTree(IResourcePathRtMetadata.getPathFromRoot(ns.toString()),
						IResourcePathRtMetadata.class))
				.map(RtMetadataObject::getMetadata)
				.collect(Collectors.toMap(IResourcePathRtMetadata::localLink,
						md -> new G5Resource(new ResourceFullLink(md.namespace(), md.localLink()), md.reference()))));
	}

	@Override
	public IG5Type getG5Type() {
		return ResourcesPackageG5Type.INSTANCE;
	}

	/**
	 * @param path ссылка на пакет ресурсов
	 * @param includeNested - включить ли во внимание вложенные пакеты пакета ресурсов с заданной ссылкой
	 */
	public List<G5Resource> getAllResources(String path, boolean includeNested) {
		Predicate<String> keyFilter;
		// With nesting, a key must be longer than path, start with it and, unless path is empty,
		// continue with "/": for "img", both "img/a.png" and "img/x/b.png" match, while "img" and
		// "imgs/a.png" don't.
		if (includeNested) {
			keyFilter = s -> s.length() > path.length() && s.startsWith(path)
					&& (path.isEmpty() || s.startsWith(DELIMITER, path.length()));
		} else {
			// Without nesting, the key's last "/" must sit right after the prefix: for "img",
			// "img/a.png" matches (lastIndexOf is 3) and "img/x/b.png" doesn't; for an empty path,
			// only keys whose single "/" comes first match.
			keyFilter = s -> s.startsWith(path) && s.lastIndexOf(DELIMITER) == path.length();
		}
		List<G5Resource> result = StreamSupport.stream(resources.entrySet())
				.filter(e -> keyFilter.test(e.getKey()))
				.map(Map.Entry::getValue)
				.collect(Collectors.toList());
		// An empty match is reported as an error and never returned as an empty list.
		if (result.isEmpty()) {
			throw new ResourceNotFoundG5Exception(IMessageList.Messages.resources_with_path__0__are_not_found(path));
		}
		return result;
	}

	public G5Resource getResource(String path) {
		return Optional.ofNullable(resources.get(path)).orElseThrow(() ->
				new ResourceNotFoundG5Exception(IMessageList.Messages.resource__0__not_found(path)));
	}

}
