package com.e1c.g5rt.appengine.http.common.rtmetadata;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.IG5Type;

import java.util.UUID;

/**
 * Описание HTTP сервиса.
 */
@RtMetadata("HttpResource")
public interface IHttpResourceRtMetadata extends IReferenceableRtMetadata
{
	/**
	 * Corresponding metadata root {@link RtMetadataPath} ({@link RtMetadataPath#empty()} / HttpResource).
	 */
	RtMetadataPath MD_PATH_ROOT = new RtMetadataPath("HttpResource");

	/**
	 * Generate path for this metadata by it's url path and parent project element ID.
	 *
	 * @param resourcePath  resource path, corresponding to metadata
	 * @param prjElementId  parent project element ID
	 * @return metadata instance path
	 */
	static RtMetadataPath path(ResourcePath resourcePath, UUID prjElementId)
	{
		// Adds one child to the segment path. UUID.toString() gives lowercase hex, so the id is
		// uppercased here; paths built elsewhere for the same id match only if they also uppercase
		// it.
		return path(resourcePath).createChildPath(prjElementId.toString().toUpperCase());
	}

	/**
	 * Generate path for this metadata based on it's url path segments.
	 *
	 * @param resourcePath  resource path, corresponding to metadata
	 * @return metadata instance path
	 */
	static RtMetadataPath path(ResourcePath resourcePath)
	{
		// Built from the resource path's segments under the HttpResource root, without a project
		// element id. A null resourcePath throws NullPointerException.
		return MD_PATH_ROOT.createChildPath(resourcePath.segments());
	}

	/**
	 * Root-Path.
	 * 
	 * @return Root-Path
	 */
	@RtMetadataField
	ResourcePath rootPath();

	/**
	 * Тип объекта, от имени которого будут вызываться процедуры.
	 * 
	 * @return тип
	 */
	@RtMetadataField
	IG5Type elementSingletonType();

	/**
	 * Разрешить url, пересекающийуся с другим ресурсом.
	 * 
	 * <p>
	 * Url коллизия считается корректной в случае, когда
	 * 
	 * <ul>
	 *     <li>Несколько ресурсов, с одинаковым корневым путем предоставляют эндпоинт на один url</li>
	 *     <li>Методы на одинаковые url отличаются http методом.</li>
	 * </ul>
	 * 
	 * @return разрешить url, пересекающийуся с другим ресурсом
	 */
	@RtMetadataField
	boolean isDuplicatePrefixUrlAllowed();

}
