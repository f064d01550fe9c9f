/*
 * Checks that every after-conversion handler named by a data conversion's maps exists in the
 * conversion's server module with the expected signature, and reports DC-017, DC-018 or DC-019
 * diagnostics when it does not. validate registers empty validation metadata for the root and,
 * when a descriptor is present, loads the module interface, the conversion metadata and both data
 * schemas. It then builds name resolvers for both schemas and a schema link from the right one.
 * validateMap resolves each map's left and right type names, and validateAfterConversionHandler
 * checks each direction's handler, using findMethods to narrow by name and findMethodsBySignature
 * with checkParameter to narrow by parameter shape.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.build;

import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.dataconversion.common.DataConversionCommonConstants;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.DataConversionModuleValidationRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionModuleValidationRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapByFullNameResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementNameMapByFullNameResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataSchemaSetRtMetadata;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaDesigntimeService;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Валидатор модуля конвертации данных.
 */
@SuppressWarnings("nls")
public final class DataConversionModuleValidator
{
	private final ProjectElementDescriptor root;
	private final IProduceTimeServices produceTimeServices;
	private final IDataSchemaDesigntimeService dataSchemaDesigntimeService;
	/**
	 * May be null, in which case validate only registers the empty validation metadata; otherwise
	 * every diagnostic is attached to this descriptor.
	 */
	private final DataConversionDescriptor dataConversionDescriptor;

	public DataConversionModuleValidator(ProjectElementDescriptor root, IProduceTimeServices produceTimeServices,
			IDataSchemaDesigntimeService dataSchemaDesigntimeService, DataConversionDescriptor dataConversionDescriptor)
	{
		this.root = root;
		this.produceTimeServices = produceTimeServices;
		this.dataSchemaDesigntimeService = dataSchemaDesigntimeService;
		this.dataConversionDescriptor = dataConversionDescriptor;
	}

	/**
	 * Валидирует модуль конвертации.
	 */
	public void validate()
	{
		// This runs before the null check, so the validation metadata for the root is registered
		// even when there is no descriptor to validate.
		produceTimeServices.metadataCollector().setMetadata(//
				IDataConversionModuleValidationRtMetadata.createPath(root.getQNames().inDefault()), //
				DataConversionModuleValidationRtMetadataBuilder.create());

		if (dataConversionDescriptor == null)
			return;

		QName rootName = G5ProjectUtils.getQName(root.getQNames());
		QNames rootObjectTypeName = ProjectTypesHelper.objectTypeName(rootName);
		IG5ExtendableType rootObjectType = (IG5ExtendableType) produceTimeServices.typesForProjectElement()
				.findByQName(rootObjectTypeName.inDefault());
		// The module is looked up for the desktop server environment of the root object type; the
		// result may be null, and that case is reported per handler as DC-017 rather than here.
		RtMetadataPathWithType<BslModuleIfaceMd> modulePath = BslModuleIfaceMd.getPath(rootObjectType,
				DesktopServerEnvironmentType.INSTANCE, rootObjectTypeName.enNamespace());
		BslModuleIfaceMd moduleRtMetadata = produceTimeServices.dataProvider().findRtMetadata(modulePath);

		IDataConversionRtMetadata conversionRtMetadata = produceTimeServices.dataProvider().findRtMetadata(
				IDataConversionRtMetadata.createPath(rootName), IDataConversionRtMetadata.class);

		IDataSchemaSetRtMetadata leftDataSchemaRtMetadata = produceTimeServices.dataProvider().findRtMetadata(
				conversionRtMetadata.leftDataSchema(), IDataSchemaSetRtMetadata.class);
		IDataSchemaSetModel leftDataSchema = dataSchemaDesigntimeService.getCommonService()
				.createDataSchemaModelByDataSchemaRtMetadata(leftDataSchemaRtMetadata, null);
		IMapByFullNameResolver leftMapByFullNameResolver = ElementNameMapByFullNameResolver.create(leftDataSchema);
		IDataSchemaSetRtMetadata rightDataSchemaRtMetadata = produceTimeServices.dataProvider().findRtMetadata(
				conversionRtMetadata.rightDataSchema(), IDataSchemaSetRtMetadata.class);
		IDataSchemaSetModel rightDataSchema = dataSchemaDesigntimeService.getCommonService()
				.createDataSchemaModelByDataSchemaRtMetadata(rightDataSchemaRtMetadata, null);
		IMapByFullNameResolver rightMapByFullNameResolver = ElementNameMapByFullNameResolver.create(rightDataSchema);

		// The link is built from the right schema and is used to map a left map's namespace and
		// element name to the matching destination name in the right schema.
		SchemaLink schemaLink = dataSchemaDesigntimeService.getCommonService()
				.createSchemaLinkByDataSchemaRtMetadata(rightDataSchemaRtMetadata);

		// Maps are checked one by one, and diagnostics from all of them accumulate in the
		// reporter.
		for (IMapConversionRtMetadata mapConversionRtMetadata : conversionRtMetadata.maps())
			validateMap(rootObjectTypeName, moduleRtMetadata, mapConversionRtMetadata, leftMapByFullNameResolver,
					rightMapByFullNameResolver, schemaLink);
	}

