/*
 * Produces the runtime types for a report or report panel project element. createTypes first
 * builds three kinds of type: the report type, its parameters type, and one enum type for each
 * parameter value enumeration. All of them share one type pack, which is filled only after that
 * list is complete. The method then adds an open navigation command type and asks the components
 * factory for the types of an automatic report form. The command and the form get uuids made from
 * the element's cleared uuid plus a fixed suffix, so each has its own identifier.
 */
package com.e1c.g5rt.appengine.reporting.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ITypeGenInfoForUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.TypeGenInfoForUiComponentBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IComponentsTypesFactory;
import com.e1c.g5rt.appengine.reporting.common.ReportConstants;
import com.e1c.g5rt.appengine.reporting.common.ReportG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.ReportParameterValueG5EnumType;
import com.e1c.g5rt.appengine.reporting.common.ReportParametersG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ITypeGenInfoForReportElement;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.ProjectNavigationCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportFormG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.Sets;
import java8.util.function.Function;

import javax.inject.Inject;

/**
 * @see ReportG5ProjectType
 */
public final class ReportTypesFactory implements IProjectTypeFactoryPart {
	private static final String OPEN_COMMAND_UUID_SUFFIX = "O"; //$NON-NLS-1$
	private static final String AUTOMATIC_FORM_UUID_SUFFIX = "AF"; //$NON-NLS-1$
	private final IComponentsTypesFactory componentsTypesFactory;

	@Inject
	public ReportTypesFactory(IComponentsTypesFactory componentsTypesFactory) {
		this.componentsTypesFactory = componentsTypesFactory;
	}

	@Override
	public Set<Term> getProjectElementTypes() {
		// Only these two element kinds are routed here, and both get the same set of types from
		// createTypes.
		return Sets.of(ReportConstants.PROJECT_ELEMENT_KIND_REPORT_TERM,
				ReportConstants.PROJECT_ELEMENT_KIND_REPORT_PANEL_TERM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(final ITypeGenInfo typeGenInfo,
			Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode) {
		// The cast is unchecked, so the caller must pass info for a project element; any other
		// info throws ClassCastException.
		final ITypeGenInfoForProjectElement info = (ITypeGenInfoForProjectElement) typeGenInfo;
		// The pack is created empty and given to each type before its contents exist, so its
		// lookups work only once the typePack field is assigned below.
		final ReportTypePack typePack = new ReportTypePack();

		List<IG5ProjectType> types = new ArrayList<>();
		types.add(new ReportG5ProjectType(
				info.namespace(), info.cfgObjName(),
				info.scope(), info.uuid(), typePack));
		types.add(new ReportParametersG5ProjectType(
				info.namespace(), info.cfgObjName(),
				info.scope(), info.uuid(), typePack));
		// Enum types are added only when the info carries report element detail; any other info
		// yields just the two base types.
		if (info instanceof ITypeGenInfoForReportElement) {
			ITypeGenInfoForReportElement is = (ITypeGenInfoForReportElement) info;
			for (ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo enmInfo : is.getEnums()) {
				types.add(new ReportParameterValueG5EnumType(is, enmInfo, typePack));
			}
		}
		// The pack covers only the report, parameters and enum types, not the command or form
		// types added afterwards.
		typePack.typePack = new ITypePack.TypePack(types);

		QNames openCmdNames = ReportConstants.getOpenCommandNames(info.getQNames());
		ProjectNavigationCommandG5ProjectType openCommandType = new ProjectNavigationCommandG5ProjectType(
				openCmdNames.getNamespace(), openCmdNames.getName(),
				info.scope(), IG5ProjectType.clearUniqueId(info.uuid()) + OPEN_COMMAND_UUID_SUFFIX);

		QNames autoFormNames = ReportConstants.getAutoFormNames(info.getQNames());
		// Describes the automatic form as a UI component whose base type is the report form type,
		// with names derived from the element's qualified names.
		ITypeGenInfoForUiComponent autoFormInfo = TypeGenInfoForUiComponentBuilder.create()
				.setCfgObjectType(UiComponentConstants.PROJECT_ELEMENT_KIND_TERM.en())
				.setBaseTypeName(ReportFormG5Type.INSTANCE.getQNames().getFullNameEn())
				.setNamespace(autoFormNames.getNamespace()).setScope(info.scope())
				.setCfgObjName(autoFormNames.getName())
				.setUuid(IG5ProjectType.clearUniqueId(info.uuid()) + AUTOMATIC_FORM_UUID_SUFFIX);
		Collection<? extends IG5ProjectType> autoFormTypes = componentsTypesFactory.createTypes(
				autoFormInfo, typeById, typeByName, cmptMode);

		// The capacity is exact: the base types, one open command, and the form types, added in
		// that order.
		List<IG5ProjectType> result = new ArrayList<>(types.size() + 1 + autoFormTypes.size());
		result.addAll(types);
		result.add(openCommandType);
		result.addAll(autoFormTypes);

		return result;
	}

	/**
	 * A mutable holder that forwards lookups to the pack assigned in createTypes, which lets the
	 * types reference the pack before its list is built.
	 */
	private static final class ReportTypePack implements ITypePack {

		private TypePack typePack;

		@Override
		public <T extends IG5ProjectType> List<T> findTypes(TypeClass<T> typeClass) {
			return typePack.findTypes(typeClass);
		}

		@Override
		public Collection<IG5ProjectType> getAllTypes() {
			return typePack.getAllTypes();
		}
	}

}
