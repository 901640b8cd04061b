/*
 * Loads the same arab_indo rows as the Arab–Indonesia list, but shows them in a
 * KataKunciIndoArabListAdapter and searches them by their Indonesian.
 */
package id.evlatec.kamusbahasaarab.fragmen;

import androidx.recyclerview.widget.RecyclerView;

import id.evlatec.kamusbahasaarab.adapter.KataKunciIndoArabListAdapter;
import id.evlatec.kamusbahasaarab.model.DBAdapter;
import id.evlatec.kamusbahasaarab.model.KeyArabIndo;

import java.util.List;

public class KataKunciIndoArabFragment extends DaftarFragment<KeyArabIndo> {

    KataKunciIndoArabListAdapter adapter;

    @Override
    List<KeyArabIndo> muat(DBAdapter dbAdapter) {
        return dbAdapter.getKataArabIndo(false);
    }

    @Override
    RecyclerView.Adapter<?> adapter(List<KeyArabIndo> list) {
        return adapter = new KataKunciIndoArabListAdapter(getActivity(), list);
    }

    @Override
    String teks(KeyArabIndo item) {
        // Only the Indonesian text is matched. DaftarFragment lowercases both sides, so BUK finds
        // buku, while Arabic input finds nothing.
        return item.getIndonesia();
    }

    @Override
    void setFilter(List<KeyArabIndo> hasil) {
        adapter.setFilter(hasil);
    }
}
