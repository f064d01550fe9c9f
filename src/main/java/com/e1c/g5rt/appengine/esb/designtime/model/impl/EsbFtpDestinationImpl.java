/*
 * Exposes FTP connection settings from the ICommonFtp interface on an EMF model object that also
 * inherits file-destination features from EsbFileDestinationImpl. No field is declared here. Every
 * getter, setter, unset and isSet call forwards to the reflective eGet, eSet, eUnset or eIsSet,
 * using the matching IntegrationProcessPackage feature literal, so values live in the inherited
 * store. The two ID translation methods at the end let EMF move between the ICommonFtp numbering
 * and this class's numbering. They must stay inverse to each other and agree with the feature IDs
 * the package assigns.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.ICommonFtp;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;

import java.math.BigDecimal;

import org.eclipse.emf.ecore.EClass;
import org.threeten.bp.Duration;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Esb Ftp Destination</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpDestinationImpl#getHost <em>Host</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpDestinationImpl#getPort <em>Port</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpDestinationImpl#getPassiveMode <em>Passive Mode</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpDestinationImpl#getConnectTimeout <em>Connect Timeout</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpDestinationImpl#getMaximumReconnectAttempts <em>Maximum Reconnect Attempts</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpDestinationImpl#getReconnectDelay <em>Reconnect Delay</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpDestinationImpl#getTimeout <em>Timeout</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpDestinationImpl#getUsername <em>Username</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpDestinationImpl#getPassword <em>Password</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpDestinationImpl#getChangeDirectoryStepwise <em>Change Directory Stepwise</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbFtpDestinationImpl#getFileNameEncoding <em>File Name Encoding</em>}</li>
 * </ul>
 * </p>
 */
public class EsbFtpDestinationImpl
    extends EsbFileDestinationImpl
    implements EsbFtpDestination
{
    /**
     * Constructs a new Esb Ftp Destination instance.
     */
    protected EsbFtpDestinationImpl()
    {
        // The constructor is protected, so new instances come from subclasses or from code in this
        // package; it adds nothing to the inherited setup.
        super();
    }

    /**
     * Gives EMF the metaclass whose feature list decides which features this object carries and
     * their IDs, including the ICommonFtp ones translated below.
     */
    @Override
    protected EClass eStaticClass()
    {
        return IntegrationProcessPackage.Literals.ESB_FTP_DESTINATION;
    }

    /**
     * Passing true to eGet asks EMF to resolve a proxy before returning it. The cast is unchecked:
     * at run time only the raw DataBinding type is checked, so the String type argument rests on
     * the feature's declared type.
     */
    @Override
    public DataBinding<String> getHost()
    {
        return (DataBinding<String>)this.eGet(IntegrationProcessPackage.Literals.ICOMMON_FTP__HOST, true);
    }

    /**
     * Writes straight through eSet. Host has no unset or isSet pair in this class, unlike most of
     * the other FTP settings.
     */
    @Override
    public void setHost(DataBinding<String> newHost)
    {
        this.eSet(IntegrationProcessPackage.Literals.ICOMMON_FTP__HOST, newHost);
    }

    /**
     * The port is carried as a BigDecimal inside the binding rather than as an int, and no range
     * check is made here.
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
     * eUnset returns the port to its unset state, after which isSetPort reports false.
     */
    @Override
    public void unsetPort()
    {
        this.eUnset(IntegrationProcessPackage.Literals.ICOMMON_FTP__PORT);
    }

    /**
     * Lets a caller tell whether a port was ever written before relying on getPort.
     */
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
     * As with unsetPort, isSetPassiveMode reports false after this call.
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
     * The connect timeout is a ThreeTen backport Duration, so its unit travels with the value
     * instead of being implied by a bare number.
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
     * Like the port, this limit is a BigDecimal binding; nothing here rejects fractional or
     * negative values.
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
     * This reads ICOMMON_FTP__TIMEOUT, a different feature from ICOMMON_FTP__CONNECT_TIMEOUT, so
     * setting one leaves the other unchanged.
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
     * Username and password, like host, have only a getter and setter, so this class offers no way
     * to test whether they were set explicitly.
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
     * The password binding is returned exactly as eGet yields it; nothing in this class masks or
     * transforms it.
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
     * The encoding is a plain String binding; no check here confirms that it names a known
     * charset.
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
     * EMF calls this when it holds a feature ID of this class and needs the position of the same
     * feature inside a supertype, here the ICommonFtp interface.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // This is an identity comparison on the Class object: only ICommonFtp itself is mapped
        // here, and any other base class goes to the superclass.
        if (baseClass == ICommonFtp.class)
        {
            // This class's features 16..26 are the ICommonFtp features 0..10
            switch (derivedFeatureID)
            {
                case 16:
                    return 0;
                case 17:
                    return 1;
                // For example, ID 18 minus the offset 16 gives 2, the third ICommonFtp feature;
                // every case applies that same subtraction.
                case 18:
                    return 2;
                case 19:
                    return 3;
                case 20:
                    return 4;
                case 21:
                    return 5;
                case 22:
                    return 6;
                case 23:
                    return 7;
                case 24:
                    return 8;
                case 25:
                    return 9;
                case 26:
                    return 10;
                // IDs outside 16..26 are not ICommonFtp features, so -1 signals that the interface
                // has no match.
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * This is the inverse of eBaseStructuralFeatureID for ICommonFtp, mapping an interface index
     * back to this class's ID, so the two switches must be edited together.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == ICommonFtp.class)
        {
            // The ICommonFtp features 0..10 are this class's features 16..26
            switch (baseFeatureID)
            {
                case 0:
                    return 16;
                case 1:
                    return 17;
                // Index 2 returns 18, and eBaseStructuralFeatureID(18, ICommonFtp.class) returns 2
                // again, closing the round trip.
                case 2:
                    return 18;
                case 3:
                    return 19;
                case 4:
                    return 20;
                case 5:
                    return 21;
                case 6:
                    return 22;
                case 7:
                    return 23;
                case 8:
                    return 24;
                case 9:
                    return 25;
                case 10:
                    return 26;
                default:
                    // Indices below 0 or above 10 name no ICommonFtp feature, hence -1.
                    return -1;
            }
        }
        // Base classes other than ICommonFtp are resolved further up the superclass chain.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }
}