	private void validateMap(QNames rootObjectTypeName, BslModuleIfaceMd moduleRtMetadata,
			IMapConversionRtMetadata mapConversionRtMetadata, IMapByFullNameResolver leftMapByFullNameResolver,
			IMapByFullNameResolver rightMapByFullNameResolver, SchemaLink schemaLink)
	{
		// When neither direction declares an after-conversion handler, nothing needs checking, so
		// the map is not resolved in either schema.
		if ((mapConversionRtMetadata.toLeft() == null || mapConversionRtMetadata.toLeft().afterConversion() == null)
				&& (mapConversionRtMetadata.toRight() == null
						|| mapConversionRtMetadata.toRight().afterConversion() == null))
			return;

		// The left map is located by the namespace and name taken from the map's left reference in
		// the left schema.
		IMapModel map =
				leftMapByFullNameResolver.getMapByFullName(
						G5ProjectUtils.getNamespaceInSchema(mapConversionRtMetadata.left()),
						G5ProjectUtils.getNameInSchema(mapConversionRtMetadata.left()));
		QNames leftTypeName = DataSchemaModelUtils.getG5TypeName(map);

		// The left map's namespace and element name are passed through the link to find the
		// destination, and the map variable is then reused to hold the matching right-schema map.
		SchemaLink.NameLink nameLink =
				schemaLink.getNameLinkBySource(map.getNamespace(), DataSchemaModelUtils.getElementName(map));
		map = rightMapByFullNameResolver.getMapByFullName(nameLink.getDestinationNamespace(),
				nameLink.getDestinationName());
		QNames rightTypeName = DataSchemaModelUtils.getG5TypeName(map);

		// Converting to the left reads from the right, so the source is rightTypeName and the
		// destination is leftTypeName; toRight passes them the other way round. A direction
		// without a handler name is skipped by the null check in the handler validation.
		if (mapConversionRtMetadata.toLeft() != null)
			validateAfterConversionHandler(rootObjectTypeName, moduleRtMetadata,
					mapConversionRtMetadata.toLeft().afterConversion(), rightTypeName, leftTypeName);
		if (mapConversionRtMetadata.toRight() != null)
			validateAfterConversionHandler(rootObjectTypeName, moduleRtMetadata,
					mapConversionRtMetadata.toRight().afterConversion(), leftTypeName, rightTypeName);
	}

