/*
 * Describes a schema node that writes files to an FTP server. FileDestination holds the
 * file-writing settings, and this class adds eleven connection settings, each held as an optional
 * expression. The constructor hands the shared settings to the parent, stores the FTP ones, and
 * appends the non-null FTP expressions to the inherited expression set. createForParticipant
 * clones the node for one participant, and equals and hashCode extend the parent's comparison with
 * every FTP field.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;
import com.google.common.base.Objects;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.UUID;

import org.threeten.bp.Duration;

/**
 * Final, so the exact-class check in equals never has to deal with an FTP subclass.
 */
@SchemaNode(FtpDestination.class)
public final class FtpDestination extends FileDestination implements IFtpConnectionParams {
    // Host
    private final IExpression<String> host;
    // Password
    private final IExpression<String> password;
    // Username
    private final IExpression<String> username;
    // Port
    private final IExpression<BigDecimal> port;
    // ConnectTimeout
    private final IExpression<Duration> connectTimeout;
    // MaximumReconnectAttempts
    private final IExpression<BigDecimal> maximumReconnectAttempts;
    // ReconnectDelay
    private final IExpression<Duration> reconnectDelay;
    // Timeout
    private final IExpression<Duration> timeout;
    // PassiveMode
    private final IExpression<Boolean> passiveMode;
    // ChangeDirectoryStepwise
    private final IExpression<Boolean> changeDirectoryStepwise;
    // ControlEncoding
    private final IExpression<String> fileNameEncoding;

    /**
     * Every FTP argument may be null: a null one is stored as is and left out of the expression
     * set. createForParticipant fills participantId with the participant's id and passes it on to
     * the parent.
     */
    public FtpDestination(
            final Schema schema,
            final UUID id,
            String name,
            String description,
            @Nullable String metricsUpdate,
            Collection<UpdatingMetric> updatingMetrics,

            // FileDestination parameters
            @Nullable IExpression<String> directory,
            @Nullable IExpression<String> fileName,
            @Nullable String onNameSelection,
            @Nullable IExpression<String> charset,
            IExpression<Boolean> useFileNameWithoutPath,
            @Nullable ExistingFileAction existingFileAction,
            boolean allowEmptyFile,

            // IFtpConnectionParams
            @Nullable IExpression<String> host,
            @Nullable IExpression<BigDecimal> port,
            @Nullable IExpression<String> username,
            @Nullable IExpression<String> password,
            @Nullable IExpression<String> fileNameEncoding,
            @Nullable IExpression<Boolean> changeDirectoryStepwise,
            @Nullable IExpression<Boolean> passiveMode,
            @Nullable IExpression<Duration> timeout,
            @Nullable IExpression<Duration> connectTimeout,
            @Nullable IExpression<Duration> reconnectDelay,
            @Nullable IExpression<BigDecimal> maximumReconnectAttempts,
            @Nullable UUID participantId) {

        // expressions is not declared in this class, so it is inherited. The FTP expressions are
        // appended to it after this call rather than replacing it, so any entries the parent chain
        // placed there are kept.
        super(schema, id, name, description, metricsUpdate, updatingMetrics,
                directory, fileName, onNameSelection, charset,
                useFileNameWithoutPath, existingFileAction, allowEmptyFile, participantId);
        this.host = host;
        this.password = password;
        this.username = username;
        this.port = port;
        this.connectTimeout = connectTimeout;
        this.maximumReconnectAttempts = maximumReconnectAttempts;
        this.reconnectDelay = reconnectDelay;
        this.timeout = timeout;
        this.passiveMode = passiveMode;
        this.changeDirectoryStepwise = changeDirectoryStepwise;
        this.fileNameEncoding = fileNameEncoding;

        // IGroupLinkableNode.expressions drops nulls and collects into a set. A node with only
        // host and port set adds just those two expressions, and equal expressions collapse into
        // one entry.
        expressions.addAll(IGroupLinkableNode.expressions(host, password, username, port, connectTimeout,
                maximumReconnectAttempts, reconnectDelay, timeout, passiveMode, changeDirectoryStepwise, fileNameEncoding));
    }

    @Override
    public EsbNodeKind getNodeKind() {
        return EsbNodeKind.FTP_DESTINATION;
    }

    @Nullable
    @Override
    public <T> T accept(INodeVisitor<T> visitor) {
        // Double dispatch: the visitor overload taking FtpDestination is picked at compile time
        // from the static type of this.
        return visitor.visit(this);
    }

