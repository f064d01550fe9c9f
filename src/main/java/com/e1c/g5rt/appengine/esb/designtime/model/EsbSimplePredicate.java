/*
 * The leaf form of EsbPredicate: it compares a left and a right value source using a
 * ComparisonKind, which can be left unset.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

public interface EsbSimplePredicate extends EsbPredicate
{
    ComparisonKind getComparisonKind();
    
    void setComparisonKind(ComparisonKind value);
    
    void unsetComparisonKind();
    
    boolean isSetComparisonKind();
    
    IEsbValueSource getLeftValueSource();
    
    void setLeftValueSource(IEsbValueSource value);
    
    IEsbValueSource getRightValueSource();
    
    void setRightValueSource(IEsbValueSource value);
}