	private void validateAfterConversionHandler(QNames rootObjectTypeName, BslModuleIfaceMd moduleRtMetadata,
			String handlerName, QNames sourceTypeName, QNames destinationTypeName)
	{
		if (handlerName == null)
			return;

		// Without a module no method can be searched, so DC-017 names the root object type in the
		// current language alias together with the handler name.
		if (moduleRtMetadata == null)
		{
			produceTimeServices.diagnosticsReporter().addDiagnostics(//
					dataConversionDescriptor, //
					IMessageList.Messages.module_for_type_not_found(
							rootObjectTypeName.getName(produceTimeServices.langAlias()), handlerName), "DC-017");
		}
		else
		{
			// Name matching comes first, so a missing handler gives DC-018 and only a wrongly
			// typed one gives DC-019.
			List<ITypeCtMetaMethod> methods =
					findMethods(moduleRtMetadata.data().getModuleInterface(), handlerName);
			if (methods.isEmpty())
				produceTimeServices.diagnosticsReporter().addDiagnostics(//
						dataConversionDescriptor, //
						IMessageList.Messages.method_not_found(handlerName), //
						"DC-018");
			else
			{
				// Only methods that matched by name are checked by signature. For example, handler
				// H with source type A and destination type B is presented as H(<source term>: A,
				// <destination term>: B), with both terms and both types rendered in the language
				// alias.
				methods = findMethodsBySignature(methods, sourceTypeName, destinationTypeName);
				if (methods.isEmpty())
				{
					String handlerPresentation = handlerName + "("//$NON-NLS-1$
							+ getInLang(DataConversionCommonConstants.SOURCE_PARAM_TERM) + ": " //$NON-NLS-1$
							+ getInLang(sourceTypeName) + ", "//$NON-NLS-1$
							+ getInLang(DataConversionCommonConstants.DESTINATION_PARAM_TERM) + ": " //$NON-NLS-1$
							+ getInLang(destinationTypeName) + ")"; //$NON-NLS-1$

					produceTimeServices.diagnosticsReporter().addDiagnostics(//
							dataConversionDescriptor, //
							IMessageList.Messages.invalid_method_signature(handlerName, handlerPresentation), //
							"DC-019");
				}
			}
		}
	}

	/**
	 * Renders a term in the language given by the produce-time services' language alias.
	 */
	private String getInLang(Term term)
	{
		return term.inLang(produceTimeServices.langAlias());
	}

	/**
	 * Renders the qualified names in the language alias, so the type names shown in messages
	 * follow the same language as the parameter terms.
	 */
	private String getInLang(QNames qNames)
	{
		return qNames.inLang(produceTimeServices.langAlias()).toString();
	}

	/**
	 * Every permanent meta method whose name term has handlerName as a value is collected, so
	 * several overloads may be returned; an empty list means no method by that name exists.
	 */
	private List<ITypeCtMetaMethod> findMethods(ModuleInterface moduleInterface, String handlerName)
	{
		List<ITypeCtMetaMethod> methods = new ArrayList<>();
		for (ITypeCtMetaMethod method : moduleInterface.getPermanentMetaMethods())
		{
			if (method.getNameTerm().hasValue(handlerName))
				methods.add(method);
		}

		return methods;
	}

	/**
	 * A candidate is kept only if it takes exactly two parameters and returns no value, and its
	 * first parameter matches the source type and its second the destination type. The order
	 * matters, so a method declared as (destination, source) is rejected.
	 */
	private List<ITypeCtMetaMethod> findMethodsBySignature(List<ITypeCtMetaMethod> candidates, QNames sourceTypeName,
			QNames destinationTypeName)
	{
		List<ITypeCtMetaMethod> methods = new ArrayList<>();
		for (ITypeCtMetaMethod candidate : candidates)
		{
			if (candidate.getParametersCount() != 2 || candidate.hasReturnValue())
				continue;

			if (!checkParameter(candidate.getParameterTypes(0), sourceTypeName))
				continue;

			if (!checkParameter(candidate.getParameterTypes(1), destinationTypeName))
				continue;

			methods.add(candidate);
		}

		return methods;
	}

	/**
	 * A parameter matches only if it declares exactly one type, that type is a G5SimpleType, and
	 * its qualified names equal the required ones. For example, a parameter that allows two
	 * alternative types has a size of 2 and is rejected.
	 */
	private boolean checkParameter(Collection<? extends IG5TypeRef> candidateParameterTypes,
			QNames requiredParameterTypeName)
	{
		if (candidateParameterTypes.size() != 1)
			return false;

		IG5TypeRef candidateParameterType = candidateParameterTypes.iterator().next();
		if (!(candidateParameterType instanceof G5SimpleType))
			return false;

		return (requiredParameterTypeName.equals(((G5SimpleType) candidateParameterType).getQNames()));
	}
}
