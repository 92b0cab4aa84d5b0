/*
 * Renders home-page sections as rows, each with a title, an optional message, an optional
 * load-more control and a nested list of novels. On every bind it builds a fresh NovelsAdapter
 * from the injected DiffUtil callback and DataUtils, submits the section's novels to it and
 * attaches it to the row's RecyclerView. Clicks from the nested list and from load-more all go to
 * the one DataItemClickListener held by this adapter.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.response.HomePageResponse;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.zenverix.doramas.databinding.RowSectionsItemBinding;

import javax.inject.Inject;

public class SectionsAdapter extends BaseAdapter<RowSectionsItemBinding, HomePageResponse.Section> {
    private final DataUtils dataUtils;
    private final DiffUtil.ItemCallback<ListNovelModel> callback;
    /**
     * Read inside the click lambdas at tap time, so a listener set after rows are bound still
     * receives their clicks; while it is null, taps do nothing.
     */
    private DataItemClickListener<ListNovelModel> novelsItemClickListener;

    @Inject
    public SectionsAdapter(DiffUtil.ItemCallback<ListNovelModel> callback, DataUtils dataUtils) {
        this.callback = callback;
        this.dataUtils = dataUtils;
    }

    @Override
    protected RowSectionsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowSectionsItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowSectionsItemBinding binding, HomePageResponse.Section item, int position) {
        binding.tvTitle.setText(Html.fromHtml(item.getTitle()));
        binding.textLoadMore.getRoot().setVisibility(item.getTypeModel().isEnable() ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(item.getMsg())) {
            binding.tvMsg.setText(Html.fromHtml(item.getMsg()));
            binding.tvMsg.setVisibility(View.VISIBLE);
        } else {
            binding.tvMsg.setVisibility(View.GONE);
        }

        // Because each bind creates a new nested adapter, a recycled row never keeps the previous
        // section's novels or listener.
        NovelsAdapter adapter = new NovelsAdapter(callback, dataUtils);
        adapter.setRecyclerViewMode(BaseListAdapter.RecyclerViewMode.LIST);

        adapter.setItemClickListener(model -> {
            if (novelsItemClickListener != null)
                novelsItemClickListener.onItemClick(model);
        });

        // Passes the section's type model rather than a novel, which tells the listener which
        // section was tapped.
        binding.textLoadMore.getRoot().setOnClickListener(v -> {
            if (novelsItemClickListener != null)
                novelsItemClickListener.onLoadMoreClick(item.getTypeModel());
        });

        adapter.submitList(item.getNovels());
        binding.rvNovels.setAdapter(adapter);
    }

    public void setNovelsItemClickListener(DataItemClickListener<ListNovelModel> novelsItemClickListener) {
        this.novelsItemClickListener = novelsItemClickListener;
    }
}
