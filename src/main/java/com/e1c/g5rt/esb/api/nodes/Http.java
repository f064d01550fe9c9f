/*
 * Describes a schema node that sends HTTP requests. It holds the URI, credentials, method and
 * response-code handling as expressions, plus an optional onRequestPrepare string, and reports
 * that message bodies are included. Unlike the FTP nodes it keeps its own expression set rather
 * than an inherited one, and its constructor ends by calling addToSchema. createForParticipant
 * copies it for one participant, and equals and hashCode compare every field added here on top of
 * the parent's.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.nodes.localization.HttpMethods;
import com.e1c.g5rt.esb.api.nodes.localization.ILocalizableEnum;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

@SchemaNode(Http.class)
public final class Http extends MeasurableNodeBase
        implements IGroupLinkableNode<Http>, INodeWithMessageBodyProcessing {
    public static final String URI_PROPERTY = "URI";
    public static final String USERNAME_PROPERTY = "username";
    public static final String PASSWORD_PROPERTY = "password";
    public static final String METHOD_PROPERTY = "method";
    public static final String IGNORE_RESPONSE_CODE_PROPERTY = "ignoreResponseCode";

    // URI
    private final IExpression<String> uri;
    // Username
    private final IExpression<String> username;
    // Password
    private final IExpression<String> password;
    // Method
    private final IExpression<Method> method;
    // IgnoreResponseCode
    private final IExpression<Boolean> ignoreResponseCode;
    // participant id
    private final UUID participantId;
    // expressions
    private final Set<IExpression<?>> expressions;
    // onRequestPrepare
    private final String onRequestPrepare;

    /**
     * uri, username, password, method and participantId may be null. ignoreResponseCode and
     * onRequestPrepare are stored as given.
     */
    public Http(Schema schema, UUID id, String name, String description,
                @Nullable String metricsUpdate,
                Collection<UpdatingMetric> updatingMetrics,
                @Nullable IExpression<String> uri,
                @Nullable IExpression<String> username,
                @Nullable IExpression<String> password,
                @Nullable IExpression<Method> method,
                IExpression<Boolean> ignoreResponseCode,
                @Nullable UUID participantId,
                @Nullable String onRequestPrepare) {

        super(schema, id, name, description, metricsUpdate, updatingMetrics);
        this.uri = uri;
        this.username = username;
        this.password = password;
        this.method = method;
        this.ignoreResponseCode = ignoreResponseCode;
        this.participantId = participantId;
        // Built from the five expressions with nulls dropped, so a node with only uri and method
        // set holds two entries. onRequestPrepare is a plain string and is not included.
        this.expressions = IGroupLinkableNode.expressions(uri, username, password, method, ignoreResponseCode);
        this.onRequestPrepare = onRequestPrepare;
        // Runs last, after every field is assigned, so anything it reads from this node already
        // sees the final values.
        addToSchema();
    }

    @Override
    public EsbNodeKind getNodeKind() {
        return EsbNodeKind.HTTP;
    }

    @Override
    public boolean isSource() {
        // Fixed at false for every Http node.
        return false;
    }

    @Nullable
    @Override
    public <T> T accept(INodeVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Nullable
    @PropertyGetter(URI_PROPERTY)
    public IExpression<String> getUri() {
        return uri;
    }

    @Nullable
    @PropertyGetter(USERNAME_PROPERTY)
    public IExpression<String> getUsername() {
        return username;
    }

    @Nullable
    @PropertyGetter(PASSWORD_PROPERTY)
    public IExpression<String> getPassword() {
        return password;
    }

    @Nullable
    @PropertyGetter(METHOD_PROPERTY)
    public IExpression<Method> getMethod() {
        return method;
    }

    @PropertyGetter(value = IGNORE_RESPONSE_CODE_PROPERTY, targetType = Boolean.class)
    public IExpression<Boolean> getIgnoreResponseCode() {
        return ignoreResponseCode;
    }

    @Nullable
    @Override
    public UUID getParticipantId() {
        return participantId;
    }

    @Override
    public Set<IExpression<?>> getExpressions() {
        // Read-only view over the set; callers cannot add or remove entries, and no code in this
        // class changes the set after construction.
        return Collections.unmodifiableSet(expressions);
    }

    @Nullable
    public String getOnRequestPrepare() {
        return onRequestPrepare;
    }

    @Override
    public Http createForParticipant(Schema schema, Participant participant) {
        // Reads every setting through the getters. The copy gets a random id, a name such as
        // "Call..C3" for node "Call" and code "C3", an empty description and the participant's id,
        // and it shares the expression objects with this node.
        return new Http(schema,
                UUID.randomUUID(),
                getNameForParticipant(participant),
                "",
                getMetricsUpdate(),
                getMetrics(),
                getUri(),
                getUsername(),
                getPassword(),
                getMethod(),
                getIgnoreResponseCode(),
                participant.getId(),
                getOnRequestPrepare());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Http http = (Http) o;
        // participantId is compared here because this class declares it itself, unlike the FTP
        // nodes that pass it to their parent.
        return Objects.equal(uri, http.uri) &&
                Objects.equal(username, http.username) &&
                Objects.equal(password, http.password) &&
                Objects.equal(method, http.method) &&
                Objects.equal(ignoreResponseCode, http.ignoreResponseCode) &&
                Objects.equal(participantId, http.participantId) &&
                Objects.equal(onRequestPrepare, http.onRequestPrepare);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), uri, username, password, method, ignoreResponseCode,
                participantId, onRequestPrepare);
    }

    @Override
    public MessageBodyProcessing getMessageBodyProcessing() {
        // Fixed at INCLUDE for every Http node.
        return MessageBodyProcessing.INCLUDE;
    }

    /**
     * Each constant's serialization name is its HTTP method name. Its localized label comes from
     * the matching HttpMethods supplier, which is called again on each toLocalizedString call.
     */
    public enum Method implements ISerializableEnum, ILocalizableEnum {
        GET("GET", HttpMethods.INSTANCE::GET),
        POST("POST", HttpMethods.INSTANCE::POST),
        PUT("PUT", HttpMethods.INSTANCE::PUT),
        DELETE("DELETE", HttpMethods.INSTANCE::DELETE),
        HEAD("HEAD", HttpMethods.INSTANCE::HEAD),
        OPTIONS("OPTIONS", HttpMethods.INSTANCE::OPTIONS),
        TRACE("TRACE", HttpMethods.INSTANCE::TRACE),
        PATCH("PATCH", HttpMethods.INSTANCE::PATCH);

        private final String methodName;
        private final Supplier<String> localizationSupplier;

        Method(String methodName, Supplier<String> localizationSupplier) {
            this.methodName = methodName;
            this.localizationSupplier = localizationSupplier;
        }

        public String getMethodName() {
            return methodName;
        }

        public static Method getDefaultValue() {
            return Method.GET;
        }

        @Override
        public String getSerializationName() {
            return methodName;
        }

        @Override
        public String toLocalizedString() {
            return localizationSupplier.get();
        }
    }
}
