package id.evlatec.kamusbahasaarab.actvities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import id.evlatec.kamusbahasaarab.R;
import id.evlatec.kamusbahasaarab.model.DBAdapter;

/** A word of arab_indo, from the extras id, indo and arab; its button bookmarks it. */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ((TextView) findViewById(R.id.tvIndo)).setText(getIntent().getStringExtra("indo"));
        ((TextView) findViewById(R.id.tvArab)).setText(getIntent().getStringExtra("arab"));
    }

    /** The bookmark button's onClick: sets the word's status to '1'. */
    public void bookmark(View view) {
        DBAdapter dbAdapter = new DBAdapter(this);
        dbAdapter.getWritableDatabase().execSQL("update arab_indo set status='1' where _id=?",
                new Object[]{getIntent().getStringExtra("id")});
        dbAdapter.close();
        Toast.makeText(this, R.string.bookmark_ditambah, Toast.LENGTH_SHORT).show();
    }
}
