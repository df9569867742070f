package cn.com.velrezo.dictionary.management;

import cn.com.velrezo.dictionary.management.exceptions.DictNotFoundException;
import cn.com.velrezo.dictionary.management.exceptions.LoadDictException;
import cn.com.velrezo.dictionary.management.exceptions.ParseDictException;

import java.util.Hashtable;

/**
 * <b>Filename:         DictionaryCollection.java</b><br>
 * <b>Description:      To represent for a collection of Dictionary instances, with methods
 * of adding, getting and removing Dictionary.</b>
 */
public class DictionaryCollection {
    
    /**
     * Keyed by the last path segment and shared by every caller through the singleton. Hashtable
     * synchronizes each single call.
     */
    private Hashtable<String, Dictionary> dictionaryMapping  = new Hashtable<>();
    
    private DictionaryCollection(){
        
    }
    
    /**
     * Get the singleton of DictionaryCollection.
     * 
     * @return Singleton DictionaryCollection.
     */
    public static DictionaryCollection getInstance(){
        // DCHolder is initialized on the first call, and JVM class initialization makes the
        // creation lazy and thread-safe.
        return DCHolder.instance;
    }
    
    /**
     * Get a Dictionary with the name.
     * 
     * @param dictName  Dictionary name
     * 
     * @return  Dictionary if exists, null if not exists.
     */
    public Dictionary getDictionary(final String dictName){
    	if(dictName == null){
    		throw new NullPointerException();
    	}
        
        return dictionaryMapping.get(dictName);
    }
    
    /**
     * Add a Dictionary.
     * 
     * @param dictPath  Full path of dictionary, without the type extension
     * @param type      Type of dictionary, currently only supports DictType.SDD 
     * 
     * @return True if success
     * 
     * @throws LoadDictException
     * @throws DictNotFoundException
     * @throws ParseDictException
     */
    public boolean addDictionary(String dictPath, DictType type) throws LoadDictException, DictNotFoundException, ParseDictException{
        String[] names = dictPath.split("/");
        String dictName = names[names.length - 1];
        
        // The Dictionary is built before put, so a failed load leaves the collection unchanged. An
        // existing entry with the same name is replaced without a check; ManagementImpl checks
        // first.
        dictionaryMapping.put(dictName, new Dictionary(dictPath, type));
        
        return true;
    }
    
    /**
     * Remove a Dictionary.
     * 
     * @param dictionary  Dictionary instance to be removed
     * @throws DictNotFoundException 
     */
    public void removeDictionary(Dictionary dictionary) throws DictNotFoundException{
        // Hashtable.contains tests values, not keys. Dictionary does not override equals, so this
        // is an identity test.
        if(dictionaryMapping.contains(dictionary)){
            for(String name: dictionaryMapping.keySet()){
                if(dictionaryMapping.get(name) == dictionary){
                    // break right after remove keeps the key-set iterator from being used after
                    // the table changed.
                    dictionaryMapping.remove(name);
                    break;
                }
            }
            
        }else{
            throw new DictNotFoundException("Dictionary " + dictionary.getName() + " is not loaded.");
            
        }
        
    }
    
    private static class DCHolder{
        public static final DictionaryCollection instance = new DictionaryCollection();
    }
}
