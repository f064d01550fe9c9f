/*
 * Describes a schema node that reads files from an FTP server. FileSource handles directory,
 * masks, after-read handling and recursive search, and this class adds the same eleven connection
 * expressions as the destination node plus a fixed download flag. The constructor forwards the
 * file settings to the parent, stores the rest, and appends the non-null connection expressions to
 * the inherited expression set. download is a plain boolean, so it never enters that set and
 * equals compares it directly.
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

@SchemaNode(FtpSource.class)
public final class FtpSource extends FileSource implements IFtpConnectionParams {

    /**
     * Private, so the getDownload annotation in this class is its only user.
     */
    private static final String DOWNLOAD_PROPERTY = "download";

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
    // Download
    private final boolean download;
    // PassiveMode
    private final IExpression<Boolean> passiveMode;
    // ChangeDirectoryStepwise
    private final IExpression<Boolean> changeDirectoryStepwise;
    // ControlEncoding
    private final IExpression<String> fileNameEncoding;

    public FtpSource(
            final Schema schema,
            final UUID id,
            String name,
            String description,
            @Nullable String metricsUpdate,
            Collection<UpdatingMetric> updatingMetrics,

            // FileSource parameters
            IExpression<String> directory,
            IExpression<String> fileName,
            String onNameSelection,
            @Nullable IExpression<String> charset,
            IExpression<Boolean> useFileNameWithoutPath,
            IExpression<String> fileIncludeMask,
            IExpression<String> fileExcludeMask,
            AfterReadAction afterReadAction,
            IExpression<String> nameAfterRead,
            String onAfterReadNameSelection,
            IExpression<Boolean> searchDirectoryRecursive,

            // Ftp
            boolean download,

            // IFtpConnectionParams
            IExpression<String> host,
            IExpression<BigDecimal> port,
            IExpression<String> username,
            IExpression<String> password,
            IExpression<String> fileNameEncoding,
            IExpression<Boolean> changeDirectoryStepwise,
            IExpression<Boolean> passiveMode,
            IExpression<Duration> timeout,
            IExpression<Duration> connectTimeout,
            IExpression<Duration> reconnectDelay,
            IExpression<BigDecimal> maximumReconnectAttempts,
            @Nullable UUID participantId) {

        // expressions is inherited; the entries appended below join whatever the parent chain put
        // there.
        super(schema, id, name, description, metricsUpdate, updatingMetrics,
                directory, fileName, onNameSelection, charset,
                useFileNameWithoutPath, fileIncludeMask, fileExcludeMask,
                afterReadAction, nameAfterRead, onAfterReadNameSelection,
                searchDirectoryRecursive, participantId);
        // download is stored as a literal value, not as an expression, and is not part of the set
        // built at the end.
        this.download = download;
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

        // Nulls are dropped and equal expressions merge. With host, username and password set and
        // the other eight null, three entries are added.
        expressions.addAll(IGroupLinkableNode.expressions(host, password, username, port,
                connectTimeout, maximumReconnectAttempts, reconnectDelay, timeout,
                passiveMode, changeDirectoryStepwise, fileNameEncoding));
    }

    @Override
    public EsbNodeKind getNodeKind() {
        return EsbNodeKind.FTP_SOURCE;
    }

    @Nullable
    @Override
    public <T> T accept(INodeVisitor<T> visitor) {
        // Double dispatch: the visitor overload taking FtpSource is picked at compile time from
        // the static type of this.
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

    /*
    * -------------------------------------------------
    *
    * Ftp API
    *
    * -------------------------------------------------
    */
    @PropertyGetter(value = DOWNLOAD_PROPERTY, targetType = boolean.class,
            canBeParameterized = false)
    public boolean getDownload() {
        // canBeParameterized = false on the annotation fits a field that is a plain boolean with
        // no expression behind it.
        return download;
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
     * The annotation's property name is controlEncoding while the field is fileNameEncoding; the
     * two names are paired only here.
     */
    @Override
    @PropertyGetter("controlEncoding")
    public IExpression<String> getFileNameEncoding() {
        return fileNameEncoding;
    }

    /**
     * Reads directory, fileName, onNameSelection, charset and useFileNameWithoutPath straight from
     * inherited fields and the other FileSource settings through getters, and both feed the same
     * constructor slots. The copy gets a random id, a name such as "Inbox..B2" for node "Inbox"
     * and code "B2", an empty description and the participant's id. It shares every expression
     * object and the download flag with this node.
     */
    @Override
    public FileSource createForParticipant(Schema schema, Participant participant) {
        return new FtpSource(schema, UUID.randomUUID(), getNameForParticipant(participant), "",
                getMetricsUpdate(), getMetrics(),
                directory, fileName, onNameSelection, charset,
                useFileNameWithoutPath, getFileIncludeMask(),
                getFileExcludeMask(), getAfterReadAction(), getNameAfterRead(),
                getOnAfterReadNameSelection(), getSearchDirectoryRecursive(),
                download, host, port, username, password, fileNameEncoding,
                changeDirectoryStepwise, passiveMode, timeout, connectTimeout,
                reconnectDelay, maximumReconnectAttempts, participant.getId());
    }

    /**
     * Requires the exact same class and equal parent fields. download is then compared with == as
     * a primitive, and it comes first, so a mismatch skips the expression comparisons.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FtpSource ftpSource = (FtpSource) o;
        return download == ftpSource.download &&
                Objects.equal(host, ftpSource.host) &&
                Objects.equal(password, ftpSource.password) &&
                Objects.equal(username, ftpSource.username) &&
                Objects.equal(port, ftpSource.port) &&
                Objects.equal(connectTimeout, ftpSource.connectTimeout) &&
                Objects.equal(maximumReconnectAttempts, ftpSource.maximumReconnectAttempts) &&
                Objects.equal(reconnectDelay, ftpSource.reconnectDelay) &&
                Objects.equal(timeout, ftpSource.timeout) &&
                Objects.equal(passiveMode, ftpSource.passiveMode) &&
                Objects.equal(changeDirectoryStepwise, ftpSource.changeDirectoryStepwise) &&
                Objects.equal(fileNameEncoding, ftpSource.fileNameEncoding);
    }

    /**
     * Lists download between timeout and passiveMode, an order that differs from equals.
     * Consistency only needs both methods to cover the same fields, which they do.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(
                super.hashCode(),
                host,
                password,
                username,
                port,
                connectTimeout,
                maximumReconnectAttempts,
                reconnectDelay,
                timeout,
                download,
                passiveMode,
                changeDirectoryStepwise,
                fileNameEncoding
        );
    }
}
