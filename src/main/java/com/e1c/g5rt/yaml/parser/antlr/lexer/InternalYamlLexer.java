package com.e1c.g5rt.yaml.parser.antlr.lexer;

// Hack: Use our own Lexer superclass by means of import. 
// Currently there is no other way to specify the superclass for the lexer.
import org.eclipse.xtext.parser.antlr.Lexer;


import org.antlr.runtime.*;
import java.util.Stack;
import java.util.List;
import java.util.ArrayList;

@SuppressWarnings("all")
public class InternalYamlLexer extends Lexer {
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

    public InternalYamlLexer() {;} 
    public InternalYamlLexer(CharStream input) {
        this(input, new RecognizerSharedState());
    }
    public InternalYamlLexer(CharStream input, RecognizerSharedState state) {
        super(input,state);

    }
    public String getGrammarFileName() { return "InternalYamlLexer.g"; }

    // $ANTLR start "YAML"
    public final void mYAML() throws RecognitionException {
        try {
            int _type = YAML;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:14:6: ( 'YAML' )
            // InternalYamlLexer.g:14:8: 'YAML'
            {
            match("YAML"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "YAML"

    // $ANTLR start "HyphenMinusHyphenMinusHyphenMinus"
    public final void mHyphenMinusHyphenMinusHyphenMinus() throws RecognitionException {
        try {
            int _type = HyphenMinusHyphenMinusHyphenMinus;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:16:35: ( '---' )
            // InternalYamlLexer.g:16:37: '---'
            {
            match("---"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "HyphenMinusHyphenMinusHyphenMinus"

    // $ANTLR start "FullStopFullStopFullStop"
    public final void mFullStopFullStopFullStop() throws RecognitionException {
        try {
            int _type = FullStopFullStopFullStop;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:18:26: ( '...' )
            // InternalYamlLexer.g:18:28: '...'
            {
            match("..."); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "FullStopFullStopFullStop"

    // $ANTLR start "TAG"
    public final void mTAG() throws RecognitionException {
        try {
            int _type = TAG;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:20:5: ( 'TAG' )
            // InternalYamlLexer.g:20:7: 'TAG'
            {
            match("TAG"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "TAG"

    // $ANTLR start "Tag"
    public final void mTag() throws RecognitionException {
        try {
            int _type = Tag;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:22:5: ( 'tag' )
            // InternalYamlLexer.g:22:7: 'tag'
            {
            match("tag"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "Tag"

    // $ANTLR start "ExclamationMarkExclamationMark"
    public final void mExclamationMarkExclamationMark() throws RecognitionException {
        try {
            int _type = ExclamationMarkExclamationMark;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:24:32: ( '!!' )
            // InternalYamlLexer.g:24:34: '!!'
            {
            match("!!"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "ExclamationMarkExclamationMark"

    // $ANTLR start "RULE_INDENT"
    public final void mRULE_INDENT() throws RecognitionException {
        try {
            int _type = RULE_INDENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:26:13: ( '\\u0001' 'i' )
            // InternalYamlLexer.g:26:15: '\\u0001' 'i'
            {
            match('\u0001'); 
            match('i'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_INDENT"

    // $ANTLR start "RULE_DEDENT"
    public final void mRULE_DEDENT() throws RecognitionException {
        try {
            int _type = RULE_DEDENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:28:13: ( '\\u0001' 'd' )
            // InternalYamlLexer.g:28:15: '\\u0001' 'd'
            {
            match('\u0001'); 
            match('d'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DEDENT"

    // $ANTLR start "RULE_STRING"
    public final void mRULE_STRING() throws RecognitionException {
        try {
            int _type = RULE_STRING;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:30:13: ( ( '\"' ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )* '\"' | '\\'' ( '\\'\\'' | ~ ( '\\'' ) )* '\\'' ) )
            // InternalYamlLexer.g:30:15: ( '\"' ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )* '\"' | '\\'' ( '\\'\\'' | ~ ( '\\'' ) )* '\\'' )
            {
            // InternalYamlLexer.g:30:15: ( '\"' ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )* '\"' | '\\'' ( '\\'\\'' | ~ ( '\\'' ) )* '\\'' )
            int alt3=2;
            int LA3_0 = input.LA(1);

            if ( (LA3_0=='\"') ) {
                alt3=1;
            }
            else if ( (LA3_0=='\'') ) {
                alt3=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 3, 0, input);

                throw nvae;
            }
            switch (alt3) {
                case 1 :
                    // InternalYamlLexer.g:30:16: '\"' ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )* '\"'
                    {
                    match('\"'); 
                    // InternalYamlLexer.g:30:20: ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )*
                    loop1:
                    do {
                        int alt1=3;
                        int LA1_0 = input.LA(1);

                        if ( (LA1_0=='\\') ) {
                            alt1=1;
                        }
                        else if ( ((LA1_0>='\u0000' && LA1_0<='!')||(LA1_0>='#' && LA1_0<='[')||(LA1_0>=']' && LA1_0<='\uFFFF')) ) {
                            alt1=2;
                        }


                        switch (alt1) {
                    	case 1 :
                    	    // InternalYamlLexer.g:30:21: '\\\\' .
                    	    {
                    	    match('\\'); 
                    	    matchAny(); 

                    	    }
                    	    break;
                    	case 2 :
                    	    // InternalYamlLexer.g:30:28: ~ ( ( '\\\\' | '\"' ) )
                    	    {
                    	    if ( (input.LA(1)>='\u0000' && input.LA(1)<='!')||(input.LA(1)>='#' && input.LA(1)<='[')||(input.LA(1)>=']' && input.LA(1)<='\uFFFF') ) {
                    	        input.consume();

                    	    }
                    	    else {
                    	        MismatchedSetException mse = new MismatchedSetException(null,input);
                    	        recover(mse);
                    	        throw mse;}


                    	    }
                    	    break;

                    	default :
                    	    break loop1;
                        }
                    } while (true);

                    match('\"'); 

                    }
                    break;
                case 2 :
                    // InternalYamlLexer.g:30:48: '\\'' ( '\\'\\'' | ~ ( '\\'' ) )* '\\''
                    {
                    match('\''); 
                    // InternalYamlLexer.g:30:53: ( '\\'\\'' | ~ ( '\\'' ) )*
                    loop2:
                    do {
                        int alt2=3;
                        int LA2_0 = input.LA(1);

                        if ( (LA2_0=='\'') ) {
                            int LA2_1 = input.LA(2);

                            if ( (LA2_1=='\'') ) {
                                alt2=1;
                            }


                        }
                        else if ( ((LA2_0>='\u0000' && LA2_0<='&')||(LA2_0>='(' && LA2_0<='\uFFFF')) ) {
                            alt2=2;
                        }


                        switch (alt2) {
                    	case 1 :
                    	    // InternalYamlLexer.g:30:54: '\\'\\''
                    	    {
                    	    match("''"); 


                    	    }
                    	    break;
                    	case 2 :
                    	    // InternalYamlLexer.g:30:61: ~ ( '\\'' )
                    	    {
                    	    if ( (input.LA(1)>='\u0000' && input.LA(1)<='&')||(input.LA(1)>='(' && input.LA(1)<='\uFFFF') ) {
                    	        input.consume();

                    	    }
                    	    else {
                    	        MismatchedSetException mse = new MismatchedSetException(null,input);
                    	        recover(mse);
                    	        throw mse;}


                    	    }
                    	    break;

                    	default :
                    	    break loop2;
                        }
                    } while (true);

                    match('\''); 

                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_STRING"

    // $ANTLR start "RULE_SL_COMMENT"
    public final void mRULE_SL_COMMENT() throws RecognitionException {
        try {
            int _type = RULE_SL_COMMENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:32:17: ( '#' (~ ( ( '\\n' | '\\r' ) ) )* )
            // InternalYamlLexer.g:32:19: '#' (~ ( ( '\\n' | '\\r' ) ) )*
            {
            match('#'); 
            // InternalYamlLexer.g:32:23: (~ ( ( '\\n' | '\\r' ) ) )*
            loop4:
            do {
                int alt4=2;
                int LA4_0 = input.LA(1);

                if ( ((LA4_0>='\u0000' && LA4_0<='\t')||(LA4_0>='\u000B' && LA4_0<='\f')||(LA4_0>='\u000E' && LA4_0<='\uFFFF')) ) {
                    alt4=1;
                }


                switch (alt4) {
            	case 1 :
            	    // InternalYamlLexer.g:32:23: ~ ( ( '\\n' | '\\r' ) )
            	    {
            	    if ( (input.LA(1)>='\u0000' && input.LA(1)<='\t')||(input.LA(1)>='\u000B' && input.LA(1)<='\f')||(input.LA(1)>='\u000E' && input.LA(1)<='\uFFFF') ) {
            	        input.consume();

            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;}


            	    }
            	    break;

            	default :
            	    break loop4;
                }
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SL_COMMENT"

    // $ANTLR start "RULE_ALIAS_VALUE"
    public final void mRULE_ALIAS_VALUE() throws RecognitionException {
        try {
            int _type = RULE_ALIAS_VALUE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:34:18: ( '\\u0001' 'a' )
            // InternalYamlLexer.g:34:20: '\\u0001' 'a'
            {
            match('\u0001'); 
            match('a'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ALIAS_VALUE"

    // $ANTLR start "RULE_ANCHOR_VALUE"
    public final void mRULE_ANCHOR_VALUE() throws RecognitionException {
        try {
            int _type = RULE_ANCHOR_VALUE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:36:19: ( '\\u0001' 'n' )
            // InternalYamlLexer.g:36:21: '\\u0001' 'n'
            {
            match('\u0001'); 
            match('n'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ANCHOR_VALUE"

    // $ANTLR start "RULE_EXTRA"
    public final void mRULE_EXTRA() throws RecognitionException {
        try {
            int _type = RULE_EXTRA;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:38:12: ( ( '!' .. '+' | '-' .. '9' | ';' .. 'Z' | '\\\\' | '^' .. 'z' | '|' | '~' | '\\u00A1' .. '\\uD7FF' | '\\uE000' .. '\\uFFFD' ) )
            // InternalYamlLexer.g:38:14: ( '!' .. '+' | '-' .. '9' | ';' .. 'Z' | '\\\\' | '^' .. 'z' | '|' | '~' | '\\u00A1' .. '\\uD7FF' | '\\uE000' .. '\\uFFFD' )
            {
            if ( (input.LA(1)>='!' && input.LA(1)<='+')||(input.LA(1)>='-' && input.LA(1)<='9')||(input.LA(1)>=';' && input.LA(1)<='Z')||input.LA(1)=='\\'||(input.LA(1)>='^' && input.LA(1)<='z')||input.LA(1)=='|'||input.LA(1)=='~'||(input.LA(1)>='\u00A1' && input.LA(1)<='\uD7FF')||(input.LA(1)>='\uE000' && input.LA(1)<='\uFFFD') ) {
                input.consume();

            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                recover(mse);
                throw mse;}


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_EXTRA"

    // $ANTLR start "RULE_SYMBOLS"
    public final void mRULE_SYMBOLS() throws RecognitionException {
        try {
            int _type = RULE_SYMBOLS;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:40:14: ( '\\u0001' 's' )
            // InternalYamlLexer.g:40:16: '\\u0001' 's'
            {
            match('\u0001'); 
            match('s'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SYMBOLS"

    // $ANTLR start "RULE_SEQUENCE_ENTRY_CUSTOM"
    public final void mRULE_SEQUENCE_ENTRY_CUSTOM() throws RecognitionException {
        try {
            int _type = RULE_SEQUENCE_ENTRY_CUSTOM;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:42:28: ( '\\u0001' 'c' )
            // InternalYamlLexer.g:42:30: '\\u0001' 'c'
            {
            match('\u0001'); 
            match('c'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SEQUENCE_ENTRY_CUSTOM"

    // $ANTLR start "RULE_MAPPING_KEY"
    public final void mRULE_MAPPING_KEY() throws RecognitionException {
        try {
            int _type = RULE_MAPPING_KEY;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:44:18: ( '?' )
            // InternalYamlLexer.g:44:20: '?'
            {
            match('?'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_MAPPING_KEY"

    // $ANTLR start "RULE_KEY"
    public final void mRULE_KEY() throws RecognitionException {
        try {
            int _type = RULE_KEY;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:46:10: ( '\\u0001' 'k' )
            // InternalYamlLexer.g:46:12: '\\u0001' 'k'
            {
            match('\u0001'); 
            match('k'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_KEY"

    // $ANTLR start "RULE_TVAL"
    public final void mRULE_TVAL() throws RecognitionException {
        try {
            int _type = RULE_TVAL;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:48:11: ( '\\u0001' 'v' )
            // InternalYamlLexer.g:48:13: '\\u0001' 'v'
            {
            match('\u0001'); 
            match('v'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_TVAL"

    // $ANTLR start "RULE_MAPPING_VALUE"
    public final void mRULE_MAPPING_VALUE() throws RecognitionException {
        try {
            int _type = RULE_MAPPING_VALUE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:50:20: ( '\\u0001' 'm' )
            // InternalYamlLexer.g:50:22: '\\u0001' 'm'
            {
            match('\u0001'); 
            match('m'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_MAPPING_VALUE"

    // $ANTLR start "RULE_COMMENT_START"
    public final void mRULE_COMMENT_START() throws RecognitionException {
        try {
            int _type = RULE_COMMENT_START;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:52:20: ( '\\u0001' '#' )
            // InternalYamlLexer.g:52:22: '\\u0001' '#'
            {
            match('\u0001'); 
            match('#'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_COMMENT_START"

    // $ANTLR start "RULE_ANCHOR"
    public final void mRULE_ANCHOR() throws RecognitionException {
        try {
            int _type = RULE_ANCHOR;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:54:13: ( '&' )
            // InternalYamlLexer.g:54:15: '&'
            {
            match('&'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ANCHOR"

    // $ANTLR start "RULE_ALIAS"
    public final void mRULE_ALIAS() throws RecognitionException {
        try {
            int _type = RULE_ALIAS;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:56:12: ( '*' )
            // InternalYamlLexer.g:56:14: '*'
            {
            match('*'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ALIAS"

    // $ANTLR start "RULE_SEQUENCE_ENTRY"
    public final void mRULE_SEQUENCE_ENTRY() throws RecognitionException {
        try {
            int _type = RULE_SEQUENCE_ENTRY;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:58:21: ( '-' )
            // InternalYamlLexer.g:58:23: '-'
            {
            match('-'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SEQUENCE_ENTRY"

    // $ANTLR start "RULE_TAG_START"
    public final void mRULE_TAG_START() throws RecognitionException {
        try {
            int _type = RULE_TAG_START;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:60:16: ( '!' )
            // InternalYamlLexer.g:60:18: '!'
            {
            match('!'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_TAG_START"

    // $ANTLR start "RULE_COLLECT_ENTRY"
    public final void mRULE_COLLECT_ENTRY() throws RecognitionException {
        try {
            int _type = RULE_COLLECT_ENTRY;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:62:20: ( ',' )
            // InternalYamlLexer.g:62:22: ','
            {
            match(','); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_COLLECT_ENTRY"

    // $ANTLR start "RULE_SEQUENCE_START"
    public final void mRULE_SEQUENCE_START() throws RecognitionException {
        try {
            int _type = RULE_SEQUENCE_START;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:64:21: ( '[' )
            // InternalYamlLexer.g:64:23: '['
            {
            match('['); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SEQUENCE_START"

    // $ANTLR start "RULE_SEQUENCE_END"
    public final void mRULE_SEQUENCE_END() throws RecognitionException {
        try {
            int _type = RULE_SEQUENCE_END;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:66:19: ( ']' )
            // InternalYamlLexer.g:66:21: ']'
            {
            match(']'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SEQUENCE_END"

    // $ANTLR start "RULE_MAP_START"
    public final void mRULE_MAP_START() throws RecognitionException {
        try {
            int _type = RULE_MAP_START;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:68:16: ( '{' )
            // InternalYamlLexer.g:68:18: '{'
            {
            match('{'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_MAP_START"

    // $ANTLR start "RULE_MAP_END"
    public final void mRULE_MAP_END() throws RecognitionException {
        try {
            int _type = RULE_MAP_END;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:70:14: ( '}' )
            // InternalYamlLexer.g:70:16: '}'
            {
            match('}'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_MAP_END"

    // $ANTLR start "RULE_LITERAL"
    public final void mRULE_LITERAL() throws RecognitionException {
        try {
            int _type = RULE_LITERAL;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:72:14: ( '|' ( '+' | '-' )? ( '1' .. '9' )? )
            // InternalYamlLexer.g:72:16: '|' ( '+' | '-' )? ( '1' .. '9' )?
            {
            match('|'); 
            // InternalYamlLexer.g:72:20: ( '+' | '-' )?
            int alt5=2;
            int LA5_0 = input.LA(1);

            if ( (LA5_0=='+'||LA5_0=='-') ) {
                alt5=1;
            }
            switch (alt5) {
                case 1 :
                    // InternalYamlLexer.g:
                    {
                    if ( input.LA(1)=='+'||input.LA(1)=='-' ) {
                        input.consume();

                    }
                    else {
                        MismatchedSetException mse = new MismatchedSetException(null,input);
                        recover(mse);
                        throw mse;}


                    }
                    break;

            }

            // InternalYamlLexer.g:72:31: ( '1' .. '9' )?
            int alt6=2;
            int LA6_0 = input.LA(1);

            if ( ((LA6_0>='1' && LA6_0<='9')) ) {
                alt6=1;
            }
            switch (alt6) {
                case 1 :
                    // InternalYamlLexer.g:72:32: '1' .. '9'
                    {
                    matchRange('1','9'); 

                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_LITERAL"

    // $ANTLR start "RULE_FOLDED"
    public final void mRULE_FOLDED() throws RecognitionException {
        try {
            int _type = RULE_FOLDED;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:74:13: ( '>' ( '+' | '-' )? ( '1' .. '9' )? )
            // InternalYamlLexer.g:74:15: '>' ( '+' | '-' )? ( '1' .. '9' )?
            {
            match('>'); 
            // InternalYamlLexer.g:74:19: ( '+' | '-' )?
            int alt7=2;
            int LA7_0 = input.LA(1);

            if ( (LA7_0=='+'||LA7_0=='-') ) {
                alt7=1;
            }
            switch (alt7) {
                case 1 :
                    // InternalYamlLexer.g:
                    {
                    if ( input.LA(1)=='+'||input.LA(1)=='-' ) {
                        input.consume();

                    }
                    else {
                        MismatchedSetException mse = new MismatchedSetException(null,input);
                        recover(mse);
                        throw mse;}


                    }
                    break;

            }

            // InternalYamlLexer.g:74:30: ( '1' .. '9' )?
            int alt8=2;
            int LA8_0 = input.LA(1);

            if ( ((LA8_0>='1' && LA8_0<='9')) ) {
                alt8=1;
            }
            switch (alt8) {
                case 1 :
                    // InternalYamlLexer.g:74:31: '1' .. '9'
                    {
                    matchRange('1','9'); 

                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_FOLDED"

    // $ANTLR start "RULE_SINGLE_QUOTE"
    public final void mRULE_SINGLE_QUOTE() throws RecognitionException {
        try {
            int _type = RULE_SINGLE_QUOTE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:76:19: ( '\\u0001' '\\'' )
            // InternalYamlLexer.g:76:21: '\\u0001' '\\''
            {
            match('\u0001'); 
            match('\''); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SINGLE_QUOTE"

    // $ANTLR start "RULE_DOUBLE_QUOTE"
    public final void mRULE_DOUBLE_QUOTE() throws RecognitionException {
        try {
            int _type = RULE_DOUBLE_QUOTE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:78:19: ( '\\u0001' '\"' )
            // InternalYamlLexer.g:78:21: '\\u0001' '\"'
            {
            match('\u0001'); 
            match('\"'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DOUBLE_QUOTE"

    // $ANTLR start "RULE_RESERVED"
    public final void mRULE_RESERVED() throws RecognitionException {
        try {
            int _type = RULE_RESERVED;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:80:15: ( ( '@' | '`' ) )
            // InternalYamlLexer.g:80:17: ( '@' | '`' )
            {
            if ( input.LA(1)=='@'||input.LA(1)=='`' ) {
                input.consume();

            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                recover(mse);
                throw mse;}


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_RESERVED"

    // $ANTLR start "RULE_SPLITTER"
    public final void mRULE_SPLITTER() throws RecognitionException {
        try {
            int _type = RULE_SPLITTER;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:82:15: ( ':' )
            // InternalYamlLexer.g:82:17: ':'
            {
            match(':'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SPLITTER"

    // $ANTLR start "RULE_C_DIRECTIVE"
    public final void mRULE_C_DIRECTIVE() throws RecognitionException {
        try {
            int _type = RULE_C_DIRECTIVE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:84:18: ( '%' )
            // InternalYamlLexer.g:84:20: '%'
            {
            match('%'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_C_DIRECTIVE"

    // $ANTLR start "RULE_NEW_LINE"
    public final void mRULE_NEW_LINE() throws RecognitionException {
        try {
            int _type = RULE_NEW_LINE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:86:15: ( ( '\\r' )? '\\n' )
            // InternalYamlLexer.g:86:17: ( '\\r' )? '\\n'
            {
            // InternalYamlLexer.g:86:17: ( '\\r' )?
            int alt9=2;
            int LA9_0 = input.LA(1);

            if ( (LA9_0=='\r') ) {
                alt9=1;
            }
            switch (alt9) {
                case 1 :
                    // InternalYamlLexer.g:86:17: '\\r'
                    {
                    match('\r'); 

                    }
                    break;

            }

            match('\n'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_NEW_LINE"

    // $ANTLR start "RULE_WS"
    public final void mRULE_WS() throws RecognitionException {
        try {
            int _type = RULE_WS;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:88:9: ( ( ' ' )+ )
            // InternalYamlLexer.g:88:11: ( ' ' )+
            {
            // InternalYamlLexer.g:88:11: ( ' ' )+
            int cnt10=0;
            loop10:
            do {
                int alt10=2;
                int LA10_0 = input.LA(1);

                if ( (LA10_0==' ') ) {
                    alt10=1;
                }


                switch (alt10) {
            	case 1 :
            	    // InternalYamlLexer.g:88:11: ' '
            	    {
            	    match(' '); 

            	    }
            	    break;

            	default :
            	    if ( cnt10 >= 1 ) break loop10;
                        EarlyExitException eee =
                            new EarlyExitException(10, input);
                        throw eee;
                }
                cnt10++;
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_WS"

    // $ANTLR start "RULE_TAB"
    public final void mRULE_TAB() throws RecognitionException {
        try {
            int _type = RULE_TAB;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:90:10: ( '\\t' )
            // InternalYamlLexer.g:90:12: '\\t'
            {
            match('\t'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_TAB"

    // $ANTLR start "RULE_UTF8_BOM"
    public final void mRULE_UTF8_BOM() throws RecognitionException {
        try {
            int _type = RULE_UTF8_BOM;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalYamlLexer.g:92:15: ( '\\uFEFF' )
            // InternalYamlLexer.g:92:17: '\\uFEFF'
            {
            match('\uFEFF'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_UTF8_BOM"

    public void mTokens() throws RecognitionException {
        // InternalYamlLexer.g:1:8: ( YAML | HyphenMinusHyphenMinusHyphenMinus | FullStopFullStopFullStop | TAG | Tag | ExclamationMarkExclamationMark | RULE_INDENT | RULE_DEDENT | RULE_STRING | RULE_SL_COMMENT | RULE_ALIAS_VALUE | RULE_ANCHOR_VALUE | RULE_EXTRA | RULE_SYMBOLS | RULE_SEQUENCE_ENTRY_CUSTOM | RULE_MAPPING_KEY | RULE_KEY | RULE_TVAL | RULE_MAPPING_VALUE | RULE_COMMENT_START | RULE_ANCHOR | RULE_ALIAS | RULE_SEQUENCE_ENTRY | RULE_TAG_START | RULE_COLLECT_ENTRY | RULE_SEQUENCE_START | RULE_SEQUENCE_END | RULE_MAP_START | RULE_MAP_END | RULE_LITERAL | RULE_FOLDED | RULE_SINGLE_QUOTE | RULE_DOUBLE_QUOTE | RULE_RESERVED | RULE_SPLITTER | RULE_C_DIRECTIVE | RULE_NEW_LINE | RULE_WS | RULE_TAB | RULE_UTF8_BOM )
        int alt11=40;
        alt11 = dfa11.predict(input);
        switch (alt11) {
            case 1 :
                // InternalYamlLexer.g:1:10: YAML
                {
                mYAML(); 

                }
                break;
            case 2 :
                // InternalYamlLexer.g:1:15: HyphenMinusHyphenMinusHyphenMinus
                {
                mHyphenMinusHyphenMinusHyphenMinus(); 

                }
                break;
            case 3 :
                // InternalYamlLexer.g:1:49: FullStopFullStopFullStop
                {
                mFullStopFullStopFullStop(); 

                }
                break;
            case 4 :
                // InternalYamlLexer.g:1:74: TAG
                {
                mTAG(); 

                }
                break;
            case 5 :
                // InternalYamlLexer.g:1:78: Tag
                {
                mTag(); 

                }
                break;
            case 6 :
                // InternalYamlLexer.g:1:82: ExclamationMarkExclamationMark
                {
                mExclamationMarkExclamationMark(); 

                }
                break;
            case 7 :
                // InternalYamlLexer.g:1:113: RULE_INDENT
                {
                mRULE_INDENT(); 

                }
                break;
            case 8 :
                // InternalYamlLexer.g:1:125: RULE_DEDENT
                {
                mRULE_DEDENT(); 

                }
                break;
            case 9 :
                // InternalYamlLexer.g:1:137: RULE_STRING
                {
                mRULE_STRING(); 

                }
                break;
            case 10 :
                // InternalYamlLexer.g:1:149: RULE_SL_COMMENT
                {
                mRULE_SL_COMMENT(); 

                }
                break;
            case 11 :
                // InternalYamlLexer.g:1:165: RULE_ALIAS_VALUE
                {
                mRULE_ALIAS_VALUE(); 

                }
                break;
            case 12 :
                // InternalYamlLexer.g:1:182: RULE_ANCHOR_VALUE
                {
                mRULE_ANCHOR_VALUE(); 

                }
                break;
            case 13 :
                // InternalYamlLexer.g:1:200: RULE_EXTRA
                {
                mRULE_EXTRA(); 

                }
                break;
            case 14 :
                // InternalYamlLexer.g:1:211: RULE_SYMBOLS
                {
                mRULE_SYMBOLS(); 

                }
                break;
            case 15 :
                // InternalYamlLexer.g:1:224: RULE_SEQUENCE_ENTRY_CUSTOM
                {
                mRULE_SEQUENCE_ENTRY_CUSTOM(); 

                }
                break;
            case 16 :
                // InternalYamlLexer.g:1:251: RULE_MAPPING_KEY
                {
                mRULE_MAPPING_KEY(); 

                }
                break;
            case 17 :
                // InternalYamlLexer.g:1:268: RULE_KEY
                {
                mRULE_KEY(); 

                }
                break;
            case 18 :
                // InternalYamlLexer.g:1:277: RULE_TVAL
                {
                mRULE_TVAL(); 

                }
                break;
            case 19 :
                // InternalYamlLexer.g:1:287: RULE_MAPPING_VALUE
                {
                mRULE_MAPPING_VALUE(); 

                }
                break;
            case 20 :
                // InternalYamlLexer.g:1:306: RULE_COMMENT_START
                {
                mRULE_COMMENT_START(); 

                }
                break;
            case 21 :
                // InternalYamlLexer.g:1:325: RULE_ANCHOR
                {
                mRULE_ANCHOR(); 

                }
                break;
            case 22 :
                // InternalYamlLexer.g:1:337: RULE_ALIAS
                {
                mRULE_ALIAS(); 

                }
                break;
            case 23 :
                // InternalYamlLexer.g:1:348: RULE_SEQUENCE_ENTRY
                {
                mRULE_SEQUENCE_ENTRY(); 

                }
                break;
            case 24 :
                // InternalYamlLexer.g:1:368: RULE_TAG_START
                {
                mRULE_TAG_START(); 

                }
                break;
            case 25 :
                // InternalYamlLexer.g:1:383: RULE_COLLECT_ENTRY
                {
                mRULE_COLLECT_ENTRY(); 

                }
                break;
            case 26 :
                // InternalYamlLexer.g:1:402: RULE_SEQUENCE_START
                {
                mRULE_SEQUENCE_START(); 

                }
                break;
            case 27 :
                // InternalYamlLexer.g:1:422: RULE_SEQUENCE_END
                {
                mRULE_SEQUENCE_END(); 

                }
                break;
            case 28 :
                // InternalYamlLexer.g:1:440: RULE_MAP_START
                {
                mRULE_MAP_START(); 

                }
                break;
            case 29 :
                // InternalYamlLexer.g:1:455: RULE_MAP_END
                {
                mRULE_MAP_END(); 

                }
                break;
            case 30 :
                // InternalYamlLexer.g:1:468: RULE_LITERAL
                {
                mRULE_LITERAL(); 

                }
                break;
            case 31 :
                // InternalYamlLexer.g:1:481: RULE_FOLDED
                {
                mRULE_FOLDED(); 

                }
                break;
            case 32 :
                // InternalYamlLexer.g:1:493: RULE_SINGLE_QUOTE
                {
                mRULE_SINGLE_QUOTE(); 

                }
                break;
            case 33 :
                // InternalYamlLexer.g:1:511: RULE_DOUBLE_QUOTE
                {
                mRULE_DOUBLE_QUOTE(); 

                }
                break;
            case 34 :
                // InternalYamlLexer.g:1:529: RULE_RESERVED
                {
                mRULE_RESERVED(); 

                }
                break;
            case 35 :
                // InternalYamlLexer.g:1:543: RULE_SPLITTER
                {
                mRULE_SPLITTER(); 

                }
                break;
            case 36 :
                // InternalYamlLexer.g:1:557: RULE_C_DIRECTIVE
                {
                mRULE_C_DIRECTIVE(); 

                }
                break;
            case 37 :
                // InternalYamlLexer.g:1:574: RULE_NEW_LINE
                {
                mRULE_NEW_LINE(); 

                }
                break;
            case 38 :
                // InternalYamlLexer.g:1:588: RULE_WS
                {
                mRULE_WS(); 

                }
                break;
            case 39 :
                // InternalYamlLexer.g:1:596: RULE_TAB
                {
                mRULE_TAB(); 

                }
                break;
            case 40 :
                // InternalYamlLexer.g:1:605: RULE_UTF8_BOM
                {
                mRULE_UTF8_BOM(); 

                }
                break;

        }

    }


    protected DFA11 dfa11 = new DFA11(this);
    static final String DFA11_eotS =
        "\1\uffff\6\34\1\uffff\2\34\4\uffff\1\34\5\uffff\1\34\36\uffff";
    static final String DFA11_eofS =
        "\63\uffff";
    static final String DFA11_minS =
        "\1\1\1\101\1\55\1\56\1\101\1\141\1\41\1\42\2\0\4\uffff\1\53\5\uffff\1\53\36\uffff";
    static final String DFA11_maxS =
        "\1\ufffd\1\101\1\55\1\56\1\101\1\141\1\41\1\166\2\uffff\4\uffff\1\71\5\uffff\1\71\36\uffff";
    static final String DFA11_acceptS =
        "\12\uffff\1\12\3\15\1\uffff\1\31\1\32\1\33\1\34\1\35\1\uffff\2\15\1\43\1\15\1\45\1\46\1\47\1\15\1\1\1\2\1\3\1\4\1\5\1\6\1\7\1\10\1\13\1\14\1\16\1\17\1\21\1\22\1\23\1\24\1\40\1\41\1\11\1\12\1\36\1\37";
    static final String DFA11_specialS =
        "\10\uffff\1\0\1\1\51\uffff}>";
    static final String[] DFA11_transitionS = DFA11_transitionS_.DFA11_transitionS;
    private static final class DFA11_transitionS_ {
        static final String[] DFA11_transitionS = {
                "\1\7\7\uffff\1\33\1\31\2\uffff\1\31\22\uffff\1\32\1\6\1\10\1\12\1\34\1\26\1\14\1\11\2\34\1\15\1\34\1\17\1\2\1\3\13\34\1\27\3\34\1\24\1\13\1\25\23\34\1\4\4\34\1\1\1\34\1\20\1\34\1\21\2\34\1\25\23\34\1\5\6\34\1\22\1\16\1\23\1\34\42\uffff\ud75f\34\u0800\uffff\u1eff\34\1\30\u00fe\34",
                "\1\35",
                "\1\36",
                "\1\37",
                "\1\40",
                "\1\41",
                "\1\42",
                "\1\56\1\54\3\uffff\1\55\71\uffff\1\45\1\uffff\1\50\1\44\4\uffff\1\43\1\uffff\1\51\1\uffff\1\53\1\46\4\uffff\1\47\2\uffff\1\52",
                "\0\57",
                "\0\57",
                "",
                "",
                "",
                "",
                "\1\61\1\uffff\1\61\3\uffff\11\61",
                "",
                "",
                "",
                "",
                "",
                "\1\62\1\uffff\1\62\3\uffff\11\62",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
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
    }

    static final short[] DFA11_eot = DFA.unpackEncodedString(DFA11_eotS);
    static final short[] DFA11_eof = DFA.unpackEncodedString(DFA11_eofS);
    static final char[] DFA11_min = DFA.unpackEncodedStringToUnsignedChars(DFA11_minS);
    static final char[] DFA11_max = DFA.unpackEncodedStringToUnsignedChars(DFA11_maxS);
    static final short[] DFA11_accept = DFA.unpackEncodedString(DFA11_acceptS);
    static final short[] DFA11_special = DFA.unpackEncodedString(DFA11_specialS);
    static final short[][] DFA11_transition;

    static {
        int numStates = DFA11_transitionS.length;
        DFA11_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA11_transition[i] = DFA.unpackEncodedString(DFA11_transitionS[i]);
        }
    }

    static class DFA11 extends DFA {

        public DFA11(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 11;
            this.eot = DFA11_eot;
            this.eof = DFA11_eof;
            this.min = DFA11_min;
            this.max = DFA11_max;
            this.accept = DFA11_accept;
            this.special = DFA11_special;
            this.transition = DFA11_transition;
        }
        public String getDescription() {
            return "1:1: Tokens : ( YAML | HyphenMinusHyphenMinusHyphenMinus | FullStopFullStopFullStop | TAG | Tag | ExclamationMarkExclamationMark | RULE_INDENT | RULE_DEDENT | RULE_STRING | RULE_SL_COMMENT | RULE_ALIAS_VALUE | RULE_ANCHOR_VALUE | RULE_EXTRA | RULE_SYMBOLS | RULE_SEQUENCE_ENTRY_CUSTOM | RULE_MAPPING_KEY | RULE_KEY | RULE_TVAL | RULE_MAPPING_VALUE | RULE_COMMENT_START | RULE_ANCHOR | RULE_ALIAS | RULE_SEQUENCE_ENTRY | RULE_TAG_START | RULE_COLLECT_ENTRY | RULE_SEQUENCE_START | RULE_SEQUENCE_END | RULE_MAP_START | RULE_MAP_END | RULE_LITERAL | RULE_FOLDED | RULE_SINGLE_QUOTE | RULE_DOUBLE_QUOTE | RULE_RESERVED | RULE_SPLITTER | RULE_C_DIRECTIVE | RULE_NEW_LINE | RULE_WS | RULE_TAB | RULE_UTF8_BOM );";
        }
        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {
            IntStream input = _input;
        	int _s = s;
            switch ( s ) {
                    case 0 : 
                        int LA11_8 = input.LA(1);

                        s = -1;
                        if ( ((LA11_8>='\u0000' && LA11_8<='\uFFFF')) ) {s = 47;}

                        else s = 28;

                        if ( s>=0 ) return s;
                        break;
                    case 1 : 
                        int LA11_9 = input.LA(1);

                        s = -1;
                        if ( ((LA11_9>='\u0000' && LA11_9<='\uFFFF')) ) {s = 47;}

                        else s = 28;

                        if ( s>=0 ) return s;
                        break;
            }
            NoViableAltException nvae =
                new NoViableAltException(getDescription(), 11, _s, input);
            error(nvae);
            throw nvae;
        }
    }
 

}