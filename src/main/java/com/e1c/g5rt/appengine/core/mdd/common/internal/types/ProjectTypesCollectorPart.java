/*
 * Turns one type-generation metadata entry into type bundles for the runtime types collector.
 * createTypes hands the entry, as a one-element set, to the injected IProjectTypeFactory at the
 * LAST compatibility mode. It then reads back the types stored for that entry and wraps each one
 * in a TypeBundle through ProjectTypeResolver. Entries that describe a project element pass their
 * qualified names and uuid into every bundle; other entries pass null for both.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types;

import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.ProjectTypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ITypesCollectorPart;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeBundle;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class ProjectTypesCollectorPart implements ITypesCollectorPart
{
	private final IProjectTypeFactory typeFromPrjElementFactory;

	@Inject
	ProjectTypesCollectorPart(IProjectTypeFactory typeFromPrjElementFactory)
	{
		this.typeFromPrjElementFactory = typeFromPrjElementFactory;
	}

	@Override
	public RtMetadataPath getMetadataPath()
	{
		return ITypeGenInfo.TYPE_METADATA_ROOT_PATH;
	}

	@Override
	public Collection<TypeBundle> createTypes(RtMetadataPath path, IRtMetadata typesMetadata,
		Function<String, G5TypeSpec> typesById, Function<QName, G5TypeSpec> typesByName)
	{
		// The cast assumes every metadata object passed here implements ITypeGenInfo; any other
		// kind throws ClassCastException.
		ITypeGenInfo typeInfo = (ITypeGenInfo) typesMetadata;
		// Only the collection stored under typeInfo is used below, so a one-element input set is
		// all the factory is given.
		Map<ITypeGenInfo, Collection<IG5ProjectType>> typesMap = typeFromPrjElementFactory.createTypes(Collections.singleton(typeInfo),
			typesById, typesByName, G5CompatibilityMode.LAST);
		QNames names;
		String projectElementId;

		if (typeInfo instanceof ITypeGenInfoForProjectElement)
		{
			ITypeGenInfoForProjectElement typeInfoForCfgObj = (ITypeGenInfoForProjectElement) typeInfo;
			names = QNames.create(typeInfoForCfgObj.namespace(),
				typeInfoForCfgObj.cfgObjName());

			projectElementId = typeInfoForCfgObj.uuid();
		}
		else
		{
			// Both variables are assigned in each branch, which leaves them effectively final so
			// the lambda below can capture them.
			names = null;
			projectElementId = null;
		}
		return StreamSupport.stream(typesMap.get(typeInfo))
			.map(type -> ProjectTypeResolver.createTypeBundle(type, names, projectElementId))
			.collect(Collectors.toList());
	}
}
