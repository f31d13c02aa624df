package com.drarovik.reader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarovik.reader.AppUtils.FavouriteAddRemove;
import com.drarovik.reader.AppUtils.FileUtils;
import com.drarovik.reader.AppUtils.RecyclerItemClick;
import com.drarovik.reader.AppUtils.clickPositions;
import com.drarovik.reader.R;
import com.drarovik.reader.databinding.ItemDocsBinding;
import com.drarovik.reader.model.AllFiles;

import java.util.List;

/**
 * Document rows. The list passed in is shown as is (not copied), so callers may edit it and
 * notify. Positions given to the callbacks index getList().
 */
public class DocsAdapter extends RecyclerView.Adapter<DocsAdapter.ViewHolder> {
    Context context;
    List<AllFiles> list;
    RecyclerItemClick click, longClick;
    clickPositions more;
    FavouriteAddRemove fav;

    public DocsAdapter(Context context, List<AllFiles> list, int listPos, RecyclerItemClick click, RecyclerItemClick longClick, clickPositions more, FavouriteAddRemove fav) {
        this.context = context;
        this.list = list;
        this.click = click;
        this.longClick = longClick;
        this.more = more;
        this.fav = fav;
    }

    public List<AllFiles> getList() {
        return list;
    }

    public void setFilterList(List<AllFiles> list) {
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
        AllFiles model = list.get(position);
        holder.binding.txtName.setText(model.getName());
        holder.binding.txtDetails.setText(FileUtils.readableSize(model.getSize()) + " | " + FileUtils.readableDate(model.getModifiedDate()));
        holder.binding.imgFav.setImageResource(model.isFavourite() ? R.drawable.star_on : R.drawable.star_off);
        holder.binding.imgSelect.setVisibility(model.isSelect() ? View.VISIBLE : View.GONE);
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
                    if (pos != RecyclerView.NO_POSITION && click != null) {
                        click.onRecyclerClick(pos);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && longClick != null) {
                        longClick.onRecyclerClick(pos);
                    }
                    return true;
                }
            });
            binding.imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && more != null) {
                        more.clickPos(pos, v);
                    }
                }
            });
            binding.imgFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && fav != null) {
                        fav.onClickFav(pos);
                    }
                }
            });
        }
    }
}
