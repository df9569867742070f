package cn.com.velrezo.dictionary.management;

import cn.com.velrezo.dictionary.management.exceptions.DictNotFoundException;
import cn.com.velrezo.dictionary.management.exceptions.GetSentenceException;
import cn.com.velrezo.dictionary.management.exceptions.LoadDictException;
import cn.com.velrezo.dictionary.management.exceptions.ParseDictException;

import java.util.Hashtable;

/**
 * <b>Filename:         Dictionary.java</b><br>
 * <b>Description:      To represent for a dictionary loaded into memory, with a name 
 * and a Hashtable with sentences.</b>
 */
public class Dictionary {

    private String name;
    
    private Hashtable<Integer, String> sentenceMapping;

    /**
     * Load dictionary from assets, and identify its name as the last segment of dictionary path.
     * 
     * @param dictPath  Full path of dictionary, without the type extension
     * @param type      Type of dictionary, currently only supports DictType.SDD 
     * 
     * @throws LoadDictException
     * @throws DictNotFoundException
     * @throws ParseDictException
     */
    public Dictionary(String dictPath, DictType type) throws LoadDictException, DictNotFoundException, ParseDictException {
        // The name is the last "/" segment, e.g. "lang/en/main" gives "main". DictionaryCollection
        // and ManagementImpl derive the same name, and it must stay identical across all three.
        String[] names = dictPath.split("/");
        this.name = names[names.length - 1];
        // The map must exist before loadDictionary fills it.
        this.sentenceMapping = new Hashtable<>();

        // On any load failure both fields are cleared before the exception propagates, so no
        // entries stay reachable through this instance.
        try {
            loadDictionary(dictPath, type);
        }catch(DictNotFoundException ex){
            this.name = null;
            this.sentenceMapping = null;
            throw ex;
        }catch(ParseDictException ex){
            this.name = null;
            this.sentenceMapping = null;
            throw ex;
        }catch(LoadDictException ex){
            this.name = null;
            this.sentenceMapping = null;
            throw ex;
        }
    }

    public String getName() {
        return name;
    }
    
    /**
     * Get all keys within this dictionary.
     * 
     * @return int[] of keys
     */
    public int[] getAllKeys(){
        // Keys come in Hashtable iteration order, not file order, and are unboxed into a primitive
        // array.
        Integer integers[] = sentenceMapping.keySet().toArray(new Integer[0]);
        int[] ints = new int[integers.length];
        for(int i=0; i<ints.length; i++){
            ints[i] = integers[i];
        }
        
        return ints;
    }
    
    /**
     * Get a sentence with the key within this dictionary.
     * 
     * @param key    key within this dictionary
     * 
     * @return DictSentence The sentence of the corresponding key
     * @throws GetSentenceException  No sentence with this key exists within the dictionary
     */
    public DictSentence getSentence(final int key) throws GetSentenceException{
        String text = sentenceMapping.get(key);
        
        if(text == null){
            String msg = "Sentence with ID: " + key + " cannot be found";
            throw new GetSentenceException(msg);
        }
        
        // Text is never empty here, because the parser's DictSentence constructor already rejected
        // empty values.
        return new DictSentence(key, text);
    }

    /**
     * Get a sentence array with the keys within this dictionary.
     * 
     * @param keys    key array within this dictionary
     * 
     * @return DictSentence[] The sentence array of the corresponding keys
     * @throws GetSentenceException  No sentence with this key exists within the dictionary
     */
    public DictSentence[] getSentences(final int keys[]) throws GetSentenceException{
        // Stops at the first missing key and returns no partial array. An empty key array gives an
        // empty result.
        DictSentence[] sentences = new DictSentence[keys.length];
        
        for(int i=0; i<sentences.length; i++){
            sentences[i] = getSentence(keys[i]);
        }
        
        return sentences;
    }

    /**
     * Load dictionary from assets.
     * 
     * @param dictPath  Full path of dictionary, without the type extension
     * @param type      Type of dictionary, currently only supports DictType.SDD 
     * 
     * @return  true if dictionary is successfully loaded
     * @throws DictNotFoundException
     * @throws ParseDictException
     * @throws LoadDictException
     */
    private boolean loadDictionary(final String dictPath, final DictType type) throws DictNotFoundException, ParseDictException, LoadDictException {

        try {
            DictSentence[] sentences = DictionaryParser.parseDictionary(dictPath, type);
            
            // A file with no sentences is a load error, not an empty dictionary.
            if(sentences == null || sentences.length == 0 ){
                throw new LoadDictException();
            }
            
            for(DictSentence sentence : sentences ){
               // put returns the previous value for the key. A repeated id fails the whole load,
               // after the second occurrence has already overwritten the first.
               if(sentenceMapping.put(sentence.getKeyValue(), sentence.getLocalizedText()) != null){
                   String msg = "Duplicated id: " + sentence.getKeyValue();
                   throw new LoadDictException(msg);
               }
            }
            
            // Only ever returns true. Failures are reported as exceptions.
            return true;
            
        }catch(DictNotFoundException ex){
            throw ex;
            
        }catch(ParseDictException ex){
            throw ex;
            
        }
    }

}
