/*
 * Holds the runtime metadata of a file destination node and acts both as its mutable builder and,
 * after build(), as the locked read-only result, since build() returns this same object. Callers
 * fill it through the chained setters, through the build* methods that attach fresh nested
 * data-binding builders, or through setFieldByName keyed by getter name, and then call build().
 * build() checks the required fields and sets the lock, after which every mutator throws
 * RtMetadataLockedException while getters keep working. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer each call build() first, so they either lock an unlocked builder or throw if
 * a required field is still unset.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.esb.api.nodes.FileDestination;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The read interface and both builder contracts live on one object, so a reference handed out
 * before build() sees every later setter change until the lock is set.
 */
@IgnoreInDumpHash
public final class FileDestinationRtMetadataBuilder
    implements IFileDestinationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

    /**
     * Defaults to false; as a primitive it can never be null, so equals compares it with != and
     * the hash codes fold it in as 1 or 0.
     */
    private boolean allowNullBody;

    private FileDestination.ExistingFileAction existingFileAction;

    /**
     * Nullable; holds either a value passed to setEncoding or the nested builder returned by
     * buildEncoding, which the caller fills in afterwards.
     */
    private IDataBindingRtMetadata encoding;

    private String onNameSelection;

    private IDataBindingRtMetadata directory;

    private IDataBindingRtMetadata fileName;

    /**
     * The only data-binding field that build() requires; a null here makes build() throw before
     * any other field is checked.
     */
    private IDataBindingRtMetadata useFileNameWithoutPath;

    /**
     * Object unique identifier
     */
    private java.util.UUID id;

    /**
     * Required by build(), as is description below; both are compared with String.equals.
     */
    private String name;

    private String description;

    /**
     * Optional and nullable; compared with String.equals and hashed only when present.
     */
    private String metricsUpdate;

    /**
     * Null stands for no metrics: the list is created lazily by the add methods, reset to null by
     * an empty list in setUpdatingMetrics or setFieldByName, and reported as MdList.empty() by
     * getUpdatingMetrics.
     */
    private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

    /**
     * Starts false and only build() sets it to true; nothing in this class resets it, so the lock
     * is one-way.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the two create factories.
     */
    private FileDestinationRtMetadataBuilder()
    {
    }

    /**
     * 
     *
     * @param allowNullBody allowNullBody to set
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder setAllowNullBody(boolean allowNullBody)
    {
        // Every mutator starts with this check, so after build() a setter throws
        // RtMetadataLockedException and leaves the field unchanged.
        checkNotLocked();
        this.allowNullBody = allowNullBody;
        return this;
    }

    /**
     * 
     * @return allowNullBody
     */
    @Override
    public boolean getAllowNullBody()
    {
        return allowNullBody;
    }

    /**
     * 
     * @param existingFileAction
     *            the ExistingFileAction property value
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder
        setExistingFileAction(@Nullable FileDestination.ExistingFileAction existingFileAction)
    {
        checkNotLocked();
        this.existingFileAction = existingFileAction;
        return this;
    }

    /**
     * 
     * @return existing file action
     */
    @Override
    public FileDestination.ExistingFileAction getExistingFileAction()
    {
        return existingFileAction;
    }

    /**
     * Replaces any earlier encoding with a new empty nested builder and returns that builder
     * rather than this, so the caller fills it in next; the parent already holds the reference, so
     * values set on it show through getEncoding.
     */
    public DataBindingRtMetadataBuilder buildEncoding()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.encoding = builder;
        return builder;
    }

    /**
     * 
     *
     * @param encoding encoding to set
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder setEncoding(@Nullable IDataBindingRtMetadata encoding)
    {
        checkNotLocked();
        this.encoding = encoding;
        return this;
    }

    /**
     * 
     * @return encoding
     */
    @Override
    public IDataBindingRtMetadata getEncoding()
    {
        return encoding;
    }

    /**
     *
     * @param onNameSelection onNameSelection to set
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder setOnNameSelection(@Nullable String onNameSelection)
    {
        checkNotLocked();
        this.onNameSelection = onNameSelection;
        return this;
    }

    /**
     *
     * @return onNameSelection
     */
    @Override
    public String getOnNameSelection()
    {
        return onNameSelection;
    }

    /**
     * Same pattern as buildEncoding: stores a new nested builder as the directory, replacing any
     * earlier value, and returns it for filling.
     */
    public DataBindingRtMetadataBuilder buildDirectory()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.directory = builder;
        return builder;
    }

    /**
     * 
     *
     * @param directory directory to set
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder setDirectory(@Nullable IDataBindingRtMetadata directory)
    {
        checkNotLocked();
        this.directory = directory;
        return this;
    }

    /**
     * 
     * @return directory
     */
    @Override
    public IDataBindingRtMetadata getDirectory()
    {
        return directory;
    }

    /**
     * Same pattern for the file name binding; the returned builder is already the stored value.
     */
    public DataBindingRtMetadataBuilder buildFileName()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.fileName = builder;
        return builder;
    }

    /**
     * 
     *
     * @param fileName fileName to set
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder setFileName(@Nullable IDataBindingRtMetadata fileName)
    {
        checkNotLocked();
        this.fileName = fileName;
        return this;
    }

    /**
     * 
     * @return fileName
     */
    @Override
    public IDataBindingRtMetadata getFileName()
    {
        return fileName;
    }

    /**
     * Same pattern; since build() only tests this field for null, a freshly returned builder
     * already passes that check even if the caller leaves it unfilled.
     */
    public DataBindingRtMetadataBuilder buildUseFileNameWithoutPath()
    {
        checkNotLocked();
        DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        this.useFileNameWithoutPath = builder;
        return builder;
    }

    /**
     * 
     *
     * @param useFileNameWithoutPath useFileNameWithoutPath to set
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder
        setUseFileNameWithoutPath(IDataBindingRtMetadata useFileNameWithoutPath)
    {
        // Accepts null as well; build() then rejects the object with
        // RtMetadataFieldNotInitializedException naming useFileNameWithoutPath.
        checkNotLocked();
        this.useFileNameWithoutPath = useFileNameWithoutPath;
        return this;
    }

    /**
     * 
     * @return useFileNameWithoutPath
     */
    @Override
    public IDataBindingRtMetadata getUseFileNameWithoutPath()
    {
        return useFileNameWithoutPath;
    }

    /**
     * 
     *
     * @param id unique identifier to set
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder setId(UUID id)
    {
        // Required by build(); equals and the hash codes use UUID.equals and UUID.hashCode on it.
        checkNotLocked();
        this.id = id;
        return this;
    }

    /**
     * 
     * @return unique identifier
     */
    @Override
    public UUID getId()
    {
        return id;
    }

    /**
     * 
     *
     * @param name name to set
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder setName(String name)
    {
        checkNotLocked();
        this.name = name;
        return this;
    }

    /**
     * 
     * @return name
     */
    @Override
    public String getName()
    {
        return name;
    }

    /**
     * 
     *
     * @param description description to set
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder setDescription(String description)
    {
        checkNotLocked();
        this.description = description;
        return this;
    }

    /**
     * 
     * @return description
     */
    @Override
    public String getDescription()
    {
        return description;
    }

    /**
     *
     * @param metricsUpdate metricsUpdate to set
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate)
    {
        checkNotLocked();
        this.metricsUpdate = metricsUpdate;
        return this;
    }

    /**
     *
     * @return metricsUpdate
     */
    @Override
    public String getMetricsUpdate()
    {
        return metricsUpdate;
    }

    /**
     * Creates the list on first use, appends a fresh nested metric builder and returns that
     * element builder instead of this, so repeated calls grow the list in call order.
     */
    public UpdatingMetricRtMetadataBuilder addUpdatingMetrics()
    {

        checkNotLocked();

        if (updatingMetrics == null)
        {
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        UpdatingMetricRtMetadataBuilder _v = UpdatingMetricRtMetadataBuilder.create();
        updatingMetrics.add(_v);
        return _v;
    }

    /**
     *
     * @param obj element to add
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj)
    {
        // Same lazy creation as the no-argument overload, but obj is appended as given and this is
        // returned for chaining.
        checkNotLocked();
        if (updatingMetrics == null)
        {
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        updatingMetrics.add(obj);
        return this;
    }

    /**
     *
     * @param updatingMetrics value to set; an empty list is stored as no list
     * @return {@code this} builder
     */
    public FileDestinationRtMetadataBuilder
        setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics)
    {
        checkNotLocked();
        // An empty list is stored as null so that having no metrics has one representation; a null
        // argument fails here with NullPointerException from the isEmpty call.
        if (updatingMetrics.isEmpty())
        {
            this.updatingMetrics = null;
            return this;
        }
        this.updatingMetrics = updatingMetrics;
        return this;
    }

    /**
     *
     * @return updating metrics, or an empty list if there are none
     */
    @Override
    public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics()
    {
        // Never returns null, which lets create(obj), equals and the hash codes iterate without
        // their own null handling.
        if (this.updatingMetrics == null)
        {
            return MdList.empty();
        }
        return updatingMetrics;
    }

    /**
     * Each new builder starts unlocked, with every reference null and allowNullBody false.
     */
    public static FileDestinationRtMetadataBuilder create()
    {
        return new FileDestinationRtMetadataBuilder();
    }

    /**
     * Copies each value by reference, so nested binding builders and metric elements are shared
     * with obj, not duplicated; the metrics are added to a new list of the copy's own. The new
     * builder is unlocked and unchecked until build(). A source with no metrics yields no list.
     */
    public static FileDestinationRtMetadataBuilder create(IFileDestinationRtMetadata obj)
    {
        FileDestinationRtMetadataBuilder newObj = FileDestinationRtMetadataBuilder.create();

        newObj.allowNullBody = obj.getAllowNullBody();
        newObj.existingFileAction = obj.getExistingFileAction();
        newObj.encoding = obj.getEncoding();
        newObj.onNameSelection = obj.getOnNameSelection();
        newObj.directory = obj.getDirectory();
        newObj.fileName = obj.getFileName();
        newObj.useFileNameWithoutPath = obj.getUseFileNameWithoutPath();
        newObj.id = obj.getId();
        newObj.name = obj.getName();
        newObj.description = obj.getDescription();
        newObj.metricsUpdate = obj.getMetricsUpdate();
        // When the source is this builder type, an absent list comes back as MdList.empty(), so
        // the loop runs zero times and the copy's field stays null.
        MdList<IUpdatingMetricRtMetadata> metrics = obj.getUpdatingMetrics();
        if (metrics != null)
        {
            for (java.util.Iterator<?> i1 = metrics.iterator(); i1.hasNext();)
            {
                newObj.addUpdatingMetrics((IUpdatingMetricRtMetadata)i1.next());
            }
        }
        return newObj;
    }

    public void rewrapCollections()
    {
    }

    /**
     * A locked object is returned at once without rechecking. Otherwise the four required fields
     * are tested in the order useFileNameWithoutPath, id, name, description, and only the first
     * null one is named in the exception; the object stays unlocked, so the caller can set it and
     * call build() again. For example, with id and name both null the exception names id.
     */
    @Override
    public IFileDestinationRtMetadata build()
    {
        if (_locked)
        {
            return this;
        }

        if (useFileNameWithoutPath == null)
        {
            throw new RtMetadataFieldNotInitializedException("useFileNameWithoutPath");
        }
        if (id == null)
        {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        if (name == null)
        {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (description == null)
        {
            throw new RtMetadataFieldNotInitializedException("description");
        }

        // Runs only after all checks pass, just before locking; a null list is left as null.
        if (this.updatingMetrics != null)
        {
            this.updatingMetrics = MdCollectionsBuilder.copyList(this.updatingMetrics);
        }

        // Set last so that a failed check above never locks a half-filled object.
        _locked = true;

        return this;
    }

    private void checkNotLocked()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Keys are getter names, not field names: getName sets name, while plain name falls through to
     * IllegalArgumentException. Values are cast to the field's type, so a wrong type throws
     * ClassCastException and a null value for getAllowNullBody throws NullPointerException when
     * unboxed.
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();

        if (name.equals("getAllowNullBody"))
        {
            this.allowNullBody = (Boolean)obj;
            return;
        }
        else if (name.equals("getExistingFileAction"))
        {
            this.existingFileAction = (FileDestination.ExistingFileAction)obj;
            return;
        }
        else if (name.equals("getEncoding"))
        {
            this.encoding = (IDataBindingRtMetadata)obj;
            return;
        }
        else if (name.equals("getOnNameSelection"))
        {
            this.onNameSelection = (String)obj;
            return;
        }
        else if (name.equals("getDirectory"))
        {
            this.directory = (IDataBindingRtMetadata)obj;
            return;
        }
        else if (name.equals("getFileName"))
        {
            this.fileName = (IDataBindingRtMetadata)obj;
            return;
        }
        else if (name.equals("getUseFileNameWithoutPath"))
        {
            this.useFileNameWithoutPath = (IDataBindingRtMetadata)obj;
            return;
        }
        else if (name.equals("getId"))
        {
            this.id = (UUID)obj;
            return;
        }
        else if (name.equals("getName"))
        {
            this.name = (String)obj;
            return;
        }
        else if (name.equals("getDescription"))
        {
            this.description = (String)obj;
            return;
        }
        else if (name.equals("getMetricsUpdate"))
        {
            this.metricsUpdate = (String)obj;
            return;
        }
        else if (name.equals("getUpdatingMetrics"))
        {
            // Mirrors setUpdatingMetrics: an empty list becomes null, so both setters keep the
            // same representation of no metrics.
            if (((MdList<IUpdatingMetricRtMetadata>)obj).isEmpty())
            {
                this.updatingMetrics = null;
                return;
            }
            this.updatingMetrics = (MdList<IUpdatingMetricRtMetadata>)obj;
            return;
        }

        // Reached only when none of the twelve getter names matched.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Accepts any implementation of IFileDestinationRtMetadata, not only this class, and compares
     * the fields in declaration order, returning at the first difference. Nested data bindings and
     * metric elements are compared with equalsNoContainer rather than equals.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Locks this object first; on an incomplete builder the comparison throws
        // RtMetadataFieldNotInitializedException instead of returning a result.
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IFileDestinationRtMetadata))
        {
            return false;
        }
        IFileDestinationRtMetadata o = (IFileDestinationRtMetadata)obj;
        if (allowNullBody != o.getAllowNullBody())
        {
            return false;
        }
        // Null-safe pattern repeated for each reference field: both null counts as equal, and
        // exactly one null as different.
        if (getExistingFileAction() == null)
        {
            if (o.getExistingFileAction() != null)
            {
                return false;
            }

        }
        else
        {
            if (!existingFileAction.equals(o.getExistingFileAction()))
            {
                return false;
            }
        }
        if (getEncoding() == null)
        {
            if (o.getEncoding() != null)
            {
                return false;
            }

        }
        else
        {
            // Casts the stored binding to IRtMetadataBuilt, so a value that does not implement it
            // throws ClassCastException here; the other side is passed as a plain object.
            if (!((IRtMetadataBuilt)encoding).equalsNoContainer(o.getEncoding()))
            {
                return false;
            }
        }
        if (getOnNameSelection() == null)
        {
            if (o.getOnNameSelection() != null)
            {
                return false;
            }

        }
        else
        {
            if (!onNameSelection.equals(o.getOnNameSelection()))
            {
                return false;
            }
        }
        if (getDirectory() == null)
        {
            if (o.getDirectory() != null)
            {
                return false;
            }

        }
        else
        {
            if (!((IRtMetadataBuilt)directory).equalsNoContainer(o.getDirectory()))
            {
                return false;
            }
        }
        if (getFileName() == null)
        {
            if (o.getFileName() != null)
            {
                return false;
            }

        }
        else
        {
            if (!((IRtMetadataBuilt)fileName).equalsNoContainer(o.getFileName()))
            {
                return false;
            }
        }
        if (getUseFileNameWithoutPath() == null)
        {
            if (o.getUseFileNameWithoutPath() != null)
            {
                return false;
            }

        }
        else
        {
            if (!((IRtMetadataBuilt)useFileNameWithoutPath)
                .equalsNoContainer(o.getUseFileNameWithoutPath()))
            {
                return false;
            }
        }
        if (getId() == null)
        {
            if (o.getId() != null)
            {
                return false;
            }

        }
        else
        {
            if (!id.equals(o.getId()))
            {
                return false;
            }
        }
        if (getName() == null)
        {
            if (o.getName() != null)
            {
                return false;
            }

        }
        else
        {
            if (!name.equals(o.getName()))
            {
                return false;
            }
        }
        if (getDescription() == null)
        {
            if (o.getDescription() != null)
            {
                return false;
            }

        }
        else
        {
            if (!description.equals(o.getDescription()))
            {
                return false;
            }
        }
        if (getMetricsUpdate() == null)
        {
            if (o.getMetricsUpdate() != null)
            {
                return false;
            }

        }
        else
        {
            if (!metricsUpdate.equals(o.getMetricsUpdate()))
            {
                return false;
            }
        }
        if (getUpdatingMetrics() == null)
        {
            if (o.getUpdatingMetrics() != null)
            {
                return false;
            }

        }
        else
        {
            if (o.getUpdatingMetrics() == null)
            {
                return false;
            }

            // Pairwise walk in list order: [a, b] against [a] fails when i2 runs out at b, and [a]
            // against [a, b] fails at the trailing i2 check. Order matters, so [a, b] and [b, a]
            // differ unless the elements also match pairwise.
            java.util.Iterator<?> i1 = getUpdatingMetrics().iterator();
            java.util.Iterator<?> i2 = o.getUpdatingMetrics().iterator();

            while (i1.hasNext())
            {
                if (!i2.hasNext())
                {
                    return false;
                }

                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next()))
                {
                    return false;
                }
            }

            if (i2.hasNext())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the same checks in the same order as equals, so in this class both methods give the
     * same answer for any argument.
     */
    @Override
    public boolean equalsNoContainer(Object obj)
    {
        build();
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof IFileDestinationRtMetadata))
        {
            return false;
        }
        IFileDestinationRtMetadata o = (IFileDestinationRtMetadata)obj;
        if (allowNullBody != o.getAllowNullBody())
        {
            return false;
        }
        if (getExistingFileAction() == null)
        {
            if (o.getExistingFileAction() != null)
            {
                return false;
            }

        }
        else
        {
            if (!existingFileAction.equals(o.getExistingFileAction()))
            {
                return false;
            }
        }
        if (getEncoding() == null)
        {
            if (o.getEncoding() != null)
            {
                return false;
            }

        }
        else
        {
            if (!((IRtMetadataBuilt)encoding).equalsNoContainer(o.getEncoding()))
            {
                return false;
            }
        }
        if (getOnNameSelection() == null)
        {
            if (o.getOnNameSelection() != null)
            {
                return false;
            }

        }
        else
        {
            if (!onNameSelection.equals(o.getOnNameSelection()))
            {
                return false;
            }
        }
        if (getDirectory() == null)
        {
            if (o.getDirectory() != null)
            {
                return false;
            }

        }
        else
        {
            if (!((IRtMetadataBuilt)directory).equalsNoContainer(o.getDirectory()))
            {
                return false;
            }
        }
        if (getFileName() == null)
        {
            if (o.getFileName() != null)
            {
                return false;
            }

        }
        else
        {
            if (!((IRtMetadataBuilt)fileName).equalsNoContainer(o.getFileName()))
            {
                return false;
            }
        }
        if (getUseFileNameWithoutPath() == null)
        {
            if (o.getUseFileNameWithoutPath() != null)
            {
                return false;
            }

        }
        else
        {
            if (!((IRtMetadataBuilt)useFileNameWithoutPath)
                .equalsNoContainer(o.getUseFileNameWithoutPath()))
            {
                return false;
            }
        }
        if (getId() == null)
        {
            if (o.getId() != null)
            {
                return false;
            }

        }
        else
        {
            if (!id.equals(o.getId()))
            {
                return false;
            }
        }
        if (getName() == null)
        {
            if (o.getName() != null)
            {
                return false;
            }

        }
        else
        {
            if (!name.equals(o.getName()))
            {
                return false;
            }
        }
        if (getDescription() == null)
        {
            if (o.getDescription() != null)
            {
                return false;
            }

        }
        else
        {
            if (!description.equals(o.getDescription()))
            {
                return false;
            }
        }
        if (getMetricsUpdate() == null)
        {
            if (o.getMetricsUpdate() != null)
            {
                return false;
            }

        }
        else
        {
            if (!metricsUpdate.equals(o.getMetricsUpdate()))
            {
                return false;
            }
        }
        if (getUpdatingMetrics() == null)
        {
            if (o.getUpdatingMetrics() != null)
            {
                return false;
            }

        }
        else
        {
            if (o.getUpdatingMetrics() == null)
            {
                return false;
            }

            java.util.Iterator<?> i1 = getUpdatingMetrics().iterator();
            java.util.Iterator<?> i2 = o.getUpdatingMetrics().iterator();

            while (i1.hasNext())
            {
                if (!i2.hasNext())
                {
                    return false;
                }

                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next()))
                {
                    return false;
                }
            }

            if (i2.hasNext())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts from 58 and folds each present field in as 31 * result + fieldHash, in the order
     * equals compares them; null fields are skipped rather than counted as zero. For example,
     * after the first fold result is 31 * 58 + 1 = 1799 when allowNullBody is true and 1798 when
     * it is false. Overflow wraps as usual for Java int arithmetic.
     */
    @Override
    public int hashCode()
    {
        // As in equals, forces build(), so a hash is taken only of a locked, complete object and
        // cannot change afterwards.
        build();
        int result = 58;
        result = 31 * result + (allowNullBody ? 1 : 0);
        if (existingFileAction != null)
        {
            result = 31 * result + existingFileAction.hashCode();
        }

        if (encoding != null)
        {
            // Nested bindings contribute hashCodeNoContainer, matching the equalsNoContainer used
            // for them in equals.
            result = 31 * result + ((IRtMetadataBuilt)encoding).hashCodeNoContainer();
        }

        if (onNameSelection != null)
        {
            result = 31 * result + onNameSelection.hashCode();
        }

        if (directory != null)
        {
            result = 31 * result + ((IRtMetadataBuilt)directory).hashCodeNoContainer();
        }

        if (fileName != null)
        {
            result = 31 * result + ((IRtMetadataBuilt)fileName).hashCodeNoContainer();
        }

        if (useFileNameWithoutPath != null)
        {
            result = 31 * result + ((IRtMetadataBuilt)useFileNameWithoutPath).hashCodeNoContainer();
        }

        if (id != null)
        {
            result = 31 * result + id.hashCode();
        }

        if (name != null)
        {
            result = 31 * result + name.hashCode();
        }

        if (description != null)
        {
            result = 31 * result + description.hashCode();
        }

        if (metricsUpdate != null)
        {
            result = 31 * result + metricsUpdate.hashCode();
        }

        // getUpdatingMetrics is never null here, so the check always passes; an empty list adds
        // nothing, and elements fold in list order, so reordering a list changes the hash.
        if (getUpdatingMetrics() != null)
        {
            for (java.util.Iterator<?> i1 = getUpdatingMetrics().iterator(); i1.hasNext();)
            {
                result =
                    result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
            }
        }

        return result;
    }

    /**
     * Computes the same value as hashCode, which keeps it consistent with equalsNoContainer, which
     * matches equals in this class.
     */
    @Override
    public int hashCodeNoContainer()
    {
        build();
        int result = 58;
        result = 31 * result + (allowNullBody ? 1 : 0);
        if (existingFileAction != null)
        {
            result = 31 * result + existingFileAction.hashCode();
        }

        if (encoding != null)
        {
            result = 31 * result + ((IRtMetadataBuilt)encoding).hashCodeNoContainer();
        }

        if (onNameSelection != null)
        {
            result = 31 * result + onNameSelection.hashCode();
        }

        if (directory != null)
        {
            result = 31 * result + ((IRtMetadataBuilt)directory).hashCodeNoContainer();
        }

        if (fileName != null)
        {
            result = 31 * result + ((IRtMetadataBuilt)fileName).hashCodeNoContainer();
        }

        if (useFileNameWithoutPath != null)
        {
            result = 31 * result + ((IRtMetadataBuilt)useFileNameWithoutPath).hashCodeNoContainer();
        }

        if (id != null)
        {
            result = 31 * result + id.hashCode();
        }

        if (name != null)
        {
            result = 31 * result + name.hashCode();
        }

        if (description != null)
        {
            result = 31 * result + description.hashCode();
        }

        if (metricsUpdate != null)
        {
            result = 31 * result + metricsUpdate.hashCode();
        }

        if (getUpdatingMetrics() != null)
        {
            for (java.util.Iterator<?> i1 = getUpdatingMetrics().iterator(); i1.hasNext();)
            {
                result =
                    result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
            }
        }

        return result;
    }
}
