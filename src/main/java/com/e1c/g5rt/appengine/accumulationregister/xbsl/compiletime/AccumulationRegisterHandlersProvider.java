/*
 * Supplies the event handlers that the compiler should recognise for accumulation register record
 * sets and single records. The runtime asks it through getHandlers for each extendable type, and
 * it answers only for these two type kinds. Record sets get BeforeWrite and AfterWrite, whose
 * write-parameters argument is retyped to the register's own write-parameters type. Records get
 * OnFill and OnCreateCopy, whose source argument is retyped to the register's data type. Each
 * handler model is built as a method symbol and then turned into a compile-time procedure.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.IAccumulationRegisterTypePack;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityNames;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonRecordMethods;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonRecordSetMethods;
import com.e1c.g5rt.appengine.core.entity.common.scripting.MethodSymbol;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

/*
 * Provides common handlers for accumulation register and its parts
 */
@ProcessScope
public class AccumulationRegisterHandlersProvider implements ITypeHandlersProviderPart {

	/**
	 * No state is held, so one instance per process scope can serve every type query.
	 */
	@Inject
    AccumulationRegisterHandlersProvider() {
    }
	
	/**
	 * Returns two handlers for a record set or a record, and null for any other type, so other
	 * providers can answer for it.
	 */
	@Override
	public @Nullable Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type, IRtMetadataProvider mdProvider,
			G5CompatibilityMode cmptMode) {
		// Every register's record set type carries its own type pack, so parameter types differ
		// from one register to the next.
		if (type instanceof AccumulationRegisterRecordSetG5ProjectType) {
			var recordSetType = (AccumulationRegisterRecordSetG5ProjectType) type;
			IAccumulationRegisterTypePack typePack = recordSetType.getTypePack();
			
			// Starts from the shared record-set handler model and replaces only the
			// write-parameters type, keeping the rest of the shared signature.
			var beforeWrite = CommonRecordSetMethods.beforeWriteMethod()
					.setParameterType(CommonEntityNames.Parameters.WRITE_PARAMETERS, typePack.getWriteParametersType().asTypeSet());
			var afterWrite = CommonRecordSetMethods.afterWriteMethod()
					.setParameterType(CommonEntityNames.Parameters.WRITE_PARAMETERS, typePack.getWriteParametersType().asTypeSet());
			// Both record-set handlers are marked as available for subscription; the record
			// handlers below are not.
			return Arrays.asList(
					TypeHandlerInfo
							.builder(CompileTimeUtils.procedureFromModel(beforeWrite.build()))
							.availableForSubscription()
							.build(),
					TypeHandlerInfo
							.builder(CompileTimeUtils.procedureFromModel(afterWrite.build()))
							.availableForSubscription()
							.build());
		}
		// Checked after the record set branch, since the two kinds get different handler lists.
		if (type instanceof AccumulationRegisterRecordG5ProjectType) {
			var recordType = (AccumulationRegisterRecordG5ProjectType) type;
			IAccumulationRegisterTypePack typePack = recordType.getTypePack();
			
			// OnFill is built from its name alone, with no parameters declared.
			var onFill = MethodSymbol.builder(CommonEntityNames.EventHandlers.ON_FILL);
			// Copy source is typed as this register's data type, so a copy can only come from the
			// same register's data.
			var onCreateCopy = CommonRecordMethods.onCreateCopyMethod()
					.setParameterType(CommonEntityNames.Parameters.SOURCE, typePack.getDataType().asTypeSet());
			return Arrays.asList(
					TypeHandlerInfo
							.builder(CompileTimeUtils.procedureFromModel(onFill.build())).build(),
					TypeHandlerInfo
							.builder(CompileTimeUtils.procedureFromModel(onCreateCopy.build())).build());
		}
		// Null rather than an empty list signals that this provider has nothing for the given
		// type.
		return null;
	}
}
