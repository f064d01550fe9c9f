/*
 * Holds the state shared by JMS source and destination nodes: channel name and type, optional
 * host, port and credentials, a recovery interval and an optional participant id, all in final
 * fields set once. The constructor turns a missing channel type into QUEUE, gathers the six
 * expressions into a set that subclasses extend, and then registers the node in its schema. equals
 * and hashCode cover these same fields on top of the measurable base. The annotated getters expose
 * each field under its property name constant.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.nodes.localization.ILocalizableEnum;
import com.e1c.g5rt.esb.api.nodes.localization.JmsChannelType;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.google.common.base.Objects;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import org.threeten.bp.Duration;

/**
 * T is the concrete subclass itself, as in JmsSource extends JmsNode<JmsSource>, so the
 * IGroupLinkableNode contract is typed by that subclass.
 */
@SuppressWarnings({"WeakerAccess"})
@SchemaNode(JmsNode.class)
public abstract class JmsNode<T extends JmsNode<T> & IGroupLinkableNode<T>> extends MeasurableNodeBase
        implements IGroupLinkableNode<T> {
    // Keys referenced by the @PropertyGetter annotations on the getters below.
    public static final String CHANNEL_NAME_PROPERTY = "channelName";
    public static final String CHANNEL_TYPE_PROPERTY = "ChannelType";
    public static final String HOST_PROPERTY = "host";
    public static final String PORT_PROPERTY = "port";
    public static final String RECOVERY_INTERVAL_PROPERTY = "recoveryInterval";
    public static final String PASSWORD_PROPERTY = "password";
    public static final String USERNAME_PROPERTY = "username";
    public static final String IS_LOCAL_PROPERTY = "isLocal";

    protected static final long DEFAULT_RECOVERY_INTERVAL = 5000L;

    protected final IExpression<String> channelName;
    protected final IExpression<String> password;
    protected final IExpression<String> host;
    protected final IExpression<String> username;
    protected final IExpression<Duration> recoveryInterval;
    protected final IExpression<BigDecimal> port;
    protected final ChannelType channelType;
    // True for nodes built by the subclass constructors that take no host, port or credentials;
    // those constructors pass null for all four.
    private final boolean isLocal;
    private final @Nullable UUID participantId;

    // Shared set of this node's expressions. JmsSource adds its subscription name and client id
    // expressions to it after the base constructor returns, so getExpressions returns the extended
    // instance.
    protected final Set<IExpression<?>> expressions;

    protected JmsNode(Schema schema,
                      UUID id,
                      String name,
                      String description,
                      @Nullable String metricsUpdate,
                      Collection<UpdatingMetric> updatingMetrics,
                      boolean isLocal,
                      @Nullable IExpression<String> host,
                      @Nullable IExpression<BigDecimal> port,
                      @Nullable IExpression<String> username,
                      @Nullable IExpression<String> password,
                      IExpression<String> channelName,
                      ChannelType channelType,
                      IExpression<Duration> recoveryInterval,
                      @Nullable UUID participantId) {
        super(schema,
                id,
                name,
                description,
                metricsUpdate,
                updatingMetrics);
        this.isLocal = isLocal;
        this.channelName = channelName;
        this.password = password;
        this.host = host;
        this.username = username;
        this.recoveryInterval = recoveryInterval;
        this.port = port;
        // A null channel type becomes QUEUE, and the field is set only here, so getChannelType
        // never returns null.
        this.channelType = channelType == null ? ChannelType.QUEUE : channelType;
        this.participantId = participantId;
        this.expressions = IGroupLinkableNode.expressions(channelName, password, host, username, recoveryInterval, port);
        // Runs last in this constructor but before any subclass constructor body. When the node is
        // registered, subclass fields such as JmsSource's subscriptionName and clientId are still
        // unset, and its extra expressions are not yet in the set.
        addToSchema();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a JmsSource and a JmsDestination are never equal, even
        // with identical settings.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        JmsNode<?> jmsNode = (JmsNode<?>) o;
        // Compares every field that hashCode mixes in, which keeps the two consistent; channelType
        // is an enum, so an identity check suffices.
        return isLocal == jmsNode.isLocal
                && Objects.equal(channelName, jmsNode.channelName)
                && Objects.equal(password, jmsNode.password)
                && Objects.equal(host, jmsNode.host)
                && Objects.equal(username, jmsNode.username)
                && Objects.equal(recoveryInterval, jmsNode.recoveryInterval)
                && Objects.equal(port, jmsNode.port)
                && channelType == jmsNode.channelType
                && Objects.equal(participantId, jmsNode.participantId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(),
                isLocal,
                channelName,
                password,
                host,
                username,
                recoveryInterval,
                port,
                channelType,
                participantId);
    }

    public boolean isLocal() {
        return isLocal;
    }

    @PropertyGetter(value = CHANNEL_TYPE_PROPERTY, canBeParameterized = false, targetType = ChannelType.class)
    public ChannelType getChannelType() {
        return channelType;
    }

    @Nullable
    @PropertyGetter(CHANNEL_NAME_PROPERTY)
    public IExpression<String> getChannelName() {
        return channelName;
    }

    @Nullable
    @PropertyGetter(HOST_PROPERTY)
    public IExpression<String> getHost() {
        return host;
    }

    @Nullable
    @PropertyGetter(PASSWORD_PROPERTY)
    public IExpression<String> getPassword() {
        return password;
    }

    @Nullable
    @PropertyGetter(USERNAME_PROPERTY)
    public IExpression<String> getUsername() {
        return username;
    }

    // Stored as a BigDecimal expression, while the annotation declares int as its target type.
    @Nullable
    @PropertyGetter(value = PORT_PROPERTY, targetType = int.class)
    public IExpression<BigDecimal> getPort() {
        return port;
    }

    @PropertyGetter(value = RECOVERY_INTERVAL_PROPERTY, targetType = Duration.class)
    public IExpression<Duration> getRecoveryInterval() {
        return recoveryInterval;
    }

    @Override
    protected String toShortString() {
        // Uses the name when it is non-empty, else the id. For example, an unnamed queue node
        // gives id='<id>' QUEUE channelName=<text>, where the channel part is the expression's
        // source text, not its evaluated value.
        return (getName().isEmpty()
                ? String.format("id='%s' %s channelName=%s", getId(), channelType, channelName.getSourceExpression())
                : String.format(
                "name='%s'  %s channelName=%s",
                getName(),
                channelType,
                channelName.getSourceExpression()));
    }

    @Override
    @Nullable
    public UUID getParticipantId() {
        return participantId;
    }

    @Override
    public Set<IExpression<?>> getExpressions() {
        return expressions;
    }

    // Channel kinds whose serialization name equals the constant name. The localized label comes
    // from a supplier bound to JmsChannelType.INSTANCE and is fetched anew on every
    // toLocalizedString call.
    public enum ChannelType implements ISerializableEnum, ILocalizableEnum {
        QUEUE("QUEUE", JmsChannelType.INSTANCE::QUEUE), TOPIC("TOPIC", JmsChannelType.INSTANCE::TOPIC);

        private final String serializationName;
        private final Supplier<String> localizationSupplier;

        ChannelType(String serializationName, Supplier<String> localizationSupplier) {
            this.serializationName = serializationName;
            this.localizationSupplier = localizationSupplier;
        }

        @Override
        public String getSerializationName() {
            return serializationName;
        }

        @Override
        public String toLocalizedString() {
            return localizationSupplier.get();
        }
    }

}
