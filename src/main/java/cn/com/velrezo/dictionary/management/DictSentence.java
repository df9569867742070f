/*
 * Holds one dictionary entry, an int key paired with its localized text. Only the two-argument
 * constructor checks the text; the no-argument constructor and the setters store whatever they are
 * given, null included.
 */
package cn.com.velrezo.dictionary.management;

import cn.com.velrezo.dictionary.management.exceptions.GetSentenceException;

/**
 * <b>Filename:         DictSentence.java</b><br>
 * <b>Description:      To represent for a sentence in a dictionary, consisting
 * of a int key value and its localized text(sentence).</b>
 */
public class DictSentence {

    private int keyValue;

    private String localizedText;
    
    public DictSentence() {
    	
    }
    
    /**
     * Null or empty text is rejected before any field is set. For example, key 7 with "" throws
     * GetSentenceException with the message "ID 7 is not found".
     */
    public DictSentence(int keyValue, String localizedText) throws GetSentenceException {
        if(localizedText == null || localizedText.length() == 0){
            String msg = "ID " + keyValue + " is not found";
            throw new GetSentenceException(msg);
        }
        
        this.keyValue = keyValue;
        this.localizedText = localizedText;
    }

    public int getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(int keyValue) {
        this.keyValue = keyValue;
    }

    public String getLocalizedText() {
        return localizedText;
    }

    public void setLocalizedText(String localizedText) {
        this.localizedText = localizedText;
    }
    
    public String toString(){
        return "DictSentence [keyValue=" + keyValue + ", localizedText=" + localizedText + "]";
    }

}
