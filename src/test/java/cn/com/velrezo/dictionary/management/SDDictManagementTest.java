/*
 * Exercises loading, lookup and unloading of dictionaries through the static SDDictManagement
 * facade, asserting after each call the status code it leaves behind. Keys have the form
 * "@P<id>-<name>", where the name is the last segment of the load path. The facade and the
 * DictionaryCollection singleton hold state across tests, so setup and teardown keep "ui-en" as
 * the only dictionary each test starts from.
 */
package cn.com.velrezo.dictionary.management;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cn.com.velrezo.dictionary.management.exceptions.DictAlreadyLoadedException;
import cn.com.velrezo.dictionary.management.exceptions.DictNotFoundException;
import cn.com.velrezo.dictionary.management.exceptions.DictNotLoadedException;
import cn.com.velrezo.dictionary.management.exceptions.GetSentenceException;
import cn.com.velrezo.dictionary.management.exceptions.LoadDictException;
import cn.com.velrezo.dictionary.management.exceptions.ParseDictException;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the library through SDDictManagement, on src/test/resources/lang/ui-en.sdd
 * (1;Hello, 2;Good bye; see you, 7;Café crème), then the error paths they rest on.
 */
public class SDDictManagementTest {

    @Before
    public void loadUiEn() throws Exception {
        SDDictManagement.loadDictionary("lang/ui-en", DictType.SDD);
    }

    @After
    public void unloadUiEn() throws Exception {
        // The guard is needed because one test already unloads "ui-en", and a second unload throws
        // DictNotLoadedException, which would fail the teardown.
        if(DictionaryCollection.getInstance().getDictionary("ui-en") != null){
            SDDictManagement.unloadDictionary("ui-en");
        }
    }

    /**
     * The status is read after the call under test, so it reflects only the most recent operation:
     * 1 load, 2 unload, 3 already loaded, 4 not loaded, 5 load failure, 6 not found, 7 parse
     * error, 8 bad key, 10 lookup success.
     */
    private static void assertStatus(int code) {
        assertEquals(code, SDDictManagement.getStatus().getErrCode());
    }

    @Test
    public void loadRegistersUnderLastSegmentWithStatus() {
        assertStatus(1);
        assertNotNull(DictionaryCollection.getInstance().getDictionary("ui-en"));
    }

    @Test
    public void getSentenceByKey() throws Exception {
        // "@P7-ui-en" selects id 7 in the dictionary named "ui-en".
        assertEquals("Café crème", SDDictManagement.getSentenceFrom("@P7-ui-en"));
        assertStatus(10);
    }

    @Test
    public void getSentencesInOrderOfKeys() throws Exception {
        // Results follow the order of the given keys, not the order of the file.
        assertArrayEquals(new String[]{"Good bye; see you", "Hello"},
                SDDictManagement.getSentencesFrom(new String[]{"@P2-ui-en", "@P1-ui-en"}));
        assertStatus(10);
    }

    @Test
    public void unloadedDictionaryIsNoLongerServed() throws Exception {
        assertTrue(SDDictManagement.unloadDictionary("ui-en"));
        assertStatus(2);

        assertThrows(DictNotLoadedException.class, () -> SDDictManagement.getSentenceFrom("@P1-ui-en"));
        assertStatus(4);
        assertThrows(DictNotLoadedException.class, () -> SDDictManagement.unloadDictionary("ui-en"));
        assertStatus(4);
    }

    @Test
    public void collectionReadsKeysAndSentences() throws Exception {
        Dictionary dict = DictionaryCollection.getInstance().getDictionary("ui-en");
        int[] keys = dict.getAllKeys();
        // Sorting is needed because the order of getAllKeys is not asserted.
        Arrays.sort(keys);
        assertArrayEquals(new int[]{1, 2, 7}, keys);
        assertEquals("Good bye; see you", dict.getSentence(2).getLocalizedText());

        DictSentence[] sentences = dict.getSentences(new int[]{7, 1});
        assertEquals("Café crème", sentences[0].getLocalizedText());
        assertEquals(1, sentences[1].getKeyValue());
        // Id 3 is absent, so the whole batch fails instead of returning the found sentences.
        assertThrows(GetSentenceException.class, () -> dict.getSentences(new int[]{1, 3}));
    }

    @Test
    public void nameAlreadyLoadedFromAnyPathIsRefused() {
        // Only the last segment names the dictionary, so "other/ui-en" collides with the loaded
        // "lang/ui-en" despite the different path.
        assertThrows(DictAlreadyLoadedException.class,
                () -> SDDictManagement.loadDictionary("other/ui-en", DictType.SDD));
        assertStatus(3);
    }

    private static void assertLoadFails(String path, Class<? extends Exception> type, int code) {
        assertThrows(type, () -> SDDictManagement.loadDictionary(path, DictType.SDD));
        assertStatus(code);
        // For example, "lang/dup-id" gives the name "dup-id"; the null check proves a failed load
        // registers nothing.
        String name = path.substring(path.lastIndexOf('/') + 1);
        assertNull(DictionaryCollection.getInstance().getDictionary(name));
    }

    @Test
    public void missingOrBrokenFilesAreNotLoaded() {
        assertLoadFails("lang/missing-x", DictNotFoundException.class, 6);
        assertLoadFails("lang/bad-line", ParseDictException.class, 7);
        assertLoadFails("lang/dup-id", LoadDictException.class, 5);
        assertLoadFails("lang/empty-file", LoadDictException.class, 5);
    }

    @Test
    public void keysOfWrongFormAreRefused() {
        // Both the empty key and a non-numeric id such as "xx" are refused before any dictionary
        // is consulted.
        for(String key : new String[]{"", "@Pxx-ui-en"}){
            assertThrows(IllegalArgumentException.class, () -> SDDictManagement.getSentenceFrom(key));
            assertStatus(8);
        }
    }

    @Test
    public void lookupInDictionaryNotLoadedFails() {
        assertThrows(DictNotLoadedException.class, () -> SDDictManagement.getSentenceFrom("@P1-fr-fr"));
        assertStatus(4);
    }

    @Test
    public void unknownIdFailsAlsoWithinBatch() {
        assertThrows(GetSentenceException.class, () -> SDDictManagement.getSentenceFrom("@P3-ui-en"));
        assertStatus(9);
        // A single unknown id fails the whole batch with code 9, as a single lookup does.
        assertThrows(GetSentenceException.class,
                () -> SDDictManagement.getSentencesFrom(new String[]{"@P1-ui-en", "@P3-ui-en"}));
        assertStatus(9);
    }
}
