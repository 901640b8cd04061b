package id.evlatec.kamusbahasaarab.model;

/** A word of table arab_indo: its _id, its Indonesian and its Arabic. */
public class KeyArabIndo {

    private final String _id;
    private final String indonesia;
    private final String arab;

    public KeyArabIndo(String _id, String indonesia, String arab) {
        this._id = _id;
        this.indonesia = indonesia;
        this.arab = arab;
    }

    public String get_id() {
        return _id;
    }

    public String getIndonesia() {
        return indonesia;
    }

    public String getArab() {
        return arab;
    }
}
