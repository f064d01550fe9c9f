/*
 * Exposes the ICommonFtp connection settings on an EMF model object that also inherits file-source
 * features from EsbFileSourceImpl, plus a download flag of its own. No field is declared. Each
 * accessor forwards to eGet, eSet, eUnset or eIsSet with an IntegrationProcessPackage feature
 * literal, so the inherited reflective store holds every value. The download flag uses a feature
 * of this class's own EClass and is read as a primitive boolean, while the FTP settings are
 * DataBinding wrappers. The two ID translation methods at the end must stay inverse to each other
 * and match the IDs the package gives this class.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpSource;
import com.e1c.g5rt.appengine.esb.designtime.model.ICommonFtp;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;

import java.math.BigDecimal;

import org.eclipse.emf.ecore.EClass;
import org.threeten.bp.Duration;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Esb Ftp Source</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#getHost <em>Host</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#getPort <em>Port</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#getPassiveMode <em>Passive Mode</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#getConnectTimeout <em>Connect Timeout</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#getMaximumReconnectAttempts <em>Maximum Reconnect Attempts</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#getReconnectDelay <em>Reconnect Delay</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#getTimeout <em>Timeout</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#getUsername <em>Username</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#getPassword <em>Password</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#getChangeDirectoryStepwise <em>Change Directory Stepwise</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#getFileNameEncoding <em>File Name Encoding</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpSourceImpl#isDownload <em>Download</em>}</li>
 * </ul>
 * </p>
 */
