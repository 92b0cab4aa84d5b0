/*
 * Generic RecyclerView adapter in which subclasses supply a view-binding factory and a bind step.
 * The base class keeps the item list, creates the holders and routes each bind back to the
 * subclass together with the holder's binding. Items are either appended with submitList or
 * replaced wholesale with updateList. A row tap listener set through setItemClickListener is
 * stored here for subclasses to call.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.zenverix.doramas.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<B extends ViewBinding, M> extends RecyclerView.Adapter<BaseAdapter<B, M>.BaseViewHolder> {

    protected List<M> list;

    /**
     * Created lazily from the first parent's context and reused for every later holder.
     */
    protected LayoutInflater layoutInflater;

    protected DataItemClickListener<M> clickListener;

    protected BaseAdapter() {
        list = new ArrayList<>();
    }

    /**
     * Keeps the given list reference, so later submitList appends also land in the caller's list.
     */
    protected BaseAdapter(List<M> list) {
        this.list = list;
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
        holder.bindView(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected abstract void bindView(B binding, M model, int position);

    protected abstract B makeViewBinding(LayoutInflater inflater, ViewGroup root);

    /**
     * Appends rather than replaces: with 10 items held and 5 submitted, rows 10 to 14 are
     * announced as inserted. newList must be non-null.
     */
    public void submitList(List<M> newList) {
        int startPosition = this.list.size();
        this.list.addAll(newList);
        notifyItemRangeInserted(startPosition, newList.size());
    }

    /**
     * Swaps the reference and refreshes every row, because no diff is computed.
     */
    public void updateList(List<M> newList) {
        this.list = newList;
        notifyDataSetChanged();
    }

    public void setItemClickListener(DataItemClickListener<M> listener) {
        this.clickListener = listener;
    }

    /**
     * Sets the icon to the visible or hidden drawable according to the flag.
     */
    protected void changeCheckedImageResource(ImageView imageView, boolean isVisible){
        if (isVisible) {
            imageView.setImageResource(R.drawable.ic_visibility_on);
        } else {
            imageView.setImageResource(R.drawable.ic_visibility_off);
        }
    }

    protected class BaseViewHolder extends RecyclerView.ViewHolder {

        private final B binding;

        public BaseViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Private, yet the enclosing adapter's onBindViewHolder can still reach it. It forwards
         * this holder's binding to the subclass.
         */
        private void bindView(M model, int position) {
            BaseAdapter.this.bindView(binding, model, position);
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
