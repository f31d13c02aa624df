package com.drarovik.reader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarovik.reader.AppUtils.FavouriteAddRemove;
import com.drarovik.reader.AppUtils.RecyclerItemClick;
import com.drarovik.reader.AppUtils.clickPositions;
import com.drarovik.reader.R;
import com.drarovik.reader.databinding.ItemDocsBinding;
import com.drarovik.reader.model.AllFolder;

import java.util.List;

/**
 * The files of one folder, on the item_docs row. The list passed in is shown as is (not copied);
 * getList() and getFilterList() both return the list shown.
 */
public class SelectFolderAdapter extends RecyclerView.Adapter<SelectFolderAdapter.ViewHolder> {
    Context context;
    List<AllFolder> list;
    RecyclerItemClick click;
    clickPositions more;
    FavouriteAddRemove fav;

    public SelectFolderAdapter(Context context, List<AllFolder> list, int listPos, RecyclerItemClick click, clickPositions more, FavouriteAddRemove fav) {
        this.context = context;
        this.list = list;
        this.click = click;
        this.more = more;
        this.fav = fav;
    }

    public List<AllFolder> getList() {
        return list;
    }

    public List<AllFolder> getFilterList() {
        return list;
    }

    public void setFilterList(List<AllFolder> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDocsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_docs, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllFolder model = list.get(position);
        holder.binding.txtName.setText(model.getFname());
        holder.binding.txtDetails.setText(model.FileSize() + " | " + model.ModifiedTime());
        holder.binding.imgFav.setImageResource(model.isFavourite() ? R.drawable.star_on : R.drawable.star_off);
        holder.binding.imgSelect.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDocsBinding binding;

        ViewHolder(ItemDocsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        click.onRecyclerClick(pos);
                    }
                }
            });
            binding.imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        more.clickPos(pos, v);
                    }
                }
            });
            binding.imgFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        fav.onClickFav(pos);
                    }
                }
            });
        }
    }
}
