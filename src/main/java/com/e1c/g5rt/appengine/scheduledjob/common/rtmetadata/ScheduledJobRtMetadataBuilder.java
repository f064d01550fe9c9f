/*
 * Collects the runtime metadata of a scheduled job through chained setters and add methods, then
 * on build() checks that the required fields are filled and locks itself, returning the same
 * object as the finished read-only view. Until build() succeeds, every mutator goes through
 * checkNotLocked, so the order of calls is create(), set or add values, then build(); after that
 * any setter, add, build... or setFieldByName call throws RtMetadataLockedException. The two list
 * fields are kept null while empty and read back through accessors that substitute MdList.empty().
 * Nested settings can be supplied as finished objects or as child builders that the build... and
 * add() methods create, store and return. Equality and hashing call build() first, so they lock
 * the builder or throw if a required field is missing, and they handle nested values through
 * equalsNoContainer and hashCodeNoContainer.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.scheduledjob.common.JobPublicationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.common.JobsEventRegistrationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTypes;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;

/**
 * Построитель метаданных задания по расписанию.
 * <p>
 * Задание по расписанию - это задание, старт которого в обязательном или желательном порядке привязан к моменту времени
 * или периоду по календарю.
 * 
 */
@IgnoreInDumpHash
public final class ScheduledJobRtMetadataBuilder implements IScheduledJobRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * Private so that instances come only from the two create factories; every field starts at its
     * Java default: null for objects, and false for the flag and for _locked.
     */
    private ScheduledJobRtMetadataBuilder()
    {
    }
    
    /**
     * Required: build() throws RtMetadataFieldNotInitializedException naming "id" while this is
     * null.
     */
    private java.util.UUID id;
    
    private java.lang.String description;
    
    /**
     * A primitive, so an unset flag reads as false and build() cannot tell it from an explicit
     * false; for that reason it is never reported as missing.
     */
    private boolean predefinedSuspendedByDefault;
    
    /**
     * Held as null while empty, both by the add methods, which create the list on first use, and
     * by setParameters, which maps an empty list to null; parameters() hides the null by returning
     * MdList.empty().
     */
    private MdList<IScheduledJobParameterRtMetadata> parameters;
    
    /**
     * A boxed Boolean so that "not set" stays visible: build() rejects null here, unlike the
     * primitive flag above.
     */
    private java.lang.Boolean predefined;
    
    /**
     * Follows the same null-while-empty rule as parameters and is served to readers through
     * schedule().
     */
    private MdList<IScheduleRtMetadata> schedule;
    
    /**
     * Required by build(); it may hold the child builder created by buildRepeatsOnSuccess, which
     * build() only checks for null and does not build.
     */
    private IScheduledJobRepeatStrategyRtMetadata repeatsOnSuccess;
    
    /**
     * Required; it is filled the same way as repeatsOnSuccess, through setRepeatsOnFail or
     * buildRepeatsOnFail.
     */
    private IScheduledJobRepeatStrategyRtMetadata repeatsOnFail;
    
    /**
     * Required by build(); it may hold the child builder from buildResultsStorage.
     */
    private IScheduledJobResultsStorageRtMetadata resultsStorage;
    
    /**
     * Required by build(), although the setter itself accepts null.
     */
    private JobsEventRegistrationStrategyG5Enum eventRegistration;
    
    /**
     * Required by build(), although the setter itself accepts null.
     */
    private JobPublicationStrategyG5Enum publicationStrategy;
    
    /**
     * Required by build(); it may hold the child builder from buildStartConditionsOnMobileDevices.
     */
    private IScheduledJobStartConditionsOnMobileDevicesRtMetadata startConditionsOnMobileDevices;
    
    /**
     * Required by build(), although the setter itself accepts null.
     */
    private JobTypes.ScheduledJobG5ProjectType scheduledJobType;
    
    /**
     * Set to true only at the end of a successful build() and never reset; checkNotLocked reads it
     * to reject later changes, and build() reads it to return early without validating again.
     */
    private boolean _locked = false;
    
    /**
     * Устанавливает уникальный идентификатор.
     * 
     * @param id
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setId(java.util.UUID id)
    {
        // Every mutator starts with this check, so a locked builder throws before anything is
        // assigned and is never left partly updated.
        checkNotLocked();
        this.id = id;
        // Returning this lets calls be chained, as in create().setId(u).setPredefined(true) and so
        // on up to build().
        return this;
    }
    
    @Override
    public java.util.UUID id()
    {
        // Before build() this can still be null; after a successful build() it cannot.
        return id;
    }
    
    /**
     * Краткое описание.
     * 
     * @param description
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setDescription(@Nullable java.lang.String description)
    {
        checkNotLocked();
        this.description = description;
        return this;
    }
    
    @Override
    public java.lang.String description()
    {
        return description;
    }
    
    /**
     * Признак, что предопределенное задание по умолчанию выключено.
     * 
     * @param predefinedSuspendedByDefault
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setPredefinedSuspendedByDefault(boolean predefinedSuspendedByDefault)
    {
        checkNotLocked();
        this.predefinedSuspendedByDefault = predefinedSuspendedByDefault;
        return this;
    }
    
    @Override
    public boolean predefinedSuspendedByDefault()
    {
        // Returns false when the flag was never set.
        return predefinedSuspendedByDefault;
    }
    
    /**
     * Добавить в коллекцию элемент с установкой значений по умолчанию.
     * 
     * @return ScheduledJobParameterRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobParameterRtMetadataBuilder addParameters()
    {
        checkNotLocked();
        // The list is created on first use by wrapping a new ArrayList with
        // MdCollectionsBuilder.wrapMutableList, so items can be appended to it.
        if (parameters == null)
            parameters = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<IScheduledJobParameterRtMetadata>());
        
        // The child builder goes into the list before the caller configures it. The list holds
        // this same object, so whatever the caller later sets on the returned child is what equals
        // and hashCode see.
        ScheduledJobParameterRtMetadataBuilder parameter = ScheduledJobParameterRtMetadataBuilder.create();
        
        parameters.add(parameter);
        // Returns the child, not this, so any chained calls after this one act on the parameter
        // builder.
        return parameter;
    }
    
    /**
     * Добавить в коллекцию элемент.
     * 
     * @param obj
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder addParameters(IScheduledJobParameterRtMetadata obj)
    {
        checkNotLocked();
        if (parameters == null)
            parameters = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<IScheduledJobParameterRtMetadata>());
        
        // obj is appended after any items already present, so list order follows call order;
        // nothing here checks obj for null.
        parameters.add(obj);
        return this;
    }
    
    /**
     * Привязка значения к коллекции.
     * 
     * @param parameters
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setParameters(MdList<IScheduledJobParameterRtMetadata> parameters)
    {
        checkNotLocked();
        // parameters must not be null, because isEmpty() is called on it. An empty list is stored
        // as null to keep the null-while-empty rule, so parameters() later returns MdList.empty()
        // rather than the caller's list.
        if (parameters.isEmpty())
            this.parameters = null;
        else
        {
            
            // A non-empty list is kept by reference and replaces any items added earlier instead
            // of merging with them; build() later swaps it for what MdCollectionsBuilder.copyList
            // returns.
            this.parameters = parameters;
        }
        return this;
    }
    
    @Override
    public MdList<IScheduledJobParameterRtMetadata> parameters()
    {
        // Readers never see the internal null: a list that was never filled and one set to empty
        // both come back as MdList.empty().
        if (parameters == null)
            return MdList.empty();
        return parameters;
    }
    
    /**
     * Установка признака, что задание является предопределенным.
     * 
     * @param predefined
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setPredefined(java.lang.Boolean predefined)
    {
        checkNotLocked();
        // Null is accepted here, but build() then fails on "predefined" until a non-null value is
        // set.
        this.predefined = predefined;
        return this;
    }
    
    @Override
    public java.lang.Boolean predefined()
    {
        return predefined;
    }
    
    /**
     * Добавить в коллекцию элемент с установкой значений по умолчанию.
     * 
     * @return ScheduleRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduleRtMetadataBuilder addSchedule()
    {
        checkNotLocked();
        // Created on first use, as in addParameters.
        if (schedule == null)
            schedule = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<IScheduleRtMetadata>());
        
        // As with addParameters(), the child is stored before it is configured, and the returned
        // reference is the way to fill it.
        ScheduleRtMetadataBuilder scheduleItem = ScheduleRtMetadataBuilder.create();
        
        schedule.add(scheduleItem);
        return scheduleItem;
    }
    
    /**
     * Добавить в коллекцию элемент.
     * 
     * @param obj
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder addSchedule(IScheduleRtMetadata obj)
    {
        checkNotLocked();
        if (schedule == null)
            schedule = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<IScheduleRtMetadata>());
        
        // Appended after existing items; the schedule keeps call order, which equals and hashCode
        // depend on.
        schedule.add(obj);
        return this;
    }
    
    /**
     * Установка расписания.
     * 
     * @param schedule
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setSchedule(MdList<IScheduleRtMetadata> schedule)
    {
        checkNotLocked();
        // schedule must not be null; an empty list is stored as null, and a non-empty one replaces
        // earlier additions.
        if (schedule.isEmpty())
            this.schedule = null;
        else
        {
            
            this.schedule = schedule;
        }
        return this;
    }
    
    @Override
    public MdList<IScheduleRtMetadata> schedule()
    {
        // An unset schedule reads as MdList.empty().
        if (schedule == null)
            return MdList.empty();
        return schedule;
    }
    
    /**
     * Создает и устанавливает стратегию повтора задания после успешного выполнения.
     * 
     * @return ScheduledJobRepeatStrategyRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRepeatStrategyRtMetadataBuilder buildRepeatsOnSuccess()
    {
        checkNotLocked();
        
        // Each call creates a fresh child builder and replaces any earlier value, whether it was
        // set directly or built, so a previous child stops being referenced from here.
        ScheduledJobRepeatStrategyRtMetadataBuilder builder = ScheduledJobRepeatStrategyRtMetadataBuilder.create();
        
        this.repeatsOnSuccess = builder;
        // The caller configures the returned child. Because the field refers to that same object,
        // those settings are what equals and hashCode see.
        return builder;
    }
    
    /**
     * Стратегия повтора задания после успешного выполнения.
     * 
     * @param repeatsOnSuccess
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setRepeatsOnSuccess(IScheduledJobRepeatStrategyRtMetadata repeatsOnSuccess)
    {
        checkNotLocked();
        // A finished object or a builder is stored as given; null passes here but makes build()
        // fail.
        this.repeatsOnSuccess = repeatsOnSuccess;
        return this;
    }
    
    @Override
    public IScheduledJobRepeatStrategyRtMetadata repeatsOnSuccess()
    {
        return repeatsOnSuccess;
    }
    
    /**
     * Создает и устанавливает стратегию повтора задания после неудачного выполнения.
     * 
     * @return ScheduledJobRepeatStrategyRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRepeatStrategyRtMetadataBuilder buildRepeatsOnFail()
    {
        checkNotLocked();
        
        // Like buildRepeatsOnSuccess, this replaces any earlier value with a new child that the
        // caller fills through the returned reference.
        ScheduledJobRepeatStrategyRtMetadataBuilder builder = ScheduledJobRepeatStrategyRtMetadataBuilder.create();
        
        this.repeatsOnFail = builder;
        return builder;
    }
    
    /**
     * Стратегия повтора задания после неудачного выполнения.
     * 
     * @param repeatsOnFail
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setRepeatsOnFail(IScheduledJobRepeatStrategyRtMetadata repeatsOnFail)
    {
        checkNotLocked();
        this.repeatsOnFail = repeatsOnFail;
        return this;
    }
    
    @Override
    public IScheduledJobRepeatStrategyRtMetadata repeatsOnFail()
    {
        return repeatsOnFail;
    }
    
    /**
     * Создает и устанавливает настройку хранения результатов исполнения задания.
     * 
     * @return ScheduledJobResultsStorageRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobResultsStorageRtMetadataBuilder buildResultsStorage()
    {
        checkNotLocked();
        
        // A fresh child replaces any previous value; the caller fills it afterwards.
        ScheduledJobResultsStorageRtMetadataBuilder builder = ScheduledJobResultsStorageRtMetadataBuilder.create();
        
        this.resultsStorage = builder;
        return builder;
    }
    
    /**
     * Настройка хранения результатов исполнения задания.
     * 
     * @param resultsStorage
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setResultsStorage(IScheduledJobResultsStorageRtMetadata resultsStorage)
    {
        checkNotLocked();
        this.resultsStorage = resultsStorage;
        return this;
    }
    
    @Override
    public IScheduledJobResultsStorageRtMetadata resultsStorage()
    {
        return resultsStorage;
    }
    
    /**
     * Устанавливает настройку регистрации задания в подсистеме событий.
     * 
     * @param eventRegistration
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setEventRegistration(JobsEventRegistrationStrategyG5Enum eventRegistration)
    {
        checkNotLocked();
        // Null is accepted here but rejected later by build().
        this.eventRegistration = eventRegistration;
        return this;
    }
    
    @Override
    public JobsEventRegistrationStrategyG5Enum eventRegistration()
    {
        return eventRegistration;
    }
    
    /**
     * Стратегия публикации задания.
     * 
     * @param publicationStrategy
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setPublicationStrategy(JobPublicationStrategyG5Enum publicationStrategy)
    {
        checkNotLocked();
        this.publicationStrategy = publicationStrategy;
        return this;
    }
    
    @Override
    public JobPublicationStrategyG5Enum publicationStrategy()
    {
        return publicationStrategy;
    }
    
    /**
     * Создает и устанавливает дополнительные условия старта задания на мобильном устройстве.
     * 
     * @return ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder buildStartConditionsOnMobileDevices()
    {
        checkNotLocked();
        
        // A fresh child replaces any previous value; the caller fills it afterwards.
        ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder builder = ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder.create();
        
        this.startConditionsOnMobileDevices = builder;
        return builder;
    }
    
    /**
     * Дополнительные условия старта задания на мобильном устройстве.
     * 
     * @param startConditionsOnMobileDevices
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setStartConditionsOnMobileDevices(
            IScheduledJobStartConditionsOnMobileDevicesRtMetadata startConditionsOnMobileDevices)
    {
        checkNotLocked();
        this.startConditionsOnMobileDevices = startConditionsOnMobileDevices;
        return this;
    }
    
    @Override
    public IScheduledJobStartConditionsOnMobileDevicesRtMetadata startConditionsOnMobileDevices()
    {
        return startConditionsOnMobileDevices;
    }
    
    /**
     * Тип задания по расписанию.
     * 
     * @param scheduledJobType
     * @return ScheduledJobRtMetadataBuilder
     * @throws RtMetadataLockedException
     *             Если объект уже заблокирован методом build().
     */
    public ScheduledJobRtMetadataBuilder setScheduledJobType(JobTypes.ScheduledJobG5ProjectType scheduledJobType)
    {
        checkNotLocked();
        this.scheduledJobType = scheduledJobType;
        return this;
    }
    
    @Override
    public JobTypes.ScheduledJobG5ProjectType scheduledJobType()
    {
        return scheduledJobType;
    }
    
    /**
     * Создание нового экземпляра. Все свойства заполнены значениями по умолчанию.
     * 
     * @return ScheduledJobRtMetadataBuilder
     */
    public static ScheduledJobRtMetadataBuilder create()
    {
        // The new builder is unlocked and empty; all nine required fields must be set before
        // build() succeeds.
        return new ScheduledJobRtMetadataBuilder();
    }
    
    /**
     * Создание нового экземпляра с заполнением свойств из объекта.
     * 
     * @param obj
     * @return ScheduledJobRtMetadataBuilder
     */
    public static ScheduledJobRtMetadataBuilder create(IScheduledJobRtMetadata obj)
    {
        // Fields are taken straight from obj's accessors, bypassing the setters, and the result is
        // unlocked even if obj was built. The list items are added one by one to lists of this
        // builder's own, so an empty list stays null as in the setters. Nested values are stored
        // exactly as obj returns them.
        ScheduledJobRtMetadataBuilder newObj = create();
        newObj.id = obj.id();
        newObj.description = obj.description();
        newObj.predefinedSuspendedByDefault = obj.predefinedSuspendedByDefault();
        // Goes through addParameters, which works only because newObj is still unlocked; the items
        // keep obj's order.
        for (IScheduledJobParameterRtMetadata _item : obj.parameters())
            newObj.addParameters(_item);
        newObj.predefined = obj.predefined();
        for (IScheduleRtMetadata _item : obj.schedule())
            newObj.addSchedule(_item);
        newObj.repeatsOnSuccess = obj.repeatsOnSuccess();
        newObj.repeatsOnFail = obj.repeatsOnFail();
        newObj.resultsStorage = obj.resultsStorage();
        newObj.eventRegistration = obj.eventRegistration();
        newObj.publicationStrategy = obj.publicationStrategy();
        newObj.startConditionsOnMobileDevices = obj.startConditionsOnMobileDevices();
        newObj.scheduledJobType = obj.scheduledJobType();
        return newObj;
    }
    
    /**
     * Для данного объекта не выполняет никаких действий.
     */
    public void rewrapCollections()
    {
        
    }
    
    @Override
    public IScheduledJobRtMetadata build()
    {
        // A second call does nothing and returns the same object, so the list copies below are
        // taken only once and equals or hashCode can call build() repeatedly.
        if (_locked)
            return this;
        // обнаружение незаполненных обязательных полей
        if (id == null)
            throw new RtMetadataFieldNotInitializedException("id");
        if (parameters != null)
            parameters = MdCollectionsBuilder.copyList(parameters);
        if (predefined == null)
            throw new RtMetadataFieldNotInitializedException("predefined");
        if (schedule != null)
            schedule = MdCollectionsBuilder.copyList(schedule);
        if (repeatsOnSuccess == null)
            throw new RtMetadataFieldNotInitializedException("repeatsOnSuccess");
        if (repeatsOnFail == null)
            throw new RtMetadataFieldNotInitializedException("repeatsOnFail");
        if (resultsStorage == null)
            throw new RtMetadataFieldNotInitializedException("resultsStorage");
        if (eventRegistration == null)
            throw new RtMetadataFieldNotInitializedException("eventRegistration");
        if (publicationStrategy == null)
            throw new RtMetadataFieldNotInitializedException("publicationStrategy");
        if (startConditionsOnMobileDevices == null)
            throw new RtMetadataFieldNotInitializedException("startConditionsOnMobileDevices");
        if (scheduledJobType == null)
            throw new RtMetadataFieldNotInitializedException("scheduledJobType");
        
        // Locking comes only after every check has passed; any exception above leaves _locked
        // false and the builder editable.
        _locked = true;
        // The builder itself is the built object, so references handed out earlier, including
        // child builders' parents, now see a locked view.
        return this;
    }
    
    private void checkNotLocked()
    {
        if (_locked)
            throw new RtMetadataLockedException();
    }
    
    @Override
    public void setFieldByName(String name, Object obj)
    {
        // This name-based path is bound by the same lock as the typed setters.
        checkNotLocked();
        // Names are matched with String.equals, so matching is case-sensitive and name must not be
        // null. Each branch casts obj to the field's type, so a value of the wrong type throws
        // ClassCastException before the field is assigned.
        if (name.equals("id"))
        {
            id = (java.util.UUID)obj;
            return;
        }
        if (name.equals("description"))
        {
            // There is no null check, so description can be cleared this way, as with
            // setDescription.
            description = (java.lang.String)obj;
            return;
        }
        if (name.equals("predefinedSuspendedByDefault"))
        {
            // The Boolean is unboxed into the primitive field, so a null obj throws
            // NullPointerException here instead of clearing the flag.
            predefinedSuspendedByDefault = (java.lang.Boolean)obj;
            return;
        }
        if (name.equals("parameters"))
        {
            // Mirrors setParameters: obj must be a non-null MdList, and an empty one maps to null.
            // The raw cast does not check element types, so a wrong element type surfaces only
            // later, when equals or hashCode casts each element to IRtMetadataBuilt.
            if (((MdList)obj).isEmpty())
                parameters = null;
            else
            {
                
                parameters = (MdList)obj;
            }
            return;
        }
        if (name.equals("predefined"))
        {
            predefined = (java.lang.Boolean)obj;
            return;
        }
        if (name.equals("schedule"))
        {
            // Same rule as for parameters: empty becomes null, and a non-empty list is stored by
            // reference with unchecked element types.
            if (((MdList)obj).isEmpty())
                schedule = null;
            else
            {
                
                schedule = (MdList)obj;
            }
            return;
        }
        if (name.equals("repeatsOnSuccess"))
        {
            repeatsOnSuccess = (IScheduledJobRepeatStrategyRtMetadata)obj;
            return;
        }
        if (name.equals("repeatsOnFail"))
        {
            repeatsOnFail = (IScheduledJobRepeatStrategyRtMetadata)obj;
            return;
        }
        if (name.equals("resultsStorage"))
        {
            resultsStorage = (IScheduledJobResultsStorageRtMetadata)obj;
            return;
        }
        if (name.equals("eventRegistration"))
        {
            eventRegistration = (JobsEventRegistrationStrategyG5Enum)obj;
            return;
        }
        if (name.equals("publicationStrategy"))
        {
            publicationStrategy = (JobPublicationStrategyG5Enum)obj;
            return;
        }
        if (name.equals("startConditionsOnMobileDevices"))
        {
            startConditionsOnMobileDevices = (IScheduledJobStartConditionsOnMobileDevicesRtMetadata)obj;
            return;
        }
        if (name.equals("scheduledJobType"))
        {
            scheduledJobType = (JobTypes.ScheduledJobG5ProjectType)obj;
            return;
        }
        // Reached only when no branch matched, and the builder is then left unchanged.
        throw new IllegalArgumentException("Unknown field: " + name);
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Calling build() first means that comparing a builder locks it, or throws
        // RtMetadataFieldNotInitializedException if a required field is missing; setters called
        // after an equals check will fail.
        this.build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        // Any implementation of the interface can compare equal, because the other side is read
        // only through its accessors.
        if (!(obj instanceof IScheduledJobRtMetadata))
            return false;
        IScheduledJobRtMetadata o = (IScheduledJobRtMetadata)obj;
        // Nullable fields are compared null-safely: two nulls count as equal, and a single null
        // counts as unequal.
        if (id() == null)
        {
            if (o.id() != null)
                return false;
        }
        else if (!id.equals(o.id()))
            return false;
        if (description() == null)
        {
            if (o.description() != null)
                return false;
        }
        else if (!description.equals(o.description()))
            return false;
        // The primitive flag is compared directly with !=.
        if (predefinedSuspendedByDefault != o.predefinedSuspendedByDefault())
            return false;
        if (parameters() == null)
        {
            if (o.parameters() != null)
                return false;
        }
        else
        {
            if (o.parameters() == null)
                return false;
            // Elements are compared pairwise in order, so the same items in another order are
            // unequal. Each element on this side is cast to IRtMetadataBuilt, and
            // RtMetadataUtils.equalsNoContainer decides each pair.
            Iterator<?> thisIterator = parameters().iterator();
            Iterator<?> otherIterator = o.parameters().iterator();
            while (thisIterator.hasNext())
            {
                // This side still has elements but the other is exhausted; with sizes 3 and 2, for
                // example, this fails on the third step.
                if (!otherIterator.hasNext())
                    return false;
                else
                {
                    if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
                        return false;
                }
            }
            // Catches the reverse case, where the other list is longer, such as sizes 2 and 3.
            if (otherIterator.hasNext())
                return false;
        }
        if (predefined() == null)
        {
            if (o.predefined() != null)
                return false;
        }
        else if (!predefined.equals(o.predefined()))
            return false;
        if (schedule() == null)
        {
            if (o.schedule() != null)
                return false;
        }
        else
        {
            if (o.schedule() == null)
                return false;
            Iterator<?> thisIterator = schedule().iterator();
            Iterator<?> otherIterator = o.schedule().iterator();
            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                    return false;
                else
                {
                    if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
                        return false;
                }
            }
            if (otherIterator.hasNext())
                return false;
        }
        // Nested settings are compared by casting this side's value to IRtMetadataBuilt and
        // calling equalsNoContainer, so the stored object must implement that interface.
        if (repeatsOnSuccess() == null)
        {
            if (o.repeatsOnSuccess() != null)
                return false;
        }
        else if (!((IRtMetadataBuilt)repeatsOnSuccess).equalsNoContainer(o.repeatsOnSuccess()))
            return false;
        if (repeatsOnFail() == null)
        {
            if (o.repeatsOnFail() != null)
                return false;
        }
        else if (!((IRtMetadataBuilt)repeatsOnFail).equalsNoContainer(o.repeatsOnFail()))
            return false;
        if (resultsStorage() == null)
        {
            if (o.resultsStorage() != null)
                return false;
        }
        else if (!((IRtMetadataBuilt)resultsStorage).equalsNoContainer(o.resultsStorage()))
            return false;
        // Enum-typed values are compared with plain equals.
        if (eventRegistration() == null)
        {
            if (o.eventRegistration() != null)
                return false;
        }
        else if (!eventRegistration.equals(o.eventRegistration()))
            return false;
        if (publicationStrategy() == null)
        {
            if (o.publicationStrategy() != null)
                return false;
        }
        else if (!publicationStrategy.equals(o.publicationStrategy()))
            return false;
        if (startConditionsOnMobileDevices() == null)
        {
            if (o.startConditionsOnMobileDevices() != null)
                return false;
        }
        else if (!((IRtMetadataBuilt)startConditionsOnMobileDevices).equalsNoContainer(o
                .startConditionsOnMobileDevices()))
            return false;
        if (scheduledJobType() == null)
        {
            if (o.scheduledJobType() != null)
                return false;
        }
        else if (!scheduledJobType.equals(o.scheduledJobType()))
            return false;
        return true;
    }
    
    @Override
    public boolean equalsNoContainer(Object obj)
    {
        // The body matches equals field for field, so the two methods give the same answer for
        // this type; it too calls build() first.
        this.build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IScheduledJobRtMetadata))
            return false;
        IScheduledJobRtMetadata o = (IScheduledJobRtMetadata)obj;
        if (id() == null)
        {
            if (o.id() != null)
                return false;
        }
        else if (!id.equals(o.id()))
            return false;
        if (description() == null)
        {
            if (o.description() != null)
                return false;
        }
        else if (!description.equals(o.description()))
            return false;
        if (predefinedSuspendedByDefault != o.predefinedSuspendedByDefault())
            return false;
        if (parameters() == null)
        {
            if (o.parameters() != null)
                return false;
        }
        else
        {
            if (o.parameters() == null)
                return false;
            Iterator<?> thisIterator = parameters().iterator();
            Iterator<?> otherIterator = o.parameters().iterator();
            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                    return false;
                else
                {
                    if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
                        return false;
                }
            }
            if (otherIterator.hasNext())
                return false;
        }
        if (predefined() == null)
        {
            if (o.predefined() != null)
                return false;
        }
        else if (!predefined.equals(o.predefined()))
            return false;
        if (schedule() == null)
        {
            if (o.schedule() != null)
                return false;
        }
        else
        {
            if (o.schedule() == null)
                return false;
            Iterator<?> thisIterator = schedule().iterator();
            Iterator<?> otherIterator = o.schedule().iterator();
            while (thisIterator.hasNext())
            {
                if (!otherIterator.hasNext())
                    return false;
                else
                {
                    if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
                        return false;
                }
            }
            if (otherIterator.hasNext())
                return false;
        }
        if (repeatsOnSuccess() == null)
        {
            if (o.repeatsOnSuccess() != null)
                return false;
        }
        else if (!((IRtMetadataBuilt)repeatsOnSuccess).equalsNoContainer(o.repeatsOnSuccess()))
            return false;
        if (repeatsOnFail() == null)
        {
            if (o.repeatsOnFail() != null)
                return false;
        }
        else if (!((IRtMetadataBuilt)repeatsOnFail).equalsNoContainer(o.repeatsOnFail()))
            return false;
        if (resultsStorage() == null)
        {
            if (o.resultsStorage() != null)
                return false;
        }
        else if (!((IRtMetadataBuilt)resultsStorage).equalsNoContainer(o.resultsStorage()))
            return false;
        if (eventRegistration() == null)
        {
            if (o.eventRegistration() != null)
                return false;
        }
        else if (!eventRegistration.equals(o.eventRegistration()))
            return false;
        if (publicationStrategy() == null)
        {
            if (o.publicationStrategy() != null)
                return false;
        }
        else if (!publicationStrategy.equals(o.publicationStrategy()))
            return false;
        if (startConditionsOnMobileDevices() == null)
        {
            if (o.startConditionsOnMobileDevices() != null)
                return false;
        }
        else if (!((IRtMetadataBuilt)startConditionsOnMobileDevices).equalsNoContainer(o
                .startConditionsOnMobileDevices()))
            return false;
        if (scheduledJobType() == null)
        {
            if (o.scheduledJobType() != null)
                return false;
        }
        else if (!scheduledJobType.equals(o.scheduledJobType()))
            return false;
        return true;
    }
    
    @Override
    public int hashCode()
    {
        // Like equals, this locks the builder or throws on a missing required field, so a builder
        // cannot be hashed while it is still editable.
        this.build();
        final int prime = 31;
        int result = 58;
        // Fields are folded in as result = 31 * result + fieldHash, starting from 58, in int
        // arithmetic that wraps on overflow. A null field is skipped entirely, without even the
        // multiplication, so the running value stays as it was.
        if (id != null)
            result = prime * result + id.hashCode();
        if (description != null)
            result = prime * result + description.hashCode();
        // The flag adds 1 or 0: a running value r becomes 31 * r + 1 when true, so r = 58 would
        // give 1799 for true and 1798 for false.
        result = prime * result + (predefinedSuspendedByDefault ? 1 : 0);
        if (parameters() != null)
        {
            // Each element is folded in order as result * 31 + its hashCodeNoContainer, so the
            // hash depends on order just as equals does. For two elements hashing to a and b, r
            // becomes (r * 31 + a) * 31 + b; an empty list leaves r unchanged.
            Iterator<?> iterator = parameters().iterator();
            while (iterator.hasNext())
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
        }
        
        // Boolean.hashCode is 1231 for true and 1237 for false, so predefined adds one of those
        // after the multiplication.
        if (predefined != null)
            result = prime * result + predefined.hashCode();
        if (schedule() != null)
        {
            Iterator<?> iterator = schedule().iterator();
            while (iterator.hasNext())
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
        }
        
        // Nested settings contribute their hashCodeNoContainer, the hash counterpart of the
        // equalsNoContainer that equals uses for them.
        if (repeatsOnSuccess != null)
            result = prime * result + ((IRtMetadataBuilt)repeatsOnSuccess).hashCodeNoContainer();
        if (repeatsOnFail != null)
            result = prime * result + ((IRtMetadataBuilt)repeatsOnFail).hashCodeNoContainer();
        if (resultsStorage != null)
            result = prime * result + ((IRtMetadataBuilt)resultsStorage).hashCodeNoContainer();
        if (eventRegistration != null)
            result = prime * result + eventRegistration.hashCode();
        if (publicationStrategy != null)
            result = prime * result + publicationStrategy.hashCode();
        if (startConditionsOnMobileDevices != null)
            result = prime * result + ((IRtMetadataBuilt)startConditionsOnMobileDevices).hashCodeNoContainer();
        if (scheduledJobType != null)
            result = prime * result + scheduledJobType.hashCode();
        return result;
    }
    
    @Override
    public int hashCodeNoContainer()
    {
        // Same computation as hashCode, so both methods return the same number for this object,
        // and this one also calls build() first.
        this.build();
        final int prime = 31;
        int result = 58;
        if (id != null)
            result = prime * result + id.hashCode();
        if (description != null)
            result = prime * result + description.hashCode();
        result = prime * result + (predefinedSuspendedByDefault ? 1 : 0);
        if (parameters() != null)
        {
            Iterator<?> iterator = parameters().iterator();
            while (iterator.hasNext())
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
        }
        
        if (predefined != null)
            result = prime * result + predefined.hashCode();
        if (schedule() != null)
        {
            Iterator<?> iterator = schedule().iterator();
            while (iterator.hasNext())
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
        }
        
        if (repeatsOnSuccess != null)
            result = prime * result + ((IRtMetadataBuilt)repeatsOnSuccess).hashCodeNoContainer();
        if (repeatsOnFail != null)
            result = prime * result + ((IRtMetadataBuilt)repeatsOnFail).hashCodeNoContainer();
        if (resultsStorage != null)
            result = prime * result + ((IRtMetadataBuilt)resultsStorage).hashCodeNoContainer();
        if (eventRegistration != null)
            result = prime * result + eventRegistration.hashCode();
        if (publicationStrategy != null)
            result = prime * result + publicationStrategy.hashCode();
        if (startConditionsOnMobileDevices != null)
            result = prime * result + ((IRtMetadataBuilt)startConditionsOnMobileDevices).hashCodeNoContainer();
        if (scheduledJobType != null)
            result = prime * result + scheduledJobType.hashCode();
        return result;
    }
}
