/*
 * Binds novel rows with name, year, rating and poster, laid out for a grid or a list, with an
 * optional delete button. Layout mode and delete visibility come from two fields set by callers;
 * the setters do not notify, so a change shows only on rows bound afterwards. A tap on the card
 * passes the novel to onItemClick and a tap on delete passes it to onDeleteClick, each only when a
 * listener is set.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.zenverix.doramas.databinding.RowNovelsItemBinding;

import javax.inject.Inject;

public class NovelsAdapter extends BaseListAdapter<RowNovelsItemBinding, ListNovelModel> {
    /**
     * Defaults are grid layout and no delete button.
     */
    private BaseListAdapter.RecyclerViewMode mode = BaseListAdapter.RecyclerViewMode.GRID;
    private BaseListAdapter.RecyclerToggle toggle = BaseListAdapter.RecyclerToggle.NONE;

    @Inject
    public NovelsAdapter(DiffUtil.ItemCallback<ListNovelModel> callback, DataUtils dataUtils) {
        super(callback, dataUtils);
    }

    @Override
    protected RowNovelsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowNovelsItemBinding.inflate(inflater, parent, false);
    }

    public void setRecyclerViewMode(BaseListAdapter.RecyclerViewMode mode) {
        this.mode = mode;
    }

    public void setRecyclerViewToggle(BaseListAdapter.RecyclerToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    protected void bindView(RowNovelsItemBinding binding, ListNovelModel model, int position) {
        // Year and rating are set only when non-empty, and an empty one hides its view. An empty
        // name clears the text.
        binding.textYear.setVisibility(TextUtils.isEmpty(model.getYear()) ? View.GONE : View.VISIBLE);
        binding.ratingBar.setVisibility(TextUtils.isEmpty(model.getRating()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(model.getName()))
            binding.textName.setText(Html.fromHtml(model.getName()));
        else
            binding.textName.setText("");
        if (!TextUtils.isEmpty(model.getYear()))
            binding.textYear.setText(Html.fromHtml(model.getYear()));
        if (!TextUtils.isEmpty(model.getRating()))
            binding.ratingBar.setRating(AppUtils.convertRating(model.getRating()));
        AppUtils.loadImageUrl(binding.imgPoster, model.getPoster());

        // Grid rows are forced to full width with wrapped height and the adaptive layout is told
        // to match its parent; list rows only turn matching off and keep whatever layout params
        // they already have.
        if (mode.equals(BaseListAdapter.RecyclerViewMode.GRID)) {
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            binding.adaptiveLayout.setMatchParent(true);
        } else
            binding.adaptiveLayout.setMatchParent(false);
        binding.adaptiveLayout.start();

        binding.adaptiveLayout.setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onItemClick(model);
        });

        // Any toggle other than NONE shows the delete button.
        binding.btnDelete.setVisibility(toggle.equals(BaseListAdapter.RecyclerToggle.NONE) ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onDeleteClick(model);
        });
    }
}
