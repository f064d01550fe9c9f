/*
 * Collects the type generation data for settings storage through chained setters, add and clear
 * calls, then freezes it. build() copies the four lists and requires scope, uuid, cfgObjName,
 * cfgObjectType and namespace. It then sets _locked, after which each setter, add, clear and
 * setFieldByName call throws RtMetadataLockedException. build() returns this, so the builder
 * itself is the finished object. Unset lists stay null inside, and the getters return
 * MdList.empty() for them; setters and setFieldByName also turn an empty list into null. equals
 * and hashCode call build() first, so comparing or hashing an incomplete builder throws, and doing
 * so on a complete one locks it.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Билдер ITypeGenInfoForSettingsStorage
 */
@IgnoreInDumpHash
public final class TypeGenInfoForSettingsStorageBuilder
	implements ITypeGenInfoForSettingsStorage, IRtMetadataBuilder, IRtMetadataBuilt 
	
{
	
	/**
	 * Внутреннее поле: dataLockTypeGenInfo
	 */
	private MdList<DataLockTypeGenInfo> dataLockTypeGenInfo;
	
	/**
	 * Внутреннее поле: rlsEnabled
	 */
	private boolean rlsEnabled;
	
	/**
	 * Внутреннее поле: objectContractTypeNames
	 */
	private MdList<String> objectContractTypeNames;
	
	/**
	 * Внутреннее поле: managerContractTypeNames
	 */
	private MdList<String> managerContractTypeNames;
	
	/**
	 * Внутреннее поле: tabularSectionTypeGenInfo
	 */
	private MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo;
	
	/**
	 * Внутреннее поле: scope
	 */
	private VisibilityScope scope;
	
	/**
	 * Внутреннее поле: uuid
	 */
	private String uuid;
	
	/**
	 * Внутреннее поле: cfgObjName
	 */
	private Term cfgObjName;
	
	/**
	 * Внутреннее поле: cfgObjectType
	 */
	private String cfgObjectType;
	
	/**
	 * Внутреннее поле: namespace
	 */
	private NamespaceTerm namespace;
	
	/**
	 * Флаг, указывающий, что билдер уже собран (build) и заблокирован на изменение
	 */
	private boolean _locked = false;
	
	/**
	 * Private, so instances come only from the create factories; lists start null, rlsEnabled
	 * false and _locked false.
	 */
	private TypeGenInfoForSettingsStorageBuilder() {
		
	}
	
	/**
	 * Фабричный метод добавления в коллекцию DataLockTypeGenInfo 
	 */
	public DataLockTypeGenInfoBuilder addDataLockTypeGenInfo() {
		// The lock is checked before the list is created, so a locked builder is left untouched.
		checkNotLocked();
		if (dataLockTypeGenInfo == null) {
			dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<DataLockTypeGenInfo>());
		}
		// The child builder is put in the list before the caller fills it, so whatever is set on
		// it afterwards is what this list holds; this builder's build() does not build the child.
		DataLockTypeGenInfoBuilder _v = DataLockTypeGenInfoBuilder.create();
	
		dataLockTypeGenInfo.add(_v);
		
		return _v;
	}
	
	/**
	 * Добавление в коллекцию DataLockTypeGenInfo 
	 */
	public TypeGenInfoForSettingsStorageBuilder addDataLockTypeGenInfo(DataLockTypeGenInfo obj) {
		// Unlike the factory overload, this one returns this builder for chaining, and obj is
		// added as passed.
		checkNotLocked();
		if (dataLockTypeGenInfo == null) {
			dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}

		dataLockTypeGenInfo.add(obj);
		

		return this;
	}
	
	/**
	 * Установка значения коллекции DataLockTypeGenInfo 
	 */
	public TypeGenInfoForSettingsStorageBuilder setDataLockTypeGenInfo(
			MdList<DataLockTypeGenInfo> dataLockTypeGenInfo) {
		checkNotLocked();
		// A null argument throws NullPointerException here. An empty list resets the field to
		// null, which the getter reports as MdList.empty(). A non-empty list is kept by reference,
		// so changes the caller makes to it before build() show up here.
		if (dataLockTypeGenInfo.isEmpty()) {
			this.dataLockTypeGenInfo = null;
			return this;
		}

		this.dataLockTypeGenInfo = dataLockTypeGenInfo;
		

		return this;
	}
	
	@Override
	public MdList<DataLockTypeGenInfo> dataLockTypeGenInfo() {
		// Substitutes MdList.empty() for a null field, so create(obj) and the equality and hash
		// code iterate without checking the field themselves.
		if (dataLockTypeGenInfo == null) {
			return MdList.empty();
		}
		return this.dataLockTypeGenInfo;
	}
	
	/**
	 * Установка значения поля rlsEnabled 
	 */
	public TypeGenInfoForSettingsStorageBuilder setRlsEnabled(boolean rlsEnabled) {
		checkNotLocked();
		// build() does not check rlsEnabled, so a flag never set is simply false.
		this.rlsEnabled = rlsEnabled;
		

		return this;
	}
	
	@Override
	public boolean isRlsEnabled() {
		return this.rlsEnabled;
	}
	
	/**
	 * Добавление в коллекцию ObjectContractTypeNames 
	 */
	public TypeGenInfoForSettingsStorageBuilder addObjectContractTypeNames(String objectContractTypeNames) {
		// The list is created on first use; names are appended in call order.
		checkNotLocked();
		if (this.objectContractTypeNames == null) {
			this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<String>());
		}
		this.objectContractTypeNames.add(objectContractTypeNames);
		
		return this;
	}
	
	/**
	 * Добавление в коллекцию ObjectContractTypeNames 
	 */
	public TypeGenInfoForSettingsStorageBuilder addAllObjectContractTypeNames(Iterable<String> objectContractTypeNames) {
		// Runs before the lock check, so a failure here comes before RtMetadataLockedException.
		// Java picks the Collection overload below for any argument whose static type is a
		// Collection, so only plain Iterables reach this check.
		MdCollectionsBuilder.assertCollectionIsLinked(objectContractTypeNames);
		checkNotLocked();
		if (this.objectContractTypeNames == null) {
			this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<String>());
		}
		
		// Appends in iteration order after any names already present.
		for (String typeName : objectContractTypeNames) {
			this.objectContractTypeNames.add(typeName);
		}
		
		return this;
	}
	
	/**
	 * Добавление в коллекцию ObjectContractTypeNames 
	 */
	public TypeGenInfoForSettingsStorageBuilder addAllObjectContractTypeNames(Collection<String> objectContractTypeNames) {
		checkNotLocked();
		if (this.objectContractTypeNames == null) {
			this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<String>());
		}
		
		// Appends after existing names; this overload does not call assertCollectionIsLinked.
		this.objectContractTypeNames.addAll(objectContractTypeNames);
		
		return this;
	}
	
	/**
	 * Очистка коллекции ObjectContractTypeNames 
	 */
	public TypeGenInfoForSettingsStorageBuilder clearObjectContractTypeNames() {
		checkNotLocked();
		// Unlike the setter given an empty list, clearing leaves a non-null empty list; the getter
		// returns it as is and build() still copies it.
		if (this.objectContractTypeNames == null) {
			this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<String>());
		}
		
		this.objectContractTypeNames.clear();
		
		return this;
	}
	
	/**
	 * Установка значения коллекции ObjectContractTypeNames 
	 */
	public TypeGenInfoForSettingsStorageBuilder setObjectContractTypeNames(
			MdList<String> objectContractTypeNames) {
		checkNotLocked();
		// Follows the setDataLockTypeGenInfo rule: null throws, empty resets the field to null,
		// and a non-empty list is kept by reference until build() copies it.
		if (objectContractTypeNames.isEmpty()) {
			this.objectContractTypeNames = null;
			return this;
		}

		this.objectContractTypeNames = objectContractTypeNames;
		

		return this;
	}
	
	@Override
	public MdList<String> objectContractTypeNames() {
		// Returns MdList.empty() while the field is null.
		if (objectContractTypeNames == null) {
			return MdList.empty();
		}
		return this.objectContractTypeNames;
	}
	
	/**
	 * Добавление в коллекцию ManagerContractTypeNames 
	 */
	public TypeGenInfoForSettingsStorageBuilder addManagerContractTypeNames(String managerContractTypeNames) {
		// Lazily creates the list and appends in call order, like addObjectContractTypeNames.
		checkNotLocked();
		if (this.managerContractTypeNames == null) {
			this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<String>());
		}
		this.managerContractTypeNames.add(managerContractTypeNames);
		
		return this;
	}
	
	/**
	 * Добавление в коллекцию ManagerContractTypeNames 
	 */
	public TypeGenInfoForSettingsStorageBuilder addAllManagerContractTypeNames(Iterable<String> managerContractTypeNames) {
		// Checked before the lock, as in the object names overload; Collection-typed arguments go
		// to the overload below instead.
		MdCollectionsBuilder.assertCollectionIsLinked(managerContractTypeNames);
		checkNotLocked();
		if (this.managerContractTypeNames == null) {
			this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<String>());
		}
		
		// Appends in iteration order after existing names.
		for (String typeName : managerContractTypeNames) {
			this.managerContractTypeNames.add(typeName);
		}
		
		return this;
	}
	
	/**
	 * Добавление в коллекцию ManagerContractTypeNames 
	 */
	public TypeGenInfoForSettingsStorageBuilder addAllManagerContractTypeNames(Collection<String> managerContractTypeNames) {
		checkNotLocked();
		if (this.managerContractTypeNames == null) {
			this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<String>());
		}
		
		// Appends after existing names, without the linked-collection assertion.
		this.managerContractTypeNames.addAll(managerContractTypeNames);
		
		return this;
	}
	
	/**
	 * Очистка коллекции ManagerContractTypeNames 
	 */
	public TypeGenInfoForSettingsStorageBuilder clearManagerContractTypeNames() {
		checkNotLocked();
		// Leaves a non-null empty list, not null.
		if (this.managerContractTypeNames == null) {
			this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<String>());
		}
		
		this.managerContractTypeNames.clear();
		
		return this;
	}
	
	/**
	 * Установка значения коллекции ManagerContractTypeNames 
	 */
	public TypeGenInfoForSettingsStorageBuilder setManagerContractTypeNames(
			MdList<String> managerContractTypeNames) {
		checkNotLocked();
		// null throws NullPointerException, empty resets to null, and a non-empty list is held by
		// reference until build().
		if (managerContractTypeNames.isEmpty()) {
			this.managerContractTypeNames = null;
			return this;
		}

		this.managerContractTypeNames = managerContractTypeNames;
		

		return this;
	}
	
	@Override
	public MdList<String> managerContractTypeNames() {
		// Returns MdList.empty() while the field is null.
		if (managerContractTypeNames == null) {
			return MdList.empty();
		}
		return this.managerContractTypeNames;
	}
	
	/**
	 * Фабричный метод добавления в коллекцию TabularSectionTypeGenInfo 
	 */
	public TabularSectionRowTypeGenInfoBuilder addTabularSectionTypeGenInfo() {
		// Same pattern as the data lock factory: the child builder is stored first and filled by
		// the caller afterwards.
		checkNotLocked();
		if (tabularSectionTypeGenInfo == null) {
			tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<TabularSectionRowTypeGenInfo>());
		}
		TabularSectionRowTypeGenInfoBuilder _v = TabularSectionRowTypeGenInfoBuilder.create();
	
		tabularSectionTypeGenInfo.add(_v);
		
		return _v;
	}
	
	/**
	 * Добавление в коллекцию TabularSectionTypeGenInfo 
	 */
	public TypeGenInfoForSettingsStorageBuilder addTabularSectionTypeGenInfo(TabularSectionRowTypeGenInfo obj) {
		// Adds obj as passed and returns this builder for chaining.
		checkNotLocked();
		if (tabularSectionTypeGenInfo == null) {
			tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}

		tabularSectionTypeGenInfo.add(obj);
		

		return this;
	}
	
	/**
	 * Установка значения коллекции TabularSectionTypeGenInfo 
	 */
	public TypeGenInfoForSettingsStorageBuilder setTabularSectionTypeGenInfo(
			MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo) {
		checkNotLocked();
		// null throws NullPointerException, empty resets the field to null, and a non-empty list
		// is kept by reference.
		if (tabularSectionTypeGenInfo.isEmpty()) {
			this.tabularSectionTypeGenInfo = null;
			return this;
		}

		this.tabularSectionTypeGenInfo = tabularSectionTypeGenInfo;
		

		return this;
	}
	
	@Override
	public MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo() {
		// Returns MdList.empty() while the field is null.
		if (tabularSectionTypeGenInfo == null) {
			return MdList.empty();
		}
		return this.tabularSectionTypeGenInfo;
	}
	
	/**
	 * Установка значения поля scope 
	 */
	public TypeGenInfoForSettingsStorageBuilder setScope(VisibilityScope scope) {
		checkNotLocked();
		// scope is required by build(); null may be stored here, but build() then throws naming
		// scope.
		this.scope = scope;
		

		return this;
	}
	
	@Override
	public VisibilityScope scope() {
		return this.scope;
	}
	
	/**
	 * Установка значения поля uuid 
	 */
	public TypeGenInfoForSettingsStorageBuilder setUuid(String uuid) {
		checkNotLocked();
		// Required by build(); a null uuid is accepted here and reported only at build time.
		this.uuid = uuid;
		

		return this;
	}
	
	@Override
	public String uuid() {
		return this.uuid;
	}
	
	/**
	 * Установка значения поля cfgObjName 
	 */
	public TypeGenInfoForSettingsStorageBuilder setCfgObjName(Term cfgObjName) {
		checkNotLocked();
		// Required by build(); null is accepted here and reported at build time.
		this.cfgObjName = cfgObjName;
		

		return this;
	}
	
	@Override
	public Term cfgObjName() {
		return this.cfgObjName;
	}
	
	/**
	 * Установка значения поля cfgObjectType 
	 */
	public TypeGenInfoForSettingsStorageBuilder setCfgObjectType(String cfgObjectType) {
		checkNotLocked();
		// Required by build(); null is accepted here and reported at build time.
		this.cfgObjectType = cfgObjectType;
		

		return this;
	}
	
	@Override
	public String cfgObjectType() {
		return this.cfgObjectType;
	}
	
	/**
	 * Установка значения поля namespace 
	 */
	public TypeGenInfoForSettingsStorageBuilder setNamespace(NamespaceTerm namespace) {
		checkNotLocked();
		// Required by build() and checked last of the five required fields.
		this.namespace = namespace;
		

		return this;
	}
	
	@Override
	public NamespaceTerm namespace() {
		return this.namespace;
	}
	
	/**
	 * Создание пустого билдера
	 */
	public static TypeGenInfoForSettingsStorageBuilder create() {
		// Returns an unlocked builder with every field unset, so build() on it fails at scope.
		return new TypeGenInfoForSettingsStorageBuilder();
	}
	
	/**
	 * Создание билдера по значениям полей существующего объекта
	 */
	public static TypeGenInfoForSettingsStorageBuilder create(
		ITypeGenInfoForSettingsStorage obj
		) {
		// The lists are copied into lists of this builder; other fields take what the source
		// getters return. A source that is itself a builder returns MdList.empty() for unset
		// lists, so those fields arrive here as non-null empty copies.
		TypeGenInfoForSettingsStorageBuilder newObj = TypeGenInfoForSettingsStorageBuilder.create();
		
		// new ArrayList over a Collection throws NullPointerException if the source getter returns
		// null. The copy is fresh, so adding to this builder does not touch the source.
		newObj.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.dataLockTypeGenInfo()));
		// The flag and the five scalar references are taken as returned; a null scalar is carried
		// over and only build() rejects it. The new builder is unlocked even if the source was
		// built.
		newObj.rlsEnabled = obj.isRlsEnabled();
		newObj.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.objectContractTypeNames()));
		newObj.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.managerContractTypeNames()));
		newObj.tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.tabularSectionTypeGenInfo()));
		newObj.scope = obj.scope();
		newObj.uuid = obj.uuid();
		newObj.cfgObjName = obj.cfgObjName();
		newObj.cfgObjectType = obj.cfgObjectType();
		newObj.namespace = obj.namespace();
		
		return newObj;
	}
	
	public void rewrapCollections() {
		
	}
	
	/**
	 * Копирование коллекций, проверка обязательных полей и блокировка билдера
	 */
	@Override
	public ITypeGenInfoForSettingsStorage build() {
		// A repeated call returns at once, so lists are copied only once and equals and hashCode
		// may call build() on a finished object.
		if (_locked) {
			return this;
		}

		
		// Replacing each list with a copy detaches the builder from lists handed to the setters or
		// setFieldByName; null lists stay null.
		if (dataLockTypeGenInfo != null) {
			dataLockTypeGenInfo = MdCollectionsBuilder.copyList(dataLockTypeGenInfo);
		} // if Value of dataLockTypeGenInfo defined
		
		if (objectContractTypeNames != null) {
			objectContractTypeNames = MdCollectionsBuilder.copyList(objectContractTypeNames);
		} // if Value of objectContractTypeNames defined
		
		if (managerContractTypeNames != null) {
			managerContractTypeNames = MdCollectionsBuilder.copyList(managerContractTypeNames);
		} // if Value of managerContractTypeNames defined
		
		if (tabularSectionTypeGenInfo != null) {
			tabularSectionTypeGenInfo = MdCollectionsBuilder.copyList(tabularSectionTypeGenInfo);
		} // if Value of tabularSectionTypeGenInfo defined
		
		// Required fields are checked after the copies, in this order, and the first missing one
		// is named in the exception. For example, with uuid and namespace both null, the message
		// names uuid. The builder then stays unlocked and keeps its copied lists, so the caller
		// can set the field and call build() again.
		if (scope == null) {
			throw new RtMetadataFieldNotInitializedException("scope");
		}
		
		if (uuid == null) {
			throw new RtMetadataFieldNotInitializedException("uuid");
		}
		
		if (cfgObjName == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjName");
		}
		
		if (cfgObjectType == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjectType");
		}
		
		if (namespace == null) {
			throw new RtMetadataFieldNotInitializedException("namespace");
		}
		
		// The lock is set only after every check passes; from here on each mutator fails in
		// checkNotLocked.
		_locked = true;
		return this;
	}
	
	/**
	 * Пробрасывание исключения с сообщением, что объект заблокирован на изменение
	 */
	private void checkNotLocked() {
		// Called first by every mutator, except that the two Iterable addAll overloads run
		// assertCollectionIsLinked before it.
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}
	

	
	/**
	 * Установка значения поля по его имени
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		// The lock is checked before the name, so a locked builder throws
		// RtMetadataLockedException even for an unknown name.
		checkNotLocked();
		// List names follow the setter rule. An empty MdList clears the field to null and a
		// non-empty one is kept as passed. A null obj throws NullPointerException, and an obj that
		// is not an MdList throws ClassCastException.
		if (name.equals("dataLockTypeGenInfo")) {
			if (((MdList)obj).isEmpty()) {
				dataLockTypeGenInfo = null;
				return;
			}
			dataLockTypeGenInfo = (MdList<DataLockTypeGenInfo>) obj;
			
			return;
		}
		// The key here is isRlsEnabled, the getter name, not the field name. A null value throws
		// NullPointerException on unboxing, and a non-Boolean throws ClassCastException.
		if (name.equals("isRlsEnabled")) {
			rlsEnabled = (Boolean) obj;
			return;
		}
		if (name.equals("objectContractTypeNames")) {
			if (((MdList)obj).isEmpty()) {
				objectContractTypeNames = null;
				return;
			}
			objectContractTypeNames = (MdList<String>) obj;
			
			return;
		}
		if (name.equals("managerContractTypeNames")) {
			if (((MdList)obj).isEmpty()) {
				managerContractTypeNames = null;
				return;
			}
			managerContractTypeNames = (MdList<String>) obj;
			
			return;
		}
		if (name.equals("tabularSectionTypeGenInfo")) {
			if (((MdList)obj).isEmpty()) {
				tabularSectionTypeGenInfo = null;
				return;
			}
			tabularSectionTypeGenInfo = (MdList<TabularSectionRowTypeGenInfo>) obj;
			
			return;
		}
		if (name.equals("scope")) {
			// The scalar keys take null without complaint; build() then reports the missing field.
			// A value of the wrong type throws ClassCastException.
			scope = (VisibilityScope) obj;
			return;
		}
		if (name.equals("uuid")) {
			uuid = (String) obj;
			return;
		}
		if (name.equals("cfgObjName")) {
			cfgObjName = (Term) obj;
			return;
		}
		if (name.equals("cfgObjectType")) {
			cfgObjectType = (String) obj;
			return;
		}
		if (name.equals("namespace")) {
			namespace = (NamespaceTerm) obj;
			return;
		}
		
		// Reached only when no key matched; names are compared case-sensitively with
		// String.equals.
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Builds this object first, so an incomplete builder throws
		// RtMetadataFieldNotInitializedException and a complete one is locked as a side effect;
		// the other object is not built.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Any implementation of the interface may compare equal to this builder, not only another
		// builder.
		if (!(obj instanceof ITypeGenInfoForSettingsStorage)) {
			return false;
		}
		ITypeGenInfoForSettingsStorage o = (ITypeGenInfoForSettingsStorage) obj;
		

		// Lists are compared element by element in order. The two hasNext checks make lists of
		// different lengths unequal, such as two elements against one. An element of this list
		// that is not an IRtMetadataBuilt throws ClassCastException at the cast.
		if (this.dataLockTypeGenInfo() == null) {
			if (o.dataLockTypeGenInfo() != null) {
				return false;
			}
		} else {
			if (o.dataLockTypeGenInfo() == null) {
				return false;
			}
			Iterator<?> i1 = this.dataLockTypeGenInfo().iterator();
			Iterator<?> i2 = o.dataLockTypeGenInfo().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		// The flag is compared directly, with no null case.
		if (this.rlsEnabled != o.isRlsEnabled()) {
			return false;
		}
		
		// Names are compared with Objects.equals, so a null name matches only a null name in the
		// same position.
		if (this.objectContractTypeNames() == null) {
			if (o.objectContractTypeNames() != null) {
				return false;
			}
		} else {
			if (o.objectContractTypeNames() == null) {
				return false;
			}
			Iterator<?> i1 = this.objectContractTypeNames().iterator();
			Iterator<?> i2 = o.objectContractTypeNames().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!Objects.equals(i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		// Same ordered, length-checked comparison as the object contract names.
		if (this.managerContractTypeNames() == null) {
			if (o.managerContractTypeNames() != null) {
				return false;
			}
		} else {
			if (o.managerContractTypeNames() == null) {
				return false;
			}
			Iterator<?> i1 = this.managerContractTypeNames().iterator();
			Iterator<?> i2 = o.managerContractTypeNames().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!Objects.equals(i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		// Rows are compared like the data lock entries, through RtMetadataUtils.equalsNoContainer.
		if (this.tabularSectionTypeGenInfo() == null) {
			if (o.tabularSectionTypeGenInfo() != null) {
				return false;
			}
		} else {
			if (o.tabularSectionTypeGenInfo() == null) {
				return false;
			}
			Iterator<?> i1 = this.tabularSectionTypeGenInfo().iterator();
			Iterator<?> i2 = o.tabularSectionTypeGenInfo().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		// build() has already rejected a null scope, so the else branch runs and delegates to
		// scope's own equals.
		if (this.scope() == null) {
			if (o.scope() != null) {
				return false;
			}
		} else {
			if (!this.scope.equals(o.scope())) {
				return false;
			}
		}
		
		// The same holds for uuid, cfgObjName, cfgObjectType and namespace: each is non-null after
		// build() and is compared with its own equals.
		if (this.uuid() == null) {
			if (o.uuid() != null) {
				return false;
			}
		} else {
			if (!this.uuid.equals(o.uuid())) {
				return false;
			}
		}
		
		if (this.cfgObjName() == null) {
			if (o.cfgObjName() != null) {
				return false;
			}
		} else {
			if (!this.cfgObjName.equals(o.cfgObjName())) {
				return false;
			}
		}
		
		if (this.cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		} else {
			if (!this.cfgObjectType.equals(o.cfgObjectType())) {
				return false;
			}
		}
		
		if (this.namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else {
			if (!this.namespace.equals(o.namespace())) {
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Runs the same steps as equals, including the build() call and its lock side effect; no
		// field is treated differently here.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ITypeGenInfoForSettingsStorage)) {
			return false;
		}
		ITypeGenInfoForSettingsStorage o = (ITypeGenInfoForSettingsStorage) obj;
		

		// The data lock entries are compared in order with RtMetadataUtils.equalsNoContainer,
		// exactly as in equals.
		if (this.dataLockTypeGenInfo() == null) {
			if (o.dataLockTypeGenInfo() != null) {
				return false;
			}
		} else {
			if (o.dataLockTypeGenInfo() == null) {
				return false;
			}
			Iterator<?> i1 = this.dataLockTypeGenInfo().iterator();
			Iterator<?> i2 = o.dataLockTypeGenInfo().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		// Then the flag, the two name lists with Objects.equals, the rows, and the five scalars
		// follow in the same order as in equals.
		if (this.rlsEnabled != o.isRlsEnabled()) {
			return false;
		}
		
		if (this.objectContractTypeNames() == null) {
			if (o.objectContractTypeNames() != null) {
				return false;
			}
		} else {
			if (o.objectContractTypeNames() == null) {
				return false;
			}
			Iterator<?> i1 = this.objectContractTypeNames().iterator();
			Iterator<?> i2 = o.objectContractTypeNames().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!Objects.equals(i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		if (this.managerContractTypeNames() == null) {
			if (o.managerContractTypeNames() != null) {
				return false;
			}
		} else {
			if (o.managerContractTypeNames() == null) {
				return false;
			}
			Iterator<?> i1 = this.managerContractTypeNames().iterator();
			Iterator<?> i2 = o.managerContractTypeNames().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!Objects.equals(i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		if (this.tabularSectionTypeGenInfo() == null) {
			if (o.tabularSectionTypeGenInfo() != null) {
				return false;
			}
		} else {
			if (o.tabularSectionTypeGenInfo() == null) {
				return false;
			}
			Iterator<?> i1 = this.tabularSectionTypeGenInfo().iterator();
			Iterator<?> i2 = o.tabularSectionTypeGenInfo().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		if (this.scope() == null) {
			if (o.scope() != null) {
				return false;
			}
		} else {
			if (!this.scope.equals(o.scope())) {
				return false;
			}
		}
		
		if (this.uuid() == null) {
			if (o.uuid() != null) {
				return false;
			}
		} else {
			if (!this.uuid.equals(o.uuid())) {
				return false;
			}
		}
		
		if (this.cfgObjName() == null) {
			if (o.cfgObjName() != null) {
				return false;
			}
		} else {
			if (!this.cfgObjName.equals(o.cfgObjName())) {
				return false;
			}
		}
		
		if (this.cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		} else {
			if (!this.cfgObjectType.equals(o.cfgObjectType())) {
				return false;
			}
		}
		
		if (this.namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else {
			if (!this.namespace.equals(o.namespace())) {
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		// Hashing builds first too, so an unfinished builder cannot be hashed, and a finished one
		// is locked before it is placed in a hash collection.
		this.build();
		// Starts from 58 and folds each term as result * 31 + term in int arithmetic, which wraps
		// silently on overflow. For example, with all lists empty and rlsEnabled true, the result
		// is 58 * 31 + 1 = 1799 before the scalars are folded in.
		int result = 58;
		
		// Each data lock entry adds RtMetadataUtils.hashCodeNoContainer, matching the comparison
		// equals uses for these elements.
		if (this.dataLockTypeGenInfo() != null) {
			Iterator<?> i1 = this.dataLockTypeGenInfo().iterator();
			while (i1.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}

		// The flag always adds a term: 1 when set, 0 otherwise.
		result = 31 * result + (this.rlsEnabled ? 1 : 0);
		// The two name lists are folded with no separator, so a name moved from one list to the
		// other gives the same hash, while equals tells the two apart.
		if (this.objectContractTypeNames() != null) {
			Iterator<?> i1 = this.objectContractTypeNames().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}

		if (this.managerContractTypeNames() != null) {
			Iterator<?> i1 = this.managerContractTypeNames().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}

		// Rows use RtMetadataUtils.hashCodeNoContainer, like the data lock entries.
		if (this.tabularSectionTypeGenInfo() != null) {
			Iterator<?> i1 = this.tabularSectionTypeGenInfo().iterator();
			while (i1.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}

		// All five scalars are non-null after build(), so each adds a term here in field order.
		if (this.scope != null) {
			result = 31 * result + this.scope.hashCode();
		}

		if (this.uuid != null) {
			result = 31 * result + this.uuid.hashCode();
		}

		if (this.cfgObjName != null) {
			result = 31 * result + this.cfgObjName.hashCode();
		}

		if (this.cfgObjectType != null) {
			result = 31 * result + this.cfgObjectType.hashCode();
		}

		if (this.namespace != null) {
			result = 31 * result + this.namespace.hashCode();
		}
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {

		// Same formula and order as hashCode, so both give the same value for the same state.
		this.build();
		// With empty lists and rlsEnabled false, the result is 58 * 31 + 0 = 1798 before the
		// scalars are folded in.
		int result = 58;
		
		if (this.dataLockTypeGenInfo() != null) {
			Iterator<?> i1 = this.dataLockTypeGenInfo().iterator();
			while (i1.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}

		result = 31 * result + (this.rlsEnabled ? 1 : 0);
		if (this.objectContractTypeNames() != null) {
			Iterator<?> i1 = this.objectContractTypeNames().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}

		if (this.managerContractTypeNames() != null) {
			Iterator<?> i1 = this.managerContractTypeNames().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}

		if (this.tabularSectionTypeGenInfo() != null) {
			Iterator<?> i1 = this.tabularSectionTypeGenInfo().iterator();
			while (i1.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}

		if (this.scope != null) {
			result = 31 * result + this.scope.hashCode();
		}

		if (this.uuid != null) {
			result = 31 * result + this.uuid.hashCode();
		}

		if (this.cfgObjName != null) {
			result = 31 * result + this.cfgObjName.hashCode();
		}

		if (this.cfgObjectType != null) {
			result = 31 * result + this.cfgObjectType.hashCode();
		}

		if (this.namespace != null) {
			result = 31 * result + this.namespace.hashCode();
		}
		return result;
	}
	
}
