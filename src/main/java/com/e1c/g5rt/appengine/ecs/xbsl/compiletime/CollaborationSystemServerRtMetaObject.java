/*
 * Adapts an ICollaborationSystemServerBslInterface implementation to the numbered-call protocol of
 * MetaObjectBase, so that script calls reach the collaboration server methods. The constructor
 * stores the implementation, looks up the compile-time meta object for the requested compatibility
 * mode and builds the runtime method list from that object's permanent methods. At call time
 * callMethodN receives a method number and a positional Object array and switches on the number.
 * Each case casts the slots to the implementation's parameter types, turns optional undefined
 * arguments into null, turns null results of lookup methods into undefined, and returns null for
 * void methods.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Обеспечивает доступ к методам и свойствам внедренного экземпляра.
 *
 */
public final class CollaborationSystemServerRtMetaObject extends MetaObjectBase
    implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux
{

    /**
     * Built once in the constructor from the compile-time object's permanent methods and handed
     * out unchanged by getPermanentMetaMethods.
     */
    private final List<ITypeRtMetaMethod> methods;
    /**
     * Receives every call routed by callMethodN and by getInstance; this class keeps no other
     * state about the collaboration service.
     */
    private final ICollaborationSystemServerBslInterface impl;
    /**
     * Compile-time description selected by compatibility mode; the runtime method list is derived
     * from it, so two modes may expose different method sets.
     */
    private final CollaborationSystemServerCtMetaObject ctMOInstance;

    /**
     * Order matters here: ctMOInstance has to be assigned before createMethodsList runs, because
     * the list is built from ctMOInstance.getPermanentMetaMethods().
     */
    public CollaborationSystemServerRtMetaObject(
        ICollaborationSystemServerBslInterface newImpl,
        G5CompatibilityMode cmptMode)
    {
        // Runs only when JVM assertions are enabled; MetaUtilsRt checks the implementation against
        // the interface class, and the constructor never calls it otherwise.
        assert MetaUtilsRt.checkBslImplName(
            ICollaborationSystemServerBslInterface.class,
            newImpl);
        this.impl = newImpl;
        this.ctMOInstance = CollaborationSystemServerCtMetaObject.get(cmptMode);
        this.methods = this.createMethodsList(ctMOInstance.getPermanentMetaMethods());
    }

    /**
     * Returns the static OWNER constant of the compile-time class, so the result does not depend
     * on the compatibility mode passed to the constructor.
     */
    @Override
    public G5TypeSpec owner() {
        return CollaborationSystemServerCtMetaObject.OWNER;
    }

    /**
     * Delegates fully to the implementation, which decides what instance the script sees for the
     * given process.
     */
    @Override
    public Object getInstance(IBslProcess theProcess) {
        return this.impl.getInstance(theProcess);
    }

