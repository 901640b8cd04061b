package id.evlatec.kamusbahasaarab.actvities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import id.evlatec.kamusbahasaarab.R;

/** An Arabic word, from the extra arab, with its meanings, from the extra meaning. */
public class DetailArabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_arab);
        ((TextView) findViewById(R.id.tvArabWord)).setText(getIntent().getStringExtra("arab"));
        ((TextView) findViewById(R.id.tvArabMeanings)).setText(getIntent().getStringExtra("meaning"));
    }
}
