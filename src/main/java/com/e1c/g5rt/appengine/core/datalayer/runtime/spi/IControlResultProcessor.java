package com.e1c.g5rt.appengine.core.datalayer.runtime.spi;

import com._1c.dmf.model.ControlStaticInfo;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.Collection;
import java.util.List;

/** This functional interface is designed for converting the raw control query results into check update log's entries */
public interface IControlResultProcessor {

	/**
	 * Transforms query execution results into virtual rows of the IUPdateLog view.
	 *
	 * @param controlInfo Common information regarding the control.
	 * @param rawResults Query results.
	 * @param applicationId Identifier of the infobase on whose data the control was performed.
	 * @return List of records for the IUPdateLog view.
	 */
	List<UpdateLogRecord> processResult(ControlStaticInfo controlInfo, Collection<List<Object>> rawResults, G5ApplicationId applicationId);

}
