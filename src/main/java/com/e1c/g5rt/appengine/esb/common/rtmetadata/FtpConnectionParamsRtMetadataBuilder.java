/*
 * Holds the runtime metadata for an FTP connection's parameters as eleven data-binding references
 * and serves as both the mutable builder and the finished object. A caller gets an instance from
 * create(). It fills each parameter either by calling a build method and filling in the returned
 * child builder, or by a setter. It then calls build(), which sets a lock flag and returns the
 * same instance. Every setter, build method and setFieldByName checks that flag first and throws
 * RtMetadataLockedException once it is set. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer call build() before reading fields, so comparing or hashing an instance also
 * locks it.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * The class is its own built result: build() hands back this instance typed as
 * IFtpConnectionParamsRtMetadata, so there is no separate copy and the getters behave the same
 * before and after locking.
 */
@IgnoreInDumpHash
public final class FtpConnectionParamsRtMetadataBuilder implements IFtpConnectionParamsRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    
    /**
     * Each of the eleven fields holds one parameter's binding: a child builder from the matching
     * build method, a value from the setter or setFieldByName, or null when unset. equals and
     * hashCode treat null as a value of its own and cast every non-null one to IRtMetadataBuilt,
     * so values stored here must implement that interface too.
     */
    private IDataBindingRtMetadata host;
    
    
    private IDataBindingRtMetadata port;
    
    
    private IDataBindingRtMetadata password;
    
    
    private IDataBindingRtMetadata username;
    
    
    private IDataBindingRtMetadata connectTimeout;
    
    
    private IDataBindingRtMetadata maximumReconnectAttempts;
    
    
    private IDataBindingRtMetadata reconnectDelay;
    
    
    private IDataBindingRtMetadata timeout;
    
    
    private IDataBindingRtMetadata passiveMode;
    
    
    private IDataBindingRtMetadata changeDirectoryStepwise;
    
    
    private IDataBindingRtMetadata fileNameEncoding;
    
    /**
     * Starts false, becomes true on the first build() call and is never reset; once it is true,
     * checkNotLocked rejects every mutation.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the two create factories.
     */
    private FtpConnectionParamsRtMetadataBuilder() {
    }
    
    /**
     * Creates a fresh child builder, stores it as host at once (replacing any earlier value) and
     * returns it. The caller fills it in afterwards, and getHost sees those later edits through
     * the same reference.
     */
    public DataBindingRtMetadataBuilder buildHost() {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();   
        host = builder;
        return builder; 
    }
    
    /**
     * Passing null clears the parameter; returning this lets several setter calls be chained on
     * one builder.
     */
    public FtpConnectionParamsRtMetadataBuilder setHost(@Nullable IDataBindingRtMetadata host) {
        checkNotLocked();
        this.host = host;
        return this;
    }
        
    /**
     * No lock check, so this read works both while building and after build().
     */
    @Override
    public IDataBindingRtMetadata getHost() {        
        return host;
    }

    
    
    /**
     * Same pattern as buildHost: the port field already points at the returned child builder
     * before the caller has set anything on it.
     */
    public DataBindingRtMetadataBuilder buildPort() {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();   
        port = builder;
        return builder; 
    }
    
    /**
     * Overwrites whatever port held, including a child builder from buildPort, which this object
     * then no longer references.
     */
    public FtpConnectionParamsRtMetadataBuilder setPort(@Nullable IDataBindingRtMetadata port) {
        checkNotLocked();
        this.port = port;
        return this;
    }
        
    @Override
    public IDataBindingRtMetadata getPort() {        
        return port;
    }

    
    
    /**
     * Calling this twice leaves password pointing only at the second child builder; the first one
     * returned is detached from this object.
     */
    public DataBindingRtMetadataBuilder buildPassword() {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();   
        password = builder;
        return builder; 
    }
    
    public FtpConnectionParamsRtMetadataBuilder setPassword(@Nullable IDataBindingRtMetadata password) {
        checkNotLocked();
        this.password = password;
        return this;
    }
        
    @Override
    public IDataBindingRtMetadata getPassword() {        
        return password;
    }

    
    
    /**
     * Throws RtMetadataLockedException before creating anything if build() has already run, so a
     * locked object never hands out a new child builder.
     */
    public DataBindingRtMetadataBuilder buildUsername() {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();   
        username = builder;
        return builder; 
    }
    
    public FtpConnectionParamsRtMetadataBuilder setUsername(@Nullable IDataBindingRtMetadata username) {
        checkNotLocked();
        this.username = username;
        return this;
    }
        
    @Override
    public IDataBindingRtMetadata getUsername() {        
        return username;
    }

    
    
    /**
     * The child builder is stored even if the caller never configures it, so connectTimeout
     * becomes non-null and starts to count in equals and hashCode.
     */
    public DataBindingRtMetadataBuilder buildConnectTimeout() {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();   
        connectTimeout = builder;
        return builder; 
    }
    
    public FtpConnectionParamsRtMetadataBuilder setConnectTimeout(@Nullable IDataBindingRtMetadata connectTimeout) {
        checkNotLocked();
        this.connectTimeout = connectTimeout;
        return this;
    }
        
    @Override
    public IDataBindingRtMetadata getConnectTimeout() {        
        return connectTimeout;
    }

    
    
    /**
     * Same store-then-return pattern as the other build methods, here for
     * maximumReconnectAttempts.
     */
    public DataBindingRtMetadataBuilder buildMaximumReconnectAttempts() {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();   
        maximumReconnectAttempts = builder;
        return builder; 
    }
    
    public FtpConnectionParamsRtMetadataBuilder setMaximumReconnectAttempts(@Nullable IDataBindingRtMetadata maximumReconnectAttempts) {
        checkNotLocked();
        this.maximumReconnectAttempts = maximumReconnectAttempts;
        return this;
    }
        
    @Override
    public IDataBindingRtMetadata getMaximumReconnectAttempts() {        
        return maximumReconnectAttempts;
    }

    
    
    /**
     * The returned builder and the reconnectDelay field are one instance, so configuring it after
     * this call still changes this object.
     */
    public DataBindingRtMetadataBuilder buildReconnectDelay() {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();   
        reconnectDelay = builder;
        return builder; 
    }
    
    public FtpConnectionParamsRtMetadataBuilder setReconnectDelay(@Nullable IDataBindingRtMetadata reconnectDelay) {
        checkNotLocked();
        this.reconnectDelay = reconnectDelay;
        return this;
    }
        
    @Override
    public IDataBindingRtMetadata getReconnectDelay() {        
        return reconnectDelay;
    }

    
    
    /**
     * Separate from connectTimeout: each has its own field, build method, setter and
     * setFieldByName key.
     */
    public DataBindingRtMetadataBuilder buildTimeout() {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();   
        timeout = builder;
        return builder; 
    }
    
    /**
     * Replaces only timeout; connectTimeout is left as it was.
     */
    public FtpConnectionParamsRtMetadataBuilder setTimeout(@Nullable IDataBindingRtMetadata timeout) {
        checkNotLocked();
        this.timeout = timeout;
        return this;
    }
        
    @Override
    public IDataBindingRtMetadata getTimeout() {        
        return timeout;
    }

    
    
    /**
     * Same store-then-return pattern; like every field here, the value is a data binding rather
     * than a plain boolean.
     */
    public DataBindingRtMetadataBuilder buildPassiveMode() {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();   
        passiveMode = builder;
        return builder; 
    }
    
    public FtpConnectionParamsRtMetadataBuilder setPassiveMode(@Nullable IDataBindingRtMetadata passiveMode) {
        checkNotLocked();
        this.passiveMode = passiveMode;
        return this;
    }
        
    @Override
    public IDataBindingRtMetadata getPassiveMode() {        
        return passiveMode;
    }

    
    
    public DataBindingRtMetadataBuilder buildChangeDirectoryStepwise() {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();   
        changeDirectoryStepwise = builder;
        return builder; 
    }
    
    public FtpConnectionParamsRtMetadataBuilder setChangeDirectoryStepwise(@Nullable IDataBindingRtMetadata changeDirectoryStepwise) {
        checkNotLocked();
        this.changeDirectoryStepwise = changeDirectoryStepwise;
        return this;
    }
        
    @Override
    public IDataBindingRtMetadata getChangeDirectoryStepwise() {        
        return changeDirectoryStepwise;
    }

    
    
    public DataBindingRtMetadataBuilder buildFileNameEncoding() {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();   
        fileNameEncoding = builder;
        return builder; 
    }
    
    /**
     * Like the other setters, this checks the lock before writing, so a rejected call leaves
     * fileNameEncoding unchanged.
     */
    public FtpConnectionParamsRtMetadataBuilder setFileNameEncoding(@Nullable IDataBindingRtMetadata fileNameEncoding) {
        checkNotLocked();
        this.fileNameEncoding = fileNameEncoding;
        return this;
    }
        
    @Override
    public IDataBindingRtMetadata getFileNameEncoding() {        
        return fileNameEncoding;
    }

    
    /**
     * Returns a new, unlocked builder with every field null; its hashCode is then the seed value
     * 58.
     */
    public static FtpConnectionParamsRtMetadataBuilder create() {
        return new FtpConnectionParamsRtMetadataBuilder();
    }
    
    /**
     * Makes a new unlocked builder from any implementation of the interface, storing whatever each
     * getter of obj returns without copying it here. A null obj throws NullPointerException at the
     * first getter call. When obj is this class, its getters return the stored references, so both
     * objects then share the same child builders.
     */
    public static FtpConnectionParamsRtMetadataBuilder create(IFtpConnectionParamsRtMetadata obj) {
        FtpConnectionParamsRtMetadataBuilder newObj = create();
        
        // Fields are written directly rather than through setters, which skips checkNotLocked. The
        // new builder is not yet locked, so the check would pass anyway.
        newObj.host = obj.getHost();
        
        newObj.port = obj.getPort();
        
        newObj.password = obj.getPassword();
        
        newObj.username = obj.getUsername();
        
        newObj.connectTimeout = obj.getConnectTimeout();
        
        newObj.maximumReconnectAttempts = obj.getMaximumReconnectAttempts();
        
        newObj.reconnectDelay = obj.getReconnectDelay();
        
        newObj.timeout = obj.getTimeout();
        
        newObj.passiveMode = obj.getPassiveMode();
        
        newObj.changeDirectoryStepwise = obj.getChangeDirectoryStepwise();
        
        newObj.fileNameEncoding = obj.getFileNameEncoding();
        
        return newObj;
    }

    
    /**
     * Empty: none of the fields is a collection, so there is nothing to rewrap.
     */
    public void rewrapCollections() {

    }

    @Override
    public IFtpConnectionParamsRtMetadata build() {
        // A repeat call returns this with no further change, so build() is idempotent and the
        // equality and hash methods can call it any number of times.
        if (_locked) return this;
        // Only this object's flag is set; child builders stored in the fields are not built or
        // locked here.
        _locked = true;

        return this;
    }
    
    /**
     * Guard that every mutator calls first, so a locked instance is never changed.
     */
    private void checkNotLocked() {
        if (_locked)
            throw new RtMetadataLockedException();
    }

    // Fields are addressed by the name of their getter.
    @Override
    public void setFieldByName(String name, Object obj) {
        // The lock check runs before the name is examined, so a locked builder throws
        // RtMetadataLockedException even for an unknown name.
        checkNotLocked();
        // Names must match the getter exactly, case included, and a null name throws
        // NullPointerException here. A null obj passes the cast and clears the field, while a
        // value of another type throws ClassCastException. For example,
        // setFieldByName("getTimeout", b) has the same effect as setTimeout(b).
        if (name.equals("getHost")) {
            host = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getPort")) {
            port = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getPassword")) {
            password = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getUsername")) {
            username = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getConnectTimeout")) {
            connectTimeout = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getMaximumReconnectAttempts")) {
            maximumReconnectAttempts = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getReconnectDelay")) {
            reconnectDelay = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getTimeout")) {
            timeout = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getPassiveMode")) {
            passiveMode = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getChangeDirectoryStepwise")) {
            changeDirectoryStepwise = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getFileNameEncoding")) {
            fileNameEncoding = (IDataBindingRtMetadata) obj;
            return;
        }
        // Reached only when no getter name matched, for example "getHostName" or "host".
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Locks this instance first, so after any comparison the setters and build methods throw
        // RtMetadataLockedException; obj itself is not built here.
        this.build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        // Any implementation of IFtpConnectionParamsRtMetadata can compare equal, not only this
        // class; obj's values are read only through its getters.
        if (!(obj instanceof IFtpConnectionParamsRtMetadata))
            return false;
        IFtpConnectionParamsRtMetadata o = (IFtpConnectionParamsRtMetadata) obj;
        // For each field, null here requires null there; otherwise the comparison is delegated to
        // the child's equalsNoContainer with obj's value, which may be null. The first mismatch
        // returns false, so later fields are not read.
        if (getHost() == null) {
            if (o.getHost() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) host).equalsNoContainer(o.getHost()))
                return false;
        if (getPort() == null) {
            if (o.getPort() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) port).equalsNoContainer(o.getPort()))
                return false;
        if (getPassword() == null) {
            if (o.getPassword() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword()))
                return false;
        if (getUsername() == null) {
            if (o.getUsername() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername()))
                return false;
        if (getConnectTimeout() == null) {
            if (o.getConnectTimeout() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) connectTimeout).equalsNoContainer(o.getConnectTimeout()))
                return false;
        if (getMaximumReconnectAttempts() == null) {
            if (o.getMaximumReconnectAttempts() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) maximumReconnectAttempts).equalsNoContainer(o.getMaximumReconnectAttempts()))
                return false;
        if (getReconnectDelay() == null) {
            if (o.getReconnectDelay() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) reconnectDelay).equalsNoContainer(o.getReconnectDelay()))
                return false;
        if (getTimeout() == null) {
            if (o.getTimeout() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) timeout).equalsNoContainer(o.getTimeout()))
                return false;
        if (getPassiveMode() == null) {
            if (o.getPassiveMode() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) passiveMode).equalsNoContainer(o.getPassiveMode()))
                return false;
        if (getChangeDirectoryStepwise() == null) {
            if (o.getChangeDirectoryStepwise() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) changeDirectoryStepwise).equalsNoContainer(o.getChangeDirectoryStepwise()))
                return false;
        if (getFileNameEncoding() == null) {
            if (o.getFileNameEncoding() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) fileNameEncoding).equalsNoContainer(o.getFileNameEncoding()))
                return false;
        return true;
    }
    
    @Override
    public boolean equalsNoContainer(Object obj) {
        // Runs the same field-by-field checks as equals, with the same locking side effect;
        // children are compared with equalsNoContainer in both methods.
        this.build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IFtpConnectionParamsRtMetadata))
            return false;
        IFtpConnectionParamsRtMetadata o = (IFtpConnectionParamsRtMetadata) obj;
        if (getHost() == null) {
            if (o.getHost() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) host).equalsNoContainer(o.getHost()))
                return false;
        if (getPort() == null) {
            if (o.getPort() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) port).equalsNoContainer(o.getPort()))
                return false;
        if (getPassword() == null) {
            if (o.getPassword() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword()))
                return false;
        if (getUsername() == null) {
            if (o.getUsername() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername()))
                return false;
        if (getConnectTimeout() == null) {
            if (o.getConnectTimeout() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) connectTimeout).equalsNoContainer(o.getConnectTimeout()))
                return false;
        if (getMaximumReconnectAttempts() == null) {
            if (o.getMaximumReconnectAttempts() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) maximumReconnectAttempts).equalsNoContainer(o.getMaximumReconnectAttempts()))
                return false;
        if (getReconnectDelay() == null) {
            if (o.getReconnectDelay() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) reconnectDelay).equalsNoContainer(o.getReconnectDelay()))
                return false;
        if (getTimeout() == null) {
            if (o.getTimeout() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) timeout).equalsNoContainer(o.getTimeout()))
                return false;
        if (getPassiveMode() == null) {
            if (o.getPassiveMode() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) passiveMode).equalsNoContainer(o.getPassiveMode()))
                return false;
        if (getChangeDirectoryStepwise() == null) {
            if (o.getChangeDirectoryStepwise() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) changeDirectoryStepwise).equalsNoContainer(o.getChangeDirectoryStepwise()))
                return false;
        if (getFileNameEncoding() == null) {
            if (o.getFileNameEncoding() != null)
                return false;
        } else
            if (!((IRtMetadataBuilt) fileNameEncoding).equalsNoContainer(o.getFileNameEncoding()))
                return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        this.build();
        // Starts from 58 and, for each non-null field in declaration order, multiplies by 31 and
        // adds the child's hashCodeNoContainer, wrapping on int overflow. With all fields null the
        // result is 58; with only host set to a child hashing to 7 it is 31*58+7 = 1805. A null
        // field is skipped rather than mixed in, so having only port set to a child hashing to 7
        // also gives 1805.
        int result = 58;
        if (host != null)
            result = 31*result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
        if (port != null)
            result = 31*result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
        if (password != null)
            result = 31*result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
        if (username != null)
            result = 31*result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
        if (connectTimeout != null)
            result = 31*result + ((IRtMetadataBuilt) connectTimeout).hashCodeNoContainer();
        if (maximumReconnectAttempts != null)
            result = 31*result + ((IRtMetadataBuilt) maximumReconnectAttempts).hashCodeNoContainer();
        if (reconnectDelay != null)
            result = 31*result + ((IRtMetadataBuilt) reconnectDelay).hashCodeNoContainer();
        if (timeout != null)
            result = 31*result + ((IRtMetadataBuilt) timeout).hashCodeNoContainer();
        if (passiveMode != null)
            result = 31*result + ((IRtMetadataBuilt) passiveMode).hashCodeNoContainer();
        if (changeDirectoryStepwise != null)
            result = 31*result + ((IRtMetadataBuilt) changeDirectoryStepwise).hashCodeNoContainer();
        if (fileNameEncoding != null)
            result = 31*result + ((IRtMetadataBuilt) fileNameEncoding).hashCodeNoContainer();
        return result;
    }
    
    @Override
    public int hashCodeNoContainer() {
        // Same computation as hashCode, including the build() call that locks this instance, so
        // both methods return the same value for one object.
        this.build();
        int result = 58;
        if (host != null)
            result = 31*result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
        if (port != null)
            result = 31*result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
        if (password != null)
            result = 31*result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
        if (username != null)
            result = 31*result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
        if (connectTimeout != null)
            result = 31*result + ((IRtMetadataBuilt) connectTimeout).hashCodeNoContainer();
        if (maximumReconnectAttempts != null)
            result = 31*result + ((IRtMetadataBuilt) maximumReconnectAttempts).hashCodeNoContainer();
        if (reconnectDelay != null)
            result = 31*result + ((IRtMetadataBuilt) reconnectDelay).hashCodeNoContainer();
        if (timeout != null)
            result = 31*result + ((IRtMetadataBuilt) timeout).hashCodeNoContainer();
        if (passiveMode != null)
            result = 31*result + ((IRtMetadataBuilt) passiveMode).hashCodeNoContainer();
        if (changeDirectoryStepwise != null)
            result = 31*result + ((IRtMetadataBuilt) changeDirectoryStepwise).hashCodeNoContainer();
        if (fileNameEncoding != null)
            result = 31*result + ((IRtMetadataBuilt) fileNameEncoding).hashCodeNoContainer();
        // The steps run in field declaration order; reordering them changes the result for the
        // same field values.
        return result;
    }

}
