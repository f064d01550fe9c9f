/*
 * Resolves the table of a joined table into a qualified name and records it as a scalar resolved
 * value. validate builds a table resolver from the services' namespace and the project element
 * that holds joinedTable. It resolves only a table that is present and not a data binding. A null
 * table, a bound table, or a null result from resolve leaves resolvedValues unchanged. The
 * environments and dataBindingsPolicy arguments are not used.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.core.ui.designtime.resolvers.ProduceTimeResolvers;
import com.e1c.g5rt.appengine.core.ui.designtime.resolvers.TableProduceTimeResolver;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.JoinedTableResolvedValues;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTableInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTablePackage;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Collection;

public final class JoinedTableValidator extends ComponentValidatorBase {

	private JoinedTableValidator() {
	}

	public static void validate(JoinedTableInstance joinedTable, Collection<? extends IEnvironmentType> environments,
								DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, JoinedTableResolvedValues resolvedValues) {
		// The resolver is built on every call, even when there is no table to resolve.
		TableProduceTimeResolver tableResolver = ProduceTimeResolvers.of(services.getNamespace(),
				ProjectModelUtils.getProjectElement(joinedTable), services).tableResolver();
		if (joinedTable.getTable() != null && !joinedTable.getTable().isBinding()) {
			// The joined table and its table feature are passed as the context that the resolver
			// works against.
			QNames tableQName = tableResolver.resolve(joinedTable.getTable().getValue(), joinedTable, JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__TABLE);
			if (tableQName != null) {
				// The stored value is the full name in the default language.
				resolvedValues.setResolvedTable(ScalarValueRtMetadata.of(tableQName.getFullNameInDefault()));
			}
		}
	}

}
