package com.e1c.g5rt.appengine.core.mdd.generator.services;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataNotFoundException;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;

/**
 * Metadata lookups made during collection, keyed by the element that needs them. Objects may not
 * be generated yet, so absence is reported as null or as an exception, depending on the method.
 */
public interface ICollectTimeDataProvider
{
	/**
	 * Find metadata object. Metadata object may be not generated yet. Will not throw an exception on not-found-case.
	 * 
	 * @param elementName - element for which metadata object is required
	 * @param rtMetadataPath - metadata object identifier
	 */
	@Nullable
	default <TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(QName elementName,
		RtMetadataPathWithType<TRtMetadata> rtMetadataPath)
	{
		return findRtMetadata(elementName, rtMetadataPath.getPath(), rtMetadataPath.getMdClass());
	}

	/**
	 * Looks up with IRtMetadata.class, so no check against TRtMetadata happens here. A wrong
	 * target type surfaces as ClassCastException where the caller assigns the result. Like the
	 * three-argument overload, it can return null.
	 */
	@SuppressWarnings("unchecked")
	default <TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(QName elementName, RtMetadataPath path)
	{
		return (TRtMetadata)findRtMetadata(elementName, path, IRtMetadata.class);
	}

	/**
	 * Returns null when nothing is found and never throws for that case; mdClass is the class
	 * expected at the path.
	 */
	@Nullable
	<TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(QName elementName, RtMetadataPath path,
		Class<TRtMetadata> mdClass);

	/**
	 * Get metadata object. Metadata object may be not generated yet. Will throw an exception on not-found-case.
	 *
	 * @param elementName - element for which metadata object is required
	 * @param rtMetadataPath - metadata object identifier
	 */
	default <TRtMetadata extends IRtMetadata> TRtMetadata getRtMetadata(QName elementName,
		RtMetadataPathWithType<TRtMetadata> rtMetadataPath)
	{
		return getRtMetadata(elementName, rtMetadataPath.getPath(), rtMetadataPath.getMdClass());
	}

	/**
	 * Get metadata object. Metadata object may be not generated yet. Will throw an exception on not-found-case.
	 *
	 * @param elementName - element for which metadata object is required
	 * @param path - metadata object identifier
	 */
	default <TRtMetadata extends IRtMetadata> TRtMetadata getRtMetadata(QName elementName, RtMetadataPath path,
		Class<TRtMetadata> mdClass)
	{
		// Null from findRtMetadata is the only not-found signal; it becomes
		// RtMetadataNotFoundException with the missing path.
		TRtMetadata mdObject = findRtMetadata(elementName, path, mdClass);
		if (mdObject != null)
			return mdObject;

		throw new RtMetadataNotFoundException(path);
	}

	/**
	 * Unpacks path and class from the typed path and delegates to the three-argument form.
	 */
	default <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getChildObjects(
		QName elementName, RtMetadataPathWithType<TRtMetadata> path)
	{
		return getChildObjects(elementName, path.getPath(), path.getMdClass());
	}

	/**
	 * Get all child objects with provided parent and of provided type.
	 * 
	 * @param elementName - element for which metadata objects are required
	 * @param parentMdPath - child metadata object parent
	 * @param objectsClass - child metadata object class
	 */
	<TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getChildObjects(QName elementName,
		RtMetadataPath parentMdPath, Class<TRtMetadata> objectsClass);

	/**
	 * Unpacks path and class from the typed path and delegates to the three-argument form.
	 */
	default <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getObjectsTree(
		QName elementName, RtMetadataPathWithType<TRtMetadata> path)
	{
		return getObjectsTree(elementName, path.getPath(), path.getMdClass());
	}

	/**
	 * Get metadata objects tree with provided parent and of provided type.
	 * 
	 * @param elementName - element for which metadata objects are required
	 * @param parentMdPath - child metadata object parent
	 * @param objectsClass - child metadata object class
	 */
	<TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getObjectsTree(QName elementName,
		RtMetadataPath parentMdPath, Class<TRtMetadata> objectsClass);
}
