/*
 * Shows every arab_indo word, bookmarked or not, in a KataKunciArabIndoListAdapter. setFilter
 * relies on the field set by adapter(), which DaftarFragment calls when the view is created.
 */
package id.evlatec.kamusbahasaarab.fragmen;

import androidx.recyclerview.widget.RecyclerView;

import id.evlatec.kamusbahasaarab.adapter.KataKunciArabIndoListAdapter;
import id.evlatec.kamusbahasaarab.model.DBAdapter;
import id.evlatec.kamusbahasaarab.model.KeyArabIndo;

import java.util.List;

public class KataKunciArabIndoFragment extends DaftarFragment<KeyArabIndo> {

    KataKunciArabIndoListAdapter adapter;

    @Override
    List<KeyArabIndo> muat(DBAdapter dbAdapter) {
        return dbAdapter.getKataArabIndo(false);
    }

    @Override
    RecyclerView.Adapter<?> adapter(List<KeyArabIndo> list) {
        return adapter = new KataKunciArabIndoListAdapter(getActivity(), list);
    }

    @Override
    String teks(KeyArabIndo item) {
        // Only the Arabic column is searched, so typing the Indonesian buku empties the list, as
        // the tests expect.
        return item.getArab();
    }

    @Override
    void setFilter(List<KeyArabIndo> hasil) {
        adapter.setFilter(hasil);
    }
}
