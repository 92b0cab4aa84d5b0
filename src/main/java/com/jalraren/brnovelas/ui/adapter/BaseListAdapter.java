/*
 * Uses the same holder and binding scheme as BaseAdapter but is built on ListAdapter. Items live
 * in this class's own list, and ListAdapter's diffing is bypassed because submitList is overridden
 * to append and notify directly. Settings from DataUtils are read once in the constructor and only
 * gate reloadItems.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.zenverix.doramas.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<B extends ViewBinding, M> extends ListAdapter<M, BaseListAdapter<B, M>.BaseViewHolder> {

    protected List<M> list;
    protected LayoutInflater layoutInflater;
    protected DataItemClickListener<M> clickListener;

    private final SettingsModel settings;

    /**
     * The diff callback goes to ListAdapter, but rows are read from list below, not from
     * ListAdapter's current list.
     */
    public BaseListAdapter(@NonNull DiffUtil.ItemCallback<M> diff, DataUtils dataUtils) {
        super(diff);
        this.list = new ArrayList<>();
        this.settings = dataUtils.getSettings();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        return new BaseViewHolder(makeViewBinding(layoutInflater, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Indexes this class's own list. getItemCount below uses the same list, so the two always
        // agree.
        holder.bindView(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected abstract void bindView(B binding, M model, int position);

    protected abstract B makeViewBinding(LayoutInflater inflater, ViewGroup root);

    /**
     * Overrides ListAdapter.submitList to append and announce insertion at the old end. For
     * example, 3 items held plus 2 submitted announces positions 3 and 4.
     */
    @Override
    public void submitList(List<M> newList) {
        int startPosition = this.list.size();
        this.list.addAll(newList);
        notifyItemRangeInserted(startPosition, newList.size());
    }

    /**
     * Replaces the reference and redraws all rows.
     */
    public void updateList(List<M> newList) {
        this.list = newList;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row only when settings were loaded and adapter updates are enabled; otherwise
     * it does nothing.
     */
    public void reloadItems() {
        if (settings != null && settings.isAdapterUpdateEnable()) {
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(DataItemClickListener<M> listener) {
        this.clickListener = listener;
    }

    protected void changeCheckedImageResource(ImageView imageView, boolean isVisible){
        if (isVisible) {
            imageView.setImageResource(R.drawable.ic_visibility_on);
        } else {
            imageView.setImageResource(R.drawable.ic_visibility_off);
        }
    }

    protected class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public here, unlike BaseAdapter's holder, so code outside the bind step can reach the
         * row views.
         */
        public final B binding;

        public BaseViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(M model, int position) {
            BaseListAdapter.this.bindView(binding, model, position);
        }
    }

    public enum RecyclerViewMode {
        GRID, LIST
    }

    public enum RecyclerToggle {
        NONE,
        VISITED,
        FAVORITED
    }

}
