/*
 * Registers ReportValueModel with the G5 serialization module as a plain-object type under the
 * REPORT_VALUE_MODEL identifier. The injector builds this part, and registerPart receives the
 * module builder while the module is being assembled.
 */
package com.e1c.g5rt.appengine.reporting.common.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelSerializationSupport;
import com.e1c.g5rt.appengine.reporting.common.model.ReportValueModel;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.SystemSerializationType;

import javax.inject.Inject;

public final class ReportModelSerializationSupport implements IProcessClientServerSupportPart
{
	/**
	 * Lives in the value-model type domain with the local name ReportValueModel, and is the key
	 * that registerPart ties to the class.
	 */
	public static final SystemSerializationType REPORT_VALUE_MODEL = new SystemSerializationType(ValueModelSerializationSupport.TYPE_DOMAIN, "ReportValueModel");
	
	@Inject
	ReportModelSerializationSupport()
	{}
	
	@Override
	public void registerPart(G5Module.Builder builder)
	{
		builder.registerSupportForPojoType(REPORT_VALUE_MODEL, ReportValueModel.class);
	}
}
