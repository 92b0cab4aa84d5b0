/*
 * Generic RecyclerView adapter that pairs each row with a ViewBinding of type B and a model of
 * type M, leaving inflation and binding to subclasses through makeViewBinding and bindView. The
 * framework calls onCreateViewHolder, which inflates through the subclass. It then calls
 * onBindViewHolder, which looks up the model by position in list and hands it, with the holder's
 * binding, back to the subclass. Data enters by appending (submitList) or by replacing the whole
 * list (updateList).
 */
package com.zenverix.doramas.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenverix.doramas.R;
import com.zenverix.doramas.ui.monetization.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<B extends ViewBinding, M> extends RecyclerView.Adapter<BaseAdapter<B, M>.BaseViewHolder> {

    public enum RecyclerViewMode {
        GRID, LIST
    }

    public enum RecyclerToggle {
        NONE, VISITED, FAVORITED
    }

    /**
     * The backing data; the list constructor and updateList store the caller's list itself, so
     * later submitList calls append to that same list.
     */
    protected List<M> list = new ArrayList<>();
    /**
     * Set through setItemClickListener and may be null, so subclasses check it before use.
     */
    protected ItemClickListener<M> clickListener;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    protected LayoutInflater layoutInflater;

    protected BaseAdapter() {
        //default constructor
    }

    protected BaseAdapter(List<M> list) {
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
        baseViewHolder.bindView(list.get(i), i);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends rather than replaces: with 5 items and 3 new ones, the new items land at positions 5
     * to 7 and only that range is announced. oldSize must be read before addAll.
     */
    public void submitList(List<M> newList) {
        int oldSize = list.size();
        list.addAll(newList);

        notifyItemRangeInserted(oldSize, newList.size());
    }

    /**
     * Swaps the list reference and redraws every row, since no per-item change is known.
     */
    public void updateList(List<M> newList) {
        list = newList;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener<M> baseAdapterListener) {
        this.clickListener = baseAdapterListener;
    }


    /**
     * true shows the visibility-on icon, false the visibility-off one.
     */
    protected void changeCheckedImageResource(ImageView imageView, boolean isChecked) {
        if (isChecked) {
            imageView.setImageResource(R.drawable.ic_visibility_on);
        } else {
            imageView.setImageResource(R.drawable.ic_visibility_off);
        }
    }

    /**
     * Inner (non-static) so it can call the enclosing adapter's abstract bindView with its stored
     * binding.
     */
    protected class BaseViewHolder extends RecyclerView.ViewHolder {

        private final B binding;

        public BaseViewHolder(B b) {
            super(b.getRoot());
            this.binding = b;
        }

        private void bindView(M model, int i) {
            BaseAdapter.this.bindView(binding, model, i);
        }

    }

}
