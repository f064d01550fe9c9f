/*
 * Identifies a subscription event by its element type and event name, and acts as value metadata.
 * Two values are equal only when both type and eventName match. The hash uses eventName alone,
 * which stays consistent because equal values share that name. getValueType reports the same event
 * type set for every instance, and the ISubscriptionEvent accessors return the two fields.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.EventG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ISubscriptionEvent;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;

import java.util.Objects;
import java.util.Set;

@RtMetadata("Value.SubcrEvent")
public interface ISubscriptionEventValueRtMetadata
		extends IValueRtMetadata, IRtMetadata, ISubscriptionEvent {

	@RtMetadataField
	IG5ExtendableType type();

	@RtMetadataField
	String eventName();

	@Override
	default boolean isValueEquals(IValueRtMetadata other) {
		if (this == other) {
			return true;
		}
		if (other instanceof ISubscriptionEventValueRtMetadata) {
			ISubscriptionEventValueRtMetadata otherEvent = (ISubscriptionEventValueRtMetadata) other;
			// type() and eventName() must be non-null on this side or the call throws
			// NullPointerException; values of any other IValueRtMetadata kind are never equal.
			return this.type().equals(otherEvent.type()) && this.eventName().equals(otherEvent.eventName());
		}
		return false;
	}

	@Override
	default int valueHashCode() {
		// Events with the same name on different types get the same hash but are still told apart
		// by isValueEquals.
		return Objects.hash(eventName());
	}

	@Override
	default Set<IG5Type> getValueType() {
		// Independent of type(): every subscription event reports the single EventG5Type set.
		return EventG5Type.INSTANCE.asTypeSet();
	}
	@Override
	default String getEventName() {
		return this.eventName();
	}
	@Override
	default IG5ExtendableType getElementType() {
		return this.type();
	}
}