    /*
    * -------------------------------------------------
    *
    * IFtpConnectionParams API
    *
    * -------------------------------------------------
    */
    @Override
    @PropertyGetter("host")
    @Nullable
    public IExpression<String> getHost() {
        return host;
    }

    @Override
    @PropertyGetter("password")
    @Nullable
    public IExpression<String> getPassword() {
        return password;
    }

    @Override
    @PropertyGetter("username")
    @Nullable
    public IExpression<String> getUsername() {
        return username;
    }

    /**
     * The expression yields BigDecimal while the annotation names int as target type.
     * maximumReconnectAttempts below pairs BigDecimal with long in the same way.
     */
    @Override
    @PropertyGetter(value = "port", targetType = int.class)
    public IExpression<BigDecimal> getPort() {
        return port;
    }

    @Override
    @PropertyGetter(value = "connectTimeout", targetType = Duration.class)
    public IExpression<Duration> getConnectTimeout() {
        return connectTimeout;
    }

    @Override
    @PropertyGetter(value = "maximumReconnectAttempts", targetType = long.class)
    public IExpression<BigDecimal> getMaximumReconnectAttempts() {
        return maximumReconnectAttempts;
    }

    @Override
    @PropertyGetter(value = "reconnectDelay", targetType = Duration.class)
    public IExpression<Duration> getReconnectDelay() {
        return reconnectDelay;
    }

    @Override
    @PropertyGetter(value = "timeout", targetType = Duration.class)
    public IExpression<Duration> getTimeout() {
        return timeout;
    }

    @Override
    @PropertyGetter(value = "passiveMode", targetType = boolean.class)
    public IExpression<Boolean> getPassiveMode() {
        return passiveMode;
    }

    @Override
    @PropertyGetter(value = "changeDirectoryStepwise", targetType = boolean.class)
    public IExpression<Boolean> getChangeDirectoryStepwise() {
        return changeDirectoryStepwise;
    }

    /**
     * The annotation's property name is controlEncoding while the field is fileNameEncoding, so
     * renaming either one does not rename the other.
     */
    @Override
    @PropertyGetter("controlEncoding")
    public IExpression<String> getFileNameEncoding() {
        return fileNameEncoding;
    }

    /**
     * Builds a per-participant copy with a fresh random id, a name from getNameForParticipant, an
     * empty description and the participant's id. Node "Upload" and participant code "A7" give
     * "Upload..A7". The same expression objects are passed to the new node, so the copy shares
     * them with this one.
     */
    @Override
    public FileDestination createForParticipant(Schema schema, Participant participant) {
        return new FtpDestination(schema, UUID.randomUUID(), getNameForParticipant(participant), "",
                getMetricsUpdate(), getMetrics(),
                directory, fileName, onNameSelection, charset,
                useFileNameWithoutPath, getExistingFileAction(),
                getAllowEmptyFile(), host, port, username, password, fileNameEncoding,
                changeDirectoryStepwise, passiveMode, timeout, connectTimeout,
                reconnectDelay, maximumReconnectAttempts, participant.getId());
    }

    /**
     * Requires the exact same class, then equal parent fields, then every FTP field. Objects.equal
     * treats two nulls as equal, so nodes that leave the same settings unset still match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FtpDestination that = (FtpDestination) o;
        return Objects.equal(host, that.host) &&
                Objects.equal(password, that.password) &&
                Objects.equal(username, that.username) &&
                Objects.equal(port, that.port) &&
                Objects.equal(connectTimeout, that.connectTimeout) &&
                Objects.equal(maximumReconnectAttempts, that.maximumReconnectAttempts) &&
                Objects.equal(reconnectDelay, that.reconnectDelay) &&
                Objects.equal(timeout, that.timeout) &&
                Objects.equal(passiveMode, that.passiveMode) &&
                Objects.equal(changeDirectoryStepwise, that.changeDirectoryStepwise) &&
                Objects.equal(fileNameEncoding, that.fileNameEncoding);
    }

    /**
     * Mixes the parent hash with the same eleven fields that equals compares, so equal nodes get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), host, password, username, port,
                connectTimeout, maximumReconnectAttempts, reconnectDelay,
                timeout, passiveMode, changeDirectoryStepwise, fileNameEncoding);
    }
}
