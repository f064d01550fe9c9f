/*
 * Builds the form index entry for a user UI component and stores it under a name-index path
 * derived from the English name. The entry holds the component's qualified names, its form kind
 * and its visibility scope. The kind depends on the type of the inherited instance. A descriptor
 * that does not inherit a form instance gets an exception, so callers must pass only form
 * components.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.FormIndexMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IFormIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RecordFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportFormInstance;
import com.e1c.g5rt.types.utils.QNames;

public final class FormIndexMetadataHelper
{
	public static void collectAdditionalRtMetadata(UserUiComponentDescriptor descriptor, ICollectTimeServices services)
	{
		final QNames formName = descriptor.getQNames();
		final IFormIndexMetadata md = FormIndexMetadataBuilder.create()
			.setFormName(formName)
			.setKind(resolveFormKind(descriptor))
			.setVisibilityScope(descriptor.getVisibilityScope())
			.build();
		services.metadataCollector().setMetadata(NameIndexMetadataPaths.formName(formName.en()), md);
	}
	
	private static IFormIndexMetadata.FormKind resolveFormKind(UserUiComponentDescriptor descriptor)
	{
		Object base = descriptor.getInherits();
		// Object forms and record forms both map to ENTITY_FORM.
		if (base instanceof ObjectFormInstance || base instanceof RecordFormInstance)
		{
			return IFormIndexMetadata.FormKind.ENTITY_FORM;
		}
		else if (base instanceof ListFormInstance)
		{
			return IFormIndexMetadata.FormKind.LIST_FORM;
		}
		else if (base instanceof ReportFormInstance)
		{
			return IFormIndexMetadata.FormKind.REPORT_FORM;
		}
		else if (base instanceof FormInstance)
		{
			// FormInstance is tested after the specific kinds, so it only catches inherits values
			// that none of the checks above matched.
			return IFormIndexMetadata.FormKind.FORM;
		}
		// Reached when inherits is null or is not a form instance; the exception also aborts
		// collectAdditionalRtMetadata.
		throw new IllegalArgumentException("It is not form descriptor " + descriptor);
	}
	
	/**
	 * Private constructor: the class has only static members.
	 */
	private FormIndexMetadataHelper()
	{}
}
