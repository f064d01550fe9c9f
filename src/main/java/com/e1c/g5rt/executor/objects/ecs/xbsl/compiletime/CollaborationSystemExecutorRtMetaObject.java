/*
 * Runtime bridge that exposes a collaboration-system implementation to BSL code. A caller supplies
 * a method index, the receiver and an argument array, and callMethodN turns these into one typed
 * call on the wrapped implementation. Arguments arrive as plain Objects and are cast per method.
 * Optional ones pass through undefToNull, and nullable results pass through nullToUndef. The owner
 * type and the method descriptors come from the matching compile-time meta-object, so both sides
 * describe the same type.
 */
package com.e1c.g5rt.executor.objects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationKindG5Enum;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class CollaborationSystemExecutorRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	public CollaborationSystemExecutorRtMetaObject(
		ICollaborationSystemExecutorBslInterface impl
	) {
		// The assertion runs only when the JVM has assertions enabled. It checks the
		// implementation against the interface before the reference is stored.
		assert MetaUtilsRt.checkBslImplName(ICollaborationSystemExecutorBslInterface.class, impl);

		this.impl = impl;
		// Descriptors are derived once from the compile-time meta-object's permanent methods, and
		// getPermanentMetaMethods returns this same list.
		this.methods = createMethodsList(CollaborationSystemExecutorCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return CollaborationSystemExecutorCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess) {
		// Instance creation is left entirely to the implementation, which receives the current
		// process.
		return impl.getInstance(bslProcess);
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int methodN, Object thisRef, Object[] argValues, IBslProcess bslProcess) {
		switch(methodN) {
			// Indexes 0 and 1 are two connect overloads told apart only by slot. Index 0 takes
			// five values plus the process, and index 1 takes three values plus the process.
			case 0:
				impl.connect(thisRef, argValues[0], (String)argValues[1], (String)argValues[2], (String)argValues[3], (Duration)argValues[4], bslProcess);
				return null;
			case 1:
				impl.connect(thisRef, argValues[0], argValues[1], (Duration)argValues[2], bslProcess);
				return null;
			case 2:
				impl.connectWithoutCertificateCheck(thisRef, argValues[0], (Duration)argValues[1], bslProcess);
				return null;
			// Indexes 0 to 3 and 32 are the only ones that forward bslProcess. Every other call
			// gets just the receiver and its arguments.
			case 3:
				impl.disconnect(thisRef, bslProcess);
				return null;
			case 4:
				return impl.authenticate(thisRef, argValues[0], (java.util.UUID)argValues[1], (String)argValues[2], (String)argValues[3], argValues[4], (Boolean)argValues[5], (Duration)argValues[6]);
			case 5:
				return impl.getMessageTemplates(thisRef, (java.util.UUID)argValues[0], (Duration)argValues[1]);
			case 6:
				// A null from this lookup becomes the BSL undefined value rather than a Java null.
				// Indexes 10, 13, 19, 24, 34, 44 and 46 do the same.
				return MetaUtilsRt.nullToUndef(impl.findMessageTemplate(thisRef, (java.util.UUID)argValues[0], (Duration)argValues[1]));
			case 7:
				impl.setMessageTemplatePresentations(thisRef, (java.util.UUID)argValues[0], (String)argValues[1], argValues[2], (Duration)argValues[3]);
				return null;
			case 8:
				return impl.getAnswerAvailabilityEndTime(thisRef, (java.util.UUID)argValues[0], (Duration)argValues[1]);
			case 9:
				return impl.getExternalSystemKinds(thisRef, (Duration)argValues[0]);
			case 10:
				return MetaUtilsRt.nullToUndef(impl.getExternalSystemDescription(thisRef, (String)argValues[0], (Duration)argValues[1]));
			case 11:
				// Only argument 4 is optional here: an undefined value becomes null before the
				// String cast, while the other arguments are cast directly.
				return impl.createIntegration(thisRef, (String)argValues[0], (String)argValues[1], (IG5ReadableMap)argValues[2], (IG5ReadableArray)argValues[3], (String)MetaUtilsRt.undefToNull(argValues[4]), (Boolean)argValues[5], (Duration)argValues[6]);
			case 12:
				// Arguments 1 to 5 may each be undefined and reach the implementation as null. The
				// identifier and the trailing Duration are cast directly.
				impl.editIntegration(thisRef, (java.util.UUID)argValues[0], (String)MetaUtilsRt.undefToNull(argValues[1]), (IG5ReadableMap)MetaUtilsRt.undefToNull(argValues[2]), (String)MetaUtilsRt.undefToNull(argValues[3]), (IG5ReadableArray)MetaUtilsRt.undefToNull(argValues[4]), (Boolean)MetaUtilsRt.undefToNull(argValues[5]), (Duration)argValues[6]);
				return null;
			case 13:
				return MetaUtilsRt.nullToUndef(impl.findIntegration(thisRef, argValues[0], (Duration)argValues[1]));
			case 14:
				// asLong receives the argument value and its own position, 0 here. Later cases
				// follow the same pattern with positions 1, 6 and 8.
				return impl.getIntegrations(thisRef, MetaUtilsRt.asLong(argValues[0], 0), (Duration)argValues[1]);
			case 15:
				return impl.createConversation(thisRef, (IG5ReadableArray)argValues[0], (String)argValues[1], (String)argValues[2], (Boolean)argValues[3], (Duration)argValues[4]);
			case 16:
				return impl.createConversationWithExternalUser(thisRef, (java.util.UUID)argValues[0], (String)argValues[1], (IG5ReadableArray)argValues[2], (String)argValues[3], (Boolean)argValues[4], (Duration)argValues[5]);
			case 17:
				return impl.createPrivateConversation(thisRef, (java.util.UUID)argValues[0], argValues[1], (Duration)argValues[2]);
			case 18:
				impl.updateConversation(thisRef, (java.util.UUID)argValues[0], (IG5ReadableArray)argValues[1], (String)argValues[2], (Duration)argValues[3]);
				return null;
			case 19:
				return MetaUtilsRt.nullToUndef(impl.findConversation(thisRef, argValues[0], (Duration)argValues[1]));
			case 20:
				return impl.getConversationsByIds(thisRef, (IG5ReadableArray)argValues[0], (Duration)argValues[1]);
			case 21:
				// Argument 0 may be undefined and arrives as a null Boolean. Argument 1 is
				// converted by asLong with position 1.
				return impl.getUnreadConversations(thisRef, (Boolean)MetaUtilsRt.undefToNull(argValues[0]), MetaUtilsRt.asLong(argValues[1], 1), (Duration)argValues[2]);
			case 22:
				return impl.getUnreadConversationMessages(thisRef, (java.util.UUID)argValues[0], MetaUtilsRt.asLong(argValues[1], 1), (Duration)argValues[2]);
			case 23:
				return impl.awaitNewMessages(thisRef, (Duration)argValues[0]);
			case 24:
				return MetaUtilsRt.nullToUndef(impl.getConversationMessage(thisRef, (java.util.UUID)argValues[0], (Duration)argValues[1]));
			case 25:
				return impl.getConversationMessages(thisRef, (java.util.UUID)argValues[0], MetaUtilsRt.asLong(argValues[1], 1), argValues[2], (Duration)argValues[3]);
			case 26:
				return impl.createTemplateMessage(thisRef, (java.util.UUID)argValues[0], (java.util.UUID)argValues[1], argValues[2], argValues[3], (Duration)argValues[4]);
			case 27:
				return impl.createMessage(thisRef, (java.util.UUID)argValues[0], argValues[1], (String)argValues[2], (String)argValues[3], argValues[4], (Duration)argValues[5]);
			case 28:
				return impl.editMessage(thisRef, (java.util.UUID)argValues[0], argValues[1], argValues[2], argValues[3], argValues[4], (Duration)argValues[5]);
			case 29:
				impl.deleteMessage(thisRef, (java.util.UUID)argValues[0], (Duration)argValues[1]);
				return null;
			case 30:
				impl.setLastReadMessage(thisRef, (java.util.UUID)argValues[0], (java.util.UUID)argValues[1], (Duration)argValues[2]);
				return null;
			case 31:
				// Indexes 31 and 32 are two uploadAttachment overloads. Index 31 passes five
				// values including a String at position 1 and no process, while index 32 passes
				// four values and the process.
				return impl.uploadAttachment(thisRef, argValues[0], (String)argValues[1], argValues[2], (Duration)argValues[3], argValues[4]);
			case 32:
				return impl.uploadAttachment(thisRef, argValues[0], argValues[1], (Duration)argValues[2], argValues[3], bslProcess);
			case 33:
				return impl.attachmentsSupported(thisRef, (Duration)argValues[0]);
			case 34:
				return MetaUtilsRt.nullToUndef(impl.getApplication(thisRef, (java.util.UUID)argValues[0], (Duration)argValues[1]));
			case 35:
				return impl.getSubscriberApplications(thisRef, (Duration)argValues[0]);
			case 36:
				return impl.getCurrentApplication(thisRef, (Duration)argValues[0]);
			case 37:
				return impl.getApiVersion(thisRef, (Duration)argValues[0]);
			case 38:
				impl.uniteApplications(thisRef, argValues[0], (Duration)argValues[1]);
				return null;
			case 39:
				impl.cancelApplicationsUnion(thisRef, (java.util.UUID)argValues[0], (java.util.UUID)argValues[1], (Duration)argValues[2]);
				return null;
			case 40:
				return impl.getApplicationsUnions(thisRef, (Duration)argValues[0]);
			case 41:
				return impl.getSubscriberEmail(thisRef, (Duration)argValues[0]);
			case 42:
				return impl.getCollaborationServerVersion(thisRef, (Duration)argValues[0]);
			case 43:
				return impl.getCurrentUser(thisRef, (Duration)argValues[0]);
			case 44:
				return MetaUtilsRt.nullToUndef(impl.getUser(thisRef, (java.util.UUID)argValues[0], (Duration)argValues[1]));
			case 45:
				return impl.getCurrentUserEcsId(thisRef, (Duration)argValues[0]);
			case 46:
				return MetaUtilsRt.nullToUndef(impl.geUserEcsId(thisRef, (java.util.UUID)argValues[0], (Duration)argValues[1]));
			case 47:
				return impl.createUser(thisRef, (java.util.UUID)argValues[0], (String)argValues[1], (String)argValues[2], (String)argValues[3], (String)argValues[4], (String)argValues[5], argValues[6], (Duration)argValues[7]);
			case 48:
				// Arguments 1 to 7 may each be undefined, so the implementation gets null for
				// every such field. Only the identifier and the Duration are cast directly.
				return impl.editUser(thisRef, (java.util.UUID)argValues[0], (String)MetaUtilsRt.undefToNull(argValues[1]), (String)MetaUtilsRt.undefToNull(argValues[2]), (String)MetaUtilsRt.undefToNull(argValues[3]), (String)MetaUtilsRt.undefToNull(argValues[4]), (String)MetaUtilsRt.undefToNull(argValues[5]), (ByteString)MetaUtilsRt.undefToNull(argValues[6]), (Boolean)MetaUtilsRt.undefToNull(argValues[7]), (Duration)argValues[8]);
			case 49:
				// The positive-values validator sees the raw argument 6 before asInt converts it
				// and before findUsers is called.
				PositiveValuesValidator.INSTANCE.validate(argValues[6]);
				return impl.findUsers(thisRef, (String)MetaUtilsRt.undefToNull(argValues[0]), (String)MetaUtilsRt.undefToNull(argValues[1]), (String)MetaUtilsRt.undefToNull(argValues[2]), (String)MetaUtilsRt.undefToNull(argValues[3]), (String)MetaUtilsRt.undefToNull(argValues[4]), (Boolean)MetaUtilsRt.undefToNull(argValues[5]), MetaUtilsRt.asInt(argValues[6], 6), MetaUtilsRt.undefToNull(argValues[7]), (Duration)argValues[8]);
			case 50:
				// Same order as index 49, with argument 8 validated and then converted. Arguments
				// 0 to 7 are all optional and become null when undefined.
				PositiveValuesValidator.INSTANCE.validate(argValues[8]);
				return impl.findConversations(thisRef, (CollaborationConversationKindG5Enum)MetaUtilsRt.undefToNull(argValues[0]), (String)MetaUtilsRt.undefToNull(argValues[1]), (Boolean)MetaUtilsRt.undefToNull(argValues[2]), (Instant)MetaUtilsRt.undefToNull(argValues[3]), (Boolean)MetaUtilsRt.undefToNull(argValues[4]), (IG5ReadableArray)MetaUtilsRt.undefToNull(argValues[5]), (java.util.UUID)MetaUtilsRt.undefToNull(argValues[6]), (String)MetaUtilsRt.undefToNull(argValues[7]), MetaUtilsRt.asInt(argValues[8], 8), (Duration)argValues[9]);
			case 51:
				impl.subscribeToConversation(thisRef, (java.util.UUID)argValues[0], (Duration)argValues[1]);
				return null;
			case 52:
				impl.unsubscribeFromConversation(thisRef, (java.util.UUID)argValues[0], (Duration)argValues[1]);
				return null;
			default:
				// Any index outside 0 to 52 throws IllegalStateException whose message is the
				// index itself, for example "53".
				throw new IllegalStateException(Integer.toString(methodN));
		}
	}

	/**
	 * Set once in the constructor from the compile-time descriptors and never replaced.
	 */
	private final List<ITypeRtMetaMethod> methods;
	/**
	 * Every call from callMethodN and getInstance goes to this implementation.
	 */
	private final ICollaborationSystemExecutorBslInterface impl;
}
