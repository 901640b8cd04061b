package id.evlatec.kamusbahasaarab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.evlatec.kamusbahasaarab.actvities.DetailActivity;
import id.evlatec.kamusbahasaarab.actvities.DetailArabActivity;
import id.evlatec.kamusbahasaarab.actvities.MainActivity;
import id.evlatec.kamusbahasaarab.adapter.KataKunciIndoArabListAdapter;
import id.evlatec.kamusbahasaarab.model.DBAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test starts from a freshly set-up
     * MainActivity showing the Arab–Indonesia list.
     */
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    RecyclerView list() {
        // Fragment commits are asynchronous. Idling the main looper runs any pending replace, so
        // rvDaftar belongs to the list just chosen.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rvDaftar);
        list.measure(0, 0);
        // A layout tall enough for all six rows lets findViewHolderForAdapterPosition return a
        // holder, not null, for each shown position.
        list.layout(0, 0, 480, 2000);
        return list;
    }

    RecyclerView pilih(int button) {
        main.findViewById(button).performClick();
        return list();
    }

    int cari(String kata) {
        ((EditText) main.findViewById(R.id.etCari)).setText(kata);
        // Counts the rows left after the search field's filter runs.
        return list().getAdapter().getItemCount();
    }

    static String teks(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    Intent klik(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns the intent the row click started and removes it from the shadow's queue.
        return shadowOf(main).getNextStartedActivity();
    }

    static String status(String id) {
        // Reads the status column of the same kamus.db that the activities write.
        return DatabaseUtils.stringForQuery(new DBAdapter(RuntimeEnvironment.getApplication()).getReadableDatabase(),
                "select status from arab_indo where _id=?", new String[]{id});
    }

    @Test
    public void arabIndonesiaListOpensFirstAndSearchesByArabic() {
        RecyclerView list = list();
        assertEquals("1", teks(list, 0, R.id.tvNomor));
        assertEquals("ماء", teks(list, 0, R.id.tvArab));
        assertEquals("air", teks(list, 0, R.id.tvIndo));
        // كتاب matches one Arabic word. buku matches nothing because this list searches only
        // Arabic. An empty field brings back all six rows.
        assertEquals(1, cari("كتاب"));
        assertEquals(0, cari("buku"));
        assertEquals(6, cari(""));
        Intent intent = klik(list(), 1);
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 is buku, the second seeded word, so its intent carries position 1 and _id "2".
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("buku", intent.getStringExtra("indo"));
        assertEquals("كتاب", intent.getStringExtra("arab"));
    }

    @Test
    public void indonesiaArabListSearchesByIndonesianIgnoringCase() {
        RecyclerView list = pilih(R.id.btnIndoArab);
        assertEquals("buku", teks(list, 1, R.id.tvIndo));
        // Builds a second adapter that is never attached. The next check expects the shown list to
        // keep its six rows.
        new KataKunciIndoArabListAdapter(main, new ArrayList<>());
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(1, cari("BUK"));
        assertEquals(0, cari("كتاب"));
        assertEquals(6, cari(""));
        Intent intent = klik(list(), 1);
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("كتاب", intent.getStringExtra("arab"));
    }

    @Test
    public void arabListOpensTheWordWithItsMeanings() {
        RecyclerView list = pilih(R.id.btnArab);
        assertEquals(1, cari("قلم"));
        // The list is fetched and laid out again after filtering, so position 0 is the one match,
        // قلم. It is numbered 1 and has _id 3.
        list = list();
        assertEquals("1", teks(list, 0, R.id.tvNomor));
        Intent intent = klik(list, 0);
        assertEquals(DetailArabActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("id"));
        // Starts the detail screen from the captured intent, so its extras fill the two TextViews.
        DetailArabActivity detail = Robolectric.buildActivity(DetailArabActivity.class, intent).setup().get();
        assertEquals("قلم", ((TextView) detail.findViewById(R.id.tvArabWord)).getText().toString());
        assertEquals("أداة الكتابة", ((TextView) detail.findViewById(R.id.tvArabMeanings)).getText().toString());
    }

    @Test
    public void detailShowsTheWordAndBookmarksItIntoTheBookmarkList() {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, klik(list(), 1)).setup().get();
        assertEquals("buku", ((TextView) detail.findViewById(R.id.tvIndo)).getText().toString());
        assertEquals("كتاب", ((TextView) detail.findViewById(R.id.tvArab)).getText().toString());
        // The click runs bookmark, which writes status '1' at once, so the check below can read it
        // straight away.
        detail.findViewById(R.id.btnBookmark).performClick();
        assertEquals("1", status("2"));
        RecyclerView list = pilih(R.id.btnBookmark);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("buku", teks(list, 0, R.id.tvIndo));
        Intent intent = klik(list, 0);
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("كتاب", intent.getStringExtra("arab"));
    }

    @Test
    public void bookmarksAreSearchedByEitherLanguageAndRemovedOneAfterAnother() {
        // Marks buku (_id 2) and rumah (_id 5) before the bookmark list opens, because that list
        // loads its rows when its view is created.
        new DBAdapter(main).getWritableDatabase().execSQL("update arab_indo set status='1' where _id in (2, 5)");
        pilih(R.id.btnBookmark);
        // RUMAH matches rumah by its Indonesian, ignoring case. كتاب matches buku by its Arabic,
        // because this list searches both languages.
        assertEquals(1, cari("RUMAH"));
        assertEquals(1, cari("كتاب"));
        assertEquals(2, cari(""));
        // Removes the top row twice. left is the count expected after each removal: 1, then 0.
        for (int left = 1; left >= 0; left--) {
            list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewOptions).performClick();
            ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // Each pass opens the row's options popup and checks that its first item reads Hapus
            // Bookmark before clicking it.
            assertEquals("Hapus Bookmark", menu.getAdapter().getItem(0).toString());
            menu.performItemClick(null, 0, 0);
            assertEquals(left, list().getAdapter().getItemCount());
        }
        // Both removals set status back to '0' in the database.
        assertEquals("0", status("2"));
        assertEquals("0", status("5"));
    }
}
