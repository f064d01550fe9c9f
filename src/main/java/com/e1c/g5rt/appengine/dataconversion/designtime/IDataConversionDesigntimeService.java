/*
 * Declares the design-time operations for a data conversion element, one per build phase: type
 * declaration, type-generation info, metadata collection and production, path checks, module
 * validation and data schema conversion. Each phase method takes the service object for its phase
 * together with the conversion's DataConversionDescriptor. The first four methods also receive the
 * names of all project elements. The interface carries the process scope annotation, matching its
 * binding in the Dagger module.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;

@ProcessScope
public interface IDataConversionDesigntimeService {

	/**
	 * Returns the project types declared for the conversion as a collection, using the
	 * declare-type services of the type declaration phase.
	 */
	Collection<DeclaredG5ProjectType> declareTypesForEmbeddedDataConversion(PartialDescriptor<?> partialDescriptor,
																			IDeclareTypeServices declareTypeServices,
																			DataConversionDescriptor descriptor,
																			Collection<ElementNameHolder> allProjectElementNames);

	/**
	 * The type-generation counterpart of the declaration step: its results come back as a list of
	 * Term values.
	 */
	List<Term> produceTypesGenerationInfoForEmbeddedDataConversion(PartialDescriptor<?> partialDescriptor,
																   ITypeGenServices typesGenerationServices,
																   DataConversionDescriptor dataConversionDescriptor,
																   Collection<ElementNameHolder> allProjectElementNames);

	/**
	 * Returns nothing, so whatever it gathers must leave through side effects such as calls on the
	 * collect-time services.
	 */
	void collectMetadataForEmbeddedDataConversion(ProjectElementDescriptor projectElementDescriptor,
												  ICollectTimeServices collectTimeServices,
												  DataConversionDescriptor dataConversionDescriptor,
												  Collection<ElementNameHolder> allProjectElementNames);

	/**
	 * Like the collect step, it has no return value and works through the produce-time services.
	 */
	void produceMetadataForEmbeddedDataConversion(ProjectElementDescriptor projectElementDescriptor,
												  IProduceTimeServices produceTimeServices,
												  DataConversionDescriptor dataConversionDescriptor,
												  Collection<ElementNameHolder> allProjectElementNames);

	/**
	 * Boolean test of a runtime metadata path against the given project element.
	 */
	boolean isDataConversionPath(ProjectElementDescriptor projectElementDescriptor, RtMetadataPath rtMetadataPath);

	/**
	 * A separate test from isDataConversionPath, answering for module validation paths of the
	 * element.
	 */
	boolean isDataConversionModuleValidationPath(ProjectElementDescriptor projectElementDescriptor,
												 RtMetadataPath rtMetadataPath);

	/**
	 * Unlike the other phase methods, it takes no list of project element names.
	 */
	void validateModule(ProjectElementDescriptor projectElementDescriptor,
						IProduceTimeServices produceTimeServices,
						DataConversionDescriptor dataConversionDescriptor);

	/**
	 * Takes a data schema builder, a schema kind model and the conversion's runtime metadata, and
	 * returns a SchemaLink.
	 */
	SchemaLink convertDataSchemaApplyDataConversion(IDataSchemaSetModelBuilder dsModelBuilder,
													IDataSchemaKindModel dsKindModel,
													IDataConversionRtMetadata dataConversionMetadata);
}
