/*
 * Renders home page sections, each with a title, an optional message, an optional load-more
 * control and a nested novel list. Binding a section builds a fresh NovelsAdapter in LIST mode
 * with the shared DiffUtil callback, submits the section's novels and attaches it to the row's
 * RecyclerView. Novel taps and load-more taps both go to novelsItemClickListener, which is read at
 * click time.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.data.response.HomePageResponse;
import com.zenverix.doramas.databinding.RowSectionsItemBinding;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;
import com.zenverix.doramas.ui.monetization.ItemClickListener;

import javax.inject.Inject;

public class SectionsAdapter extends BaseAdapter<RowSectionsItemBinding, HomePageResponse.Section> {
    private final Activity activity;
    private final DiffUtil.ItemCallback<ListNovelModel> callback;
    /**
     * May be set after rows bind, because every lambda below reads it when tapped; null makes taps
     * do nothing.
     */
    private ItemClickListener<ListNovelModel> novelsItemClickListener;

    @Inject
    public SectionsAdapter(Activity activity, DiffUtil.ItemCallback<ListNovelModel> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected RowSectionsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowSectionsItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowSectionsItemBinding binding, HomePageResponse.Section section, int position) {
        binding.tvTitle.setText(Html.fromHtml(section.getTitle()));

        // The load-more control shows only when the section's type model is enabled; its click
        // passes that type model on.
        binding.textLoadMore.getRoot().setVisibility(section.getTypeModel().isEnable() ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(section.getMsg())) {
            binding.tvMsg.setText(Html.fromHtml(section.getMsg()));
            binding.tvMsg.setVisibility(View.VISIBLE);
        } else {
            // Only hidden, not cleared; the next section with a message overwrites the text.
            binding.tvMsg.setVisibility(View.GONE);
        }

        // A new inner adapter per bind means a recycled row never keeps the previous section's
        // novels or listener.
        NovelsAdapter adapter = new NovelsAdapter(activity, callback);
        adapter.setRecyclerViewMode(BaseListAdapter.RecyclerViewMode.LIST);
        adapter.setItemClickListener(model -> {
            if (novelsItemClickListener != null) {
                novelsItemClickListener.onItemClick(model);
            }
        });

        binding.textLoadMore.getRoot().setOnClickListener(new DelayInterstitialClickListener(activity, v -> {
            if (novelsItemClickListener != null) {
                novelsItemClickListener.onLoadMoreClick(section.getTypeModel());
            }
        }));

        adapter.submitList(section.getNovels());

        binding.rvNovels.setAdapter(adapter);
    }

    public void setNovelsItemClickListener(ItemClickListener<ListNovelModel> novelsItemClickListener) {
        this.novelsItemClickListener = novelsItemClickListener;
    }
}
