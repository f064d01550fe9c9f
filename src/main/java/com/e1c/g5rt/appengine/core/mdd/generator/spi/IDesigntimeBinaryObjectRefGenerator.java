/*
 * Creates binary object references outside runtime, from either a resource file or raw bytes with
 * a file name, and receives notice when a resource is deleted so related references can be
 * handled.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceFile;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceId;

/** Создание ссылок на бинарные объекты НЕ в runtime */
public interface IDesigntimeBinaryObjectRefGenerator {
	G5BinaryObjectRef generateRef(ResourceFile resource);
	G5BinaryObjectRef generateRef(byte[] content, String fileName);

	void onResourceDeleted(ResourceId resourceId);
}
