/*
 * Answers field presentation lookups for views. The first lookup for a view loads the presentation
 * of each of its fields from the table's runtime metadata and caches the map per view name. Scalar
 * presentations must hold a String, and localizable references are resolved through the services
 * object, which also supplies the metadata resolver and snapshot.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.ans.core.common.schema.g5.IViewFieldPresentationProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueReference;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITableInfoRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ViewFieldPresentationProvider implements IViewFieldPresentationProvider {
	private final ViewFieldPresentationServices services;
	/**
	 * Per-view cache that is never cleared; a view without table metadata gets an empty map
	 * cached, so later lookups for it skip the resolver.
	 */
	private final Map<QName, Map<Term, String>> tableFields = new HashMap<>();

	public ViewFieldPresentationProvider(ViewFieldPresentationServices services) {
		this.services = services;
	}

	@Override
	public String getViewFieldPresentation(QName viewName, Term fieldName) {
		// Returns null when the field has no entry, which covers fields whose presentation was
		// null and views without metadata.
		return tableFields.computeIfAbsent(viewName, this::loadViewFieldsPresentation).get(fieldName);
	}

	private Map<Term, String> loadViewFieldsPresentation(QName viewName) {
		IUITableInfoRtMetadata tableInfoRtMetadata = services
				.getMdResolver()
				.findRtMetadata(IUITableInfoRtMetadata.pathForTable(viewName), IUITableInfoRtMetadata.class,
						services.getMetadataSnapshot());
		if (tableInfoRtMetadata == null) {
			// Missing table metadata is not an error: every field of such a view presents as null.
			return Collections.emptyMap();
		}

		Map<Term, String> result = new HashMap<>();

		for (IUIFieldInfoRtMetadata uiFieldMd : tableInfoRtMetadata.fields()) {
			if (uiFieldMd.presentation() == null) {
				continue;
			}

			String presentation;

			if (uiFieldMd.presentation() instanceof ScalarValueRtMetadata) {
				ScalarValueRtMetadata scalarValueRtMetadata = (ScalarValueRtMetadata) uiFieldMd.presentation();

				if (!(scalarValueRtMetadata.value() instanceof String)) {
					throw new IllegalStateException();
				}

				presentation = (String) scalarValueRtMetadata.value();
			} else if (uiFieldMd.presentation() instanceof ILocalizableValueReference) {
				presentation = services.resolveLocalizableString(
						(ILocalizableValueReference) uiFieldMd.presentation());
			} else {
				// Any other presentation kind aborts the whole load, and computeIfAbsent then
				// stores nothing, so no partial map is cached for the view.
				throw new IllegalStateException("Unsupported presentation class " + uiFieldMd.presentation().getClass());
			}

			// A later field with the same name overwrites the earlier entry.
			result.put(uiFieldMd.name(), presentation);
		}

		return result;
	}
}
