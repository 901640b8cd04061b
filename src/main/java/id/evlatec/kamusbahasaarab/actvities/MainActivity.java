/*
 * Shows one dictionary list at a time in the container view. On a fresh start it shows the
 * Arab–Indonesia keyword list; after that, each button click goes through pilih to tampil, which
 * swaps the fragment in the container.
 */
package id.evlatec.kamusbahasaarab.actvities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import id.evlatec.kamusbahasaarab.R;
import id.evlatec.kamusbahasaarab.fragmen.BookmarFragment;
import id.evlatec.kamusbahasaarab.fragmen.KataArabFragment;
import id.evlatec.kamusbahasaarab.fragmen.KataKunciArabIndoFragment;
import id.evlatec.kamusbahasaarab.fragmen.KataKunciIndoArabFragment;

/** The start: four buttons switch among the dictionary's lists, Arab–Indonesia first. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A saved state means the fragment manager restores the list that was shown, so adding a
        // new one here would replace it.
        if (savedInstanceState == null) {
            tampil(new KataKunciArabIndoFragment());
        }
    }

    /** The buttons' onClick: shows the list that the pressed button names. */
    public void pilih(View view) {
        int id = view.getId();
        // Any view other than the three checked ids falls through to the Arab–Indonesia list, so
        // its button needs no id of its own here.
        tampil(id == R.id.btnIndoArab ? new KataKunciIndoArabFragment()
                : id == R.id.btnArab ? new KataArabFragment()
                : id == R.id.btnBookmark ? new BookmarFragment()
                : new KataKunciArabIndoFragment());
    }

    void tampil(Fragment fragment) {
        // Because of replace, the container holds only one list. The transaction is not added to
        // the back stack, so Back does not step back through earlier lists.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
