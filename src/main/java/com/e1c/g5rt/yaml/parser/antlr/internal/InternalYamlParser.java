package com.e1c.g5rt.yaml.parser.antlr.internal;

import org.eclipse.xtext.*;
import org.eclipse.xtext.parser.*;
import org.eclipse.xtext.parser.impl.*;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.parser.antlr.AbstractInternalAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;
import org.eclipse.xtext.parser.antlr.XtextTokenStream.HiddenTokens;
import org.eclipse.xtext.parser.antlr.AntlrDatatypeRuleToken;
import com.e1c.g5rt.yaml.services.YamlGrammarAccess;



import org.antlr.runtime.*;
import java.util.Stack;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.HashMap;
@SuppressWarnings("all")
public class InternalYamlParser extends AbstractInternalAntlrParser {
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "YAML", "HyphenMinusHyphenMinusHyphenMinus", "FullStopFullStopFullStop", "TAG", "Tag", "ExclamationMarkExclamationMark", "RULE_INDENT", "RULE_DEDENT", "RULE_STRING", "RULE_SL_COMMENT", "RULE_ALIAS_VALUE", "RULE_ANCHOR_VALUE", "RULE_EXTRA", "RULE_SYMBOLS", "RULE_SEQUENCE_ENTRY_CUSTOM", "RULE_MAPPING_KEY", "RULE_KEY", "RULE_TVAL", "RULE_MAPPING_VALUE", "RULE_COMMENT_START", "RULE_ANCHOR", "RULE_ALIAS", "RULE_SEQUENCE_ENTRY", "RULE_TAG_START", "RULE_COLLECT_ENTRY", "RULE_SEQUENCE_START", "RULE_SEQUENCE_END", "RULE_MAP_START", "RULE_MAP_END", "RULE_LITERAL", "RULE_FOLDED", "RULE_SINGLE_QUOTE", "RULE_DOUBLE_QUOTE", "RULE_RESERVED", "RULE_SPLITTER", "RULE_C_DIRECTIVE", "RULE_NEW_LINE", "RULE_WS", "RULE_TAB", "RULE_UTF8_BOM"
    };
    public static final int RULE_FOLDED=34;
    public static final int RULE_TAB=42;
    public static final int RULE_C_DIRECTIVE=39;
    public static final int YAML=4;
    public static final int FullStopFullStopFullStop=6;
    public static final int RULE_SEQUENCE_ENTRY_CUSTOM=18;
    public static final int RULE_MAP_END=32;
    public static final int RULE_SEQUENCE_END=30;
    public static final int RULE_DOUBLE_QUOTE=36;
    public static final int RULE_LITERAL=33;
    public static final int RULE_DEDENT=11;
    public static final int RULE_SINGLE_QUOTE=35;
    public static final int HyphenMinusHyphenMinusHyphenMinus=5;
    public static final int RULE_NEW_LINE=40;
    public static final int RULE_ANCHOR=24;
    public static final int RULE_TVAL=21;
    public static final int RULE_MAPPING_VALUE=22;
    public static final int ExclamationMarkExclamationMark=9;
    public static final int RULE_TAG_START=27;
    public static final int RULE_MAPPING_KEY=19;
    public static final int RULE_RESERVED=37;
    public static final int RULE_KEY=20;
    public static final int RULE_STRING=12;
    public static final int RULE_MAP_START=31;
    public static final int RULE_SEQUENCE_ENTRY=26;
    public static final int RULE_SL_COMMENT=13;
    public static final int RULE_EXTRA=16;
    public static final int RULE_ALIAS=25;
    public static final int RULE_UTF8_BOM=43;
    public static final int EOF=-1;
    public static final int RULE_INDENT=10;
    public static final int RULE_SEQUENCE_START=29;
    public static final int RULE_WS=41;
    public static final int RULE_ALIAS_VALUE=14;
    public static final int RULE_SPLITTER=38;
    public static final int RULE_COMMENT_START=23;
    public static final int RULE_COLLECT_ENTRY=28;
    public static final int TAG=7;
    public static final int Tag=8;
    public static final int RULE_ANCHOR_VALUE=15;
    public static final int RULE_SYMBOLS=17;

    // delegates
    // delegators


        public InternalYamlParser(TokenStream input) {
            this(input, new RecognizerSharedState());
        }
        public InternalYamlParser(TokenStream input, RecognizerSharedState state) {
            super(input, state);
            this.state.ruleMemo = new HashMap[138+1];
             
             
        }
        

    public String[] getTokenNames() { return InternalYamlParser.tokenNames; }
    public String getGrammarFileName() { return "InternalYamlParser.g"; }



    /*
      This grammar contains a lot of empty actions to work around a bug in ANTLR.
      Otherwise the ANTLR tool will create synpreds that cannot be compiled in some rare cases.
    */

     	private YamlGrammarAccess grammarAccess;

        public InternalYamlParser(TokenStream input, YamlGrammarAccess grammarAccess) {
            this(input);
            this.grammarAccess = grammarAccess;
            registerRules(grammarAccess.getGrammar());
        }

        @Override
        protected String getFirstRuleName() {
        	return "model";
       	}

       	@Override
       	protected YamlGrammarAccess getGrammarAccess() {
       		return grammarAccess;
       	}




    // $ANTLR start "entryRulemodel"
    // InternalYamlParser.g:64:1: entryRulemodel returns [EObject current=null] : iv_rulemodel= rulemodel EOF ;
    public final EObject entryRulemodel() throws RecognitionException {
        EObject current = null;
        int entryRulemodel_StartIndex = input.index();
        EObject iv_rulemodel = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 1) ) { return current; }
            // InternalYamlParser.g:64:46: (iv_rulemodel= rulemodel EOF )
            // InternalYamlParser.g:65:2: iv_rulemodel= rulemodel EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getModelRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulemodel=rulemodel();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulemodel; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 1, entryRulemodel_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulemodel"


    // $ANTLR start "rulemodel"
    // InternalYamlParser.g:71:1: rulemodel returns [EObject current=null] : ( ( (lv_directive_0_0= ruledirective ) )? ( ( (lv_documents_1_0= ruledocument ) ) | (otherlv_2= HyphenMinusHyphenMinusHyphenMinus ( (lv_documents_3_0= ruledocument ) ) otherlv_4= FullStopFullStopFullStop ) )* ) ;
    public final EObject rulemodel() throws RecognitionException {
        EObject current = null;
        int rulemodel_StartIndex = input.index();
        Token otherlv_2=null;
        Token otherlv_4=null;
        EObject lv_directive_0_0 = null;

        EObject lv_documents_1_0 = null;

        EObject lv_documents_3_0 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 2) ) { return current; }
            // InternalYamlParser.g:77:2: ( ( ( (lv_directive_0_0= ruledirective ) )? ( ( (lv_documents_1_0= ruledocument ) ) | (otherlv_2= HyphenMinusHyphenMinusHyphenMinus ( (lv_documents_3_0= ruledocument ) ) otherlv_4= FullStopFullStopFullStop ) )* ) )
            // InternalYamlParser.g:78:2: ( ( (lv_directive_0_0= ruledirective ) )? ( ( (lv_documents_1_0= ruledocument ) ) | (otherlv_2= HyphenMinusHyphenMinusHyphenMinus ( (lv_documents_3_0= ruledocument ) ) otherlv_4= FullStopFullStopFullStop ) )* )
            {
            // InternalYamlParser.g:78:2: ( ( (lv_directive_0_0= ruledirective ) )? ( ( (lv_documents_1_0= ruledocument ) ) | (otherlv_2= HyphenMinusHyphenMinusHyphenMinus ( (lv_documents_3_0= ruledocument ) ) otherlv_4= FullStopFullStopFullStop ) )* )
            // InternalYamlParser.g:79:3: ( (lv_directive_0_0= ruledirective ) )? ( ( (lv_documents_1_0= ruledocument ) ) | (otherlv_2= HyphenMinusHyphenMinusHyphenMinus ( (lv_documents_3_0= ruledocument ) ) otherlv_4= FullStopFullStopFullStop ) )*
            {
            // InternalYamlParser.g:79:3: ( (lv_directive_0_0= ruledirective ) )?
            int alt1=2;
            int LA1_0 = input.LA(1);

            if ( (LA1_0==RULE_C_DIRECTIVE) ) {
                alt1=1;
            }
            switch (alt1) {
                case 1 :
                    // InternalYamlParser.g:80:4: (lv_directive_0_0= ruledirective )
                    {
                    // InternalYamlParser.g:80:4: (lv_directive_0_0= ruledirective )
                    // InternalYamlParser.g:81:5: lv_directive_0_0= ruledirective
                    {
                    if ( state.backtracking==0 ) {

                      					newCompositeNode(grammarAccess.getModelAccess().getDirectiveDirectiveParserRuleCall_0_0());
                      				
                    }
                    pushFollow(FollowSets000.FOLLOW_3);
                    lv_directive_0_0=ruledirective();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						current = createModelElementForParent(grammarAccess.getModelRule());
                      					}
                      					set(
                      						current,
                      						"directive",
                      						lv_directive_0_0,
                      						"com.e1c.g5rt.yaml.Yaml.directive");
                      					afterParserOrEnumRuleCall();
                      				
                    }

                    }


                    }
                    break;

            }

            // InternalYamlParser.g:98:3: ( ( (lv_documents_1_0= ruledocument ) ) | (otherlv_2= HyphenMinusHyphenMinusHyphenMinus ( (lv_documents_3_0= ruledocument ) ) otherlv_4= FullStopFullStopFullStop ) )*
            loop2:
            do {
                int alt2=3;
                int LA2_0 = input.LA(1);

                if ( ((LA2_0>=Tag && LA2_0<=RULE_INDENT)||LA2_0==RULE_STRING||LA2_0==RULE_KEY||LA2_0==RULE_SEQUENCE_ENTRY||LA2_0==RULE_SEQUENCE_START||LA2_0==RULE_MAP_START||(LA2_0>=RULE_LITERAL && LA2_0<=RULE_FOLDED)) ) {
                    alt2=1;
                }
                else if ( (LA2_0==HyphenMinusHyphenMinusHyphenMinus) ) {
                    alt2=2;
                }


                switch (alt2) {
            	case 1 :
            	    // InternalYamlParser.g:99:4: ( (lv_documents_1_0= ruledocument ) )
            	    {
            	    // InternalYamlParser.g:99:4: ( (lv_documents_1_0= ruledocument ) )
            	    // InternalYamlParser.g:100:5: (lv_documents_1_0= ruledocument )
            	    {
            	    // InternalYamlParser.g:100:5: (lv_documents_1_0= ruledocument )
            	    // InternalYamlParser.g:101:6: lv_documents_1_0= ruledocument
            	    {
            	    if ( state.backtracking==0 ) {

            	      						newCompositeNode(grammarAccess.getModelAccess().getDocumentsDocumentParserRuleCall_1_0_0());
            	      					
            	    }
            	    pushFollow(FollowSets000.FOLLOW_3);
            	    lv_documents_1_0=ruledocument();

            	    state._fsp--;
            	    if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      						if (current==null) {
            	      							current = createModelElementForParent(grammarAccess.getModelRule());
            	      						}
            	      						add(
            	      							current,
            	      							"documents",
            	      							lv_documents_1_0,
            	      							"com.e1c.g5rt.yaml.Yaml.document");
            	      						afterParserOrEnumRuleCall();
            	      					
            	    }

            	    }


            	    }


            	    }
            	    break;
            	case 2 :
            	    // InternalYamlParser.g:119:4: (otherlv_2= HyphenMinusHyphenMinusHyphenMinus ( (lv_documents_3_0= ruledocument ) ) otherlv_4= FullStopFullStopFullStop )
            	    {
            	    // InternalYamlParser.g:119:4: (otherlv_2= HyphenMinusHyphenMinusHyphenMinus ( (lv_documents_3_0= ruledocument ) ) otherlv_4= FullStopFullStopFullStop )
            	    // InternalYamlParser.g:120:5: otherlv_2= HyphenMinusHyphenMinusHyphenMinus ( (lv_documents_3_0= ruledocument ) ) otherlv_4= FullStopFullStopFullStop
            	    {
            	    otherlv_2=(Token)match(input,HyphenMinusHyphenMinusHyphenMinus,FollowSets000.FOLLOW_4); if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      					newLeafNode(otherlv_2, grammarAccess.getModelAccess().getHyphenMinusHyphenMinusHyphenMinusKeyword_1_1_0());
            	      				
            	    }
            	    // InternalYamlParser.g:124:5: ( (lv_documents_3_0= ruledocument ) )
            	    // InternalYamlParser.g:125:6: (lv_documents_3_0= ruledocument )
            	    {
            	    // InternalYamlParser.g:125:6: (lv_documents_3_0= ruledocument )
            	    // InternalYamlParser.g:126:7: lv_documents_3_0= ruledocument
            	    {
            	    if ( state.backtracking==0 ) {

            	      							newCompositeNode(grammarAccess.getModelAccess().getDocumentsDocumentParserRuleCall_1_1_1_0());
            	      						
            	    }
            	    pushFollow(FollowSets000.FOLLOW_5);
            	    lv_documents_3_0=ruledocument();

            	    state._fsp--;
            	    if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      							if (current==null) {
            	      								current = createModelElementForParent(grammarAccess.getModelRule());
            	      							}
            	      							add(
            	      								current,
            	      								"documents",
            	      								lv_documents_3_0,
            	      								"com.e1c.g5rt.yaml.Yaml.document");
            	      							afterParserOrEnumRuleCall();
            	      						
            	    }

            	    }


            	    }

            	    otherlv_4=(Token)match(input,FullStopFullStopFullStop,FollowSets000.FOLLOW_3); if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      					newLeafNode(otherlv_4, grammarAccess.getModelAccess().getFullStopFullStopFullStopKeyword_1_1_2());
            	      				
            	    }

            	    }


            	    }
            	    break;

            	default :
            	    break loop2;
                }
            } while (true);


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 2, rulemodel_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulemodel"


    // $ANTLR start "entryRuledirective"
    // InternalYamlParser.g:153:1: entryRuledirective returns [EObject current=null] : iv_ruledirective= ruledirective EOF ;
    public final EObject entryRuledirective() throws RecognitionException {
        EObject current = null;
        int entryRuledirective_StartIndex = input.index();
        EObject iv_ruledirective = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 3) ) { return current; }
            // InternalYamlParser.g:153:50: (iv_ruledirective= ruledirective EOF )
            // InternalYamlParser.g:154:2: iv_ruledirective= ruledirective EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getDirectiveRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruledirective=ruledirective();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruledirective; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 3, entryRuledirective_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuledirective"


    // $ANTLR start "ruledirective"
    // InternalYamlParser.g:160:1: ruledirective returns [EObject current=null] : (this_C_DIRECTIVE_0= RULE_C_DIRECTIVE ( ( (lv_value_1_1= ruleyamlDirective | lv_value_1_2= ruletagDirective ) ) ) ) ;
    public final EObject ruledirective() throws RecognitionException {
        EObject current = null;
        int ruledirective_StartIndex = input.index();
        Token this_C_DIRECTIVE_0=null;
        EObject lv_value_1_1 = null;

        EObject lv_value_1_2 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 4) ) { return current; }
            // InternalYamlParser.g:166:2: ( (this_C_DIRECTIVE_0= RULE_C_DIRECTIVE ( ( (lv_value_1_1= ruleyamlDirective | lv_value_1_2= ruletagDirective ) ) ) ) )
            // InternalYamlParser.g:167:2: (this_C_DIRECTIVE_0= RULE_C_DIRECTIVE ( ( (lv_value_1_1= ruleyamlDirective | lv_value_1_2= ruletagDirective ) ) ) )
            {
            // InternalYamlParser.g:167:2: (this_C_DIRECTIVE_0= RULE_C_DIRECTIVE ( ( (lv_value_1_1= ruleyamlDirective | lv_value_1_2= ruletagDirective ) ) ) )
            // InternalYamlParser.g:168:3: this_C_DIRECTIVE_0= RULE_C_DIRECTIVE ( ( (lv_value_1_1= ruleyamlDirective | lv_value_1_2= ruletagDirective ) ) )
            {
            this_C_DIRECTIVE_0=(Token)match(input,RULE_C_DIRECTIVE,FollowSets000.FOLLOW_6); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_C_DIRECTIVE_0, grammarAccess.getDirectiveAccess().getC_DIRECTIVETerminalRuleCall_0());
              		
            }
            // InternalYamlParser.g:172:3: ( ( (lv_value_1_1= ruleyamlDirective | lv_value_1_2= ruletagDirective ) ) )
            // InternalYamlParser.g:173:4: ( (lv_value_1_1= ruleyamlDirective | lv_value_1_2= ruletagDirective ) )
            {
            // InternalYamlParser.g:173:4: ( (lv_value_1_1= ruleyamlDirective | lv_value_1_2= ruletagDirective ) )
            // InternalYamlParser.g:174:5: (lv_value_1_1= ruleyamlDirective | lv_value_1_2= ruletagDirective )
            {
            // InternalYamlParser.g:174:5: (lv_value_1_1= ruleyamlDirective | lv_value_1_2= ruletagDirective )
            int alt3=2;
            int LA3_0 = input.LA(1);

            if ( (LA3_0==YAML) ) {
                alt3=1;
            }
            else if ( (LA3_0==TAG) ) {
                alt3=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 3, 0, input);

                throw nvae;
            }
            switch (alt3) {
                case 1 :
                    // InternalYamlParser.g:175:6: lv_value_1_1= ruleyamlDirective
                    {
                    if ( state.backtracking==0 ) {

                      						newCompositeNode(grammarAccess.getDirectiveAccess().getValueYamlDirectiveParserRuleCall_1_0_0());
                      					
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    lv_value_1_1=ruleyamlDirective();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      						if (current==null) {
                      							current = createModelElementForParent(grammarAccess.getDirectiveRule());
                      						}
                      						set(
                      							current,
                      							"value",
                      							lv_value_1_1,
                      							"com.e1c.g5rt.yaml.Yaml.yamlDirective");
                      						afterParserOrEnumRuleCall();
                      					
                    }

                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:191:6: lv_value_1_2= ruletagDirective
                    {
                    if ( state.backtracking==0 ) {

                      						newCompositeNode(grammarAccess.getDirectiveAccess().getValueTagDirectiveParserRuleCall_1_0_1());
                      					
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    lv_value_1_2=ruletagDirective();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      						if (current==null) {
                      							current = createModelElementForParent(grammarAccess.getDirectiveRule());
                      						}
                      						set(
                      							current,
                      							"value",
                      							lv_value_1_2,
                      							"com.e1c.g5rt.yaml.Yaml.tagDirective");
                      						afterParserOrEnumRuleCall();
                      					
                    }

                    }
                    break;

            }


            }


            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 4, ruledirective_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruledirective"


    // $ANTLR start "entryRuleyamlDirective"
    // InternalYamlParser.g:213:1: entryRuleyamlDirective returns [EObject current=null] : iv_ruleyamlDirective= ruleyamlDirective EOF ;
    public final EObject entryRuleyamlDirective() throws RecognitionException {
        EObject current = null;
        int entryRuleyamlDirective_StartIndex = input.index();
        EObject iv_ruleyamlDirective = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 5) ) { return current; }
            // InternalYamlParser.g:213:54: (iv_ruleyamlDirective= ruleyamlDirective EOF )
            // InternalYamlParser.g:214:2: iv_ruleyamlDirective= ruleyamlDirective EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getYamlDirectiveRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruleyamlDirective=ruleyamlDirective();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleyamlDirective; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 5, entryRuleyamlDirective_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuleyamlDirective"


    // $ANTLR start "ruleyamlDirective"
    // InternalYamlParser.g:220:1: ruleyamlDirective returns [EObject current=null] : (otherlv_0= YAML ( (lv_version_1_0= RULE_KEY ) ) ) ;
    public final EObject ruleyamlDirective() throws RecognitionException {
        EObject current = null;
        int ruleyamlDirective_StartIndex = input.index();
        Token otherlv_0=null;
        Token lv_version_1_0=null;


        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 6) ) { return current; }
            // InternalYamlParser.g:226:2: ( (otherlv_0= YAML ( (lv_version_1_0= RULE_KEY ) ) ) )
            // InternalYamlParser.g:227:2: (otherlv_0= YAML ( (lv_version_1_0= RULE_KEY ) ) )
            {
            // InternalYamlParser.g:227:2: (otherlv_0= YAML ( (lv_version_1_0= RULE_KEY ) ) )
            // InternalYamlParser.g:228:3: otherlv_0= YAML ( (lv_version_1_0= RULE_KEY ) )
            {
            otherlv_0=(Token)match(input,YAML,FollowSets000.FOLLOW_7); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(otherlv_0, grammarAccess.getYamlDirectiveAccess().getYAMLKeyword_0());
              		
            }
            // InternalYamlParser.g:232:3: ( (lv_version_1_0= RULE_KEY ) )
            // InternalYamlParser.g:233:4: (lv_version_1_0= RULE_KEY )
            {
            // InternalYamlParser.g:233:4: (lv_version_1_0= RULE_KEY )
            // InternalYamlParser.g:234:5: lv_version_1_0= RULE_KEY
            {
            lv_version_1_0=(Token)match(input,RULE_KEY,FollowSets000.FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					newLeafNode(lv_version_1_0, grammarAccess.getYamlDirectiveAccess().getVersionKEYTerminalRuleCall_1_0());
              				
            }
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElement(grammarAccess.getYamlDirectiveRule());
              					}
              					setWithLastConsumed(
              						current,
              						"version",
              						lv_version_1_0,
              						"com.e1c.g5rt.yaml.Yaml.KEY");
              				
            }

            }


            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 6, ruleyamlDirective_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruleyamlDirective"


    // $ANTLR start "entryRuletagDirective"
    // InternalYamlParser.g:254:1: entryRuletagDirective returns [EObject current=null] : iv_ruletagDirective= ruletagDirective EOF ;
    public final EObject entryRuletagDirective() throws RecognitionException {
        EObject current = null;
        int entryRuletagDirective_StartIndex = input.index();
        EObject iv_ruletagDirective = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 7) ) { return current; }
            // InternalYamlParser.g:254:53: (iv_ruletagDirective= ruletagDirective EOF )
            // InternalYamlParser.g:255:2: iv_ruletagDirective= ruletagDirective EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getTagDirectiveRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruletagDirective=ruletagDirective();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruletagDirective; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 7, entryRuletagDirective_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuletagDirective"


    // $ANTLR start "ruletagDirective"
    // InternalYamlParser.g:261:1: ruletagDirective returns [EObject current=null] : (otherlv_0= TAG ( (lv_tag_1_0= RULE_KEY ) ) ) ;
    public final EObject ruletagDirective() throws RecognitionException {
        EObject current = null;
        int ruletagDirective_StartIndex = input.index();
        Token otherlv_0=null;
        Token lv_tag_1_0=null;


        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 8) ) { return current; }
            // InternalYamlParser.g:267:2: ( (otherlv_0= TAG ( (lv_tag_1_0= RULE_KEY ) ) ) )
            // InternalYamlParser.g:268:2: (otherlv_0= TAG ( (lv_tag_1_0= RULE_KEY ) ) )
            {
            // InternalYamlParser.g:268:2: (otherlv_0= TAG ( (lv_tag_1_0= RULE_KEY ) ) )
            // InternalYamlParser.g:269:3: otherlv_0= TAG ( (lv_tag_1_0= RULE_KEY ) )
            {
            otherlv_0=(Token)match(input,TAG,FollowSets000.FOLLOW_7); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(otherlv_0, grammarAccess.getTagDirectiveAccess().getTAGKeyword_0());
              		
            }
            // InternalYamlParser.g:273:3: ( (lv_tag_1_0= RULE_KEY ) )
            // InternalYamlParser.g:274:4: (lv_tag_1_0= RULE_KEY )
            {
            // InternalYamlParser.g:274:4: (lv_tag_1_0= RULE_KEY )
            // InternalYamlParser.g:275:5: lv_tag_1_0= RULE_KEY
            {
            lv_tag_1_0=(Token)match(input,RULE_KEY,FollowSets000.FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					newLeafNode(lv_tag_1_0, grammarAccess.getTagDirectiveAccess().getTagKEYTerminalRuleCall_1_0());
              				
            }
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElement(grammarAccess.getTagDirectiveRule());
              					}
              					setWithLastConsumed(
              						current,
              						"tag",
              						lv_tag_1_0,
              						"com.e1c.g5rt.yaml.Yaml.KEY");
              				
            }

            }


            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 8, ruletagDirective_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruletagDirective"


    // $ANTLR start "entryRuleglobalTag"
    // InternalYamlParser.g:295:1: entryRuleglobalTag returns [EObject current=null] : iv_ruleglobalTag= ruleglobalTag EOF ;
    public final EObject entryRuleglobalTag() throws RecognitionException {
        EObject current = null;
        int entryRuleglobalTag_StartIndex = input.index();
        EObject iv_ruleglobalTag = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 9) ) { return current; }
            // InternalYamlParser.g:295:50: (iv_ruleglobalTag= ruleglobalTag EOF )
            // InternalYamlParser.g:296:2: iv_ruleglobalTag= ruleglobalTag EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getGlobalTagRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruleglobalTag=ruleglobalTag();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleglobalTag; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 9, entryRuleglobalTag_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuleglobalTag"


    // $ANTLR start "ruleglobalTag"
    // InternalYamlParser.g:302:1: ruleglobalTag returns [EObject current=null] : (otherlv_0= Tag ( (lv_tag_1_0= RULE_KEY ) ) this_FOLDED_2= RULE_FOLDED ) ;
    public final EObject ruleglobalTag() throws RecognitionException {
        EObject current = null;
        int ruleglobalTag_StartIndex = input.index();
        Token otherlv_0=null;
        Token lv_tag_1_0=null;
        Token this_FOLDED_2=null;


        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 10) ) { return current; }
            // InternalYamlParser.g:308:2: ( (otherlv_0= Tag ( (lv_tag_1_0= RULE_KEY ) ) this_FOLDED_2= RULE_FOLDED ) )
            // InternalYamlParser.g:309:2: (otherlv_0= Tag ( (lv_tag_1_0= RULE_KEY ) ) this_FOLDED_2= RULE_FOLDED )
            {
            // InternalYamlParser.g:309:2: (otherlv_0= Tag ( (lv_tag_1_0= RULE_KEY ) ) this_FOLDED_2= RULE_FOLDED )
            // InternalYamlParser.g:310:3: otherlv_0= Tag ( (lv_tag_1_0= RULE_KEY ) ) this_FOLDED_2= RULE_FOLDED
            {
            otherlv_0=(Token)match(input,Tag,FollowSets000.FOLLOW_7); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(otherlv_0, grammarAccess.getGlobalTagAccess().getTagKeyword_0());
              		
            }
            // InternalYamlParser.g:314:3: ( (lv_tag_1_0= RULE_KEY ) )
            // InternalYamlParser.g:315:4: (lv_tag_1_0= RULE_KEY )
            {
            // InternalYamlParser.g:315:4: (lv_tag_1_0= RULE_KEY )
            // InternalYamlParser.g:316:5: lv_tag_1_0= RULE_KEY
            {
            lv_tag_1_0=(Token)match(input,RULE_KEY,FollowSets000.FOLLOW_8); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					newLeafNode(lv_tag_1_0, grammarAccess.getGlobalTagAccess().getTagKEYTerminalRuleCall_1_0());
              				
            }
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElement(grammarAccess.getGlobalTagRule());
              					}
              					setWithLastConsumed(
              						current,
              						"tag",
              						lv_tag_1_0,
              						"com.e1c.g5rt.yaml.Yaml.KEY");
              				
            }

            }


            }

            this_FOLDED_2=(Token)match(input,RULE_FOLDED,FollowSets000.FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_FOLDED_2, grammarAccess.getGlobalTagAccess().getFOLDEDTerminalRuleCall_2());
              		
            }

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 10, ruleglobalTag_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruleglobalTag"


    // $ANTLR start "entryRuledocument"
    // InternalYamlParser.g:340:1: entryRuledocument returns [EObject current=null] : iv_ruledocument= ruledocument EOF ;
    public final EObject entryRuledocument() throws RecognitionException {
        EObject current = null;
        int entryRuledocument_StartIndex = input.index();
        EObject iv_ruledocument = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 11) ) { return current; }
            // InternalYamlParser.g:340:49: (iv_ruledocument= ruledocument EOF )
            // InternalYamlParser.g:341:2: iv_ruledocument= ruledocument EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getDocumentRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruledocument=ruledocument();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruledocument; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 11, entryRuledocument_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuledocument"


    // $ANTLR start "ruledocument"
    // InternalYamlParser.g:347:1: ruledocument returns [EObject current=null] : ( ( ( (lv_globalTag_0_0= ruleglobalTag ) )? ( (lv_tag_1_0= rulevalueTag ) )? (this_INDENT_2= RULE_INDENT ( ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) ) ) this_DEDENT_4= RULE_DEDENT ) ) | ( ( (lv_collection_5_1= rulemapping | lv_collection_5_2= rulesequence | lv_collection_5_3= ruleflowSequence | lv_collection_5_4= ruleflowMap | lv_collection_5_5= ruleliteralString | lv_collection_5_6= rulefoldedString ) ) ) ) ;
    public final EObject ruledocument() throws RecognitionException {
        EObject current = null;
        int ruledocument_StartIndex = input.index();
        Token this_INDENT_2=null;
        Token this_DEDENT_4=null;
        EObject lv_globalTag_0_0 = null;

        EObject lv_tag_1_0 = null;

        EObject lv_collection_3_1 = null;

        EObject lv_collection_3_2 = null;

        EObject lv_collection_3_3 = null;

        EObject lv_collection_3_4 = null;

        EObject lv_collection_3_5 = null;

        EObject lv_collection_3_6 = null;

        EObject lv_collection_5_1 = null;

        EObject lv_collection_5_2 = null;

        EObject lv_collection_5_3 = null;

        EObject lv_collection_5_4 = null;

        EObject lv_collection_5_5 = null;

        EObject lv_collection_5_6 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 12) ) { return current; }
            // InternalYamlParser.g:353:2: ( ( ( ( (lv_globalTag_0_0= ruleglobalTag ) )? ( (lv_tag_1_0= rulevalueTag ) )? (this_INDENT_2= RULE_INDENT ( ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) ) ) this_DEDENT_4= RULE_DEDENT ) ) | ( ( (lv_collection_5_1= rulemapping | lv_collection_5_2= rulesequence | lv_collection_5_3= ruleflowSequence | lv_collection_5_4= ruleflowMap | lv_collection_5_5= ruleliteralString | lv_collection_5_6= rulefoldedString ) ) ) ) )
            // InternalYamlParser.g:354:2: ( ( ( (lv_globalTag_0_0= ruleglobalTag ) )? ( (lv_tag_1_0= rulevalueTag ) )? (this_INDENT_2= RULE_INDENT ( ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) ) ) this_DEDENT_4= RULE_DEDENT ) ) | ( ( (lv_collection_5_1= rulemapping | lv_collection_5_2= rulesequence | lv_collection_5_3= ruleflowSequence | lv_collection_5_4= ruleflowMap | lv_collection_5_5= ruleliteralString | lv_collection_5_6= rulefoldedString ) ) ) )
            {
            // InternalYamlParser.g:354:2: ( ( ( (lv_globalTag_0_0= ruleglobalTag ) )? ( (lv_tag_1_0= rulevalueTag ) )? (this_INDENT_2= RULE_INDENT ( ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) ) ) this_DEDENT_4= RULE_DEDENT ) ) | ( ( (lv_collection_5_1= rulemapping | lv_collection_5_2= rulesequence | lv_collection_5_3= ruleflowSequence | lv_collection_5_4= ruleflowMap | lv_collection_5_5= ruleliteralString | lv_collection_5_6= rulefoldedString ) ) ) )
            int alt8=2;
            int LA8_0 = input.LA(1);

            if ( ((LA8_0>=Tag && LA8_0<=RULE_INDENT)) ) {
                alt8=1;
            }
            else if ( (LA8_0==RULE_STRING||LA8_0==RULE_KEY||LA8_0==RULE_SEQUENCE_ENTRY||LA8_0==RULE_SEQUENCE_START||LA8_0==RULE_MAP_START||(LA8_0>=RULE_LITERAL && LA8_0<=RULE_FOLDED)) ) {
                alt8=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 8, 0, input);

                throw nvae;
            }
            switch (alt8) {
                case 1 :
                    // InternalYamlParser.g:355:3: ( ( (lv_globalTag_0_0= ruleglobalTag ) )? ( (lv_tag_1_0= rulevalueTag ) )? (this_INDENT_2= RULE_INDENT ( ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) ) ) this_DEDENT_4= RULE_DEDENT ) )
                    {
                    // InternalYamlParser.g:355:3: ( ( (lv_globalTag_0_0= ruleglobalTag ) )? ( (lv_tag_1_0= rulevalueTag ) )? (this_INDENT_2= RULE_INDENT ( ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) ) ) this_DEDENT_4= RULE_DEDENT ) )
                    // InternalYamlParser.g:356:4: ( (lv_globalTag_0_0= ruleglobalTag ) )? ( (lv_tag_1_0= rulevalueTag ) )? (this_INDENT_2= RULE_INDENT ( ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) ) ) this_DEDENT_4= RULE_DEDENT )
                    {
                    // InternalYamlParser.g:356:4: ( (lv_globalTag_0_0= ruleglobalTag ) )?
                    int alt4=2;
                    int LA4_0 = input.LA(1);

                    if ( (LA4_0==Tag) ) {
                        alt4=1;
                    }
                    switch (alt4) {
                        case 1 :
                            // InternalYamlParser.g:357:5: (lv_globalTag_0_0= ruleglobalTag )
                            {
                            // InternalYamlParser.g:357:5: (lv_globalTag_0_0= ruleglobalTag )
                            // InternalYamlParser.g:358:6: lv_globalTag_0_0= ruleglobalTag
                            {
                            if ( state.backtracking==0 ) {

                              						newCompositeNode(grammarAccess.getDocumentAccess().getGlobalTagGlobalTagParserRuleCall_0_0_0());
                              					
                            }
                            pushFollow(FollowSets000.FOLLOW_9);
                            lv_globalTag_0_0=ruleglobalTag();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              						if (current==null) {
                              							current = createModelElementForParent(grammarAccess.getDocumentRule());
                              						}
                              						set(
                              							current,
                              							"globalTag",
                              							lv_globalTag_0_0,
                              							"com.e1c.g5rt.yaml.Yaml.globalTag");
                              						afterParserOrEnumRuleCall();
                              					
                            }

                            }


                            }
                            break;

                    }

                    // InternalYamlParser.g:375:4: ( (lv_tag_1_0= rulevalueTag ) )?
                    int alt5=2;
                    int LA5_0 = input.LA(1);

                    if ( (LA5_0==ExclamationMarkExclamationMark) ) {
                        alt5=1;
                    }
                    switch (alt5) {
                        case 1 :
                            // InternalYamlParser.g:376:5: (lv_tag_1_0= rulevalueTag )
                            {
                            // InternalYamlParser.g:376:5: (lv_tag_1_0= rulevalueTag )
                            // InternalYamlParser.g:377:6: lv_tag_1_0= rulevalueTag
                            {
                            if ( state.backtracking==0 ) {

                              						newCompositeNode(grammarAccess.getDocumentAccess().getTagValueTagParserRuleCall_0_1_0());
                              					
                            }
                            pushFollow(FollowSets000.FOLLOW_10);
                            lv_tag_1_0=rulevalueTag();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              						if (current==null) {
                              							current = createModelElementForParent(grammarAccess.getDocumentRule());
                              						}
                              						set(
                              							current,
                              							"tag",
                              							lv_tag_1_0,
                              							"com.e1c.g5rt.yaml.Yaml.valueTag");
                              						afterParserOrEnumRuleCall();
                              					
                            }

                            }


                            }
                            break;

                    }

                    // InternalYamlParser.g:394:4: (this_INDENT_2= RULE_INDENT ( ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) ) ) this_DEDENT_4= RULE_DEDENT )
                    // InternalYamlParser.g:395:5: this_INDENT_2= RULE_INDENT ( ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) ) ) this_DEDENT_4= RULE_DEDENT
                    {
                    this_INDENT_2=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_4); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(this_INDENT_2, grammarAccess.getDocumentAccess().getINDENTTerminalRuleCall_0_2_0());
                      				
                    }
                    // InternalYamlParser.g:399:5: ( ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) ) )
                    // InternalYamlParser.g:400:6: ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) )
                    {
                    // InternalYamlParser.g:400:6: ( (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString ) )
                    // InternalYamlParser.g:401:7: (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString )
                    {
                    // InternalYamlParser.g:401:7: (lv_collection_3_1= rulemapping | lv_collection_3_2= rulesequence | lv_collection_3_3= ruleflowSequence | lv_collection_3_4= ruleflowMap | lv_collection_3_5= ruleliteralString | lv_collection_3_6= rulefoldedString )
                    int alt6=6;
                    switch ( input.LA(1) ) {
                    case RULE_STRING:
                    case RULE_KEY:
                        {
                        alt6=1;
                        }
                        break;
                    case RULE_SEQUENCE_ENTRY:
                        {
                        alt6=2;
                        }
                        break;
                    case RULE_SEQUENCE_START:
                        {
                        alt6=3;
                        }
                        break;
                    case RULE_MAP_START:
                        {
                        alt6=4;
                        }
                        break;
                    case RULE_LITERAL:
                        {
                        alt6=5;
                        }
                        break;
                    case RULE_FOLDED:
                        {
                        alt6=6;
                        }
                        break;
                    default:
                        if (state.backtracking>0) {state.failed=true; return current;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 6, 0, input);

                        throw nvae;
                    }

                    switch (alt6) {
                        case 1 :
                            // InternalYamlParser.g:402:8: lv_collection_3_1= rulemapping
                            {
                            if ( state.backtracking==0 ) {

                              								newCompositeNode(grammarAccess.getDocumentAccess().getCollectionMappingParserRuleCall_0_2_1_0_0());
                              							
                            }
                            pushFollow(FollowSets000.FOLLOW_11);
                            lv_collection_3_1=rulemapping();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              								if (current==null) {
                              									current = createModelElementForParent(grammarAccess.getDocumentRule());
                              								}
                              								set(
                              									current,
                              									"collection",
                              									lv_collection_3_1,
                              									"com.e1c.g5rt.yaml.Yaml.mapping");
                              								afterParserOrEnumRuleCall();
                              							
                            }

                            }
                            break;
                        case 2 :
                            // InternalYamlParser.g:418:8: lv_collection_3_2= rulesequence
                            {
                            if ( state.backtracking==0 ) {

                              								newCompositeNode(grammarAccess.getDocumentAccess().getCollectionSequenceParserRuleCall_0_2_1_0_1());
                              							
                            }
                            pushFollow(FollowSets000.FOLLOW_11);
                            lv_collection_3_2=rulesequence();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              								if (current==null) {
                              									current = createModelElementForParent(grammarAccess.getDocumentRule());
                              								}
                              								set(
                              									current,
                              									"collection",
                              									lv_collection_3_2,
                              									"com.e1c.g5rt.yaml.Yaml.sequence");
                              								afterParserOrEnumRuleCall();
                              							
                            }

                            }
                            break;
                        case 3 :
                            // InternalYamlParser.g:434:8: lv_collection_3_3= ruleflowSequence
                            {
                            if ( state.backtracking==0 ) {

                              								newCompositeNode(grammarAccess.getDocumentAccess().getCollectionFlowSequenceParserRuleCall_0_2_1_0_2());
                              							
                            }
                            pushFollow(FollowSets000.FOLLOW_11);
                            lv_collection_3_3=ruleflowSequence();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              								if (current==null) {
                              									current = createModelElementForParent(grammarAccess.getDocumentRule());
                              								}
                              								set(
                              									current,
                              									"collection",
                              									lv_collection_3_3,
                              									"com.e1c.g5rt.yaml.Yaml.flowSequence");
                              								afterParserOrEnumRuleCall();
                              							
                            }

                            }
                            break;
                        case 4 :
                            // InternalYamlParser.g:450:8: lv_collection_3_4= ruleflowMap
                            {
                            if ( state.backtracking==0 ) {

                              								newCompositeNode(grammarAccess.getDocumentAccess().getCollectionFlowMapParserRuleCall_0_2_1_0_3());
                              							
                            }
                            pushFollow(FollowSets000.FOLLOW_11);
                            lv_collection_3_4=ruleflowMap();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              								if (current==null) {
                              									current = createModelElementForParent(grammarAccess.getDocumentRule());
                              								}
                              								set(
                              									current,
                              									"collection",
                              									lv_collection_3_4,
                              									"com.e1c.g5rt.yaml.Yaml.flowMap");
                              								afterParserOrEnumRuleCall();
                              							
                            }

                            }
                            break;
                        case 5 :
                            // InternalYamlParser.g:466:8: lv_collection_3_5= ruleliteralString
                            {
                            if ( state.backtracking==0 ) {

                              								newCompositeNode(grammarAccess.getDocumentAccess().getCollectionLiteralStringParserRuleCall_0_2_1_0_4());
                              							
                            }
                            pushFollow(FollowSets000.FOLLOW_11);
                            lv_collection_3_5=ruleliteralString();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              								if (current==null) {
                              									current = createModelElementForParent(grammarAccess.getDocumentRule());
                              								}
                              								set(
                              									current,
                              									"collection",
                              									lv_collection_3_5,
                              									"com.e1c.g5rt.yaml.Yaml.literalString");
                              								afterParserOrEnumRuleCall();
                              							
                            }

                            }
                            break;
                        case 6 :
                            // InternalYamlParser.g:482:8: lv_collection_3_6= rulefoldedString
                            {
                            if ( state.backtracking==0 ) {

                              								newCompositeNode(grammarAccess.getDocumentAccess().getCollectionFoldedStringParserRuleCall_0_2_1_0_5());
                              							
                            }
                            pushFollow(FollowSets000.FOLLOW_11);
                            lv_collection_3_6=rulefoldedString();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              								if (current==null) {
                              									current = createModelElementForParent(grammarAccess.getDocumentRule());
                              								}
                              								set(
                              									current,
                              									"collection",
                              									lv_collection_3_6,
                              									"com.e1c.g5rt.yaml.Yaml.foldedString");
                              								afterParserOrEnumRuleCall();
                              							
                            }

                            }
                            break;

                    }


                    }


                    }

                    this_DEDENT_4=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(this_DEDENT_4, grammarAccess.getDocumentAccess().getDEDENTTerminalRuleCall_0_2_2());
                      				
                    }

                    }


                    }


                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:507:3: ( ( (lv_collection_5_1= rulemapping | lv_collection_5_2= rulesequence | lv_collection_5_3= ruleflowSequence | lv_collection_5_4= ruleflowMap | lv_collection_5_5= ruleliteralString | lv_collection_5_6= rulefoldedString ) ) )
                    {
                    // InternalYamlParser.g:507:3: ( ( (lv_collection_5_1= rulemapping | lv_collection_5_2= rulesequence | lv_collection_5_3= ruleflowSequence | lv_collection_5_4= ruleflowMap | lv_collection_5_5= ruleliteralString | lv_collection_5_6= rulefoldedString ) ) )
                    // InternalYamlParser.g:508:4: ( (lv_collection_5_1= rulemapping | lv_collection_5_2= rulesequence | lv_collection_5_3= ruleflowSequence | lv_collection_5_4= ruleflowMap | lv_collection_5_5= ruleliteralString | lv_collection_5_6= rulefoldedString ) )
                    {
                    // InternalYamlParser.g:508:4: ( (lv_collection_5_1= rulemapping | lv_collection_5_2= rulesequence | lv_collection_5_3= ruleflowSequence | lv_collection_5_4= ruleflowMap | lv_collection_5_5= ruleliteralString | lv_collection_5_6= rulefoldedString ) )
                    // InternalYamlParser.g:509:5: (lv_collection_5_1= rulemapping | lv_collection_5_2= rulesequence | lv_collection_5_3= ruleflowSequence | lv_collection_5_4= ruleflowMap | lv_collection_5_5= ruleliteralString | lv_collection_5_6= rulefoldedString )
                    {
                    // InternalYamlParser.g:509:5: (lv_collection_5_1= rulemapping | lv_collection_5_2= rulesequence | lv_collection_5_3= ruleflowSequence | lv_collection_5_4= ruleflowMap | lv_collection_5_5= ruleliteralString | lv_collection_5_6= rulefoldedString )
                    int alt7=6;
                    switch ( input.LA(1) ) {
                    case RULE_STRING:
                    case RULE_KEY:
                        {
                        alt7=1;
                        }
                        break;
                    case RULE_SEQUENCE_ENTRY:
                        {
                        alt7=2;
                        }
                        break;
                    case RULE_SEQUENCE_START:
                        {
                        alt7=3;
                        }
                        break;
                    case RULE_MAP_START:
                        {
                        alt7=4;
                        }
                        break;
                    case RULE_LITERAL:
                        {
                        alt7=5;
                        }
                        break;
                    case RULE_FOLDED:
                        {
                        alt7=6;
                        }
                        break;
                    default:
                        if (state.backtracking>0) {state.failed=true; return current;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 7, 0, input);

                        throw nvae;
                    }

                    switch (alt7) {
                        case 1 :
                            // InternalYamlParser.g:510:6: lv_collection_5_1= rulemapping
                            {
                            if ( state.backtracking==0 ) {

                              						newCompositeNode(grammarAccess.getDocumentAccess().getCollectionMappingParserRuleCall_1_0_0());
                              					
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_collection_5_1=rulemapping();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              						if (current==null) {
                              							current = createModelElementForParent(grammarAccess.getDocumentRule());
                              						}
                              						set(
                              							current,
                              							"collection",
                              							lv_collection_5_1,
                              							"com.e1c.g5rt.yaml.Yaml.mapping");
                              						afterParserOrEnumRuleCall();
                              					
                            }

                            }
                            break;
                        case 2 :
                            // InternalYamlParser.g:526:6: lv_collection_5_2= rulesequence
                            {
                            if ( state.backtracking==0 ) {

                              						newCompositeNode(grammarAccess.getDocumentAccess().getCollectionSequenceParserRuleCall_1_0_1());
                              					
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_collection_5_2=rulesequence();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              						if (current==null) {
                              							current = createModelElementForParent(grammarAccess.getDocumentRule());
                              						}
                              						set(
                              							current,
                              							"collection",
                              							lv_collection_5_2,
                              							"com.e1c.g5rt.yaml.Yaml.sequence");
                              						afterParserOrEnumRuleCall();
                              					
                            }

                            }
                            break;
                        case 3 :
                            // InternalYamlParser.g:542:6: lv_collection_5_3= ruleflowSequence
                            {
                            if ( state.backtracking==0 ) {

                              						newCompositeNode(grammarAccess.getDocumentAccess().getCollectionFlowSequenceParserRuleCall_1_0_2());
                              					
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_collection_5_3=ruleflowSequence();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              						if (current==null) {
                              							current = createModelElementForParent(grammarAccess.getDocumentRule());
                              						}
                              						set(
                              							current,
                              							"collection",
                              							lv_collection_5_3,
                              							"com.e1c.g5rt.yaml.Yaml.flowSequence");
                              						afterParserOrEnumRuleCall();
                              					
                            }

                            }
                            break;
                        case 4 :
                            // InternalYamlParser.g:558:6: lv_collection_5_4= ruleflowMap
                            {
                            if ( state.backtracking==0 ) {

                              						newCompositeNode(grammarAccess.getDocumentAccess().getCollectionFlowMapParserRuleCall_1_0_3());
                              					
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_collection_5_4=ruleflowMap();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              						if (current==null) {
                              							current = createModelElementForParent(grammarAccess.getDocumentRule());
                              						}
                              						set(
                              							current,
                              							"collection",
                              							lv_collection_5_4,
                              							"com.e1c.g5rt.yaml.Yaml.flowMap");
                              						afterParserOrEnumRuleCall();
                              					
                            }

                            }
                            break;
                        case 5 :
                            // InternalYamlParser.g:574:6: lv_collection_5_5= ruleliteralString
                            {
                            if ( state.backtracking==0 ) {

                              						newCompositeNode(grammarAccess.getDocumentAccess().getCollectionLiteralStringParserRuleCall_1_0_4());
                              					
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_collection_5_5=ruleliteralString();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              						if (current==null) {
                              							current = createModelElementForParent(grammarAccess.getDocumentRule());
                              						}
                              						set(
                              							current,
                              							"collection",
                              							lv_collection_5_5,
                              							"com.e1c.g5rt.yaml.Yaml.literalString");
                              						afterParserOrEnumRuleCall();
                              					
                            }

                            }
                            break;
                        case 6 :
                            // InternalYamlParser.g:590:6: lv_collection_5_6= rulefoldedString
                            {
                            if ( state.backtracking==0 ) {

                              						newCompositeNode(grammarAccess.getDocumentAccess().getCollectionFoldedStringParserRuleCall_1_0_5());
                              					
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_collection_5_6=rulefoldedString();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              						if (current==null) {
                              							current = createModelElementForParent(grammarAccess.getDocumentRule());
                              						}
                              						set(
                              							current,
                              							"collection",
                              							lv_collection_5_6,
                              							"com.e1c.g5rt.yaml.Yaml.foldedString");
                              						afterParserOrEnumRuleCall();
                              					
                            }

                            }
                            break;

                    }


                    }


                    }


                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 12, ruledocument_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruledocument"


    // $ANTLR start "entryRulemapping"
    // InternalYamlParser.g:612:1: entryRulemapping returns [EObject current=null] : iv_rulemapping= rulemapping EOF ;
    public final EObject entryRulemapping() throws RecognitionException {
        EObject current = null;
        int entryRulemapping_StartIndex = input.index();
        EObject iv_rulemapping = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 13) ) { return current; }
            // InternalYamlParser.g:612:48: (iv_rulemapping= rulemapping EOF )
            // InternalYamlParser.g:613:2: iv_rulemapping= rulemapping EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getMappingRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulemapping=rulemapping();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulemapping; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 13, entryRulemapping_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulemapping"


    // $ANTLR start "rulemapping"
    // InternalYamlParser.g:619:1: rulemapping returns [EObject current=null] : ( ( (lv_elements_0_0= rulekeyValuePair ) ) ( ( (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair ) ) )* ) ;
    public final EObject rulemapping() throws RecognitionException {
        EObject current = null;
        int rulemapping_StartIndex = input.index();
        EObject lv_elements_0_0 = null;

        EObject lv_elements_1_1 = null;

        EObject lv_elements_1_2 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 14) ) { return current; }
            // InternalYamlParser.g:625:2: ( ( ( (lv_elements_0_0= rulekeyValuePair ) ) ( ( (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair ) ) )* ) )
            // InternalYamlParser.g:626:2: ( ( (lv_elements_0_0= rulekeyValuePair ) ) ( ( (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair ) ) )* )
            {
            // InternalYamlParser.g:626:2: ( ( (lv_elements_0_0= rulekeyValuePair ) ) ( ( (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair ) ) )* )
            // InternalYamlParser.g:627:3: ( (lv_elements_0_0= rulekeyValuePair ) ) ( ( (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair ) ) )*
            {
            // InternalYamlParser.g:627:3: ( (lv_elements_0_0= rulekeyValuePair ) )
            // InternalYamlParser.g:628:4: (lv_elements_0_0= rulekeyValuePair )
            {
            // InternalYamlParser.g:628:4: (lv_elements_0_0= rulekeyValuePair )
            // InternalYamlParser.g:629:5: lv_elements_0_0= rulekeyValuePair
            {
            if ( state.backtracking==0 ) {

              					newCompositeNode(grammarAccess.getMappingAccess().getElementsKeyValuePairParserRuleCall_0_0());
              				
            }
            pushFollow(FollowSets000.FOLLOW_12);
            lv_elements_0_0=rulekeyValuePair();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElementForParent(grammarAccess.getMappingRule());
              					}
              					add(
              						current,
              						"elements",
              						lv_elements_0_0,
              						"com.e1c.g5rt.yaml.Yaml.keyValuePair");
              					afterParserOrEnumRuleCall();
              				
            }

            }


            }

            // InternalYamlParser.g:646:3: ( ( (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair ) ) )*
            loop10:
            do {
                int alt10=2;
                switch ( input.LA(1) ) {
                case RULE_KEY:
                    {
                    int LA10_2 = input.LA(2);

                    if ( (LA10_2==RULE_SPLITTER) ) {
                        int LA10_5 = input.LA(3);

                        if ( (synpred19_InternalYamlParser()) ) {
                            alt10=1;
                        }


                    }


                    }
                    break;
                case RULE_STRING:
                    {
                    int LA10_3 = input.LA(2);

                    if ( (LA10_3==RULE_SPLITTER) ) {
                        int LA10_5 = input.LA(3);

                        if ( (synpred19_InternalYamlParser()) ) {
                            alt10=1;
                        }


                    }
                    else if ( (LA10_3==EOF||(LA10_3>=HyphenMinusHyphenMinusHyphenMinus && LA10_3<=FullStopFullStopFullStop)||(LA10_3>=Tag && LA10_3<=RULE_STRING)||(LA10_3>=RULE_KEY && LA10_3<=RULE_TVAL)||LA10_3==RULE_SEQUENCE_ENTRY||LA10_3==RULE_SEQUENCE_START||LA10_3==RULE_MAP_START||(LA10_3>=RULE_LITERAL && LA10_3<=RULE_FOLDED)) ) {
                        alt10=1;
                    }


                    }
                    break;
                case RULE_TVAL:
                    {
                    alt10=1;
                    }
                    break;

                }

                switch (alt10) {
            	case 1 :
            	    // InternalYamlParser.g:647:4: ( (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair ) )
            	    {
            	    // InternalYamlParser.g:647:4: ( (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair ) )
            	    // InternalYamlParser.g:648:5: (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair )
            	    {
            	    // InternalYamlParser.g:648:5: (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair )
            	    int alt9=2;
            	    switch ( input.LA(1) ) {
            	    case RULE_KEY:
            	        {
            	        alt9=1;
            	        }
            	        break;
            	    case RULE_STRING:
            	        {
            	        int LA9_2 = input.LA(2);

            	        if ( (LA9_2==RULE_SPLITTER) ) {
            	            alt9=1;
            	        }
            	        else if ( (LA9_2==EOF||(LA9_2>=HyphenMinusHyphenMinusHyphenMinus && LA9_2<=FullStopFullStopFullStop)||(LA9_2>=Tag && LA9_2<=RULE_STRING)||(LA9_2>=RULE_KEY && LA9_2<=RULE_TVAL)||LA9_2==RULE_SEQUENCE_ENTRY||LA9_2==RULE_SEQUENCE_START||LA9_2==RULE_MAP_START||(LA9_2>=RULE_LITERAL && LA9_2<=RULE_FOLDED)) ) {
            	            alt9=2;
            	        }
            	        else {
            	            if (state.backtracking>0) {state.failed=true; return current;}
            	            NoViableAltException nvae =
            	                new NoViableAltException("", 9, 2, input);

            	            throw nvae;
            	        }
            	        }
            	        break;
            	    case RULE_TVAL:
            	        {
            	        alt9=2;
            	        }
            	        break;
            	    default:
            	        if (state.backtracking>0) {state.failed=true; return current;}
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 9, 0, input);

            	        throw nvae;
            	    }

            	    switch (alt9) {
            	        case 1 :
            	            // InternalYamlParser.g:649:6: lv_elements_1_1= rulekeyValuePair
            	            {
            	            if ( state.backtracking==0 ) {

            	              						newCompositeNode(grammarAccess.getMappingAccess().getElementsKeyValuePairParserRuleCall_1_0_0());
            	              					
            	            }
            	            pushFollow(FollowSets000.FOLLOW_12);
            	            lv_elements_1_1=rulekeyValuePair();

            	            state._fsp--;
            	            if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	              						if (current==null) {
            	              							current = createModelElementForParent(grammarAccess.getMappingRule());
            	              						}
            	              						add(
            	              							current,
            	              							"elements",
            	              							lv_elements_1_1,
            	              							"com.e1c.g5rt.yaml.Yaml.keyValuePair");
            	              						afterParserOrEnumRuleCall();
            	              					
            	            }

            	            }
            	            break;
            	        case 2 :
            	            // InternalYamlParser.g:665:6: lv_elements_1_2= rulewrongKeyValuePair
            	            {
            	            if ( state.backtracking==0 ) {

            	              						newCompositeNode(grammarAccess.getMappingAccess().getElementsWrongKeyValuePairParserRuleCall_1_0_1());
            	              					
            	            }
            	            pushFollow(FollowSets000.FOLLOW_12);
            	            lv_elements_1_2=rulewrongKeyValuePair();

            	            state._fsp--;
            	            if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	              						if (current==null) {
            	              							current = createModelElementForParent(grammarAccess.getMappingRule());
            	              						}
            	              						add(
            	              							current,
            	              							"elements",
            	              							lv_elements_1_2,
            	              							"com.e1c.g5rt.yaml.Yaml.wrongKeyValuePair");
            	              						afterParserOrEnumRuleCall();
            	              					
            	            }

            	            }
            	            break;

            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop10;
                }
            } while (true);


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 14, rulemapping_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulemapping"


    // $ANTLR start "entryRulekeyValuePair"
    // InternalYamlParser.g:687:1: entryRulekeyValuePair returns [EObject current=null] : iv_rulekeyValuePair= rulekeyValuePair EOF ;
    public final EObject entryRulekeyValuePair() throws RecognitionException {
        EObject current = null;
        int entryRulekeyValuePair_StartIndex = input.index();
        EObject iv_rulekeyValuePair = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 15) ) { return current; }
            // InternalYamlParser.g:687:53: (iv_rulekeyValuePair= rulekeyValuePair EOF )
            // InternalYamlParser.g:688:2: iv_rulekeyValuePair= rulekeyValuePair EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getKeyValuePairRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulekeyValuePair=rulekeyValuePair();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulekeyValuePair; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 15, entryRulekeyValuePair_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulekeyValuePair"


    // $ANTLR start "rulekeyValuePair"
    // InternalYamlParser.g:694:1: rulekeyValuePair returns [EObject current=null] : ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )? ) ;
    public final EObject rulekeyValuePair() throws RecognitionException {
        EObject current = null;
        int rulekeyValuePair_StartIndex = input.index();
        Token this_SPLITTER_1=null;
        Token this_INDENT_3=null;
        Token this_DEDENT_5=null;
        EObject lv_key_0_0 = null;

        EObject lv_tag_2_0 = null;

        EObject lv_value_4_0 = null;

        EObject lv_value_6_1 = null;

        EObject lv_value_6_2 = null;

        EObject lv_value_6_3 = null;

        EObject lv_value_6_4 = null;

        EObject lv_value_6_5 = null;

        EObject lv_value_6_6 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 16) ) { return current; }
            // InternalYamlParser.g:700:2: ( ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )? ) )
            // InternalYamlParser.g:701:2: ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )? )
            {
            // InternalYamlParser.g:701:2: ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )? )
            // InternalYamlParser.g:702:3: ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )?
            {
            // InternalYamlParser.g:702:3: ( (lv_key_0_0= rulescalar ) )
            // InternalYamlParser.g:703:4: (lv_key_0_0= rulescalar )
            {
            // InternalYamlParser.g:703:4: (lv_key_0_0= rulescalar )
            // InternalYamlParser.g:704:5: lv_key_0_0= rulescalar
            {
            if ( state.backtracking==0 ) {

              					newCompositeNode(grammarAccess.getKeyValuePairAccess().getKeyScalarParserRuleCall_0_0());
              				
            }
            pushFollow(FollowSets000.FOLLOW_13);
            lv_key_0_0=rulescalar();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElementForParent(grammarAccess.getKeyValuePairRule());
              					}
              					set(
              						current,
              						"key",
              						lv_key_0_0,
              						"com.e1c.g5rt.yaml.Yaml.scalar");
              					afterParserOrEnumRuleCall();
              				
            }

            }


            }

            this_SPLITTER_1=(Token)match(input,RULE_SPLITTER,FollowSets000.FOLLOW_14); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_SPLITTER_1, grammarAccess.getKeyValuePairAccess().getSPLITTERTerminalRuleCall_1());
              		
            }
            // InternalYamlParser.g:725:3: ( (lv_tag_2_0= rulevalueTag ) )?
            int alt11=2;
            int LA11_0 = input.LA(1);

            if ( (LA11_0==ExclamationMarkExclamationMark) ) {
                int LA11_1 = input.LA(2);

                if ( (LA11_1==RULE_KEY) ) {
                    int LA11_3 = input.LA(3);

                    if ( (synpred20_InternalYamlParser()) ) {
                        alt11=1;
                    }
                }
            }
            switch (alt11) {
                case 1 :
                    // InternalYamlParser.g:726:4: (lv_tag_2_0= rulevalueTag )
                    {
                    // InternalYamlParser.g:726:4: (lv_tag_2_0= rulevalueTag )
                    // InternalYamlParser.g:727:5: lv_tag_2_0= rulevalueTag
                    {
                    if ( state.backtracking==0 ) {

                      					newCompositeNode(grammarAccess.getKeyValuePairAccess().getTagValueTagParserRuleCall_2_0());
                      				
                    }
                    pushFollow(FollowSets000.FOLLOW_14);
                    lv_tag_2_0=rulevalueTag();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						current = createModelElementForParent(grammarAccess.getKeyValuePairRule());
                      					}
                      					set(
                      						current,
                      						"tag",
                      						lv_tag_2_0,
                      						"com.e1c.g5rt.yaml.Yaml.valueTag");
                      					afterParserOrEnumRuleCall();
                      				
                    }

                    }


                    }
                    break;

            }

            // InternalYamlParser.g:744:3: ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )?
            int alt13=3;
            alt13 = dfa13.predict(input);
            switch (alt13) {
                case 1 :
                    // InternalYamlParser.g:745:4: (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT )
                    {
                    // InternalYamlParser.g:745:4: (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT )
                    // InternalYamlParser.g:746:5: this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT
                    {
                    this_INDENT_3=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_15); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(this_INDENT_3, grammarAccess.getKeyValuePairAccess().getINDENTTerminalRuleCall_3_0_0());
                      				
                    }
                    // InternalYamlParser.g:750:5: ( (lv_value_4_0= rulerawValue ) )
                    // InternalYamlParser.g:751:6: (lv_value_4_0= rulerawValue )
                    {
                    // InternalYamlParser.g:751:6: (lv_value_4_0= rulerawValue )
                    // InternalYamlParser.g:752:7: lv_value_4_0= rulerawValue
                    {
                    if ( state.backtracking==0 ) {

                      							newCompositeNode(grammarAccess.getKeyValuePairAccess().getValueRawValueParserRuleCall_3_0_1_0());
                      						
                    }
                    pushFollow(FollowSets000.FOLLOW_11);
                    lv_value_4_0=rulerawValue();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      							if (current==null) {
                      								current = createModelElementForParent(grammarAccess.getKeyValuePairRule());
                      							}
                      							set(
                      								current,
                      								"value",
                      								lv_value_4_0,
                      								"com.e1c.g5rt.yaml.Yaml.rawValue");
                      							afterParserOrEnumRuleCall();
                      						
                    }

                    }


                    }

                    this_DEDENT_5=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(this_DEDENT_5, grammarAccess.getKeyValuePairAccess().getDEDENTTerminalRuleCall_3_0_2());
                      				
                    }

                    }


                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:775:4: ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) )
                    {
                    // InternalYamlParser.g:775:4: ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) )
                    // InternalYamlParser.g:776:5: ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) )
                    {
                    // InternalYamlParser.g:776:5: ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) )
                    // InternalYamlParser.g:777:6: (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString )
                    {
                    // InternalYamlParser.g:777:6: (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString )
                    int alt12=6;
                    switch ( input.LA(1) ) {
                    case RULE_STRING:
                    case RULE_TVAL:
                        {
                        alt12=1;
                        }
                        break;
                    case RULE_SEQUENCE_ENTRY_CUSTOM:
                    case RULE_SEQUENCE_ENTRY:
                        {
                        alt12=2;
                        }
                        break;
                    case RULE_MAP_START:
                        {
                        alt12=3;
                        }
                        break;
                    case RULE_SEQUENCE_START:
                        {
                        alt12=4;
                        }
                        break;
                    case RULE_LITERAL:
                        {
                        alt12=5;
                        }
                        break;
                    case RULE_FOLDED:
                        {
                        alt12=6;
                        }
                        break;
                    default:
                        if (state.backtracking>0) {state.failed=true; return current;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 12, 0, input);

                        throw nvae;
                    }

                    switch (alt12) {
                        case 1 :
                            // InternalYamlParser.g:778:7: lv_value_6_1= rulevalue
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairAccess().getValueValueParserRuleCall_3_1_0_0());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_1=rulevalue();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_1,
                              								"com.e1c.g5rt.yaml.Yaml.value");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 2 :
                            // InternalYamlParser.g:794:7: lv_value_6_2= rulesequenceCustom
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairAccess().getValueSequenceCustomParserRuleCall_3_1_0_1());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_2=rulesequenceCustom();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_2,
                              								"com.e1c.g5rt.yaml.Yaml.sequenceCustom");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 3 :
                            // InternalYamlParser.g:810:7: lv_value_6_3= ruleflowMap
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairAccess().getValueFlowMapParserRuleCall_3_1_0_2());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_3=ruleflowMap();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_3,
                              								"com.e1c.g5rt.yaml.Yaml.flowMap");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 4 :
                            // InternalYamlParser.g:826:7: lv_value_6_4= ruleflowSequence
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairAccess().getValueFlowSequenceParserRuleCall_3_1_0_3());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_4=ruleflowSequence();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_4,
                              								"com.e1c.g5rt.yaml.Yaml.flowSequence");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 5 :
                            // InternalYamlParser.g:842:7: lv_value_6_5= ruleliteralString
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairAccess().getValueLiteralStringParserRuleCall_3_1_0_4());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_5=ruleliteralString();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_5,
                              								"com.e1c.g5rt.yaml.Yaml.literalString");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 6 :
                            // InternalYamlParser.g:858:7: lv_value_6_6= rulefoldedString
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairAccess().getValueFoldedStringParserRuleCall_3_1_0_5());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_6=rulefoldedString();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_6,
                              								"com.e1c.g5rt.yaml.Yaml.foldedString");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;

                    }


                    }


                    }


                    }
                    break;

            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 16, rulekeyValuePair_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulekeyValuePair"


    // $ANTLR start "entryRulekeyValuePairCustom"
    // InternalYamlParser.g:881:1: entryRulekeyValuePairCustom returns [EObject current=null] : iv_rulekeyValuePairCustom= rulekeyValuePairCustom EOF ;
    public final EObject entryRulekeyValuePairCustom() throws RecognitionException {
        EObject current = null;
        int entryRulekeyValuePairCustom_StartIndex = input.index();
        EObject iv_rulekeyValuePairCustom = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 17) ) { return current; }
            // InternalYamlParser.g:881:59: (iv_rulekeyValuePairCustom= rulekeyValuePairCustom EOF )
            // InternalYamlParser.g:882:2: iv_rulekeyValuePairCustom= rulekeyValuePairCustom EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getKeyValuePairCustomRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulekeyValuePairCustom=rulekeyValuePairCustom();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulekeyValuePairCustom; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 17, entryRulekeyValuePairCustom_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulekeyValuePairCustom"


    // $ANTLR start "rulekeyValuePairCustom"
    // InternalYamlParser.g:888:1: rulekeyValuePairCustom returns [EObject current=null] : ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )? ) ;
    public final EObject rulekeyValuePairCustom() throws RecognitionException {
        EObject current = null;
        int rulekeyValuePairCustom_StartIndex = input.index();
        Token this_SPLITTER_1=null;
        Token this_INDENT_3=null;
        Token this_DEDENT_5=null;
        EObject lv_key_0_0 = null;

        EObject lv_tag_2_0 = null;

        EObject lv_value_4_0 = null;

        EObject lv_value_6_1 = null;

        EObject lv_value_6_2 = null;

        EObject lv_value_6_3 = null;

        EObject lv_value_6_4 = null;

        EObject lv_value_6_5 = null;

        EObject lv_value_6_6 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 18) ) { return current; }
            // InternalYamlParser.g:894:2: ( ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )? ) )
            // InternalYamlParser.g:895:2: ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )? )
            {
            // InternalYamlParser.g:895:2: ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )? )
            // InternalYamlParser.g:896:3: ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )?
            {
            // InternalYamlParser.g:896:3: ( (lv_key_0_0= rulescalar ) )
            // InternalYamlParser.g:897:4: (lv_key_0_0= rulescalar )
            {
            // InternalYamlParser.g:897:4: (lv_key_0_0= rulescalar )
            // InternalYamlParser.g:898:5: lv_key_0_0= rulescalar
            {
            if ( state.backtracking==0 ) {

              					newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getKeyScalarParserRuleCall_0_0());
              				
            }
            pushFollow(FollowSets000.FOLLOW_13);
            lv_key_0_0=rulescalar();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElementForParent(grammarAccess.getKeyValuePairCustomRule());
              					}
              					set(
              						current,
              						"key",
              						lv_key_0_0,
              						"com.e1c.g5rt.yaml.Yaml.scalar");
              					afterParserOrEnumRuleCall();
              				
            }

            }


            }

            this_SPLITTER_1=(Token)match(input,RULE_SPLITTER,FollowSets000.FOLLOW_14); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_SPLITTER_1, grammarAccess.getKeyValuePairCustomAccess().getSPLITTERTerminalRuleCall_1());
              		
            }
            // InternalYamlParser.g:919:3: ( (lv_tag_2_0= rulevalueTag ) )?
            int alt14=2;
            int LA14_0 = input.LA(1);

            if ( (LA14_0==ExclamationMarkExclamationMark) ) {
                int LA14_1 = input.LA(2);

                if ( (LA14_1==RULE_KEY) ) {
                    int LA14_3 = input.LA(3);

                    if ( (synpred28_InternalYamlParser()) ) {
                        alt14=1;
                    }
                }
            }
            switch (alt14) {
                case 1 :
                    // InternalYamlParser.g:920:4: (lv_tag_2_0= rulevalueTag )
                    {
                    // InternalYamlParser.g:920:4: (lv_tag_2_0= rulevalueTag )
                    // InternalYamlParser.g:921:5: lv_tag_2_0= rulevalueTag
                    {
                    if ( state.backtracking==0 ) {

                      					newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getTagValueTagParserRuleCall_2_0());
                      				
                    }
                    pushFollow(FollowSets000.FOLLOW_14);
                    lv_tag_2_0=rulevalueTag();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						current = createModelElementForParent(grammarAccess.getKeyValuePairCustomRule());
                      					}
                      					set(
                      						current,
                      						"tag",
                      						lv_tag_2_0,
                      						"com.e1c.g5rt.yaml.Yaml.valueTag");
                      					afterParserOrEnumRuleCall();
                      				
                    }

                    }


                    }
                    break;

            }

            // InternalYamlParser.g:938:3: ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )?
            int alt16=3;
            alt16 = dfa16.predict(input);
            switch (alt16) {
                case 1 :
                    // InternalYamlParser.g:939:4: (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT )
                    {
                    // InternalYamlParser.g:939:4: (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT )
                    // InternalYamlParser.g:940:5: this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT
                    {
                    this_INDENT_3=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_15); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(this_INDENT_3, grammarAccess.getKeyValuePairCustomAccess().getINDENTTerminalRuleCall_3_0_0());
                      				
                    }
                    // InternalYamlParser.g:944:5: ( (lv_value_4_0= rulerawValue ) )
                    // InternalYamlParser.g:945:6: (lv_value_4_0= rulerawValue )
                    {
                    // InternalYamlParser.g:945:6: (lv_value_4_0= rulerawValue )
                    // InternalYamlParser.g:946:7: lv_value_4_0= rulerawValue
                    {
                    if ( state.backtracking==0 ) {

                      							newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getValueRawValueParserRuleCall_3_0_1_0());
                      						
                    }
                    pushFollow(FollowSets000.FOLLOW_11);
                    lv_value_4_0=rulerawValue();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      							if (current==null) {
                      								current = createModelElementForParent(grammarAccess.getKeyValuePairCustomRule());
                      							}
                      							set(
                      								current,
                      								"value",
                      								lv_value_4_0,
                      								"com.e1c.g5rt.yaml.Yaml.rawValue");
                      							afterParserOrEnumRuleCall();
                      						
                    }

                    }


                    }

                    this_DEDENT_5=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(this_DEDENT_5, grammarAccess.getKeyValuePairCustomAccess().getDEDENTTerminalRuleCall_3_0_2());
                      				
                    }

                    }


                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:969:4: ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) )
                    {
                    // InternalYamlParser.g:969:4: ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) )
                    // InternalYamlParser.g:970:5: ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) )
                    {
                    // InternalYamlParser.g:970:5: ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) )
                    // InternalYamlParser.g:971:6: (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString )
                    {
                    // InternalYamlParser.g:971:6: (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString )
                    int alt15=6;
                    switch ( input.LA(1) ) {
                    case RULE_STRING:
                    case RULE_TVAL:
                        {
                        alt15=1;
                        }
                        break;
                    case RULE_SEQUENCE_ENTRY_CUSTOM:
                    case RULE_SEQUENCE_ENTRY:
                        {
                        alt15=2;
                        }
                        break;
                    case RULE_MAP_START:
                        {
                        alt15=3;
                        }
                        break;
                    case RULE_SEQUENCE_START:
                        {
                        alt15=4;
                        }
                        break;
                    case RULE_LITERAL:
                        {
                        alt15=5;
                        }
                        break;
                    case RULE_FOLDED:
                        {
                        alt15=6;
                        }
                        break;
                    default:
                        if (state.backtracking>0) {state.failed=true; return current;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 15, 0, input);

                        throw nvae;
                    }

                    switch (alt15) {
                        case 1 :
                            // InternalYamlParser.g:972:7: lv_value_6_1= rulevalue
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getValueValueParserRuleCall_3_1_0_0());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_1=rulevalue();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairCustomRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_1,
                              								"com.e1c.g5rt.yaml.Yaml.value");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 2 :
                            // InternalYamlParser.g:988:7: lv_value_6_2= rulesequenceCustom
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getValueSequenceCustomParserRuleCall_3_1_0_1());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_2=rulesequenceCustom();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairCustomRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_2,
                              								"com.e1c.g5rt.yaml.Yaml.sequenceCustom");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 3 :
                            // InternalYamlParser.g:1004:7: lv_value_6_3= ruleflowMap
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getValueFlowMapParserRuleCall_3_1_0_2());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_3=ruleflowMap();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairCustomRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_3,
                              								"com.e1c.g5rt.yaml.Yaml.flowMap");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 4 :
                            // InternalYamlParser.g:1020:7: lv_value_6_4= ruleflowSequence
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getValueFlowSequenceParserRuleCall_3_1_0_3());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_4=ruleflowSequence();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairCustomRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_4,
                              								"com.e1c.g5rt.yaml.Yaml.flowSequence");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 5 :
                            // InternalYamlParser.g:1036:7: lv_value_6_5= ruleliteralString
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getValueLiteralStringParserRuleCall_3_1_0_4());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_5=ruleliteralString();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairCustomRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_5,
                              								"com.e1c.g5rt.yaml.Yaml.literalString");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 6 :
                            // InternalYamlParser.g:1052:7: lv_value_6_6= rulefoldedString
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getValueFoldedStringParserRuleCall_3_1_0_5());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            lv_value_6_6=rulefoldedString();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getKeyValuePairCustomRule());
                              							}
                              							set(
                              								current,
                              								"value",
                              								lv_value_6_6,
                              								"com.e1c.g5rt.yaml.Yaml.foldedString");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;

                    }


                    }


                    }


                    }
                    break;

            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 18, rulekeyValuePairCustom_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulekeyValuePairCustom"


    // $ANTLR start "entryRuleflowKeyValuePair"
    // InternalYamlParser.g:1075:1: entryRuleflowKeyValuePair returns [EObject current=null] : iv_ruleflowKeyValuePair= ruleflowKeyValuePair EOF ;
    public final EObject entryRuleflowKeyValuePair() throws RecognitionException {
        EObject current = null;
        int entryRuleflowKeyValuePair_StartIndex = input.index();
        EObject iv_ruleflowKeyValuePair = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 19) ) { return current; }
            // InternalYamlParser.g:1075:57: (iv_ruleflowKeyValuePair= ruleflowKeyValuePair EOF )
            // InternalYamlParser.g:1076:2: iv_ruleflowKeyValuePair= ruleflowKeyValuePair EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getFlowKeyValuePairRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruleflowKeyValuePair=ruleflowKeyValuePair();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleflowKeyValuePair; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 19, entryRuleflowKeyValuePair_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuleflowKeyValuePair"


    // $ANTLR start "ruleflowKeyValuePair"
    // InternalYamlParser.g:1082:1: ruleflowKeyValuePair returns [EObject current=null] : ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (lv_value_3_0= ruleflowRawValue ) )? ) ;
    public final EObject ruleflowKeyValuePair() throws RecognitionException {
        EObject current = null;
        int ruleflowKeyValuePair_StartIndex = input.index();
        Token this_SPLITTER_1=null;
        EObject lv_key_0_0 = null;

        EObject lv_tag_2_0 = null;

        EObject lv_value_3_0 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 20) ) { return current; }
            // InternalYamlParser.g:1088:2: ( ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (lv_value_3_0= ruleflowRawValue ) )? ) )
            // InternalYamlParser.g:1089:2: ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (lv_value_3_0= ruleflowRawValue ) )? )
            {
            // InternalYamlParser.g:1089:2: ( ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (lv_value_3_0= ruleflowRawValue ) )? )
            // InternalYamlParser.g:1090:3: ( (lv_key_0_0= rulescalar ) ) this_SPLITTER_1= RULE_SPLITTER ( (lv_tag_2_0= rulevalueTag ) )? ( (lv_value_3_0= ruleflowRawValue ) )?
            {
            // InternalYamlParser.g:1090:3: ( (lv_key_0_0= rulescalar ) )
            // InternalYamlParser.g:1091:4: (lv_key_0_0= rulescalar )
            {
            // InternalYamlParser.g:1091:4: (lv_key_0_0= rulescalar )
            // InternalYamlParser.g:1092:5: lv_key_0_0= rulescalar
            {
            if ( state.backtracking==0 ) {

              					newCompositeNode(grammarAccess.getFlowKeyValuePairAccess().getKeyScalarParserRuleCall_0_0());
              				
            }
            pushFollow(FollowSets000.FOLLOW_13);
            lv_key_0_0=rulescalar();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElementForParent(grammarAccess.getFlowKeyValuePairRule());
              					}
              					set(
              						current,
              						"key",
              						lv_key_0_0,
              						"com.e1c.g5rt.yaml.Yaml.scalar");
              					afterParserOrEnumRuleCall();
              				
            }

            }


            }

            this_SPLITTER_1=(Token)match(input,RULE_SPLITTER,FollowSets000.FOLLOW_16); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_SPLITTER_1, grammarAccess.getFlowKeyValuePairAccess().getSPLITTERTerminalRuleCall_1());
              		
            }
            // InternalYamlParser.g:1113:3: ( (lv_tag_2_0= rulevalueTag ) )?
            int alt17=2;
            int LA17_0 = input.LA(1);

            if ( (LA17_0==ExclamationMarkExclamationMark) ) {
                alt17=1;
            }
            switch (alt17) {
                case 1 :
                    // InternalYamlParser.g:1114:4: (lv_tag_2_0= rulevalueTag )
                    {
                    // InternalYamlParser.g:1114:4: (lv_tag_2_0= rulevalueTag )
                    // InternalYamlParser.g:1115:5: lv_tag_2_0= rulevalueTag
                    {
                    if ( state.backtracking==0 ) {

                      					newCompositeNode(grammarAccess.getFlowKeyValuePairAccess().getTagValueTagParserRuleCall_2_0());
                      				
                    }
                    pushFollow(FollowSets000.FOLLOW_17);
                    lv_tag_2_0=rulevalueTag();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						current = createModelElementForParent(grammarAccess.getFlowKeyValuePairRule());
                      					}
                      					set(
                      						current,
                      						"tag",
                      						lv_tag_2_0,
                      						"com.e1c.g5rt.yaml.Yaml.valueTag");
                      					afterParserOrEnumRuleCall();
                      				
                    }

                    }


                    }
                    break;

            }

            // InternalYamlParser.g:1132:3: ( (lv_value_3_0= ruleflowRawValue ) )?
            int alt18=2;
            int LA18_0 = input.LA(1);

            if ( (LA18_0==RULE_STRING||LA18_0==RULE_TVAL||LA18_0==RULE_SEQUENCE_START||LA18_0==RULE_MAP_START) ) {
                alt18=1;
            }
            switch (alt18) {
                case 1 :
                    // InternalYamlParser.g:1133:4: (lv_value_3_0= ruleflowRawValue )
                    {
                    // InternalYamlParser.g:1133:4: (lv_value_3_0= ruleflowRawValue )
                    // InternalYamlParser.g:1134:5: lv_value_3_0= ruleflowRawValue
                    {
                    if ( state.backtracking==0 ) {

                      					newCompositeNode(grammarAccess.getFlowKeyValuePairAccess().getValueFlowRawValueParserRuleCall_3_0());
                      				
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    lv_value_3_0=ruleflowRawValue();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						current = createModelElementForParent(grammarAccess.getFlowKeyValuePairRule());
                      					}
                      					set(
                      						current,
                      						"value",
                      						lv_value_3_0,
                      						"com.e1c.g5rt.yaml.Yaml.flowRawValue");
                      					afterParserOrEnumRuleCall();
                      				
                    }

                    }


                    }
                    break;

            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 20, ruleflowKeyValuePair_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruleflowKeyValuePair"


    // $ANTLR start "entryRulewrongKeyValuePair"
    // InternalYamlParser.g:1155:1: entryRulewrongKeyValuePair returns [EObject current=null] : iv_rulewrongKeyValuePair= rulewrongKeyValuePair EOF ;
    public final EObject entryRulewrongKeyValuePair() throws RecognitionException {
        EObject current = null;
        int entryRulewrongKeyValuePair_StartIndex = input.index();
        EObject iv_rulewrongKeyValuePair = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 21) ) { return current; }
            // InternalYamlParser.g:1155:58: (iv_rulewrongKeyValuePair= rulewrongKeyValuePair EOF )
            // InternalYamlParser.g:1156:2: iv_rulewrongKeyValuePair= rulewrongKeyValuePair EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getWrongKeyValuePairRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulewrongKeyValuePair=rulewrongKeyValuePair();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulewrongKeyValuePair; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 21, entryRulewrongKeyValuePair_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulewrongKeyValuePair"


    // $ANTLR start "rulewrongKeyValuePair"
    // InternalYamlParser.g:1162:1: rulewrongKeyValuePair returns [EObject current=null] : ( (lv_key_0_0= rulevalue ) ) ;
    public final EObject rulewrongKeyValuePair() throws RecognitionException {
        EObject current = null;
        int rulewrongKeyValuePair_StartIndex = input.index();
        EObject lv_key_0_0 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 22) ) { return current; }
            // InternalYamlParser.g:1168:2: ( ( (lv_key_0_0= rulevalue ) ) )
            // InternalYamlParser.g:1169:2: ( (lv_key_0_0= rulevalue ) )
            {
            // InternalYamlParser.g:1169:2: ( (lv_key_0_0= rulevalue ) )
            // InternalYamlParser.g:1170:3: (lv_key_0_0= rulevalue )
            {
            // InternalYamlParser.g:1170:3: (lv_key_0_0= rulevalue )
            // InternalYamlParser.g:1171:4: lv_key_0_0= rulevalue
            {
            if ( state.backtracking==0 ) {

              				newCompositeNode(grammarAccess.getWrongKeyValuePairAccess().getKeyValueParserRuleCall_0());
              			
            }
            pushFollow(FollowSets000.FOLLOW_2);
            lv_key_0_0=rulevalue();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {

              				if (current==null) {
              					current = createModelElementForParent(grammarAccess.getWrongKeyValuePairRule());
              				}
              				set(
              					current,
              					"key",
              					lv_key_0_0,
              					"com.e1c.g5rt.yaml.Yaml.value");
              				afterParserOrEnumRuleCall();
              			
            }

            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 22, rulewrongKeyValuePair_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulewrongKeyValuePair"


    // $ANTLR start "entryRulescalar"
    // InternalYamlParser.g:1191:1: entryRulescalar returns [EObject current=null] : iv_rulescalar= rulescalar EOF ;
    public final EObject entryRulescalar() throws RecognitionException {
        EObject current = null;
        int entryRulescalar_StartIndex = input.index();
        EObject iv_rulescalar = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 23) ) { return current; }
            // InternalYamlParser.g:1191:47: (iv_rulescalar= rulescalar EOF )
            // InternalYamlParser.g:1192:2: iv_rulescalar= rulescalar EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getScalarRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulescalar=rulescalar();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulescalar; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 23, entryRulescalar_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulescalar"


    // $ANTLR start "rulescalar"
    // InternalYamlParser.g:1198:1: rulescalar returns [EObject current=null] : ( ( (lv_value_0_1= RULE_KEY | lv_value_0_2= RULE_STRING ) ) ) ;
    public final EObject rulescalar() throws RecognitionException {
        EObject current = null;
        int rulescalar_StartIndex = input.index();
        Token lv_value_0_1=null;
        Token lv_value_0_2=null;


        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 24) ) { return current; }
            // InternalYamlParser.g:1204:2: ( ( ( (lv_value_0_1= RULE_KEY | lv_value_0_2= RULE_STRING ) ) ) )
            // InternalYamlParser.g:1205:2: ( ( (lv_value_0_1= RULE_KEY | lv_value_0_2= RULE_STRING ) ) )
            {
            // InternalYamlParser.g:1205:2: ( ( (lv_value_0_1= RULE_KEY | lv_value_0_2= RULE_STRING ) ) )
            // InternalYamlParser.g:1206:3: ( (lv_value_0_1= RULE_KEY | lv_value_0_2= RULE_STRING ) )
            {
            // InternalYamlParser.g:1206:3: ( (lv_value_0_1= RULE_KEY | lv_value_0_2= RULE_STRING ) )
            // InternalYamlParser.g:1207:4: (lv_value_0_1= RULE_KEY | lv_value_0_2= RULE_STRING )
            {
            // InternalYamlParser.g:1207:4: (lv_value_0_1= RULE_KEY | lv_value_0_2= RULE_STRING )
            int alt19=2;
            int LA19_0 = input.LA(1);

            if ( (LA19_0==RULE_KEY) ) {
                alt19=1;
            }
            else if ( (LA19_0==RULE_STRING) ) {
                alt19=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 19, 0, input);

                throw nvae;
            }
            switch (alt19) {
                case 1 :
                    // InternalYamlParser.g:1208:5: lv_value_0_1= RULE_KEY
                    {
                    lv_value_0_1=(Token)match(input,RULE_KEY,FollowSets000.FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(lv_value_0_1, grammarAccess.getScalarAccess().getValueKEYTerminalRuleCall_0_0());
                      				
                    }
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						current = createModelElement(grammarAccess.getScalarRule());
                      					}
                      					setWithLastConsumed(
                      						current,
                      						"value",
                      						lv_value_0_1,
                      						"com.e1c.g5rt.yaml.Yaml.KEY");
                      				
                    }

                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:1223:5: lv_value_0_2= RULE_STRING
                    {
                    lv_value_0_2=(Token)match(input,RULE_STRING,FollowSets000.FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(lv_value_0_2, grammarAccess.getScalarAccess().getValueSTRINGTerminalRuleCall_0_1());
                      				
                    }
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						current = createModelElement(grammarAccess.getScalarRule());
                      					}
                      					setWithLastConsumed(
                      						current,
                      						"value",
                      						lv_value_0_2,
                      						"com.e1c.g5rt.yaml.Yaml.STRING");
                      				
                    }

                    }
                    break;

            }


            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 24, rulescalar_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulescalar"


    // $ANTLR start "entryRulevalue"
    // InternalYamlParser.g:1243:1: entryRulevalue returns [EObject current=null] : iv_rulevalue= rulevalue EOF ;
    public final EObject entryRulevalue() throws RecognitionException {
        EObject current = null;
        int entryRulevalue_StartIndex = input.index();
        EObject iv_rulevalue = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 25) ) { return current; }
            // InternalYamlParser.g:1243:46: (iv_rulevalue= rulevalue EOF )
            // InternalYamlParser.g:1244:2: iv_rulevalue= rulevalue EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getValueRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulevalue=rulevalue();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulevalue; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 25, entryRulevalue_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulevalue"


    // $ANTLR start "rulevalue"
    // InternalYamlParser.g:1250:1: rulevalue returns [EObject current=null] : ( ( (lv_value_0_1= RULE_STRING | lv_value_0_2= RULE_TVAL ) ) ) ;
    public final EObject rulevalue() throws RecognitionException {
        EObject current = null;
        int rulevalue_StartIndex = input.index();
        Token lv_value_0_1=null;
        Token lv_value_0_2=null;


        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 26) ) { return current; }
            // InternalYamlParser.g:1256:2: ( ( ( (lv_value_0_1= RULE_STRING | lv_value_0_2= RULE_TVAL ) ) ) )
            // InternalYamlParser.g:1257:2: ( ( (lv_value_0_1= RULE_STRING | lv_value_0_2= RULE_TVAL ) ) )
            {
            // InternalYamlParser.g:1257:2: ( ( (lv_value_0_1= RULE_STRING | lv_value_0_2= RULE_TVAL ) ) )
            // InternalYamlParser.g:1258:3: ( (lv_value_0_1= RULE_STRING | lv_value_0_2= RULE_TVAL ) )
            {
            // InternalYamlParser.g:1258:3: ( (lv_value_0_1= RULE_STRING | lv_value_0_2= RULE_TVAL ) )
            // InternalYamlParser.g:1259:4: (lv_value_0_1= RULE_STRING | lv_value_0_2= RULE_TVAL )
            {
            // InternalYamlParser.g:1259:4: (lv_value_0_1= RULE_STRING | lv_value_0_2= RULE_TVAL )
            int alt20=2;
            int LA20_0 = input.LA(1);

            if ( (LA20_0==RULE_STRING) ) {
                alt20=1;
            }
            else if ( (LA20_0==RULE_TVAL) ) {
                alt20=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 20, 0, input);

                throw nvae;
            }
            switch (alt20) {
                case 1 :
                    // InternalYamlParser.g:1260:5: lv_value_0_1= RULE_STRING
                    {
                    lv_value_0_1=(Token)match(input,RULE_STRING,FollowSets000.FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(lv_value_0_1, grammarAccess.getValueAccess().getValueSTRINGTerminalRuleCall_0_0());
                      				
                    }
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						current = createModelElement(grammarAccess.getValueRule());
                      					}
                      					setWithLastConsumed(
                      						current,
                      						"value",
                      						lv_value_0_1,
                      						"com.e1c.g5rt.yaml.Yaml.STRING");
                      				
                    }

                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:1275:5: lv_value_0_2= RULE_TVAL
                    {
                    lv_value_0_2=(Token)match(input,RULE_TVAL,FollowSets000.FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(lv_value_0_2, grammarAccess.getValueAccess().getValueTVALTerminalRuleCall_0_1());
                      				
                    }
                    if ( state.backtracking==0 ) {

                      					if (current==null) {
                      						current = createModelElement(grammarAccess.getValueRule());
                      					}
                      					setWithLastConsumed(
                      						current,
                      						"value",
                      						lv_value_0_2,
                      						"com.e1c.g5rt.yaml.Yaml.TVAL");
                      				
                    }

                    }
                    break;

            }


            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 26, rulevalue_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulevalue"


    // $ANTLR start "entryRulerawValue"
    // InternalYamlParser.g:1295:1: entryRulerawValue returns [EObject current=null] : iv_rulerawValue= rulerawValue EOF ;
    public final EObject entryRulerawValue() throws RecognitionException {
        EObject current = null;
        int entryRulerawValue_StartIndex = input.index();
        EObject iv_rulerawValue = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 27) ) { return current; }
            // InternalYamlParser.g:1295:49: (iv_rulerawValue= rulerawValue EOF )
            // InternalYamlParser.g:1296:2: iv_rulerawValue= rulerawValue EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getRawValueRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulerawValue=rulerawValue();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulerawValue; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 27, entryRulerawValue_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulerawValue"


    // $ANTLR start "rulerawValue"
    // InternalYamlParser.g:1302:1: rulerawValue returns [EObject current=null] : (this_value_0= rulevalue | this_mapping_1= rulemapping | this_sequence_2= rulesequence | this_flowMap_3= ruleflowMap | this_flowSequence_4= ruleflowSequence | this_literalString_5= ruleliteralString | this_foldedString_6= rulefoldedString ) ;
    public final EObject rulerawValue() throws RecognitionException {
        EObject current = null;
        int rulerawValue_StartIndex = input.index();
        EObject this_value_0 = null;

        EObject this_mapping_1 = null;

        EObject this_sequence_2 = null;

        EObject this_flowMap_3 = null;

        EObject this_flowSequence_4 = null;

        EObject this_literalString_5 = null;

        EObject this_foldedString_6 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 28) ) { return current; }
            // InternalYamlParser.g:1308:2: ( (this_value_0= rulevalue | this_mapping_1= rulemapping | this_sequence_2= rulesequence | this_flowMap_3= ruleflowMap | this_flowSequence_4= ruleflowSequence | this_literalString_5= ruleliteralString | this_foldedString_6= rulefoldedString ) )
            // InternalYamlParser.g:1309:2: (this_value_0= rulevalue | this_mapping_1= rulemapping | this_sequence_2= rulesequence | this_flowMap_3= ruleflowMap | this_flowSequence_4= ruleflowSequence | this_literalString_5= ruleliteralString | this_foldedString_6= rulefoldedString )
            {
            // InternalYamlParser.g:1309:2: (this_value_0= rulevalue | this_mapping_1= rulemapping | this_sequence_2= rulesequence | this_flowMap_3= ruleflowMap | this_flowSequence_4= ruleflowSequence | this_literalString_5= ruleliteralString | this_foldedString_6= rulefoldedString )
            int alt21=7;
            switch ( input.LA(1) ) {
            case RULE_STRING:
                {
                int LA21_1 = input.LA(2);

                if ( (LA21_1==RULE_SPLITTER) ) {
                    alt21=2;
                }
                else if ( (LA21_1==EOF||LA21_1==RULE_DEDENT) ) {
                    alt21=1;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return current;}
                    NoViableAltException nvae =
                        new NoViableAltException("", 21, 1, input);

                    throw nvae;
                }
                }
                break;
            case RULE_TVAL:
                {
                alt21=1;
                }
                break;
            case RULE_KEY:
                {
                alt21=2;
                }
                break;
            case RULE_SEQUENCE_ENTRY:
                {
                alt21=3;
                }
                break;
            case RULE_MAP_START:
                {
                alt21=4;
                }
                break;
            case RULE_SEQUENCE_START:
                {
                alt21=5;
                }
                break;
            case RULE_LITERAL:
                {
                alt21=6;
                }
                break;
            case RULE_FOLDED:
                {
                alt21=7;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 21, 0, input);

                throw nvae;
            }

            switch (alt21) {
                case 1 :
                    // InternalYamlParser.g:1310:3: this_value_0= rulevalue
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getRawValueAccess().getValueParserRuleCall_0());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_value_0=rulevalue();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_value_0;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:1322:3: this_mapping_1= rulemapping
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getRawValueAccess().getMappingParserRuleCall_1());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_mapping_1=rulemapping();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_mapping_1;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 3 :
                    // InternalYamlParser.g:1334:3: this_sequence_2= rulesequence
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getRawValueAccess().getSequenceParserRuleCall_2());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_sequence_2=rulesequence();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_sequence_2;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 4 :
                    // InternalYamlParser.g:1346:3: this_flowMap_3= ruleflowMap
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getRawValueAccess().getFlowMapParserRuleCall_3());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_flowMap_3=ruleflowMap();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_flowMap_3;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 5 :
                    // InternalYamlParser.g:1358:3: this_flowSequence_4= ruleflowSequence
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getRawValueAccess().getFlowSequenceParserRuleCall_4());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_flowSequence_4=ruleflowSequence();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_flowSequence_4;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 6 :
                    // InternalYamlParser.g:1370:3: this_literalString_5= ruleliteralString
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getRawValueAccess().getLiteralStringParserRuleCall_5());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_literalString_5=ruleliteralString();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_literalString_5;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 7 :
                    // InternalYamlParser.g:1382:3: this_foldedString_6= rulefoldedString
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getRawValueAccess().getFoldedStringParserRuleCall_6());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_foldedString_6=rulefoldedString();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_foldedString_6;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 28, rulerawValue_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulerawValue"


    // $ANTLR start "entryRuleflowRawValue"
    // InternalYamlParser.g:1397:1: entryRuleflowRawValue returns [EObject current=null] : iv_ruleflowRawValue= ruleflowRawValue EOF ;
    public final EObject entryRuleflowRawValue() throws RecognitionException {
        EObject current = null;
        int entryRuleflowRawValue_StartIndex = input.index();
        EObject iv_ruleflowRawValue = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 29) ) { return current; }
            // InternalYamlParser.g:1397:53: (iv_ruleflowRawValue= ruleflowRawValue EOF )
            // InternalYamlParser.g:1398:2: iv_ruleflowRawValue= ruleflowRawValue EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getFlowRawValueRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruleflowRawValue=ruleflowRawValue();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleflowRawValue; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 29, entryRuleflowRawValue_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuleflowRawValue"


    // $ANTLR start "ruleflowRawValue"
    // InternalYamlParser.g:1404:1: ruleflowRawValue returns [EObject current=null] : (this_value_0= rulevalue | this_flowMap_1= ruleflowMap | this_flowSequence_2= ruleflowSequence ) ;
    public final EObject ruleflowRawValue() throws RecognitionException {
        EObject current = null;
        int ruleflowRawValue_StartIndex = input.index();
        EObject this_value_0 = null;

        EObject this_flowMap_1 = null;

        EObject this_flowSequence_2 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 30) ) { return current; }
            // InternalYamlParser.g:1410:2: ( (this_value_0= rulevalue | this_flowMap_1= ruleflowMap | this_flowSequence_2= ruleflowSequence ) )
            // InternalYamlParser.g:1411:2: (this_value_0= rulevalue | this_flowMap_1= ruleflowMap | this_flowSequence_2= ruleflowSequence )
            {
            // InternalYamlParser.g:1411:2: (this_value_0= rulevalue | this_flowMap_1= ruleflowMap | this_flowSequence_2= ruleflowSequence )
            int alt22=3;
            switch ( input.LA(1) ) {
            case RULE_STRING:
            case RULE_TVAL:
                {
                alt22=1;
                }
                break;
            case RULE_MAP_START:
                {
                alt22=2;
                }
                break;
            case RULE_SEQUENCE_START:
                {
                alt22=3;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 22, 0, input);

                throw nvae;
            }

            switch (alt22) {
                case 1 :
                    // InternalYamlParser.g:1412:3: this_value_0= rulevalue
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getFlowRawValueAccess().getValueParserRuleCall_0());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_value_0=rulevalue();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_value_0;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:1424:3: this_flowMap_1= ruleflowMap
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getFlowRawValueAccess().getFlowMapParserRuleCall_1());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_flowMap_1=ruleflowMap();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_flowMap_1;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 3 :
                    // InternalYamlParser.g:1436:3: this_flowSequence_2= ruleflowSequence
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getFlowRawValueAccess().getFlowSequenceParserRuleCall_2());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_flowSequence_2=ruleflowSequence();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_flowSequence_2;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 30, ruleflowRawValue_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruleflowRawValue"


    // $ANTLR start "entryRulesequence"
    // InternalYamlParser.g:1451:1: entryRulesequence returns [EObject current=null] : iv_rulesequence= rulesequence EOF ;
    public final EObject entryRulesequence() throws RecognitionException {
        EObject current = null;
        int entryRulesequence_StartIndex = input.index();
        EObject iv_rulesequence = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 31) ) { return current; }
            // InternalYamlParser.g:1451:49: (iv_rulesequence= rulesequence EOF )
            // InternalYamlParser.g:1452:2: iv_rulesequence= rulesequence EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getSequenceRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulesequence=rulesequence();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulesequence; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 31, entryRulesequence_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulesequence"


    // $ANTLR start "rulesequence"
    // InternalYamlParser.g:1458:1: rulesequence returns [EObject current=null] : ( (lv_elements_0_0= rulesequenceItem ) )+ ;
    public final EObject rulesequence() throws RecognitionException {
        EObject current = null;
        int rulesequence_StartIndex = input.index();
        EObject lv_elements_0_0 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 32) ) { return current; }
            // InternalYamlParser.g:1464:2: ( ( (lv_elements_0_0= rulesequenceItem ) )+ )
            // InternalYamlParser.g:1465:2: ( (lv_elements_0_0= rulesequenceItem ) )+
            {
            // InternalYamlParser.g:1465:2: ( (lv_elements_0_0= rulesequenceItem ) )+
            int cnt23=0;
            loop23:
            do {
                int alt23=2;
                int LA23_0 = input.LA(1);

                if ( (LA23_0==RULE_SEQUENCE_ENTRY) ) {
                    int LA23_2 = input.LA(2);

                    if ( (synpred48_InternalYamlParser()) ) {
                        alt23=1;
                    }


                }


                switch (alt23) {
            	case 1 :
            	    // InternalYamlParser.g:1466:3: (lv_elements_0_0= rulesequenceItem )
            	    {
            	    // InternalYamlParser.g:1466:3: (lv_elements_0_0= rulesequenceItem )
            	    // InternalYamlParser.g:1467:4: lv_elements_0_0= rulesequenceItem
            	    {
            	    if ( state.backtracking==0 ) {

            	      				newCompositeNode(grammarAccess.getSequenceAccess().getElementsSequenceItemParserRuleCall_0());
            	      			
            	    }
            	    pushFollow(FollowSets000.FOLLOW_18);
            	    lv_elements_0_0=rulesequenceItem();

            	    state._fsp--;
            	    if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      				if (current==null) {
            	      					current = createModelElementForParent(grammarAccess.getSequenceRule());
            	      				}
            	      				add(
            	      					current,
            	      					"elements",
            	      					lv_elements_0_0,
            	      					"com.e1c.g5rt.yaml.Yaml.sequenceItem");
            	      				afterParserOrEnumRuleCall();
            	      			
            	    }

            	    }


            	    }
            	    break;

            	default :
            	    if ( cnt23 >= 1 ) break loop23;
            	    if (state.backtracking>0) {state.failed=true; return current;}
                        EarlyExitException eee =
                            new EarlyExitException(23, input);
                        throw eee;
                }
                cnt23++;
            } while (true);


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 32, rulesequence_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulesequence"


    // $ANTLR start "entryRulesequenceCustom"
    // InternalYamlParser.g:1487:1: entryRulesequenceCustom returns [EObject current=null] : iv_rulesequenceCustom= rulesequenceCustom EOF ;
    public final EObject entryRulesequenceCustom() throws RecognitionException {
        EObject current = null;
        int entryRulesequenceCustom_StartIndex = input.index();
        EObject iv_rulesequenceCustom = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 33) ) { return current; }
            // InternalYamlParser.g:1487:55: (iv_rulesequenceCustom= rulesequenceCustom EOF )
            // InternalYamlParser.g:1488:2: iv_rulesequenceCustom= rulesequenceCustom EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getSequenceCustomRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulesequenceCustom=rulesequenceCustom();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulesequenceCustom; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 33, entryRulesequenceCustom_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulesequenceCustom"


    // $ANTLR start "rulesequenceCustom"
    // InternalYamlParser.g:1494:1: rulesequenceCustom returns [EObject current=null] : ( (lv_elements_0_0= rulesequenceItemCustom ) )+ ;
    public final EObject rulesequenceCustom() throws RecognitionException {
        EObject current = null;
        int rulesequenceCustom_StartIndex = input.index();
        EObject lv_elements_0_0 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 34) ) { return current; }
            // InternalYamlParser.g:1500:2: ( ( (lv_elements_0_0= rulesequenceItemCustom ) )+ )
            // InternalYamlParser.g:1501:2: ( (lv_elements_0_0= rulesequenceItemCustom ) )+
            {
            // InternalYamlParser.g:1501:2: ( (lv_elements_0_0= rulesequenceItemCustom ) )+
            int cnt24=0;
            loop24:
            do {
                int alt24=2;
                int LA24_0 = input.LA(1);

                if ( (LA24_0==RULE_SEQUENCE_ENTRY) ) {
                    int LA24_2 = input.LA(2);

                    if ( (synpred49_InternalYamlParser()) ) {
                        alt24=1;
                    }


                }
                else if ( (LA24_0==RULE_SEQUENCE_ENTRY_CUSTOM) ) {
                    int LA24_3 = input.LA(2);

                    if ( (synpred49_InternalYamlParser()) ) {
                        alt24=1;
                    }


                }


                switch (alt24) {
            	case 1 :
            	    // InternalYamlParser.g:1502:3: (lv_elements_0_0= rulesequenceItemCustom )
            	    {
            	    // InternalYamlParser.g:1502:3: (lv_elements_0_0= rulesequenceItemCustom )
            	    // InternalYamlParser.g:1503:4: lv_elements_0_0= rulesequenceItemCustom
            	    {
            	    if ( state.backtracking==0 ) {

            	      				newCompositeNode(grammarAccess.getSequenceCustomAccess().getElementsSequenceItemCustomParserRuleCall_0());
            	      			
            	    }
            	    pushFollow(FollowSets000.FOLLOW_19);
            	    lv_elements_0_0=rulesequenceItemCustom();

            	    state._fsp--;
            	    if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      				if (current==null) {
            	      					current = createModelElementForParent(grammarAccess.getSequenceCustomRule());
            	      				}
            	      				add(
            	      					current,
            	      					"elements",
            	      					lv_elements_0_0,
            	      					"com.e1c.g5rt.yaml.Yaml.sequenceItemCustom");
            	      				afterParserOrEnumRuleCall();
            	      			
            	    }

            	    }


            	    }
            	    break;

            	default :
            	    if ( cnt24 >= 1 ) break loop24;
            	    if (state.backtracking>0) {state.failed=true; return current;}
                        EarlyExitException eee =
                            new EarlyExitException(24, input);
                        throw eee;
                }
                cnt24++;
            } while (true);


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 34, rulesequenceCustom_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulesequenceCustom"


    // $ANTLR start "entryRulesequenceItemCustom"
    // InternalYamlParser.g:1523:1: entryRulesequenceItemCustom returns [EObject current=null] : iv_rulesequenceItemCustom= rulesequenceItemCustom EOF ;
    public final EObject entryRulesequenceItemCustom() throws RecognitionException {
        EObject current = null;
        int entryRulesequenceItemCustom_StartIndex = input.index();
        EObject iv_rulesequenceItemCustom = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 35) ) { return current; }
            // InternalYamlParser.g:1523:59: (iv_rulesequenceItemCustom= rulesequenceItemCustom EOF )
            // InternalYamlParser.g:1524:2: iv_rulesequenceItemCustom= rulesequenceItemCustom EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getSequenceItemCustomRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulesequenceItemCustom=rulesequenceItemCustom();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulesequenceItemCustom; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 35, entryRulesequenceItemCustom_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulesequenceItemCustom"


    // $ANTLR start "rulesequenceItemCustom"
    // InternalYamlParser.g:1530:1: rulesequenceItemCustom returns [EObject current=null] : (this_sequenceMapping_0= rulesequenceMapping | this_sequenceScalar_1= rulesequenceScalar | this_sequenceFlowMap_2= rulesequenceFlowMap | this_sequenceFlowSequence_3= rulesequenceFlowSequence | this_emptySequenceItemCustom_4= ruleemptySequenceItemCustom ) ;
    public final EObject rulesequenceItemCustom() throws RecognitionException {
        EObject current = null;
        int rulesequenceItemCustom_StartIndex = input.index();
        EObject this_sequenceMapping_0 = null;

        EObject this_sequenceScalar_1 = null;

        EObject this_sequenceFlowMap_2 = null;

        EObject this_sequenceFlowSequence_3 = null;

        EObject this_emptySequenceItemCustom_4 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 36) ) { return current; }
            // InternalYamlParser.g:1536:2: ( (this_sequenceMapping_0= rulesequenceMapping | this_sequenceScalar_1= rulesequenceScalar | this_sequenceFlowMap_2= rulesequenceFlowMap | this_sequenceFlowSequence_3= rulesequenceFlowSequence | this_emptySequenceItemCustom_4= ruleemptySequenceItemCustom ) )
            // InternalYamlParser.g:1537:2: (this_sequenceMapping_0= rulesequenceMapping | this_sequenceScalar_1= rulesequenceScalar | this_sequenceFlowMap_2= rulesequenceFlowMap | this_sequenceFlowSequence_3= rulesequenceFlowSequence | this_emptySequenceItemCustom_4= ruleemptySequenceItemCustom )
            {
            // InternalYamlParser.g:1537:2: (this_sequenceMapping_0= rulesequenceMapping | this_sequenceScalar_1= rulesequenceScalar | this_sequenceFlowMap_2= rulesequenceFlowMap | this_sequenceFlowSequence_3= rulesequenceFlowSequence | this_emptySequenceItemCustom_4= ruleemptySequenceItemCustom )
            int alt25=5;
            alt25 = dfa25.predict(input);
            switch (alt25) {
                case 1 :
                    // InternalYamlParser.g:1538:3: this_sequenceMapping_0= rulesequenceMapping
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getSequenceItemCustomAccess().getSequenceMappingParserRuleCall_0());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_sequenceMapping_0=rulesequenceMapping();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_sequenceMapping_0;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:1550:3: this_sequenceScalar_1= rulesequenceScalar
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getSequenceItemCustomAccess().getSequenceScalarParserRuleCall_1());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_sequenceScalar_1=rulesequenceScalar();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_sequenceScalar_1;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 3 :
                    // InternalYamlParser.g:1562:3: this_sequenceFlowMap_2= rulesequenceFlowMap
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getSequenceItemCustomAccess().getSequenceFlowMapParserRuleCall_2());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_sequenceFlowMap_2=rulesequenceFlowMap();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_sequenceFlowMap_2;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 4 :
                    // InternalYamlParser.g:1574:3: this_sequenceFlowSequence_3= rulesequenceFlowSequence
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getSequenceItemCustomAccess().getSequenceFlowSequenceParserRuleCall_3());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_sequenceFlowSequence_3=rulesequenceFlowSequence();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_sequenceFlowSequence_3;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 5 :
                    // InternalYamlParser.g:1586:3: this_emptySequenceItemCustom_4= ruleemptySequenceItemCustom
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getSequenceItemCustomAccess().getEmptySequenceItemCustomParserRuleCall_4());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_emptySequenceItemCustom_4=ruleemptySequenceItemCustom();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_emptySequenceItemCustom_4;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 36, rulesequenceItemCustom_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulesequenceItemCustom"


    // $ANTLR start "entryRulesequenceItem"
    // InternalYamlParser.g:1601:1: entryRulesequenceItem returns [EObject current=null] : iv_rulesequenceItem= rulesequenceItem EOF ;
    public final EObject entryRulesequenceItem() throws RecognitionException {
        EObject current = null;
        int entryRulesequenceItem_StartIndex = input.index();
        EObject iv_rulesequenceItem = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 37) ) { return current; }
            // InternalYamlParser.g:1601:53: (iv_rulesequenceItem= rulesequenceItem EOF )
            // InternalYamlParser.g:1602:2: iv_rulesequenceItem= rulesequenceItem EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getSequenceItemRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulesequenceItem=rulesequenceItem();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulesequenceItem; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 37, entryRulesequenceItem_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulesequenceItem"


    // $ANTLR start "rulesequenceItem"
    // InternalYamlParser.g:1608:1: rulesequenceItem returns [EObject current=null] : (this_sequenceMapping_0= rulesequenceMapping | this_sequenceScalar_1= rulesequenceScalar | this_sequenceFlowMap_2= rulesequenceFlowMap | this_sequenceFlowSequence_3= rulesequenceFlowSequence | this_emptySequenceItem_4= ruleemptySequenceItem ) ;
    public final EObject rulesequenceItem() throws RecognitionException {
        EObject current = null;
        int rulesequenceItem_StartIndex = input.index();
        EObject this_sequenceMapping_0 = null;

        EObject this_sequenceScalar_1 = null;

        EObject this_sequenceFlowMap_2 = null;

        EObject this_sequenceFlowSequence_3 = null;

        EObject this_emptySequenceItem_4 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 38) ) { return current; }
            // InternalYamlParser.g:1614:2: ( (this_sequenceMapping_0= rulesequenceMapping | this_sequenceScalar_1= rulesequenceScalar | this_sequenceFlowMap_2= rulesequenceFlowMap | this_sequenceFlowSequence_3= rulesequenceFlowSequence | this_emptySequenceItem_4= ruleemptySequenceItem ) )
            // InternalYamlParser.g:1615:2: (this_sequenceMapping_0= rulesequenceMapping | this_sequenceScalar_1= rulesequenceScalar | this_sequenceFlowMap_2= rulesequenceFlowMap | this_sequenceFlowSequence_3= rulesequenceFlowSequence | this_emptySequenceItem_4= ruleemptySequenceItem )
            {
            // InternalYamlParser.g:1615:2: (this_sequenceMapping_0= rulesequenceMapping | this_sequenceScalar_1= rulesequenceScalar | this_sequenceFlowMap_2= rulesequenceFlowMap | this_sequenceFlowSequence_3= rulesequenceFlowSequence | this_emptySequenceItem_4= ruleemptySequenceItem )
            int alt26=5;
            int LA26_0 = input.LA(1);

            if ( (LA26_0==RULE_SEQUENCE_ENTRY) ) {
                int LA26_1 = input.LA(2);

                if ( (synpred54_InternalYamlParser()) ) {
                    alt26=1;
                }
                else if ( (synpred55_InternalYamlParser()) ) {
                    alt26=2;
                }
                else if ( (synpred56_InternalYamlParser()) ) {
                    alt26=3;
                }
                else if ( (synpred57_InternalYamlParser()) ) {
                    alt26=4;
                }
                else if ( (true) ) {
                    alt26=5;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return current;}
                    NoViableAltException nvae =
                        new NoViableAltException("", 26, 1, input);

                    throw nvae;
                }
            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 26, 0, input);

                throw nvae;
            }
            switch (alt26) {
                case 1 :
                    // InternalYamlParser.g:1616:3: this_sequenceMapping_0= rulesequenceMapping
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getSequenceItemAccess().getSequenceMappingParserRuleCall_0());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_sequenceMapping_0=rulesequenceMapping();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_sequenceMapping_0;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:1628:3: this_sequenceScalar_1= rulesequenceScalar
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getSequenceItemAccess().getSequenceScalarParserRuleCall_1());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_sequenceScalar_1=rulesequenceScalar();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_sequenceScalar_1;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 3 :
                    // InternalYamlParser.g:1640:3: this_sequenceFlowMap_2= rulesequenceFlowMap
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getSequenceItemAccess().getSequenceFlowMapParserRuleCall_2());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_sequenceFlowMap_2=rulesequenceFlowMap();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_sequenceFlowMap_2;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 4 :
                    // InternalYamlParser.g:1652:3: this_sequenceFlowSequence_3= rulesequenceFlowSequence
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getSequenceItemAccess().getSequenceFlowSequenceParserRuleCall_3());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_sequenceFlowSequence_3=rulesequenceFlowSequence();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_sequenceFlowSequence_3;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;
                case 5 :
                    // InternalYamlParser.g:1664:3: this_emptySequenceItem_4= ruleemptySequenceItem
                    {
                    if ( state.backtracking==0 ) {

                      			/* */
                      		
                    }
                    if ( state.backtracking==0 ) {

                      			newCompositeNode(grammarAccess.getSequenceItemAccess().getEmptySequenceItemParserRuleCall_4());
                      		
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_emptySequenceItem_4=ruleemptySequenceItem();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      			current = this_emptySequenceItem_4;
                      			afterParserOrEnumRuleCall();
                      		
                    }

                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 38, rulesequenceItem_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulesequenceItem"


    // $ANTLR start "entryRuleemptySequenceItem"
    // InternalYamlParser.g:1679:1: entryRuleemptySequenceItem returns [EObject current=null] : iv_ruleemptySequenceItem= ruleemptySequenceItem EOF ;
    public final EObject entryRuleemptySequenceItem() throws RecognitionException {
        EObject current = null;
        int entryRuleemptySequenceItem_StartIndex = input.index();
        EObject iv_ruleemptySequenceItem = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 39) ) { return current; }
            // InternalYamlParser.g:1679:58: (iv_ruleemptySequenceItem= ruleemptySequenceItem EOF )
            // InternalYamlParser.g:1680:2: iv_ruleemptySequenceItem= ruleemptySequenceItem EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getEmptySequenceItemRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruleemptySequenceItem=ruleemptySequenceItem();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleemptySequenceItem; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 39, entryRuleemptySequenceItem_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuleemptySequenceItem"


    // $ANTLR start "ruleemptySequenceItem"
    // InternalYamlParser.g:1686:1: ruleemptySequenceItem returns [EObject current=null] : (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY () ) ;
    public final EObject ruleemptySequenceItem() throws RecognitionException {
        EObject current = null;
        int ruleemptySequenceItem_StartIndex = input.index();
        Token this_SEQUENCE_ENTRY_0=null;


        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 40) ) { return current; }
            // InternalYamlParser.g:1692:2: ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY () ) )
            // InternalYamlParser.g:1693:2: (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY () )
            {
            // InternalYamlParser.g:1693:2: (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY () )
            // InternalYamlParser.g:1694:3: this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY ()
            {
            this_SEQUENCE_ENTRY_0=(Token)match(input,RULE_SEQUENCE_ENTRY,FollowSets000.FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_SEQUENCE_ENTRY_0, grammarAccess.getEmptySequenceItemAccess().getSEQUENCE_ENTRYTerminalRuleCall_0());
              		
            }
            // InternalYamlParser.g:1698:3: ()
            // InternalYamlParser.g:1699:4: 
            {
            if ( state.backtracking==0 ) {

              				/* */
              			
            }
            if ( state.backtracking==0 ) {

              				current = forceCreateModelElement(
              					grammarAccess.getEmptySequenceItemAccess().getSequenceItemAction_1(),
              					current);
              			
            }

            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 40, ruleemptySequenceItem_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruleemptySequenceItem"


    // $ANTLR start "entryRuleemptySequenceItemCustom"
    // InternalYamlParser.g:1712:1: entryRuleemptySequenceItemCustom returns [EObject current=null] : iv_ruleemptySequenceItemCustom= ruleemptySequenceItemCustom EOF ;
    public final EObject entryRuleemptySequenceItemCustom() throws RecognitionException {
        EObject current = null;
        int entryRuleemptySequenceItemCustom_StartIndex = input.index();
        EObject iv_ruleemptySequenceItemCustom = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 41) ) { return current; }
            // InternalYamlParser.g:1712:64: (iv_ruleemptySequenceItemCustom= ruleemptySequenceItemCustom EOF )
            // InternalYamlParser.g:1713:2: iv_ruleemptySequenceItemCustom= ruleemptySequenceItemCustom EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getEmptySequenceItemCustomRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruleemptySequenceItemCustom=ruleemptySequenceItemCustom();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleemptySequenceItemCustom; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 41, entryRuleemptySequenceItemCustom_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuleemptySequenceItemCustom"


    // $ANTLR start "ruleemptySequenceItemCustom"
    // InternalYamlParser.g:1719:1: ruleemptySequenceItemCustom returns [EObject current=null] : (this_SEQUENCE_ENTRY_CUSTOM_0= RULE_SEQUENCE_ENTRY_CUSTOM () ) ;
    public final EObject ruleemptySequenceItemCustom() throws RecognitionException {
        EObject current = null;
        int ruleemptySequenceItemCustom_StartIndex = input.index();
        Token this_SEQUENCE_ENTRY_CUSTOM_0=null;


        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 42) ) { return current; }
            // InternalYamlParser.g:1725:2: ( (this_SEQUENCE_ENTRY_CUSTOM_0= RULE_SEQUENCE_ENTRY_CUSTOM () ) )
            // InternalYamlParser.g:1726:2: (this_SEQUENCE_ENTRY_CUSTOM_0= RULE_SEQUENCE_ENTRY_CUSTOM () )
            {
            // InternalYamlParser.g:1726:2: (this_SEQUENCE_ENTRY_CUSTOM_0= RULE_SEQUENCE_ENTRY_CUSTOM () )
            // InternalYamlParser.g:1727:3: this_SEQUENCE_ENTRY_CUSTOM_0= RULE_SEQUENCE_ENTRY_CUSTOM ()
            {
            this_SEQUENCE_ENTRY_CUSTOM_0=(Token)match(input,RULE_SEQUENCE_ENTRY_CUSTOM,FollowSets000.FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_SEQUENCE_ENTRY_CUSTOM_0, grammarAccess.getEmptySequenceItemCustomAccess().getSEQUENCE_ENTRY_CUSTOMTerminalRuleCall_0());
              		
            }
            // InternalYamlParser.g:1731:3: ()
            // InternalYamlParser.g:1732:4: 
            {
            if ( state.backtracking==0 ) {

              				/* */
              			
            }
            if ( state.backtracking==0 ) {

              				current = forceCreateModelElement(
              					grammarAccess.getEmptySequenceItemCustomAccess().getSequenceItemAction_1(),
              					current);
              			
            }

            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 42, ruleemptySequenceItemCustom_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruleemptySequenceItemCustom"


    // $ANTLR start "entryRulesequenceMapping"
    // InternalYamlParser.g:1745:1: entryRulesequenceMapping returns [EObject current=null] : iv_rulesequenceMapping= rulesequenceMapping EOF ;
    public final EObject entryRulesequenceMapping() throws RecognitionException {
        EObject current = null;
        int entryRulesequenceMapping_StartIndex = input.index();
        EObject iv_rulesequenceMapping = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 43) ) { return current; }
            // InternalYamlParser.g:1745:56: (iv_rulesequenceMapping= rulesequenceMapping EOF )
            // InternalYamlParser.g:1746:2: iv_rulesequenceMapping= rulesequenceMapping EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getSequenceMappingRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulesequenceMapping=rulesequenceMapping();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulesequenceMapping; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 43, entryRulesequenceMapping_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulesequenceMapping"


    // $ANTLR start "rulesequenceMapping"
    // InternalYamlParser.g:1752:1: rulesequenceMapping returns [EObject current=null] : ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_INDENT_1= RULE_INDENT ( (lv_elements_2_0= rulekeyValuePair ) ) ( ( (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair ) ) )* this_DEDENT_4= RULE_DEDENT ) | (this_SEQUENCE_ENTRY_5= RULE_SEQUENCE_ENTRY ( (lv_elements_6_0= rulekeyValuePairCustom ) ) (this_INDENT_7= RULE_INDENT ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+ this_DEDENT_9= RULE_DEDENT )? ) ) ;
    public final EObject rulesequenceMapping() throws RecognitionException {
        EObject current = null;
        int rulesequenceMapping_StartIndex = input.index();
        Token this_SEQUENCE_ENTRY_0=null;
        Token this_INDENT_1=null;
        Token this_DEDENT_4=null;
        Token this_SEQUENCE_ENTRY_5=null;
        Token this_INDENT_7=null;
        Token this_DEDENT_9=null;
        EObject lv_elements_2_0 = null;

        EObject lv_elements_3_1 = null;

        EObject lv_elements_3_2 = null;

        EObject lv_elements_6_0 = null;

        EObject lv_elements_8_1 = null;

        EObject lv_elements_8_2 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 44) ) { return current; }
            // InternalYamlParser.g:1758:2: ( ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_INDENT_1= RULE_INDENT ( (lv_elements_2_0= rulekeyValuePair ) ) ( ( (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair ) ) )* this_DEDENT_4= RULE_DEDENT ) | (this_SEQUENCE_ENTRY_5= RULE_SEQUENCE_ENTRY ( (lv_elements_6_0= rulekeyValuePairCustom ) ) (this_INDENT_7= RULE_INDENT ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+ this_DEDENT_9= RULE_DEDENT )? ) ) )
            // InternalYamlParser.g:1759:2: ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_INDENT_1= RULE_INDENT ( (lv_elements_2_0= rulekeyValuePair ) ) ( ( (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair ) ) )* this_DEDENT_4= RULE_DEDENT ) | (this_SEQUENCE_ENTRY_5= RULE_SEQUENCE_ENTRY ( (lv_elements_6_0= rulekeyValuePairCustom ) ) (this_INDENT_7= RULE_INDENT ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+ this_DEDENT_9= RULE_DEDENT )? ) )
            {
            // InternalYamlParser.g:1759:2: ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_INDENT_1= RULE_INDENT ( (lv_elements_2_0= rulekeyValuePair ) ) ( ( (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair ) ) )* this_DEDENT_4= RULE_DEDENT ) | (this_SEQUENCE_ENTRY_5= RULE_SEQUENCE_ENTRY ( (lv_elements_6_0= rulekeyValuePairCustom ) ) (this_INDENT_7= RULE_INDENT ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+ this_DEDENT_9= RULE_DEDENT )? ) )
            int alt32=2;
            int LA32_0 = input.LA(1);

            if ( (LA32_0==RULE_SEQUENCE_ENTRY) ) {
                int LA32_1 = input.LA(2);

                if ( (LA32_1==RULE_STRING||LA32_1==RULE_KEY) ) {
                    alt32=2;
                }
                else if ( (LA32_1==RULE_INDENT) ) {
                    alt32=1;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return current;}
                    NoViableAltException nvae =
                        new NoViableAltException("", 32, 1, input);

                    throw nvae;
                }
            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 32, 0, input);

                throw nvae;
            }
            switch (alt32) {
                case 1 :
                    // InternalYamlParser.g:1760:3: (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_INDENT_1= RULE_INDENT ( (lv_elements_2_0= rulekeyValuePair ) ) ( ( (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair ) ) )* this_DEDENT_4= RULE_DEDENT )
                    {
                    // InternalYamlParser.g:1760:3: (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_INDENT_1= RULE_INDENT ( (lv_elements_2_0= rulekeyValuePair ) ) ( ( (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair ) ) )* this_DEDENT_4= RULE_DEDENT )
                    // InternalYamlParser.g:1761:4: this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_INDENT_1= RULE_INDENT ( (lv_elements_2_0= rulekeyValuePair ) ) ( ( (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair ) ) )* this_DEDENT_4= RULE_DEDENT
                    {
                    this_SEQUENCE_ENTRY_0=(Token)match(input,RULE_SEQUENCE_ENTRY,FollowSets000.FOLLOW_10); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_SEQUENCE_ENTRY_0, grammarAccess.getSequenceMappingAccess().getSEQUENCE_ENTRYTerminalRuleCall_0_0());
                      			
                    }
                    this_INDENT_1=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_20); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_INDENT_1, grammarAccess.getSequenceMappingAccess().getINDENTTerminalRuleCall_0_1());
                      			
                    }
                    // InternalYamlParser.g:1769:4: ( (lv_elements_2_0= rulekeyValuePair ) )
                    // InternalYamlParser.g:1770:5: (lv_elements_2_0= rulekeyValuePair )
                    {
                    // InternalYamlParser.g:1770:5: (lv_elements_2_0= rulekeyValuePair )
                    // InternalYamlParser.g:1771:6: lv_elements_2_0= rulekeyValuePair
                    {
                    if ( state.backtracking==0 ) {

                      						newCompositeNode(grammarAccess.getSequenceMappingAccess().getElementsKeyValuePairParserRuleCall_0_2_0());
                      					
                    }
                    pushFollow(FollowSets000.FOLLOW_21);
                    lv_elements_2_0=rulekeyValuePair();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      						if (current==null) {
                      							current = createModelElementForParent(grammarAccess.getSequenceMappingRule());
                      						}
                      						add(
                      							current,
                      							"elements",
                      							lv_elements_2_0,
                      							"com.e1c.g5rt.yaml.Yaml.keyValuePair");
                      						afterParserOrEnumRuleCall();
                      					
                    }

                    }


                    }

                    // InternalYamlParser.g:1788:4: ( ( (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair ) ) )*
                    loop28:
                    do {
                        int alt28=2;
                        int LA28_0 = input.LA(1);

                        if ( (LA28_0==RULE_STRING||(LA28_0>=RULE_KEY && LA28_0<=RULE_TVAL)) ) {
                            alt28=1;
                        }


                        switch (alt28) {
                    	case 1 :
                    	    // InternalYamlParser.g:1789:5: ( (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair ) )
                    	    {
                    	    // InternalYamlParser.g:1789:5: ( (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair ) )
                    	    // InternalYamlParser.g:1790:6: (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair )
                    	    {
                    	    // InternalYamlParser.g:1790:6: (lv_elements_3_1= rulekeyValuePair | lv_elements_3_2= rulewrongKeyValuePair )
                    	    int alt27=2;
                    	    switch ( input.LA(1) ) {
                    	    case RULE_KEY:
                    	        {
                    	        alt27=1;
                    	        }
                    	        break;
                    	    case RULE_STRING:
                    	        {
                    	        int LA27_2 = input.LA(2);

                    	        if ( ((LA27_2>=RULE_DEDENT && LA27_2<=RULE_STRING)||(LA27_2>=RULE_KEY && LA27_2<=RULE_TVAL)) ) {
                    	            alt27=2;
                    	        }
                    	        else if ( (LA27_2==RULE_SPLITTER) ) {
                    	            alt27=1;
                    	        }
                    	        else {
                    	            if (state.backtracking>0) {state.failed=true; return current;}
                    	            NoViableAltException nvae =
                    	                new NoViableAltException("", 27, 2, input);

                    	            throw nvae;
                    	        }
                    	        }
                    	        break;
                    	    case RULE_TVAL:
                    	        {
                    	        alt27=2;
                    	        }
                    	        break;
                    	    default:
                    	        if (state.backtracking>0) {state.failed=true; return current;}
                    	        NoViableAltException nvae =
                    	            new NoViableAltException("", 27, 0, input);

                    	        throw nvae;
                    	    }

                    	    switch (alt27) {
                    	        case 1 :
                    	            // InternalYamlParser.g:1791:7: lv_elements_3_1= rulekeyValuePair
                    	            {
                    	            if ( state.backtracking==0 ) {

                    	              							newCompositeNode(grammarAccess.getSequenceMappingAccess().getElementsKeyValuePairParserRuleCall_0_3_0_0());
                    	              						
                    	            }
                    	            pushFollow(FollowSets000.FOLLOW_21);
                    	            lv_elements_3_1=rulekeyValuePair();

                    	            state._fsp--;
                    	            if (state.failed) return current;
                    	            if ( state.backtracking==0 ) {

                    	              							if (current==null) {
                    	              								current = createModelElementForParent(grammarAccess.getSequenceMappingRule());
                    	              							}
                    	              							add(
                    	              								current,
                    	              								"elements",
                    	              								lv_elements_3_1,
                    	              								"com.e1c.g5rt.yaml.Yaml.keyValuePair");
                    	              							afterParserOrEnumRuleCall();
                    	              						
                    	            }

                    	            }
                    	            break;
                    	        case 2 :
                    	            // InternalYamlParser.g:1807:7: lv_elements_3_2= rulewrongKeyValuePair
                    	            {
                    	            if ( state.backtracking==0 ) {

                    	              							newCompositeNode(grammarAccess.getSequenceMappingAccess().getElementsWrongKeyValuePairParserRuleCall_0_3_0_1());
                    	              						
                    	            }
                    	            pushFollow(FollowSets000.FOLLOW_21);
                    	            lv_elements_3_2=rulewrongKeyValuePair();

                    	            state._fsp--;
                    	            if (state.failed) return current;
                    	            if ( state.backtracking==0 ) {

                    	              							if (current==null) {
                    	              								current = createModelElementForParent(grammarAccess.getSequenceMappingRule());
                    	              							}
                    	              							add(
                    	              								current,
                    	              								"elements",
                    	              								lv_elements_3_2,
                    	              								"com.e1c.g5rt.yaml.Yaml.wrongKeyValuePair");
                    	              							afterParserOrEnumRuleCall();
                    	              						
                    	            }

                    	            }
                    	            break;

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop28;
                        }
                    } while (true);

                    this_DEDENT_4=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_DEDENT_4, grammarAccess.getSequenceMappingAccess().getDEDENTTerminalRuleCall_0_4());
                      			
                    }

                    }


                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:1831:3: (this_SEQUENCE_ENTRY_5= RULE_SEQUENCE_ENTRY ( (lv_elements_6_0= rulekeyValuePairCustom ) ) (this_INDENT_7= RULE_INDENT ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+ this_DEDENT_9= RULE_DEDENT )? )
                    {
                    // InternalYamlParser.g:1831:3: (this_SEQUENCE_ENTRY_5= RULE_SEQUENCE_ENTRY ( (lv_elements_6_0= rulekeyValuePairCustom ) ) (this_INDENT_7= RULE_INDENT ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+ this_DEDENT_9= RULE_DEDENT )? )
                    // InternalYamlParser.g:1832:4: this_SEQUENCE_ENTRY_5= RULE_SEQUENCE_ENTRY ( (lv_elements_6_0= rulekeyValuePairCustom ) ) (this_INDENT_7= RULE_INDENT ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+ this_DEDENT_9= RULE_DEDENT )?
                    {
                    this_SEQUENCE_ENTRY_5=(Token)match(input,RULE_SEQUENCE_ENTRY,FollowSets000.FOLLOW_20); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_SEQUENCE_ENTRY_5, grammarAccess.getSequenceMappingAccess().getSEQUENCE_ENTRYTerminalRuleCall_1_0());
                      			
                    }
                    // InternalYamlParser.g:1836:4: ( (lv_elements_6_0= rulekeyValuePairCustom ) )
                    // InternalYamlParser.g:1837:5: (lv_elements_6_0= rulekeyValuePairCustom )
                    {
                    // InternalYamlParser.g:1837:5: (lv_elements_6_0= rulekeyValuePairCustom )
                    // InternalYamlParser.g:1838:6: lv_elements_6_0= rulekeyValuePairCustom
                    {
                    if ( state.backtracking==0 ) {

                      						newCompositeNode(grammarAccess.getSequenceMappingAccess().getElementsKeyValuePairCustomParserRuleCall_1_1_0());
                      					
                    }
                    pushFollow(FollowSets000.FOLLOW_22);
                    lv_elements_6_0=rulekeyValuePairCustom();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      						if (current==null) {
                      							current = createModelElementForParent(grammarAccess.getSequenceMappingRule());
                      						}
                      						add(
                      							current,
                      							"elements",
                      							lv_elements_6_0,
                      							"com.e1c.g5rt.yaml.Yaml.keyValuePairCustom");
                      						afterParserOrEnumRuleCall();
                      					
                    }

                    }


                    }

                    // InternalYamlParser.g:1855:4: (this_INDENT_7= RULE_INDENT ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+ this_DEDENT_9= RULE_DEDENT )?
                    int alt31=2;
                    int LA31_0 = input.LA(1);

                    if ( (LA31_0==RULE_INDENT) ) {
                        int LA31_1 = input.LA(2);

                        if ( (synpred63_InternalYamlParser()) ) {
                            alt31=1;
                        }
                    }
                    switch (alt31) {
                        case 1 :
                            // InternalYamlParser.g:1856:5: this_INDENT_7= RULE_INDENT ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+ this_DEDENT_9= RULE_DEDENT
                            {
                            this_INDENT_7=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_23); if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              					newLeafNode(this_INDENT_7, grammarAccess.getSequenceMappingAccess().getINDENTTerminalRuleCall_1_2_0());
                              				
                            }
                            // InternalYamlParser.g:1860:5: ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+
                            int cnt30=0;
                            loop30:
                            do {
                                int alt30=2;
                                int LA30_0 = input.LA(1);

                                if ( (LA30_0==RULE_STRING||(LA30_0>=RULE_KEY && LA30_0<=RULE_TVAL)) ) {
                                    alt30=1;
                                }


                                switch (alt30) {
                            	case 1 :
                            	    // InternalYamlParser.g:1861:6: ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) )
                            	    {
                            	    // InternalYamlParser.g:1861:6: ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) )
                            	    // InternalYamlParser.g:1862:7: (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair )
                            	    {
                            	    // InternalYamlParser.g:1862:7: (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair )
                            	    int alt29=2;
                            	    switch ( input.LA(1) ) {
                            	    case RULE_KEY:
                            	        {
                            	        alt29=1;
                            	        }
                            	        break;
                            	    case RULE_STRING:
                            	        {
                            	        int LA29_2 = input.LA(2);

                            	        if ( (LA29_2==RULE_SPLITTER) ) {
                            	            alt29=1;
                            	        }
                            	        else if ( ((LA29_2>=RULE_DEDENT && LA29_2<=RULE_STRING)||(LA29_2>=RULE_KEY && LA29_2<=RULE_TVAL)) ) {
                            	            alt29=2;
                            	        }
                            	        else {
                            	            if (state.backtracking>0) {state.failed=true; return current;}
                            	            NoViableAltException nvae =
                            	                new NoViableAltException("", 29, 2, input);

                            	            throw nvae;
                            	        }
                            	        }
                            	        break;
                            	    case RULE_TVAL:
                            	        {
                            	        alt29=2;
                            	        }
                            	        break;
                            	    default:
                            	        if (state.backtracking>0) {state.failed=true; return current;}
                            	        NoViableAltException nvae =
                            	            new NoViableAltException("", 29, 0, input);

                            	        throw nvae;
                            	    }

                            	    switch (alt29) {
                            	        case 1 :
                            	            // InternalYamlParser.g:1863:8: lv_elements_8_1= rulekeyValuePair
                            	            {
                            	            if ( state.backtracking==0 ) {

                            	              								newCompositeNode(grammarAccess.getSequenceMappingAccess().getElementsKeyValuePairParserRuleCall_1_2_1_0_0());
                            	              							
                            	            }
                            	            pushFollow(FollowSets000.FOLLOW_21);
                            	            lv_elements_8_1=rulekeyValuePair();

                            	            state._fsp--;
                            	            if (state.failed) return current;
                            	            if ( state.backtracking==0 ) {

                            	              								if (current==null) {
                            	              									current = createModelElementForParent(grammarAccess.getSequenceMappingRule());
                            	              								}
                            	              								add(
                            	              									current,
                            	              									"elements",
                            	              									lv_elements_8_1,
                            	              									"com.e1c.g5rt.yaml.Yaml.keyValuePair");
                            	              								afterParserOrEnumRuleCall();
                            	              							
                            	            }

                            	            }
                            	            break;
                            	        case 2 :
                            	            // InternalYamlParser.g:1879:8: lv_elements_8_2= rulewrongKeyValuePair
                            	            {
                            	            if ( state.backtracking==0 ) {

                            	              								newCompositeNode(grammarAccess.getSequenceMappingAccess().getElementsWrongKeyValuePairParserRuleCall_1_2_1_0_1());
                            	              							
                            	            }
                            	            pushFollow(FollowSets000.FOLLOW_21);
                            	            lv_elements_8_2=rulewrongKeyValuePair();

                            	            state._fsp--;
                            	            if (state.failed) return current;
                            	            if ( state.backtracking==0 ) {

                            	              								if (current==null) {
                            	              									current = createModelElementForParent(grammarAccess.getSequenceMappingRule());
                            	              								}
                            	              								add(
                            	              									current,
                            	              									"elements",
                            	              									lv_elements_8_2,
                            	              									"com.e1c.g5rt.yaml.Yaml.wrongKeyValuePair");
                            	              								afterParserOrEnumRuleCall();
                            	              							
                            	            }

                            	            }
                            	            break;

                            	    }


                            	    }


                            	    }
                            	    break;

                            	default :
                            	    if ( cnt30 >= 1 ) break loop30;
                            	    if (state.backtracking>0) {state.failed=true; return current;}
                                        EarlyExitException eee =
                                            new EarlyExitException(30, input);
                                        throw eee;
                                }
                                cnt30++;
                            } while (true);

                            this_DEDENT_9=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              					newLeafNode(this_DEDENT_9, grammarAccess.getSequenceMappingAccess().getDEDENTTerminalRuleCall_1_2_2());
                              				
                            }

                            }
                            break;

                    }


                    }


                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 44, rulesequenceMapping_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulesequenceMapping"


    // $ANTLR start "entryRulesequenceScalar"
    // InternalYamlParser.g:1907:1: entryRulesequenceScalar returns [EObject current=null] : iv_rulesequenceScalar= rulesequenceScalar EOF ;
    public final EObject entryRulesequenceScalar() throws RecognitionException {
        EObject current = null;
        int entryRulesequenceScalar_StartIndex = input.index();
        EObject iv_rulesequenceScalar = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 45) ) { return current; }
            // InternalYamlParser.g:1907:55: (iv_rulesequenceScalar= rulesequenceScalar EOF )
            // InternalYamlParser.g:1908:2: iv_rulesequenceScalar= rulesequenceScalar EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getSequenceScalarRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulesequenceScalar=rulesequenceScalar();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulesequenceScalar; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 45, entryRulesequenceScalar_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulesequenceScalar"


    // $ANTLR start "rulesequenceScalar"
    // InternalYamlParser.g:1914:1: rulesequenceScalar returns [EObject current=null] : (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY ( (this_scalar_1= rulescalar | this_value_2= rulevalue ) | (this_INDENT_3= RULE_INDENT (this_scalar_4= rulescalar | this_value_5= rulevalue ) this_DEDENT_6= RULE_DEDENT ) ) ) ;
    public final EObject rulesequenceScalar() throws RecognitionException {
        EObject current = null;
        int rulesequenceScalar_StartIndex = input.index();
        Token this_SEQUENCE_ENTRY_0=null;
        Token this_INDENT_3=null;
        Token this_DEDENT_6=null;
        EObject this_scalar_1 = null;

        EObject this_value_2 = null;

        EObject this_scalar_4 = null;

        EObject this_value_5 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 46) ) { return current; }
            // InternalYamlParser.g:1920:2: ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY ( (this_scalar_1= rulescalar | this_value_2= rulevalue ) | (this_INDENT_3= RULE_INDENT (this_scalar_4= rulescalar | this_value_5= rulevalue ) this_DEDENT_6= RULE_DEDENT ) ) ) )
            // InternalYamlParser.g:1921:2: (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY ( (this_scalar_1= rulescalar | this_value_2= rulevalue ) | (this_INDENT_3= RULE_INDENT (this_scalar_4= rulescalar | this_value_5= rulevalue ) this_DEDENT_6= RULE_DEDENT ) ) )
            {
            // InternalYamlParser.g:1921:2: (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY ( (this_scalar_1= rulescalar | this_value_2= rulevalue ) | (this_INDENT_3= RULE_INDENT (this_scalar_4= rulescalar | this_value_5= rulevalue ) this_DEDENT_6= RULE_DEDENT ) ) )
            // InternalYamlParser.g:1922:3: this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY ( (this_scalar_1= rulescalar | this_value_2= rulevalue ) | (this_INDENT_3= RULE_INDENT (this_scalar_4= rulescalar | this_value_5= rulevalue ) this_DEDENT_6= RULE_DEDENT ) )
            {
            this_SEQUENCE_ENTRY_0=(Token)match(input,RULE_SEQUENCE_ENTRY,FollowSets000.FOLLOW_24); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_SEQUENCE_ENTRY_0, grammarAccess.getSequenceScalarAccess().getSEQUENCE_ENTRYTerminalRuleCall_0());
              		
            }
            // InternalYamlParser.g:1926:3: ( (this_scalar_1= rulescalar | this_value_2= rulevalue ) | (this_INDENT_3= RULE_INDENT (this_scalar_4= rulescalar | this_value_5= rulevalue ) this_DEDENT_6= RULE_DEDENT ) )
            int alt35=2;
            int LA35_0 = input.LA(1);

            if ( (LA35_0==RULE_STRING||(LA35_0>=RULE_KEY && LA35_0<=RULE_TVAL)) ) {
                alt35=1;
            }
            else if ( (LA35_0==RULE_INDENT) ) {
                alt35=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 35, 0, input);

                throw nvae;
            }
            switch (alt35) {
                case 1 :
                    // InternalYamlParser.g:1927:4: (this_scalar_1= rulescalar | this_value_2= rulevalue )
                    {
                    // InternalYamlParser.g:1927:4: (this_scalar_1= rulescalar | this_value_2= rulevalue )
                    int alt33=2;
                    switch ( input.LA(1) ) {
                    case RULE_KEY:
                        {
                        alt33=1;
                        }
                        break;
                    case RULE_STRING:
                        {
                        int LA33_2 = input.LA(2);

                        if ( (synpred64_InternalYamlParser()) ) {
                            alt33=1;
                        }
                        else if ( (true) ) {
                            alt33=2;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return current;}
                            NoViableAltException nvae =
                                new NoViableAltException("", 33, 2, input);

                            throw nvae;
                        }
                        }
                        break;
                    case RULE_TVAL:
                        {
                        alt33=2;
                        }
                        break;
                    default:
                        if (state.backtracking>0) {state.failed=true; return current;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 33, 0, input);

                        throw nvae;
                    }

                    switch (alt33) {
                        case 1 :
                            // InternalYamlParser.g:1928:5: this_scalar_1= rulescalar
                            {
                            if ( state.backtracking==0 ) {

                              					/* */
                              				
                            }
                            if ( state.backtracking==0 ) {

                              					newCompositeNode(grammarAccess.getSequenceScalarAccess().getScalarParserRuleCall_1_0_0());
                              				
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            this_scalar_1=rulescalar();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              					current = this_scalar_1;
                              					afterParserOrEnumRuleCall();
                              				
                            }

                            }
                            break;
                        case 2 :
                            // InternalYamlParser.g:1940:5: this_value_2= rulevalue
                            {
                            if ( state.backtracking==0 ) {

                              					/* */
                              				
                            }
                            if ( state.backtracking==0 ) {

                              					newCompositeNode(grammarAccess.getSequenceScalarAccess().getValueParserRuleCall_1_0_1());
                              				
                            }
                            pushFollow(FollowSets000.FOLLOW_2);
                            this_value_2=rulevalue();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              					current = this_value_2;
                              					afterParserOrEnumRuleCall();
                              				
                            }

                            }
                            break;

                    }


                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:1953:4: (this_INDENT_3= RULE_INDENT (this_scalar_4= rulescalar | this_value_5= rulevalue ) this_DEDENT_6= RULE_DEDENT )
                    {
                    // InternalYamlParser.g:1953:4: (this_INDENT_3= RULE_INDENT (this_scalar_4= rulescalar | this_value_5= rulevalue ) this_DEDENT_6= RULE_DEDENT )
                    // InternalYamlParser.g:1954:5: this_INDENT_3= RULE_INDENT (this_scalar_4= rulescalar | this_value_5= rulevalue ) this_DEDENT_6= RULE_DEDENT
                    {
                    this_INDENT_3=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_23); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(this_INDENT_3, grammarAccess.getSequenceScalarAccess().getINDENTTerminalRuleCall_1_1_0());
                      				
                    }
                    // InternalYamlParser.g:1958:5: (this_scalar_4= rulescalar | this_value_5= rulevalue )
                    int alt34=2;
                    switch ( input.LA(1) ) {
                    case RULE_KEY:
                        {
                        alt34=1;
                        }
                        break;
                    case RULE_STRING:
                        {
                        int LA34_2 = input.LA(2);

                        if ( (synpred66_InternalYamlParser()) ) {
                            alt34=1;
                        }
                        else if ( (true) ) {
                            alt34=2;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return current;}
                            NoViableAltException nvae =
                                new NoViableAltException("", 34, 2, input);

                            throw nvae;
                        }
                        }
                        break;
                    case RULE_TVAL:
                        {
                        alt34=2;
                        }
                        break;
                    default:
                        if (state.backtracking>0) {state.failed=true; return current;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 34, 0, input);

                        throw nvae;
                    }

                    switch (alt34) {
                        case 1 :
                            // InternalYamlParser.g:1959:6: this_scalar_4= rulescalar
                            {
                            if ( state.backtracking==0 ) {

                              						/* */
                              					
                            }
                            if ( state.backtracking==0 ) {

                              						newCompositeNode(grammarAccess.getSequenceScalarAccess().getScalarParserRuleCall_1_1_1_0());
                              					
                            }
                            pushFollow(FollowSets000.FOLLOW_11);
                            this_scalar_4=rulescalar();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              						current = this_scalar_4;
                              						afterParserOrEnumRuleCall();
                              					
                            }

                            }
                            break;
                        case 2 :
                            // InternalYamlParser.g:1971:6: this_value_5= rulevalue
                            {
                            if ( state.backtracking==0 ) {

                              						/* */
                              					
                            }
                            if ( state.backtracking==0 ) {

                              						newCompositeNode(grammarAccess.getSequenceScalarAccess().getValueParserRuleCall_1_1_1_1());
                              					
                            }
                            pushFollow(FollowSets000.FOLLOW_11);
                            this_value_5=rulevalue();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              						current = this_value_5;
                              						afterParserOrEnumRuleCall();
                              					
                            }

                            }
                            break;

                    }

                    this_DEDENT_6=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      					newLeafNode(this_DEDENT_6, grammarAccess.getSequenceScalarAccess().getDEDENTTerminalRuleCall_1_1_2());
                      				
                    }

                    }


                    }
                    break;

            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 46, rulesequenceScalar_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulesequenceScalar"


    // $ANTLR start "entryRulesequenceFlowMap"
    // InternalYamlParser.g:1993:1: entryRulesequenceFlowMap returns [EObject current=null] : iv_rulesequenceFlowMap= rulesequenceFlowMap EOF ;
    public final EObject entryRulesequenceFlowMap() throws RecognitionException {
        EObject current = null;
        int entryRulesequenceFlowMap_StartIndex = input.index();
        EObject iv_rulesequenceFlowMap = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 47) ) { return current; }
            // InternalYamlParser.g:1993:56: (iv_rulesequenceFlowMap= rulesequenceFlowMap EOF )
            // InternalYamlParser.g:1994:2: iv_rulesequenceFlowMap= rulesequenceFlowMap EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getSequenceFlowMapRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulesequenceFlowMap=rulesequenceFlowMap();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulesequenceFlowMap; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 47, entryRulesequenceFlowMap_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulesequenceFlowMap"


    // $ANTLR start "rulesequenceFlowMap"
    // InternalYamlParser.g:2000:1: rulesequenceFlowMap returns [EObject current=null] : ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowMap_1= ruleflowMap ) | (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowMap_4= ruleflowMap this_DEDENT_5= RULE_DEDENT ) ) ;
    public final EObject rulesequenceFlowMap() throws RecognitionException {
        EObject current = null;
        int rulesequenceFlowMap_StartIndex = input.index();
        Token this_SEQUENCE_ENTRY_0=null;
        Token this_SEQUENCE_ENTRY_2=null;
        Token this_INDENT_3=null;
        Token this_DEDENT_5=null;
        EObject this_flowMap_1 = null;

        EObject this_flowMap_4 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 48) ) { return current; }
            // InternalYamlParser.g:2006:2: ( ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowMap_1= ruleflowMap ) | (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowMap_4= ruleflowMap this_DEDENT_5= RULE_DEDENT ) ) )
            // InternalYamlParser.g:2007:2: ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowMap_1= ruleflowMap ) | (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowMap_4= ruleflowMap this_DEDENT_5= RULE_DEDENT ) )
            {
            // InternalYamlParser.g:2007:2: ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowMap_1= ruleflowMap ) | (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowMap_4= ruleflowMap this_DEDENT_5= RULE_DEDENT ) )
            int alt36=2;
            int LA36_0 = input.LA(1);

            if ( (LA36_0==RULE_SEQUENCE_ENTRY) ) {
                int LA36_1 = input.LA(2);

                if ( (LA36_1==RULE_INDENT) ) {
                    alt36=2;
                }
                else if ( (LA36_1==RULE_MAP_START) ) {
                    alt36=1;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return current;}
                    NoViableAltException nvae =
                        new NoViableAltException("", 36, 1, input);

                    throw nvae;
                }
            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 36, 0, input);

                throw nvae;
            }
            switch (alt36) {
                case 1 :
                    // InternalYamlParser.g:2008:3: (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowMap_1= ruleflowMap )
                    {
                    // InternalYamlParser.g:2008:3: (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowMap_1= ruleflowMap )
                    // InternalYamlParser.g:2009:4: this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowMap_1= ruleflowMap
                    {
                    this_SEQUENCE_ENTRY_0=(Token)match(input,RULE_SEQUENCE_ENTRY,FollowSets000.FOLLOW_25); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_SEQUENCE_ENTRY_0, grammarAccess.getSequenceFlowMapAccess().getSEQUENCE_ENTRYTerminalRuleCall_0_0());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getSequenceFlowMapAccess().getFlowMapParserRuleCall_0_1());
                      			
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_flowMap_1=ruleflowMap();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_flowMap_1;
                      				afterParserOrEnumRuleCall();
                      			
                    }

                    }


                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:2026:3: (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowMap_4= ruleflowMap this_DEDENT_5= RULE_DEDENT )
                    {
                    // InternalYamlParser.g:2026:3: (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowMap_4= ruleflowMap this_DEDENT_5= RULE_DEDENT )
                    // InternalYamlParser.g:2027:4: this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowMap_4= ruleflowMap this_DEDENT_5= RULE_DEDENT
                    {
                    this_SEQUENCE_ENTRY_2=(Token)match(input,RULE_SEQUENCE_ENTRY,FollowSets000.FOLLOW_10); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_SEQUENCE_ENTRY_2, grammarAccess.getSequenceFlowMapAccess().getSEQUENCE_ENTRYTerminalRuleCall_1_0());
                      			
                    }
                    this_INDENT_3=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_25); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_INDENT_3, grammarAccess.getSequenceFlowMapAccess().getINDENTTerminalRuleCall_1_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getSequenceFlowMapAccess().getFlowMapParserRuleCall_1_2());
                      			
                    }
                    pushFollow(FollowSets000.FOLLOW_11);
                    this_flowMap_4=ruleflowMap();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_flowMap_4;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    this_DEDENT_5=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_DEDENT_5, grammarAccess.getSequenceFlowMapAccess().getDEDENTTerminalRuleCall_1_3());
                      			
                    }

                    }


                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 48, rulesequenceFlowMap_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulesequenceFlowMap"


    // $ANTLR start "entryRulesequenceFlowSequence"
    // InternalYamlParser.g:2055:1: entryRulesequenceFlowSequence returns [EObject current=null] : iv_rulesequenceFlowSequence= rulesequenceFlowSequence EOF ;
    public final EObject entryRulesequenceFlowSequence() throws RecognitionException {
        EObject current = null;
        int entryRulesequenceFlowSequence_StartIndex = input.index();
        EObject iv_rulesequenceFlowSequence = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 49) ) { return current; }
            // InternalYamlParser.g:2055:61: (iv_rulesequenceFlowSequence= rulesequenceFlowSequence EOF )
            // InternalYamlParser.g:2056:2: iv_rulesequenceFlowSequence= rulesequenceFlowSequence EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getSequenceFlowSequenceRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulesequenceFlowSequence=rulesequenceFlowSequence();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulesequenceFlowSequence; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 49, entryRulesequenceFlowSequence_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulesequenceFlowSequence"


    // $ANTLR start "rulesequenceFlowSequence"
    // InternalYamlParser.g:2062:1: rulesequenceFlowSequence returns [EObject current=null] : ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowSequence_1= ruleflowSequence ) | (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowSequence_4= ruleflowSequence this_DEDENT_5= RULE_DEDENT ) ) ;
    public final EObject rulesequenceFlowSequence() throws RecognitionException {
        EObject current = null;
        int rulesequenceFlowSequence_StartIndex = input.index();
        Token this_SEQUENCE_ENTRY_0=null;
        Token this_SEQUENCE_ENTRY_2=null;
        Token this_INDENT_3=null;
        Token this_DEDENT_5=null;
        EObject this_flowSequence_1 = null;

        EObject this_flowSequence_4 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 50) ) { return current; }
            // InternalYamlParser.g:2068:2: ( ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowSequence_1= ruleflowSequence ) | (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowSequence_4= ruleflowSequence this_DEDENT_5= RULE_DEDENT ) ) )
            // InternalYamlParser.g:2069:2: ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowSequence_1= ruleflowSequence ) | (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowSequence_4= ruleflowSequence this_DEDENT_5= RULE_DEDENT ) )
            {
            // InternalYamlParser.g:2069:2: ( (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowSequence_1= ruleflowSequence ) | (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowSequence_4= ruleflowSequence this_DEDENT_5= RULE_DEDENT ) )
            int alt37=2;
            int LA37_0 = input.LA(1);

            if ( (LA37_0==RULE_SEQUENCE_ENTRY) ) {
                int LA37_1 = input.LA(2);

                if ( (LA37_1==RULE_INDENT) ) {
                    alt37=2;
                }
                else if ( (LA37_1==RULE_SEQUENCE_START) ) {
                    alt37=1;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return current;}
                    NoViableAltException nvae =
                        new NoViableAltException("", 37, 1, input);

                    throw nvae;
                }
            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 37, 0, input);

                throw nvae;
            }
            switch (alt37) {
                case 1 :
                    // InternalYamlParser.g:2070:3: (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowSequence_1= ruleflowSequence )
                    {
                    // InternalYamlParser.g:2070:3: (this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowSequence_1= ruleflowSequence )
                    // InternalYamlParser.g:2071:4: this_SEQUENCE_ENTRY_0= RULE_SEQUENCE_ENTRY this_flowSequence_1= ruleflowSequence
                    {
                    this_SEQUENCE_ENTRY_0=(Token)match(input,RULE_SEQUENCE_ENTRY,FollowSets000.FOLLOW_26); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_SEQUENCE_ENTRY_0, grammarAccess.getSequenceFlowSequenceAccess().getSEQUENCE_ENTRYTerminalRuleCall_0_0());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getSequenceFlowSequenceAccess().getFlowSequenceParserRuleCall_0_1());
                      			
                    }
                    pushFollow(FollowSets000.FOLLOW_2);
                    this_flowSequence_1=ruleflowSequence();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_flowSequence_1;
                      				afterParserOrEnumRuleCall();
                      			
                    }

                    }


                    }
                    break;
                case 2 :
                    // InternalYamlParser.g:2088:3: (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowSequence_4= ruleflowSequence this_DEDENT_5= RULE_DEDENT )
                    {
                    // InternalYamlParser.g:2088:3: (this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowSequence_4= ruleflowSequence this_DEDENT_5= RULE_DEDENT )
                    // InternalYamlParser.g:2089:4: this_SEQUENCE_ENTRY_2= RULE_SEQUENCE_ENTRY this_INDENT_3= RULE_INDENT this_flowSequence_4= ruleflowSequence this_DEDENT_5= RULE_DEDENT
                    {
                    this_SEQUENCE_ENTRY_2=(Token)match(input,RULE_SEQUENCE_ENTRY,FollowSets000.FOLLOW_10); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_SEQUENCE_ENTRY_2, grammarAccess.getSequenceFlowSequenceAccess().getSEQUENCE_ENTRYTerminalRuleCall_1_0());
                      			
                    }
                    this_INDENT_3=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_26); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_INDENT_3, grammarAccess.getSequenceFlowSequenceAccess().getINDENTTerminalRuleCall_1_1());
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				/* */
                      			
                    }
                    if ( state.backtracking==0 ) {

                      				newCompositeNode(grammarAccess.getSequenceFlowSequenceAccess().getFlowSequenceParserRuleCall_1_2());
                      			
                    }
                    pushFollow(FollowSets000.FOLLOW_11);
                    this_flowSequence_4=ruleflowSequence();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				current = this_flowSequence_4;
                      				afterParserOrEnumRuleCall();
                      			
                    }
                    this_DEDENT_5=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      				newLeafNode(this_DEDENT_5, grammarAccess.getSequenceFlowSequenceAccess().getDEDENTTerminalRuleCall_1_3());
                      			
                    }

                    }


                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 50, rulesequenceFlowSequence_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulesequenceFlowSequence"


    // $ANTLR start "entryRuleflowSequence"
    // InternalYamlParser.g:2117:1: entryRuleflowSequence returns [EObject current=null] : iv_ruleflowSequence= ruleflowSequence EOF ;
    public final EObject entryRuleflowSequence() throws RecognitionException {
        EObject current = null;
        int entryRuleflowSequence_StartIndex = input.index();
        EObject iv_ruleflowSequence = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 51) ) { return current; }
            // InternalYamlParser.g:2117:53: (iv_ruleflowSequence= ruleflowSequence EOF )
            // InternalYamlParser.g:2118:2: iv_ruleflowSequence= ruleflowSequence EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getFlowSequenceRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruleflowSequence=ruleflowSequence();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleflowSequence; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 51, entryRuleflowSequence_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuleflowSequence"


    // $ANTLR start "ruleflowSequence"
    // InternalYamlParser.g:2124:1: ruleflowSequence returns [EObject current=null] : ( () this_SEQUENCE_START_1= RULE_SEQUENCE_START ( ( ( (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap ) ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) ) ) )* )? this_SEQUENCE_END_5= RULE_SEQUENCE_END ) ;
    public final EObject ruleflowSequence() throws RecognitionException {
        EObject current = null;
        int ruleflowSequence_StartIndex = input.index();
        Token this_SEQUENCE_START_1=null;
        Token this_COLLECT_ENTRY_3=null;
        Token this_SEQUENCE_END_5=null;
        EObject lv_elements_2_1 = null;

        EObject lv_elements_2_2 = null;

        EObject lv_elements_2_3 = null;

        EObject lv_elements_2_4 = null;

        EObject lv_elements_4_1 = null;

        EObject lv_elements_4_2 = null;

        EObject lv_elements_4_3 = null;

        EObject lv_elements_4_4 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 52) ) { return current; }
            // InternalYamlParser.g:2130:2: ( ( () this_SEQUENCE_START_1= RULE_SEQUENCE_START ( ( ( (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap ) ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) ) ) )* )? this_SEQUENCE_END_5= RULE_SEQUENCE_END ) )
            // InternalYamlParser.g:2131:2: ( () this_SEQUENCE_START_1= RULE_SEQUENCE_START ( ( ( (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap ) ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) ) ) )* )? this_SEQUENCE_END_5= RULE_SEQUENCE_END )
            {
            // InternalYamlParser.g:2131:2: ( () this_SEQUENCE_START_1= RULE_SEQUENCE_START ( ( ( (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap ) ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) ) ) )* )? this_SEQUENCE_END_5= RULE_SEQUENCE_END )
            // InternalYamlParser.g:2132:3: () this_SEQUENCE_START_1= RULE_SEQUENCE_START ( ( ( (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap ) ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) ) ) )* )? this_SEQUENCE_END_5= RULE_SEQUENCE_END
            {
            // InternalYamlParser.g:2132:3: ()
            // InternalYamlParser.g:2133:4: 
            {
            if ( state.backtracking==0 ) {

              				/* */
              			
            }
            if ( state.backtracking==0 ) {

              				current = forceCreateModelElement(
              					grammarAccess.getFlowSequenceAccess().getFlowSequenceAction_0(),
              					current);
              			
            }

            }

            this_SEQUENCE_START_1=(Token)match(input,RULE_SEQUENCE_START,FollowSets000.FOLLOW_27); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_SEQUENCE_START_1, grammarAccess.getFlowSequenceAccess().getSEQUENCE_STARTTerminalRuleCall_1());
              		
            }
            // InternalYamlParser.g:2146:3: ( ( ( (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap ) ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) ) ) )* )?
            int alt41=2;
            int LA41_0 = input.LA(1);

            if ( (LA41_0==RULE_STRING||LA41_0==RULE_KEY||LA41_0==RULE_SEQUENCE_START||LA41_0==RULE_MAP_START) ) {
                alt41=1;
            }
            switch (alt41) {
                case 1 :
                    // InternalYamlParser.g:2147:4: ( ( (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap ) ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) ) ) )*
                    {
                    // InternalYamlParser.g:2147:4: ( ( (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap ) ) )
                    // InternalYamlParser.g:2148:5: ( (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap ) )
                    {
                    // InternalYamlParser.g:2148:5: ( (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap ) )
                    // InternalYamlParser.g:2149:6: (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap )
                    {
                    // InternalYamlParser.g:2149:6: (lv_elements_2_1= rulescalar | lv_elements_2_2= ruleflowKeyValuePair | lv_elements_2_3= ruleflowSequence | lv_elements_2_4= ruleflowMap )
                    int alt38=4;
                    switch ( input.LA(1) ) {
                    case RULE_KEY:
                        {
                        int LA38_1 = input.LA(2);

                        if ( (LA38_1==RULE_SPLITTER) ) {
                            alt38=2;
                        }
                        else if ( (LA38_1==RULE_COLLECT_ENTRY||LA38_1==RULE_SEQUENCE_END) ) {
                            alt38=1;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return current;}
                            NoViableAltException nvae =
                                new NoViableAltException("", 38, 1, input);

                            throw nvae;
                        }
                        }
                        break;
                    case RULE_STRING:
                        {
                        int LA38_2 = input.LA(2);

                        if ( (LA38_2==RULE_COLLECT_ENTRY||LA38_2==RULE_SEQUENCE_END) ) {
                            alt38=1;
                        }
                        else if ( (LA38_2==RULE_SPLITTER) ) {
                            alt38=2;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return current;}
                            NoViableAltException nvae =
                                new NoViableAltException("", 38, 2, input);

                            throw nvae;
                        }
                        }
                        break;
                    case RULE_SEQUENCE_START:
                        {
                        alt38=3;
                        }
                        break;
                    case RULE_MAP_START:
                        {
                        alt38=4;
                        }
                        break;
                    default:
                        if (state.backtracking>0) {state.failed=true; return current;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 38, 0, input);

                        throw nvae;
                    }

                    switch (alt38) {
                        case 1 :
                            // InternalYamlParser.g:2150:7: lv_elements_2_1= rulescalar
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getFlowSequenceAccess().getElementsScalarParserRuleCall_2_0_0_0());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_28);
                            lv_elements_2_1=rulescalar();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getFlowSequenceRule());
                              							}
                              							add(
                              								current,
                              								"elements",
                              								lv_elements_2_1,
                              								"com.e1c.g5rt.yaml.Yaml.scalar");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 2 :
                            // InternalYamlParser.g:2166:7: lv_elements_2_2= ruleflowKeyValuePair
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getFlowSequenceAccess().getElementsFlowKeyValuePairParserRuleCall_2_0_0_1());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_28);
                            lv_elements_2_2=ruleflowKeyValuePair();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getFlowSequenceRule());
                              							}
                              							add(
                              								current,
                              								"elements",
                              								lv_elements_2_2,
                              								"com.e1c.g5rt.yaml.Yaml.flowKeyValuePair");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 3 :
                            // InternalYamlParser.g:2182:7: lv_elements_2_3= ruleflowSequence
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getFlowSequenceAccess().getElementsFlowSequenceParserRuleCall_2_0_0_2());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_28);
                            lv_elements_2_3=ruleflowSequence();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getFlowSequenceRule());
                              							}
                              							add(
                              								current,
                              								"elements",
                              								lv_elements_2_3,
                              								"com.e1c.g5rt.yaml.Yaml.flowSequence");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;
                        case 4 :
                            // InternalYamlParser.g:2198:7: lv_elements_2_4= ruleflowMap
                            {
                            if ( state.backtracking==0 ) {

                              							newCompositeNode(grammarAccess.getFlowSequenceAccess().getElementsFlowMapParserRuleCall_2_0_0_3());
                              						
                            }
                            pushFollow(FollowSets000.FOLLOW_28);
                            lv_elements_2_4=ruleflowMap();

                            state._fsp--;
                            if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                              							if (current==null) {
                              								current = createModelElementForParent(grammarAccess.getFlowSequenceRule());
                              							}
                              							add(
                              								current,
                              								"elements",
                              								lv_elements_2_4,
                              								"com.e1c.g5rt.yaml.Yaml.flowMap");
                              							afterParserOrEnumRuleCall();
                              						
                            }

                            }
                            break;

                    }


                    }


                    }

                    // InternalYamlParser.g:2216:4: (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) ) ) )*
                    loop40:
                    do {
                        int alt40=2;
                        int LA40_0 = input.LA(1);

                        if ( (LA40_0==RULE_COLLECT_ENTRY) ) {
                            alt40=1;
                        }


                        switch (alt40) {
                    	case 1 :
                    	    // InternalYamlParser.g:2217:5: this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) ) )
                    	    {
                    	    this_COLLECT_ENTRY_3=(Token)match(input,RULE_COLLECT_ENTRY,FollowSets000.FOLLOW_29); if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      					newLeafNode(this_COLLECT_ENTRY_3, grammarAccess.getFlowSequenceAccess().getCOLLECT_ENTRYTerminalRuleCall_2_1_0());
                    	      				
                    	    }
                    	    // InternalYamlParser.g:2221:5: ( ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) ) )
                    	    // InternalYamlParser.g:2222:6: ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) )
                    	    {
                    	    // InternalYamlParser.g:2222:6: ( (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap ) )
                    	    // InternalYamlParser.g:2223:7: (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap )
                    	    {
                    	    // InternalYamlParser.g:2223:7: (lv_elements_4_1= rulescalar | lv_elements_4_2= ruleflowKeyValuePair | lv_elements_4_3= ruleflowSequence | lv_elements_4_4= ruleflowMap )
                    	    int alt39=4;
                    	    switch ( input.LA(1) ) {
                    	    case RULE_KEY:
                    	        {
                    	        int LA39_1 = input.LA(2);

                    	        if ( (LA39_1==RULE_SPLITTER) ) {
                    	            alt39=2;
                    	        }
                    	        else if ( (LA39_1==RULE_COLLECT_ENTRY||LA39_1==RULE_SEQUENCE_END) ) {
                    	            alt39=1;
                    	        }
                    	        else {
                    	            if (state.backtracking>0) {state.failed=true; return current;}
                    	            NoViableAltException nvae =
                    	                new NoViableAltException("", 39, 1, input);

                    	            throw nvae;
                    	        }
                    	        }
                    	        break;
                    	    case RULE_STRING:
                    	        {
                    	        int LA39_2 = input.LA(2);

                    	        if ( (LA39_2==RULE_SPLITTER) ) {
                    	            alt39=2;
                    	        }
                    	        else if ( (LA39_2==RULE_COLLECT_ENTRY||LA39_2==RULE_SEQUENCE_END) ) {
                    	            alt39=1;
                    	        }
                    	        else {
                    	            if (state.backtracking>0) {state.failed=true; return current;}
                    	            NoViableAltException nvae =
                    	                new NoViableAltException("", 39, 2, input);

                    	            throw nvae;
                    	        }
                    	        }
                    	        break;
                    	    case RULE_SEQUENCE_START:
                    	        {
                    	        alt39=3;
                    	        }
                    	        break;
                    	    case RULE_MAP_START:
                    	        {
                    	        alt39=4;
                    	        }
                    	        break;
                    	    default:
                    	        if (state.backtracking>0) {state.failed=true; return current;}
                    	        NoViableAltException nvae =
                    	            new NoViableAltException("", 39, 0, input);

                    	        throw nvae;
                    	    }

                    	    switch (alt39) {
                    	        case 1 :
                    	            // InternalYamlParser.g:2224:8: lv_elements_4_1= rulescalar
                    	            {
                    	            if ( state.backtracking==0 ) {

                    	              								newCompositeNode(grammarAccess.getFlowSequenceAccess().getElementsScalarParserRuleCall_2_1_1_0_0());
                    	              							
                    	            }
                    	            pushFollow(FollowSets000.FOLLOW_28);
                    	            lv_elements_4_1=rulescalar();

                    	            state._fsp--;
                    	            if (state.failed) return current;
                    	            if ( state.backtracking==0 ) {

                    	              								if (current==null) {
                    	              									current = createModelElementForParent(grammarAccess.getFlowSequenceRule());
                    	              								}
                    	              								add(
                    	              									current,
                    	              									"elements",
                    	              									lv_elements_4_1,
                    	              									"com.e1c.g5rt.yaml.Yaml.scalar");
                    	              								afterParserOrEnumRuleCall();
                    	              							
                    	            }

                    	            }
                    	            break;
                    	        case 2 :
                    	            // InternalYamlParser.g:2240:8: lv_elements_4_2= ruleflowKeyValuePair
                    	            {
                    	            if ( state.backtracking==0 ) {

                    	              								newCompositeNode(grammarAccess.getFlowSequenceAccess().getElementsFlowKeyValuePairParserRuleCall_2_1_1_0_1());
                    	              							
                    	            }
                    	            pushFollow(FollowSets000.FOLLOW_28);
                    	            lv_elements_4_2=ruleflowKeyValuePair();

                    	            state._fsp--;
                    	            if (state.failed) return current;
                    	            if ( state.backtracking==0 ) {

                    	              								if (current==null) {
                    	              									current = createModelElementForParent(grammarAccess.getFlowSequenceRule());
                    	              								}
                    	              								add(
                    	              									current,
                    	              									"elements",
                    	              									lv_elements_4_2,
                    	              									"com.e1c.g5rt.yaml.Yaml.flowKeyValuePair");
                    	              								afterParserOrEnumRuleCall();
                    	              							
                    	            }

                    	            }
                    	            break;
                    	        case 3 :
                    	            // InternalYamlParser.g:2256:8: lv_elements_4_3= ruleflowSequence
                    	            {
                    	            if ( state.backtracking==0 ) {

                    	              								newCompositeNode(grammarAccess.getFlowSequenceAccess().getElementsFlowSequenceParserRuleCall_2_1_1_0_2());
                    	              							
                    	            }
                    	            pushFollow(FollowSets000.FOLLOW_28);
                    	            lv_elements_4_3=ruleflowSequence();

                    	            state._fsp--;
                    	            if (state.failed) return current;
                    	            if ( state.backtracking==0 ) {

                    	              								if (current==null) {
                    	              									current = createModelElementForParent(grammarAccess.getFlowSequenceRule());
                    	              								}
                    	              								add(
                    	              									current,
                    	              									"elements",
                    	              									lv_elements_4_3,
                    	              									"com.e1c.g5rt.yaml.Yaml.flowSequence");
                    	              								afterParserOrEnumRuleCall();
                    	              							
                    	            }

                    	            }
                    	            break;
                    	        case 4 :
                    	            // InternalYamlParser.g:2272:8: lv_elements_4_4= ruleflowMap
                    	            {
                    	            if ( state.backtracking==0 ) {

                    	              								newCompositeNode(grammarAccess.getFlowSequenceAccess().getElementsFlowMapParserRuleCall_2_1_1_0_3());
                    	              							
                    	            }
                    	            pushFollow(FollowSets000.FOLLOW_28);
                    	            lv_elements_4_4=ruleflowMap();

                    	            state._fsp--;
                    	            if (state.failed) return current;
                    	            if ( state.backtracking==0 ) {

                    	              								if (current==null) {
                    	              									current = createModelElementForParent(grammarAccess.getFlowSequenceRule());
                    	              								}
                    	              								add(
                    	              									current,
                    	              									"elements",
                    	              									lv_elements_4_4,
                    	              									"com.e1c.g5rt.yaml.Yaml.flowMap");
                    	              								afterParserOrEnumRuleCall();
                    	              							
                    	            }

                    	            }
                    	            break;

                    	    }


                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop40;
                        }
                    } while (true);


                    }
                    break;

            }

            this_SEQUENCE_END_5=(Token)match(input,RULE_SEQUENCE_END,FollowSets000.FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_SEQUENCE_END_5, grammarAccess.getFlowSequenceAccess().getSEQUENCE_ENDTerminalRuleCall_3());
              		
            }

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 52, ruleflowSequence_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruleflowSequence"


    // $ANTLR start "entryRuleflowMap"
    // InternalYamlParser.g:2300:1: entryRuleflowMap returns [EObject current=null] : iv_ruleflowMap= ruleflowMap EOF ;
    public final EObject entryRuleflowMap() throws RecognitionException {
        EObject current = null;
        int entryRuleflowMap_StartIndex = input.index();
        EObject iv_ruleflowMap = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 53) ) { return current; }
            // InternalYamlParser.g:2300:48: (iv_ruleflowMap= ruleflowMap EOF )
            // InternalYamlParser.g:2301:2: iv_ruleflowMap= ruleflowMap EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getFlowMapRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruleflowMap=ruleflowMap();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleflowMap; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 53, entryRuleflowMap_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuleflowMap"


    // $ANTLR start "ruleflowMap"
    // InternalYamlParser.g:2307:1: ruleflowMap returns [EObject current=null] : ( () this_MAP_START_1= RULE_MAP_START ( ( (lv_elements_2_0= ruleflowKeyValuePair ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( (lv_elements_4_0= ruleflowKeyValuePair ) ) )* )? this_MAP_END_5= RULE_MAP_END ) ;
    public final EObject ruleflowMap() throws RecognitionException {
        EObject current = null;
        int ruleflowMap_StartIndex = input.index();
        Token this_MAP_START_1=null;
        Token this_COLLECT_ENTRY_3=null;
        Token this_MAP_END_5=null;
        EObject lv_elements_2_0 = null;

        EObject lv_elements_4_0 = null;



        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 54) ) { return current; }
            // InternalYamlParser.g:2313:2: ( ( () this_MAP_START_1= RULE_MAP_START ( ( (lv_elements_2_0= ruleflowKeyValuePair ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( (lv_elements_4_0= ruleflowKeyValuePair ) ) )* )? this_MAP_END_5= RULE_MAP_END ) )
            // InternalYamlParser.g:2314:2: ( () this_MAP_START_1= RULE_MAP_START ( ( (lv_elements_2_0= ruleflowKeyValuePair ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( (lv_elements_4_0= ruleflowKeyValuePair ) ) )* )? this_MAP_END_5= RULE_MAP_END )
            {
            // InternalYamlParser.g:2314:2: ( () this_MAP_START_1= RULE_MAP_START ( ( (lv_elements_2_0= ruleflowKeyValuePair ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( (lv_elements_4_0= ruleflowKeyValuePair ) ) )* )? this_MAP_END_5= RULE_MAP_END )
            // InternalYamlParser.g:2315:3: () this_MAP_START_1= RULE_MAP_START ( ( (lv_elements_2_0= ruleflowKeyValuePair ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( (lv_elements_4_0= ruleflowKeyValuePair ) ) )* )? this_MAP_END_5= RULE_MAP_END
            {
            // InternalYamlParser.g:2315:3: ()
            // InternalYamlParser.g:2316:4: 
            {
            if ( state.backtracking==0 ) {

              				/* */
              			
            }
            if ( state.backtracking==0 ) {

              				current = forceCreateModelElement(
              					grammarAccess.getFlowMapAccess().getFlowMapAction_0(),
              					current);
              			
            }

            }

            this_MAP_START_1=(Token)match(input,RULE_MAP_START,FollowSets000.FOLLOW_30); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_MAP_START_1, grammarAccess.getFlowMapAccess().getMAP_STARTTerminalRuleCall_1());
              		
            }
            // InternalYamlParser.g:2329:3: ( ( (lv_elements_2_0= ruleflowKeyValuePair ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( (lv_elements_4_0= ruleflowKeyValuePair ) ) )* )?
            int alt43=2;
            int LA43_0 = input.LA(1);

            if ( (LA43_0==RULE_STRING||LA43_0==RULE_KEY) ) {
                alt43=1;
            }
            switch (alt43) {
                case 1 :
                    // InternalYamlParser.g:2330:4: ( (lv_elements_2_0= ruleflowKeyValuePair ) ) (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( (lv_elements_4_0= ruleflowKeyValuePair ) ) )*
                    {
                    // InternalYamlParser.g:2330:4: ( (lv_elements_2_0= ruleflowKeyValuePair ) )
                    // InternalYamlParser.g:2331:5: (lv_elements_2_0= ruleflowKeyValuePair )
                    {
                    // InternalYamlParser.g:2331:5: (lv_elements_2_0= ruleflowKeyValuePair )
                    // InternalYamlParser.g:2332:6: lv_elements_2_0= ruleflowKeyValuePair
                    {
                    if ( state.backtracking==0 ) {

                      						newCompositeNode(grammarAccess.getFlowMapAccess().getElementsFlowKeyValuePairParserRuleCall_2_0_0());
                      					
                    }
                    pushFollow(FollowSets000.FOLLOW_31);
                    lv_elements_2_0=ruleflowKeyValuePair();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      						if (current==null) {
                      							current = createModelElementForParent(grammarAccess.getFlowMapRule());
                      						}
                      						add(
                      							current,
                      							"elements",
                      							lv_elements_2_0,
                      							"com.e1c.g5rt.yaml.Yaml.flowKeyValuePair");
                      						afterParserOrEnumRuleCall();
                      					
                    }

                    }


                    }

                    // InternalYamlParser.g:2349:4: (this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( (lv_elements_4_0= ruleflowKeyValuePair ) ) )*
                    loop42:
                    do {
                        int alt42=2;
                        int LA42_0 = input.LA(1);

                        if ( (LA42_0==RULE_COLLECT_ENTRY) ) {
                            alt42=1;
                        }


                        switch (alt42) {
                    	case 1 :
                    	    // InternalYamlParser.g:2350:5: this_COLLECT_ENTRY_3= RULE_COLLECT_ENTRY ( (lv_elements_4_0= ruleflowKeyValuePair ) )
                    	    {
                    	    this_COLLECT_ENTRY_3=(Token)match(input,RULE_COLLECT_ENTRY,FollowSets000.FOLLOW_20); if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      					newLeafNode(this_COLLECT_ENTRY_3, grammarAccess.getFlowMapAccess().getCOLLECT_ENTRYTerminalRuleCall_2_1_0());
                    	      				
                    	    }
                    	    // InternalYamlParser.g:2354:5: ( (lv_elements_4_0= ruleflowKeyValuePair ) )
                    	    // InternalYamlParser.g:2355:6: (lv_elements_4_0= ruleflowKeyValuePair )
                    	    {
                    	    // InternalYamlParser.g:2355:6: (lv_elements_4_0= ruleflowKeyValuePair )
                    	    // InternalYamlParser.g:2356:7: lv_elements_4_0= ruleflowKeyValuePair
                    	    {
                    	    if ( state.backtracking==0 ) {

                    	      							newCompositeNode(grammarAccess.getFlowMapAccess().getElementsFlowKeyValuePairParserRuleCall_2_1_1_0());
                    	      						
                    	    }
                    	    pushFollow(FollowSets000.FOLLOW_31);
                    	    lv_elements_4_0=ruleflowKeyValuePair();

                    	    state._fsp--;
                    	    if (state.failed) return current;
                    	    if ( state.backtracking==0 ) {

                    	      							if (current==null) {
                    	      								current = createModelElementForParent(grammarAccess.getFlowMapRule());
                    	      							}
                    	      							add(
                    	      								current,
                    	      								"elements",
                    	      								lv_elements_4_0,
                    	      								"com.e1c.g5rt.yaml.Yaml.flowKeyValuePair");
                    	      							afterParserOrEnumRuleCall();
                    	      						
                    	    }

                    	    }


                    	    }


                    	    }
                    	    break;

                    	default :
                    	    break loop42;
                        }
                    } while (true);


                    }
                    break;

            }

            this_MAP_END_5=(Token)match(input,RULE_MAP_END,FollowSets000.FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_MAP_END_5, grammarAccess.getFlowMapAccess().getMAP_ENDTerminalRuleCall_3());
              		
            }

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 54, ruleflowMap_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruleflowMap"


    // $ANTLR start "entryRuleliteralString"
    // InternalYamlParser.g:2383:1: entryRuleliteralString returns [EObject current=null] : iv_ruleliteralString= ruleliteralString EOF ;
    public final EObject entryRuleliteralString() throws RecognitionException {
        EObject current = null;
        int entryRuleliteralString_StartIndex = input.index();
        EObject iv_ruleliteralString = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 55) ) { return current; }
            // InternalYamlParser.g:2383:54: (iv_ruleliteralString= ruleliteralString EOF )
            // InternalYamlParser.g:2384:2: iv_ruleliteralString= ruleliteralString EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getLiteralStringRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_ruleliteralString=ruleliteralString();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleliteralString; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 55, entryRuleliteralString_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRuleliteralString"


    // $ANTLR start "ruleliteralString"
    // InternalYamlParser.g:2390:1: ruleliteralString returns [EObject current=null] : ( ( (lv_type_0_0= RULE_LITERAL ) ) this_INDENT_1= RULE_INDENT ( (lv_value_2_0= RULE_TVAL ) ) this_DEDENT_3= RULE_DEDENT ) ;
    public final EObject ruleliteralString() throws RecognitionException {
        EObject current = null;
        int ruleliteralString_StartIndex = input.index();
        Token lv_type_0_0=null;
        Token this_INDENT_1=null;
        Token lv_value_2_0=null;
        Token this_DEDENT_3=null;


        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 56) ) { return current; }
            // InternalYamlParser.g:2396:2: ( ( ( (lv_type_0_0= RULE_LITERAL ) ) this_INDENT_1= RULE_INDENT ( (lv_value_2_0= RULE_TVAL ) ) this_DEDENT_3= RULE_DEDENT ) )
            // InternalYamlParser.g:2397:2: ( ( (lv_type_0_0= RULE_LITERAL ) ) this_INDENT_1= RULE_INDENT ( (lv_value_2_0= RULE_TVAL ) ) this_DEDENT_3= RULE_DEDENT )
            {
            // InternalYamlParser.g:2397:2: ( ( (lv_type_0_0= RULE_LITERAL ) ) this_INDENT_1= RULE_INDENT ( (lv_value_2_0= RULE_TVAL ) ) this_DEDENT_3= RULE_DEDENT )
            // InternalYamlParser.g:2398:3: ( (lv_type_0_0= RULE_LITERAL ) ) this_INDENT_1= RULE_INDENT ( (lv_value_2_0= RULE_TVAL ) ) this_DEDENT_3= RULE_DEDENT
            {
            // InternalYamlParser.g:2398:3: ( (lv_type_0_0= RULE_LITERAL ) )
            // InternalYamlParser.g:2399:4: (lv_type_0_0= RULE_LITERAL )
            {
            // InternalYamlParser.g:2399:4: (lv_type_0_0= RULE_LITERAL )
            // InternalYamlParser.g:2400:5: lv_type_0_0= RULE_LITERAL
            {
            lv_type_0_0=(Token)match(input,RULE_LITERAL,FollowSets000.FOLLOW_10); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					newLeafNode(lv_type_0_0, grammarAccess.getLiteralStringAccess().getTypeLITERALTerminalRuleCall_0_0());
              				
            }
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElement(grammarAccess.getLiteralStringRule());
              					}
              					setWithLastConsumed(
              						current,
              						"type",
              						lv_type_0_0,
              						"com.e1c.g5rt.yaml.Yaml.LITERAL");
              				
            }

            }


            }

            this_INDENT_1=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_32); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_INDENT_1, grammarAccess.getLiteralStringAccess().getINDENTTerminalRuleCall_1());
              		
            }
            // InternalYamlParser.g:2420:3: ( (lv_value_2_0= RULE_TVAL ) )
            // InternalYamlParser.g:2421:4: (lv_value_2_0= RULE_TVAL )
            {
            // InternalYamlParser.g:2421:4: (lv_value_2_0= RULE_TVAL )
            // InternalYamlParser.g:2422:5: lv_value_2_0= RULE_TVAL
            {
            lv_value_2_0=(Token)match(input,RULE_TVAL,FollowSets000.FOLLOW_11); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					newLeafNode(lv_value_2_0, grammarAccess.getLiteralStringAccess().getValueTVALTerminalRuleCall_2_0());
              				
            }
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElement(grammarAccess.getLiteralStringRule());
              					}
              					setWithLastConsumed(
              						current,
              						"value",
              						lv_value_2_0,
              						"com.e1c.g5rt.yaml.Yaml.TVAL");
              				
            }

            }


            }

            this_DEDENT_3=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_DEDENT_3, grammarAccess.getLiteralStringAccess().getDEDENTTerminalRuleCall_3());
              		
            }

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 56, ruleliteralString_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "ruleliteralString"


    // $ANTLR start "entryRulefoldedString"
    // InternalYamlParser.g:2446:1: entryRulefoldedString returns [EObject current=null] : iv_rulefoldedString= rulefoldedString EOF ;
    public final EObject entryRulefoldedString() throws RecognitionException {
        EObject current = null;
        int entryRulefoldedString_StartIndex = input.index();
        EObject iv_rulefoldedString = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 57) ) { return current; }
            // InternalYamlParser.g:2446:53: (iv_rulefoldedString= rulefoldedString EOF )
            // InternalYamlParser.g:2447:2: iv_rulefoldedString= rulefoldedString EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getFoldedStringRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulefoldedString=rulefoldedString();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulefoldedString; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 57, entryRulefoldedString_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulefoldedString"


    // $ANTLR start "rulefoldedString"
    // InternalYamlParser.g:2453:1: rulefoldedString returns [EObject current=null] : ( ( (lv_type_0_0= RULE_FOLDED ) ) this_INDENT_1= RULE_INDENT ( (lv_value_2_0= RULE_TVAL ) ) this_DEDENT_3= RULE_DEDENT ) ;
    public final EObject rulefoldedString() throws RecognitionException {
        EObject current = null;
        int rulefoldedString_StartIndex = input.index();
        Token lv_type_0_0=null;
        Token this_INDENT_1=null;
        Token lv_value_2_0=null;
        Token this_DEDENT_3=null;


        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 58) ) { return current; }
            // InternalYamlParser.g:2459:2: ( ( ( (lv_type_0_0= RULE_FOLDED ) ) this_INDENT_1= RULE_INDENT ( (lv_value_2_0= RULE_TVAL ) ) this_DEDENT_3= RULE_DEDENT ) )
            // InternalYamlParser.g:2460:2: ( ( (lv_type_0_0= RULE_FOLDED ) ) this_INDENT_1= RULE_INDENT ( (lv_value_2_0= RULE_TVAL ) ) this_DEDENT_3= RULE_DEDENT )
            {
            // InternalYamlParser.g:2460:2: ( ( (lv_type_0_0= RULE_FOLDED ) ) this_INDENT_1= RULE_INDENT ( (lv_value_2_0= RULE_TVAL ) ) this_DEDENT_3= RULE_DEDENT )
            // InternalYamlParser.g:2461:3: ( (lv_type_0_0= RULE_FOLDED ) ) this_INDENT_1= RULE_INDENT ( (lv_value_2_0= RULE_TVAL ) ) this_DEDENT_3= RULE_DEDENT
            {
            // InternalYamlParser.g:2461:3: ( (lv_type_0_0= RULE_FOLDED ) )
            // InternalYamlParser.g:2462:4: (lv_type_0_0= RULE_FOLDED )
            {
            // InternalYamlParser.g:2462:4: (lv_type_0_0= RULE_FOLDED )
            // InternalYamlParser.g:2463:5: lv_type_0_0= RULE_FOLDED
            {
            lv_type_0_0=(Token)match(input,RULE_FOLDED,FollowSets000.FOLLOW_10); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					newLeafNode(lv_type_0_0, grammarAccess.getFoldedStringAccess().getTypeFOLDEDTerminalRuleCall_0_0());
              				
            }
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElement(grammarAccess.getFoldedStringRule());
              					}
              					setWithLastConsumed(
              						current,
              						"type",
              						lv_type_0_0,
              						"com.e1c.g5rt.yaml.Yaml.FOLDED");
              				
            }

            }


            }

            this_INDENT_1=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_32); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_INDENT_1, grammarAccess.getFoldedStringAccess().getINDENTTerminalRuleCall_1());
              		
            }
            // InternalYamlParser.g:2483:3: ( (lv_value_2_0= RULE_TVAL ) )
            // InternalYamlParser.g:2484:4: (lv_value_2_0= RULE_TVAL )
            {
            // InternalYamlParser.g:2484:4: (lv_value_2_0= RULE_TVAL )
            // InternalYamlParser.g:2485:5: lv_value_2_0= RULE_TVAL
            {
            lv_value_2_0=(Token)match(input,RULE_TVAL,FollowSets000.FOLLOW_11); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					newLeafNode(lv_value_2_0, grammarAccess.getFoldedStringAccess().getValueTVALTerminalRuleCall_2_0());
              				
            }
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElement(grammarAccess.getFoldedStringRule());
              					}
              					setWithLastConsumed(
              						current,
              						"value",
              						lv_value_2_0,
              						"com.e1c.g5rt.yaml.Yaml.TVAL");
              				
            }

            }


            }

            this_DEDENT_3=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(this_DEDENT_3, grammarAccess.getFoldedStringAccess().getDEDENTTerminalRuleCall_3());
              		
            }

            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 58, rulefoldedString_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulefoldedString"


    // $ANTLR start "entryRulevalueTag"
    // InternalYamlParser.g:2509:1: entryRulevalueTag returns [EObject current=null] : iv_rulevalueTag= rulevalueTag EOF ;
    public final EObject entryRulevalueTag() throws RecognitionException {
        EObject current = null;
        int entryRulevalueTag_StartIndex = input.index();
        EObject iv_rulevalueTag = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 59) ) { return current; }
            // InternalYamlParser.g:2509:49: (iv_rulevalueTag= rulevalueTag EOF )
            // InternalYamlParser.g:2510:2: iv_rulevalueTag= rulevalueTag EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getValueTagRule()); 
            }
            pushFollow(FollowSets000.FOLLOW_1);
            iv_rulevalueTag=rulevalueTag();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_rulevalueTag; 
            }
            match(input,EOF,FollowSets000.FOLLOW_2); if (state.failed) return current;

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 59, entryRulevalueTag_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "entryRulevalueTag"


    // $ANTLR start "rulevalueTag"
    // InternalYamlParser.g:2516:1: rulevalueTag returns [EObject current=null] : (otherlv_0= ExclamationMarkExclamationMark ( (lv_tag_1_0= RULE_KEY ) ) ) ;
    public final EObject rulevalueTag() throws RecognitionException {
        EObject current = null;
        int rulevalueTag_StartIndex = input.index();
        Token otherlv_0=null;
        Token lv_tag_1_0=null;


        	enterRule();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 60) ) { return current; }
            // InternalYamlParser.g:2522:2: ( (otherlv_0= ExclamationMarkExclamationMark ( (lv_tag_1_0= RULE_KEY ) ) ) )
            // InternalYamlParser.g:2523:2: (otherlv_0= ExclamationMarkExclamationMark ( (lv_tag_1_0= RULE_KEY ) ) )
            {
            // InternalYamlParser.g:2523:2: (otherlv_0= ExclamationMarkExclamationMark ( (lv_tag_1_0= RULE_KEY ) ) )
            // InternalYamlParser.g:2524:3: otherlv_0= ExclamationMarkExclamationMark ( (lv_tag_1_0= RULE_KEY ) )
            {
            otherlv_0=(Token)match(input,ExclamationMarkExclamationMark,FollowSets000.FOLLOW_7); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(otherlv_0, grammarAccess.getValueTagAccess().getExclamationMarkExclamationMarkKeyword_0());
              		
            }
            // InternalYamlParser.g:2528:3: ( (lv_tag_1_0= RULE_KEY ) )
            // InternalYamlParser.g:2529:4: (lv_tag_1_0= RULE_KEY )
            {
            // InternalYamlParser.g:2529:4: (lv_tag_1_0= RULE_KEY )
            // InternalYamlParser.g:2530:5: lv_tag_1_0= RULE_KEY
            {
            lv_tag_1_0=(Token)match(input,RULE_KEY,FollowSets000.FOLLOW_2); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              					newLeafNode(lv_tag_1_0, grammarAccess.getValueTagAccess().getTagKEYTerminalRuleCall_1_0());
              				
            }
            if ( state.backtracking==0 ) {

              					if (current==null) {
              						current = createModelElement(grammarAccess.getValueTagRule());
              					}
              					setWithLastConsumed(
              						current,
              						"tag",
              						lv_tag_1_0,
              						"com.e1c.g5rt.yaml.Yaml.KEY");
              				
            }

            }


            }


            }


            }

            if ( state.backtracking==0 ) {

              	leaveRule();

            }
        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 60, rulevalueTag_StartIndex); }
        }
        return current;
    }
    // $ANTLR end "rulevalueTag"

    // $ANTLR start synpred19_InternalYamlParser
    public final void synpred19_InternalYamlParser_fragment() throws RecognitionException {   
        EObject lv_elements_1_1 = null;

        EObject lv_elements_1_2 = null;


        // InternalYamlParser.g:647:4: ( ( (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair ) ) )
        // InternalYamlParser.g:647:4: ( (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair ) )
        {
        // InternalYamlParser.g:647:4: ( (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair ) )
        // InternalYamlParser.g:648:5: (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair )
        {
        // InternalYamlParser.g:648:5: (lv_elements_1_1= rulekeyValuePair | lv_elements_1_2= rulewrongKeyValuePair )
        int alt47=2;
        switch ( input.LA(1) ) {
        case RULE_KEY:
            {
            alt47=1;
            }
            break;
        case RULE_STRING:
            {
            int LA47_2 = input.LA(2);

            if ( (LA47_2==EOF) ) {
                alt47=2;
            }
            else if ( (LA47_2==RULE_SPLITTER) ) {
                alt47=1;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return ;}
                NoViableAltException nvae =
                    new NoViableAltException("", 47, 2, input);

                throw nvae;
            }
            }
            break;
        case RULE_TVAL:
            {
            alt47=2;
            }
            break;
        default:
            if (state.backtracking>0) {state.failed=true; return ;}
            NoViableAltException nvae =
                new NoViableAltException("", 47, 0, input);

            throw nvae;
        }

        switch (alt47) {
            case 1 :
                // InternalYamlParser.g:649:6: lv_elements_1_1= rulekeyValuePair
                {
                pushFollow(FollowSets000.FOLLOW_2);
                lv_elements_1_1=rulekeyValuePair();

                state._fsp--;
                if (state.failed) return ;

                }
                break;
            case 2 :
                // InternalYamlParser.g:665:6: lv_elements_1_2= rulewrongKeyValuePair
                {
                if ( state.backtracking==0 ) {

                  						newCompositeNode(grammarAccess.getMappingAccess().getElementsWrongKeyValuePairParserRuleCall_1_0_1());
                  					
                }
                pushFollow(FollowSets000.FOLLOW_2);
                lv_elements_1_2=rulewrongKeyValuePair();

                state._fsp--;
                if (state.failed) return ;

                }
                break;

        }


        }


        }
    }
    // $ANTLR end synpred19_InternalYamlParser

    // $ANTLR start synpred20_InternalYamlParser
    public final void synpred20_InternalYamlParser_fragment() throws RecognitionException {   
        EObject lv_tag_2_0 = null;


        // InternalYamlParser.g:726:4: ( (lv_tag_2_0= rulevalueTag ) )
        // InternalYamlParser.g:726:4: (lv_tag_2_0= rulevalueTag )
        {
        // InternalYamlParser.g:726:4: (lv_tag_2_0= rulevalueTag )
        // InternalYamlParser.g:727:5: lv_tag_2_0= rulevalueTag
        {
        if ( state.backtracking==0 ) {

          					newCompositeNode(grammarAccess.getKeyValuePairAccess().getTagValueTagParserRuleCall_2_0());
          				
        }
        pushFollow(FollowSets000.FOLLOW_2);
        lv_tag_2_0=rulevalueTag();

        state._fsp--;
        if (state.failed) return ;

        }


        }
    }
    // $ANTLR end synpred20_InternalYamlParser

    // $ANTLR start synpred21_InternalYamlParser
    public final void synpred21_InternalYamlParser_fragment() throws RecognitionException {   
        Token this_INDENT_3=null;
        Token this_DEDENT_5=null;
        EObject lv_value_4_0 = null;


        // InternalYamlParser.g:745:4: ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) )
        // InternalYamlParser.g:745:4: (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT )
        {
        // InternalYamlParser.g:745:4: (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT )
        // InternalYamlParser.g:746:5: this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT
        {
        this_INDENT_3=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_15); if (state.failed) return ;
        // InternalYamlParser.g:750:5: ( (lv_value_4_0= rulerawValue ) )
        // InternalYamlParser.g:751:6: (lv_value_4_0= rulerawValue )
        {
        // InternalYamlParser.g:751:6: (lv_value_4_0= rulerawValue )
        // InternalYamlParser.g:752:7: lv_value_4_0= rulerawValue
        {
        if ( state.backtracking==0 ) {

          							newCompositeNode(grammarAccess.getKeyValuePairAccess().getValueRawValueParserRuleCall_3_0_1_0());
          						
        }
        pushFollow(FollowSets000.FOLLOW_11);
        lv_value_4_0=rulerawValue();

        state._fsp--;
        if (state.failed) return ;

        }


        }

        this_DEDENT_5=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return ;

        }


        }
    }
    // $ANTLR end synpred21_InternalYamlParser

    // $ANTLR start synpred27_InternalYamlParser
    public final void synpred27_InternalYamlParser_fragment() throws RecognitionException {   
        EObject lv_value_6_1 = null;

        EObject lv_value_6_2 = null;

        EObject lv_value_6_3 = null;

        EObject lv_value_6_4 = null;

        EObject lv_value_6_5 = null;

        EObject lv_value_6_6 = null;


        // InternalYamlParser.g:775:4: ( ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )
        // InternalYamlParser.g:775:4: ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) )
        {
        // InternalYamlParser.g:775:4: ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) )
        // InternalYamlParser.g:776:5: ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) )
        {
        // InternalYamlParser.g:776:5: ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) )
        // InternalYamlParser.g:777:6: (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString )
        {
        // InternalYamlParser.g:777:6: (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString )
        int alt48=6;
        switch ( input.LA(1) ) {
        case RULE_STRING:
        case RULE_TVAL:
            {
            alt48=1;
            }
            break;
        case RULE_SEQUENCE_ENTRY_CUSTOM:
        case RULE_SEQUENCE_ENTRY:
            {
            alt48=2;
            }
            break;
        case RULE_MAP_START:
            {
            alt48=3;
            }
            break;
        case RULE_SEQUENCE_START:
            {
            alt48=4;
            }
            break;
        case RULE_LITERAL:
            {
            alt48=5;
            }
            break;
        case RULE_FOLDED:
            {
            alt48=6;
            }
            break;
        default:
            if (state.backtracking>0) {state.failed=true; return ;}
            NoViableAltException nvae =
                new NoViableAltException("", 48, 0, input);

            throw nvae;
        }

        switch (alt48) {
            case 1 :
                // InternalYamlParser.g:778:7: lv_value_6_1= rulevalue
                {
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_1=rulevalue();

                state._fsp--;
                if (state.failed) return ;

                }
                break;
            case 2 :
                // InternalYamlParser.g:794:7: lv_value_6_2= rulesequenceCustom
                {
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_2=rulesequenceCustom();

                state._fsp--;
                if (state.failed) return ;

                }
                break;
            case 3 :
                // InternalYamlParser.g:810:7: lv_value_6_3= ruleflowMap
                {
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_3=ruleflowMap();

                state._fsp--;
                if (state.failed) return ;

                }
                break;
            case 4 :
                // InternalYamlParser.g:826:7: lv_value_6_4= ruleflowSequence
                {
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_4=ruleflowSequence();

                state._fsp--;
                if (state.failed) return ;

                }
                break;
            case 5 :
                // InternalYamlParser.g:842:7: lv_value_6_5= ruleliteralString
                {
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_5=ruleliteralString();

                state._fsp--;
                if (state.failed) return ;

                }
                break;
            case 6 :
                // InternalYamlParser.g:858:7: lv_value_6_6= rulefoldedString
                {
                if ( state.backtracking==0 ) {

                  							newCompositeNode(grammarAccess.getKeyValuePairAccess().getValueFoldedStringParserRuleCall_3_1_0_5());
                  						
                }
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_6=rulefoldedString();

                state._fsp--;
                if (state.failed) return ;

                }
                break;

        }


        }


        }


        }
    }
    // $ANTLR end synpred27_InternalYamlParser

    // $ANTLR start synpred28_InternalYamlParser
    public final void synpred28_InternalYamlParser_fragment() throws RecognitionException {   
        EObject lv_tag_2_0 = null;


        // InternalYamlParser.g:920:4: ( (lv_tag_2_0= rulevalueTag ) )
        // InternalYamlParser.g:920:4: (lv_tag_2_0= rulevalueTag )
        {
        // InternalYamlParser.g:920:4: (lv_tag_2_0= rulevalueTag )
        // InternalYamlParser.g:921:5: lv_tag_2_0= rulevalueTag
        {
        if ( state.backtracking==0 ) {

          					newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getTagValueTagParserRuleCall_2_0());
          				
        }
        pushFollow(FollowSets000.FOLLOW_2);
        lv_tag_2_0=rulevalueTag();

        state._fsp--;
        if (state.failed) return ;

        }


        }
    }
    // $ANTLR end synpred28_InternalYamlParser

    // $ANTLR start synpred29_InternalYamlParser
    public final void synpred29_InternalYamlParser_fragment() throws RecognitionException {   
        Token this_INDENT_3=null;
        Token this_DEDENT_5=null;
        EObject lv_value_4_0 = null;


        // InternalYamlParser.g:939:4: ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) )
        // InternalYamlParser.g:939:4: (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT )
        {
        // InternalYamlParser.g:939:4: (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT )
        // InternalYamlParser.g:940:5: this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT
        {
        this_INDENT_3=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_15); if (state.failed) return ;
        // InternalYamlParser.g:944:5: ( (lv_value_4_0= rulerawValue ) )
        // InternalYamlParser.g:945:6: (lv_value_4_0= rulerawValue )
        {
        // InternalYamlParser.g:945:6: (lv_value_4_0= rulerawValue )
        // InternalYamlParser.g:946:7: lv_value_4_0= rulerawValue
        {
        if ( state.backtracking==0 ) {

          							newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getValueRawValueParserRuleCall_3_0_1_0());
          						
        }
        pushFollow(FollowSets000.FOLLOW_11);
        lv_value_4_0=rulerawValue();

        state._fsp--;
        if (state.failed) return ;

        }


        }

        this_DEDENT_5=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return ;

        }


        }
    }
    // $ANTLR end synpred29_InternalYamlParser

    // $ANTLR start synpred35_InternalYamlParser
    public final void synpred35_InternalYamlParser_fragment() throws RecognitionException {   
        EObject lv_value_6_1 = null;

        EObject lv_value_6_2 = null;

        EObject lv_value_6_3 = null;

        EObject lv_value_6_4 = null;

        EObject lv_value_6_5 = null;

        EObject lv_value_6_6 = null;


        // InternalYamlParser.g:969:4: ( ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )
        // InternalYamlParser.g:969:4: ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) )
        {
        // InternalYamlParser.g:969:4: ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) )
        // InternalYamlParser.g:970:5: ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) )
        {
        // InternalYamlParser.g:970:5: ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) )
        // InternalYamlParser.g:971:6: (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString )
        {
        // InternalYamlParser.g:971:6: (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString )
        int alt49=6;
        switch ( input.LA(1) ) {
        case RULE_STRING:
        case RULE_TVAL:
            {
            alt49=1;
            }
            break;
        case RULE_SEQUENCE_ENTRY_CUSTOM:
        case RULE_SEQUENCE_ENTRY:
            {
            alt49=2;
            }
            break;
        case RULE_MAP_START:
            {
            alt49=3;
            }
            break;
        case RULE_SEQUENCE_START:
            {
            alt49=4;
            }
            break;
        case RULE_LITERAL:
            {
            alt49=5;
            }
            break;
        case RULE_FOLDED:
            {
            alt49=6;
            }
            break;
        default:
            if (state.backtracking>0) {state.failed=true; return ;}
            NoViableAltException nvae =
                new NoViableAltException("", 49, 0, input);

            throw nvae;
        }

        switch (alt49) {
            case 1 :
                // InternalYamlParser.g:972:7: lv_value_6_1= rulevalue
                {
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_1=rulevalue();

                state._fsp--;
                if (state.failed) return ;

                }
                break;
            case 2 :
                // InternalYamlParser.g:988:7: lv_value_6_2= rulesequenceCustom
                {
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_2=rulesequenceCustom();

                state._fsp--;
                if (state.failed) return ;

                }
                break;
            case 3 :
                // InternalYamlParser.g:1004:7: lv_value_6_3= ruleflowMap
                {
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_3=ruleflowMap();

                state._fsp--;
                if (state.failed) return ;

                }
                break;
            case 4 :
                // InternalYamlParser.g:1020:7: lv_value_6_4= ruleflowSequence
                {
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_4=ruleflowSequence();

                state._fsp--;
                if (state.failed) return ;

                }
                break;
            case 5 :
                // InternalYamlParser.g:1036:7: lv_value_6_5= ruleliteralString
                {
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_5=ruleliteralString();

                state._fsp--;
                if (state.failed) return ;

                }
                break;
            case 6 :
                // InternalYamlParser.g:1052:7: lv_value_6_6= rulefoldedString
                {
                if ( state.backtracking==0 ) {

                  							newCompositeNode(grammarAccess.getKeyValuePairCustomAccess().getValueFoldedStringParserRuleCall_3_1_0_5());
                  						
                }
                pushFollow(FollowSets000.FOLLOW_2);
                lv_value_6_6=rulefoldedString();

                state._fsp--;
                if (state.failed) return ;

                }
                break;

        }


        }


        }


        }
    }
    // $ANTLR end synpred35_InternalYamlParser

    // $ANTLR start synpred48_InternalYamlParser
    public final void synpred48_InternalYamlParser_fragment() throws RecognitionException {   
        EObject lv_elements_0_0 = null;


        // InternalYamlParser.g:1466:3: ( (lv_elements_0_0= rulesequenceItem ) )
        // InternalYamlParser.g:1466:3: (lv_elements_0_0= rulesequenceItem )
        {
        // InternalYamlParser.g:1466:3: (lv_elements_0_0= rulesequenceItem )
        // InternalYamlParser.g:1467:4: lv_elements_0_0= rulesequenceItem
        {
        if ( state.backtracking==0 ) {

          				newCompositeNode(grammarAccess.getSequenceAccess().getElementsSequenceItemParserRuleCall_0());
          			
        }
        pushFollow(FollowSets000.FOLLOW_2);
        lv_elements_0_0=rulesequenceItem();

        state._fsp--;
        if (state.failed) return ;

        }


        }
    }
    // $ANTLR end synpred48_InternalYamlParser

    // $ANTLR start synpred49_InternalYamlParser
    public final void synpred49_InternalYamlParser_fragment() throws RecognitionException {   
        EObject lv_elements_0_0 = null;


        // InternalYamlParser.g:1502:3: ( (lv_elements_0_0= rulesequenceItemCustom ) )
        // InternalYamlParser.g:1502:3: (lv_elements_0_0= rulesequenceItemCustom )
        {
        // InternalYamlParser.g:1502:3: (lv_elements_0_0= rulesequenceItemCustom )
        // InternalYamlParser.g:1503:4: lv_elements_0_0= rulesequenceItemCustom
        {
        if ( state.backtracking==0 ) {

          				newCompositeNode(grammarAccess.getSequenceCustomAccess().getElementsSequenceItemCustomParserRuleCall_0());
          			
        }
        pushFollow(FollowSets000.FOLLOW_2);
        lv_elements_0_0=rulesequenceItemCustom();

        state._fsp--;
        if (state.failed) return ;

        }


        }
    }
    // $ANTLR end synpred49_InternalYamlParser

    // $ANTLR start synpred54_InternalYamlParser
    public final void synpred54_InternalYamlParser_fragment() throws RecognitionException {   
        EObject this_sequenceMapping_0 = null;


        // InternalYamlParser.g:1616:3: (this_sequenceMapping_0= rulesequenceMapping )
        // InternalYamlParser.g:1616:3: this_sequenceMapping_0= rulesequenceMapping
        {
        if ( state.backtracking==0 ) {

          			/* */
          		
        }
        pushFollow(FollowSets000.FOLLOW_2);
        this_sequenceMapping_0=rulesequenceMapping();

        state._fsp--;
        if (state.failed) return ;

        }
    }
    // $ANTLR end synpred54_InternalYamlParser

    // $ANTLR start synpred55_InternalYamlParser
    public final void synpred55_InternalYamlParser_fragment() throws RecognitionException {   
        EObject this_sequenceScalar_1 = null;


        // InternalYamlParser.g:1628:3: (this_sequenceScalar_1= rulesequenceScalar )
        // InternalYamlParser.g:1628:3: this_sequenceScalar_1= rulesequenceScalar
        {
        if ( state.backtracking==0 ) {

          			/* */
          		
        }
        pushFollow(FollowSets000.FOLLOW_2);
        this_sequenceScalar_1=rulesequenceScalar();

        state._fsp--;
        if (state.failed) return ;

        }
    }
    // $ANTLR end synpred55_InternalYamlParser

    // $ANTLR start synpred56_InternalYamlParser
    public final void synpred56_InternalYamlParser_fragment() throws RecognitionException {   
        EObject this_sequenceFlowMap_2 = null;


        // InternalYamlParser.g:1640:3: (this_sequenceFlowMap_2= rulesequenceFlowMap )
        // InternalYamlParser.g:1640:3: this_sequenceFlowMap_2= rulesequenceFlowMap
        {
        if ( state.backtracking==0 ) {

          			/* */
          		
        }
        pushFollow(FollowSets000.FOLLOW_2);
        this_sequenceFlowMap_2=rulesequenceFlowMap();

        state._fsp--;
        if (state.failed) return ;

        }
    }
    // $ANTLR end synpred56_InternalYamlParser

    // $ANTLR start synpred57_InternalYamlParser
    public final void synpred57_InternalYamlParser_fragment() throws RecognitionException {   
        EObject this_sequenceFlowSequence_3 = null;


        // InternalYamlParser.g:1652:3: (this_sequenceFlowSequence_3= rulesequenceFlowSequence )
        // InternalYamlParser.g:1652:3: this_sequenceFlowSequence_3= rulesequenceFlowSequence
        {
        if ( state.backtracking==0 ) {

          			/* */
          		
        }
        pushFollow(FollowSets000.FOLLOW_2);
        this_sequenceFlowSequence_3=rulesequenceFlowSequence();

        state._fsp--;
        if (state.failed) return ;

        }
    }
    // $ANTLR end synpred57_InternalYamlParser

    // $ANTLR start synpred63_InternalYamlParser
    public final void synpred63_InternalYamlParser_fragment() throws RecognitionException {   
        Token this_INDENT_7=null;
        Token this_DEDENT_9=null;
        EObject lv_elements_8_1 = null;

        EObject lv_elements_8_2 = null;


        // InternalYamlParser.g:1856:5: (this_INDENT_7= RULE_INDENT ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+ this_DEDENT_9= RULE_DEDENT )
        // InternalYamlParser.g:1856:5: this_INDENT_7= RULE_INDENT ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+ this_DEDENT_9= RULE_DEDENT
        {
        this_INDENT_7=(Token)match(input,RULE_INDENT,FollowSets000.FOLLOW_23); if (state.failed) return ;
        // InternalYamlParser.g:1860:5: ( ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) ) )+
        int cnt55=0;
        loop55:
        do {
            int alt55=2;
            int LA55_0 = input.LA(1);

            if ( (LA55_0==RULE_STRING||(LA55_0>=RULE_KEY && LA55_0<=RULE_TVAL)) ) {
                alt55=1;
            }


            switch (alt55) {
        	case 1 :
        	    // InternalYamlParser.g:1861:6: ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) )
        	    {
        	    // InternalYamlParser.g:1861:6: ( (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair ) )
        	    // InternalYamlParser.g:1862:7: (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair )
        	    {
        	    // InternalYamlParser.g:1862:7: (lv_elements_8_1= rulekeyValuePair | lv_elements_8_2= rulewrongKeyValuePair )
        	    int alt54=2;
        	    switch ( input.LA(1) ) {
        	    case RULE_KEY:
        	        {
        	        alt54=1;
        	        }
        	        break;
        	    case RULE_STRING:
        	        {
        	        int LA54_2 = input.LA(2);

        	        if ( (LA54_2==RULE_SPLITTER) ) {
        	            alt54=1;
        	        }
        	        else if ( ((LA54_2>=RULE_DEDENT && LA54_2<=RULE_STRING)||(LA54_2>=RULE_KEY && LA54_2<=RULE_TVAL)) ) {
        	            alt54=2;
        	        }
        	        else {
        	            if (state.backtracking>0) {state.failed=true; return ;}
        	            NoViableAltException nvae =
        	                new NoViableAltException("", 54, 2, input);

        	            throw nvae;
        	        }
        	        }
        	        break;
        	    case RULE_TVAL:
        	        {
        	        alt54=2;
        	        }
        	        break;
        	    default:
        	        if (state.backtracking>0) {state.failed=true; return ;}
        	        NoViableAltException nvae =
        	            new NoViableAltException("", 54, 0, input);

        	        throw nvae;
        	    }

        	    switch (alt54) {
        	        case 1 :
        	            // InternalYamlParser.g:1863:8: lv_elements_8_1= rulekeyValuePair
        	            {
        	            pushFollow(FollowSets000.FOLLOW_21);
        	            lv_elements_8_1=rulekeyValuePair();

        	            state._fsp--;
        	            if (state.failed) return ;

        	            }
        	            break;
        	        case 2 :
        	            // InternalYamlParser.g:1879:8: lv_elements_8_2= rulewrongKeyValuePair
        	            {
        	            if ( state.backtracking==0 ) {

        	              								newCompositeNode(grammarAccess.getSequenceMappingAccess().getElementsWrongKeyValuePairParserRuleCall_1_2_1_0_1());
        	              							
        	            }
        	            pushFollow(FollowSets000.FOLLOW_21);
        	            lv_elements_8_2=rulewrongKeyValuePair();

        	            state._fsp--;
        	            if (state.failed) return ;

        	            }
        	            break;

        	    }


        	    }


        	    }
        	    break;

        	default :
        	    if ( cnt55 >= 1 ) break loop55;
        	    if (state.backtracking>0) {state.failed=true; return ;}
                    EarlyExitException eee =
                        new EarlyExitException(55, input);
                    throw eee;
            }
            cnt55++;
        } while (true);

        this_DEDENT_9=(Token)match(input,RULE_DEDENT,FollowSets000.FOLLOW_2); if (state.failed) return ;

        }
    }
    // $ANTLR end synpred63_InternalYamlParser

    // $ANTLR start synpred64_InternalYamlParser
    public final void synpred64_InternalYamlParser_fragment() throws RecognitionException {   
        EObject this_scalar_1 = null;


        // InternalYamlParser.g:1928:5: (this_scalar_1= rulescalar )
        // InternalYamlParser.g:1928:5: this_scalar_1= rulescalar
        {
        if ( state.backtracking==0 ) {

          					/* */
          				
        }
        pushFollow(FollowSets000.FOLLOW_2);
        this_scalar_1=rulescalar();

        state._fsp--;
        if (state.failed) return ;

        }
    }
    // $ANTLR end synpred64_InternalYamlParser

    // $ANTLR start synpred66_InternalYamlParser
    public final void synpred66_InternalYamlParser_fragment() throws RecognitionException {   
        EObject this_scalar_4 = null;


        // InternalYamlParser.g:1959:6: (this_scalar_4= rulescalar )
        // InternalYamlParser.g:1959:6: this_scalar_4= rulescalar
        {
        if ( state.backtracking==0 ) {

          						/* */
          					
        }
        pushFollow(FollowSets000.FOLLOW_2);
        this_scalar_4=rulescalar();

        state._fsp--;
        if (state.failed) return ;

        }
    }
    // $ANTLR end synpred66_InternalYamlParser

    // Delegated rules

    public final boolean synpred64_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred64_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred48_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred48_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred35_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred35_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred63_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred63_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred66_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred66_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred49_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred49_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred21_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred21_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred27_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred27_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred20_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred20_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred28_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred28_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred29_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred29_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred54_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred54_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred19_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred19_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred55_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred55_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred56_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred56_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    public final boolean synpred57_InternalYamlParser() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred57_InternalYamlParser_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }


    protected DFA13 dfa13 = new DFA13(this);
    protected DFA16 dfa16 = new DFA16(this);
    protected DFA25 dfa25 = new DFA25(this);
    static final String dfa_1s = "\22\uffff";
    static final String dfa_2s = "\1\12\21\uffff";
    static final String dfa_3s = "\1\5\4\0\1\uffff\4\0\10\uffff";
    static final String dfa_4s = "\1\42\4\0\1\uffff\4\0\10\uffff";
    static final String dfa_5s = "\5\uffff\1\2\4\uffff\1\3\6\uffff\1\1";
    static final String dfa_6s = "\1\uffff\1\0\1\1\1\2\1\3\1\uffff\1\4\1\5\1\6\1\7\10\uffff}>";
    static final String[] dfa_7s = {
            "\2\12\1\uffff\2\12\1\1\1\12\1\2\5\uffff\1\5\1\uffff\1\12\1\3\4\uffff\1\4\2\uffff\1\7\1\uffff\1\6\1\uffff\1\10\1\11",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    static final short[] dfa_1 = DFA.unpackEncodedString(dfa_1s);
    static final short[] dfa_2 = DFA.unpackEncodedString(dfa_2s);
    static final char[] dfa_3 = DFA.unpackEncodedStringToUnsignedChars(dfa_3s);
    static final char[] dfa_4 = DFA.unpackEncodedStringToUnsignedChars(dfa_4s);
    static final short[] dfa_5 = DFA.unpackEncodedString(dfa_5s);
    static final short[] dfa_6 = DFA.unpackEncodedString(dfa_6s);
    static final short[][] dfa_7 = unpackEncodedStringArray(dfa_7s);

    class DFA13 extends DFA {

        public DFA13(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 13;
            this.eot = dfa_1;
            this.eof = dfa_2;
            this.min = dfa_3;
            this.max = dfa_4;
            this.accept = dfa_5;
            this.special = dfa_6;
            this.transition = dfa_7;
        }
        public String getDescription() {
            return "744:3: ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )?";
        }
        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {
            TokenStream input = (TokenStream)_input;
        	int _s = s;
            switch ( s ) {
                    case 0 : 
                        int LA13_1 = input.LA(1);

                         
                        int index13_1 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred21_InternalYamlParser()) ) {s = 17;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index13_1);
                        if ( s>=0 ) return s;
                        break;
                    case 1 : 
                        int LA13_2 = input.LA(1);

                         
                        int index13_2 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred27_InternalYamlParser()) ) {s = 5;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index13_2);
                        if ( s>=0 ) return s;
                        break;
                    case 2 : 
                        int LA13_3 = input.LA(1);

                         
                        int index13_3 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred27_InternalYamlParser()) ) {s = 5;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index13_3);
                        if ( s>=0 ) return s;
                        break;
                    case 3 : 
                        int LA13_4 = input.LA(1);

                         
                        int index13_4 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred27_InternalYamlParser()) ) {s = 5;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index13_4);
                        if ( s>=0 ) return s;
                        break;
                    case 4 : 
                        int LA13_6 = input.LA(1);

                         
                        int index13_6 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred27_InternalYamlParser()) ) {s = 5;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index13_6);
                        if ( s>=0 ) return s;
                        break;
                    case 5 : 
                        int LA13_7 = input.LA(1);

                         
                        int index13_7 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred27_InternalYamlParser()) ) {s = 5;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index13_7);
                        if ( s>=0 ) return s;
                        break;
                    case 6 : 
                        int LA13_8 = input.LA(1);

                         
                        int index13_8 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred27_InternalYamlParser()) ) {s = 5;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index13_8);
                        if ( s>=0 ) return s;
                        break;
                    case 7 : 
                        int LA13_9 = input.LA(1);

                         
                        int index13_9 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred27_InternalYamlParser()) ) {s = 5;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index13_9);
                        if ( s>=0 ) return s;
                        break;
            }
            if (state.backtracking>0) {state.failed=true; return -1;}
            NoViableAltException nvae =
                new NoViableAltException(getDescription(), 13, _s, input);
            error(nvae);
            throw nvae;
        }
    }
    static final String dfa_8s = "\23\uffff";
    static final String dfa_9s = "\1\12\22\uffff";
    static final String dfa_10s = "\1\5\11\0\11\uffff";
    static final String dfa_11s = "\1\42\11\0\11\uffff";
    static final String dfa_12s = "\12\uffff\1\3\6\uffff\1\1\1\2";
    static final String dfa_13s = "\1\uffff\1\0\1\1\1\2\1\3\1\4\1\5\1\6\1\7\1\10\11\uffff}>";
    static final String[] dfa_14s = {
            "\2\12\1\uffff\2\12\1\1\1\12\1\2\5\uffff\1\5\1\uffff\1\12\1\3\4\uffff\1\4\2\uffff\1\7\1\uffff\1\6\1\uffff\1\10\1\11",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    static final short[] dfa_8 = DFA.unpackEncodedString(dfa_8s);
    static final short[] dfa_9 = DFA.unpackEncodedString(dfa_9s);
    static final char[] dfa_10 = DFA.unpackEncodedStringToUnsignedChars(dfa_10s);
    static final char[] dfa_11 = DFA.unpackEncodedStringToUnsignedChars(dfa_11s);
    static final short[] dfa_12 = DFA.unpackEncodedString(dfa_12s);
    static final short[] dfa_13 = DFA.unpackEncodedString(dfa_13s);
    static final short[][] dfa_14 = unpackEncodedStringArray(dfa_14s);

    class DFA16 extends DFA {

        public DFA16(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 16;
            this.eot = dfa_8;
            this.eof = dfa_9;
            this.min = dfa_10;
            this.max = dfa_11;
            this.accept = dfa_12;
            this.special = dfa_13;
            this.transition = dfa_14;
        }
        public String getDescription() {
            return "938:3: ( (this_INDENT_3= RULE_INDENT ( (lv_value_4_0= rulerawValue ) ) this_DEDENT_5= RULE_DEDENT ) | ( ( (lv_value_6_1= rulevalue | lv_value_6_2= rulesequenceCustom | lv_value_6_3= ruleflowMap | lv_value_6_4= ruleflowSequence | lv_value_6_5= ruleliteralString | lv_value_6_6= rulefoldedString ) ) ) )?";
        }
        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {
            TokenStream input = (TokenStream)_input;
        	int _s = s;
            switch ( s ) {
                    case 0 : 
                        int LA16_1 = input.LA(1);

                         
                        int index16_1 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred29_InternalYamlParser()) ) {s = 17;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index16_1);
                        if ( s>=0 ) return s;
                        break;
                    case 1 : 
                        int LA16_2 = input.LA(1);

                         
                        int index16_2 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred35_InternalYamlParser()) ) {s = 18;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index16_2);
                        if ( s>=0 ) return s;
                        break;
                    case 2 : 
                        int LA16_3 = input.LA(1);

                         
                        int index16_3 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred35_InternalYamlParser()) ) {s = 18;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index16_3);
                        if ( s>=0 ) return s;
                        break;
                    case 3 : 
                        int LA16_4 = input.LA(1);

                         
                        int index16_4 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred35_InternalYamlParser()) ) {s = 18;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index16_4);
                        if ( s>=0 ) return s;
                        break;
                    case 4 : 
                        int LA16_5 = input.LA(1);

                         
                        int index16_5 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred35_InternalYamlParser()) ) {s = 18;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index16_5);
                        if ( s>=0 ) return s;
                        break;
                    case 5 : 
                        int LA16_6 = input.LA(1);

                         
                        int index16_6 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred35_InternalYamlParser()) ) {s = 18;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index16_6);
                        if ( s>=0 ) return s;
                        break;
                    case 6 : 
                        int LA16_7 = input.LA(1);

                         
                        int index16_7 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred35_InternalYamlParser()) ) {s = 18;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index16_7);
                        if ( s>=0 ) return s;
                        break;
                    case 7 : 
                        int LA16_8 = input.LA(1);

                         
                        int index16_8 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred35_InternalYamlParser()) ) {s = 18;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index16_8);
                        if ( s>=0 ) return s;
                        break;
                    case 8 : 
                        int LA16_9 = input.LA(1);

                         
                        int index16_9 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred35_InternalYamlParser()) ) {s = 18;}

                        else if ( (true) ) {s = 10;}

                         
                        input.seek(index16_9);
                        if ( s>=0 ) return s;
                        break;
            }
            if (state.backtracking>0) {state.failed=true; return -1;}
            NoViableAltException nvae =
                new NoViableAltException(getDescription(), 16, _s, input);
            error(nvae);
            throw nvae;
        }
    }
    static final String dfa_15s = "\14\uffff";
    static final String dfa_16s = "\6\uffff\2\10\4\uffff";
    static final String dfa_17s = "\1\22\1\12\1\uffff\1\14\2\uffff\2\5\1\uffff\2\13\1\uffff";
    static final String dfa_18s = "\1\32\1\37\1\uffff\1\37\2\uffff\2\46\1\uffff\2\46\1\uffff";
    static final String dfa_19s = "\2\uffff\1\5\1\uffff\1\4\1\3\2\uffff\1\2\2\uffff\1\1";
    static final String dfa_20s = "\14\uffff}>";
    static final String[] dfa_21s = {
            "\1\2\7\uffff\1\1",
            "\1\3\1\uffff\1\7\7\uffff\1\6\1\10\7\uffff\1\4\1\uffff\1\5",
            "",
            "\1\12\7\uffff\1\11\1\10\7\uffff\1\4\1\uffff\1\5",
            "",
            "",
            "\2\10\1\uffff\5\10\5\uffff\1\10\1\uffff\2\10\4\uffff\1\10\2\uffff\1\10\1\uffff\1\10\1\uffff\2\10\3\uffff\1\13",
            "\2\10\1\uffff\5\10\5\uffff\1\10\1\uffff\2\10\4\uffff\1\10\2\uffff\1\10\1\uffff\1\10\1\uffff\2\10\3\uffff\1\13",
            "",
            "\1\10\32\uffff\1\13",
            "\1\10\32\uffff\1\13",
            ""
    };

    static final short[] dfa_15 = DFA.unpackEncodedString(dfa_15s);
    static final short[] dfa_16 = DFA.unpackEncodedString(dfa_16s);
    static final char[] dfa_17 = DFA.unpackEncodedStringToUnsignedChars(dfa_17s);
    static final char[] dfa_18 = DFA.unpackEncodedStringToUnsignedChars(dfa_18s);
    static final short[] dfa_19 = DFA.unpackEncodedString(dfa_19s);
    static final short[] dfa_20 = DFA.unpackEncodedString(dfa_20s);
    static final short[][] dfa_21 = unpackEncodedStringArray(dfa_21s);

    class DFA25 extends DFA {

        public DFA25(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 25;
            this.eot = dfa_15;
            this.eof = dfa_16;
            this.min = dfa_17;
            this.max = dfa_18;
            this.accept = dfa_19;
            this.special = dfa_20;
            this.transition = dfa_21;
        }
        public String getDescription() {
            return "1537:2: (this_sequenceMapping_0= rulesequenceMapping | this_sequenceScalar_1= rulesequenceScalar | this_sequenceFlowMap_2= rulesequenceFlowMap | this_sequenceFlowSequence_3= rulesequenceFlowSequence | this_emptySequenceItemCustom_4= ruleemptySequenceItemCustom )";
        }
    }
 

    
    private static class FollowSets000 {
        public static final BitSet FOLLOW_1 = new BitSet(new long[]{0x0000000000000000L});
        public static final BitSet FOLLOW_2 = new BitSet(new long[]{0x0000000000000002L});
        public static final BitSet FOLLOW_3 = new BitSet(new long[]{0x00000006A4101722L});
        public static final BitSet FOLLOW_4 = new BitSet(new long[]{0x00000006A4101700L});
        public static final BitSet FOLLOW_5 = new BitSet(new long[]{0x0000000000000040L});
        public static final BitSet FOLLOW_6 = new BitSet(new long[]{0x0000000000000090L});
        public static final BitSet FOLLOW_7 = new BitSet(new long[]{0x0000000000100000L});
        public static final BitSet FOLLOW_8 = new BitSet(new long[]{0x0000000400000000L});
        public static final BitSet FOLLOW_9 = new BitSet(new long[]{0x0000000000000600L});
        public static final BitSet FOLLOW_10 = new BitSet(new long[]{0x0000000000000400L});
        public static final BitSet FOLLOW_11 = new BitSet(new long[]{0x0000000000000800L});
        public static final BitSet FOLLOW_12 = new BitSet(new long[]{0x0000000000301002L});
        public static final BitSet FOLLOW_13 = new BitSet(new long[]{0x0000004000000000L});
        public static final BitSet FOLLOW_14 = new BitSet(new long[]{0x00000006A4341702L});
        public static final BitSet FOLLOW_15 = new BitSet(new long[]{0x00000006A4301700L});
        public static final BitSet FOLLOW_16 = new BitSet(new long[]{0x00000000A0301202L});
        public static final BitSet FOLLOW_17 = new BitSet(new long[]{0x00000000A0301002L});
        public static final BitSet FOLLOW_18 = new BitSet(new long[]{0x0000000004000002L});
        public static final BitSet FOLLOW_19 = new BitSet(new long[]{0x0000000004040002L});
        public static final BitSet FOLLOW_20 = new BitSet(new long[]{0x0000000000101000L});
        public static final BitSet FOLLOW_21 = new BitSet(new long[]{0x0000000000301800L});
        public static final BitSet FOLLOW_22 = new BitSet(new long[]{0x0000000000000402L});
        public static final BitSet FOLLOW_23 = new BitSet(new long[]{0x0000000000301000L});
        public static final BitSet FOLLOW_24 = new BitSet(new long[]{0x0000000000301400L});
        public static final BitSet FOLLOW_25 = new BitSet(new long[]{0x0000000080000000L});
        public static final BitSet FOLLOW_26 = new BitSet(new long[]{0x0000000020000000L});
        public static final BitSet FOLLOW_27 = new BitSet(new long[]{0x00000000E0101000L});
        public static final BitSet FOLLOW_28 = new BitSet(new long[]{0x0000000050000000L});
        public static final BitSet FOLLOW_29 = new BitSet(new long[]{0x00000000A0101000L});
        public static final BitSet FOLLOW_30 = new BitSet(new long[]{0x0000000100101000L});
        public static final BitSet FOLLOW_31 = new BitSet(new long[]{0x0000000110000000L});
        public static final BitSet FOLLOW_32 = new BitSet(new long[]{0x0000000000200000L});
    }


}