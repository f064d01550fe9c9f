/*
 * Turns report value runtime metadata into a report value model for the value model factory.
 * supports accepts only report value metadata, and getValueModel then builds a model from that
 * metadata's report type.
 */
package com.e1c.g5rt.appengine.reporting.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.reporting.common.model.ReportValueModel;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportValueRtMetadata;

import javax.inject.Inject;

public final class ReportValueModelFactoryPart implements
		IValueModelFactoryPart<IReportValueRtMetadata, ReportValueModel> {

	@Inject
	ReportValueModelFactoryPart() {
	}

	@Override
	public boolean supports(IValueRtMetadata md) {
		return md instanceof IReportValueRtMetadata;
	}

	@Override
	public ModelWithDependencies<ReportValueModel> getValueModel(IReportValueRtMetadata value,
			IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
		ReportValueModel model = new ReportValueModel(value.reportType());
		// Only the report type is read from the metadata; the model is wrapped using the
		// single-argument ModelWithDependencies constructor.
		return new ModelWithDependencies<>(model);
	}

}
