/*
 * Lists table kata_arab through DaftarFragment. muat loads every row, adapter wraps them in a
 * KataArabListAdapter and keeps it in the field, and setFilter hands each search result to that
 * same adapter.
 */
package id.evlatec.kamusbahasaarab.fragmen;

import androidx.recyclerview.widget.RecyclerView;

import id.evlatec.kamusbahasaarab.adapter.KataArabListAdapter;
import id.evlatec.kamusbahasaarab.model.DBAdapter;
import id.evlatec.kamusbahasaarab.model.KeyArab;

import java.util.List;

public class KataArabFragment extends DaftarFragment<KeyArab> {

    KataArabListAdapter adapter;

    @Override
    List<KeyArab> muat(DBAdapter dbAdapter) {
        return dbAdapter.getKataArab();
    }

    @Override
    RecyclerView.Adapter<?> adapter(List<KeyArab> list) {
        return adapter = new KataArabListAdapter(getActivity(), list);
    }

    @Override
    String teks(KeyArab item) {
        // The search matches only the Arabic word, never its meanings.
        return item.getArabic_word();
    }

    @Override
    void setFilter(List<KeyArab> hasil) {
        adapter.setFilter(hasil);
    }
}
