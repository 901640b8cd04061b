/*
 * Shows bookmarked dictionary entries in a RecyclerView, one row per KeyArabIndo with its id,
 * Indonesian and Arabic text. Tapping a row reads the shown texts back and opens DetailActivity
 * with them and the row's position. The row's option view opens a popup whose delete item clears
 * the word's status in the arab_indo table and drops it from the list. The list and the static
 * context are shared state: the constructors set them and binding reads the list. The popup and
 * the row click both use the context, so the two-argument constructor must have run first.
 */
package id.evlatec.kamusbahasaarab.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import id.evlatec.kamusbahasaarab.R;
import id.evlatec.kamusbahasaarab.actvities.DetailActivity;
import id.evlatec.kamusbahasaarab.fragmen.BookmarFragment;
import id.evlatec.kamusbahasaarab.model.DBAdapter;
import id.evlatec.kamusbahasaarab.model.KeyArabIndo;

import java.util.ArrayList;
import java.util.List;

public class BookmarkListAdapter extends RecyclerView.Adapter<BookmarkListAdapter.ViewHolder>  {

    /**
     * The context is static, so every BookmarkListAdapter shares it. Building another instance
     * replaces it, and the static ViewHolder reads it from here. Each adapter keeps its own list.
     */
    static Context context;
    /**
     * Rows in display order; an index in this list is the adapter position that every notify call
     * uses.
     */
    List<KeyArabIndo> dbList;
    /**
     * Created anew on each delete from the popup and used only there.
     */
    DBAdapter dbAdapter;


    // Constructor Class
    public BookmarkListAdapter(Context ctx, List<KeyArabIndo> list){
        // The adapter keeps the caller's own list, so
        // remove and clear change that list too.
        context = ctx;
        dbList = list;
    }

    /**
     * Leaves the static context as it was, so clicks and popups use the context from the latest
     * two-argument construction, or none if there was none.
     */
    public BookmarkListAdapter (List<KeyArabIndo> list){
        dbList = list;
    }

   @NonNull
   @Override
    public BookmarkListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){

       // Inflated without a parent; RecyclerView attaches the returned view itself.
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, null);
       ViewHolder holder = new ViewHolder(view);
       return holder;
   }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        holder.penanda.setText(dbList.get(position).get_id());
        holder.Kata.setText(dbList.get(position).getIndonesia());
        holder.Arab.setText(dbList.get(position).getArab());

       // A new listener is set on every bind, replacing the one from this holder's earlier
       // binding.
       holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
               popup.inflate(R.menu.menu_bookmark);
               popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                   @Override
                   public boolean onMenuItemClick(MenuItem item) {
                       if (item.getItemId() == R.id.hapus_bookmark) {
                           // The row's position now: rows below a removed one move up without
                           // being bound again, so the position from binding can be stale.
                           int position = holder.getAdapterPosition();
                           dbAdapter = new DBAdapter(context);
                           try {
                               // Clear the bookmark flag of this word
                               SQLiteDatabase db = dbAdapter.getWritableDatabase();
                               // The id is passed as a bound parameter, not pasted into the SQL.
                               // If this throws, the close and the list removal below are skipped
                               // and the row stays.
                               db.execSQL("update arab_indo set status='0' where _id=?",
                                       new Object[]{dbList.get(position).get_id()});
                               dbAdapter.close();
                            // Remove the item from the list
                               dbList.remove(position);
                               // Only this position is notified, so rows below shift up without
                               // being bound again.
                               notifyItemRemoved(position);
                               BookmarFragment bookmarFragment = new BookmarFragment();
                               bookmarFragment.get_data();
                           } catch (Exception ex) {
                               ex.printStackTrace();
                           }
                       }
                       // Returning false reports the click as not consumed, for every menu item
                       // including delete.
                       return false;
                   }
               });
               popup.show();
           }
       });

   }

    /**
     * Finds the first element equal to the argument. An item not in the list is ignored, and
     * duplicates need one call each.
     */
    public void remove(KeyArabIndo keyArabIndo) {
        int position = dbList.indexOf(keyArabIndo);
        if(position > -1) {
            dbList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear(){
        // Each pass removes index 0 through remove, so three items give three removals at position
        // 0 rather than one full refresh.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public KeyArabIndo getItem(int position){
        return dbList.get(position);
    }

    @Override
    public int getItemCount() {
        return dbList.size();
    }

    /**
     * Copies the given list into a new one, so after this, remove and clear change only the copy
     * and not the caller's list. All rows are bound again.
     */
    public void setFilter(List<KeyArabIndo> setFilterBookmark){
        dbList = new ArrayList<>();
        dbList.addAll(setFilterBookmark);
        notifyDataSetChanged();
    }


    // Class ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView penanda;
        public TextView Kata;
        public TextView Arab;
        public TextView buttonViewOption;
        public ViewHolder(View itemView){
            super(itemView);
            penanda = itemView.findViewById(R.id.tvIDKata);
            Kata = itemView.findViewById(R.id.tvIndo);
            Arab = itemView.findViewById(R.id.tvArab);
            buttonViewOption = itemView.findViewById(R.id.textViewOptions);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view){
            // Texts come from the clicked row's views, so the activity gets what was last bound
            // there, not a fresh read of the list.
            TextView tvID = view.findViewById(R.id.tvIDKata);
            TextView tvIN = view.findViewById(R.id.tvIndo);
            TextView tvAR = view.findViewById(R.id.tvArab);
            String id = tvID.getText().toString();
            String indo = tvIN.getText().toString();
            String arab = tvAR.getText().toString();

            Intent i = new Intent(context, DetailActivity.class);
            Bundle data = new Bundle();
            // The adapter position at click time, not the one from binding.
            data.putInt("position", getAdapterPosition());
            data.putString("id", id);
            data.putString("indo",indo);
            data.putString("arab",arab);
            i.putExtras(data);
            context.startActivity(i);

        }
    }

}