public class EsbFtpSourceImpl
    extends EsbFileSourceImpl
    implements EsbFtpSource
{
    /**
     * Constructs a new Esb Ftp Source instance.
     */
    protected EsbFtpSourceImpl()
    {
        // The constructor is protected, so instances are created by subclasses or by code in this
        // package; it only runs the inherited setup.
        super();
    }

    /**
     * Returns the metaclass that defines this object's features and their IDs, which the
     * translation methods below depend on.
     */
    @Override
    protected EClass eStaticClass()
    {
        return IntegrationProcessPackage.Literals.ESB_FTP_SOURCE;
    }

    /**
     * eGet with true resolves a proxy first. The generic cast is unchecked, so only the raw
     * DataBinding type is verified at run time.
     */
    @Override
    public DataBinding<String> getHost()
    {
        return (DataBinding<String>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__HOST, true);
    }

    /**
     * Host is one of the three FTP settings with no unset or isSet method here, along with
     * username and password.
     */
    @Override
    public void setHost(DataBinding<String> newHost)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__HOST, newHost);
    }

    /**
     * The port arrives as a BigDecimal binding; this class does no range or integer check on it.
     */
    @Override
    public DataBinding<BigDecimal> getPort()
    {
        return (DataBinding<BigDecimal>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__PORT, true);
    }

    @Override
    public void setPort(DataBinding<BigDecimal> newPort)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__PORT, newPort);
    }

    /**
     * After eUnset, isSetPort reports false until the port is written again.
     */
    @Override
    public void unsetPort()
    {
        this.eUnset(IntegrationProcessPackage.Literals.ICOMMON_FTP__PORT);
    }

    @Override
    public boolean isSetPort()
    {
        return this.eIsSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__PORT);
    }

    @Override
    public DataBinding<Boolean> getPassiveMode()
    {
        return (DataBinding<Boolean>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSIVE_MODE, true);
    }

    @Override
    public void setPassiveMode(DataBinding<Boolean> newPassiveMode)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSIVE_MODE, newPassiveMode);
    }

    /**
     * After this call, isSetPassiveMode reports false.
     */
    @Override
    public void unsetPassiveMode()
    {
        this.eUnset(IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSIVE_MODE);
    }

    @Override
    public boolean isSetPassiveMode()
    {
        return this.eIsSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSIVE_MODE);
    }

    /**
     * The connect timeout is a ThreeTen backport Duration, so it carries its own unit.
     */
    @Override
    public DataBinding<Duration> getConnectTimeout()
    {
        return (DataBinding<Duration>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__CONNECT_TIMEOUT, true);
    }

    @Override
    public void setConnectTimeout(DataBinding<Duration> newConnectTimeout)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__CONNECT_TIMEOUT, newConnectTimeout);
    }

    @Override
    public void unsetConnectTimeout()
    {
        this.eUnset(IntegrationProcessPackage.Literals.ICOMMON_FTP__CONNECT_TIMEOUT);
    }

    @Override
    public boolean isSetConnectTimeout()
    {
        return this.eIsSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__CONNECT_TIMEOUT);
    }

    /**
     * The attempt limit is a BigDecimal binding; nothing here rejects negative or fractional
     * values.
     */
    @Override
    public DataBinding<BigDecimal> getMaximumReconnectAttempts()
    {
        return (DataBinding<BigDecimal>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__MAXIMUM_RECONNECT_ATTEMPTS,
            true);
    }

    @Override
    public void setMaximumReconnectAttempts(DataBinding<BigDecimal> newMaximumReconnectAttempts)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__MAXIMUM_RECONNECT_ATTEMPTS,
            newMaximumReconnectAttempts);
    }

    @Override
    public void unsetMaximumReconnectAttempts()
    {
        this.eUnset(IntegrationProcessPackage.Literals.ICOMMON_FTP__MAXIMUM_RECONNECT_ATTEMPTS);
    }

    @Override
    public boolean isSetMaximumReconnectAttempts()
    {
        return this.eIsSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__MAXIMUM_RECONNECT_ATTEMPTS);
    }

    @Override
    public DataBinding<Duration> getReconnectDelay()
    {
        return (DataBinding<Duration>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__RECONNECT_DELAY, true);
    }

    @Override
    public void setReconnectDelay(DataBinding<Duration> newReconnectDelay)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__RECONNECT_DELAY, newReconnectDelay);
    }

    @Override
    public void unsetReconnectDelay()
    {
        this.eUnset(IntegrationProcessPackage.Literals.ICOMMON_FTP__RECONNECT_DELAY);
    }

    @Override
    public boolean isSetReconnectDelay()
    {
        return this.eIsSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__RECONNECT_DELAY);
    }

    /**
     * This is a separate feature from the connect timeout above; writing one does not touch the
     * other.
     */
    @Override
    public DataBinding<Duration> getTimeout()
    {
        return (DataBinding<Duration>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__TIMEOUT, true);
    }

    @Override
    public void setTimeout(DataBinding<Duration> newTimeout)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__TIMEOUT, newTimeout);
    }

    @Override
    public void unsetTimeout()
    {
        this.eUnset(IntegrationProcessPackage.Literals.ICOMMON_FTP__TIMEOUT);
    }

    @Override
    public boolean isSetTimeout()
    {
        return this.eIsSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__TIMEOUT);
    }

    /**
     * Username, like host and password, has no unset or isSet counterpart, so an explicit write
     * cannot be distinguished here.
     */
    @Override
    public DataBinding<String> getUsername()
    {
        return (DataBinding<String>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__USERNAME, true);
    }

    @Override
    public void setUsername(DataBinding<String> newUsername)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__USERNAME, newUsername);
    }

    /**
     * Returns the password binding as eGet gives it, with no masking or transformation in this
     * class.
     */
    @Override
    public DataBinding<String> getPassword()
    {
        return (DataBinding<String>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSWORD, true);
    }

    @Override
    public void setPassword(DataBinding<String> newPassword)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSWORD, newPassword);
    }

    @Override
    public DataBinding<Boolean> getChangeDirectoryStepwise()
    {
        return (DataBinding<Boolean>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__CHANGE_DIRECTORY_STEPWISE,
            true);
    }

    @Override
    public void setChangeDirectoryStepwise(DataBinding<Boolean> newChangeDirectoryStepwise)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__CHANGE_DIRECTORY_STEPWISE,
            newChangeDirectoryStepwise);
    }

    @Override
    public void unsetChangeDirectoryStepwise()
    {
        this.eUnset(IntegrationProcessPackage.Literals.ICOMMON_FTP__CHANGE_DIRECTORY_STEPWISE);
    }

    @Override
    public boolean isSetChangeDirectoryStepwise()
    {
        return this.eIsSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__CHANGE_DIRECTORY_STEPWISE);
    }

    /**
     * The encoding is a String binding; nothing here checks it against known charsets.
     */
    @Override
    public DataBinding<String> getFileNameEncoding()
    {
        return (DataBinding<String>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__FILE_NAME_ENCODING, true);
    }

    @Override
    public void setFileNameEncoding(DataBinding<String> newFileNameEncoding)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__FILE_NAME_ENCODING, newFileNameEncoding);
    }

    @Override
    public void unsetFileNameEncoding()
    {
        this.eUnset(IntegrationProcessPackage.Literals.ICOMMON_FTP__FILE_NAME_ENCODING);
    }

    @Override
    public boolean isSetFileNameEncoding()
    {
        return this.eIsSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__FILE_NAME_ENCODING);
    }

    /**
     * Unlike the FTP settings, download is a plain boolean rather than a binding: the Boolean that
     * eGet returns is unboxed by the cast.
     */
    @Override
    public boolean isDownload()
    {
        return (Boolean)this.eGet(IntegrationProcessPackage.Literals.ESB_FTP_SOURCE__DOWNLOAD, true);
    }

    /**
     * The primitive argument is autoboxed to a Boolean before eSet stores it.
     */
    @Override
    public void setDownload(boolean newDownload)
    {
        this.eSet(IntegrationProcessPackage.Literals.ESB_FTP_SOURCE__DOWNLOAD, newDownload);
    }

    /**
     * After this call, isSetDownload reports false, which lets callers separate an explicit false
     * from an absent value.
     */
    @Override
    public void unsetDownload()
    {
        this.eUnset(IntegrationProcessPackage.Literals.ESB_FTP_SOURCE__DOWNLOAD);
    }

    @Override
    public boolean isSetDownload()
    {
        return this.eIsSet(IntegrationProcessPackage.Literals.ESB_FTP_SOURCE__DOWNLOAD);
    }

    /**
     * EMF calls this to turn a feature ID of this class into its index within a supertype, here
     * ICommonFtp.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // Only the ICommonFtp Class object itself is matched; every other base class is passed to
        // the superclass.
        if (baseClass == ICommonFtp.class)
        {
            // This class's features 20..30 are the ICommonFtp features 0..10
            switch (derivedFeatureID)
            {
                case 20:
                    return 0;
                case 21:
                    return 1;
                case 22:
                    return 2;
                case 23:
                    return 3;
                case 24:
                    return 4;
                // The offset here is 20: for example, ID 25 becomes index 5, the sixth ICommonFtp
                // feature, and every case subtracts the same 20.
                case 25:
                    return 5;
                case 26:
                    return 6;
                case 27:
                    return 7;
                case 28:
                    return 8;
                case 29:
                    return 9;
                case 30:
                    return 10;
                default:
                    // IDs outside 20..30 do not map onto ICommonFtp, so -1 reports that there is
                    // no counterpart.
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * This is the reverse direction of eBaseStructuralFeatureID, so any change to one switch must
     * be mirrored in the other.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == ICommonFtp.class)
        {
            // The ICommonFtp features 0..10 are this class's features 20..30
            switch (baseFeatureID)
            {
                case 0:
                    return 20;
                case 1:
                    return 21;
                case 2:
                    return 22;
                case 3:
                    return 23;
                case 4:
                    return 24;
                // Index 5 returns 25, and eBaseStructuralFeatureID(25, ICommonFtp.class) gives 5
                // back, completing the round trip.
                case 5:
                    return 25;
                case 6:
                    return 26;
                case 7:
                    return 27;
                case 8:
                    return 28;
                case 9:
                    return 29;
                case 10:
                    return 30;
                default:
                    // Indices below 0 or above 10 are not ICommonFtp features, hence -1.
                    return -1;
            }
        }
        // Base classes other than ICommonFtp fall through to the superclass chain.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }
}
