package id.evlatec.kamusbahasaarab.fragmen;

import androidx.recyclerview.widget.RecyclerView;

import id.evlatec.kamusbahasaarab.adapter.BookmarkListAdapter;
import id.evlatec.kamusbahasaarab.model.DBAdapter;
import id.evlatec.kamusbahasaarab.model.KeyArabIndo;

import java.util.List;

/** The bookmarked words, those whose status is '1'. */
public class BookmarFragment extends DaftarFragment<KeyArabIndo> {

    /**
     * Static, as in the adapters: BookmarkListAdapter calls get_data() on a new instance that was
     * never attached, and that call reloads the list this one shows.
     */
    static BookmarFragment shown;
    BookmarkListAdapter adapter;

    /** Loads the bookmarked words from the database and shows them. */
    public void get_data() {
        shown.tampil();
    }

    @Override
    void tampil() {
        shown = this;
        super.tampil();
    }

    @Override
    List<KeyArabIndo> muat(DBAdapter dbAdapter) {
        return dbAdapter.getKataArabIndo(true);
    }

    @Override
    RecyclerView.Adapter<?> adapter(List<KeyArabIndo> list) {
        return adapter = new BookmarkListAdapter(getActivity(), list);
    }

    /** Either language: a search finds the word by its Indonesian or its Arabic. */
    @Override
    String teks(KeyArabIndo item) {
        return item.getIndonesia() + "\n" + item.getArab();
    }

    @Override
    void setFilter(List<KeyArabIndo> hasil) {
        adapter.setFilter(hasil);
    }
}
