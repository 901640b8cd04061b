/*
 * Opens kamus.db and, on its first creation, builds two tables and fills them from the two arrays.
 * Each getter queries one table in _id order, copies the rows into model objects, then closes the
 * cursor and the helper. Because of that close, callers make a new DBAdapter for each use.
 */
package id.evlatec.kamusbahasaarab.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The dictionary's database, made with its schema and first entries when it is first opened.
 * In arab_indo, status is '1' for a bookmarked word and '0' for any other.
 */
public class DBAdapter extends SQLiteOpenHelper {

    // Indonesian, Arabic
    private static final String[][] ARAB_INDO = {
            {"air", "ماء"},
            {"buku", "كتاب"},
            {"pena", "قلم"},
            {"pintu", "باب"},
            {"rumah", "بيت"},
            {"sekolah", "مدرسة"},
    };

    // Arabic word, its meanings in Arabic
    private static final String[][] KATA_ARAB = {
            {"ماء", "سائل يشربه الناس والحيوان"},
            {"كتاب", "أوراق مكتوبة مجموعة"},
            {"قلم", "أداة الكتابة"},
            {"باب", "مدخل البيت أو الغرفة"},
            {"بيت", "مكان يسكن فيه الإنسان"},
            {"مدرسة", "مكان التعلم"},
    };

    public DBAdapter(Context context) {
        // Version 1 with an empty onUpgrade: onCreate runs only when kamus.db does not exist yet,
        // so changes to the arrays reach only a new database.
        super(context, "kamus.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An integer primary key gets 1, 2, 3 and on in insertion order on a new table, so the nth
        // ARAB_INDO row has _id n (buku is 2). Because status defaults to '0', every seeded word
        // starts unbookmarked.
        db.execSQL("create table arab_indo (_id integer primary key, indonesia text, arab text, status text default '0')");
        db.execSQL("create table kata_arab (_id integer primary key, arabic_word text, arabic_meanings text)");
        for (String[] row : ARAB_INDO) {
            // The row's two strings bind in order to the two placeholders, so each array's column
            // order must match the column list.
            db.execSQL("insert into arab_indo (indonesia, arab) values (?, ?)", row);
        }
        for (String[] row : KATA_ARAB) {
            db.execSQL("insert into kata_arab (arabic_word, arabic_meanings) values (?, ?)", row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every word of arab_indo, or with bookmark only those whose status is '1'. */
    public List<KeyArabIndo> getKataArabIndo(boolean bookmark) {
        List<KeyArabIndo> list = new ArrayList<>();
        // With bookmark true, the where clause keeps only rows with status '1'. order by _id keeps
        // the seed order.
        Cursor cursor = getReadableDatabase().rawQuery("select _id, indonesia, arab from arab_indo"
                + (bookmark ? " where status='1'" : "") + " order by _id", null);
        while (cursor.moveToNext()) {
            // Indexes follow the select list: 0 is _id, 1 is indonesia and 2 is arab. _id is read
            // as a string.
            list.add(new KeyArabIndo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        // This closes the helper's database, so the next getReadableDatabase reopens it. The list
        // is fully built before this point.
        close();
        return list;
    }

    public List<KeyArab> getKataArab() {
        List<KeyArab> list = new ArrayList<>();
        // Same pattern as getKataArabIndo: index 0 is _id, 1 is arabic_word and 2 is
        // arabic_meanings.
        Cursor cursor = getReadableDatabase().rawQuery(
                "select _id, arabic_word, arabic_meanings from kata_arab order by _id", null);
        while (cursor.moveToNext()) {
            list.add(new KeyArab(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        close();
        return list;
    }
}
