package cn.com.velrezo.dictionary.management;

import cn.com.velrezo.dictionary.management.exceptions.DictAlreadyLoadedException;
import cn.com.velrezo.dictionary.management.exceptions.DictNotFoundException;
import cn.com.velrezo.dictionary.management.exceptions.DictNotLoadedException;
import cn.com.velrezo.dictionary.management.exceptions.GetSentenceException;
import cn.com.velrezo.dictionary.management.exceptions.LoadDictException;
import cn.com.velrezo.dictionary.management.exceptions.ParseDictException;

import java.util.regex.Pattern;

/**
 * <b>Filename:         ManagementImpl.java</b><br>
 * <b>Description:      Implementation of Dictionary Management.</b>
 */
public class ManagementImpl {

	/**
	 * Outcome of the most recent call. Each public method sets it before returning or throwing.
	 */
	private Status status;
	
    private static final Pattern PATTERN = Pattern.compile("^@P\\d+-.+-.+");

    /**
     * Load dictionary from assets, and identify its name as the last segment of dictionary path.
     * 
     * @param dictionaryPath  Full path of dictionary, without the type extension
     * @param type      Type of dictionary, currently only supports DictType.SDD 
     * 
     * @throws DictAlreadyLoadedException  if dictionary has been already loaded
     * @throws LoadDictException           if duplicated ids have been found while loading dictionary
     * @throws DictNotFoundException       if dictionary has not been found in assets
     * @throws ParseDictException          if dictionary has been corrupted
     */
    public boolean loadDictionary(final String dictionaryPath, final DictType type) 
            throws DictAlreadyLoadedException, LoadDictException,DictNotFoundException, ParseDictException{
        
        DictionaryCollection dc = DictionaryCollection.getInstance();
        // Must derive the name exactly as DictionaryCollection.addDictionary does, or the
        // already-loaded check looks up a different key.
        String[] names = dictionaryPath.split("/");
        String dictName = names[names.length - 1];
        
        if(dc.getDictionary(dictName) != null){
        	this.status = Status.DICTIONARY_ALREADY_LOADED;
            throw new DictAlreadyLoadedException("Dictionary " + dictName + " is already loaded");
        }
        
        try{
        	// Set before the add; the catch blocks overwrite it on failure.
        	this.status = Status.DICTIONARY_LOADED;
        	return dc.addDictionary(dictionaryPath, type);
        	
        }catch(LoadDictException ex){
        	this.status = Status.DUPLICATED_ID;
            throw ex;
            
        }catch(DictNotFoundException ex){
        	this.status = Status.DICTIONARY_FILE_NOT_FOUND;
            throw ex;
            
        }catch(ParseDictException ex){
        	this.status = Status.DICTIONARY_FILE_ERROR;
            throw ex;
            
        }
        
    }

    /**
     * Unload dictionary from memory with its name
     * 
     * @param dictName  Name of dictionary
     * 
     * @throws  DictNotLoadedException
     */
    public boolean unloadDictionary(final String dictName) throws DictNotLoadedException, DictNotFoundException{
        
        DictionaryCollection dc = DictionaryCollection.getInstance();
        // A null name makes getDictionary throw NullPointerException before any status is set.
        Dictionary dict= dc.getDictionary(dictName);
        
        if(dict == null){
            this.status = Status.DICTIONARY_NOT_LOADED;
            throw new DictNotLoadedException("Dictionary " + dictName + " is not loaded");
        }
        
        try{
        	dc.removeDictionary(dict);
        	this.status = Status.DITIONARY_UNLOADED;
        	return true;
        	
        }catch(DictNotFoundException ex){
        	this.status = Status.DICTIONARY_NOT_LOADED;
            throw ex;
        }
    }
    
    /**
     * Get a sentence with the dictionary key and sentence key
     * 
     * @param sentDictKey  sentence dictionary key
     * @return             localized sentence text
     * 
     * @throws GetSentenceException 
     * @throws DictNotLoadedException if dictionary has not been loaded.
     */
    public String getSentenceFrom(final String sentDictKey) throws DictNotLoadedException, GetSentenceException{
        // A null key throws NullPointerException here, leaving the status from the previous call.
        if(!PATTERN.matcher(sentDictKey).matches()){
        	this.status = Status.ILLEGAL_SENTDICTKEY;
            throw new IllegalArgumentException("Illegal SentDictKey");
        }
        
        int splitPoint = sentDictKey.indexOf("-");
        // e.g. "@P12-abc-def" gives id 12 and dictionary "abc-def". Digits beyond int range throw
        // NumberFormatException without updating the status.
        int keyValue = Integer.parseInt(sentDictKey.substring(2, splitPoint));
        String dictName = sentDictKey.substring(splitPoint + 1);
        
        DictionaryCollection dc = DictionaryCollection.getInstance();
        Dictionary dict= dc.getDictionary(dictName);
        
        if(dict == null){
        	this.status = Status.DICTIONARY_NOT_LOADED;
            throw new DictNotLoadedException("Dictionary " + dictName + " is not loaded");
        }
        
        DictSentence ds = null;
        try{
        	ds = dict.getSentence(keyValue);
        	
        }catch(GetSentenceException ex){
        	this.status = Status.ID_NOT_EXIST;
        	throw ex;
        }
        
        // ds is non-null because getSentence throws instead of returning null.
        String sentence = ds.getLocalizedText();
        this.status = Status.SENTENCES_FOUND;
        return sentence;
    }
    
    /**
     * Batch getting sentences from the array of sentenceKeys
     * 
     * @param sentDictKeys  A Dictionary key array
     * @return              Sentence array
     * 
     * @throws GetSentenceException 
     * @throws DictNotLoadedException if dictionary has not been loaded.
     */
    public String[] getSentencesFrom(final String sentDictKeys[]) throws DictNotLoadedException, GetSentenceException{
        // Stops at the first failing key, so the status and exception describe that key.
        String sentences[] = new String[sentDictKeys.length];
        
        for(int i=0; i<sentences.length; i++){
            sentences[i] = getSentenceFrom(sentDictKeys[i]);
        }
        
        return sentences;
    }
    
    public Status getStatus(){
    	return status;
    }
}
