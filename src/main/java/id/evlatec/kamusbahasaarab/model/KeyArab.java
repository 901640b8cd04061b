/*
 * Holds one kata_arab row as DBAdapter.getKataArab reads it, in select order. The fields are final
 * and have no setters, so the row is fixed once built, and _id stays the text from the cursor.
 */
package id.evlatec.kamusbahasaarab.model;

/** An Arabic word with its meanings in Arabic, from table kata_arab. */
public class KeyArab {

    private final String _id;
    private final String arabic_word;
    private final String arabic_meanings;

    public KeyArab(String _id, String arabic_word, String arabic_meanings) {
        this._id = _id;
        this.arabic_word = arabic_word;
        this.arabic_meanings = arabic_meanings;
    }

    public String get_id() {
        return _id;
    }

    public String getArabic_word() {
        return arabic_word;
    }

    public String getArabic_meanings() {
        return arabic_meanings;
    }
}
