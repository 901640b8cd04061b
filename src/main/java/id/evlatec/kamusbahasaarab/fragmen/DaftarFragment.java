package id.evlatec.kamusbahasaarab.fragmen;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.evlatec.kamusbahasaarab.R;
import id.evlatec.kamusbahasaarab.model.DBAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of the dictionary: a search field above the rows loaded from DBAdapter. Typing keeps
 * the rows whose text contains what was typed, ignoring case; an empty field keeps them all.
 */
public abstract class DaftarFragment<T> extends Fragment implements TextWatcher {

    RecyclerView recyclerView;
    List<T> list;

    abstract List<T> muat(DBAdapter dbAdapter);

    abstract RecyclerView.Adapter<?> adapter(List<T> list);

    /** The text that the search looks in. */
    abstract String teks(T item);

    abstract void setFilter(List<T> hasil);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daftar, container, false);
        recyclerView = view.findViewById(R.id.rvDaftar);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((EditText) view.findViewById(R.id.etCari)).addTextChangedListener(this);
        tampil();
        return view;
    }

    /** Loads the rows from the database and shows them all. */
    void tampil() {
        list = muat(new DBAdapter(getActivity()));
        recyclerView.setAdapter(adapter(list));
    }

    @Override
    public void afterTextChanged(Editable cari) {
        String kata = cari.toString().toLowerCase();
        List<T> hasil = new ArrayList<>();
        for (T item : list) {
            if (teks(item).toLowerCase().contains(kata)) {
                hasil.add(item);
            }
        }
        setFilter(hasil);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
