package cn.com.velrezo.dictionary.management;

/**
 * <b>Filename:         DictType.java</b><br>
 * <b>Description:      Definition of the dictionary type, currently only supports SDD.</b>
 */
public enum DictType {
	
	SDD;

	/**
	 * The lower-cased name becomes the file extension, e.g. SDD gives "sdd".
	 */
	public String toString(){
		return super.toString().toLowerCase();
	}
}
