/*
 * Declares the compile-time event handlers that interface component project types may implement,
 * grouped by the standard base type they derive from. Each group is an immutable list built once
 * when the class loads, and each entry describes a procedure or function by its English and
 * Russian name, its parameters and, for functions, its return type, and marks it to run on the
 * client. getHandlers checks an extendable type against each base in a fixed order and
 * concatenates the matching groups into a new list. Types that are not interface component project
 * types get null rather than a list.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.param;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnOpenByLinkEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.WebChatUserDataG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormCloseParamsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds no instance state, only the shared immutable lists, so one process-scoped instance can
 * serve every call.
 */
@ProcessScope
public final class UiComponentsHandlersProvider implements ITypeHandlersProviderPart {

	/**
	 * Client application handlers are two procedures and one function. The first procedure's Event
	 * parameter is the event-with-data type specialized to string data. The function takes no
	 * parameters and returns web chat user data.
	 */
	private static final List<TypeHandlerInfo> CLIENTAPPLICATION_HANDLERS = ImmutableList.of(
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("OnTransitionHistoryChange", "ПриИзмененииИсторииПереходов"),
					ImmutableList.of(param(Term.term("Event", "Событие"),
							typeSet(EventWithDataG5Type.INSTANCE.specialize(typeSet(StringG5Type.INSTANCE)))))))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("OnOpenByLink", "ПриОткрытииПоСсылке"),
					ImmutableList.of(param(Term.term("Event", "Событие"), typeSet(OnOpenByLinkEventG5Type.INSTANCE)))))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaFunction(null,
					Term.term("GetWebChatUserData", "ПолучитьДанныеПользователяВебЧата"), typeSet(WebChatUserDataG5Type.INSTANCE),
					ImmutableList.of()))
					.onClient().build());
	/**
	 * Every component base contributes one parameterless AfterCreate procedure.
	 */
	private static final List<TypeHandlerInfo> COMPONENT_HANDLERS = ImmutableList.of(
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("AfterCreate", "ПослеСоздания"),
					ImmutableList.of()))
					.onClient().build());
	/**
	 * BeforeClose is the only form handler with a parameter, an Event typed as form close
	 * parameters.
	 */
	private static final List<TypeHandlerInfo> FORM_HANDLERS = ImmutableList.of(
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("OnRefresh", "ПриОбновлении"),
					ImmutableList.of()))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("AfterClose", "ПослеЗакрытия"),
					ImmutableList.of()))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("BeforeClose", "ПередЗакрытием"),
					ImmutableList.of(param(Term.term("Event", "Событие"), typeSet(FormCloseParamsG5Type.INSTANCE)))))
					.onClient().build());
	/**
	 * Five parameterless procedures surround reading, writing and deleting the edited object.
	 */
	private static final List<TypeHandlerInfo> OBJECTFORM_HANDLERS = ImmutableList.of(
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("AfterRead", "ПослеЧтения"),
					ImmutableList.of()))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("BeforeWrite", "ПередЗаписью"),
					ImmutableList.of()))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("AfterWrite", "ПослеЗаписи"),
					ImmutableList.of()))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("BeforeDelete", "ПередУдалением"),
					ImmutableList.of()))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("AfterDelete", "ПослеУдаления"),
					ImmutableList.of()))
					.onClient().build());

	/**
	 * Uses the same five names as the object form list. The result is not deduplicated, so a type
	 * matching both bases receives each name twice.
	 */
	private static final List<TypeHandlerInfo> RECORDFORM_HANDLERS = ImmutableList.of(
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("AfterRead", "ПослеЧтения"),
					ImmutableList.of()))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("BeforeWrite", "ПередЗаписью"),
					ImmutableList.of()))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("AfterWrite", "ПослеЗаписи"),
					ImmutableList.of()))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("BeforeDelete", "ПередУдалением"),
					ImmutableList.of()))
					.onClient().build(),
			TypeHandlerInfo.builder(new BslCtMetaProcedure(null,
					Term.term("AfterDelete", "ПослеУдаления"),
					ImmutableList.of()))
					.onClient().build());

	/**
	 * Package-private and empty, so instances come from the Dagger factory.
	 */
	@Inject
	UiComponentsHandlersProvider() {
	}

	/**
	 * Builds the handler set from the type's bases alone. The metadata provider and compatibility
	 * mode do not affect the result here.
	 */
	@Override
	public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type, IRtMetadataProvider mdProvider,
			G5CompatibilityMode cmptMode) {
		if (type instanceof InterfaceComponentG5ProjectType) {
			// A new mutable list is built on each call, so the shared immutable lists are only
			// read. For example, if only the Form and ObjectForm bases match, the result holds 3
			// form handlers followed by 5 object form handlers, 8 in all.
			final List<TypeHandlerInfo> handlers = new ArrayList<>();

			// A non-null result means the type has this base. The checks are independent, so
			// several groups can match and are appended in this order.
			if (type.getBaseWithSpec(ClientApplicationG5Type.INSTANCE) != null) {
				handlers.addAll(CLIENTAPPLICATION_HANDLERS);
			}
			if (type.getBaseWithSpec(ComponentG5Type.INSTANCE) != null) {
				handlers.addAll(COMPONENT_HANDLERS);
			}
			if (type.getBaseWithSpec(FormG5Type.INSTANCE) != null) {
				handlers.addAll(FORM_HANDLERS);
			}
			if (type.getBaseWithSpec(ObjectFormG5Type.INSTANCE) != null) {
				handlers.addAll(OBJECTFORM_HANDLERS);
			}
			if (type.getBaseWithSpec(RecordFormG5Type.INSTANCE) != null) {
				handlers.addAll(RECORDFORM_HANDLERS);
			}
			// Empty when the type matches none of the five bases.
			return handlers;
		}

		// Null, not an empty list, so a caller can tell an unsupported type from a supported type
		// that has no handlers.
		return null;
	}

}
