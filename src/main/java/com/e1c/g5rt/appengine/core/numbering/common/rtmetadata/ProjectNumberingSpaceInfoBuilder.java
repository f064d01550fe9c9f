package com.e1c.g5rt.appengine.core.numbering.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Builder and built object in one: build() checks the required fields, locks this instance and
 * returns it, so the result is the same object, not a copy.
 */
@IgnoreInDumpHash
public final class ProjectNumberingSpaceInfoBuilder
  implements IProjectNumberingSpaceInfo
  , IRtMetadataBuilder
  , IRtMetadataBuilt
{
  
  private int length;
  private MdSet<String> numberingSeries;
  private IProjectNumberingSpaceInfo.AutoNumberingFormatControl formatControl;
  private String prefix;
  private String postfix;
  private int numberingLength;
  private int prefixLength;
  private int postfixLength;
  private String prefixDelimiter;
  private String postfixDelimiter;
  private boolean symbolsRestriction;
  private long initValue;
  private QName viewName;
  private String fieldName;
  private IProjectNumberingSpaceInfo.NumberingPeriodicity periodicity;
  
  /**
   * Set only by build(). Once true, every setter and setFieldByName throws
   * RtMetadataLockedException, and build() returns at once.
   */
  private boolean _locked = false;
  
  /**
   * Instances come only from the create factories.
   */
  private ProjectNumberingSpaceInfoBuilder() {
  }
  
  /**
   * Sets &#64;length.
   * Default: 0.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setLength(int value) {
    checkNotLocked();
    this.length = value;
    return this;
  }
  
  /**
   * Gets &#64;length.
   * Default: 0.
   * 
   *
   * @return Set value.
   */
  @Override
  public int length() {
    return length;
  }
  
  /**
   * Add a single value to the &#64;numberingSeries collection.
   * Default: null.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder addNumberingSeries(String value) {
    checkNotLocked();
    if (numberingSeries == null) {
      // The set is created lazily, so a builder with no series keeps null until the first add.
      numberingSeries = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<String>());
    }
    numberingSeries.add(value);
    return this;
  }
  
  /**
   * Add all values to the &#64;numberingSeries collection.
   * Default: null.
   * 
   *
   * @param values Values to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder addAllNumberingSeries(Iterable<String> values) {
    // This overload checks the source with MdCollectionsBuilder.assertCollectionIsLinked before
    // the lock check. The Collection overload below does no such check.
    MdCollectionsBuilder.assertCollectionIsLinked(values);
    checkNotLocked();
    if (numberingSeries == null) {
      numberingSeries = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<String>());
    }
    for (final String value : values) {
      numberingSeries.add(value);
    }
    return this;
  }
  
  /**
   * Add all values to the &#64;numberingSeries collection.
   * Default: null.
   * 
   *
   * @param values Values to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder addAllNumberingSeries(Collection<String> values) {
    checkNotLocked();
    if (numberingSeries == null) {
      numberingSeries = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<String>());
    }
    numberingSeries.addAll(values);
    return this;
  }
  
  /**
   * Clears the collection &#64;numberingSeries.
   * Default: null.
   * 
   *
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder clearNumberingSeries() {
    checkNotLocked();
    // Unlike setNumberingSeries with an empty set, clearing leaves an empty non-null set in the
    // field. Both forms read back as empty through numberingSeries().
    if (numberingSeries == null) {
      numberingSeries = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<String>());
    }
    numberingSeries.clear();
    return this;
  }
  
  /**
   * Removes the given value from the collection field &#64;numberingSeries.
   * Default: null.
   * 
   *
   * @param value What to remove.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder removeNumberingSeries(String value) {
    checkNotLocked();
    // Removing from a series that was never populated does nothing and does not create the set.
    if (numberingSeries == null) {
      return this;
    }
    numberingSeries.remove(value);
    return this;
  }
  
  /**
   * Sets &#64;numberingSeries. An empty set resets the field to null.
   * Default: null.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setNumberingSeries(MdSet<String> value) {
    checkNotLocked();
    // An empty set is stored as null. A null argument fails here on isEmpty(). A non-empty set is
    // kept by reference, so later changes to it show through until build() replaces it.
    if (value.isEmpty()) {
      numberingSeries = null;
      return this;
    }
    numberingSeries = value;
    return this;
  }
  
  /**
   * Gets &#64;numberingSeries.
   * Default: empty set.
   * 
   *
   * @return Set value.
   */
  @Override
  public MdSet<String> numberingSeries() {
    // Never returns null. A null field reads as MdSet.empty(), so callers need no null check.
    if (numberingSeries == null) {
      return MdSet.empty();
    }
    return numberingSeries;
  }
  
  /**
   * Sets &#64;formatControl.
   * Default: null.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setFormatControl(IProjectNumberingSpaceInfo.AutoNumberingFormatControl value) {
    checkNotLocked();
    this.formatControl = value;
    return this;
  }
  
  /**
   * Gets &#64;formatControl.
   * Default: null.
   * 
   *
   * @return Set value.
   */
  @Override
  public IProjectNumberingSpaceInfo.AutoNumberingFormatControl formatControl() {
    return formatControl;
  }
  
  /**
   * Sets &#64;prefix.
   * Default: null.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setPrefix(String value) {
    checkNotLocked();
    this.prefix = value;
    return this;
  }
  
  /**
   * Gets &#64;prefix.
   * Default: null.
   * 
   *
   * @return Set value.
   */
  @Override
  public String prefix() {
    return prefix;
  }
  
  /**
   * Sets &#64;postfix.
   * Default: null.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setPostfix(String value) {
    checkNotLocked();
    this.postfix = value;
    return this;
  }
  
  /**
   * Gets &#64;postfix.
   * Default: null.
   * 
   *
   * @return Set value.
   */
  @Override
  public String postfix() {
    return postfix;
  }
  
  /**
   * Sets &#64;numberingLength.
   * Default: 0.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setNumberingLength(int value) {
    checkNotLocked();
    this.numberingLength = value;
    return this;
  }
  
  /**
   * Gets &#64;numberingLength.
   * Default: 0.
   * 
   *
   * @return Set value.
   */
  @Override
  public int numberingLength() {
    return numberingLength;
  }
  
  /**
   * Sets &#64;prefixLength.
   * Default: 0.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setPrefixLength(int value) {
    checkNotLocked();
    this.prefixLength = value;
    return this;
  }
  
  /**
   * Gets &#64;prefixLength.
   * Default: 0.
   * 
   *
   * @return Set value.
   */
  @Override
  public int prefixLength() {
    return prefixLength;
  }
  
  /**
   * Sets &#64;postfixLength.
   * Default: 0.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setPostfixLength(int value) {
    checkNotLocked();
    this.postfixLength = value;
    return this;
  }
  
  /**
   * Gets &#64;postfixLength.
   * Default: 0.
   * 
   *
   * @return Set value.
   */
  @Override
  public int postfixLength() {
    return postfixLength;
  }
  
  /**
   * Sets &#64;prefixDelimiter.
   * Default: null.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setPrefixDelimiter(String value) {
    checkNotLocked();
    this.prefixDelimiter = value;
    return this;
  }
  
  /**
   * Gets &#64;prefixDelimiter.
   * Default: null.
   * 
   *
   * @return Set value.
   */
  @Override
  public String prefixDelimiter() {
    return prefixDelimiter;
  }
  
  /**
   * Sets &#64;postfixDelimiter.
   * Default: null.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setPostfixDelimiter(String value) {
    checkNotLocked();
    this.postfixDelimiter = value;
    return this;
  }
  
  /**
   * Gets &#64;postfixDelimiter.
   * Default: null.
   * 
   *
   * @return Set value.
   */
  @Override
  public String postfixDelimiter() {
    return postfixDelimiter;
  }
  
  /**
   * Sets &#64;symbolsRestriction.
   * Default: false.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setSymbolsRestriction(boolean value) {
    checkNotLocked();
    this.symbolsRestriction = value;
    return this;
  }
  
  /**
   * Gets &#64;symbolsRestriction.
   * Default: false.
   * 
   *
   * @return Set value.
   */
  @Override
  public boolean symbolsRestriction() {
    return symbolsRestriction;
  }
  
  /**
   * Sets &#64;initValue.
   * Default: 0.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setInitValue(long value) {
    checkNotLocked();
    this.initValue = value;
    return this;
  }
  
  /**
   * Gets &#64;initValue.
   * Default: 0.
   * 
   *
   * @return Set value.
   */
  @Override
  public long initValue() {
    return initValue;
  }
  
  /**
   * Sets &#64;viewName.
   * Default: null.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setViewName(QName value) {
    checkNotLocked();
    this.viewName = value;
    return this;
  }
  
  /**
   * Gets &#64;viewName.
   * Default: null.
   * 
   *
   * @return Set value.
   */
  @Override
  public QName viewName() {
    return viewName;
  }
  
  /**
   * Sets &#64;fieldName.
   * Default: null.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setFieldName(String value) {
    checkNotLocked();
    this.fieldName = value;
    return this;
  }
  
  /**
   * Gets &#64;fieldName.
   * Default: null.
   * 
   *
   * @return Set value.
   */
  @Override
  public String fieldName() {
    return fieldName;
  }
  
  /**
   * Sets &#64;periodicity.
   * Default: null.
   * 
   *
   * @param value Value to set.
   * @return This builder.
   */
  public ProjectNumberingSpaceInfoBuilder setPeriodicity(IProjectNumberingSpaceInfo.NumberingPeriodicity value) {
    checkNotLocked();
    this.periodicity = value;
    return this;
  }
  
  /**
   * Gets &#64;periodicity.
   * Default: null.
   * 
   *
   * @return Set value.
   */
  @Override
  public IProjectNumberingSpaceInfo.NumberingPeriodicity periodicity() {
    return periodicity;
  }
  
  /**
   * @return New builder of {@link ProjectNumberingSpaceInfoBuilder} with all fields set to default.
   */
  public static ProjectNumberingSpaceInfoBuilder create() {
    return new ProjectNumberingSpaceInfoBuilder();
  }
  
  /**
   * @return New builder of {@link ProjectNumberingSpaceInfoBuilder} with all fields set to the corresponding values of {@code obj}.
   */
  public static ProjectNumberingSpaceInfoBuilder create(IProjectNumberingSpaceInfo obj) {
    // The fresh builder is unlocked, so fields are assigned directly without lock checks.
    final ProjectNumberingSpaceInfoBuilder newObj = ProjectNumberingSpaceInfoBuilder.create();
    newObj.length = obj.length();
    // The series is copied into a set of this builder, so adds to it leave obj untouched, and an
    // empty set stays null, as in setNumberingSeries.
    for (final String value : obj.numberingSeries()) {
      newObj.addNumberingSeries(value);
    }
    newObj.formatControl = obj.formatControl();
    newObj.prefix = obj.prefix();
    newObj.postfix = obj.postfix();
    newObj.numberingLength = obj.numberingLength();
    newObj.prefixLength = obj.prefixLength();
    newObj.postfixLength = obj.postfixLength();
    newObj.prefixDelimiter = obj.prefixDelimiter();
    newObj.postfixDelimiter = obj.postfixDelimiter();
    newObj.symbolsRestriction = obj.symbolsRestriction();
    newObj.initValue = obj.initValue();
    newObj.viewName = obj.viewName();
    newObj.fieldName = obj.fieldName();
    newObj.periodicity = obj.periodicity();
    return newObj;
  }
  
  /**
   * Replaces &#64;numberingSeries with a mutable copy of its current contents.
   * 
   */
  public void rewrapCollections() {
    // A null series stays null. Otherwise the builder gets its own mutable set, detached from any
    // set passed in by setNumberingSeries. There is no lock check, so this also runs on a built
    // instance.
    if (numberingSeries == null) {
      return;
    }
    final CompactLinkedHashSet copy = new CompactLinkedHashSet<>();
    Iterables.addAll(copy, numberingSeries);
    numberingSeries = MdCollectionsBuilder.wrapMutableSet(copy);
  }
  
  @Override
  public IProjectNumberingSpaceInfo build() {
    // Calling build() again is cheap: it neither re-validates nor copies the series again.
    if (this._locked) {
      return this;
    }
    
    // The series is replaced through MdCollectionsBuilder.copySet before validation. If a check
    // below throws, the builder stays unlocked, but the series has already been replaced.
    if (numberingSeries != null) {
      numberingSeries = MdCollectionsBuilder.copySet(numberingSeries);
    }
    
    // Every reference field except numberingSeries is required. Primitive fields keep 0 or false
    // and are never checked. Only the first missing field, in this order, is reported.
    if (formatControl == null) {
      throw new RtMetadataFieldNotInitializedException("formatControl");
    }
    if (prefix == null) {
      throw new RtMetadataFieldNotInitializedException("prefix");
    }
    if (postfix == null) {
      throw new RtMetadataFieldNotInitializedException("postfix");
    }
    if (prefixDelimiter == null) {
      throw new RtMetadataFieldNotInitializedException("prefixDelimiter");
    }
    if (postfixDelimiter == null) {
      throw new RtMetadataFieldNotInitializedException("postfixDelimiter");
    }
    if (viewName == null) {
      throw new RtMetadataFieldNotInitializedException("viewName");
    }
    if (fieldName == null) {
      throw new RtMetadataFieldNotInitializedException("fieldName");
    }
    if (periodicity == null) {
      throw new RtMetadataFieldNotInitializedException("periodicity");
    }
    
    // The lock is set last, so a failed build leaves the builder mutable for fixing and retrying.
    this._locked = true;
    return this;
  }
  
  private void checkNotLocked() {
    if (_locked) {
      throw new RtMetadataLockedException();
    }
  }
  
  @Override
  public void setFieldByName(String fieldName, Object value) {
    checkNotLocked();
    if (fieldName.equals("length")) {
      length = (Integer) value;
      return;
    }
    if (fieldName.equals("numberingSeries")) {
      // As in setNumberingSeries, an empty set is stored as null, and a null value fails on
      // isEmpty().
      if (((MdSet<String>) value).isEmpty()) {
        numberingSeries = null;
        return;
      }
      numberingSeries = ((MdSet<String>) value);
      return;
    }
    if (fieldName.equals("formatControl")) {
      formatControl = (IProjectNumberingSpaceInfo.AutoNumberingFormatControl) value;
      return;
    }
    if (fieldName.equals("prefix")) {
      prefix = (String) value;
      return;
    }
    if (fieldName.equals("postfix")) {
      postfix = (String) value;
      return;
    }
    if (fieldName.equals("numberingLength")) {
      numberingLength = (Integer) value;
      return;
    }
    if (fieldName.equals("prefixLength")) {
      prefixLength = (Integer) value;
      return;
    }
    if (fieldName.equals("postfixLength")) {
      postfixLength = (Integer) value;
      return;
    }
    if (fieldName.equals("prefixDelimiter")) {
      prefixDelimiter = (String) value;
      return;
    }
    if (fieldName.equals("postfixDelimiter")) {
      postfixDelimiter = (String) value;
      return;
    }
    if (fieldName.equals("symbolsRestriction")) {
      symbolsRestriction = (Boolean) value;
      return;
    }
    if (fieldName.equals("initValue")) {
      initValue = (Long) value;
      return;
    }
    if (fieldName.equals("viewName")) {
      viewName = (QName) value;
      return;
    }
    if (fieldName.equals("fieldName")) {
      // The qualifier is needed because the parameter fieldName hides the field of the same name.
      this.fieldName = (String) value;
      return;
    }
    if (fieldName.equals("periodicity")) {
      periodicity = (IProjectNumberingSpaceInfo.NumberingPeriodicity) value;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + fieldName);
  }
  
  @Override
  public boolean equals(Object obj) {
    // Comparing first builds this instance. That locks it against further changes, and it throws
    // RtMetadataFieldNotInitializedException if a required field is missing.
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IProjectNumberingSpaceInfo)) {
      return false;
    }
    final IProjectNumberingSpaceInfo other = (IProjectNumberingSpaceInfo) obj;
    // The other side is read only through interface getters, so any IProjectNumberingSpaceInfo
    // implementation compares by value.
    if (this.length != other.length()) {
      return false;
    }
    // numberingSeries() never returns null here, so this branch runs only for other
    // implementations. Series are compared by size plus containment, so element order does not
    // matter.
    if (this.numberingSeries() == null) {
      if (other.numberingSeries() != null) {
        return false;
      }
    } else {
      if (other.numberingSeries() == null) {
        return false;
      }
      if (this.numberingSeries().size() != other.numberingSeries().size()) {
        return false;
      }
      final Iterator<?> iterator = this.numberingSeries().iterator();
      while (iterator.hasNext()) {
        final String element = (String) iterator.next();
        if (!other.numberingSeries().contains(element)) {
          return false;
        }
      }
    }
    if (this.formatControl() == null) {
      if (other.formatControl() != null) {
        return false;
      }
    } else {
      if (!this.formatControl.equals(other.formatControl())) {
        return false;
      }
    }
    if (this.prefix() == null) {
      if (other.prefix() != null) {
        return false;
      }
    } else {
      if (!this.prefix.equals(other.prefix())) {
        return false;
      }
    }
    if (this.postfix() == null) {
      if (other.postfix() != null) {
        return false;
      }
    } else {
      if (!this.postfix.equals(other.postfix())) {
        return false;
      }
    }
    if (this.numberingLength != other.numberingLength()) {
      return false;
    }
    if (this.prefixLength != other.prefixLength()) {
      return false;
    }
    if (this.postfixLength != other.postfixLength()) {
      return false;
    }
    if (this.prefixDelimiter() == null) {
      if (other.prefixDelimiter() != null) {
        return false;
      }
    } else {
      if (!this.prefixDelimiter.equals(other.prefixDelimiter())) {
        return false;
      }
    }
    if (this.postfixDelimiter() == null) {
      if (other.postfixDelimiter() != null) {
        return false;
      }
    } else {
      if (!this.postfixDelimiter.equals(other.postfixDelimiter())) {
        return false;
      }
    }
    if (this.symbolsRestriction != other.symbolsRestriction()) {
      return false;
    }
    if (this.initValue != other.initValue()) {
      return false;
    }
    if (this.viewName() == null) {
      if (other.viewName() != null) {
        return false;
      }
    } else {
      if (!this.viewName.equals(other.viewName())) {
        return false;
      }
    }
    if (this.fieldName() == null) {
      if (other.fieldName() != null) {
        return false;
      }
    } else {
      if (!this.fieldName.equals(other.fieldName())) {
        return false;
      }
    }
    if (this.periodicity() == null) {
      if (other.periodicity() != null) {
        return false;
      }
    } else {
      if (!this.periodicity.equals(other.periodicity())) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public boolean equalsNoContainer(Object obj) {
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IProjectNumberingSpaceInfo)) {
      return false;
    }
    final IProjectNumberingSpaceInfo other = (IProjectNumberingSpaceInfo) obj;
    if (this.length != other.length()) {
      return false;
    }
    if (this.numberingSeries() == null) {
      if (other.numberingSeries() != null) {
        return false;
      }
    } else {
      if (other.numberingSeries() == null) {
        return false;
      }
      if (this.numberingSeries().size() != other.numberingSeries().size()) {
        return false;
      }
      final Iterator<?> iterator = this.numberingSeries().iterator();
      while (iterator.hasNext()) {
        final String element = (String) iterator.next();
        if (!other.numberingSeries().contains(element)) {
          return false;
        }
      }
    }
    if (this.formatControl() == null) {
      if (other.formatControl() != null) {
        return false;
      }
    } else {
      if (!this.formatControl.equals(other.formatControl())) {
        return false;
      }
    }
    if (this.prefix() == null) {
      if (other.prefix() != null) {
        return false;
      }
    } else {
      if (!this.prefix.equals(other.prefix())) {
        return false;
      }
    }
    if (this.postfix() == null) {
      if (other.postfix() != null) {
        return false;
      }
    } else {
      if (!this.postfix.equals(other.postfix())) {
        return false;
      }
    }
    if (this.numberingLength != other.numberingLength()) {
      return false;
    }
    if (this.prefixLength != other.prefixLength()) {
      return false;
    }
    if (this.postfixLength != other.postfixLength()) {
      return false;
    }
    if (this.prefixDelimiter() == null) {
      if (other.prefixDelimiter() != null) {
        return false;
      }
    } else {
      if (!this.prefixDelimiter.equals(other.prefixDelimiter())) {
        return false;
      }
    }
    if (this.postfixDelimiter() == null) {
      if (other.postfixDelimiter() != null) {
        return false;
      }
    } else {
      if (!this.postfixDelimiter.equals(other.postfixDelimiter())) {
        return false;
      }
    }
    if (this.symbolsRestriction != other.symbolsRestriction()) {
      return false;
    }
    if (this.initValue != other.initValue()) {
      return false;
    }
    if (this.viewName() == null) {
      if (other.viewName() != null) {
        return false;
      }
    } else {
      if (!this.viewName.equals(other.viewName())) {
        return false;
      }
    }
    if (this.fieldName() == null) {
      if (other.fieldName() != null) {
        return false;
      }
    } else {
      if (!this.fieldName.equals(other.fieldName())) {
        return false;
      }
    }
    if (this.periodicity() == null) {
      if (other.periodicity() != null) {
        return false;
      }
    } else {
      if (!this.periodicity.equals(other.periodicity())) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Builds first, like equals. A null reference field adds nothing to the hash, and a null
    // series and an empty one both add nothing.
    build();
    // Seed 58, then result = 31 * result + part for each field. With only length 3 set, the start
    // is 58 * 31 + 3 = 1801.
    int result = 58;
    result = 31 * result + length;
    if (numberingSeries != null) {
      final Iterator<?> iterator = this.numberingSeries().iterator();
      while (iterator.hasNext()) {
        final Object element = iterator.next();
        result += Objects.hashCode(element);
      }
    }
    if (formatControl != null) {
      result = 31 * result + formatControl.hashCode();
    }
    if (prefix != null) {
      result = 31 * result + prefix.hashCode();
    }
    if (postfix != null) {
      result = 31 * result + postfix.hashCode();
    }
    result = 31 * result + numberingLength;
    result = 31 * result + prefixLength;
    result = 31 * result + postfixLength;
    if (prefixDelimiter != null) {
      result = 31 * result + prefixDelimiter.hashCode();
    }
    if (postfixDelimiter != null) {
      result = 31 * result + postfixDelimiter.hashCode();
    }
    // true contributes 1 and false contributes 0.
    result = 31 * result + (symbolsRestriction ? 1 : 0);
    // Folds the long into an int, as Long.hashCode does. For example, initValue 1L << 32 gives
    // 0x1_0000_0001 after the XOR, and the int cast keeps 1.
    result = 31 * result + (int) (initValue ^ (initValue >>> 32));
    if (viewName != null) {
      result = 31 * result + viewName.hashCode();
    }
    if (fieldName != null) {
      result = 31 * result + fieldName.hashCode();
    }
    if (periodicity != null) {
      result = 31 * result + periodicity.hashCode();
    }
    return result;
  }
  
  @Override
  public int hashCodeNoContainer() {
    build();
    int result = 58;
    result = 31 * result + length;
    if (numberingSeries != null) {
      final Iterator<?> iterator = this.numberingSeries().iterator();
      while (iterator.hasNext()) {
        final Object element = iterator.next();
        result += Objects.hashCode(element);
      }
    }
    if (formatControl != null) {
      result = 31 * result + formatControl.hashCode();
    }
    if (prefix != null) {
      result = 31 * result + prefix.hashCode();
    }
    if (postfix != null) {
      result = 31 * result + postfix.hashCode();
    }
    result = 31 * result + numberingLength;
    result = 31 * result + prefixLength;
    result = 31 * result + postfixLength;
    if (prefixDelimiter != null) {
      result = 31 * result + prefixDelimiter.hashCode();
    }
    if (postfixDelimiter != null) {
      result = 31 * result + postfixDelimiter.hashCode();
    }
    result = 31 * result + (symbolsRestriction ? 1 : 0);
    result = 31 * result + (int) (initValue ^ (initValue >>> 32));
    if (viewName != null) {
      result = 31 * result + viewName.hashCode();
    }
    if (fieldName != null) {
      result = 31 * result + fieldName.hashCode();
    }
    if (periodicity != null) {
      result = 31 * result + periodicity.hashCode();
    }
    return result;
  }
}