    /**
     * Returns the stored list itself rather than a fresh list, so every caller sees the same
     * object.
     */
    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    /**
     * Arguments arrive by position in xbParams, and each case reads fixed slots. A wrong runtime
     * type fails with ClassCastException at the cast, and a short array fails on the index. The
     * Duration slot is the request timeout. bslProcess is forwarded only where the
     * implementation's signature takes it.
     */
    @Override
    public Object callMethodN(int methodNum, final Object thisRef, Object[] xbParams, IBslProcess bslProcess)
    {
        switch (methodNum) {
        case 0: // getMessageTemplates
            return impl.getMessageTemplates(
                thisRef,
                (java.util.UUID)xbParams[0],
                (Duration)xbParams[1]
                );
        case 1: // findMessageTemplate
            // nullToUndef turns a null "not found" result into the script's undefined value; all
            // other results pass through unchanged.
            return MetaUtilsRt.nullToUndef(impl.findMessageTemplate(
                thisRef,
                (java.util.UUID)xbParams[0],
                (Duration)xbParams[1]
                ));
        case 2: // setMessageTemplatePresentations
            impl.setMessageTemplatePresentations(
                thisRef,
                (java.util.UUID)xbParams[0],
                (String)xbParams[1],
                xbParams[2],
                (Duration)xbParams[3]
                );
            // The implementation method is void, so the dispatcher returns null to the caller; the
            // other void cases below do the same.
            return null;
        case 3: // getAnswerAvailabilityEndTime
            return impl.getAnswerAvailabilityEndTime(
                thisRef,
                (java.util.UUID)xbParams[0],
                (Duration)xbParams[1]
                );
        case 4: // getExternalSystemKinds
            return impl.getExternalSystemKinds(thisRef, (Duration)xbParams[0]);
        case 5: // getExternalSystemDescription
            // Same null-to-undefined conversion as case 1, for a kind that has no description.
            return MetaUtilsRt.nullToUndef(impl.getExternalSystemDescription(thisRef, (String)xbParams[0], (Duration)xbParams[1]));
        case 6: // createIntegration
            // Only the key slot is optional here: undefined becomes null. The Boolean in slot 5 is
            // unboxed to the primitive boolean parameter, so that slot must hold an actual
            // Boolean.
            return impl.createIntegration(
                thisRef,
                (String)xbParams[0],
                (String)xbParams[1],
                (com.e1c.g5rt.types.collections.iface.IG5ReadableMap)xbParams[2],
                (com.e1c.g5rt.types.collections.iface.IG5ReadableArray)xbParams[3],
                (String)MetaUtilsRt.undefToNull(xbParams[4]),
                (Boolean)xbParams[5],
                (Duration)xbParams[6]
                );
        case 7: // editIntegration
            // Every slot except the integration id and the timeout goes through undefToNull, so
            // omitted values reach the implementation as null. The enabled flag stays a boxed
            // Boolean, which lets null through.
            impl.editIntegration(
                thisRef,
                (java.util.UUID)xbParams[0],
                (String)MetaUtilsRt.undefToNull(xbParams[1]),
                (com.e1c.g5rt.types.collections.iface.IG5ReadableMap)MetaUtilsRt.undefToNull(xbParams[2]),
                (String)MetaUtilsRt.undefToNull(xbParams[3]),
                (com.e1c.g5rt.types.collections.iface.IG5ReadableArray)MetaUtilsRt.undefToNull(xbParams[4]),
                (Boolean)MetaUtilsRt.undefToNull(xbParams[5]),
                (Duration)xbParams[6]
                );
            return null;
        case 8: // findIntegration
            // Slot 0 is passed as a plain Object because the implementation accepts either an id
            // or a key there.
            return MetaUtilsRt.nullToUndef(impl.findIntegration(
                thisRef,
                xbParams[0],
                (Duration)xbParams[1]
                ));
        case 9: // getIntegrations
            // asLong converts the script number in slot 0 to the long limit. In every asLong and
            // asInt call in this switch the second argument equals the slot index being read.
            return impl.getIntegrations(
                thisRef,
                (MetaUtilsRt.asLong(xbParams[0], 0)),
                (Duration)xbParams[1]
                );
        case 10: // createConversation
            // One of the creation paths that also receives the process.
            return impl.createConversation(
                thisRef,
                (com.e1c.g5rt.types.collections.iface.IG5ReadableArray)xbParams[0],
                (String)xbParams[1],
                (String)xbParams[2],
                (Boolean)xbParams[3],
                (Duration)xbParams[4],
                bslProcess
                );
        case 11: // createConversationWithExternalUser
            return impl.createConversationWithExternalUser(
                thisRef,
                (java.util.UUID)xbParams[0],
                (String)xbParams[1],
                (com.e1c.g5rt.types.collections.iface.IG5ReadableArray)xbParams[2],
                (String)xbParams[3],
                (Boolean)xbParams[4],
                (Duration)xbParams[5]
                );
        case 12: // createPrivateConversation
            // The key slot is passed uncast as Object, matching the implementation's signature.
            return impl.createPrivateConversation(
                thisRef,
                (java.util.UUID)xbParams[0],
                xbParams[1],
                (Duration)xbParams[2]
                );
        case 13: // updateConversation
            impl.updateConversation(
                thisRef,
                (java.util.UUID)xbParams[0],
                (com.e1c.g5rt.types.collections.iface.IG5ReadableArray)xbParams[1],
                (String)xbParams[2],
                (Duration)xbParams[3]
                );
            return null;
        case 14: // findConversation
            // Receives the process as well, and turns a null result into undefined, as with the
            // other lookups.
            return MetaUtilsRt.nullToUndef(impl.findConversation(
                thisRef,
                xbParams[0],
                (Duration)xbParams[1],
                bslProcess
                ));
        case 15: // getConversationsByIds
            return impl.getConversationsByIds(
                thisRef,
                (com.e1c.g5rt.types.collections.iface.IG5ReadableArray)xbParams[0],
                (Duration)xbParams[1]
                );
        case 16: // getUnreadConversations
            // visible is optional (undefined becomes null), while the limit in slot 1 is always
            // converted by asLong.
            return impl.getUnreadConversations(
                thisRef,
                (Boolean)MetaUtilsRt.undefToNull(xbParams[0]),
                (MetaUtilsRt.asLong(xbParams[1], 1)),
                (Duration)xbParams[2]
                );
        case 17: // getUnreadConversationMessages
            return impl.getUnreadConversationMessages(
                thisRef,
                (java.util.UUID)xbParams[0],
                (MetaUtilsRt.asLong(xbParams[1], 1)),
                (Duration)xbParams[2]
                );
        case 18: // awaitNewMessages
            // Takes only the timeout; the wait happens inside the implementation before this case
            // returns.
            return impl.awaitNewMessages(
                thisRef,
                (Duration)xbParams[0]
                );
        case 19: // getConversationMessage
            return MetaUtilsRt.nullToUndef(impl.getConversationMessage(
                thisRef,
                (java.util.UUID)xbParams[0],
                (Duration)xbParams[1]
                ));
        case 20: // getConversationMessages
            return impl.getConversationMessages(
                thisRef,
                (java.util.UUID)xbParams[0],
                (MetaUtilsRt.asLong(xbParams[1], 1)),
                xbParams[2],
                (Duration)xbParams[3]
                );
        case 21: // createMessage
            // Author id and attachments (slots 1 and 4) are passed uncast; the two String slots
            // are cast directly, so undefined there is not converted to null.
            return impl.createMessage(
                thisRef,
                (java.util.UUID)xbParams[0],
                xbParams[1],
                (String)xbParams[2],
                (String)xbParams[3],
                xbParams[4],
                (Duration)xbParams[5]
                );
        case 22: // createTemplateMessage
            return impl.createTemplateMessage(
                thisRef,
                (java.util.UUID)xbParams[0],
                (java.util.UUID)xbParams[1],
                xbParams[2],
                xbParams[3],
                (Duration)xbParams[4]
                );
        case 23: // editMessage
            // Every content slot is passed as a raw Object, so the implementation itself has to
            // deal with undefined values; the result is returned without null conversion.
            return impl.editMessage(
                thisRef,
                (java.util.UUID)xbParams[0],
                xbParams[1],
                xbParams[2],
                xbParams[3],
                xbParams[4],
                (Duration)xbParams[5]
                );
        case 24: // deleteMessage
            impl.deleteMessage(
                thisRef,
                (java.util.UUID)xbParams[0],
                (Duration)xbParams[1]
                );
            return null;
        case 25: // setLastReadMessage
            impl.setLastReadMessage(
                thisRef,
                (java.util.UUID)xbParams[0],
                (java.util.UUID)xbParams[1],
                (Duration)xbParams[2]
                );
            return null;
        case 26: // registerApplication
            // Slots 0, 1 and 3 are cast to String, and the key in slot 2 passes as Object. The
            // process is forwarded, and the void call returns null.
            impl.registerApplication(
                thisRef,
                (java.lang.String)xbParams[0],
                (java.lang.String)xbParams[1],
                xbParams[2],
                (java.lang.String)xbParams[3],
                (Duration)xbParams[4],
                bslProcess
                );
            return null;
        case 27: // cancelRegistrationApplication
            // Reads nothing from xbParams; only the receiver and the process are used.
            impl.cancelRegistrationApplication(
                thisRef,
                bslProcess
                );
            return null;
        case 28: // isApplicationRegistered
            return impl.isApplicationRegistered(
                thisRef,
                bslProcess
                );
        case 29: // setRegistrationData
            // The raw slot is passed where the interface declares the generic registration data
            // type. Because of erasure there is no cast, so a value of the wrong type reaches the
            // implementation unchecked.
            impl.setRegistrationData(
                thisRef,
                xbParams[0],
                bslProcess
                );
            return null;
        case 30: // getRegistrationData
            return impl.getRegistrationData(
                thisRef,
                bslProcess
                );
        case 31: // isUsageAvailable
            return impl.isUsageAvailable(
                thisRef,
                (Duration)xbParams[0],
                bslProcess
                );
        case 32: // getCollaborationUserId
            return impl.getCollaborationUserId(
                thisRef,
                (com.e1c.g5rt.appengine.core.users.common.UserRef)xbParams[0],
                (Duration)xbParams[1]
                );
        case 33: // getCurrentUserId
            return impl.getCurrentUserId(
                thisRef,
                (Duration)xbParams[0],
                bslProcess
                );
        case 34: // setCurrentUser
            return impl.setCurrentUser(
                thisRef,
                (com.e1c.g5rt.appengine.core.users.common.UserRef)xbParams[0],
                bslProcess
                );
        case 35: // uploadAttachment
            // Cases 35 and 36 both call uploadAttachment, and Java picks the overload from the
            // argument types. Here the String-cast file name and the trailing user object select
            // the six-argument data/file-name/MIME variant, which takes no process.
            return impl.uploadAttachment(
                thisRef,
                xbParams[0],
                (java.lang.String)xbParams[1],
                xbParams[2],
                (Duration)xbParams[3],
                xbParams[4]
                );
        case 36: // uploadAttachment
            // This overload takes url and data, then the timeout, the user and the process. The
            // arity differs from case 35 by the position of the Duration argument.
            return impl.uploadAttachment(
                thisRef,
                xbParams[0],
                xbParams[1],
                (Duration)xbParams[2],
                xbParams[3],
                bslProcess
                );
        case 37: // attachmentsSupported
            return impl.attachmentsSupported(
                thisRef,
                (Duration)xbParams[0]
                );
        case 38: // getApplication
            return MetaUtilsRt.nullToUndef(impl.getApplication(
                thisRef,
                (java.util.UUID)xbParams[0],
                (Duration)xbParams[1]
                ));
        case 39: // getSubscriberApplications
            return impl.getSubscriberApplications(
                thisRef,
                (Duration)xbParams[0]
                );
        case 40: // getCurrentApplication
            return impl.getCurrentApplication(
                thisRef,
                (Duration)xbParams[0]
                );
        case 41: // getApiVersion
            return impl.getApiVersion(
                thisRef,
                (Duration)xbParams[0]
                );
        case 42: // uniteApplications
            impl.uniteApplications(
                thisRef,
                xbParams[0],
                (Duration)xbParams[1]
                );
            return null;
        case 43: // cancelApplicationsUnion
            impl.cancelApplicationsUnion(
                thisRef,
                (java.util.UUID)xbParams[0],
                (java.util.UUID)xbParams[1],
                (Duration)xbParams[2]
                );
            return null;
        case 44: // getApplicationsUnions
            return impl.getApplicationsUnions(thisRef, (Duration)xbParams[0]);
        case 45: // getSubscriberEmail
            return impl.getSubscriberEmail(thisRef, (Duration)xbParams[0]);
        case 46: // getCollaborationServerVersion
            return impl.getCollaborationServerVersion(thisRef, (Duration)xbParams[0]);
        case 47: // getCurrentUser
            return impl.getCurrentUser(thisRef, (Duration)xbParams[0]);
        case 48: // getUser
            // Same lookup pattern: an unknown user comes back from the implementation as null and
            // is returned as undefined.
            return MetaUtilsRt.nullToUndef(impl.getUser(
                thisRef,
                (com.e1c.g5rt.appengine.core.users.common.UserRef)xbParams[0],
                (Duration)xbParams[1]
                ));
        case 49: // createUser
            return impl.createUser(
                thisRef,
                (com.e1c.g5rt.appengine.core.users.common.UserRef)xbParams[0],
                (String)xbParams[1],
                (String)xbParams[2],
                (String)xbParams[3],
                xbParams[4],
                (Duration)xbParams[5]
                );
        case 50: // editUser
            // Every field after the user ref is optional. The avatar slot is cast to ByteString
            // after undefToNull, so undefined becomes a null avatar rather than a cast failure.
            return impl.editUser(
                thisRef,
                (com.e1c.g5rt.appengine.core.users.common.UserRef)xbParams[0],
                (String)MetaUtilsRt.undefToNull(xbParams[1]),
                (String)MetaUtilsRt.undefToNull(xbParams[2]),
                (String)MetaUtilsRt.undefToNull(xbParams[3]),
                (String)MetaUtilsRt.undefToNull(xbParams[4]),
                (ByteString)MetaUtilsRt.undefToNull(xbParams[5]),
                (Boolean)MetaUtilsRt.undefToNull(xbParams[6]),
                (Duration)xbParams[7]
                );
        case 51: // findUsers
            // The raw limit in slot 6 is validated before any cast or conversion. If validation
            // throws, the implementation is never called. Only after that does asInt convert the
            // value to the int limit.
            PositiveValuesValidator.INSTANCE.validate(xbParams[6]);
            return impl.findUsers(
                thisRef,
                (String)MetaUtilsRt.undefToNull(xbParams[0]),
                (String)MetaUtilsRt.undefToNull(xbParams[1]),
                (String)MetaUtilsRt.undefToNull(xbParams[2]),
                (String)MetaUtilsRt.undefToNull(xbParams[3]),
                (String)MetaUtilsRt.undefToNull(xbParams[4]),
                (Boolean)MetaUtilsRt.undefToNull(xbParams[5]),
                (MetaUtilsRt.asInt(xbParams[6], 6)),
                MetaUtilsRt.undefToNull(xbParams[7]),
                (Duration)xbParams[8]
                );
        case 52: // findConversations
            // Same order as findUsers: slot 10, the limit, is checked by the validator first, then
            // converted by asInt.
            PositiveValuesValidator.INSTANCE.validate(xbParams[10]);
            return impl.findConversations(
                thisRef,
                (com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationKindG5Enum)MetaUtilsRt.undefToNull(xbParams[0]),
                (String)MetaUtilsRt.undefToNull(xbParams[1]),
                (Boolean)MetaUtilsRt.undefToNull(xbParams[2]),
                (Instant)MetaUtilsRt.undefToNull(xbParams[3]),
                (Boolean)MetaUtilsRt.undefToNull(xbParams[4]),
                MetaUtilsRt.undefToNull(xbParams[5]),
                (Boolean)MetaUtilsRt.undefToNull(xbParams[6]),
                (com.e1c.g5rt.types.collections.iface.IG5ReadableArray)MetaUtilsRt.undefToNull(xbParams[7]),
                (java.util.UUID)MetaUtilsRt.undefToNull(xbParams[8]),
                (String)MetaUtilsRt.undefToNull(xbParams[9]),
                (MetaUtilsRt.asInt(xbParams[10], 10)),
                (Duration)xbParams[11]
                );
        case 53: // createContextConversation
            // ignoreExistingConversation is unboxed from Boolean to the primitive parameter, so
            // slot 1 must hold a Boolean.
            return impl.createContextConversation(
                thisRef,
                xbParams[0],
                (Boolean)xbParams[1],
                (Duration)xbParams[2]
                );
        case 54: // subscribeToConversation
            impl.subscribeToConversation(
                thisRef,
                (java.util.UUID)xbParams[0],
                (Duration)xbParams[1]
                );
            return null;
        case 55: // unsubscribeFromConversation
            impl.unsubscribeFromConversation(
                thisRef,
                (java.util.UUID)xbParams[0],
                (Duration)xbParams[1]
                );
            return null;
        default:
            // Any number outside 0 to 55 ends up here; the message is just the number, for example
            // a call with 56 throws IllegalStateException with the message "56".
            throw new IllegalStateException(Integer.toString(methodNum));
        }
    }

}
