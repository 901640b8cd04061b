/*
 * Lists KeyArabIndo entries in a RecyclerView using the item_indoarab layout, each row numbered
 * from one and showing an id, the Indonesian text and the Arabic text. Constructors supply the
 * list and setFilter swaps in a copy. A row tap reads the displayed texts and opens DetailActivity
 * with them and the adapter position. It uses the static context, so the two-argument constructor
 * has to run before rows are tapped.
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
import id.evlatec.kamusbahasaarab.actvities.DetailActivity;
import id.evlatec.kamusbahasaarab.model.KeyArabIndo;

import java.util.ArrayList;
import java.util.List;

public class KataKunciIndoArabListAdapter extends RecyclerView.Adapter<KataKunciIndoArabListAdapter.ViewHolder>  {

    /**
     * The context is static, so all instances share it. A new instance replaces it, and the
     * static ViewHolder reads it here. Each adapter keeps its own list.
     */
    static Context context;
    /**
     * Rows in display order; indexes here match the positions given in notify calls.
     */
    List<KeyArabIndo> dbList;


    // Constructor Class
    public KataKunciIndoArabListAdapter(Context ctx, List<KeyArabIndo> list){
        // The caller's list is kept, so remove and clear change it too.
        context = ctx;
        dbList = list;
    }

    /**
     * Keeps the static context from earlier; row clicks need one set by the two-argument
     * constructor.
     */
    public KataKunciIndoArabListAdapter(List<KeyArabIndo> list){
        dbList = list;
    }

   @NonNull
   @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){

       // Inflated without a parent view; RecyclerView attaches it itself.
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indoarab, null);
       ViewHolder holder = new ViewHolder(view);
       return holder;
   }

   @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        // Numbers count from one: position 0 shows "1" and position 2 shows "3".
        holder.tvNomor.setText(String.valueOf(position+1));
        holder.penanda.setText(dbList.get(position).get_id());
        holder.Kata.setText(dbList.get(position).getIndonesia());
        holder.Arab.setText(dbList.get(position).getArab());
    }

    /**
     * Removes only the first element equal to the argument; an absent item changes nothing.
     */
    public void remove(KeyArabIndo keyArabIndo) {
        int position = dbList.indexOf(keyArabIndo);
        if(position > -1) {
            dbList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear(){
        // Drains the list from the front, one removal notice per item, so an empty list does
        // nothing.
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
     * The adapter keeps a new copy from here on, so later removals leave the caller's list alone;
     * every row is bound again.
     */
    public void setFilter(List<KeyArabIndo> setFilter){
        dbList = new ArrayList<>();
        dbList.addAll(setFilter);
        notifyDataSetChanged();
    }


    // Class ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tvNomor;
        public TextView penanda;
        public TextView Kata;
        public TextView Arab;
        public ViewHolder(View itemView){
            super(itemView);
            tvNomor = itemView.findViewById(R.id.tvNomor);
            penanda = itemView.findViewById(R.id.tvIDKata);
            Kata = itemView.findViewById(R.id.tvIndo);
            Arab = itemView.findViewById(R.id.tvArab);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view){
            // Reads the texts from the clicked row's views, so the extras match what was last
            // displayed.
            TextView tvID = view.findViewById(R.id.tvIDKata);
            TextView tvIN = view.findViewById(R.id.tvIndo);
            TextView tvAR = view.findViewById(R.id.tvArab);
            String id = tvID.getText().toString();
            String indo = tvIN.getText().toString();
            String arab = tvAR.getText().toString();

            Intent i = new Intent(context, DetailActivity.class);
            Bundle data = new Bundle();
            // Sends the click-time adapter position with the "id", "indo" and "arab" strings.
            data.putInt("position", getAdapterPosition());
            data.putString("id", id);
            data.putString("indo",indo);
            data.putString("arab",arab);
            i.putExtras(data);
            context.startActivity(i);
        }
    }
}
