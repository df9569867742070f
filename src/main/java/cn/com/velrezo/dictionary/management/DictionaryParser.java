/*
 * Reads the asset at dictPath plus "." plus the type's lower-case name and XORs every byte with
 * MASK. It then decodes the bytes as UTF-8 and turns each line of the form "digits;text" into a
 * DictSentence, in file order. A missing asset raises DictNotFoundException. A read failure, or
 * any line that fails the pattern or the int parse, raises ParseDictException.
 * Dictionary.loadDictionary consumes the result.
 */
package cn.com.velrezo.dictionary.management;

import cn.com.velrezo.dictionary.management.exceptions.DictNotFoundException;
import cn.com.velrezo.dictionary.management.exceptions.ParseDictException;
import cn.com.velrezo.environment.EnvironmentUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * <b>Filename:         DictionaryParser.java</b><br>
 * <b>Description:      Parse the encrypted dictionary file and return an array.</b>
 */
public class DictionaryParser {
	/**
	 * Bytes are gathered in chunks of this size, and each full chunk is appended to content.
	 */
	private static int BUFFER_SIZE = 1024;
    private static final byte MASK = 0x24;
    /**
     * A line needs one or more digits, a ";" and at least one more character, so a blank line
     * makes the whole file count as corrupted.
     */
    private static final Pattern PATTERN = Pattern.compile("^\\d+;.+$");
    
	public static DictSentence[] parseDictionary(final String dictPath, final DictType type) 
            throws DictNotFoundException, ParseDictException{
		
		// DictType.SDD prints as "sdd", so "dicts/en" becomes "dicts/en.sdd".
		String dictAbsPath = dictPath + "." + type;
		InputStream is = EnvironmentUtil.getAssetsInputStream(dictAbsPath);
		if(is == null){
			String msg = "Dictionary file not found: " + dictPath;
			throw new DictNotFoundException(msg);
		}
		
		BufferedInputStream bis = new BufferedInputStream(is);

		byte[] buffer = new byte[BUFFER_SIZE];
		byte[] content = new byte[0];

		int data = 0;
		int index = 0;
		// The stream is closed once read, also when reading fails.
		try (bis) {
			while(data != -1){
				data = bis.read();

				// The full-buffer check runs before a byte is stored. With exactly 1024 bytes, the
				// final -1 read flushes the buffer and leaves index at 0, giving an empty tail.
				if(index == buffer.length){
					content = concat(content, buffer);
					index = 0;
				}
				if(data != -1){
					// Each byte of the file is XOR-masked
					buffer[index++] = (byte)(data ^ MASK);
				}
			}
		} catch (IOException e) {
			String msg = "Reading file fails: " + dictAbsPath;
			throw new ParseDictException(msg);
		}

		// Only the last partial chunk, index bytes long, is still held in buffer.
		byte[] tail = new byte[index];
		System.arraycopy(buffer, 0, tail, 0, tail.length);
		content = concat(content, tail);
        
        ByteBuffer bb = ByteBuffer.wrap(content);
        Charset charset = Charset.forName("UTF-8");
        // Charset.decode replaces malformed byte sequences instead of throwing.
        CharBuffer cb = charset.decode(bb);
        
        String contentStr = cb.toString();
        Scanner scanner = new Scanner(contentStr);
        ArrayList<DictSentence> array = new ArrayList<>();
        
        while (scanner.hasNextLine()) {
            String line = scanner.nextLine().trim();
            
            if(!PATTERN.matcher(line).matches()){
                String msg = "File: " + dictPath + "has been corrupted.";
                throw new ParseDictException(msg);
            }
            
            // Only the first ";" splits, so the text may hold ";", e.g. "5;a;b" gives "a;b".
            String[] sentence = line.split(";", 2);
            
            DictSentence sent = null;
            try{
            	// The pattern accepts digit runs longer than an int can hold, such as
            	// "99999999999;x". parseInt then throws, and that surfaces as ParseDictException.
            	sent = new DictSentence(Integer.parseInt(sentence[0]), sentence[1]);
            }catch(Exception ex){
                String msg = "File: " + dictPath + "has been corrupted.";
                throw new ParseDictException(msg);
            }
            
            array.add(sent);
        }
        
        // Duplicate keys are kept here. An empty file yields an empty array.
        return array.toArray(new DictSentence[0]);
    }
    
    /**
     * Returns a new array of a followed by b, so every flush copies all content read so far.
     */
    private static byte[] concat(final byte[] a, final byte[] b) {
        if (a == null || b == null)
            throw new NullPointerException(); 
        byte[] c= new byte[a.length+b.length]; 
        System.arraycopy(a, 0, c, 0, a.length); 
        System.arraycopy(b, 0, c, a.length, b.length); 
        return c; 
    }
}
