/*
 * Renders a report's form descriptor from a YAML template. The template is loaded on the first
 * generate call and memoized, so later calls on the same generator reuse it. Each call builds a
 * ReportFormModel from the form's id, names and scope, the escaped report presentation and the
 * report type's full name, then renders that model with the caller's services and language.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.IReportFormGenerator;
import com.e1c.g5rt.appengine.reporting.designtime.templates.ReportFormModel;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplate;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateModel;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.yaml.conversion.YamlStringValueConverter;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.UUID;

import javax.inject.Inject;

@ProcessScope
public final class ReportFormGenerator implements IReportFormGenerator {

	private final Supplier<IAutoUiTemplate<UserUiComponentDescriptor, IAutoUiTemplateModel>> template;

	@Inject
	public ReportFormGenerator(IAutoUiTemplateService templateService) {
		// Suppliers.memoize loads the template once, on the first get, and caches it; the
		// constructor itself does no loading.
		template = Suppliers
				.memoize(() -> templateService.loadTemplate("com/e1c/g5rt/appengine/reporting/designtime/templates/ReportForm.yaml.ftl")); //$NON-NLS-1$
	}

	@Override
	public UserUiComponentDescriptor generate(UUID id, QNames formNames, VisibilityScope visibilityScope, QNames reportTypeNames,
											  String reportPresentation, LangAlias langAlias, IUIGenerationServices services) {
		ReportFormModel model = new ReportFormModel(id, formNames, visibilityScope,
			new YamlStringValueConverter().toEscapedString(reportPresentation), reportTypeNames.getFullName(langAlias));
		return template.get().render(model, services, langAlias);
	}

}
