/*
 * Same binding-per-row pattern as BaseAdapter, but built on ListAdapter, plus a reloadItems that
 * refreshes rows only when the global settings allow it. The DiffUtil callback is passed to
 * ListAdapter, yet item count, binding and submitList all work on this class's own list field.
 * Rows therefore come from that list rather than from ListAdapter's current list. Subclasses
 * supply makeViewBinding and bindView, and the framework drives onCreateViewHolder and
 * onBindViewHolder.
 */
package com.zenverix.doramas.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.ui.monetization.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<B extends ViewBinding, M> extends ListAdapter<M, BaseListAdapter<B, M>.BaseViewHolder> {

    public enum RecyclerViewMode {
        GRID, LIST
    }

    public enum RecyclerToggle {
        NONE, VISITED, FAVORITED
    }

    protected List<M> list = new ArrayList<>();
    protected ItemClickListener<M> clickListener;
    protected LayoutInflater layoutInflater;

    /**
     * The diff callback goes to ListAdapter; list stays an empty ArrayList until items are
     * submitted.
     */
    public BaseListAdapter(@NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
    }

    /**
     * Stores the given list itself as the backing data.
     */
    public BaseListAdapter(List<M> list, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.list = list;
    }

    protected abstract B makeViewBinding(LayoutInflater layoutInflater, ViewGroup parent);

    protected abstract void bindView(B b, M model, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        return new BaseViewHolder(makeViewBinding(layoutInflater, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        // Reads from list rather than getItem, so positions refer to this class's list.
        baseViewHolder.bindView(list.get(i), i);
    }

    @Override
    public int getItemCount() {
        // The count also comes from list, matching onBindViewHolder.
        return list.size();
    }

    @Override
    public void submitList(List<M> newList) {

        int oldSize = list.size();
        list.addAll(newList);

        notifyItemRangeInserted(oldSize, newList.size());
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void updateList(List<M> newList) {
        list = newList;
        notifyDataSetChanged();
    }

    /**
     * Does nothing until SETTINGS is loaded; after that, a full redraw happens only when the
     * adapter-update setting is on.
     */
    public void reloadItems() {
        if (DataInstanceUtils.SETTINGS == null) return;

        if (DataInstanceUtils.SETTINGS.isAdapterUpdateEnable()) {
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(ItemClickListener<M> baseAdapterListener) {
        this.clickListener = baseAdapterListener;
    }

    protected void changeCheckedImageResource(ImageView imageView, boolean isChecked) {
        if (isChecked) {
            imageView.setImageResource(R.drawable.ic_visibility_on);
        } else {
            imageView.setImageResource(R.drawable.ic_visibility_off);
        }
    }

    /**
     * Inner class so bindView can reach the enclosing adapter's abstract bindView.
     */
    protected class BaseViewHolder extends RecyclerView.ViewHolder {

        private final B binding;

        public BaseViewHolder(B b) {
            super(b.getRoot());
            this.binding = b;
        }

        private void bindView(M model, int i) {
            BaseListAdapter.this.bindView(binding, model, i);
        }

    }

}
