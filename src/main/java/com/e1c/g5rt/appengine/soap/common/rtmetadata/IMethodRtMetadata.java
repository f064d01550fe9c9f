/*
 * Describes one SOAP service method as runtime metadata: its name, SOAP action, operation style,
 * one-way flag and set of fault types. It also holds the ordered parameter list, an optional
 * return item, and optional wrapping structures for the parameters and the result. Parameters
 * reuse the shared data-item description, so a parameter carries the same type and XML facts as a
 * structure field.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.soap.common.SoapOperationStyle;
import com.e1c.g5rt.types.IG5Type;

@RtMetadata("SoapServiceMethod")
public interface IMethodRtMetadata extends IQNameRtMetadata {

	@RtMetadataField
	String name();

	@RtMetadataField
	String soapAction();

	@Nullable
	@RtMetadataField
	IWsdlStructureRtMetadata returnsStructure();

	@Nullable
	@RtMetadataField
	IMethodParamRtMetadata returns();

	@Nullable
	@RtMetadataField
	IWsdlStructureRtMetadata paramsStructure();

	@RtMetadataField
	MdList<IMethodParamRtMetadata> params();

	@RtMetadataField
	SoapOperationStyle operationStyle();

	@RtMetadataField
	boolean isOneWay();

	@RtMetadataField
	MdSet<IG5Type> faults();

	/**
	 * A parameter adds its own name and an optional part name to the shared data-item fields.
	 */
	@RtMetadata("SoapServiceMethod.Param")
	interface IMethodParamRtMetadata extends ISoapDataItemRtMetadata {

		@Nullable
		@RtMetadataField
		String partName();

		@RtMetadataField
		String name();
	}
}
