package com.drarovik.reader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarovik.reader.AppUtils.RecyclerItemClick;
import com.drarovik.reader.R;
import com.drarovik.reader.databinding.ItemFolderBinding;
import com.drarovik.reader.model.FolderModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Folder rows. getFilter() matches names (case-insensitive contains) against the list the adapter
 * was built with; positions given to the click callback index getList().
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> implements Filterable {
    Context context;
    List<FolderModel> allList;
    List<FolderModel> list;
    RecyclerItemClick click;

    public FolderAdapter(Context context, List<FolderModel> list, RecyclerItemClick click) {
        this.context = context;
        this.allList = list;
        this.list = list;
        this.click = click;
    }

    public List<FolderModel> getList() {
        return list;
    }

    public void setFilterList(List<FolderModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                List<FolderModel> filtered = new ArrayList<>();
                for (FolderModel model : allList) {
                    if (model.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                        filtered.add(model);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                setFilterList((List<FolderModel>) results.values);
            }
        };
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFolderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_folder, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.txtFolderName.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFolderBinding binding;

        ViewHolder(ItemFolderBinding binding) {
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
        }
    }
}
