/*
 * Lists the outcomes that ManagementImpl records after each load, unload or lookup. Each one
 * carries a numeric code from 1 to 10 and a fixed message.
 */
package cn.com.velrezo.dictionary.management;

/**
 * <b>Filename:         Status.java</b><br>
 * <b>Description:      Definition of the status enum class</b>
 */
public enum Status {
	
	DICTIONARY_LOADED				(1, "Dictionary is successfully loaded"),
	DITIONARY_UNLOADED 				(2, "Dictionary is successfully unloaded"),
	DICTIONARY_ALREADY_LOADED  		(3, "Dictionary has already been loaded"),
	DICTIONARY_NOT_LOADED 			(4, "Dictionary has not been loaded yet"),
	DUPLICATED_ID  					(5, "The dictionary file contains duplicated ids"),
	DICTIONARY_FILE_NOT_FOUND 		(6, "The dictionary file is not found"),
	DICTIONARY_FILE_ERROR 			(7, "The dictionary file is corrupted"),
	ILLEGAL_SENTDICTKEY   			(8, "Illegal key for retrieval sentence"),
	ID_NOT_EXIST    				(9, "ID cannot be found in dictionary"),
	SENTENCES_FOUND    				(10, "Retrieval sentence(s) successes");

	/**
	 * Despite the field's name, codes 1, 2 and 10 stand for successful operations.
	 */
	private final int errCode;
	private final String errMessage;

	Status(int errCode,String errMessage){
		this.errCode=errCode;
		this.errMessage=errMessage;
	}

	public int getErrCode() {
		return errCode;
	}

	public String getErrMessage() {
		return errMessage;
	}
}
