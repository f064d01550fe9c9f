/*
 * Project type factory part for event-log elements, obtained through injection. It claims only the
 * EventLogConstants.PRJ_ELEM element type. For each element it builds an
 * EventLogEventG5ProjectType and adds that type's operation context type when one exists.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Generates project-dependent types for the events journal events.
 */
public final class EventLogEventProjectTypeFactory implements IProjectTypeFactoryPart {

	@Inject
	EventLogEventProjectTypeFactory() {

	}

	@Override
	public Set<Term> getProjectElementTypes() {
		return Collections.singleton(EventLogConstants.PRJ_ELEM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
			Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName,
			G5CompatibilityMode cmptMode) {
		// Any other kind of gen info yields an empty list rather than an error; typeById,
		// typeByName and cmptMode are not used.
		if (!(typeGenInfo instanceof ITypeGenInfoForProjectElement)) {
			return Collections.emptyList();
		}

		// A HashSet, so the returned collection has no fixed order between the event type and its
		// context type.
		Collection<IG5ProjectType> result = new HashSet<>();
		ITypeGenInfoForProjectElement genInfo = (ITypeGenInfoForProjectElement) typeGenInfo;
		// Throws IllegalArgumentException when the element info is not event-log event info.
		EventLogEventG5ProjectType eventType = new EventLogEventG5ProjectType(genInfo);
		result.add(eventType);
		if (eventType.getOperationContextType() != null) {
			result.add(eventType.getOperationContextType());
		}
		return result;
	}
}
