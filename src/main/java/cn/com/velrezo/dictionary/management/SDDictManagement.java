package cn.com.velrezo.dictionary.management;

import cn.com.velrezo.dictionary.management.exceptions.DictAlreadyLoadedException;
import cn.com.velrezo.dictionary.management.exceptions.DictNotFoundException;
import cn.com.velrezo.dictionary.management.exceptions.DictNotLoadedException;
import cn.com.velrezo.dictionary.management.exceptions.GetSentenceException;
import cn.com.velrezo.dictionary.management.exceptions.LoadDictException;
import cn.com.velrezo.dictionary.management.exceptions.ParseDictException;

/**
 * <b>Filename:         SDDictManagement.java</b><br>
 * <b>Description:      Management of SDD dictionaries.</b>
 */
public class SDDictManagement {
	
	/**
	 * One instance serves every static call, so getStatus reports the last call from any caller.
	 */
	private static final ManagementImpl MANAGEMENT = new ManagementImpl();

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
    public static boolean loadDictionary(final String dictionaryPath, 
            final DictType type) throws DictAlreadyLoadedException, LoadDictException, DictNotFoundException, ParseDictException{
    
    	// Only the last path segment identifies the dictionary. A second path ending in the same
    	// segment fails with DictAlreadyLoadedException.
    	return MANAGEMENT.loadDictionary(dictionaryPath, type);
    }
    
    /**
     * Unload dictionary from memory with its name
     * 
     * @param dictName  Name of dictionary
     * 
     * @throws  DictNotLoadedException
     */
    public static boolean unloadDictionary(final String dictName) throws DictNotLoadedException, DictNotFoundException{
             
        // Expects the last path segment used at load time, not the full path.
        return MANAGEMENT.unloadDictionary(dictName);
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
    public static String getSentenceFrom(final String sentDictKey) throws DictNotLoadedException, GetSentenceException{

        // e.g. "@P7-ui-en" reads id 7 from the dictionary "ui-en".
        return MANAGEMENT.getSentenceFrom(sentDictKey);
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
    public static String[] getSentencesFrom(final String sentDictKeys[]) throws DictNotLoadedException, GetSentenceException{
       
        // No partial result: the first failing key throws, and the status reflects that key.
        return MANAGEMENT.getSentencesFrom(sentDictKeys);
    }
    
    /**
     * Get the execution status.
     * 
     * @return status of the last operation.
     * 
     */
    public static Status getStatus(){
    	// null until some operation has run.
    	return MANAGEMENT.getStatus();
    }
}
