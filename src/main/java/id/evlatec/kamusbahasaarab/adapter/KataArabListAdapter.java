/*
 * Lists KeyArab entries in a RecyclerView; each row is numbered from one and shows an id, an
 * Arabic word and its meanings. Rows come from dbList, which the constructors set and setFilter
 * replaces with a copy. Tapping a row reads its displayed texts and opens DetailArabActivity with
 * them and the adapter position. That step uses the static context, so the two-argument
 * constructor must have run before any row is tapped.
 */
package id.evlatec.kamusbahasaarab.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.evlatec.kamusbahasaarab.R;
import id.evlatec.kamusbahasaarab.actvities.DetailArabActivity;
import id.evlatec.kamusbahasaarab.model.KeyArab;

import java.util.ArrayList;
import java.util.List;

public class KataArabListAdapter extends RecyclerView.Adapter<KataArabListAdapter.ViewHolder>  {

    /**
     * The context is static, so all instances share it. The latest constructor call replaces it,
     * and the static ViewHolder reads it here. Each adapter keeps its own list.
     */
    static Context context;
    /**
     * Rows in display order; an index here is the adapter position passed to notify calls.
     */
    List<KeyArab> dbList;


    // Constructor Class
    public KataArabListAdapter(Context ctx, List<KeyArab> list){
        // The caller's list is kept, so remove and clear change it
        // as well.
        context = ctx;
        dbList = list;
    }

    /**
     * Does not touch the static context, so row clicks use whatever the latest two-argument
     * construction set.
     */
    public KataArabListAdapter (List<KeyArab> list){
        dbList = list;
    }

   @NonNull
   @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){

       // Inflated without a parent; RecyclerView adds the view to the list itself.
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arab, null);
       ViewHolder holder = new ViewHolder(view);
       return holder;
   }

   @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        // Numbering starts at one: position 0 shows "1" and position 4 shows "5". It follows list
        // order, not the id.
        holder.tvNomor.setText(String.valueOf(position+1));
        holder.penanda.setText(dbList.get(position).get_id());
        holder.ArabWord.setText(dbList.get(position).getArabic_word());
        holder.ArabMeanings.setText(dbList.get(position).getArabic_meanings());
    }

    /**
     * Matches the first equal element; a missing item leaves the list and the view unchanged.
     */
    public void remove(KeyArab keyArab) {
        int position = dbList.indexOf(keyArab);
        if(position > -1) {
            dbList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear(){
        // Removes index 0 one at a time, sending one removal notice per item.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public KeyArab getItem(int position){
        return dbList.get(position);
    }

    @Override
    public int getItemCount() {
        return dbList.size();
    }

    /**
     * After this the adapter holds its own copy, so remove and clear no longer change the caller's
     * list; every row is bound again.
     */
    public void setFilter(List<KeyArab> setFilter){
        dbList = new ArrayList<>();
        dbList.addAll(setFilter);
        notifyDataSetChanged();
    }


    // Class ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tvNomor;
        public TextView penanda;
        public TextView ArabWord;
        public TextView ArabMeanings;

        public ViewHolder(View itemView){
            super(itemView);
            tvNomor = itemView.findViewById(R.id.tvNomor);
            penanda = itemView.findViewById(R.id.tvIDKata);
            ArabWord = itemView.findViewById(R.id.tvArabWord);
            ArabMeanings = itemView.findViewById(R.id.tvArabMeanings);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view){
            // Values are read back from the row's views rather than from the list.
            TextView tvID = view.findViewById(R.id.tvIDKata);
            TextView tvWord = view.findViewById(R.id.tvArabWord);
            TextView tvMeanings = view.findViewById(R.id.tvArabMeanings);
            String id = tvID.getText().toString();
            String arabword = tvWord.getText().toString();
            String arabmeanings = tvMeanings.getText().toString();

            Intent i = new Intent(context, DetailArabActivity.class);
            Bundle data = new Bundle();
            // The adapter position at click time is sent alongside the texts under the keys "id",
            // "arab" and "meaning".
            data.putInt("position", getAdapterPosition());
            data.putString("id", id);
            data.putString("arab", arabword);
            data.putString("meaning",arabmeanings);
            i.putExtras(data);
            context.startActivity(i);

        }
    }
}
