/*
 * Checks the comparison kind of a filter item at design time, then passes on a resolved value that
 * travels on the item as an adapter. validate reports a diagnostic when the kind is set but falls
 * outside the accepted set. After that, it moves the holder's metadata into resolvedValues and
 * detaches the holder. A later call on the same item therefore finds no holder and leaves
 * resolvedValues unchanged. The environments and dataBindingsPolicy arguments are not read here.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.FilterItemResolvedValues;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemPackage;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.EnumSet;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

public final class FilterItemValidator extends ComponentValidatorBase {

	private FilterItemValidator() {
	}

	public static void validate(FilterItemInstance filterItem, Collection<? extends IEnvironmentType> environments,
								DataBindingsPolicy dataBindingsPolicy, IProduceTimeServices services, FilterItemResolvedValues resolvedValues) {
		ComparisonKindG5Enum comparisonKind = getDataBindingValue(filterItem.getComparisonKind());
		// A null kind is not reported. The message names the rejected kind in the services'
		// language and the string type name in the default language.
		if (comparisonKind != null && !COMPARATION_TYPES.contains(comparisonKind)) {
			services.diagnosticsReporter().addDiagnostics(filterItem, FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__COMPARISON_KIND,
					IMessageList.Messages.bad_type_for_comparison_kind(comparisonKind.getNameTerm().inLang(services.langAlias()),
							StringG5Type.TYPE_NAME.getName(LangAlias.DEFAULT)));
		}

		// the resolved value is handed over once and the carrying adapter is detached
		FilterItemResolvedValueHolder adapter = EMFUtils.getAdapter(filterItem, FilterItemResolvedValueHolder.class);
		// A null result means no holder is attached, so resolvedValues is not touched.
		if (adapter != null) {
			resolvedValues.setResolvedValue(adapter.metadata);
			filterItem.eAdapters().remove(adapter);
		}
	}

	/**
	 * These ten kinds are the only ones validate accepts. Any other kind that is set produces the
	 * comparison-kind diagnostic.
	 */
	private static final EnumSet<ComparisonKindG5Enum> COMPARATION_TYPES = EnumSet.of(
			ComparisonKindG5Enum.CONTAINS,
			ComparisonKindG5Enum.NOT_CONTAINS,
			ComparisonKindG5Enum.EQUAL,
			ComparisonKindG5Enum.NOT_EQUAL,

			ComparisonKindG5Enum.GREATER,
			ComparisonKindG5Enum.GREATER_OR_EQUAL,

			ComparisonKindG5Enum.LESS,
			ComparisonKindG5Enum.LESS_OR_EQUAL,

			ComparisonKindG5Enum.IN_LIST,
			ComparisonKindG5Enum.NOT_IN_LIST
	);

	/**
	 * Adapter that carries one metadata value on a filter item. validate reads that value and then
	 * removes the adapter.
	 */
	public static class FilterItemResolvedValueHolder extends AdapterImpl {

		/**
		 * The enclosing validator reads this private field directly, because the class offers no
		 * getter.
		 */
		private IValueRtMetadata metadata;

		public FilterItemResolvedValueHolder(IValueRtMetadata metadata) {
			this.metadata = metadata;
		}
	}
}
